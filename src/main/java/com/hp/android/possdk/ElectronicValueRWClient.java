/*
 * Keeps one shared connection record for the ElectronicValueRW device service and relays service
 * connect and disconnect events to every registered control. A connection stores the control
 * service and clears the cached proxy. getInterface and getProxy then fetch the proxy lazily. A
 * disconnection clears both, so lookups return null until the next connection.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class ElectronicValueRWClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_ElectronicValueRWClient";
    private IPOSControlSrv mService = null;
    private IElectronicValueRW proxy = null;
    private static ElectronicValueRWClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private ElectronicValueRWClient() {
    }
    
    @Override
	public void onServiceConnected(IPOSControlSrv service) {
		mService = service;
		// Clearing here makes the next getInterface call fetch the proxy from the newly connected
		// service rather than reuse one from an earlier connection.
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
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIElectronicValueRW();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static ElectronicValueRWClient createClient() {
		if (sClientInst == null) {
			sClientInst = new ElectronicValueRWClient();
		}
		return sClientInst;
	}
	
	public static IElectronicValueRW getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (IElectronicValueRW)sClientInst.getInterface();
	}
}
