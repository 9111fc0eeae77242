/*
 * Client-side JavaPOS RFID scanner control that forwards device properties and methods to an
 * IRFIDScanner proxy, tagging each call with the objIndex the service returned from open.
 * Application listeners are kept in local lists, and for each event type one bridge object
 * (CDataListener and its siblings) is registered with the service while the control is open and
 * its list is non-empty. Calls follow the order open, then the device methods, with close last;
 * apart from the constructor, open, the listener methods, getState and the two description
 * getters, each public method throws the no-open exception while bOpen is false. RemoteException
 * and SecurityException from the proxy become JposException through
 * CommonUtil.convert2JposException, and other exceptions are wrapped by
 * generateUnknownJposException. Open, close, claim, release, setDeviceEnabled and setPowerNotify
 * also record their outcome through base-class setters, so the control keeps a local mirror of
 * that state.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IRFIDScanner;
import com.hp.android.possdk.RFIDScannerClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * Implementing JposConst lets constants such as JPOS_S_CLOSED and JPOS_FOREVER be used
 * unqualified; bOpen, objIndex, mClient, the listener lists and the bridge fields are not declared
 * here and come from BaseJposControl or its ancestors.
 */
public class RFIDScanner extends BaseJposControl implements JposConst {

	/**
	 * This is the RFIDScanner constructor.
	 */

	public RFIDScanner() {
		super();
		// mClient is assigned only here in this class, so one control instance keeps the same
		// client across repeated open and close cycles.
		mClient = RFIDScannerClient.createClient();
	}

	// DeviceControlDescription Property
	protected String deviceControlDescription = "JavaPOS RFIDScanner Device Control";

	// DeviceControlVersion Property
	protected int deviceControlVersion = 1014000;

	// Methods
	public void addDataListener(DataListener l) {
		// DataListener list
		synchronized (dataListeners) {
			// A null argument adds nothing but still runs the registration check below; open
			// relies on this by calling each add method with null. No duplicate check is made
			// here, so adding the same listener twice stores it twice.
			if (l != null) {
				dataListeners.addElement(l);
			}

			// The bridge is registered at most once per open: the control must be open, no bridge
			// may exist yet, and the list must be non-empty. Before open only the list grows and
			// open registers the bridge later; with two listeners added while open, the second add
			// finds dataListener non-null and skips the service call.
			if (bOpen && dataListener == null && dataListeners.size() != 0) {
				try {
					dataListener = new CDataListener();
					((IRFIDScanner) getProxy()).addDataListener(objIndex,
							dataListener);
				} catch (RemoteException re) {
					// Resetting the field on failure returns the method to its state before the
					// attempt, so the next add, or the add made by open, tries registration again;
					// the failure is not reported to the caller.
					dataListener = null;
				} catch (SecurityException se) {
					dataListener = null;
				}
			}
		}
	}

