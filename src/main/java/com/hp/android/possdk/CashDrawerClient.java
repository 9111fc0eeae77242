/*
 * Shares one record of the POS control service among cash drawer controls. onServiceConnected and
 * onServiceDisconnected set or clear that service, reset the cached ICashDrawer binder, and pass
 * the event to every listening control in the order they were added. getInterface loads the binder
 * the first time it is needed. getProxy is a static entry that needs createClient to have made the
 * instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CashDrawerClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CashDrawerClient";
	
	private static CashDrawerClient sClientInst = null;
	
	private CashDrawerClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private ICashDrawer proxy = null;
	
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
		// A null control is not stored, so the notify loops never call through a null entry.
		if (control!=null)
			mControls.add(control);
	}
	
	@Override
	public void removeListener(BaseJposControl control) {
		mControls.remove(control);
	}
	
	@Override
	public IInterface getInterface() {
		ICashDrawer iCashDrawer = null;
		synchronized (this) {
			// Returning from inside the lock still releases it; callers get null while no service
			// is connected.
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getICashDrawer();
				} catch (RemoteException e) {
				}
			}
			iCashDrawer = proxy;
		}
		return iCashDrawer;
	}
	
	public static CashDrawerClient createClient() {
		if (sClientInst == null) 
			sClientInst = new CashDrawerClient();
		return sClientInst;
	}
	
	public static ICashDrawer getProxy() {
		if (sClientInst == null)
			return null;
		
		// The cast holds because getInterface returns only the ICashDrawer proxy or null.
		return (ICashDrawer) sClientInst.getInterface();
	}
}
