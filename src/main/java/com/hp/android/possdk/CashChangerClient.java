/*
 * Links cash changer controls to the POS control service through one shared instance. A connect or
 * disconnect replaces the stored service, empties the cached ICashChanger binder and then notifies
 * each registered control. getInterface fetches the binder only on demand and keeps it until the
 * service changes. The static getProxy returns null when createClient has not run or no service is
 * stored.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CashChangerClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CashChangerClient";
	
	private static CashChangerClient sClientInst = null;
	
	private CashChangerClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private ICashChanger proxy = null;
	
	@Override
	public void onServiceConnected(IPOSControlSrv iPos) {
		mService = iPos;
		
		// make sure the proxy will be refreshed again
		proxy = null;
		
		// The loop runs after the cache is emptied, so a control that asks for the interface here
		// gets a binder from the newly connected service.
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
		ICashChanger iCashChanger = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// After a RemoteException proxy is still null, so null is returned and the
					// next call tries the service again.
					proxy = mService.getICashChanger();
				} catch (RemoteException e) {
				}
			}
			iCashChanger = proxy;
		}
		return iCashChanger;
	}
	
	public static CashChangerClient createClient() {
		if (sClientInst == null) 
			sClientInst = new CashChangerClient();
		return sClientInst;
	}
	
	public static ICashChanger getProxy() {
		if (sClientInst == null)
			return null;
		return (ICashChanger) sClientInst.getInterface();
	}
}
