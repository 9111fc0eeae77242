/*
 * Exposes a PIN pad device control that forwards each JavaPOS operation to a remote IPINPad
 * service reached through getProxy, naming the device session by the objIndex handle that the
 * service returns from open. open must succeed before any other remote call: every method except
 * the constructor, the two description getters and getState throws a no-open JposException while
 * bOpen is false. Application listeners are kept in local lists, and while the device is open a
 * single forwarder per event kind is registered with the service whenever its list is non-empty
 * and unregistered when the list empties. RemoteException and SecurityException are mapped to
 * JposException by CommonUtil.convert2JposException, and any other exception is wrapped by
 * generateUnknownJposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IPINPad;
import com.hp.android.possdk.PINPadClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Declares no device state of its own beyond the two description fields; the open flag, objIndex
 * handle, listener lists and forwarder fields it reads are declared outside this class, in the
 * BaseJposControl hierarchy, and every remote call casts getProxy() to IPINPad.
 */
public class PINPad extends BaseJposControl implements JposConst {

	/**
	 * Only creates the client and stores it in the inherited mClient field; no remote session
	 * exists until open returns a handle.
	 */
	public PINPad() {
		mClient = PINPadClient.createClient();
	}

	/**
	 * Returned as-is by getDeviceControlDescription, without contacting the service, so it is
	 * readable before open.
	 */
	protected String deviceControlDescription = "JavaPOS PINPad Device Control";
	/**
	 * Returned unchanged by getDeviceControlVersion; being protected and non-final, a subclass can
	 * replace it.
	 */
	protected int deviceControlVersion = 1014000;

	/*
	 * Property:Read/Write Data: class CDataListener
	 */
	public void addDataListener(DataListener DataEventListener) {
		// Locks the listener list rather than this object, so adding or removing data listeners
		// from several threads sees a consistent list size and forwarder state.
		synchronized (dataListeners) {
			// Null is accepted and adds nothing; open relies on this to run only the registration
			// check below for listeners that were added before the device was opened.
			if (DataEventListener != null) {
				dataListeners.addElement(DataEventListener);
			}
			// Registers the remote forwarder only once per session: it needs an open device, no
			// forwarder already set, and at least one local listener, so adding a second listener
			// just grows the list.
			if (bOpen && dataListener == null && dataListeners.size() != 0) {
				try {
					// The forwarder is assigned before the remote call, so if registration throws,
					// the catch below must clear it again.
					dataListener = new CDataListener();
					((IPINPad) getProxy()).addDataListener(objIndex,
							dataListener);
				} catch (RemoteException | SecurityException e) {
					// Clearing the field after a failed registration lets the next add call, or
					// the add(null) made by open, try to register a fresh forwarder.
					dataListener = null;
				}
			}
		}
	}

	public void removeDataListener(DataListener DataEventListener) {
		synchronized (dataListeners) {
			// Removing a listener that is not in the list leaves the list unchanged, but the check
			// below still runs, so an already empty list with a forwarder still set triggers
			// another unregistration attempt.
			dataListeners.removeElement(DataEventListener);
			// Unregisters only when the last local listener is gone; while any listener remains
			// the forwarder stays registered and keeps serving the rest.
			if (bOpen && dataListener != null && dataListeners.size() == 0) {
				try {
					((IPINPad) getProxy()).removeDataListener(objIndex,
							dataListener);
					// Cleared only after the service accepts the removal; if the remote call
					// throws, the empty catch keeps the field set and no exception reaches the
					// caller.
					dataListener = null;
				} catch (RemoteException | SecurityException e) {

				}
			}
		}
	}

	/*
	 * Property:Read/Write DirectIO: class CDirectIOListener
	 */
	public void addDirectIOListener(DirectIOListener DirectIOEventListener) {
		// Follows the same register-on-first-listener pattern as addDataListener, locking the
		// direct IO listener list.
		synchronized (directIOListeners) {
			if (DirectIOEventListener != null) {
				directIOListeners.addElement(DirectIOEventListener);
			}
			// Registration needs an open device, no existing forwarder and a non-empty list; null
			// arguments only run this check.
			if (bOpen && directIOListener == null
					&& directIOListeners.size() != 0) {
				try {
					directIOListener = new CDirectIOListener();
					((IPINPad) getProxy()).addDirectIOListener(objIndex,
							directIOListener);
				} catch (RemoteException | SecurityException e) {
					// Reset after a failed registration so a later add or open can retry with a
					// new forwarder.
					directIOListener = null;
				}
			}
		}
	}

