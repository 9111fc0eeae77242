/*
 * Serves bump bar controls from one instance that remembers the current POS control service.
 * Connect and disconnect events store or clear the service, empty the cached IBumpBar binder and
 * forward the event to each registered control. getInterface asks the service for the binder when
 * none is cached and returns null while disconnected. The static getProxy lets code reach the
 * binder without holding the instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class BumpBarClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_BumpBarClient";
	
	private static BumpBarClient sClientInst = null;
	
	private BumpBarClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	/**
	 * Reset to null on every connect and disconnect, so a stale binder from an earlier service is
	 * not handed out.
	 */
	private IBumpBar proxy = null;
	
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
		IBumpBar iBumpBar = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getIBumpBar();
				} catch (RemoteException e) {
				}
			}
			iBumpBar = proxy;
		}
		return iBumpBar;
	}
	
	public static BumpBarClient createClient() {
		if (sClientInst == null) 
			sClientInst = new BumpBarClient();
		return sClientInst;
	}
	
	public static IBumpBar getProxy() {
		// Null here means createClient was never called; a null from getInterface means no service
		// or a failed fetch.
		if (sClientInst == null)
			return null;
		return (IBumpBar) sClientInst.getInterface();
	}
}
