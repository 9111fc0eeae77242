import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.hp.android.possdk.POSControlSevice;

import jpos.CashDrawer;
import jpos.JPOSApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not a test: an app opens a cash drawer through JPOSApp, with the service stand-in
 * playing the POS control service app and its device. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class CashDrawerExample {

	@Test
	public void run() throws Exception {
		// The host's part: the service app and its drawer.
		Application app = RuntimeEnvironment.getApplication();
		POSControlSevice service = new POSControlSevice();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(
				"com.hp.android.possdk", "com.hp.android.possdk.POSControlSevice"), service);

		// The app's part.
		JPOSApp.start(app, () -> System.out.println("service connected"));
		shadowOf(Looper.getMainLooper()).idle();

		CashDrawer drawer = new CashDrawer();
		drawer.open("CashDrawer1");
		drawer.claim(1000);
		drawer.setDeviceEnabled(true);
		drawer.openDrawer();
		service.setProperty("CashDrawer1", "DrawerOpened", true);
		System.out.println("getDrawerOpened: " + drawer.getDrawerOpened());
		System.out.println("service's last call: " + service.lastCall("CashDrawer1"));
		drawer.close();
		JPOSApp.stop();
	}
}
