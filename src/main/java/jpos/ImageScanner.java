/*
 * Client-side ImageScanner device control that sends JavaPOS property reads, property writes and
 * method calls to a remote IImageScanner proxy, passing on each call the objIndex that the proxy
 * returned from open. Application listeners are kept in local vectors. For each of the data,
 * direct IO, status update and error event kinds, one callback object is registered with the
 * proxy, and only while the control is open and at least one listener of that kind exists. Apart
 * from open, getState and the two device-control getters, the JavaPOS members check bOpen first
 * and throw a not-open exception when the control is closed. close drops the callback objects and
 * resets objIndex to -1, so a later open starts again. RemoteException and SecurityException are
 * turned into JposException through CommonUtil, and any other exception is wrapped as an unknown
 * JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IImageScanner;
import com.hp.android.possdk.ImageScannerClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Implementing JposConst lets constants such as JPOS_E_ILLEGAL and JPOS_S_CLOSED be used without
 * qualification throughout the class.
 */
public class ImageScanner extends BaseJposControl implements JposConst {
	/**
	 * The constructor only stores the client from ImageScannerClient.createClient in the inherited
	 * mClient; no device index exists yet, so open must be called before any device call.
	 */
	public ImageScanner() {
		mClient = ImageScannerClient.createClient();
	}

	/**
	 * Both fields are returned directly by getDeviceControlDescription and
	 * getDeviceControlVersion, which make no remote call and work while the control is closed.
	 */
	protected String deviceControlDescription = "JavaPOS ImageScanner Device Control";
	protected int deviceControlVersion = 1014000;

	/**
	 * Adds a local listener, then registers a single CDataListener with the proxy once the control
	 * is open; that one callback serves every listener in dataListeners.
	 */
	public void addDataListener(DataListener l) {
		// Locking the vector makes the add and the registration check atomic against
		// removeDataListener, so two threads cannot both see a null callback and register twice.
		synchronized (dataListeners) {
			// A null argument adds nothing but still runs the registration check below; open uses
			// addDataListener(null) for exactly that.
			if (l != null)
				dataListeners.addElement(l);
			// Registration needs three things: the control is open, no callback is registered yet,
			// and at least one listener exists. For example, two listeners added before open
			// register nothing; open's addDataListener(null) then finds size 2 and registers one
			// callback.
			if (bOpen == true && dataListener == null && dataListeners.size() != 0) {
				try {
					dataListener = new CDataListener();
					((IImageScanner) getProxy()).addDataListener(objIndex, dataListener);
				} catch (RemoteException | SecurityException re) {
					// On failure the field goes back to null so a later add or reopen tries again;
					// the exception is not passed to the caller, and the local listener stays in
					// the vector.
					dataListener = null;
				}
			}
		}
	}

