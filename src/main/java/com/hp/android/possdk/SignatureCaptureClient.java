/*
 * Keeps one shared client for the signature-capture service. It records the connected POS control
 * service, fetches the signature-capture proxy from it on first use and caches it, and forwards
 * connect and disconnect notices to each registered control in list order. Both connection
 * callbacks clear the cached proxy, so the first getInterface after a reconnect asks the new
 * service for a fresh one. Callers reach the proxy through the static getProxy, which returns null
 * until createClient has built the instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class SignatureCaptureClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_SignatureCaptureClient";
	private IPOSControlSrv mService;
	private ISignatureCapture proxy;
	private List<BaseJposControl> mControls;
	
	private static SignatureCaptureClient sClientInst; 

	private SignatureCaptureClient() {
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
        	// A RemoteException leaves proxy null, so this call returns null and the next call
        	// tries the fetch again.
        	if (proxy == null)
        		try {
					proxy = mService.getISignatureCapture();
				} catch (RemoteException e) {
				}
			return proxy;
		}
	}
	
	public static SignatureCaptureClient createClient() {
		if (sClientInst == null) {
			sClientInst = new SignatureCaptureClient();
		}
		return sClientInst;
	}
	
	public static ISignatureCapture getProxy() {
		if (sClientInst == null)
			return null;
		return (ISignatureCapture)sClientInst.getInterface();
	}
}
