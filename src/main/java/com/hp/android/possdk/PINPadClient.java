/*
 * Caches the PIN pad interface of the POS control service for callers and forwards service connect
 * and disconnect events to registered JPOS controls. The connection client calls the event
 * methods; getProxy fetches the interface from the service on first demand and keeps it until an
 * event clears it.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class PINPadClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_PINPadClient";
    /**
     * Lazily made singleton; getProxy returns null if createClient has not run yet.
     */
    private static PINPadClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPINPad proxy = null;
    private PINPadClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // Drops the interface cached from any earlier connection so the next request fetches it
        // from this service.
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
     * Nulls are ignored; a duplicate entry is notified once per copy.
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
     * Null while disconnected; a failed remote fetch leaves proxy null, so this returns null and
     * retries on the next call.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIPINPad();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static PINPadClient createClient() {
        if (sClientInst == null) {
            sClientInst = new PINPadClient();
        }
        return sClientInst;
    }

    public static IPINPad getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IPINPad) (sClientInst.getInterface());
    }
}
