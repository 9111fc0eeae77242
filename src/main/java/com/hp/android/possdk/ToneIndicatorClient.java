/*
 * Keeps one shared client for the tone-indicator service. It stores the service handed over on
 * connection, fetches and caches the tone-indicator proxy on first request, and relays connect and
 * disconnect notices to the registered controls in the order they were added. The cached proxy is
 * cleared on both connect and disconnect. createClient builds the single instance, and the static
 * getProxy returns null until it has.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class ToneIndicatorClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_ToneIndicatorClient";
	private IPOSControlSrv mService;
	private IToneIndicator proxy;
	private List<BaseJposControl> mControls;
	
	private static ToneIndicatorClient sClientInst; 

	private ToneIndicatorClient() {
		mControls = new ArrayList<BaseJposControl>();
		//SET SERVICE = NULL
		mService = null;
		proxy = null;
	}

	@Override
	public void onServiceConnected(IPOSControlSrv service) {
    	mService=service;
        proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceConnected();
		}
		
	}

	@Override
	public void onServiceDisconnected() {
		//Set service to null
		//Notify controls service is disconnected.

		mService = null;
		proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceDisconnected();
		}
	}

	@Override
	public void addListener(BaseJposControl control) {
		// Null controls are skipped, so the notify loops never meet a null entry; duplicates are
		// not checked, so a control added twice is notified twice and needs two removeListener
		// calls.
		if (control != null)
			mControls.add(control);
	}

	@Override
	public void removeListener(BaseJposControl control) {
		mControls.remove(control);
	}

	@Override
	public IInterface getInterface() {
		synchronized(this) {
			if (mService == null)
				return null;
        	if (proxy == null)
        		try {
					proxy = mService.getIToneIndicator();
				} catch (RemoteException e) {
				}
			return proxy;
		}
	}
	
	public static ToneIndicatorClient createClient() {
		if (sClientInst == null) {
			sClientInst = new ToneIndicatorClient();
		}
		return sClientInst;
	}
	
	public static IToneIndicator getProxy() {
		if (sClientInst == null)
			return null;
		return (IToneIndicator)sClientInst.getInterface();
	}
}
