package jpos;

import static org.junit.Assert.assertEquals;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IScanner;
import com.hp.android.possdk.POSControlSevice;
import com.hp.android.possdk.SStatusUpdateEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jpos.events.StatusUpdateListener;

import org.junit.Test;

public class ListenerBridgeTest extends StandInServiceTest {
	private final List<String> heard = new ArrayList<String>();
	/**
	 * The proxy reads this flag on every call, so the test can switch refusal on and off between
	 * adds.
	 */
	private boolean refuseBridges;

	/** While refuseBridges is set, the scanner service refuses each bridge it is given. */
	@Override
	protected POSControlSevice newStandIn() {
		return new POSControlSevice() {
			@Override
			public IScanner getIScanner() {
				IScanner device = super.getIScanner();
				return (IScanner) Proxy.newProxyInstance(IScanner.class.getClassLoader(),
						new Class<?>[] { IScanner.class }, (proxy, method, args) -> {
							if (refuseBridges && method.getName().matches("add\\w+Listener"))
								throw CommonUtil.convert2RemoteException(
										new JposException(JposConst.JPOS_E_FAILURE, "refused"));
							return method.invoke(device, args);
						});
			}
		};
	}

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

	@Test
	public void aRefusedBridgeIsRegisteredByTheNextAdd() throws Exception {
		Scanner scanner = new Scanner();
		scanner.open("Scanner1");
		refuseBridges = true;
		// The add does not throw although the service refused it, and the listener is kept on the
		// control, which is why it hears events once the next add succeeds.
		scanner.addStatusUpdateListener(listener("first"));
		refuseBridges = false;
		assertHeard();

		scanner.addStatusUpdateListener(listener("second"));
		assertHeard("first", "second");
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
