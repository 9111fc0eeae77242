/*
 * Gives coin dispenser controls one shared view of the POS control service. onServiceConnected and
 * onServiceDisconnected replace the stored service, clear the cached ICoinDispenser binder, and
 * forward the event to each registered control in the order they were added. getInterface asks the
 * service for the binder only when the cache is empty. The static getProxy returns null before
 * createClient has made the instance.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CoinDispenserClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CoinDispenserClient";
	
	private static CoinDispenserClient sClientInst = null;
	
	private CoinDispenserClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	private ICoinDispenser proxy = null;
	
	@Override
	public void onServiceConnected(IPOSControlSrv iPos) {
		// The cache is cleared along with the new service, so the first getInterface call after a
		// reconnect asks the new service for its binder.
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
		ICoinDispenser iCoinDispenser = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					// If this throws a RemoteException, proxy is still null, so null is returned
					// and the next call asks again.
					proxy = mService.getICoinDispenser();
				} catch (RemoteException e) {
				}
			}
			iCoinDispenser = proxy;
		}
		return iCoinDispenser;
	}
	
	public static CoinDispenserClient createClient() {
		if (sClientInst == null)
			sClientInst = new CoinDispenserClient();
		return sClientInst;
	}
	
	public static ICoinDispenser getProxy() {
		if (sClientInst == null)
			return null;
		return (ICoinDispenser) sClientInst.getInterface();
	}
}
