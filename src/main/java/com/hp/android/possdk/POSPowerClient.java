/*
 * Keeps a cached POS power interface from the POS control service and relays service connect and
 * disconnect events to registered JPOS controls. Events come from the connection client; getProxy
 * asks the service for the interface only when nothing is cached, and every event clears it.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class POSPowerClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_POSPowerClient";
    /**
     * Lazily created on the first createClient; getProxy returns null before that.
     */
    private static POSPowerClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPOSPower proxy = null;
    private POSPowerClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // The cache is emptied so the interface is fetched from this connection, not reused from a
        // previous one.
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

    public void addListener(BaseJposControl control){
        if(control != null) {
            mControls.add(control);
        }
    }

    /**
     * A control not in the list is simply not found, and nothing changes.
     */
    public void removeListener(BaseJposControl control){
        mControls.remove(control);
    }

    /**
     * Null with no service; if the remote fetch throws, proxy stays null, null is returned and the
     * fetch is retried later.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIPOSPower();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static POSPowerClient createClient() {
        if (sClientInst == null) {
            sClientInst = new POSPowerClient();
        }
        return sClientInst;
    }

    public static IPOSPower getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IPOSPower) (sClientInst.getInterface());
    }
}
