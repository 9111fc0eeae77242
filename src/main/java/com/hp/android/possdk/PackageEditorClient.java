/*
 * Caches the package editor interface of the POS control service and relays service connect and
 * disconnect events, each logged at error level, to registered JPOS controls. The connection
 * client calls the event methods; getProxy fetches the interface through getPackageEditor when
 * none is cached, and every event clears the cache.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class PackageEditorClient implements POSServiceConnection {
    public static final String TAG = "POSSDK_PackageEditorC";
    /**
     * Set by the first createClient; getProxy returns null until then.
     */
    private static PackageEditorClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPackageEditor proxy = null;

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        Log.e(TAG, "service connected");
        mService = service;
        // The interface from the previous connection is stale, so it is cleared and refetched on
        // demand.
        proxy = null;

        for (int i = 0; i < mControls.size(); i++) {
            mControls.get(i).onServiceConnected();
        }
    }

    public void onServiceDisconnected() {
        Log.e(TAG, "service disconnected");
        mService = null;
        proxy = null;

        for (int i = 0; i < mControls.size(); i++) {
            mControls.get(i).onServiceDisconnected();
        }
    }

    /**
     * Nulls are skipped; a control added twice is notified twice.
     */
    public void addListener(BaseJposControl control) {
        if (control != null) {
            mControls.add(control);
        }
    }

    public void removeListener(BaseJposControl control) {
        mControls.remove(control);
    }

    public static PackageEditorClient createClient() {
        if (sClientInst == null) {
            sClientInst = new PackageEditorClient();
        }
        return sClientInst;
    }

    public static IPackageEditor getProxy() {
        if (sClientInst == null) {
            return null;
        }

        return (IPackageEditor) (sClientInst.getInterface());
    }

    /**
     * Null while disconnected; on RemoteException proxy stays null, so this returns null and the
     * next call retries the fetch.
     */
    public IInterface getInterface() {
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if (proxy == null) {
                try {
                    proxy = mService.getPackageEditor();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

}
