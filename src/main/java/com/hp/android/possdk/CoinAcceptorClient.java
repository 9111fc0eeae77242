/*
 * Connects coin acceptor controls to the POS control service using one shared instance. The
 * service is set in onServiceConnected and cleared in onServiceDisconnected; both empty the cached
 * ICoinAcceptor binder before each registered control is told. getInterface fetches the binder
 * lazily under the instance lock and returns null while disconnected. getProxy gives static access
 * once createClient has run.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class CoinAcceptorClient implements POSServiceConnection{
	private final static String TAG = "POSSDK_CoinAcceptorClient";
	
	private static CoinAcceptorClient sClientInst = null;
	
	private CoinAcceptorClient () {
	}
	
	private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();
	private IPOSControlSrv mService = null;
	
	/**
	 * An empty value makes getInterface call getICoinAcceptor again; connect and disconnect empty
	 * it on purpose.
	 */
	private ICoinAcceptor proxy = null;
	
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
		// Only the first equal entry goes, so a control added twice needs two calls to be removed
		// entirely.
		mControls.remove(control);
	}
	
	@Override
	public IInterface getInterface() {
		ICoinAcceptor iCoinAcceptor = null;
		synchronized (this) {
			if(mService == null)
				return null;
			
			if(proxy == null) {
				try {
					proxy = mService.getICoinAcceptor();
				} catch (RemoteException e) {
				}
			}
			iCoinAcceptor = proxy;
		}
		return iCoinAcceptor;
	}
	
	public static CoinAcceptorClient createClient() {
		if (sClientInst == null)
			sClientInst = new CoinAcceptorClient();
		return sClientInst;
	}
	
	public static ICoinAcceptor getProxy() {
		if (sClientInst == null)
			return null;
		return (ICoinAcceptor) sClientInst.getInterface();
	}
}
