/*
 * Single shared client for the LineDisplay device service that caches an ILineDisplay proxy
 * fetched from the control service and relays connect and disconnect events to registered
 * controls. Callers obtain the instance with createClient, register controls with addListener, and
 * then use getProxy. getProxy yields null when no instance exists, when no service is connected,
 * or when the service throws RemoteException.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class LineDisplayClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_LineDisplayClient";
    private IPOSControlSrv mService = null;
    private ILineDisplay proxy = null;
    private static LineDisplayClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private LineDisplayClient() {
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
		// Dropping the proxy along with the service keeps lookups from returning a proxy taken
		// from the service that disconnected.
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
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getILineDisplay();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static LineDisplayClient createClient() {
		if (sClientInst == null) {
			sClientInst = new LineDisplayClient();
		}
		return sClientInst;
	}
	
	public static ILineDisplay getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (ILineDisplay)sClientInst.getInterface();
	}
}
