/*
 * Shared client for the HardTotals device service, created once through createClient. It holds the
 * control service given by onServiceConnected, fetches and caches the IHardTotals proxy on first
 * request, and tells each registered control when the service comes and goes. A disconnection
 * drops the service and proxy, so requests return null until the service reconnects.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class HardTotalsClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_HardTotalsClient";
    private IPOSControlSrv mService = null;
    private IHardTotals proxy = null;
    private static HardTotalsClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private HardTotalsClient() {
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
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIHardTotals();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static HardTotalsClient createClient() {
		// The first call creates the instance and every later call returns that same one; because
		// the constructor is private, code outside this class obtains the client only through this
		// method.
		if (sClientInst == null) {
			sClientInst = new HardTotalsClient();
		}
		return sClientInst;
	}
	
	public static IHardTotals getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (IHardTotals)sClientInst.getInterface();
	}
}
