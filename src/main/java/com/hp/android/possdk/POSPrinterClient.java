/*
 * Provides one cached POS printer interface from the POS control service and passes service
 * connect and disconnect events on to registered JPOS controls. The connection client calls the
 * event methods; getProxy fetches the interface from the service on first use and keeps it until
 * an event clears it.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class POSPrinterClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_POSPrinterClient";
    /**
     * Singleton made by createClient; the static getProxy yields null while it is absent.
     */
    private static POSPrinterClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPOSPrinter proxy = null;
    private POSPrinterClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // Clearing the cache forces the next request to fetch the interface from the newly
        // connected service.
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
     * Nulls are ignored; duplicate registrations each receive every event.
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
     * Returns null while disconnected; a RemoteException keeps proxy null, so null is returned and
     * the next call tries again.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIPOSPrinter();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static POSPrinterClient createClient() {
        if (sClientInst == null) {
            sClientInst = new POSPrinterClient();
        }
        return sClientInst;
    }

    public static IPOSPrinter getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IPOSPrinter) (sClientInst.getInterface());
    }
}
