/*
 * Client-side check scanner control that forwards each JavaPOS property read, property write and
 * method to a remote service object from getProxy(), tagging every call with the objIndex handle
 * that open obtained. Application listeners are queued in inherited lists. For each of the four
 * event kinds handled here, one bridge listener is registered with the service while the control
 * is open and that kind's list is non-empty. open must come first: it gets the handle, sets the
 * open flag and then registers bridges for listeners added earlier; close gives up the handle and
 * always resets the local open state. Most members refuse to run before open, and rethrow
 * RemoteException, SecurityException and other failures as exceptions built by CommonUtil.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CheckScannerClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICheckScanner;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Implementing JposConst is what lets open name JPOS_E_ILLEGAL unqualified; the open flag, handle,
 * listener lists and bridge fields used throughout come from BaseJposControl.
 */
public class CheckScanner extends BaseJposControl implements JposConst {

    /**
     * Each instance creates its own client through CheckScannerClient.createClient() and keeps it
     * in the inherited mClient; no service call is made here, so open must still run before any
     * device property or method can be used.
     */
    public CheckScanner() {
        mClient = CheckScannerClient.createClient();
    }

    /**
     * Returned by getDeviceControlDescription without any open check or remote call, so it can be
     * read before open.
     */
    protected String deviceControlDescription = "JavaPOS CheckScanner Device Control";
    /**
     * Reported unchanged by getDeviceControlVersion; like the description, it is a local value and
     * never comes from the service.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Adds l to the data listener list and, if the control is open and no data bridge exists yet,
     * registers one bridge with the service. A null l adds nothing but still runs the registration
     * check, which is how open registers a bridge for listeners queued while closed. Duplicates
     * are not filtered, and registration failures are never reported to the caller.
     */
    public void addDataListener(DataListener l) {
        // The list lock also guards the dataListener bridge field, so an add and a remove running
        // at the same time cannot both register or both unregister a bridge.
        synchronized (dataListeners) {
            if (l != null) {
                dataListeners.addElement(l);
            }
        // Registration happens once per open: a second data listener finds dataListener already
        // set and is served by the same bridge, so only the list grows.
        if ((bOpen) && (dataListener == null) && (dataListeners.size() != 0)) {
            try {
            	// The field is set before the remote call and cleared again if that call throws, so
            	// a later add retries; both exceptions are dropped and the caller gets no error.
            	dataListener = new CDataListener();
                ((ICheckScanner) getProxy()).addDataListener(objIndex, dataListener);
              } catch (RemoteException re) {
                dataListener = null;
            } catch (SecurityException se) {
                dataListener = null;
            }
        }
       }
    }

