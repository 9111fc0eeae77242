package jpos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.hp.android.possdk.POSControlSevice;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts JPOSApp against the service stand-in, as an app would, and stops it after each test: the
 * client singletons are static.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServiceTest {
	static final ComponentName SERVICE = new ComponentName("com.hp.android.possdk",
			"com.hp.android.possdk.POSControlSevice");

	protected Application app;
	protected POSControlSevice service;

	@Before
	public void startService() {
		app = RuntimeEnvironment.getApplication();
		// As on Android: unbindService does not call onServiceDisconnected.
		shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
		service = registerStandIn();
		JPOSApp.start(app, null);
		idle();
	}

	@After
	public void stopService() {
		JPOSApp.stop();
	}

	protected POSControlSevice registerStandIn() {
		POSControlSevice standIn = newStandIn();
		shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, standIn);
		return standIn;
	}

	/** A test that needs the service to answer otherwise returns its own stand-in here. */
	protected POSControlSevice newStandIn() {
		return new POSControlSevice();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
