/*
 * Holds the single connection object for the remote order display service. Registered
 * BaseJposControl instances are told when the IPOSControlSrv binds or drops. The
 * IRemoteOrderDisplay proxy is fetched from the bound service on first request and kept until the
 * next connect or disconnect clears it. Controls reach the proxy through the static getProxy,
 * which depends on createClient having made the instance first.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class RemoteOrderDisplayClient implements POSServiceConnection {
    private static final String TAG = "POSSDK_RemoteOrderDisplayClient";
    private IPOSControlSrv mService = null;
    private RemoteOrderDisplayClient()   {
       proxy = null;
    };
    
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
    /**
     * The proxy is reset on every reconnect because one cached from an earlier service would point
     * at the old binding.
     */
    @Override
    public void onServiceConnected(IPOSControlSrv service) {
        mService = service;
        proxy = null;
        for (int i = 0; i < mControls.size(); i++) {
            BaseJposControl control = mControls.get(i);
            control.onServiceConnected();
        }
    }

    @Override 
    public void onServiceDisconnected() {
        mService = null;
        proxy = null;
        for (int i = 0; i < mControls.size(); i++) {
            BaseJposControl control = mControls.get(i);
            control.onServiceDisconnected();
        }
    }

    @Override
    public void addListener(BaseJposControl control) {
        // Duplicates are not filtered out, so a control added twice gets every callback twice
        // until it is removed twice.
        if (control != null) {   
            mControls.add(control);
        }
    }

    @Override
    public void removeListener(BaseJposControl control) {
        mControls.remove(control);
    }
    
    private static RemoteOrderDisplayClient sClientInst = null;
    
    /* (non-Javadoc)
     * @see com.hp.android.possdk.POSServiceConnection#getInterface()
     */
    @Override
    public IInterface getInterface() {
        // Synchronised so that concurrent callers fetch and store at most one proxy per
        // connection.
        synchronized (this) {            
            if (mService == null) { 
                return null;
            }
            // A RemoteException leaves the proxy null, so the failure shows up as a null return
            // and a later call retries the fetch.
            if (proxy == null) {
                try {
                    proxy = mService.getIRemoteOrderDisplay();
                } catch (RemoteException e) {
                    
                }
            }
            return proxy;
        }
    }    
    
    /**
     * Later calls return the same object, so all controls share one listener list and one cached
     * proxy.
     */
    public static RemoteOrderDisplayClient createClient() {
        if (sClientInst==null) {
            sClientInst = new RemoteOrderDisplayClient();
        }
        return sClientInst;
    }
    
    public static IRemoteOrderDisplay getProxy()   {
       if (sClientInst==null) {
           return null;
       }
       return (IRemoteOrderDisplay) sClientInst.getInterface();
    }
    private IRemoteOrderDisplay proxy;     
}
