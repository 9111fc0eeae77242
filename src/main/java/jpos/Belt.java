/*
 * Exposes a conveyor belt device to JavaPOS callers by forwarding each open, claim, property read
 * or write and belt command to a remote IBelt proxy, tagged with the session index that the remote
 * open returned. Nearly every method follows one pattern: refuse with the no-open exception while
 * the control is closed, call the proxy, then turn RemoteException and SecurityException into
 * JposException through CommonUtil and wrap anything else as an unknown JposException. A few calls
 * also update the local open, claim, enabled or power-notify flags, and only after the remote call
 * returns. Listener handling keeps local lists of application listeners, backed by at most one
 * remote callback object per kind, which is registered only while the control is open. The
 * required order is open, then claim, then setDeviceEnabled, with close ending the session and
 * clearing the index.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.BeltClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IBelt;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Belt control; each instance holds its own client and session index, so two instances opened on
 * the same logical name get separate remote sessions.
 */
public class Belt extends BaseJposControl implements JposConst {

	/**
	 * Creates the client used by getProxy; no remote session exists until open succeeds.
	 */
	public Belt() {
		mClient = BeltClient.createClient();
	}

	/**
	 * Adds the specified DirectIOListener to the receiver's list of listeners.
	 * This listener will be notified of all DirectIOEvent events that occur while
	 * a session is established on the device.
	 * 
	 * @param l
	 *            DirectIOListener to add.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		// Holds the vector's lock for the whole check-and-register sequence, so a concurrent
		// remove cannot clear the callback between the size test and the remote call; open calls
		// in while holding this object's lock, so the lock order there is this, then the vector.
		synchronized (directIOListeners) {
			// A null argument registers nothing and only triggers the registration check, which
			// open relies on to register listeners added before the session existed.
			if (l != null) {
				// Duplicates are not filtered, so the same listener added twice stays in the list
				// twice and must be removed twice.
				directIOListeners.addElement(l);
			}
			// Registers a remote callback only once per session: the control must be open, no
			// callback may exist yet, and at least one listener must be waiting; while closed the
			// listener is just stored and registration waits for open.
			if (bOpen && directIOListener == null
					&& directIOListeners.size() != 0) {
				try {
					// One callback instance serves every listener in the list, so adding a second
					// or third listener makes no remote call.
					directIOListener = new CDirectIOListener();
					IBelt p = (IBelt)getProxy();
					p.addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException re) {
					// Resetting the field on failure leaves it null, so the next add or the next
					// open retries the registration instead of assuming a callback is in place.
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * Removes the specified DirectIOListener from the receiver's list of
	 * listeners.
	 * 
	 * @param l
	 *            DirectIOListener to remove.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			// removeElement drops only the first matching entry; a listener that was never added
			// leaves the list unchanged.
			directIOListeners.removeElement(l);
			// Unregisters the remote callback only when the last listener leaves an open session;
			// with listeners still present the shared callback stays registered.
			if (bOpen && directIOListener != null
					&& directIOListeners.size() == 0) {
				try {
					IBelt p = (IBelt)getProxy();
					p.removeDirectIOListener(objIndex, directIOListener);
					// The field is cleared only when the remote removal succeeds; on failure it
					// stays set, so a later remove on an empty list tries the unregistration
					// again.
					directIOListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Adds the specified StatusUpdateListener to the receiver's list of
	 * listeners. This listener will be notified of all StatusUpdateEvent events
	 * that occur while a session is established on the device.
	 * 
	 * @param l
	 *            StatusUpdateListener to add.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		// Same deferred, one-callback-per-session rule as the direct IO listeners, guarded by the
		// status update list's own lock.
		synchronized (statusUpdateListeners) {
			if (l != null) {
				statusUpdateListeners.addElement(l);
			}
			// Example: two listeners added before open are stored only; open's
			// addStatusUpdateListener(null) then finds bOpen true, a null callback and a size of
			// two, and registers one callback.
			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					IBelt p = (IBelt)getProxy();
					p.addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					// Left null on failure so a later add or the next open can register again.
					statusUpdateListener = null;
				} catch (SecurityException se) {
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Removes the specified StatusUpdateListener from the receiver's list of
	 * listeners.
	 * 
	 * @param l
	 *            StatusUpdateListener to remove.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			// Removing while closed only edits the list, because no remote callback exists in that
			// state.
			statusUpdateListeners.removeElement(l);
			// Unregisters only when the list has just become empty and a callback was registered
			// during this session.
			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0) {
				try {
					IBelt p = (IBelt)getProxy();
					p.removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Cleared only when unregistration succeeds, so the next add after the list
					// refills creates a new callback.
					statusUpdateListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Synchronized with close, so two threads cannot both pass the bOpen check and open two remote
	 * sessions for one control.
	 */
	@Override
	public synchronized void open(String logicalDeviceName)
			throws JposException {
		// A second open on an already open control is rejected with JPOS_E_ILLEGAL before any
		// remote call, keeping the existing session and index.
		if (bOpen) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL,
					"Device Control already open");
		} else {
			try {
				IBelt p = (IBelt)getProxy();
				// The old index goes in and the returned one replaces it; the listener fields are
				// passed as they stand, and in this class the direct IO and status update
				// callbacks are only created by the add methods while open, so their real
				// registration happens after the open flag is set.
				objIndex = p.open(objIndex, logicalDeviceName, dataListener,
						directIOListener, errorListener, statusUpdateListener,
						outputCompleteListener, transitionListener);
				// The open flag must be set before the two add calls, because their registration
				// checks require bOpen to be true.
				setOpenFlag(true, logicalDeviceName);

				// Register listeners added before open
				addDirectIOListener(null);
				// Registers the status update callback if listeners were queued while closed; with
				// an empty list this does nothing.
				addStatusUpdateListener(null);
			} catch (RemoteException re) {
				// A failed remote open leaves bOpen false, so open can simply be called again.
				throw CommonUtil.convert2JposException(re);
			} catch (SecurityException se) {
				throw CommonUtil.convert2JposException(se);
			} catch (Exception e) {
				throw CommonUtil.generateUnknownJposException(e);
			}
		}
	}

	/**
	 * Synchronized with open, so closing and reopening cannot interleave on the same control.
	 */
	@Override
	public synchronized void close() throws JposException {
		// Closing a control that is not open fails at once; nothing is sent to the remote side.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// The remote session is closed first; the callback fields below are cleared only once
			// that call returns normally.
			p.close(objIndex);

			// Reset all the listeners
			statusUpdateListener = null;
			// Clearing the callbacks while keeping the listener vectors lets the next open
			// register fresh callbacks for the listeners still in the lists.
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
			// Runs even when the remote close throws, so the client always ends up closed with
			// index -1 and a later open starts a new session.
			objIndex = -1;
			setOpenFlag(false, null); // Reset at client side anyway.
		}
	}

	/**
	 * Unlike the other accessors this never throws: a closed control reports JPOS_S_CLOSED without
	 * touching the proxy.
	 */
	@Override
	public int getState() {
		int nState = JposConst.JPOS_S_CLOSED;
		if (bOpen) {
			try {
				IBelt p = (IBelt)getProxy();
				// Any exception from the proxy is caught below and leaves nState at JPOS_S_CLOSED,
				// so the caller sees a closed state rather than an error.
				nState = p.getState(objIndex);
			} catch (RemoteException re) {
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se) {
				CommonUtil.convert2JposException(se);
			} catch (Exception e) {
			}
		}
		// Returns the remote state on success, or JPOS_S_CLOSED when closed or when the remote
		// read failed.
		return nState;
	}

	/**
	 * Not synchronized; only the open check guards it, and the claim is passed to the remote
	 * session identified by objIndex.
	 */
	@Override
	public void claim(int timeout) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// The timeout goes to the remote side unchanged; the local claim flag is set only
			// after this call returns, so a failed or timed-out claim leaves the control unclaimed
			// locally.
			p.claim(objIndex, timeout);

			// Set proper flag
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Health check runs on the remote side; its text is read afterwards through
	 * getCheckHealthText.
	 */
	@Override
	public void checkHealth(int level) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// The level is forwarded as given, with no range check here.
			p.checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Works as an in/out call: the caller's object is wrapped for the remote call and the results
	 * are copied back into that same object afterwards.
	 */
	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// The wrapper carries the caller's object across to the service, which may replace its
			// contents.
			SObjectExt sobj = new SObjectExt(object);
			IBelt p = (IBelt)getProxy();
			// The data array is passed as is; whatever the service writes into it is visible to
			// the caller only as far as the proxy passes array contents back.
			p.directIO(objIndex, command, data, sobj);
			// Copies what the service left in the wrapper back into the caller's object; if the
			// remote call throws, this step is skipped and the caller's object is left as it was.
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
	 * Gives up the claim on the remote side; the local flag follows only on success.
	 */
	@Override
	public void release() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// If this throws, setClaimFlag below is skipped and the local claim flag keeps its
			// previous value.
			p.release(objIndex);

			// Set proper flag
			setClaimFlag(false, -1);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the text produced by the most recent checkHealth on the remote side.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the claim state from the remote side rather than from the flag set by claim and
	 * release, so it reflects the service's view.
	 */
	@Override
	public boolean getClaimed() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned locally by getDeviceControlDescription, so it is available even before open.
	 */
	protected String deviceControlDescription = "JavaPOS Belt Device Control";

	/**
	 * Returned locally by getDeviceControlVersion without a remote call; the value is fixed here
	 * and not checked against the service version.
	 */
	protected int deviceControlVersion = 1014000;

	/**
	 * One of the few accessors with no open check; it cannot fail.
	 */
	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/**
	 * Also answered without a session, so callers can read it before open to check compatibility.
	 */
	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/**
	 * Reads the enabled state from the remote session, not from the local flag kept by
	 * setDeviceEnabled.
	 */
	@Override
	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enabling or disabling is done remotely first, then mirrored locally.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// If the remote call fails, setDeviceEnabledFlag is skipped and the local flag keeps
			// its previous value.
			p.setDeviceEnabled(objIndex, deviceEnabled);

			// Set proper properties
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Unlike the control description, the service description is fetched remotely and needs an
	 * open session.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The service version comes from the remote session, so it can be compared with
	 * getDeviceControlVersion only after open.
	 */
	@Override
	public int getDeviceServiceVersion() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The freeze state lives on the remote side; no local copy is kept.
	 */
	@Override
	public boolean getFreezeEvents() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Only the remote property changes here; no local flag is updated, unlike setDeviceEnabled and
	 * setPowerNotify.
	 */
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Device description is read remotely and needs an open session.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Device name is read remotely; it may differ from the logical name given to open.
	 */
	@Override
	public String getPhysicalDeviceName() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopBackward boolean read-write
	public boolean getAutoStopBackward() throws JposException {
		// The write side of this property is setAutoStopBackward further down; every read goes to
		// the remote session.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopForward boolean read-write
	public boolean getAutoStopForward() throws JposException {
		// Written through setAutoStopForward further down; the value is not cached here.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopForward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapAutoStopBackward boolean read-only
	public boolean getCapAutoStopBackward() throws JposException {
		// A capability read, delegated to the service, which decides whether backward auto stop is
		// supported.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapAutoStopBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapAutoStopBackwardItemCount boolean read-only
	public boolean getCapAutoStopBackwardItemCount() throws JposException {
		// Capability flag read from the remote session; it goes with the item count read by
		// getAutoStopBackwardItemCount.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapAutoStopBackwardItemCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapAutoStopForward boolean read-only
	public boolean getCapAutoStopForward() throws JposException {
		// Forward counterpart of getCapAutoStopBackward, read from the remote session.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapAutoStopForward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapAutoStopForwardItemCount boolean read-only
	public boolean getCapAutoStopForwardItemCount() throws JposException {
		// Remote capability read that goes with getAutoStopForwardItemCount.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapAutoStopForwardItemCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapCompareFirmwareVersion boolean read-only
	public boolean getCapCompareFirmwareVersion() throws JposException {
		// Indicates whether compareFirmwareVersion below can be used with this device.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapLightBarrierBackward boolean read-only
	public boolean getCapLightBarrierBackward() throws JposException {
		// Goes with getLightBarrierBackwardInterrupted, which reads the barrier state itself.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapLightBarrierBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapLightBarrierForward boolean read-only
	public boolean getCapLightBarrierForward() throws JposException {
		// Goes with getLightBarrierForwardInterrupted.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapLightBarrierForward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapMoveBackward boolean read-only
	public boolean getCapMoveBackward() throws JposException {
		// Tells whether moveBackward below is supported by the device.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapMoveBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapRealTimeData boolean read-only
	public boolean getCapRealTimeData() throws JposException {
		// Capability read from the remote session; nothing in this control uses it locally.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapRealTimeData(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapSecurityFlapBackward boolean read-only
	public boolean getCapSecurityFlapBackward() throws JposException {
		// Goes with getSecurityFlapBackwardOpened.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapSecurityFlapBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapSecurityFlapForward boolean read-only
	public boolean getCapSecurityFlapForward() throws JposException {
		// Goes with getSecurityFlapForwardOpened.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapSecurityFlapForward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapStatisticsReporting boolean read-only
	public boolean getCapStatisticsReporting() throws JposException {
		// Tells whether retrieveStatistics and resetStatistics below can be used.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapUpdateFirmware boolean read-only
	public boolean getCapUpdateFirmware() throws JposException {
		// Tells whether updateFirmware below can be used.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapUpdateStatistics boolean read-only
	public boolean getCapUpdateStatistics() throws JposException {
		// Tells whether updateStatistics below can be used.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property LightBarrierBackwardInterrupted boolean read-only
	public boolean getLightBarrierBackwardInterrupted() throws JposException {
		// A live reading from the remote side; each call asks the service again.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getLightBarrierBackwardInterrupted(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property LightBarrierForwardInterrupted boolean read-only
	public boolean getLightBarrierForwardInterrupted() throws JposException {
		// A live reading; the value can change between calls while the belt runs.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getLightBarrierForwardInterrupted(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property SecurityFlapBackwardOpened boolean read-only
	public boolean getSecurityFlapBackwardOpened() throws JposException {
		// Read live from the service on each call.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getSecurityFlapBackwardOpened(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property SecurityFlapForwardOpened boolean read-only
	public boolean getSecurityFlapForwardOpened() throws JposException {
		// Read live from the service on each call.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getSecurityFlapForwardOpened(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopBackwardDelayTime int read-write
	public int getAutoStopBackwardDelayTime() throws JposException {
		// The write side is setAutoStopBackwardDelayTime below; no local copy is kept.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopBackwardDelayTime(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopBackwardItemCount int read-only
	public int getAutoStopBackwardItemCount() throws JposException {
		// Read-only count on the remote side; it is changed through adjustItemCount and
		// resetItemCount below.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopBackwardItemCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopForwardDelayTime int read-write
	public int getAutoStopForwardDelayTime() throws JposException {
		// The write side is setAutoStopForwardDelayTime below.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopForwardDelayTime(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property AutoStopForwardItemCount int read-only
	public int getAutoStopForwardItemCount() throws JposException {
		// Changed through adjustItemCount and resetItemCount with the forward direction.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getAutoStopForwardItemCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapPowerReporting int read-only
	public int getCapPowerReporting() throws JposException {
		// Capability read remotely; it decides whether setPowerNotify below has any effect on the
		// device.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapSpeedStepsBackward int read-only
	public int getCapSpeedStepsBackward() throws JposException {
		// The number of speed steps offered; valid speed values for moveBackward come from the
		// service, not from this class.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapSpeedStepsBackward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property CapSpeedStepsForward int read-only
	public int getCapSpeedStepsForward() throws JposException {
		// The number of speed steps for moveForward, read from the service.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getCapSpeedStepsForward(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property MotionStatus int read-only
	public int getMotionStatus() throws JposException {
		// The current motion status as the remote side reports it; each call asks the service
		// again.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getMotionStatus(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property PowerNotify int read-write
	public int getPowerNotify() throws JposException {
		// Read from the remote session, while setPowerNotify below also keeps a local copy through
		// setPowerNotifyFlag.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// property PowerState int read-only
	public int getPowerState() throws JposException {
		// The power state is read live from the service.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			return p.getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method AdjustItemCount
	public void adjustItemCount(int direction, int itemCount)
			throws JposException {
		// Direction and count are forwarded unchecked; the service applies them to the item count
		// of that direction.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.adjustItemCount(objIndex, direction, itemCount);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method CompareFirmwareVersion
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		// The result array is handed to the proxy as is, with no copy-back step like the one in
		// directIO, so the caller sees a result only if the proxy fills the array it was given.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method MoveBackward
	public void moveBackward(int speed) throws JposException {
		// The speed is passed through unchecked; limits come from getCapSpeedStepsBackward on the
		// service side.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.moveBackward(objIndex, speed);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method MoveForward
	public void moveForward(int speed) throws JposException {
		// The speed is passed through unchecked; limits come from getCapSpeedStepsForward.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.moveForward(objIndex, speed);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method ResetBelt
	public void resetBelt() throws JposException {
		// Resets the belt on the remote side; no local state is touched.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.resetBelt(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method ResetItemCount
	public void resetItemCount(int direction) throws JposException {
		// Resets the item count read through the matching get...ItemCount accessor for the given
		// direction.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.resetItemCount(objIndex, direction);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method ResetStatistics
	public void resetStatistics(String statisticsBuffer) throws JposException {
		// The buffer string is forwarded unchanged to the service, which interprets it.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method RetrieveStatistics
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		// The caller's array is passed straight to the proxy; as with compareFirmwareVersion,
		// there is no copy-back step here.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method SetAutoStopBackward
	public void setAutoStopBackward(boolean autoStopBackward)
			throws JposException {
		// This setter writes the property read by getAutoStopBackward; no local copy is updated.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.setAutoStopBackward(objIndex, autoStopBackward);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method SetAutoStopBackwardDelayTime
	public void setAutoStopBackwardDelayTime(int autoStopBackwardDelayTime)
			throws JposException {
		// Writes the property read by getAutoStopBackwardDelayTime; the value is not range-checked
		// here.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.setAutoStopBackwardDelayTime(objIndex,
					autoStopBackwardDelayTime);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method SetAutoStopForward
	public void setAutoStopForward(boolean autoStopForward)
			throws JposException {
		// Writes the property read by getAutoStopForward.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.setAutoStopForward(objIndex, autoStopForward);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method SetAutoStopForwardDelayTime
	public void setAutoStopForwardDelayTime(int autoStopForwardDelayTime)
			throws JposException {
		// Writes the property read by getAutoStopForwardDelayTime; no range check here.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.setAutoStopForwardDelayTime(objIndex,
					autoStopForwardDelayTime);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * The remote change comes first; the local power-notify flag is then updated to match.
	 */
	@Override
	public void setPowerNotify(int notify) throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			// On failure setPowerNotifyFlag is skipped, so the local flag keeps the previous value
			// and still agrees with the service.
			p.setPowerNotify(objIndex, notify);

			// Set power notify property
			setPowerNotifyFlag(notify);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method StopBelt
	public void stopBelt()
			throws JposException {
		// Stops the belt on the remote side; the motion state is then read again through
		// getMotionStatus.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.stopBelt(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method UpdateFirmware
	public void updateFirmware(String firmwareFileName) throws JposException {
		// The file name is forwarded unchanged and the service does the update; this call neither
		// reads nor checks the file.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// method UpdateStatistics
	public void updateStatistics(String statisticsBuffer) throws JposException {
		// The buffer string is forwarded unchanged; whether updating is supported is reported by
		// getCapUpdateStatistics.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			IBelt p = (IBelt)getProxy();
			p.updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
