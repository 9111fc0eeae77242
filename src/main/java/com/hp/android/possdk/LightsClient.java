/*
 * Per-process client for the Lights device service, reached through createClient. The connection
 * callbacks record or drop the control service, reset the cached ILights proxy and forward the
 * event to each control in mControls. getInterface and the static getProxy fetch and cache that
 * proxy on first use.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class LightsClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_LightsClient";
    private IPOSControlSrv mService = null;
    private ILights proxy = null;
    private static LightsClient sClientInst = null;
    /**
     * Controls are notified in insertion order; adding one twice means it is notified twice per
     * event.
     */
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private LightsClient() {
    }
    
    @Override
	public void onServiceConnected(IPOSControlSrv service) {
		mService = service;
		proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceConnected();
		}
	}

	@Override
	public void onServiceDisconnected() {
		mService = null;
		proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceDisconnected();
		}
	}

	@Override
	public void addListener(BaseJposControl ctrl) {
		if (ctrl != null) {
			mControls.add(ctrl);
		}
	}

	@Override
	public void removeListener(BaseJposControl ctrl) {
		mControls.remove(ctrl);
	}

	@Override
	public IInterface getInterface() {
		// Synchronising on the instance keeps concurrent first calls from each fetching a proxy;
		// on RemoteException the field stays null and null is returned.
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getILights();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static LightsClient createClient() {
		if (sClientInst == null) {
			sClientInst = new LightsClient();
		}
		return sClientInst;
	}
	
	public static ILights getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (ILights)sClientInst.getInterface();
	}
}
