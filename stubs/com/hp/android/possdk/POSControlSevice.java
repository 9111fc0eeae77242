/*
 * STAND-IN, not the real thing: the POS control service app is another program, a host that owns
 * and commands the POS devices, and it is not rebuilt here. This plain stand-in lets the library's
 * code run under Robolectric: register it for the component com.hp.android.possdk /
 * com.hp.android.possdk.POSControlSevice and JPOSApp binds to it. It has no device logic:
 *  - every device interface is answered by one generic java.lang.reflect.Proxy handler;
 *  - open gives a new index and keeps the logical name and the non-null listener bridges, close
 *    forgets the index;
 *  - claim is refused with JPOS_E_CLAIMED while another open index holds the logical name,
 *    release frees it, getClaimed answers it;
 *  - setX(index, v) keeps property X for the index's logical name and getX(index) answers it, or
 *    the return type's zero or null;
 *  - addXListener / removeXListener keep or drop the bridge they are given;
 *  - any other call is kept as the last call on the index's logical name (the method's name,
 *    then its arguments, objIndex first).
 * The device's side is played by setProperty and fireEvent. getPackageEditor keeps logical name
 * to name/value arrays.
 */
package com.hp.android.possdk;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jpos.JposConst;
import jpos.JposException;

public class POSControlSevice extends IPOSControlSrv.Stub {
	private static final Map<Class<?>, Class<?>> LISTENER_OF_EVENT = new HashMap<Class<?>, Class<?>>();
	static {
		LISTENER_OF_EVENT.put(SDataEvent.class, IDataListener.class);
		LISTENER_OF_EVENT.put(SDirectIOEvent.class, IDirectIOListener.class);
		LISTENER_OF_EVENT.put(SErrorEvent.class, IErrorListener.class);
		LISTENER_OF_EVENT.put(SOutputCompleteEvent.class, IOutputCompleteListener.class);
		LISTENER_OF_EVENT.put(SStatusUpdateEvent.class, IStatusUpdateListener.class);
		LISTENER_OF_EVENT.put(STransitionEvent.class, ITransitionListener.class);
	}

	private int lastIndex = 0;
	private final Map<Integer, String> openNames = new HashMap<Integer, String>();
	private final Map<Integer, List<Object>> bridges = new HashMap<Integer, List<Object>>();
	private final Map<String, Integer> claims = new HashMap<String, Integer>();
	private final Map<String, Map<String, Object>> properties = new HashMap<String, Map<String, Object>>();
	private final Map<String, List<Object>> lastCalls = new HashMap<String, List<Object>>();
	private final Map<String, String[]> editableProps = new HashMap<String, String[]>();

	/** Device side: sets a property of a logical name, as the device would. */
	public synchronized void setProperty(String logicalName, String property, Object value) {
		propertiesOf(logicalName).put(property, value);
	}

	/** Device side: hands the event to every bridge of its kind registered for the logical name. */
	public void fireEvent(String logicalName, Object event) throws Exception {
		Class<?> kind = LISTENER_OF_EVENT.get(event.getClass());
		List<Object> targets = new ArrayList<Object>();
		synchronized (this) {
			for (Map.Entry<Integer, String> open : openNames.entrySet())
				if (open.getValue().equals(logicalName))
					for (Object bridge : bridges.get(open.getKey()))
						if (kind.isInstance(bridge))
							targets.add(bridge);
		}
		for (Object bridge : targets)
			kind.getDeclaredMethods()[0].invoke(bridge, event);
	}

	/**
	 * The last call on the logical name that was not open, close, claim, release, a property or a
	 * listener.
	 */
	public synchronized List<Object> lastCall(String logicalName) {
		return lastCalls.get(logicalName);
	}

	private Map<String, Object> propertiesOf(String logicalName) {
		Map<String, Object> props = properties.get(logicalName);
		if (props == null) {
			props = new HashMap<String, Object>();
			properties.put(logicalName, props);
		}
		return props;
	}

	private synchronized Object call(Method method, Object[] args) {
		String name = method.getName();
		int index = (Integer) args[0];
		String logicalName = openNames.get(index);
		if (name.equals("open")) {
			index = ++lastIndex;
			openNames.put(index, (String) args[1]);
			bridges.put(index, new ArrayList<Object>());
			for (int i = 2; i < args.length; i++)
				if (args[i] != null)
					bridges.get(index).add(args[i]);
			return index;
		} else if (name.equals("close")) {
			openNames.remove(index);
			bridges.remove(index);
			claims.remove(logicalName, index);
		} else if (name.equals("claim")) {
			Integer holder = claims.get(logicalName);
			if (holder != null && holder != index)
				throw CommonUtil.convert2RemoteException(new JposException(JposConst.JPOS_E_CLAIMED,
						logicalName + " is claimed by another control"));
			claims.put(logicalName, index);
		} else if (name.equals("release")) {
			claims.remove(logicalName, index);
		} else if (name.equals("getClaimed")) {
			return claims.containsKey(logicalName) && claims.get(logicalName) == index;
		} else if (name.matches("(add|remove)\\w+Listener") && args.length == 2) {
			if (name.startsWith("add"))
				bridges.get(index).add(args[1]);
			else
				bridges.get(index).remove(args[1]);
		} else if (name.startsWith("get") && args.length == 1 && method.getReturnType() != void.class) {
			Object value = propertiesOf(logicalName).get(name.substring(3));
			return value != null ? value : zeroOf(method.getReturnType());
		} else if (name.startsWith("set") && args.length == 2 && method.getReturnType() == void.class) {
			propertiesOf(logicalName).put(name.substring(3), args[1]);
		} else {
			List<Object> call = new ArrayList<Object>();
			call.add(name);
			call.addAll(Arrays.asList(args));
			lastCalls.put(logicalName, call);
		}
		return zeroOf(method.getReturnType());
	}

