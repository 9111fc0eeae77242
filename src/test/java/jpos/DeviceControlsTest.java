/*
 * Drives every listed control class by reflection. controls() yields one run per class name, and
 * the constructor appends "1" to form the logical name. The main test sorts the class's public
 * declared methods into getters, one-argument setters and other calls; getters go to
 * checkProperty, other calls to checkCall, and setters are exercised only inside checkProperty.
 * addListeners installs proxy listeners before open, and checkEvent later fires one event of each
 * kind and reads what those proxies recorded and answered. valueOf draws from a shared counter, so
 * arguments and properties differ within a run.
 */
package jpos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.android.possdk.SDataEvent;
import com.hp.android.possdk.SDirectIOEvent;
import com.hp.android.possdk.SErrorEvent;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.SObjectExtArray;
import com.hp.android.possdk.SOutputCompleteEvent;
import com.hp.android.possdk.SStatusUpdateEvent;
import com.hp.android.possdk.STransitionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jpos.events.DirectIOEvent;
import jpos.events.ErrorEvent;
import jpos.events.JposEvent;
import jpos.events.TransitionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/**
 * Each device control through the stand-in as the library joins it: open, claim, enable; every
 * property the device sets read back under its own name, every property the app sets kept; every
 * other method reaching the service with the control's objIndex and its arguments; an event of
 * each kind the control takes reaching the app's listener, the app's answer going back; a second
 * control's claim refused; close.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DeviceControlsTest extends StandInServiceTest {
	/**
	 * Names the reflective pass skips; open, claim and close are driven explicitly around it, and
	 * the rest are not checked as service properties.
	 */
	private static final List<String> LOCAL_OR_STATE = Arrays.asList("open", "close", "claim",
			"release", "getState", "getClaimed", "getDeviceControlDescription",
			"getDeviceControlVersion");

	/**
	 * The name pattern labels each run with its class name, so a failure reports which control
	 * broke.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> controls() {
		List<Object[]> controls = new ArrayList<Object[]>();
		for (String name : new String[] { "Belt", "BillAcceptor", "BillDispenser", "Biometrics",
				"BumpBar", "CAT", "CashChanger", "CashDrawer", "CheckScanner", "CoinAcceptor",
				"CoinDispenser", "ElectronicJournal", "ElectronicValueRW", "FiscalPrinter", "Gate",
				"HardTotals", "ImageScanner", "ItemDispenser", "Keylock", "Lights", "LineDisplay",
				"MICR", "MotionSensor", "MSR", "PINPad", "PointCardRW", "POSKeyboard", "POSPower",
				"POSPrinter", "RemoteOrderDisplay", "RFIDScanner", "Scale", "Scanner" })
			controls.add(new Object[] { name });
		return controls;
	}

	private final String device;
	private final String logicalName;
	/**
	 * Events each listener proxy has received, keyed by listener interface; checkEvent reads the
	 * first entry and expects exactly one.
	 */
	private final Map<Class<?>, List<JposEvent>> received = new HashMap<Class<?>, List<JposEvent>>();
	/**
	 * Starts at 100 and only grows, so no two numeric or string values in one run share a number,
	 * and a value read back under the wrong property name fails the comparison.
	 */
	private int nextValue = 100;
	/**
	 * What the app's DirectIO listener saw before replacing it with "answer"; checkEvent compares
	 * it with the object the service sent.
	 */
	private Object directIOObject;

	public DeviceControlsTest(String device) {
		this.device = device;
		this.logicalName = device + "1";
	}

	@Test
	public void controlRunsThroughTheService() throws Exception {
		// The parameter is a simple class name in package jpos, so "CashDrawer" loads
		// jpos.CashDrawer.
		Class<?> type = Class.forName("jpos." + device);
		BaseJposControl control = (BaseJposControl) type.getConstructor().newInstance();
		// Listeners go on before open, as an app may do, and must still receive events after the
		// control opens.
		List<Class<?>> kinds = addListeners(control);
		control.open(logicalName);
		control.claim(1000);
		control.setDeviceEnabled(true);
		assertTrue(control.getClaimed());

		// getDeclaredMethods lists only methods declared on the control class itself, so methods
		// inherited from BaseJposControl are not visited here.
		for (Method method : type.getDeclaredMethods()) {
			if (!Modifier.isPublic(method.getModifiers()) || LOCAL_OR_STATE.contains(method.getName())
					|| method.getName().matches("(add|remove)\\w+Listener"))
				continue;
			// A get method with no parameters is a property and a set method with one parameter is
			// left to checkProperty; anything else, including a get method with parameters, is
			// treated as a service call.
			if (method.getParameterCount() == 0 && method.getName().startsWith("get"))
				checkProperty(control, method);
			else if (!(method.getParameterCount() == 1 && method.getName().startsWith("set")))
				checkCall(control, method);
		}

		for (Class<?> kind : kinds) {
			checkEvent(kind);
			// Each event must name the control object the app registered on as its source.
			assertSame(control, received.get(kind).get(0).getSource());
		}

		// A fresh instance opened on the same logical name plays a second app's control, whose
		// claim must fail while the first holds the device.
		BaseJposControl other = (BaseJposControl) type.getConstructor().newInstance();
		other.open(logicalName);
		try {
			other.claim(0);
			fail("a second claim of " + logicalName);
		} catch (JposException e) {
			assertEquals(JposConst.JPOS_E_CLAIMED, e.getErrorCode());
		} finally {
			other.close();
		}
		control.close();
		assertEquals(JposConst.JPOS_S_CLOSED, control.getState());
	}

	/** A property set on the device side is read under the same name; one the app sets is kept. */
	private void checkProperty(BaseJposControl control, Method getter) throws Exception {
		String property = getter.getName().substring(3);
		Object fromDevice = valueOf(getter.getReturnType());
		service.setProperty(logicalName, property, fromDevice);
		assertEquals(getter.getName(), fromDevice, getter.invoke(control));
		// Each flag ends false, so a flag read under another name shows as false above.
		Object fromApp = getter.getReturnType() == boolean.class ? false : valueOf(getter.getReturnType());
		// If the control has a setter taking the getter's type, the app writes through it;
		// otherwise the property is read-only and the value is set on the service side again, so
		// the second assertion covers both kinds.
		try {
			control.getClass().getMethod("set" + property, getter.getReturnType()).invoke(control, fromApp);
		} catch (NoSuchMethodException readOnly) {
			service.setProperty(logicalName, property, fromApp);
		}
		assertEquals("set" + property, fromApp, getter.invoke(control));
	}

	/** The service sees the same method, the control's objIndex and the same arguments. */
	private void checkCall(BaseJposControl control, Method method) throws Exception {
		// Each parameter gets a fresh value, so the service's record can be matched argument by
		// argument.
		Object[] args = new Object[method.getParameterCount()];
		for (int i = 0; i < args.length; i++)
			args[i] = valueOf(method.getParameterTypes()[i]);
		try {
			method.invoke(control, args);
		} catch (InvocationTargetException e) {
			// Reports the control's own failure under the method's name instead of the reflection
			// wrapper around it.
			throw new AssertionError(method.getName(), e.getCause());
		}
		// The record holds the method name first, then what the control passed: its objIndex
		// followed by the arguments.
		List<Object> call = service.lastCall(logicalName);
		// An overload that takes an array of arrays has its own name at the service: nameExt.
		assertTrue(method.toString(), call.get(0).equals(method.getName())
				|| call.get(0).equals(method.getName() + "Ext"));
		List<Object> expected = new ArrayList<Object>();
		expected.add(control.objIndex);
		expected.addAll(Arrays.asList(args));
		List<Object> seen = new ArrayList<Object>();
		// By-reference arguments arrive wrapped, and unwrapping them to obj or objs lets them
		// compare equal to the original arrays by content.
		for (Object arg : call.subList(1, call.size()))
			seen.add(arg instanceof SObjectExt ? ((SObjectExt) arg).obj
					: arg instanceof SObjectExtArray ? ((SObjectExtArray) arg).objs : arg);
		assertArrayEquals(method.toString(), expected.toArray(), seen.toArray());
	}

	/**
	 * For each addXxxListener the control declares, registers a dynamic proxy implementing that
	 * method's parameter type, which is also the key for the proxy's list in received.
	 */
	private List<Class<?>> addListeners(BaseJposControl control) throws Exception {
		List<Class<?>> kinds = new ArrayList<Class<?>>();
		for (Method add : control.getClass().getDeclaredMethods()) {
			if (!add.getName().matches("add\\w+Listener"))
				continue;
			Class<?> kind = add.getParameterTypes()[0];
			List<JposEvent> events = new ArrayList<JposEvent>();
			received.put(kind, events);
			kinds.add(kind);
			add.invoke(control, Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] { kind },
					(proxy, method, args) -> {
						JposEvent event = (JposEvent) args[0];
						events.add(event);
						// The proxy answers the way an app would: error events are cleared, and
						// DirectIO and transition events get "answer", so checkEvent can see that
						// answer reach the service's own event object.
						if (event instanceof ErrorEvent)
							((ErrorEvent) event).setErrorResponse(JposConst.JPOS_ER_CLEAR);
						if (event instanceof DirectIOEvent) {
							directIOObject = ((DirectIOEvent) event).getObject();
							((DirectIOEvent) event).setObject("answer");
						}
						if (event instanceof TransitionEvent)
							((TransitionEvent) event).setString("answer");
						return null;
					}));
		}
		return kinds;
	}

	/** An event of the kind from the device reaches the app's listener, and its answer comes back. */
	private void checkEvent(Class<?> kind) throws Exception {
		String name = kind.getSimpleName();
		List<JposEvent> events = received.get(kind);
		// Dispatch is on the listener interface's simple name, and the final branch treats any
		// other kind as a transition listener.
		if (name.equals("DataListener")) {
			service.fireEvent(logicalName, new SDataEvent(7));
			assertEquals(7, ((jpos.events.DataEvent) events.get(0)).getStatus());
		} else if (name.equals("DirectIOListener")) {
			SDirectIOEvent event = new SDirectIOEvent(3, 4, "question");
			service.fireEvent(logicalName, event);
			DirectIOEvent seen = (DirectIOEvent) events.get(0);
			assertEquals(3, seen.getEventNumber());
			assertEquals(4, seen.getData());
			assertEquals("question", directIOObject);
			// The listener's answer reaches the service-side event, wrapped in an SObjectExt.
			assertEquals("answer", ((SObjectExt) event.getObject()).obj);
		} else if (name.equals("ErrorListener")) {
			SErrorEvent event = new SErrorEvent(JposConst.JPOS_E_FAILURE, 5,
					JposConst.JPOS_EL_INPUT, JposConst.JPOS_ER_RETRY);
			service.fireEvent(logicalName, event);
			ErrorEvent seen = (ErrorEvent) events.get(0);
			assertEquals(JposConst.JPOS_E_FAILURE, seen.getErrorCode());
			assertEquals(5, seen.getErrorCodeExtended());
			assertEquals(JposConst.JPOS_EL_INPUT, seen.getErrorLocus());
			// Read from the service-side event: the listener's JPOS_ER_CLEAR has replaced the
			// JPOS_ER_RETRY the service sent.
			assertEquals(JposConst.JPOS_ER_CLEAR, event.getErrorResponse());
		} else if (name.equals("OutputCompleteListener")) {
			service.fireEvent(logicalName, new SOutputCompleteEvent(8));
			assertEquals(8, ((jpos.events.OutputCompleteEvent) events.get(0)).getOutputID());
		} else if (name.equals("StatusUpdateListener")) {
			service.fireEvent(logicalName, new SStatusUpdateEvent(JposConst.JPOS_SUE_POWER_ONLINE));
			assertEquals(JposConst.JPOS_SUE_POWER_ONLINE,
					((jpos.events.StatusUpdateEvent) events.get(0)).getStatus());
		} else {
			STransitionEvent event = new STransitionEvent(9, 10, "question");
			service.fireEvent(logicalName, event);
			assertEquals(9, ((TransitionEvent) events.get(0)).getEventNumber());
			assertEquals("answer", event.getString());
		}
		// One fire per kind must give exactly one delivery, so the event reached the listener
		// once.
		assertEquals(name, 1, events.size());
	}

	/** A value of the type that no other call in this run has used. */
	private Object valueOf(Class<?> type) {
		// For example, int[].class with the counter at 105 gives {105} and leaves the counter at
		// 106. A type not listed below throws, so a control that gains a new parameter type fails
		// until that type is added here.
		int n = nextValue++;
		if (type == int.class)
			return n;
		if (type == long.class)
			return (long) n;
		if (type == boolean.class)
			return true;
		if (type == byte.class)
			return (byte) n;
		if (type == String.class || type == Object.class)
			return "value " + n;
		if (type == int[].class)
			return new int[] { n };
		if (type == long[].class)
			return new long[] { n };
		if (type == boolean[].class)
			return new boolean[] { true };
		if (type == byte[].class)
			return new byte[] { (byte) n };
		if (type == String[].class)
			return new String[] { "value " + n };
		if (type == byte[][].class)
			return new byte[][] { { (byte) n } };
		if (type == int[][].class)
			return new int[][] { { n } };
		if (type == Object[].class)
			return new Object[] { "value " + n };
		throw new AssertionError("no value for " + type);
	}
}
