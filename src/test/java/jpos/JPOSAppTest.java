package jpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;

import com.hp.android.possdk.POSControlSrvClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class JPOSAppTest extends StandInServiceTest {

	@Test
	public void startCompletesOnceAndStartsAgainAfterStop() {
		// The base class has already started JPOSApp, so it is stopped first to begin with no
		// binding.
		JPOSApp.stop();
		AtomicInteger completed = new AtomicInteger();
		JPOSApp.start(app, completed::incrementAndGet);
		JPOSApp.start(app, completed::incrementAndGet);
		assertEquals(0, completed.get());
		idle();
		assertEquals(1, completed.get());
		assertNotNull(POSControlSrvClient.getProxy());

		List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
		// The newest bound connection is the one this start made; earlier ones belong to previous
		// starts.
		ServiceConnection connection = bound.get(bound.size() - 1);
		JPOSApp.stop();
		assertNull(POSControlSrvClient.getProxy());
		assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));

		JPOSApp.start(app, completed::incrementAndGet);
		idle();
		assertEquals(2, completed.get());
		assertNotNull(POSControlSrvClient.getProxy());
	}

	@Test
	public void stopBeforeTheServiceConnectsUnbinds() {
		JPOSApp.stop();
		JPOSApp.start(app, null);
		List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
		ServiceConnection connection = bound.get(bound.size() - 1);
		JPOSApp.stop();
		assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
	}
}