	/**
	 * Removes the listener from the local list and unregisters the service bridge only when that
	 * removal leaves the list empty on an open control.
	 */
	public void removeDataListener(DataListener l) {
		synchronized (dataListeners) {
			dataListeners.removeElement(l);

			// Example: with two listeners, removing one leaves size 1 and the bridge stays
			// registered; removing the second brings size to 0 and triggers removeDataListener on
			// the service.
			if (bOpen && dataListener != null && dataListeners.size() == 0) {
				try {
					((IRFIDScanner) getProxy()).removeDataListener(objIndex,
							dataListener);
					// The field is cleared only after the service call returns; if the call
					// throws, dataListener keeps its value, so a later add sees a non-null bridge
					// and does not create a new one.
					dataListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Same lazy scheme as addDataListener, for direct IO events, with a single CDirectIOListener
	 * held in directIOListener as the bridge for the whole list.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		// DirectIOListener list
		synchronized (directIOListeners) {
			if (l != null) {
				directIOListeners.addElement(l);
			}

			if (bOpen && directIOListener == null
					&& directIOListeners.size() != 0) {
				try {
					directIOListener = new CDirectIOListener();
					((IRFIDScanner) getProxy()).addDirectIOListener(objIndex,
							directIOListener);
				} catch (RemoteException re) {
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * Mirrors removeDataListener: the direct IO bridge is unregistered only when the last listener
	 * leaves an open control, and the field is cleared only if that service call succeeds.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);

			if (bOpen && directIOListener != null
					&& directIOListeners.size() == 0) {
				try {
					((IRFIDScanner) getProxy()).removeDirectIOListener(
							objIndex, directIOListener);
					directIOListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Same lazy scheme for status update events; the CStatusUpdateListener bridge is created the
	 * first time the list is non-empty on an open control.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		// StatusUpdateListener list
		synchronized (statusUpdateListeners) {
			if (l != null) {
				statusUpdateListeners.addElement(l);
			}

			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IRFIDScanner) getProxy()).addStatusUpdateListener(
							objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					statusUpdateListener = null;
				} catch (SecurityException se) {
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the status update bridge only when the list becomes empty while open; the
	 * listener is removed from the local list whether or not the control is open.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);

			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0) {
				try {
					((IRFIDScanner) getProxy()).removeStatusUpdateListener(
							objIndex, statusUpdateListener);
					statusUpdateListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Same lazy scheme for error events, with one CErrorListener bridge per open control
	 * regardless of how many error listeners the list holds.
	 */
	public void addErrorListener(ErrorListener l) {
		// ErrorListener list
		synchronized (errorListeners) {
			if (l != null) {
				errorListeners.addElement(l);
			}

			if (bOpen && errorListener == null && errorListeners.size() != 0) {
				try {
					errorListener = new CErrorListener();
					((IRFIDScanner) getProxy()).addErrorListener(objIndex,
							errorListener);
				} catch (RemoteException re) {
					errorListener = null;
				} catch (SecurityException se) {
					errorListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the error bridge when the last error listener is removed on an open control;
	 * failures of that call are swallowed and leave errorListener set.
	 */
	public void removeErrorListener(ErrorListener l) {
		synchronized (errorListeners) {
			errorListeners.removeElement(l);

			if (bOpen && errorListener != null && errorListeners.size() == 0) {
				try {
					((IRFIDScanner) getProxy()).removeErrorListener(objIndex,
							errorListener);
					errorListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Same lazy scheme for output complete events, using a COutputCompleteListener bridge.
	 */
	public void addOutputCompleteListener(OutputCompleteListener l) {
		// OutputCompleteListener list
		synchronized (outputCompleteListeners) {
			if (l != null) {
				outputCompleteListeners.addElement(l);
			}

			if (bOpen && outputCompleteListener == null
					&& outputCompleteListeners.size() != 0) {
				try {
					outputCompleteListener = new COutputCompleteListener();
					((IRFIDScanner) getProxy()).addOutputCompleteListener(
							objIndex, outputCompleteListener);
				} catch (RemoteException re) {
					outputCompleteListener = null;
				} catch (SecurityException se) {
					outputCompleteListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the output complete bridge when the list empties on an open control, following
	 * the pattern of the other remove methods.
	 */
	public void removeOutputCompleteListener(OutputCompleteListener l) {
		synchronized (outputCompleteListeners) {
			outputCompleteListeners.removeElement(l);

			if (bOpen && outputCompleteListener != null
					&& outputCompleteListeners.size() == 0) {
				try {
					((IRFIDScanner) getProxy()).removeOutputCompleteListener(
							objIndex, outputCompleteListener);
					outputCompleteListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Synchronized together with close so the two cannot interleave on one control. The service
	 * open receives the current objIndex, the logical name and the six bridge fields, and returns
	 * the index that all later calls use.
	 */
	public synchronized void open(String logicalDeviceName)
							throws JposException {
		// A second open without a close is rejected with JPOS_E_ILLEGAL before any service call,
		// so the existing objIndex and registrations are left untouched.
		if (bOpen) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL,
				"Device Control already open");
		}

		try {
			 // objIndex is replaced by the service's return value; until this returns, no local
			 // flag has changed and the control still counts as closed.
			 objIndex = ((IRFIDScanner)getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);

			// The open flag must be set before the add calls below, because each add method
			// registers its bridge only when bOpen is true; that is how listeners added before
			// open get registered. The add methods swallow their own registration failures, so
			// open still completes if a bridge cannot be registered.
			setOpenFlag(true, logicalDeviceName);

		// Register the service-side listeners for any listeners added before open
		addDataListener(null);
		addDirectIOListener(null);
		addStatusUpdateListener(null);
		addErrorListener(null);
		addOutputCompleteListener(null);
		}
		catch( RemoteException re ) {
			// Failures of the service open itself happen before setOpenFlag runs, so they leave
			// bOpen false and open can be tried again.
			throw CommonUtil.convert2JposException( re );
		}
		catch( SecurityException se ) {
			throw CommonUtil.convert2JposException( se );
		}
		catch(Exception e){
			// Any exception other than the two remote kinds is wrapped as an unknown JposException
			// instead of being passed through.
			throw CommonUtil.generateUnknownJposException(e);
   		}
	}

	/**
	 * Synchronized like open. The listener lists are left intact, so listeners added before close
	 * are registered again by the add(null) calls of the next open.
	 */
	public synchronized void close() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).close(objIndex);
			// The bridge references are dropped only after the service close returns; nulling them
			// lets a later open's add calls create fresh bridges, since each add registers only
			// when its field is null.
			dataListener = null;
			directIOListener = null;
			statusUpdateListener = null;
			errorListener = null;
			outputCompleteListener = null;
			transitionListener = null;

		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
   		} finally {

			// The finally block runs on success and on every failure, so the control is marked
			// closed and objIndex set to -1 even when the service close throws; the converted
			// exception still reaches the caller.
			objIndex=-1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Unlike the other getters, this one declares no exception: a closed control reports
	 * JPOS_S_CLOSED without contacting the service.
	 */
	public int getState() {
		// If not open, return default
		int nState = JPOS_S_CLOSED;

		if (bOpen) {
			try {
				nState = ((IRFIDScanner) getProxy()).getState(objIndex);
			} catch (RemoteException re) {
				// The converted exceptions here are built and discarded, so on any failure nState
				// keeps its JPOS_S_CLOSED default and that value is returned.
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se) {
				CommonUtil.convert2JposException(se);
			} catch (Exception e) {
			}
		}

		return nState;
	}

	/**
	 * The timeout is passed to the service unchanged; no range check is made here.
	 */
	public void claim(int timeout) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).claim(objIndex, timeout);
			// The local claim flag and timeout are recorded only after the service claim returns,
			// so a claim that fails or times out leaves the local flag as it was.
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The level is forwarded unchanged with no range check; this method returns nothing, and
	 * getCheckHealthText is a separate forwarding call.
	 */
	public void checkHealth(int level) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * data is handed to the proxy as the caller passed it, while object travels inside a wrapper
	 * whose contents are copied back afterwards.
	 */
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			// The proxy receives the SObjectExt wrapper rather than the caller's object itself.
			SObjectExt sobj = new SObjectExt(object);
			((IRFIDScanner) getProxy()).directIO(objIndex, command, data, sobj);
			// After the call, the wrapper's obj field is copied back into the caller's object, so
			// values written into the wrapper reach the caller; if the proxy call throws, this
			// copy is skipped.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the release to the service and then clears the local claim state.
	 */
	public void release() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).release(objIndex);
			// The local claim flag is cleared with JPOS_FOREVER passed as the timeout value, and
			// only after the service release returns; a failed release leaves the flag set.
			setClaimFlag(false, JPOS_FOREVER);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Like the forwarding getters below, it checks bOpen, calls the proxy with objIndex and maps
	 * failures the same way; nothing is cached locally, so each read calls the proxy.
	 */
	public String getCheckHealthText() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the claim state from the service, not from the flag that claim and release record
	 * locally.
	 */
	public boolean getClaimed() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the field directly without checking bOpen or calling the proxy, so it works on a
	 * closed control.
	 */
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/**
	 * The value is the constant held in deviceControlVersion and is not compared with
	 * getDeviceServiceVersion here.
	 */
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/**
	 * The enabled state is read from the service, not from the flag that setDeviceEnabled records.
	 */
	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {

		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
		    // The local enabled flag is updated only after the service accepts the new value; if
		    // the proxy call throws, the flag keeps its previous value.
		    setDeviceEnabledFlag(deviceEnabled);
  } catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDeviceServiceVersion() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Freeze state is held only by the service; setFreezeEvents below records no local flag,
	 * unlike setDeviceEnabled.
	 */
	public boolean getFreezeEvents() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The new value is forwarded and nothing local changes, so getFreezeEvents is the way to read
	 * it back.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceName() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Auto-disable is read from the service; setAutoDisable keeps no local copy either.
	 */
	public boolean getAutoDisable() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getAutoDisable(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The capability getters that follow are plain forwards of the same shape, each returning the
	 * proxy's answer without caching.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapContinuousRead() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapContinuousRead(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapDisableTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapDisableTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapLockTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapLockTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapReadTimer() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapReadTimer(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapRealTimeData() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapRealTimeData(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getContinuousReadMode() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getContinuousReadMode(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getDataEventEnabled() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getDataEventEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The array returned is the one the proxy call produced; this method neither copies nor checks
	 * it, so a null result is returned as is.
	 */
	public byte[] getCurrentTagID() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCurrentTagID(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the proxy's array directly, as getCurrentTagID does, with no copy made here.
	 */
	public byte[] getCurrentTagUserData() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCurrentTagUserData(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The int-valued capability and property getters that follow pass the service's codes through
	 * unchanged; no translation happens in this class.
	 */
	public int getCapMultipleProtocols() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapMultipleProtocols(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapWriteTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCapWriteTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCurrentTagProtocol() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getCurrentTagProtocol(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The count comes straight from the service on each call; no local counter is kept.
	 */
	public int getDataCount() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getDataCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getOutputID() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getOutputID(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerNotify() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getProtocolMask() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getProtocolMask(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getReadTimerInterval() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getReadTimerInterval(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The tag count is read from the service each time, with no local state behind it.
	 */
	public int getTagCount() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			return ((IRFIDScanner) getProxy()).getTagCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * clearInput, clearInputProperties and clearOutput send only objIndex and change no local
	 * state.
	 */
	public void clearInput() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).clearInput(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInputProperties() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).clearInputProperties(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearOutput() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).clearOutput(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * result is passed straight to the proxy; what the caller finds in it afterwards is whatever
	 * that call leaves there, and a null or empty array is not checked here.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName,
					result);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Tag ID, timeout and password are forwarded unchanged; no null or length checks are made
	 * here, so any validation is left to the proxy call.
	 */
	public void disableTag(byte[] tagID, int timeout, byte[] password)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).disableTag(objIndex, tagID, timeout, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * This class holds no tag cursor, so whatever position firstTag, nextTag and previousTag move
	 * is kept on the other side of the proxy for this objIndex.
	 */
	public void firstTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).firstTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same argument handling as disableTag: the three values go to the proxy unchanged after
	 * objIndex.
	 */
	public void lockTag(byte[] tagID, int timeout, byte[] password)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).lockTag(objIndex, tagID, timeout, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Moves the position kept behind the proxy; nothing in this class tracks it.
	 */
	public void nextTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).nextTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Like nextTag, a plain forward with no local position state.
	 */
	public void previousTag() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).previousTag(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * All seven arguments reach the proxy in the order given, after objIndex; among the tag-read
	 * calls here, this is the one that carries a timeout.
	 */
	public void readTags(int cmd, byte[] filterID, byte[] filtermask, int start,
			int length, int timeout, byte[] password) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).readTags(objIndex, cmd, filterID, filtermask, start,
					length, timeout, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * statisticsBuffer is forwarded as a single string; its content is not parsed or checked here.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The array is passed to the proxy as the caller supplied it; this method does not allocate
	 * it, so the caller must provide one.
	 */
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the flag with no local copy, so getAutoDisable reads the service's value.
	 */
	public void setAutoDisable(boolean autoDisable) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setAutoDisable(objIndex, autoDisable);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the flag to the service; no local state tracks whether data events are enabled.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPowerNotify(int powerNotify) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setPowerNotify(objIndex, powerNotify);
      // The local power-notify flag is recorded only after the service accepts the value, so a
      // failed call leaves it unchanged, as with setDeviceEnabled.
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
	 * The mask is forwarded as an int without any bit checks here.
	 */
	public void setProtocolMask(int protocolMask) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setProtocolMask(objIndex, protocolMask);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The interval is forwarded unchanged; zero or negative values are not rejected here and go to
	 * the service as given.
	 */
	public void setReadTimerInterval(int readTimerInterval) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).setReadTimerInterval(objIndex, readTimerInterval);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Takes the same filter arguments as readTags but no timeout; stopReadTags is the matching
	 * call in this class and carries only the password.
	 */
	public void startReadTags(int cmd, byte[] filterID, byte[] filtermask,
			int start, int length, byte[] password) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).startReadTags(objIndex, cmd, filterID, filtermask,
					start, length, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Only the password and objIndex are sent; no local read state is cleared here.
	 */
	public void stopReadTags(byte[] password) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).stopReadTags(objIndex, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The file name is sent as a string; this method does not open or check the file itself.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The buffer string is forwarded as is, like resetStatistics.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The five arguments are forwarded in order after objIndex; nothing here checks start against
	 * the length of userdata.
	 */
	public void writeTagData(byte[] tagID, byte[] userdata, int start,
			int timeout, byte[] password) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).writeTagData(objIndex, tagID, userdata, start,
					timeout, password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Source ID, destination ID, timeout and password go to the proxy unchanged; no comparison or
	 * length check between the two IDs is made here.
	 */
	public void writeTagID(byte[] sourceID, byte[] destID, int timeout,
			byte[] password) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}

		try {
			((IRFIDScanner) getProxy()).writeTagID(objIndex, sourceID, destID, timeout,
					password);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