	public void removeDirectIOListener(DirectIOListener DirectIOEventListener) {
		synchronized (directIOListeners) {
			// Mirrors removeDataListener: the forwarder is unregistered only once the list becomes
			// empty while open.
			directIOListeners.removeElement(DirectIOEventListener);
			if (bOpen && directIOListener != null
					&& directIOListeners.size() == 0) {
				try {
					((IPINPad) getProxy()).removeDirectIOListener(objIndex,
							directIOListener);
					// Left non-null if the service call throws, since the catch below swallows the
					// failure.
					directIOListener = null;
				} catch (RemoteException | SecurityException e) {

				}
			}
		}
	}

	/*
	 * Property:Read/Write StatusUpdate: class CStatusUpdateListener
	 */
	public void addStatusUpdateListener(
			StatusUpdateListener StatusUpdateEventListener) {
		// Same scheme as the data listeners, guarded by the status update listener list.
		synchronized (statusUpdateListeners) {
			if (StatusUpdateEventListener != null) {
				statusUpdateListeners.addElement(StatusUpdateEventListener);
			}
			// A forwarder is registered only while open and only when none is set yet, so repeated
			// adds never register a second one.
			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IPINPad) getProxy()).addStatusUpdateListener(objIndex,
							statusUpdateListener);
				} catch (RemoteException | SecurityException e) {
					// A failed registration leaves no forwarder, so the condition above passes
					// again on the next add or open.
					statusUpdateListener = null;
				}
			}
		}
	}

	public void removeStatusUpdateListener(
			StatusUpdateListener StatusUpdateEventListener) {
		synchronized (statusUpdateListeners) {
			// Removal is local first; the service is contacted only when this leaves the list
			// empty.
			statusUpdateListeners.removeElement(StatusUpdateEventListener);
			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0) {
				try {
					((IPINPad) getProxy()).removeStatusUpdateListener(objIndex,
							statusUpdateListener);
					// Set to null only on success; a swallowed failure keeps the old forwarder in
					// the field.
					statusUpdateListener = null;
				} catch (RemoteException | SecurityException e) {

				}
			}
		}
	}

	/*
	 * Property:Read/Write Error: class CErrorListener
	 */
	public void addErrorListener(ErrorListener ErrorEventListener) {
		// Same scheme for error events, locking the error listener list.
		synchronized (errorListeners) {
			if (ErrorEventListener != null) {
				errorListeners.addElement(ErrorEventListener);
			}
			if (bOpen && errorListener == null && errorListeners.size() != 0) {
				try {
					// The new forwarder replaces a null field only; an existing registration is
					// never duplicated.
					errorListener = new CErrorListener();
					((IPINPad) getProxy()).addErrorListener(objIndex,
							errorListener);
				} catch (RemoteException | SecurityException e) {
					errorListener = null;
				}
			}
		}
	}

	public void removeErrorListener(ErrorListener ErrorEventListener) {
		synchronized (errorListeners) {
			errorListeners.removeElement(ErrorEventListener);
			// Unregisters the error forwarder once the last error listener has been removed while
			// the device is open.
			if (bOpen && errorListener != null && errorListeners.size() == 0) {
				try {
					((IPINPad) getProxy()).removeErrorListener(objIndex,
							errorListener);
					// Stays set if the remote removal throws, because the catch below is empty.
					errorListener = null;
				} catch (RemoteException | SecurityException e) {

				}
			}
		}
	}

	/*
	 * Method:Open
	 */
	public synchronized void open(String logicalDeviceName)
			throws JposException {
		// A second open without close is rejected before any remote call, so the existing handle
		// is never overwritten.
		if (bOpen) {
			throw new JposException(JPOS_E_ILLEGAL,
					"Device Control already open");
		}
		try {

			// Passes the current handle, which is -1 after a close, plus the current forwarder
			// fields; any that are null are simply sent as null, and the service's returned handle
			// replaces objIndex for every later call.
			objIndex = ((IPINPad) getProxy()).open(objIndex, logicalDeviceName,
					dataListener, directIOListener, errorListener,
					statusUpdateListener, outputCompleteListener,
					transitionListener);
			// Recorded only after the remote open returns, so a failed open leaves the control
			// closed and objIndex unchanged.
			setOpenFlag(true, logicalDeviceName);

			/* Check the listener state */
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
			addErrorListener(null);
		} catch (RemoteException | SecurityException re) {
			// Failures in the remote open or in the flag update surface as JposException; failures
			// in the add calls do not, as those methods catch their own remote errors.
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Method:Close
	 */
	public synchronized void close() throws JposException {
		// Closing a control that is not open throws instead of making a remote call.
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// Forwarder fields are cleared only if the remote close returns normally; the local
		// listener lists are kept, so a later open re-registers forwarders for them.
		try {
			// try to close the device
			((IPINPad) getProxy()).close(objIndex);
			// free the resource
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;

		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// final to set the open flag to false and the index to -1
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/*
	 * get the State of the object
	 */
	public int getState() {
		// Unlike the other getters this never throws: a closed device returns 1 without contacting
		// the service.
		int nState = 1; // default to "Closed"
		if (bOpen) {
			try {
				// If the remote call throws, nState keeps its default and the method returns 1.
				nState = ((IPINPad) getProxy()).getState(objIndex);
			} catch (RemoteException | SecurityException re) {
				CommonUtil.convert2JposException(re);
			} catch (Exception e) {
			}
		}
		return nState;
	}

	/*
	 * Method:Claim
	 */
	public void claim(int timeout) throws JposException {
		// Claiming needs an open session because the handle objIndex identifies it to the service.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).claim(objIndex, timeout);
			// The local claim record is updated only after the service grants the claim, so a
			// timeout or failure leaves it untouched.
			setClaimFlag(true, timeout);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Method:CheckHealth
	 */
	public void checkHealth(int level) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// The level is forwarded unchanged; the resulting text is read separately through
		// getCheckHealthText.
		try {
			((IPINPad) getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Method:DirectIO
	 */
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Wraps the caller's object so it can cross the remote call; after the call,
			// CommonUtil.copyBack writes the wrapper's obj back into the caller's object, which is
			// how results return to the caller.
			SObjectExt sobj = new SObjectExt(object);
			((IPINPad) getProxy()).directIO(objIndex, command, data, sobj);
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Method:Release
	 */
	public void release() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).release(objIndex);
			// -1 is recorded as the timeout together with the cleared claim, only after the
			// service accepts the release.
			setClaimFlag(false, -1);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only CheckHealthText: String
	 */
	public String getCheckHealthText() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only Claimed: boolean
	 */
	public boolean getClaimed() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Asks the service each time rather than the local claim record kept by setClaimFlag,
			// so the two can differ if a remote call failed midway.
			return ((IPINPad) getProxy()).getClaimed(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only DeviceControlDescription: String
	 */
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/*
	 * Property:Read-only DeviceControlVersion: int
	 */
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/*
	 * Property:Read/Write DeviceEnabled: boolean
	 */
	public boolean getDeviceEnabled() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Reads the enabled state from the service, not from the value recorded by
			// setDeviceEnabled.
			return ((IPINPad) getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDeviceEnabled(boolean DeviceEnabled) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// The local record is updated after the remote call returns, so a rejected enable leaves
		// the previous recorded value.
		try {
			((IPINPad) getProxy()).setDeviceEnabled(objIndex, DeviceEnabled);

			// Record the setting of DeviceEnabled
			setDeviceEnabledFlag(DeviceEnabled);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	/*
	 * Property:Read-only DeviceServiceDescription: String
	 */
	public String getDeviceServiceDescription() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only DeviceServiceVersion: int
	 */
	public int getDeviceServiceVersion() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read/Write FreezeEvents: boolean
	 */
	public boolean getFreezeEvents() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setFreezeEvents(boolean FreezeEvents) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {

			((IPINPad) getProxy()).setFreezeEvents(objIndex, FreezeEvents);

		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only PhysicalDeviceDescription: String
	 */
	public String getPhysicalDeviceDescription() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/*
	 * Property:Read-only PhysicalDeviceName: String
	 */
	public String getPhysicalDeviceName() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getAccountNumber() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Like every PIN pad property getter below, this needs an open session and returns
			// exactly what the service hands back.
			return ((IPINPad) getProxy()).getAccountNumber(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getAdditionalSecurityInformation() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getAdditionalSecurityInformation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getAvailableLanguagesList() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getAvailableLanguagesList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getAvailablePromptsList() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getAvailablePromptsList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getEncryptedPIN() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// The PIN value is passed through as the service returns it; this class does no
			// decoding or storage of it.
			return ((IPINPad) getProxy()).getEncryptedPIN(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getMerchantID() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getMerchantID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPromptLanguage() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPromptLanguage(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getTerminalID() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getTerminalID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Capability getters are not cached; each call is a separate remote request.
			return ((IPINPad) getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapKeyboard() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapKeyboard(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapMACCalculation() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapMACCalculation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapTone() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapTone(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getDataEventEnabled() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Reports the service's current flag, which setDataEventEnabled changes without
			// keeping any local copy.
			return ((IPINPad) getProxy()).getDataEventEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getPINEntryEnabled() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPINEntryEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public byte[] getTrack1Data() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// The array returned by the proxy is handed to the caller; this method makes no copy
			// of it.
			return ((IPINPad) getProxy()).getTrack1Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public byte[] getTrack2Data() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getTrack2Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public byte[] getTrack3Data() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getTrack3Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public byte[] getTrack4Data() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getTrack4Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapDisplay() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// The int is returned as the service encodes it; no constants are applied here.
			return ((IPINPad) getProxy()).getCapDisplay(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapLanguage() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapLanguage(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDataCount() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Each call queries the service, so the count can change between calls as data events
			// arrive or are cleared.
			return ((IPINPad) getProxy()).getDataCount(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getMaximumPINLength() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getMaximumPINLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getMinimumPINLength() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getMinimumPINLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerNotify() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPowerState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPrompt() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getPrompt(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getTransactionType() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			return ((IPINPad) getProxy()).getTransactionType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public long getAmount() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// The long amount passes through unchanged; no scaling or range check happens in this
			// class.
			return ((IPINPad) getProxy()).getAmount(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void beginEFTTransaction(String PINPadSystem, int transactionHost)
			throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// Both arguments are forwarded unchecked; any validation of the system name or host value
		// happens in the service.
		try {
			((IPINPad) getProxy()).beginEFTTransaction(objIndex, PINPadSystem,
					transactionHost);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInput() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).clearInput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInputProperties() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).clearInputProperties(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// No copy step follows, unlike directIO, so a result reaches the caller only if the proxy
		// call writes into this same array.
		try {
			((IPINPad) getProxy()).compareFirmwareVersion(objIndex,
					firmwareFileName, result);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void computeMAC(String inMsg, String[] outMsg) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).computeMAC(objIndex, inMsg, outMsg);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void enablePINEntry() throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).enablePINEntry(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void endEFTTransaction(int completionCode) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).endEFTTransaction(objIndex, completionCode);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setAccountNumber(String accountNumber) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setAccountNumber(objIndex, accountNumber);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setAmount(long amount) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setAmount(objIndex, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDataEventEnabled(boolean DataEventEnabled)
			throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setDataEventEnabled(objIndex,
					DataEventEnabled);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setMaximumPINLength(int maximumPINLength) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setMaximumPINLength(objIndex, maximumPINLength);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setMerchantID(String merchantID) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setMerchantID(objIndex, merchantID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setMinimumPINLength(int minimumPINLength) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setMinimumPINLength(objIndex, minimumPINLength);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPowerNotify(int PowerNotify) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		// The local record is written only after the remote set returns, so a rejected value keeps
		// the previous recording.
		try {
			((IPINPad) getProxy()).setPowerNotify(objIndex, PowerNotify);
			// Record the setting of PowerNotify
			setPowerNotifyFlag(PowerNotify);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPrompt(int propmpt) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setPrompt(objIndex, propmpt);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPromptLanguage(String promptLanguage) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setPromptLanguage(objIndex, promptLanguage);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setTerminalID(String terminalID) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTerminalID(objIndex, terminalID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void setTrack1Data(byte[] track1Data) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTrack1Data(objIndex, track1Data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setTrack2Data(byte[] track2Data) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTrack2Data(objIndex, track2Data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setTrack3Data(byte[] track3Data) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTrack3Data(objIndex, track3Data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setTrack4Data(byte[] track4Data) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTrack4Data(objIndex, track4Data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void setTransactionType(int transactionType) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).setTransactionType(objIndex, transactionType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void updateFirmware(String firmwareFileName) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void updateKey(int keyNum, String key) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).updateKey(objIndex, keyNum, key);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	public void verifyMAC(String message) throws JposException {
		if (bOpen == false) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IPINPad) getProxy()).verifyMAC(objIndex, message);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
