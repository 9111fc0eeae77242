/*
 * Gives biometrics controls a single shared handle on the POS control service. The service arrives
 * through onServiceConnected and is cleared by onServiceDisconnected; both reset the cached
 * IBiometrics binder and then call each registered control. getInterface loads that binder from
 * the service only when the cache is empty. createClient makes the one instance on its first call,
 * and until then getProxy returns null.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class BiometricsClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_BiometricsClient";
	
	private static BiometricsClient sClientInst = null;
	
	private BiometricsClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private IBiometrics proxy = null;
	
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
		// ArrayList.remove drops only the first matching entry; a control that was never added is
		// ignored.
		mControls.remove(control);
	}
	
	@Override
	public IInterface getInterface() {
		IBiometrics iBiometrics = null;
		// Callers of getInterface go through this lock one at a time, so a second caller reuses
		// the proxy the first one cached.
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getIBiometrics();
				} catch (RemoteException e) {
				}
			}
			iBiometrics = proxy;
		}
		return iBiometrics;
	}
	
	public static BiometricsClient createClient() {
		if (sClientInst == null) 
			sClientInst = new BiometricsClient();
		return sClientInst;
	}
	
	public static IBiometrics getProxy() {
		if (sClientInst == null)
			return null;
		return (IBiometrics) sClientInst.getInterface();
	}
}
