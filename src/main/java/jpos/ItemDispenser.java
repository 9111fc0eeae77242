/*
 * Client-side item dispenser control that forwards most operations to a remote service through the
 * IItemDispenser proxy, naming this instance by the objIndex it got from open. open registers with
 * the service and then attaches the direct-IO and status-update bridges, which carry events to the
 * local listener vectors; close detaches and resets local state. Nearly all other methods share
 * one shape: refuse when not open, make one remote call, convert RemoteException and
 * SecurityException through CommonUtil, and wrap anything else as an unknown JposException. A few
 * setters copy a successful remote change into the base class flags.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IItemDispenser;
import com.hp.android.possdk.ItemDispenserClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

public class ItemDispenser extends BaseJposControl implements JposConst {

	/**
	 * Each instance gets its own client from ItemDispenserClient.createClient; the control stays
	 * closed until open succeeds.
	 */
	public ItemDispenser() {
		super();
		mClient = ItemDispenserClient.createClient();
	}

	/**
	 * These two values are returned by their getters directly, without an open check and without
	 * asking the service.
	 */
	protected String deviceControlDescription = "JavaPOS ItemDispenser Device Control";
	protected int deviceControlVersion = 1014000;

	/**
	 * Adds l to the local vector and, once the control is open, makes sure one CDirectIOListener
	 * bridge is registered with the service for all of them. Passing null adds nothing and only
	 * attempts the registration, which is how open attaches listeners that were added while
	 * closed.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			if (l != null)
				directIOListeners.addElement(l);
			// The bridge is registered at most once: only when open, not yet registered, and at
			// least one listener is waiting. For example, adding a second listener while open
			// finds directIOListener non-null and only appends to the vector.
			if (bOpen && directIOListener == null
					&& directIOListeners.size() != 0)
				try {
					// If the remote registration below fails, the catch blocks reset this field to
					// null, so a later add or open tries again instead of treating the bridge as
					// registered.
					directIOListener = new CDirectIOListener();
					((IItemDispenser) getProxy()).addDirectIOListener(objIndex,
							directIOListener);
				} catch (RemoteException re) {
					/* System error */
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
		}
	}

	/**
	 * Removes l locally; the remote bridge is unregistered only when the last listener leaves
	 * while the control is open. Removing a listener that is not in the vector leaves everything
	 * as it was.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			if (bOpen && directIOListener != null
					&& directIOListeners.size() == 0)
				try {
					((IItemDispenser) getProxy()).removeDirectIOListener(
							objIndex, directIOListener);
					// Cleared only after the service accepts the removal; if the call throws, the
					// error is dropped and the bridge stays recorded as registered.
					directIOListener = null;
				} catch (RemoteException re) {
					/* System error */
				} catch (SecurityException se) {
				}
		}
	}

	/**
	 * Same scheme as addDirectIOListener, applied to the status-update bridge and its vector,
	 * including the null argument used by open.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			if (l != null)
				statusUpdateListeners.addElement(l);
			// One shared CStatusUpdateListener serves every local listener, so it is created only
			// while none is registered.
			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0)
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IItemDispenser) getProxy()).addStatusUpdateListener(
							objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					/* System error */
					statusUpdateListener = null;
				} catch (SecurityException se) {
					// Failure on either path leaves the field null so the next add or open retries
					// the registration.
					statusUpdateListener = null;
				}
		}
	}

	/**
	 * Same scheme as removeDirectIOListener: the remote bridge goes only when the vector becomes
	 * empty while open.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0)
				try {
					((IItemDispenser) getProxy())
							.removeStatusUpdateListener(objIndex,
									statusUpdateListener);
					statusUpdateListener = null;
				} catch (RemoteException re) {
					/* System error */
				} catch (SecurityException se) {
				}
		}
	}

	/**
	 * A second open is rejected with JPOS_E_ILLEGAL. Whatever listener objects the fields hold at
	 * this point are passed to the service, and the index it returns identifies this control in
	 * every later call.
	 */
	@Override
	public synchronized void open(String logicalDeviceName)
			throws JposException {
		if (bOpen)
			throw new JposException(JposConst.JPOS_E_ILLEGAL,
					"Device Control already open");

		try {
			objIndex = ((IItemDispenser) getProxy()).open(objIndex,
					logicalDeviceName, dataListener, directIOListener,
					errorListener, statusUpdateListener,
					outputCompleteListener, transitionListener);
			// The open flag must be set before the two add calls, because they register bridges
			// only when bOpen is true.
			setOpenFlag(true, logicalDeviceName);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		} catch (RemoteException re) {
			// Every failure after the remote open leaves bOpen unset only if it happened before
			// setOpenFlag; failures in the add calls are caught inside them and never reach here.
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public synchronized void close() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).close(objIndex);
			// Bridge fields are dropped only on a successful close so the next open builds fresh
			// bridges; the local listener vectors are kept and reattached then.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// Done in finally, so even a failed remote close leaves the control locally closed
			// with objIndex -1, and a later open is allowed.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	@Override
	public int getState() {
		// Never throws: when closed, or when the remote call fails in any way, it reports
		// JPOS_S_CLOSED. The exceptions converted below are built and discarded.
		if (bOpen) {
			try {
				return ((IItemDispenser) getProxy()).getState(objIndex);
			} catch (RemoteException re) {
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se) {
				CommonUtil.convert2JposException(se);
			} catch (Exception e) {
				/* System exception */
			}
		}

		return JposConst.JPOS_S_CLOSED;
	}

	@Override
	public void claim(int timeout) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The timeout is handed to the service unchanged; this method does no waiting itself.
		try {
			((IItemDispenser) getProxy()).claim(objIndex, timeout);

			// The local claim flag and timeout are recorded only after the service grants the
			// claim, so a failed claim leaves them unchanged.
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	@Override
	public void checkHealth(int level) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// The level value is forwarded unchecked; the result text is fetched later through
		// getCheckHealthText.
		try {
			((IItemDispenser) getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// object is wrapped in SObjectExt for the remote call, and afterwards copyBack moves
			// the result held in sobj.obj back into the caller's object, which is the only way the
			// caller sees output through that parameter. data is passed as is.
			SObjectExt sobj = new SObjectExt(object);
			((IItemDispenser) getProxy()).directIO(objIndex, command, data,
					sobj);
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void release() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).release(objIndex);
			// The claim flag is cleared, with timeout -1, only after the service accepts the
			// release.
			setClaimFlag(false, -1);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getCheckHealthText() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The text comes from the service on each call; nothing from checkHealth is cached
			// here.
			return ((IItemDispenser) getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public boolean getClaimed() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	@Override
	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Queried from the service each time rather than read from the flag that
			// setDeviceEnabled maintains.
			return ((IItemDispenser) getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).setDeviceEnabled(objIndex,
					deviceEnabled);
			// The local enabled flag follows only a successful remote change; on failure it keeps
			// its previous value.
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public int getDeviceServiceVersion() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public boolean getFreezeEvents() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Always asked of the service, because setFreezeEvents keeps no local copy.
			return ((IItemDispenser) getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// Unlike setDeviceEnabled and setPowerNotify, no local flag is updated here.
		try {
			((IItemDispenser) getProxy())
					.setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getPhysicalDeviceName() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * This and the following capability getters query the service on every call with no local
	 * caching, and each one requires the control to be open.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapEmptySensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy()).getCapEmptySensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapIndividualSlotStatus() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The same open check and exception conversion as above; only the proxy method
			// differs.
			return ((IItemDispenser) getProxy())
					.getCapIndividualSlotStatus(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapJamSensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy()).getCapJamSensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapNearEmptySensor() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getCapNearEmptySensor(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned as an int code from the service rather than a boolean like the capabilities above.
	 */
	public int getCapPowerReporting() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy())
					.getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDispenserStatus() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Fetched fresh on each call, so it reflects the service's view at that moment.
			return ((IItemDispenser) getProxy()).getDispenserStatus(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getMaxSlots() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Slot numbers passed to the slot methods below are forwarded without being checked
			// against this value.
			return ((IItemDispenser) getProxy()).getMaxSlots(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerNotify() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Read from the service, not from the flag setPowerNotify records.
			return ((IItemDispenser) getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IItemDispenser) getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Both values go to the service unchecked; any range rule for itemCount or slotNumber is
	 * applied there.
	 */
	public void adjustItemCount(int itemCount, int slotNumber)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).adjustItemCount(objIndex, itemCount,
					slotNumber);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * result is a caller-supplied array handed straight to the proxy; unlike directIO there is no
	 * copyBack step, so any output in it depends on the proxy call alone.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).compareFirmwareVersion(objIndex,
					firmwareFileName, result);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * numItem is an array passed directly to the proxy, with the same handling as the result array
	 * in compareFirmwareVersion.
	 */
	public void dispenseItem(int[] numItem, int slotNumber)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).dispenseItem(objIndex, numItem,
					slotNumber);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * itemCount is passed to the proxy as given; this method adds no copy step of its own.
	 */
	public void readItemCount(int[] itemCount, int slotNumber)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).readItemCount(objIndex, itemCount,
					slotNumber);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The buffer string is forwarded unchanged; the control does not parse it.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).resetStatistics(objIndex,
					statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The one-element style array goes to the proxy as given, with no copy step here.
	 */
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).retrieveStatistics(objIndex,
					statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).setPowerNotify(objIndex, powerNotify);
			// The base class flag records the new value only after the service accepts it.
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The file name is forwarded unchanged; this control does no file access itself.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).updateFirmware(objIndex,
					firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pattern as resetStatistics: the buffer is passed through and only exceptions are
	 * converted.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IItemDispenser) getProxy()).updateStatistics(objIndex,
					statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
