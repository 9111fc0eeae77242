/*
 * One shared client per process for the ImageScanner device service. It remembers the control
 * service passed to onServiceConnected and fetches the IImageScanner proxy from it on demand,
 * keeping that proxy until the next connect or disconnect. It relays both of those events to every
 * control added with addListener.
 */
package com.hp.android.possdk;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jpos.BaseJposControl;

public class ImageScannerClient implements POSServiceConnection {

	private static final String TAG = "POSSDK_ImageScannerClient";
    private IPOSControlSrv mService = null;
    private IImageScanner proxy = null;
    private static ImageScannerClient sClientInst = null;
    private List<BaseJposControl> mControls = new ArrayList<BaseJposControl>();

    private ImageScannerClient() {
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
		// Clearing both fields makes getInterface and getProxy return null while no service is
		// connected, and forces a fresh fetch after the next connection.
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
		synchronized (this) {
			if (mService == null) {
				return null;
			}
			if (proxy == null) {
				try {
					proxy = mService.getIImageScanner();
				} catch (RemoteException e) {
				}
			}
			return proxy;
		}
	}

	public static ImageScannerClient createClient() {
		if (sClientInst == null) {
			sClientInst = new ImageScannerClient();
		}
		return sClientInst;
	}
	
	public static IImageScanner getProxy() {
		// Null here means createClient has not yet run.
		if (sClientInst == null) {
			return null;
		}
		return (IImageScanner)sClientInst.getInterface();
	}
}
