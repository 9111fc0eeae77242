/*
 * Lazily obtains and caches the IGate proxy from the control service for a single shared client,
 * and passes service connect and disconnect events on to each registered control. The cached proxy
 * is cleared whenever the service connects or disconnects, so a later lookup fetches it again from
 * the current service.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class GateClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_GateClient";
    private IPOSControlSrv mService = null;
    private IGate proxy = null;
    private static GateClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private GateClient() {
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
		// A null control is ignored, so the loops in the connect and disconnect callbacks do not
		// meet null entries.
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
					proxy = mService.getIGate();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static GateClient createClient() {
		if (sClientInst == null) {
			sClientInst = new GateClient();
		}
		return sClientInst;
	}
	
	public static IGate getProxy() {
		// Returns null until createClient has made the instance; after that the result still
		// depends on a service being connected.
		if (sClientInst == null) {
			return null;
		}
		return (IGate)sClientInst.getInterface();
	}
}
