package jpos;

import static org.junit.Assert.assertEquals;

import com.hp.android.possdk.SStatusUpdateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jpos.events.StatusUpdateListener;

import org.junit.Test;

public class ListenerBridgeTest extends StandInServiceTest {
	private final List<String> heard = new ArrayList<String>();

	@Test
	public void oneBridgeFromOpenUntilTheLastListenerGoes() throws Exception {
		Scanner scanner = new Scanner();
		StatusUpdateListener first = listener("first");
		scanner.addStatusUpdateListener(first);
		scanner.open("Scanner1");
		assertHeard("first");

		StatusUpdateListener second = listener("second");
		scanner.addStatusUpdateListener(second);
		assertHeard("first", "second");

		scanner.removeStatusUpdateListener(first);
		assertHeard("second");

		// Were the old bridge still with the service, the next listener would hear twice.
		scanner.removeStatusUpdateListener(second);
		scanner.addStatusUpdateListener(listener("third"));
		assertHeard("third");
		scanner.close();
	}

	private StatusUpdateListener listener(String name) {
		return e -> heard.add(name);
	}

	private void assertHeard(String... names) throws Exception {
		heard.clear();
		service.fireEvent("Scanner1", new SStatusUpdateEvent(JposConst.JPOS_SUE_POWER_ONLINE));
		assertEquals(Arrays.asList(names), heard);
	}
}
