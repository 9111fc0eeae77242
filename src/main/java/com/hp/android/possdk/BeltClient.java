/*
 * Holds one shared link between the Belt controls and the POS control service. A caller hands the
 * service to onServiceConnected, or reports its loss through onServiceDisconnected, and every
 * registered control is then told in turn. getInterface asks the service for the IBelt binder once
 * and caches it until the next connect or disconnect clears it. The static getProxy returns null
 * until createClient has made the single instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class BeltClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_BeltClient";
	
	private static BeltClient sClientInst = null;
	
	private BeltClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	/**
	 * Cached result of getIBelt; null means the next getInterface call asks the service again.
	 */
	private IBelt proxy = null;
	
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
		IBelt iBelt= null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// A RemoteException leaves proxy null, so this call returns null and a later
					// call retries.
					proxy = mService.getIBelt();
				} catch (RemoteException e) {
				}
			}
			iBelt = proxy;
		}
		return iBelt;
	}
	
	public static BeltClient createClient() {
		if (sClientInst == null) 
			sClientInst = new BeltClient();
		return sClientInst;
	}
	
	public static IBelt getProxy() {
		if (sClientInst == null)
			return null;
		return (IBelt) sClientInst.getInterface();
	}
}
