/*
 * Gives callers one cached point card reader-writer interface from the POS control service and
 * tells registered JPOS controls when the service connects or disconnects. The connection client
 * drives the events; getProxy fetches the interface only when none is cached, and each event
 * resets that cache.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class PointCardRWClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_PointCardRWClient";
    /**
     * Lazily made single instance; getProxy returns null until createClient has run.
     */
    private static PointCardRWClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IPointCardRW proxy = null;
    private PointCardRWClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // Drops the interface tied to the earlier connection so the next request fetches it from
        // this service.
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
     * A null control is ignored; a repeated one is notified once per copy.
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
     * Null with no service; a failed remote fetch leaves proxy null, so null is returned and the
     * fetch is retried on the next call.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIPointCardRW();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static PointCardRWClient createClient() {
        if (sClientInst == null) {
            sClientInst = new PointCardRWClient();
        }
        return sClientInst;
    }

    public static IPointCardRW getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IPointCardRW) (sClientInst.getInterface());
    }
}
