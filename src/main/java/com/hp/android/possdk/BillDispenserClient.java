/*
 * Tracks the POS control service on behalf of bill dispenser controls, using one lazily made
 * instance. onServiceConnected and onServiceDisconnected swap the stored service, clear the cached
 * IBillDispenser, and pass the event to each listening control. getInterface returns null while no
 * service is stored and otherwise fetches the binder on first use. The static getProxy goes
 * through getInterface, so createClient must have run first.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class BillDispenserClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_BillDispenserClient";
	
	private static BillDispenserClient sClientInst = null;
	
	private BillDispenserClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private IBillDispenser proxy = null;
	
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
		// Null is dropped, but a control added twice stays in the list twice and is notified
		// twice.
		if (control!=null)
			mControls.add(control);
	}
	
	@Override
	public void removeListener(BaseJposControl control) {
		mControls.remove(control);
	}
	
	@Override
	public IInterface getInterface() {
		IBillDispenser iBillDispenser = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// On a RemoteException proxy stays null: this call returns null and the next
					// one asks the service again.
					proxy = mService.getIBillDispenser();
				} catch (RemoteException e) {
				}
			}
			iBillDispenser = proxy;
		}
		return iBillDispenser;
	}
	
	public static BillDispenserClient createClient() {
		if (sClientInst == null) 
			sClientInst = new BillDispenserClient();
		return sClientInst;
	}
	
	public static IBillDispenser getProxy() {
		if (sClientInst == null)
			return null;
		return (IBillDispenser) sClientInst.getInterface();
	}
}
