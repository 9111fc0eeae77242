/*
 * Holds the process-wide Android Context and a single POSControlSrvClient, created on first start
 * and dropped by stop.
 */
package jpos;

import android.content.Context;

import com.hp.android.possdk.IJPOSInitCompleteCallBack;
import com.hp.android.possdk.POSControlSrvClient;

public class JPOSApp {

	private static POSControlSrvClient mContrilSrvInst;
	private static Context sContext;

	public static Context getsContext() {
		return sContext;
	}

	public static void setsContext(Context context,
			IJPOSInitCompleteCallBack callbak) {
		start(context, callbak);
	}

	/**
	 * A null context is ignored; later calls replace the context but reuse the existing client and
	 * ignore callbak.
	 */
	public static void start(Context context, IJPOSInitCompleteCallBack callbak) {
		if (null == context)
			return;
		sContext = context;
		if (null == mContrilSrvInst) {
			mContrilSrvInst = POSControlSrvClient.createClient(sContext, callbak);
		}
	}

	public static void stop() {
		POSControlSrvClient.freeClient();
		mContrilSrvInst = null;
	}
}
