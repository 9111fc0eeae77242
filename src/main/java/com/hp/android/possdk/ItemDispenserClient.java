/*
 * Singleton client that links controls to the ItemDispenser device service. Connection callbacks
 * update the stored service, reset the cached IItemDispenser proxy and notify each registered
 * control in the order they were added. getInterface fetches the proxy lazily under a lock, and
 * getProxy is its static, typed entry point.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class ItemDispenserClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_ItemDispenserClient";
    private IPOSControlSrv mService = null;
    private IItemDispenser proxy = null;
    private static ItemDispenserClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private ItemDispenserClient() {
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
		// Removing a control that was never added leaves the list unchanged; if one was added
		// twice, only its first entry is removed.
		mControls.remove(ctrl);
	}

	@Override
	public IInterface getInterface() {
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			// A RemoteException from the service leaves proxy null, so null is returned and the
			// fetch is tried again on the next call.
			if (proxy == null) {
				try {
					proxy = mService.getIItemDispenser();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static ItemDispenserClient createClient() {
		if (sClientInst == null) {
			sClientInst = new ItemDispenserClient();
		}
		return sClientInst;
	}
	
	public static IItemDispenser getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (IItemDispenser)sClientInst.getInterface();
	}
}
