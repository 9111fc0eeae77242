/*
 * Holds the shared MSR interface taken from the POS control service and relays service connect and
 * disconnect events to the JPOS controls registered with it. The connection client drives the
 * events, and getProxy lazily fetches and caches the interface until an event resets it.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class MSRClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_MSRClient";
    /**
     * Lazily created single instance shared by createClient and getProxy.
     */
    private static MSRClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IMSR proxy = null;
    private MSRClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // The cached interface came from the previous connection, so it is cleared and refetched
        // on demand.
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
     * Removing a control that was never added leaves the list unchanged.
     */
    public void removeListener(BaseJposControl control){
        mControls.remove(control);
    }

    /**
     * Null while no service is held; a RemoteException leaves proxy null, so the result is null
     * and the next call retries the fetch.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIMSR();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static MSRClient createClient() {
        if (sClientInst == null) {
            sClientInst = new MSRClient();
        }
        return sClientInst;
    }

    public static IMSR getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IMSR) (sClientInst.getInterface());
    }
}
