/*
 * Shared client for the Keylock device service. It keeps the control service handed over by the
 * connection callbacks, fetches the IKeylock proxy from it the first time one is requested, and
 * tells every registered control when the service connects or disconnects. getProxy returns null
 * until createClient has run and a service is connected.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class KeylockClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_KeylockClient";
    private IPOSControlSrv mService = null;
    private IKeylock proxy = null;
    private static KeylockClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private KeylockClient() {
    }
    
    @Override
	public void onServiceConnected(IPOSControlSrv service) {
		mService = service;
		// A proxy from an earlier service is cleared here so the next lookup fetches one from this
		// service.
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
			// Without a connected service there is nothing to ask, so null is returned at once.
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIKeylock();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static KeylockClient createClient() {
		if (sClientInst == null) {
			sClientInst = new KeylockClient();
		}
		return sClientInst;
	}
	
	public static IKeylock getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (IKeylock)sClientInst.getInterface();
	}
}
