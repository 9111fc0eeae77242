/*
 * Hands out one cached POS keyboard interface from the POS control service and forwards service
 * connect and disconnect events to the JPOS controls registered with it. The connection client
 * drives the events; getProxy fetches the interface from the service when none is cached, and each
 * event resets that cache.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class POSKeyboardClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_POSKeyboardClient";
    /**
     * Shared instance made by the first createClient; getProxy returns null until then.
     */
    private static POSKeyboardClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPOSKeyboard proxy = null;
    private POSKeyboardClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // Any interface cached from an earlier connection is discarded so it is fetched from the
        // new service.
        proxy = null;

        for(int i=0;i<mControls.size();i++){
            mControls.get(i).onServiceConnected();
        }
    }

    public void onServiceDisconnected() {
        mService = null;
        proxy = null;

        for(int i=0;i<mControls.size();i++){
            mControls.get(i).onServiceDisconnected();
        }
    }

    /**
     * A null control is skipped; a control added twice is notified twice for each event.
     */
    public void addListener(BaseJposControl control){
        if(control != null) {
            mControls.add(control);
        }
    }

    public void removeListener(BaseJposControl control){
        mControls.remove(control);
    }

    /**
     * Null while disconnected; a RemoteException leaves proxy null, so null comes back and the
     * next call retries.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIPOSKeyboard();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static POSKeyboardClient createClient() {
        if (sClientInst == null) {
            sClientInst = new POSKeyboardClient();
        }
        return sClientInst;
    }

    public static IPOSKeyboard getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IPOSKeyboard) (sClientInst.getInterface());
    }
}