    /**
     * Removes l from the local list and unregisters the data bridge only when the last listener
     * leaves while the control is open. Example: add A, add B, remove A leaves B, so nothing is
     * sent; remove B empties the list and sends removeDataListener.
     */
    public void removeDataListener(DataListener l) {
    	synchronized (dataListeners) {
            dataListeners.removeElement(l);
            // While closed only the local list changes, because close has already dropped the
            // bridge reference and open will decide registration from the list contents.
            if ((bOpen) && (dataListener != null) && (dataListeners.size() == 0)) {
                try {
                    ((ICheckScanner) getProxy()).removeDataListener(objIndex, dataListener);
                    // Cleared only after the service accepted the removal; if the call throws, the
                    // field stays set and the errors are dropped, so a later add sees a bridge and
                    // does not register again.
                    dataListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }        
    }

    /**
     * Same queue-then-bridge scheme as addDataListener, applied to direct I/O events. A null
     * argument only triggers the registration check that open relies on, and nothing is registered
     * while the control is closed.
     */
    public void addDirectIOListener(DirectIOListener l) {
    	// Locking on directIOListeners keeps the list and the directIOListener bridge field
    	// consistent with the matching remove method.
    	synchronized (directIOListeners) {
    		if (l != null) {
        	    directIOListeners.addElement(l);
        	}
        // A bridge is created only when none exists and at least one listener is queued, so any
        // number of direct I/O listeners share one remote registration.
        if ((bOpen) && (directIOListener == null) && (directIOListeners.size() != 0)) {
            try {
            	// The bridge is assigned before the remote call and reset to null in both catch
            	// blocks, so after a failed registration the next add attempts it again.
            	directIOListener = new CDirectIOListener();
                ((ICheckScanner) getProxy()).addDirectIOListener(objIndex, directIOListener);
            } catch (RemoteException re) {
                directIOListener = null;
            } catch (SecurityException se) {
                directIOListener = null;
            }
        }
    	}
    }

    /**
     * Drops one direct I/O listener; the remote bridge goes away only when the list becomes empty
     * while the control is open and a bridge is registered.
     */
    public void removeDirectIOListener(DirectIOListener l) {
    	synchronized (directIOListeners) {
    		directIOListeners.removeElement(l);
            if ((bOpen) && (directIOListener != null) && (directIOListeners.size() == 0)) {
                try {
                    ((ICheckScanner) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Reset only on success; a failed removal keeps the old bridge reference, so
                    // the field and the service registration stay paired.
                    directIOListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }        
    }

    /**
     * Queues a status update listener and, while the control is open, makes sure exactly one
     * status bridge is registered for this instance; a null argument is the hook open uses to
     * register bridges for listeners queued before open.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
    	// Shares its lock with removeStatusUpdateListener, so the emptiness check and the bridge
    	// field never disagree between the two methods.
    	synchronized (statusUpdateListeners) {
    		if (l != null) {
        	    statusUpdateListeners.addElement(l);
        	}
        // All three conditions must hold: open, no bridge yet, and a non-empty list. Example:
        // calling add(null) on an open control with an empty list registers nothing.
        if ((bOpen) && (statusUpdateListener == null) && (statusUpdateListeners.size() != 0)) {
            try {
            	// A fresh bridge object is built on each successful registration attempt; close
            	// nulls the field, so a reopened control never reuses the previous bridge.
            	statusUpdateListener = new CStatusUpdateListener();
                ((ICheckScanner) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
            } catch (RemoteException re) {
                statusUpdateListener = null;
            } catch (SecurityException se) {
                statusUpdateListener = null;
            }
        }
    	}
    }

    /**
     * Unregisters the status bridge only when the last status listener is removed while the
     * control is open; removing a listener that was never added still runs the emptiness check.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
    	synchronized (statusUpdateListeners) {
    		statusUpdateListeners.removeElement(l);
            if ((bOpen) && (statusUpdateListener != null) && (statusUpdateListeners.size() == 0)) {
                try {
                    ((ICheckScanner) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    // Kept set if the remote removal throws; both exceptions are silently dropped,
                    // so callers cannot see that the service may still deliver status events.
                    statusUpdateListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }        
    }

    /**
     * Error listener variant of the same pattern: the listener is always queued if non-null, and
     * the single error bridge is registered only while the control is open.
     */
    public void addErrorListener(ErrorListener l) {
    	// Guarded by the errorListeners lock, the same object removeErrorListener synchronizes on.
    	synchronized (errorListeners) {
    		if (l != null) {
        	    errorListeners.addElement(l);
        	}
        // As in the other add methods, the bridge is shared, so one remote registration serves
        // every queued error listener.
        if ((bOpen) && (errorListener == null) && (errorListeners.size() != 0)) {
            try {
            	// Reset to null if registration throws, letting a later add or the next open retry
            	// the registration.
            	errorListener = new CErrorListener();
                ((ICheckScanner) getProxy()).addErrorListener(objIndex, errorListener);
            } catch (RemoteException re) {
                errorListener = null;
            } catch (SecurityException se) {
                errorListener = null;
            }
        }
    	}
    }

    /**
     * Removes one error listener; when the list empties while open and a bridge exists, the
     * service is asked to drop it.
     */
    public void removeErrorListener(ErrorListener l) {
    	synchronized (errorListeners) {
    		errorListeners.removeElement(l);
            if ((bOpen) && (errorListener != null) && (errorListeners.size() == 0)) {
                try {
                    ((ICheckScanner) getProxy()).removeErrorListener(objIndex, errorListener);
                    // Nulled only after success; on failure the reference stays, and a later add
                    // will not register a second error bridge.
                    errorListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }        
    }

    /**
     * Synchronized on the instance, as close is, so open and close cannot interleave on one
     * control. Listener add and remove methods lock only their own lists, not the instance.
     */
    public synchronized void open(String logicalDeviceName)
        throws JposException {
        // A second open on the same instance fails with JPOS_E_ILLEGAL, unlike most other members,
        // which report the no-open exception.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            // The current bridge fields, including outputCompleteListener and transitionListener,
            // are passed as they are; the returned value replaces objIndex and becomes the handle
            // that every later proxy call sends.
            objIndex = ((ICheckScanner) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
            // Must come before the four add calls, because each add method registers a bridge only
            // when bOpen is already true.
            setOpenFlag(true, logicalDeviceName);
            // Null arguments queue nothing; these calls register bridges for listener lists that
            // were filled before open, including lists left from an earlier open, since close does
            // not empty them.
            addDataListener(null);
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
        } catch (RemoteException re) {
            // Remote transport failures reach the caller as the exception built by
            // convert2JposException instead of a RemoteException.
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            // Any other exception becomes the generic unknown exception; if it occurs after
            // setOpenFlag, the open flag is already set when it is thrown.
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Ends the session for objIndex and always leaves the control locally closed, even when the
     * remote close fails.
     */
    public synchronized void close() throws JposException {
        // Closing a control that is not open throws the no-open exception and touches no state.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).close(objIndex);
        	// Bridge references are dropped only after the service accepted close, so the add
        	// calls in the next open create new bridges instead of reusing these.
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
            // The finally block runs on success and on every failure, so objIndex returns to -1
            // and the open flag is cleared even if the remote close threw.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    /**
     * Never throws. It returns 1 while closed or when the remote call fails, and otherwise returns
     * the value the service reports for objIndex.
     */
    public int getState() {
        int nState = 1;
        if (bOpen) {
            try {
                nState = ((ICheckScanner) getProxy()).getState(objIndex);
            } catch (RemoteException re) {
                // The value from convert2JposException is discarded, so the failure is not
                // reported and the method falls through to return the default nState.
                CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                CommonUtil.convert2JposException(se);
            } catch (Exception e) {
            }
         }
        return nState;
    }

    /**
     * Not synchronized, unlike open and close. The timeout goes to the service, and the local
     * claim record is updated only after the remote claim returns normally.
     */
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).claim(objIndex, timeout);
        	// Skipped when claim throws, so a failed or timed-out claim leaves the recorded claim
        	// state as it was.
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
     * Asks the service to run a health check at the given level; nothing is returned here, and the
     * resulting text is read separately through getCheckHealthText.
     */
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Passes a vendor command to the service. object is wrapped for transport and, after a
     * successful call, whatever the service put in the wrapper is copied back into the caller's
     * object. data is handed over as the same array reference.
     */
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	// SObjectExt carries the caller's object across the remote call; the caller's
        	// reference itself is not sent.
        	SObjectExt sobj = new SObjectExt(object);
        	((ICheckScanner) getProxy()).directIO(objIndex, command, data, sobj);
        	// Runs only if directIO returned normally, so on any exception object keeps its
        	// previous contents.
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
     * Gives up the claim for this handle; the local claim record is cleared with a -1 timeout only
     * after the service accepts the release.
     */
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).release(objIndex);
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
     * Returns the text from the most recent health check as the service reports it; requires open,
     * and no text is cached locally.
     */
    public String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return((ICheckScanner) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the claim status from the service on every call instead of from anything stored by
	 * setClaimFlag.
	 */
	public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getClaimed(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Served from the local field; works before open and never contacts the service.
	 */
	public String getDeviceControlDescription() {
        return deviceControlDescription;
	}

	/**
	 * Local constant like the description; it can be read on a closed control.
	 */
	public int getDeviceControlVersion() {
        return deviceControlVersion;
	}

	/**
	 * Read from the service on each call; the value recorded by setDeviceEnabledFlag is not
	 * consulted here.
	 */
	public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Sends the enable or disable request for objIndex, then records the new value locally.
	 */
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
        	// Runs only after the remote set succeeded, so a rejected change leaves the local
        	// record unchanged.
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
	 * Unlike the control description, this comes from the service and therefore needs an open
	 * control.
	 */
	public String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Service version for this handle, fetched remotely on every call; throws the no-open
	 * exception before open.
	 */
	public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Event freezing state as held by the service; no local copy exists, so each read is a remote
	 * call.
	 */
	public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Forwards the new freeze setting without recording it locally, so getFreezeEvents always
	 * reflects the service's value.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote string lookup for the open device, fetched fresh each time; any transport failure is
	 * rethrown through convert2JposException.
	 */
	public String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Same open check and exception mapping as the other string getters; the name is not cached
	 * between calls.
	 */
	public String getPhysicalDeviceName() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Current file identifier from the service; setFileID is the matching write path and neither
	 * one stores the value here.
	 */
	public String getFileID( ) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getFileID(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Tag data string from the service; pairs with setImageTagData, and neither method keeps the
	 * value locally.
	 */
	public String getImageTagData( ) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getImageTagData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Returns the service's quality list string unparsed; any parsing is left to the caller.
	 */
	public String getQualityList( ) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getQualityList(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Reads the auto-disable setting for objIndex; setAutoDisable writes it, and no local mirror
	 * is kept.
	 */
	public boolean getAutoDisable() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getAutoDisable(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability query answered by the service; like every capability getter here, each call costs
	 * a remote round trip because nothing is cached.
	 */
	public boolean getCapAutoContrast() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapAutoContrast(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote boolean capability; throws the no-open exception when called before open.
	 */
	public boolean getCapAutoGenerateFileID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapAutoGenerateFileID(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability flag read through the proxy; failures other than remote or security errors become
	 * the unknown exception.
	 */
	public boolean getCapAutoGenerateImageTagData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapAutoGenerateImageTagData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Service-reported capability, queried each time and never stored in this control.
	 */
	public boolean getCapAutoSize() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapAutoSize(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Tells callers whether compareFirmwareVersion is expected to work; the value itself comes
	 * from the service.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote capability flag that relates to the getConcurrentMICR and setConcurrentMICR pair
	 * below; this class does not check it before a set.
	 */
	public boolean getCapConcurrentMICR() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapConcurrentMICR(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability read from the service; setContrast does not consult it before forwarding a value.
	 */
	public boolean getCapContrast() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapContrast(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote capability flag; defineCropArea forwards its arguments without checking this value
	 * first.
	 */
	public boolean getCapDefineCropArea() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapDefineCropArea(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability read fresh for each call, with the usual open check and exception mapping.
	 */
	public boolean getCapImageTagData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapImageTagData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Boolean reported by the service for the open handle; nothing here derives or caches it.
	 */
	public boolean getCapMICRDevice() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapMICRDevice(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability for the statistics methods further down; those methods do not check it
	 * themselves.
	 */
	public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote capability flag, relevant to storeImage, which also does not check it locally.
	 */
	public boolean getCapStoreImageFiles() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapStoreImageFiles(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability paired with updateFirmware; both are plain pass-through calls to the proxy.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Capability paired with updateStatistics; the value is fetched from the service on each call.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Service-reported boolean capability; requires an open control like the others.
	 */
	public boolean getCapValidationDevice() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapValidationDevice(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Current concurrent MICR setting as held by the service; setConcurrentMICR writes it and no
	 * local copy exists.
	 */
	public boolean getConcurrentMICR() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getConcurrentMICR(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Data event enablement read from the service; setDataEventEnabled does not record the value
	 * locally.
	 */
	public boolean getDataEventEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Returns the byte array exactly as the proxy returns it; this method neither copies nor
	 * checks it.
	 */
	public byte[] getImageData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getImageData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Integer capability from the service, returned as-is without interpretation.
	 */
	public int getCapColor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapColor(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Returned unchanged from the proxy; setImageFormat does not check a new format against it.
	 */
	public int getCapImageFormat() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapImageFormat(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}
	
	/**
	 * Power reporting capability, read remotely, unlike the power notify value, which
	 * setPowerNotify also records locally.
	 */
	public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Current colour setting for objIndex, read from the service each time.
	 */
	public int getColor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getColor(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Contrast as held by the service; setContrast writes it without a local mirror.
	 */
	public int getContrast() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getContrast(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Number of crop areas the service reports; defineCropArea changes happen remotely, so this is
	 * read fresh.
	 */
	public int getCropAreaCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getCropAreaCount(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Count of queued input data from the service; clearInput changes it remotely, and nothing
	 * here tracks it.
	 */
	public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDataCount(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Document height as the service stores it; setDocumentHeight forwards its value without range
	 * checks.
	 */
	public int getDocumentHeight() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDocumentHeight(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Width counterpart of getDocumentHeight with the same remote read and error mapping.
	 */
	public int getDocumentWidth() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getDocumentWidth(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * File index held by the service; setFileIndex is the write side and neither caches.
	 */
	public int getFileIndex() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getFileIndex(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Image format currently set on the service side, returned without conversion.
	 */
	public int getImageFormat() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getImageFormat(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Memory status integer from the service, fetched on each call and passed through unchanged.
	 */
	public int getImageMemoryStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getImageMemoryStatus(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Mapping mode as stored by the service; setMapMode is the only write path here.
	 */
	public int getMapMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getMapMode(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Upper limit on crop areas as the service reports it; defineCropArea does not enforce it
	 * locally.
	 */
	public int getMaxCropAreas() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getMaxCropAreas(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Reads power notify from the service, not from the value setPowerNotify records through
	 * setPowerNotifyFlag.
	 */
	public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Power state reported by the service for the open handle.
	 */
	public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getPowerState(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Quality value from the service; getQualityList gives the string list and setQuality writes
	 * the value.
	 */
	public int getQuality() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getQuality(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Estimate computed by the service and returned unchanged.
	 */
	public int getRemainingImagesEstimate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	return((ICheckScanner) getProxy()).getRemainingImagesEstimate(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Forwards the timeout to the service and returns when the proxy call does; failures surface
	 * as converted exceptions.
	 */
	public void beginInsertion(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).beginInsertion(objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Removal counterpart of beginInsertion, with the same open check and timeout pass-through.
	 */
	public void beginRemoval(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).beginRemoval(objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * by is forwarded as an opaque integer; its meaning is decided by the service, not checked
	 * here.
	 */
	public void clearImage(int by) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).clearImage(objIndex, by);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Asks the service to drop queued input; the local listener lists and bridges are not
	 * affected.
	 */
	public void clearInput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).clearInput(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Remote reset of input properties for this handle; nothing local is cleared.
	 */
	public void clearInputProperties() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).clearInputProperties(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * The result array goes to the proxy as the same reference; unlike directIO there is no
	 * copy-back step here, so any output depends on the proxy filling that array.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * All five values are forwarded unchecked; crop area ID and coordinate limits are left to the
	 * service.
	 */
	public void defineCropArea(int cropAreaID, int x, int y, int cx, int cy) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).defineCropArea(objIndex, cropAreaID, x, y, cx, cy);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Ends the insertion begun with beginInsertion; this class keeps no insertion state, so any
	 * ordering rule is enforced remotely.
	 */
	public void endInsertion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).endInsertion(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Completes a removal begun with beginRemoval; as with endInsertion, ordering is checked only
	 * by the service.
	 */
	public void endRemoval() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).endRemoval(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Statistics string forwarded as-is; there is no capability check here.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Requests the image for the given crop area; the bytes are read afterwards through
	 * getImageData.
	 */
	public void retrieveImage(int cropAreaID) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).retrieveImage(objIndex, cropAreaID);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * by is passed through unchanged to the service's memory retrieval.
	 */
	public void retrieveMemory(int by) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).retrieveMemory(objIndex, by);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * The array is handed to the proxy by reference and nothing is copied back here, unlike the
	 * SObjectExt step in directIO.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Forwards the setting; getAutoDisable reads it back from the service, since no local copy is
	 * kept.
	 */
	public void setAutoDisable(boolean autoDisable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setAutoDisable(objIndex, autoDisable);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Colour value sent without validation against getCapColor.
	 */
	public void setColor(int nColor) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setColor(objIndex, nColor);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Forwards the new setting without checking getCapConcurrentMICR first.
	 */
	public void setConcurrentMICR(boolean bConcurrentMICR) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setConcurrentMICR(objIndex, bConcurrentMICR);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Contrast sent unchecked; range rules, if any, belong to the service.
	 */
	public void setContrast(int contrast) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setContrast(objIndex, contrast);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Enables or disables data events on the service side only; the data listener bridge
	 * registration is handled separately by the listener methods.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Height forwarded to the service without range checks or a local copy.
	 */
	public void setDocumentHeight(int nDocumentHeight) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setDocumentHeight(objIndex, nDocumentHeight);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Width counterpart of setDocumentHeight with the same pass-through behaviour.
	 */
	public void setDocumentWidth(int nDocumentWidth) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setDocumentWidth(objIndex, nDocumentWidth);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * String forwarded unchanged, so a null is passed to the proxy as null.
	 */
	public void setFileID(String sFileID) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setFileID(objIndex, sFileID);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Index sent as-is; getFileIndex reads it back from the service.
	 */
	public void setFileIndex(int nFileIndex) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setFileIndex(objIndex, nFileIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Format code forwarded without checking it against getCapImageFormat.
	 */
	public void setImageFormat(int nImageFormat) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setImageFormat(objIndex, nImageFormat);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Tag data string sent to the service unchanged; getImageTagData reads it back remotely.
	 */
	public void setImageTagData(String sImageTagData) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setImageTagData(objIndex, sImageTagData);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Mapping mode forwarded as a plain integer; no conversion of coordinates happens in this
	 * class.
	 */
	public void setMapMode(int nMapMode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setMapMode(objIndex, nMapMode);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * One of only three setters here that also record the value locally: after the remote call
	 * succeeds, the value is passed to setPowerNotifyFlag.
	 */
	public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setPowerNotify(objIndex, powerNotify);
        	// Skipped when the remote set throws, so the recorded power notify value changes only
        	// when the service accepted it.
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
	 * Quality value forwarded unchecked; getQualityList is not consulted.
	 */
	public void setQuality(int nQuality) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).setQuality(objIndex, nQuality);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * by is forwarded unchanged to the service's store operation.
	 */
	public void storeImage(int by) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).storeImage(objIndex, by);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * File name passed to the service as given; this class does not check getCapUpdateFirmware or
	 * open the file.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Statistics string forwarded unchanged, with the same open check and exception mapping as
	 * resetStatistics.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
        	((ICheckScanner) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}
	
}
