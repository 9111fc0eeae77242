/*
 * Manages the link between electronic journal controls and the POS control service through one
 * instance made by createClient. A connect or disconnect swaps the stored service, drops the
 * cached IElectronicJournal binder and then notifies each registered control. getInterface returns
 * null while no service is stored and otherwise fetches the binder once and reuses it. The static
 * getProxy reaches the binder without a reference to the instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class ElectronicJournalClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_ElectronicJournalClient";
	
	private static ElectronicJournalClient sClientInst = null;
	
	private ElectronicJournalClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private IElectronicJournal proxy = null;
	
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
		
		// This runs after the service is cleared, so a control that calls getInterface from its
		// callback receives null.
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
		IElectronicJournal iElectronicJournal = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// A RemoteException keeps proxy null, so this call returns null and a later
					// call tries the service again.
					proxy = mService.getIElectronicJournal();
				} catch (RemoteException e) {
				}
			}
			iElectronicJournal = proxy;
		}
		
		return iElectronicJournal;
	}
	
	public static ElectronicJournalClient createClient() {
		if (sClientInst == null) 
			sClientInst = new ElectronicJournalClient();
		return sClientInst;
	}
	
	public static IElectronicJournal getProxy() {
		// Null here means createClient has never been called, which is a separate case from having
		// no connected service.
		if (sClientInst == null)
			return null;
		return (IElectronicJournal) sClientInst.getInterface();
	}
}
