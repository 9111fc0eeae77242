package com.hp.android.possdk;

/**
 * Called once by POSControlSrvClient when the service has connected and every device client holds
 * it. A local call, not a Binder one.
 */
public interface IJPOSInitCompleteCallBack {
	public void onComplete();
}