	private static Object zeroOf(Class<?> type) {
		if (!type.isPrimitive() || type == void.class)
			return null;
		return Array.get(Array.newInstance(type, 1), 0);
	}

	private <T> T device(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> call(method, args)));
	}

	public IJposEntryPopulator getIJposEntryPopulator() { return device(IJposEntryPopulator.class); }
	public IBelt getIBelt() { return device(IBelt.class); }
	public IBillAcceptor getIBillAcceptor() { return device(IBillAcceptor.class); }
	public IBillDispenser getIBillDispenser() { return device(IBillDispenser.class); }
	public IBiometrics getIBiometrics() { return device(IBiometrics.class); }
	public IBumpBar getIBumpBar() { return device(IBumpBar.class); }
	public ICashChanger getICashChanger() { return device(ICashChanger.class); }
	public ICashDrawer getICashDrawer() { return device(ICashDrawer.class); }
	public ICAT getICAT() { return device(ICAT.class); }
	public ICheckScanner getICheckScanner() { return device(ICheckScanner.class); }
	public ICoinAcceptor getICoinAcceptor() { return device(ICoinAcceptor.class); }
	public ICoinDispenser getICoinDispenser() { return device(ICoinDispenser.class); }
	public IElectronicJournal getIElectronicJournal() { return device(IElectronicJournal.class); }
	public IElectronicValueRW getIElectronicValueRW() { return device(IElectronicValueRW.class); }
	public IFiscalPrinter getIFiscalPrinter() { return device(IFiscalPrinter.class); }
	public IGate getIGate() { return device(IGate.class); }
	public IHardTotals getIHardTotals() { return device(IHardTotals.class); }
	public IImageScanner getIImageScanner() { return device(IImageScanner.class); }
	public IItemDispenser getIItemDispenser() { return device(IItemDispenser.class); }
	public IKeylock getIKeylock() { return device(IKeylock.class); }
	public ILights getILights() { return device(ILights.class); }
	public ILineDisplay getILineDisplay() { return device(ILineDisplay.class); }
	public IMICR getIMICR() { return device(IMICR.class); }
	public IMotionSensor getIMotionSensor() { return device(IMotionSensor.class); }
	public IMSR getIMSR() { return device(IMSR.class); }
	public IPINPad getIPINPad() { return device(IPINPad.class); }
	public IPointCardRW getIPointCardRW() { return device(IPointCardRW.class); }
	public IPOSKeyboard getIPOSKeyboard() { return device(IPOSKeyboard.class); }
	public IPOSPower getIPOSPower() { return device(IPOSPower.class); }
	public IPOSPrinter getIPOSPrinter() { return device(IPOSPrinter.class); }
	public IRemoteOrderDisplay getIRemoteOrderDisplay() { return device(IRemoteOrderDisplay.class); }
	public IRFIDScanner getIRFIDScanner() { return device(IRFIDScanner.class); }
	public IScale getIScale() { return device(IScale.class); }
	public IScanner getIScanner() { return device(IScanner.class); }
	public ISignatureCapture getISignatureCapture() { return device(ISignatureCapture.class); }
	public ISmartCardRW getISmartCardRW() { return device(ISmartCardRW.class); }
	public IToneIndicator getIToneIndicator() { return device(IToneIndicator.class); }

	public IPackageEditor getPackageEditor() {
		return new IPackageEditor.Stub() {
			public boolean cloneLogicalDevice(String logicalName, String newLogicalName) {
				synchronized (editableProps) {
					String[] props = editableProps.get(logicalName);
					if (props == null)
						return false;
					editableProps.put(newLogicalName, props.clone());
					return true;
				}
			}

			public boolean RemoveLogicalDevice(String logicalName) {
				synchronized (editableProps) {
					return editableProps.remove(logicalName) != null;
				}
			}

			public void UpdateLogicalDevice(String logicalName, SObjectExt props) {
				synchronized (editableProps) {
					editableProps.put(logicalName, (String[]) props.obj);
				}
			}

			public void GetEditableProps(String logicalName, SObjectExt props) {
				synchronized (editableProps) {
					props.obj = editableProps.get(logicalName);
				}
			}
		};
	}
}