	/**
	 * Removes a local listener and unregisters the shared callback from the proxy when the last
	 * listener leaves while the control is open.
	 */
	public void removeDataListener(DataListener l) {
		synchronized (dataListeners) {
			// Removing a listener that was never added leaves the vector unchanged, and the size
			// check below then decides as usual.
			dataListeners.removeElement(l);
			// The callback is unregistered only when the vector becomes empty; with listeners A
			// and B, removing A keeps the callback and removing B then unregisters it.
			if (bOpen == true && dataListener != null && dataListeners.size() == 0) {
				try {
					((IImageScanner) getProxy()).removeDataListener(objIndex, dataListener);
					// The field is cleared only after the proxy accepts the removal. If removal
					// fails, the old callback stays set, and a later add will not register a new
					// one because the field is not null.
					dataListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Same lazy one-callback scheme as for data listeners, but for direct IO events, with
	 * directIOListeners as the lock and a CDirectIOListener as the registered callback.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			if (l != null)
				directIOListeners.addElement(l);
			// With an empty vector, nothing is registered even when open, so an
			// addDirectIOListener(null) from open costs no remote call if the application never
			// added one.
			if (bOpen == true && directIOListener == null && directIOListeners.size() != 0) {
				try {
					directIOListener = new CDirectIOListener();
					((IImageScanner) getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException | SecurityException re) {
					// Clearing the field lets the next add retry; the failure itself is not
					// reported.
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * Mirror of removeDataListener for direct IO; the callback stays registered until the last
	 * direct IO listener is removed.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			// A remove while closed only edits the vector, because close has already cleared the
			// callback field.
			if (bOpen == true && directIOListener != null && directIOListeners.size() == 0) {
				try {
					((IImageScanner) getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// Left set when the remote removal throws, which blocks re-registration by
					// later adds until close clears it.
					directIOListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Same scheme for status update events: one CStatusUpdateListener, registered only while open
	 * and while statusUpdateListeners is not empty.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			if (l != null)
				statusUpdateListeners.addElement(l);
			// The null check on the field keeps repeated adds from registering more than one
			// status callback.
			if (bOpen == true && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IImageScanner) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException | SecurityException re) {
					// Reset on failure so the registration is attempted again on the next add or
					// open.
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the status callback once the vector empties while the control is open; otherwise
	 * only the local vector changes.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			// The condition is false while closed, because close nulls the field; removals then
			// never reach the proxy.
			if (bOpen == true && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
				try {
					((IImageScanner) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Cleared only after a successful remote removal, matching the other remove
					// methods.
					statusUpdateListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Same scheme for error events, with a single CErrorListener registered with the proxy when
	 * the first listener exists and the control is open.
	 */
	public void addErrorListener(ErrorListener l) {
		synchronized (errorListeners) {
			if (l != null)
				errorListeners.addElement(l);
			// Because open calls this with null after setting the open flag, error listeners added
			// before open are registered at that point.
			if (bOpen == true && errorListener == null && errorListeners.size() != 0) {
				try {
					errorListener = new CErrorListener();
					((IImageScanner) getProxy()).addErrorListener(objIndex, errorListener);
				} catch (RemoteException | SecurityException re) {
					// A failed registration is dropped without reporting, and the field is reset
					// for a retry.
					errorListener = null;
				}
			}
		}
	}

	/**
	 * Removes an error listener and, when none remain while open, unregisters the error callback
	 * from the proxy.
	 */
	public void removeErrorListener(ErrorListener l) {
		synchronized (errorListeners) {
			errorListeners.removeElement(l);
			// All three conditions must hold; a second remove after the vector is already empty
			// finds the field null and does nothing remotely.
			if (bOpen == true && errorListener != null && errorListeners.size() == 0) {
				try {
					((IImageScanner) getProxy()).removeErrorListener(objIndex, errorListener);
					// Stays set if the proxy call throws, so the callback counts as registered
					// until close.
					errorListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Synchronized with close so an open and a close on the same control cannot interleave their
	 * flag and index updates.
	 */
	@Override
    public synchronized void open(String logicalDeviceName) throws JposException {
		// A second open without close is refused with JPOS_E_ILLEGAL rather than opening another
		// remote instance.
		if (bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");

		try {
			// Passes whatever the six callback fields hold. The add methods create callbacks only
			// while open, and close nulls them, so before open they hold nothing set by this
			// class. The index returned by the proxy identifies this instance in every later call.
			objIndex = ((IImageScanner) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener,
					statusUpdateListener, outputCompleteListener, transitionListener);
			// The open flag must be set before the add calls below, because each of them registers
			// only when bOpen is true; in the other order, listeners added before open would never
			// be registered.
			setOpenFlag(true, logicalDeviceName);

			// Each null add registers the callback for listeners the application added while the
			// control was closed, including listeners kept across a close and reopen.
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
			addErrorListener(null);
		} catch (RemoteException | SecurityException re) {
			// Remote and security failures from the open or from setting the flag become
			// JposExceptions.
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			// Any other exception becomes an unknown-error JposException.
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Closes the remote instance and always leaves the control marked closed locally, even when
	 * the remote close fails.
	 */
	@Override
    public synchronized void close() throws JposException {
		// Closing a control that is not open throws the not-open exception, and objIndex is left
		// unchanged.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		// The local listener vectors are not cleared here, so a later open registers callbacks for
		// them again.
		try {
			((IImageScanner) getProxy()).close(objIndex);
			// The six callback fields are nulled only after a successful remote close, so the next
			// open's add calls create fresh callback objects.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		} finally {
			// The finally block runs on success and on failure, so objIndex returns to -1 and the
			// open flag clears even if the remote close threw; the control can then be opened
			// again.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Unlike the other getters, getState needs no open control and never throws a JposException.
	 */
	@Override
    public int getState() {
		// Default result used when the control is closed and when the remote query fails.
		int nState = JPOS_S_CLOSED;
		if (bOpen) {
			try {
				nState = ((IImageScanner) getProxy()).getState(objIndex);
			} catch (RemoteException | SecurityException re) {
				// The converted exception is discarded, not thrown, so a remote or security
				// failure while open makes getState report JPOS_S_CLOSED.
				com.hp.android.possdk.CommonUtil.convert2JposException(re);
			} catch (Exception e) {
			}
		}
		return nState;
	}

	/**
	 * Claims the device through the proxy, then records the claim and its timeout locally.
	 */
	@Override
    public void claim(int timeout) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			((IImageScanner) getProxy()).claim(objIndex, timeout);
			// The local claim flag is set only after the remote claim returns normally; a failed
			// claim leaves it unchanged.
			setClaimFlag(true, timeout);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public void checkHealth(int level) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			((IImageScanner) getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public void directIO(int command, int[] data, Object object) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			// The caller's object is wrapped in an SObjectExt before it goes to the proxy, because
			// the proxy call takes the wrapper rather than a plain Object.
			SObjectExt sobj = new SObjectExt(object);
			((IImageScanner) getProxy()).directIO(objIndex, command, data, sobj);
			// After the call, the wrapper's obj and the caller's object go to CommonUtil.copyBack,
			// so results placed in the wrapper by the service reach the object the caller holds.
			// This step is skipped if the proxy call throws.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public void release() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			((IImageScanner) getProxy()).release(objIndex);
			// Runs only after a successful remote release; -1 is stored as the timeout together
			// with the cleared claim flag.
			setClaimFlag(false, -1);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public String getCheckHealthText() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public boolean getClaimed() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			return ((IImageScanner) getProxy()).getClaimed(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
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
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			((IImageScanner) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// The mirror changes only after the remote call succeeds, so a failed enable leaves
			// the local flag as it was.
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}
	
	@Override
    public String getDeviceServiceDescription() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public int getDeviceServiceVersion() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public boolean getFreezeEvents() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			((IImageScanner) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
    public String getPhysicalDeviceName() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	//Jpos Spec Interface methods and properties
	public boolean getAimMode() throws JposException {
		// Each ImageScanner-specific property and method below follows one pattern: check bOpen,
		// make one proxy call with objIndex, return its result unchanged, and convert any failure
		// into a JposException. Nothing is cached, so every read is a remote call.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getAimMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getAutoDisable() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getAutoDisable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapAim() throws JposException {
		// Capability getters such as this one take no arguments beyond objIndex and return the
		// service's boolean as is.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapAim(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();

		try {
			return ((IImageScanner) getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapDecodeData() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapDecodeData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapHostTriggered() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapHostTriggered(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapIlluminate() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapIlluminate(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapImageData() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapImageData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapImageQuality() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapImageQuality(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapVideoData() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapVideoData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getDataEventEnabled() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getDataEventEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getIlluminateMode() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getIlluminateMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public byte[] getFrameData() throws JposException {
		// The byte array is whatever the proxy call returns; this method adds no copying or
		// checks.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getFrameData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getBitsPerPixel() throws JposException {
		// Integer properties are passed through without range checks; any validation is left to
		// the service.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getBitsPerPixel(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDataCount() throws JposException {
		// Each read is a separate remote call, so reading this and then getFrameData is not atomic
		// with respect to the service.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getDataCount(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getFrameType() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getFrameType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageHeight() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageHeight(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageLength() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageMode() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageQuality() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageQuality(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageType() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getImageWidth() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getImageWidth(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerNotify() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getPowerState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getVideoCount() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getVideoCount(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getVideoRate() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			return ((IImageScanner) getProxy()).getVideoRate(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInput() throws JposException {
		// Void methods report only through exceptions; a normal return means the proxy call
		// completed without throwing.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).clearInput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInputProperties() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).clearInputProperties(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
		// result is the JavaPOS output array and is passed to the proxy as is; the caller reads
		// the comparison outcome from it after return.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException {
		// The statistics buffer string goes to the service unchanged; its format is not checked
		// here.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
		// The one-element-style String array is handed to the proxy as is, and the caller reads
		// the statistics from it after return.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setAimMode(boolean aimMode) throws JposException {
		// The setters from here on keep no local state, except setPowerNotify, which mirrors its
		// value.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setAimMode(objIndex, aimMode);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setAutoDisable(boolean autoDisable) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setAutoDisable(objIndex, autoDisable);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
		// Only the service holds the data event enabled state; getDataEventEnabled reads it back
		// from there.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setIlluminateMode(boolean illuminateMode) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setIlluminateMode(objIndex, illuminateMode);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setImageMode(int imageMode) throws JposException {
		// The mode value is passed through unchecked; an invalid value surfaces only as a
		// converted exception from the service.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setImageMode(objIndex, imageMode);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setImageQuality(int imageQuality) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setImageQuality(objIndex, imageQuality);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		// Overrides the base version so the new notify value reaches the service before being
		// mirrored locally.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setPowerNotify(objIndex, powerNotify);
			// The local power notify flag changes only after the remote call succeeds.
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setVideoCount(int videoCount) throws JposException {
		// Video count and rate go through the same unchecked remote path as the other integer
		// setters.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setVideoCount(objIndex, videoCount);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setVideoRate(int videoRate) throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).setVideoRate(objIndex, videoRate);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void startSession() throws JposException {
		// Starting and stopping a session are separate remote calls with no local session flag, so
		// their order is tracked only by the service.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).startSession(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void stopSession() throws JposException {
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).stopSession(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateFirmware(String firmwareFileName) throws JposException {
		// The file name is sent to the service as is; the control does not open or check the file.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateStatistics(String statisticsBuffer) throws JposException {
		// Final pass-through of the ImageScanner members, with the same open check and exception
		// mapping as the rest.
		if (!bOpen)
			throw com.hp.android.possdk.CommonUtil.generateNoOpenJposException();
		try {
			((IImageScanner) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw com.hp.android.possdk.CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw com.hp.android.possdk.CommonUtil.generateUnknownJposException(e);
		}
	}
}
