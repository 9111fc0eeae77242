/*
 * Singleton client for the JposEntryPopulator service, holding the control service and a lazily
 * fetched IJposEntryPopulator proxy. onServiceConnected logs the event, stores the service and
 * clears the cached proxy; onServiceDisconnected clears both, and each event is passed on to the
 * registered controls. getProxy goes through createProxy, which does the same lookup as
 * getInterface but returns the typed proxy, so no cast is needed.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class JposEntryPopulatorClient implements POSServiceConnection {

	public static final String TAG = "POSSDK_JposEntryPopulatorClient";
    private IPOSControlSrv mService = null;
    private IJposEntryPopulator proxy = null;
    private static JposEntryPopulatorClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private JposEntryPopulatorClient() {
    }
    
    @Override
	public void onServiceConnected(IPOSControlSrv service) {
		Log.i(TAG, "service connected");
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
					proxy = mService.getIJposEntryPopulator();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	/**
	 * Shares the lock and cached field with getInterface, so whichever runs first stores the proxy
	 * and the other returns that same object.
	 */
	private IJposEntryPopulator createProxy() {
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIJposEntryPopulator();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}
	
	public static JposEntryPopulatorClient createClient() {
		if (sClientInst == null) {
			sClientInst = new JposEntryPopulatorClient();
		}
		return sClientInst;
	}
	
	public static IJposEntryPopulator getProxy() {
		// Before createClient there is no instance, so null is returned.
		if (sClientInst == null) {
			return null;
		}
		return sClientInst.createProxy();
	}
}
