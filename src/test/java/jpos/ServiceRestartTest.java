package jpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;

import com.hp.android.possdk.POSControlSevice;
import com.hp.android.possdk.SStatusUpdateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ServiceRestartTest extends StandInServiceTest {

	@Test
	public void lostServiceIsReportedAndTheControlIsRestoredOnReconnect() throws Exception {
		CashDrawer drawer = new CashDrawer();
		List<Integer> statuses = new ArrayList<Integer>();
		drawer.addStatusUpdateListener(e -> statuses.add(e.getStatus()));
		drawer.open("CashDrawer1");
		drawer.claim(1000);
		drawer.setDeviceEnabled(true);

		// The service app restarts: Android tells the connection that JPOSApp bound, and the
		// rebind reaches a service with none of the old state.
		POSControlSevice restarted = registerStandIn();
		List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
		bound.get(bound.size() - 1).onServiceDisconnected(SERVICE);
		// Nothing is reported yet; the status waits for the main looper, which idle runs below.
		assertTrue(statuses.isEmpty());
		try {
			new CashDrawer().open("CashDrawer2");
			fail("open without a service");
		} catch (JposException e) {
			assertEquals(JposConst.JPOS_E_NOSERVICE, e.getErrorCode());
		}
		idle();
		assertEquals(Arrays.asList(2005), statuses);

		// Claim and enable may be restored after idle returns, so the test polls for up to ten
		// seconds; getDeviceEnabled throws until the control is reopened, and enabled treats that
		// as false.
		long end = System.currentTimeMillis() + 10000;
		while (!enabled(drawer) && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(drawer.getClaimed());
		assertTrue(drawer.getDeviceEnabled());
		restarted.fireEvent("CashDrawer1", new SStatusUpdateEvent(2001));
		assertEquals(Arrays.asList(2005, 2001), statuses);
		drawer.close();
	}

	private static boolean enabled(CashDrawer drawer) {
		try {
			return drawer.getDeviceEnabled();
		} catch (JposException notReopenedYet) {
			return false;
		}
	}
}
