/*
 * Connects bill acceptor controls to the POS control service through one shared instance made by
 * createClient. A connect or disconnect replaces the stored service, drops the cached
 * IBillAcceptor binder and then notifies each registered control. getInterface fetches the binder
 * lazily under the instance lock and reuses it until the service changes. getProxy is the static
 * shortcut and yields null when no instance or no service exists.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class BillAcceptorClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_BillAcceptorClient";
	
	private static BillAcceptorClient sClientInst = null;
	
	private BillAcceptorClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private IBillAcceptor proxy = null;
	
	@Override
	public void onServiceConnected(IPOSControlSrv iPos) {
		mService = iPos;
		
		// make sure the proxy will be refreshed again
		proxy = null;
		
		// This runs after mService and proxy are reset, so a control that calls getInterface from
		// its callback gets a binder from the new service. Controls hear in the order they were
		// added: with A then B registered, A is told first.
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
		IBillAcceptor iBillAcceptor = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getIBillAcceptor();
				} catch (RemoteException e) {
				}
			}
			iBillAcceptor = proxy;
		}
		return iBillAcceptor;
	}
	
	public static BillAcceptorClient createClient() {
		if (sClientInst == null) 
			sClientInst = new BillAcceptorClient();
		return sClientInst;
	}
	
	public static IBillAcceptor getProxy() {
		if (sClientInst == null)
			return null;
		return (IBillAcceptor) sClientInst.getInterface();
	}
}
