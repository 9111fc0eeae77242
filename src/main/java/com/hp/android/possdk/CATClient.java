/*
 * Keeps the CAT controls tied to the POS control service through one shared instance.
 * onServiceConnected stores the service and onServiceDisconnected removes it; either one clears
 * the cached ICAT binder before it notifies each control. getInterface fetches that binder lazily
 * under the instance lock. The static getProxy returns null until createClient has run.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CATClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CATClient";
	
	private static CATClient sClientInst = null;
	
	private CATClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private ICAT proxy = null;
	
	@Override
	public void onServiceConnected(IPOSControlSrv iPos) {
		mService = iPos;
		
		// make sure the proxy will be refreshed again
		proxy = null;
		
		for (int i=0; i<mControls.size(); i++) {
			mControls.get(i).onServiceConnected();
		}
	}
	@Override
	public void onServiceDisconnected() {
		// Clearing the service makes getInterface return null at once, before any control is told
		// of the loss.
		mService = null;
		
		// make sure the proxy will be refreshed again
		proxy = null;
		
		for (int i=0; i<mControls.size(); i++) {
			mControls.get(i).onServiceDisconnected();
		}
	}
	
	@Override
	public void addListener(BaseJposControl control) {
		if (control!=null)
			mControls.add(control);
	}
	
	@Override
	public void removeListener(BaseJposControl control) {
		mControls.remove(control);
	}
	
	@Override
	public IInterface getInterface() {
		ICAT iCAT = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getICAT();
				} catch (RemoteException e) {
				}
			}
			iCAT = proxy;
		}
		return iCAT;
	}
	
	/**
	 * The first call makes the instance and every later call returns the same one.
	 */
	public static CATClient createClient() {
		if (sClientInst == null)
			sClientInst = new CATClient();
		return sClientInst;
	}
	
	public static ICAT getProxy() {
		if (sClientInst == null)
			return null;
		return (ICAT) sClientInst.getInterface();
	}
}
