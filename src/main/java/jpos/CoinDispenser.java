/*
 * Wraps a coin dispenser that is reached through a remote ICoinDispenser proxy. Nearly every call
 * first checks that the control is open, then forwards to getProxy() along with objIndex, the
 * handle that open stores from the service. RemoteException and SecurityException become
 * JposException through CommonUtil.convert2JposException, and other exceptions become an unknown
 * JposException, except in getState, which never throws. Call order matters: open before anything
 * else, claim before release. The listener methods keep at most one relay per event kind
 * registered with the service, and only while the control is open and at least one application
 * listener exists.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CoinDispenserClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICoinDispenser;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Locally tracked flags change only after the matching remote call returns normally: open, claim,
 * device enabled and power notify. Every other property is fetched from the service on each call.
 */
public class CoinDispenser extends BaseJposControl implements JposConst {

	public CoinDispenser() {
		// The client is created in the constructor, so it exists before open is ever called.
		mClient = CoinDispenserClient.createClient();
	}

	protected String deviceControlDescription = "JavaPOS CoinDispenser Device Control";
	/**
	 * getDeviceControlVersion returns this value as it is. The field is protected and not final,
	 * so a subclass can replace it.
	 */
	protected int deviceControlVersion = 1014000;

	/**
	 * Stores the application listener and, if needed, registers a single CDirectIOListener relay
	 * with the service on behalf of all stored listeners. A null argument stores nothing and only
	 * attempts the registration, which is how open uses this method.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		// Locking the listener vector makes the add/remove bookkeeping and the relay registration
		// atomic with respect to each other.
		synchronized (directIOListeners) {
			if (l != null) {
				directIOListeners.addElement(l);
			}

			// Registration happens only once per relay, because a second add sees a non-null relay
			// and just grows the vector. While the control is closed, the listener is only stored,
			// and open registers the relay later.
			if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
				try {
					// The field is set before the remote call and cleared again if that call
					// fails, so a later add retries the registration.
					directIOListener = new CDirectIOListener();
					((ICoinDispenser) getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException e) {
					directIOListener = null;
				} catch (SecurityException e) {
					// A refused SecurityException is handled the same way as a RemoteException, so
					// the relay is simply not registered and the caller sees no error.
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * The relay is unregistered only when the vector becomes empty. For example, with two
	 * listeners added, the first remove keeps the relay and the second remove unregisters it.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			// Removing a listener that was never added changes nothing in the vector but still
			// runs this check. If the vector is already empty and a relay is still held, the check
			// retries the unregister.
			if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
				try {
					((ICoinDispenser) getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// The field is cleared only after the remote removal succeeds. On failure the
					// relay stays set, so a later add does not register a second one, and a later
					// remove on an empty vector retries.
					directIOListener = null;
				} catch (RemoteException e) {
				} catch (SecurityException e) {
				}
			}
		}
	}

	/**
	 * Works like addDirectIOListener, but for status updates, using its own vector, lock and
	 * CStatusUpdateListener relay.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			if (l != null) {
				statusUpdateListeners.addElement(l);
			}

			// Because the vector size is checked after a possible null add, calling this with null
			// and no stored listeners registers nothing.
			if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
				try {
					// The field is set before the remote call and cleared again if that call
					// fails, so a later add retries the registration.
					statusUpdateListener = new CStatusUpdateListener();
					((ICoinDispenser) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException e) {
					statusUpdateListener = null;
				} catch (SecurityException e) {
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Mirrors removeDirectIOListener: the status relay is unregistered only once the last status
	 * listener is gone.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
				try {
					((ICoinDispenser) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Cleared only after a successful remote removal, which keeps the single-relay
					// rule intact when the service call fails.
					statusUpdateListener = null;
				} catch (RemoteException e) {
				} catch (SecurityException e) {
				}
			}
		}
	}

	// -------------------- Methods --------------------
	public synchronized void open(String logicalDeviceName) throws JposException {
		// Because open is synchronized together with close, an open and a close cannot interleave
		// on the same instance.
		if (bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");

		try {
			// The current objIndex and relay fields are sent to the service, and objIndex is
			// replaced by the handle that open returns. The handle is then passed in every later
			// call.
			objIndex = ((ICoinDispenser) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener,
					errorListener, statusUpdateListener, outputCompleteListener, transitionListener);

			// The open flag must be set before the two registration calls below, because the add
			// methods register relays only when bOpen is true.
			setOpenFlag(true, logicalDeviceName);

			// Adds nothing and only registers the direct-IO relay, and only if listeners were
			// stored while the control was closed.
			addDirectIOListener((DirectIOListener) null);

			addStatusUpdateListener((StatusUpdateListener) null);

		} catch (RemoteException re) {
			// If the remote open throws, setOpenFlag has not run yet, so the control stays closed
			// and open can be tried again.
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			// Any other failure, for example one raised inside setOpenFlag, is wrapped as an
			// unknown JposException.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public synchronized void close() throws JposException {
		// Closing a control that is not open is an error rather than a no-op.
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).close(objIndex);

			// The relay fields are cleared only after the service close returns. The application
			// listener vectors are kept, so the next open registers fresh relays for the listeners
			// still stored.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// The finally block runs even when the remote close fails, so the control is always
			// closed on this side afterwards and must be opened again before further use.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	public int getState() {
		// The state defaults to JPOS_S_CLOSED and is overwritten only by a successful remote read.
		int nState = JPOS_S_CLOSED;
		if (bOpen) {
			try {
				nState = ((ICoinDispenser) getProxy()).getState(objIndex);
			} catch (RemoteException re) {
				// The converted exception is discarded rather than thrown, so a failed remote call
				// makes getState return JPOS_S_CLOSED even though the control is open.
				CommonUtil.convert2JposException(re);
			} catch (SecurityException re) {
				CommonUtil.convert2JposException(re);
			} catch (Exception e) {
			}
		}
		return nState;
	}

	public void claim(int timeout) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).claim(objIndex, timeout);

			// The claim flag and timeout are recorded only after the service grants the claim, so
			// a claim that times out or is refused leaves the flag unchanged.
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void checkHealth(int level) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((ICoinDispenser) getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void directIO(int command, int[] data, Object object) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The caller's object is wrapped so it can travel to the service. The int array is
			// passed as it is.
			SObjectExt sobj = new SObjectExt(object);
			((ICoinDispenser) getProxy()).directIO(objIndex, command, data, sobj);
			// After the call, CommonUtil.copyBack receives the wrapper's obj field and the
			// caller's original object, so any value the service placed in the wrapper is carried
			// back to the caller.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void release() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).release(objIndex);
			// The claim flag is cleared only after the remote release succeeds, with JPOS_FOREVER
			// passed as the timeout argument.
			setClaimFlag(false, JPOS_FOREVER);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getCheckHealthText() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The health text comes from the service on each call, so it reflects the most recent
			// checkHealth run on the service side.
			return ((ICoinDispenser) getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public boolean getClaimed() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The answer comes from the service, not from the flag set in claim, so a claim lost
			// on the service side shows up here.
			return ((ICoinDispenser) getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getDeviceControlDescription() {
		// Works without open and makes no remote call.
		return deviceControlDescription;
	}

	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Queried remotely, not read from the local flag that setDeviceEnabled keeps.
			return ((ICoinDispenser) getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// The local flag is updated only when the service accepts the change, so a rejected
			// enable leaves it as it was.
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDeviceServiceVersion() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getFreezeEvents() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceName() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// -------------------- Capabilities --------------------

	public boolean getCapCompareFirmwareVersion() throws JposException {
		// Each capability getter below performs the same open check and makes a fresh remote call,
		// with no caching.
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapEmptySensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// A true result means the service reports an empty sensor. Read the dispenser status
			// only when this is true.
			return ((ICoinDispenser) getProxy()).getCapEmptySensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapJamSensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapJamSensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapNearEmptySensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapNearEmptySensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException {
		// Returns an int rather than a boolean, passing the service's power-reporting code through
		// unchanged.
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	// -------------------- Properties --------------------

	public int getDispenserStatus() throws JposException {
		// Status values come straight from the service, and this method applies no mapping.
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getDispenserStatus(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the service's value, not the value recorded locally by setPowerNotify.
	 */
	public int getPowerNotify() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICoinDispenser) getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// -------------------- Methods --------------------
	public void adjustCashCounts(String cashCounts) throws JposException {
		// The cash-count string is forwarded without any parsing or checking on this side, so the
		// service decides how malformed input is handled.
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).adjustCashCounts(objIndex, cashCounts);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The caller supplies the result array. This method writes nothing into it, and any value
		// it holds afterwards comes from the remote call.
		try {
			((ICoinDispenser) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void dispenseChange(int amount) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The amount is not checked here, so zero, negative or too-large amounts are accepted or
		// rejected only by the service.
		try {
			((ICoinDispenser) getProxy()).dispenseChange(objIndex, amount);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void readCashCounts(String[] cashCounts, boolean[] discrepancy) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// Both arrays are passed as given and are not checked for null or length here. Whatever
		// they hold after the call comes from the service.
		try {
			((ICoinDispenser) getProxy()).readCashCounts(objIndex, cashCounts, discrepancy);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The statistics buffer is forwarded unchanged, so the service decides which statistics it
		// names.
		try {
			((ICoinDispenser) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The single-element style array is passed unchanged. Any text returned in it is placed
		// there by the remote call, not by this method.
		try {
			((ICoinDispenser) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPowerNotify(int powerNotify) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICoinDispenser) getProxy()).setPowerNotify(objIndex, powerNotify);
			// The local power-notify flag follows the service only after a successful set, so a
			// rejected value leaves it as it was.
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The file name is passed through without any existence check on this side.
		try {
			((ICoinDispenser) getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// As with resetStatistics, the buffer is forwarded unchanged, and its format is checked
		// only by the service.
		try {
			((ICoinDispenser) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
}
