package jpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.android.possdk.SStatusUpdateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CashDrawerTest extends StandInServiceTest {

	@Test
	public void drawerRunsThroughTheService() throws Exception {
		CashDrawer drawer = new CashDrawer();
		try {
			drawer.claim(0);
			fail("claim before open");
		} catch (JposException e) {
			assertEquals(JposConst.JPOS_E_CLOSED, e.getErrorCode());
		}
		List<Integer> statuses = new ArrayList<Integer>();
		// The listener is added while the control is still closed, so the test also shows such a
		// listener receiving events once the control opens.
		drawer.addStatusUpdateListener(e -> statuses.add(e.getStatus()));
		drawer.open("CashDrawer1");
		drawer.claim(1000);
		drawer.setDeviceEnabled(true);
		assertTrue(drawer.getClaimed());
		assertTrue(drawer.getDeviceEnabled());

		drawer.openDrawer();
		assertEquals(Arrays.asList("openDrawer", drawer.objIndex), service.lastCall("CashDrawer1"));
		assertFalse(drawer.getDrawerOpened());
		service.setProperty("CashDrawer1", "DrawerOpened", true);
		assertTrue(drawer.getDrawerOpened());

		service.fireEvent("CashDrawer1", new SStatusUpdateEvent(CashDrawerConst.CASH_SUE_DRAWEROPEN));
		assertEquals(Arrays.asList(CashDrawerConst.CASH_SUE_DRAWEROPEN), statuses);

		CashDrawer other = new CashDrawer();
		other.open("CashDrawer1");
		try {
			other.claim(0);
			fail("second claim of a claimed drawer");
		} catch (JposException e) {
			assertEquals(JposConst.JPOS_E_CLAIMED, e.getErrorCode());
		} finally {
			other.close();
		}

		drawer.close();
		assertEquals(JposConst.JPOS_S_CLOSED, drawer.getState());
		assertEquals(-1, drawer.objIndex);
	}
}
