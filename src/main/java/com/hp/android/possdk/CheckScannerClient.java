/*
 * Holds the POS control service for check scanner controls in a single instance made by
 * createClient. Connect and disconnect events store or clear the service, drop the cached
 * ICheckScanner binder and then call each registered control. getInterface returns null while no
 * service is held and otherwise asks the service for the binder once. getProxy is a static way to
 * reach that binder.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CheckScannerClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CheckScannerClient";
	
	private static CheckScannerClient sClientInst = null;
	
	private CheckScannerClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private ICheckScanner proxy = null;
	
	@Override
	public void onServiceConnected(IPOSControlSrv iPos) {
		mService = iPos;
		
		// make sure the proxy will be refreshed again
		proxy = null;
		
		// With controls A and B registered, A is told first and then B, and both see the new
		// service if they call getInterface.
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
		ICheckScanner iCheckScanner = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// A RemoteException here leaves the cache empty, so the result is null until a
					// later call succeeds.
					proxy = mService.getICheckScanner();
				} catch (RemoteException e) {
				}
			}
			iCheckScanner = proxy;
		}
		return iCheckScanner;
	}
	
	public static CheckScannerClient createClient() {
		if (sClientInst == null)
			sClientInst = new CheckScannerClient();
		return sClientInst;
	}
	
	public static ICheckScanner getProxy() {
		if (sClientInst == null)
			return null;
		return (ICheckScanner) sClientInst.getInterface();
	}
}
