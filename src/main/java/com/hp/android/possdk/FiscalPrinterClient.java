/*
 * Single shared client for the FiscalPrinter device service: it caches the IFiscalPrinter proxy
 * obtained from the control service and forwards service connect and disconnect callbacks to the
 * controls registered with addListener. createClient builds the instance and onServiceConnected
 * supplies the service; only then can getProxy return a non-null proxy.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class FiscalPrinterClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_FiscalPrinterClient";
    private IPOSControlSrv mService = null;
    private IFiscalPrinter proxy = null;
    private static FiscalPrinterClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private FiscalPrinterClient() {
    }
    
    @Override
	public void onServiceConnected(IPOSControlSrv service) {
		mService = service;
		proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceConnected();
		}
	}

	@Override
	public void onServiceDisconnected() {
		mService = null;
		proxy = null;
		for (int i = 0; i < mControls.size(); i++) {
			mControls.get(i).onServiceDisconnected();
		}
	}

	@Override
	public void addListener(BaseJposControl ctrl) {
		if (ctrl != null) {
			mControls.add(ctrl);
		}
	}

	@Override
	public void removeListener(BaseJposControl ctrl) {
		mControls.remove(ctrl);
	}

	@Override
	public IInterface getInterface() {
		// The lock serialises the lazy fetch; if the service throws RemoteException the proxy
		// stays null, this call returns null and a later call asks the service again.
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIFiscalPrinter();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static FiscalPrinterClient createClient() {
		if (sClientInst == null) {
			sClientInst = new FiscalPrinterClient();
		}
		return sClientInst;
	}
	
	public static IFiscalPrinter getProxy() {
		if (sClientInst == null) {
			return null;
		}
		return (IFiscalPrinter)sClientInst.getInterface();
	}
}
