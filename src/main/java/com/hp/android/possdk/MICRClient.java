/*
 * Keeps one shared handle to the MICR interface of the POS control service and passes connect and
 * disconnect events on to registered JPOS controls. The connection client feeds the two events in;
 * getProxy then fetches the interface from the service on first use and caches it until the next
 * event clears it.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class MICRClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_MICRClient";
    /**
     * Single instance made lazily by createClient; the static getProxy returns null until it
     * exists.
     */
    private static MICRClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IMICR proxy = null;
    private MICRClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // A new connection makes any interface cached from the old one stale, so it is dropped and
        // fetched again on the next getInterface.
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
     * Null is ignored, but duplicates are not, so a control added twice is notified twice per
     * event.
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
     * Returns null while disconnected; if the remote call throws, proxy stays null and the next
     * call tries again.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIMICR();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static MICRClient createClient() {
        if (sClientInst == null) {
            sClientInst = new MICRClient();
        }
        return sClientInst;
    }

    public static IMICR getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IMICR) (sClientInst.getInterface());
    }
}
