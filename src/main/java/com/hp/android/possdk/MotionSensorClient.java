/*
 * Gives callers one cached motion sensor interface from the POS control service and tells
 * registered JPOS controls when that service connects or disconnects. Events arrive from the
 * connection client; getProxy asks the service for the interface only when none is cached, and
 * each event clears the cache.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class MotionSensorClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_MotionSensorClient";
    /**
     * Created by the first createClient call; getProxy yields null before that.
     */
    private static MotionSensorClient sClientInst = null;
    private IPOSControlSrv mService = null;
    private IMotionSensor proxy = null;
    private MotionSensorClient(){
    }

    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        // Clearing here forces getInterface to ask the newly connected service instead of reusing
        // an interface from the old one.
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
     * Null controls are skipped; adding the same control twice makes it receive each event twice.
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
     * Returns null with no service; on RemoteException the field stays null, so null is returned
     * now and the fetch is repeated next time.
     */
    public IInterface getInterface(){
        synchronized (this) {
            if (mService == null) {
                return null;
            }

            if(proxy == null) {
                try {
                    proxy = mService.getIMotionSensor();
                } catch (RemoteException e) {
                }
            }
            return proxy;
        }

    }

    public static MotionSensorClient createClient() {
        if (sClientInst == null) {
            sClientInst = new MotionSensorClient();
        }
        return sClientInst;
    }

    public static IMotionSensor getProxy() {
        if (sClientInst == null) {
            return null;
        }
        return (IMotionSensor) (sClientInst.getInterface());
    }
}
