/*
 * Exposes an electronic value reader/writer control whose operations are forwarded to a remote
 * service proxy. Each call identifies the control by the handle objIndex, which the service
 * returns from open. Event listeners are kept in local lists. For each of the six event kinds, one
 * listener object is registered with the service while the control is open and has at least one
 * local listener, and it is unregistered when the last local one is removed. Callers must open
 * first and close last, because most methods check the open flag before anything else. Remote and
 * security failures are converted to JposException by one helper, and every other exception is
 * wrapped as an unknown error.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ElectronicValueRWClient;
import com.hp.android.possdk.IElectronicValueRW;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.SObjectExtArray;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;
import jpos.events.TransitionListener;

/**
 * Every remote call casts getProxy() to IElectronicValueRW and passes objIndex first. A proxy of
 * another type, or a null proxy, therefore surfaces through the catch-all handlers as the generic
 * unknown JposException, not as a raw ClassCastException or NullPointerException.
 */
public class ElectronicValueRW extends BaseJposControl implements JposConst {

    /**
     * Only assigns mClient from the client factory. The control counts as closed until open
     * succeeds, so nearly every other call throws the no-open exception before then.
     */
    public ElectronicValueRW() {
        mClient = ElectronicValueRWClient.createClient();
    }

    /**
     * Returned as-is by getDeviceControlDescription, with no remote call and no open check, so it
     * can be read before open and after close. It is protected and non-final, so a subclass can
     * assign its own text.
     */
    protected String deviceControlDescription = "JavaPOS ElectronicValueRW Device Control";
    /**
     * Held as an int inside the control and never fetched from the service. It is independent of
     * the value getDeviceServiceVersion reports.
     */
    protected int deviceControlVersion = 1014000;

    // EventListener
    public void addDataListener(DataListener l) {
        // The listener list doubles as the lock, so adding, removing and registering data
        // listeners are serialized against each other. The other five event kinds use their own
        // lists and never block on this one.
        synchronized (dataListeners) {
            // A null argument adds nothing but still runs the registration check below. open
            // relies on this: it calls addDataListener(null) to register for listeners that were
            // added while the control was closed.
            if (l != null) dataListeners.addElement(l);
            // At most one object per event kind is registered with the service: only when the
            // control is open, nothing is registered yet and the local list is non-empty. Example:
            // with three local listeners, the first add after open registers one object; the next
            // two adds find dataListener set and only grow the list.
            if (bOpen && this.dataListener == null && this.dataListeners.size() != 0) {
                try {
                    // The field is assigned before the remote call, so the same instance is handed
                    // to the service and kept for the later unregister call.
                    dataListener = new CDataListener();
                    ((IElectronicValueRW) getProxy()).addDataListener(objIndex, dataListener);
                } catch (RemoteException | SecurityException re) {
                    // Clearing the field on failure marks this kind as unregistered. The next add,
                    // including a null add, then retries the registration instead of assuming it
                    // succeeded.
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removal edits the local list first. A listener that was never added leaves the list
     * unchanged but still reaches the unregister check.
     */
    public void removeDataListener(DataListener l) {
        synchronized (dataListeners) {
            dataListeners.removeElement(l);
            // Unregisters only when the last local listener goes. Example: with two listeners, the
            // first removal leaves size 1 and the registered object stays with the service; the
            // second removal drops size to 0 and triggers the remote unregister.
            if (bOpen && this.dataListener != null && this.dataListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeDataListener(objIndex, dataListener);
                    // Cleared only after the service accepted the unregister. If the call fails,
                    // the field keeps its value, so a later add will not register a second object,
                    // and a later removal on the empty list tries again.
                    this.dataListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Follows the data-listener scheme for direct IO events, with directIOListeners serving as
     * both the list and the lock.
     */
    public void addDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            if (l != null) directIOListeners.addElement(l);
            // Registration needs an open control. Adds made while closed only fill the list, and
            // open registers them through its null add.
            if (bOpen && this.directIOListener == null && this.directIOListeners.size() != 0) {
                try {
                    // A new CDirectIOListener is built for each registration attempt rather than
                    // reusing one from before a close.
                    directIOListener = new CDirectIOListener();
                    ((IElectronicValueRW) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException | SecurityException re) {
                    // Resetting to null on failure keeps the null test above true, so any later
                    // add can retry.
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Unregistration happens only when the list empties while the control is open. Removing while
     * closed changes the list alone.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            if (bOpen && this.directIOListener != null && this.directIOListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Nulled after the successful remote call, so the next add while open
                    // registers a fresh object.
                    this.directIOListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Status update listeners use the same one-object-per-kind scheme. this.statusUpdateListeners
     * is the lock, separate from the other five lists.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized (this.statusUpdateListeners) {
            if (l != null) this.statusUpdateListeners.addElement(l);
            // Checks bOpen inside the list lock. An add racing with open either sees the control
            // closed and only queues the listener, or sees it open and registers.
            if (bOpen && this.statusUpdateListener == null && this.statusUpdateListeners.size() != 0) {
                try {
                    this.statusUpdateListener = new CStatusUpdateListener();
                    ((IElectronicValueRW) getProxy()).addStatusUpdateListener(objIndex, this.statusUpdateListener);
                } catch (RemoteException | SecurityException re) {
                    // A failed registration leaves the listener in the local list. It will be
                    // covered by the next registration attempt, not dropped.
                    this.statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Removing a listener never touches the other event kinds, whose registrations are
     * independent.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized (this.statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            // The size test runs after the removal above. Example: one listener removed makes size
            // 0, so the service's object is unregistered in the same call.
            if (bOpen && this.statusUpdateListener != null && this.statusUpdateListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeStatusUpdateListener(objIndex, this.statusUpdateListener);
                    // Stays set if the remote unregister throws, because the catch below is empty
                    // and the exception is not passed on to the caller.
                    this.statusUpdateListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Error listeners follow the same pattern, locked on this.errorListeners.
     */
    public void addErrorListener(ErrorListener l) {
        synchronized (this.errorListeners) {
            if (l != null) this.errorListeners.addElement(l);
            // Registration waits for the first local listener. Adding to an already registered
            // kind only appends to the list.
            if (bOpen && this.errorListener == null && this.errorListeners.size() != 0) {
                try {
                    // The CErrorListener instance kept here is the one later passed to
                    // removeErrorListener on the service.
                    this.errorListener = new CErrorListener();
                    ((IElectronicValueRW) getProxy()).addErrorListener(objIndex, this.errorListener);
                } catch (RemoteException | SecurityException re) {
                    // Restoring null after a remote or security failure lets a later add attempt
                    // registration again.
                    this.errorListener = null;
                }
            }
        }
    }

    /**
     * Removing while other error listeners remain keeps the service registration in place.
     */
    public void removeErrorListener(ErrorListener l) {
        synchronized (this.errorListeners) {
            errorListeners.removeElement(l);
            // Only the transition of the list to empty, while open, reaches the service.
            if (bOpen && this.errorListener != null && this.errorListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeErrorListener(objIndex, this.errorListener);
                    // Clearing after success means a later addErrorListener registers a new object
                    // instead of reusing this one.
                    this.errorListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Output complete listeners use the same single-registration scheme, guarded by their own list
     * lock.
     */
    public void addOutputCompleteListener(OutputCompleteListener l) {
        synchronized (this.outputCompleteListeners) {
            if (l != null) this.outputCompleteListeners.addElement(l);
            // Example: before open, adds only grow the list; after open, the first add or open's
            // null add registers, and later adds skip the remote call.
            if (bOpen && this.outputCompleteListener == null && this.outputCompleteListeners.size() != 0) {
                try {
                    // The object is created inside the try, so a constructor failure of another
                    // kind propagates out of this method rather than being swallowed.
                    this.outputCompleteListener = new COutputCompleteListener();
                    ((IElectronicValueRW) getProxy()).addOutputCompleteListener(objIndex, this.outputCompleteListener);
                } catch (RemoteException | SecurityException re) {
                    // Only remote and security failures are absorbed here, resetting the field so
                    // registration can be retried.
                    this.outputCompleteListener = null;
                }
            }
        }
    }

    /**
     * Removal edits the list even when the control is closed; close itself does not clear the
     * lists.
     */
    public void removeOutputCompleteListener(OutputCompleteListener l) {
        synchronized (this.outputCompleteListeners) {
            outputCompleteListeners.removeElement(l);
            // The unregister needs all three conditions: open, an object registered and no
            // listeners left.
            if (bOpen && this.outputCompleteListener != null && this.outputCompleteListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeOutputCompleteListener(objIndex, this.outputCompleteListener);
                    // Reset only on success, keeping the field and the service's view consistent.
                    this.outputCompleteListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Transition listeners complete the six kinds handled this way, each with its own list, lock
     * and registered object.
     */
    public void addTransitionListener(TransitionListener l) {
        synchronized (this.transitionListeners) {
            if (l != null) this.transitionListeners.addElement(l);
            // As in the other adds, the remote call is made at most once while an object is
            // registered.
            if (bOpen && this.transitionListener == null && this.transitionListeners.size() != 0) {
                try {
                    // A fresh CTransitionListener per registration attempt, handed to the service
                    // with objIndex.
                    this.transitionListener = new CTransitionListener();
                    ((IElectronicValueRW) getProxy()).addTransitionListener(objIndex, this.transitionListener);
                } catch (RemoteException | SecurityException re) {
                    // Back to null on failure, so registration is attempted again on the next add.
                    this.transitionListener = null;
                }
            }
        }
    }

    /**
     * Removing the last transition listener while open unregisters the object from the service.
     */
    public void removeTransitionListener(TransitionListener l) {
        synchronized (this.transitionListeners) {
            transitionListeners.removeElement(l);
            // If the list was already empty before this call, the check can still trigger a retry
            // of an earlier failed unregister.
            if (bOpen && this.transitionListener != null && this.transitionListeners.size() == 0) {
                try {
                    ((IElectronicValueRW) getProxy()).removeTransitionListener(objIndex, this.transitionListener);
                    // Cleared after the service accepted the removal. A failure keeps it so no
                    // duplicate registration follows.
                    this.transitionListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    // General
    public synchronized void open(java.lang.String logicalDeviceName) throws JposException {
        // Checked before the try, so this JPOS_E_ILLEGAL exception reaches the caller directly and
        // a second open never reaches the service. The method is synchronized on the control, so
        // two concurrent opens cannot both pass this check.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            // The current objIndex goes in and the service's returned handle replaces it; every
            // later call uses that value. After a close the handle sent in is -1. The six listener
            // fields are passed as they are; after a close that completed normally, all of them
            // are null.
            objIndex = ((IElectronicValueRW) getProxy()).open(
                    objIndex, logicalDeviceName,
                    dataListener,
                    directIOListener,
                    errorListener,
                    statusUpdateListener,
                    outputCompleteListener,
                    transitionListener);

            // Recorded only after the remote open returned, and before the add calls below, which
            // test bOpen and would otherwise skip registration.
            setOpenFlag(true, logicalDeviceName);

            // Each null add registers one object for its kind when listeners were queued while
            // closed. Example: two DataListeners added before open give dataListeners size 2, so
            // this call creates and registers one CDataListener. Kinds with empty lists register
            // nothing.
            addDataListener(null);
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
            addOutputCompleteListener(null);
            // The add methods catch their own remote failures, so a failed registration here does
            // not undo the open or throw from it.
            addTransitionListener(null);
        } catch (RemoteException | SecurityException re) {
            // A failed remote open leaves objIndex and the open flag unchanged, because both
            // assignments come after the call, so open can be retried.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            // Any other exception, such as a failed cast of the proxy, becomes an unknown-error
            // JposException. The control stays closed when this happens before setOpenFlag.
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Synchronized like open, so open and close on one control never interleave.
     */
    public synchronized void close() throws JposException {
        // Closing a closed control throws the no-open exception here, before the finally block
        // below could reset anything.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IElectronicValueRW) getProxy()).close(objIndex);

            // The listener fields are dropped only once the service has confirmed the close. The
            // local listener lists are kept, so a later open re-registers objects for them through
            // its null adds.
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
            // Runs whether or not the remote close succeeded, so the control ends closed with
            // handle -1 and can be opened again. A failed remote close still throws after this
            // reset.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    public int getState() {
        // Defaults to JPOS_S_CLOSED. The method returns that value when the control is not open
        // and also when the remote query fails.
        int nState = JPOS_S_CLOSED;
        if (bOpen) {
            try {
                // The only path that replaces the default. The method declares no JposException,
                // so failures must be absorbed below.
                nState = ((IElectronicValueRW) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                // The converted exception is built but discarded, so a remote or security failure
                // is reported as JPOS_S_CLOSED rather than thrown. Any other exception is
                // swallowed the same way.
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }

        return nState;
    }

    public void claim(int timeout) throws JposException {
        // Unlike open and close, claim is not synchronized. It relies only on this open check
        // before contacting the service.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IElectronicValueRW) getProxy()).claim(objIndex, timeout);
            // The local claim flag and timeout are recorded only after the service granted the
            // claim. A failed claim throws before this line and leaves them untouched.
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The level is forwarded without any check here. The resulting text is read separately
        // through getCheckHealthText.
        try {
            ((IElectronicValueRW) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void directIO(int command, int[] data, java.lang.Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The caller's object travels to the service inside an SObjectExt wrapper, while the
            // int array is passed as is.
            SObjectExt sobj = new SObjectExt(object);
            ((IElectronicValueRW) getProxy()).directIO(objIndex, command, data, sobj);
            // After a successful call, copyBack is given the wrapper's object and the caller's
            // object; this is the step through which results reach the caller's reference. It is
            // skipped when the remote call throws.
            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Mirrors claim and is likewise not synchronized on the control.
     */
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IElectronicValueRW) getProxy()).release(objIndex);
            // Clears the local claim record with timeout -1 only after the service released the
            // device. On failure, the record set by claim is left as it was.
            setClaimFlag(false, -1);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returns the service's text unchanged; no copy is kept in the control between
            // checkHealth calls.
            return ((IElectronicValueRW) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Asks the service each time instead of reading the flag that claim and release record
            // locally.
            return ((IElectronicValueRW) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * No open check, because the value is a local field; works in any state.
     */
    public java.lang.String getDeviceControlDescription() {
        return deviceControlDescription;
    }

    /**
     * Also local, and readable while closed, unlike the service version getter further down.
     */
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Reads the enabled state from the service, not from the local flag that
            // setDeviceEnabled maintains.
            return ((IElectronicValueRW) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IElectronicValueRW) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // The local enabled flag follows the service only after the remote set succeeded. A
            // failed set leaves the previous local value.
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Needs an open control, because the description comes from the service bound to
            // open's handle.
            return ((IElectronicValueRW) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returned unchanged; this control does not compare it with deviceControlVersion.
            return ((IElectronicValueRW) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read from the service on every call, since setFreezeEvents keeps no local copy.
            return ((IElectronicValueRW) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Unlike setDeviceEnabled and setPowerNotify, no local flag is updated after the remote
        // call.
        try {
            ((IElectronicValueRW) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Physical device strings come from the service through the handle and are returned
            // unaltered, null included.
            return ((IElectronicValueRW) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getPhysicalDeviceName() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Same handling as the physical description: a single remote read with no caching.
            return ((IElectronicValueRW) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    // ElectronicValueRW Specific
    public java.lang.String getAccountNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // String properties in this section share one pattern: an open check, one remote read
            // keyed by objIndex, and the shared exception mapping. Nothing is cached.
            return ((IElectronicValueRW) getProxy()).getAccountNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getAdditionalSecurityInformation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returns what the service holds; setAdditionalSecurityInformation writes it through
            // the same handle.
            return ((IElectronicValueRW) getProxy()).getAdditionalSecurityInformation(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getApprovalCode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Paired with setApprovalCode. Both go to the service, so a get after a set reflects
            // what the service stored, not a local echo.
            return ((IElectronicValueRW) getProxy()).getApprovalCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getCardServiceList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returned as one unparsed string; splitting it into entries is left to the caller.
            return ((IElectronicValueRW) getProxy()).getCardServiceList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getCurrentService() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setCurrentService. This control does not check the value against the
            // card service list.
            return ((IElectronicValueRW) getProxy()).getCurrentService(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getExpirationDate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The date arrives as a string in whatever form the service supplies; no parsing or
            // validation happens here.
            return ((IElectronicValueRW) getProxy()).getExpirationDate(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getLastUsedDate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Passed straight from the service to the caller, as with the expiration date.
            return ((IElectronicValueRW) getProxy()).getLastUsedDate(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getMediumID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setMediumID; the value is never held in this control.
            return ((IElectronicValueRW) getProxy()).getMediumID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getReaderWriterServiceList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Like the card service list, returned as a single string without splitting.
            return ((IElectronicValueRW) getProxy()).getReaderWriterServiceList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getTransactionLog() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Fetched with one remote call. accessLog is the separate call that takes a sequence
            // number, type and timeout.
            return ((IElectronicValueRW) getProxy()).getTransactionLog(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getVoucherID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setVoucherID, read through the handle each time.
            return ((IElectronicValueRW) getProxy()).getVoucherID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public java.lang.String getVoucherIDList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The list is a single string, matching the string that setVoucherIDList sends.
            return ((IElectronicValueRW) getProxy()).getVoucherIDList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean CapTrainingMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Forwards to the service method of the same name and follows the getter pattern
            // despite its name.
            return ((IElectronicValueRW) getProxy()).CapTrainingMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getAsyncMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Reads the service's setting; setAsyncMode stores nothing locally, so both directions
            // go remote.
            return ((IElectronicValueRW) getProxy()).getAsyncMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getAutoDisable() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Same round trip as getAsyncMode, paired with setAutoDisable.
            return ((IElectronicValueRW) getProxy()).getAutoDisable(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapActivateService() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Capability flags are answered by the service bound to this handle; the control holds
            // no fallback value when closed and throws instead.
            return ((IElectronicValueRW) getProxy()).getCapActivateService(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAddValue() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Asked anew on each call; callers that test it repeatedly pay one remote call per
            // test.
            return ((IElectronicValueRW) getProxy()).getCapAddValue(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCancelValue() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // A remote failure here is thrown as a JposException rather than read as false.
            return ((IElectronicValueRW) getProxy()).getCapCancelValue(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Answered by the service; compareFirmwareVersion itself does not consult this flag
            // before forwarding.
            return ((IElectronicValueRW) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapElectronicMoney() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Boolean capability read with the shared open check and exception mapping.
            return ((IElectronicValueRW) getProxy()).getCapElectronicMoney(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapEnumerateCardServices() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // enumerateCardServices forwards without checking this flag first.
            return ((IElectronicValueRW) getProxy()).getCapEnumerateCardServices(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapIndirectTransactionLog() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Service-side capability, read on demand through objIndex.
            return ((IElectronicValueRW) getProxy()).getCapIndirectTransactionLog(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapLockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // lockTerminal does not consult this flag before its remote call.
            return ((IElectronicValueRW) getProxy()).getCapLockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapLogStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Pairs with getLogStatus, which returns an int rather than a flag.
            return ((IElectronicValueRW) getProxy()).getCapLogStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapMediumID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read from the service; setMediumID does not check this flag.
            return ((IElectronicValueRW) getProxy()).getCapMediumID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapPINDevice() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // setPINEntry forwards regardless of this flag's value.
            return ((IElectronicValueRW) getProxy()).getCapPINDevice(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapPoint() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Point-related setters and getters below do not test this flag in the control.
            return ((IElectronicValueRW) getProxy()).getCapPoint(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapRealTimeData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Another read-only capability taken straight from the service.
            return ((IElectronicValueRW) getProxy()).getCapRealTimeData(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // resetStatistics, retrieveStatistics and updateStatistics forward without checking
            // this flag.
            return ((IElectronicValueRW) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapSubtractValue() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // subtractValue does not consult this flag before forwarding.
            return ((IElectronicValueRW) getProxy()).getCapSubtractValue(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTransaction() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // transactionAccess forwards without checking this capability.
            return ((IElectronicValueRW) getProxy()).getCapTransaction(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTransactionLog() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read from the service each time; getTransactionLog does not depend on it in this
            // control.
            return ((IElectronicValueRW) getProxy()).getCapTransactionLog(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapUnlockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // unlockTerminal forwards regardless of this flag.
            return ((IElectronicValueRW) getProxy()).getCapUnlockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // updateFirmware forwards regardless of this flag.
            return ((IElectronicValueRW) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapUpdateKey() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // updateKey forwards without checking this capability.
            return ((IElectronicValueRW) getProxy()).getCapUpdateKey(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // updateStatistics does not test this flag before its remote call.
            return ((IElectronicValueRW) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapVoucher() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Voucher setters below forward regardless of this flag.
            return ((IElectronicValueRW) getProxy()).getCapVoucher(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapWriteValue() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // writeValue does not consult this flag in the control.
            return ((IElectronicValueRW) getProxy()).getCapWriteValue(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getDataEventEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read from the service; setDataEventEnabled keeps no local copy.
            return ((IElectronicValueRW) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getDetectionControl() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setDetectionControl, read remotely on each call.
            return ((IElectronicValueRW) getProxy()).getDetectionControl(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapCardSensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // An int capability rather than a flag, returned unchanged from the service.
            return ((IElectronicValueRW) getProxy()).getCapCardSensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapDetectionControl() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Int capability returned as the service reports it, with no mapping in the control.
            return ((IElectronicValueRW) getProxy()).getCapDetectionControl(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returned unchanged; setPowerNotify does not check it before forwarding.
            return ((IElectronicValueRW) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The count is the service's current value and may differ between two consecutive
            // calls.
            return ((IElectronicValueRW) getProxy()).getDataCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getDetectionStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read live from the service; beginDetection and endDetection keep no local status.
            return ((IElectronicValueRW) getProxy()).getDetectionStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getLogStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Int status from the service, related in name only to getCapLogStatus.
            return ((IElectronicValueRW) getProxy()).getLogStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getOutputID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Returned unchanged from the service; the control keeps no output identifiers of its
            // own.
            return ((IElectronicValueRW) getProxy()).getOutputID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getPINEntry() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setPINEntry, read through the handle.
            return ((IElectronicValueRW) getProxy()).getPINEntry(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Asks the service even though setPowerNotify also records the value locally.
            return ((IElectronicValueRW) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Always a fresh remote read; no power state is cached here.
            return ((IElectronicValueRW) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSequenceNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The sequence number comes from the service; methods taking a sequenceNumber argument
            // do not read it.
            return ((IElectronicValueRW) getProxy()).getSequenceNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getTrainingModeState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setTrainingModeState, read from the service.
            return ((IElectronicValueRW) getProxy()).getTrainingModeState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getAmount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Amounts are carried as long in both directions, so values beyond the int range reach
            // the caller without narrowing in this control.
            return ((IElectronicValueRW) getProxy()).getAmount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getBalance() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // A long read from the service with the same open check and error mapping as the other
            // getters.
            return ((IElectronicValueRW) getProxy()).getBalance(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getBalanceOfPoint() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Read as a long from the service, independent of getBalance.
            return ((IElectronicValueRW) getProxy()).getBalanceOfPoint(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getPoint() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Counterpart of setPoint, also a long.
            return ((IElectronicValueRW) getProxy()).getPoint(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getSettledAmount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Long value read straight from the service, not derived from getAmount.
            return ((IElectronicValueRW) getProxy()).getSettledAmount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public long getSettledPoint() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Long read from the service, not derived from getPoint.
            return ((IElectronicValueRW) getProxy()).getSettledPoint(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    // Method
    public void accessLog(int sequenceNumber, int type, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // All three arguments go to the service unchanged; no range check on the timeout is made
        // here.
        try {
            ((IElectronicValueRW) getProxy()).accessLog(objIndex, sequenceNumber, type, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void activateService(int[] data, java.lang.Object[] obj) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The Object array travels inside an SObjectExtArray. After the call, oa.objs may be
            // the caller's array or a different one.
            SObjectExtArray oa = new SObjectExtArray(obj);
            ((IElectronicValueRW) getProxy()).activateService(objIndex, data, oa);
            // When the wrapper still holds the caller's array, any changes are already in place
            // and nothing is copied.
            if (oa.objs != obj) {
                // Copies back only the overlapping prefix. Example: a caller array of length 3
                // with a returned array of length 5 copies 3 elements; a returned array of length
                // 2 overwrites elements 0 and 1 and leaves element 2 as the caller set it.
                System.arraycopy(oa.objs, 0, obj, 0, Math.min(oa.objs.length, obj.length));
            }
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void addValue(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Returns when the remote call returns; the control keeps no record of the sequence
        // number.
        try {
            ((IElectronicValueRW) getProxy()).addValue(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void beginDetection(int type, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // beginDetection and endDetection are independent remote calls here. This control does not
        // track whether detection is in progress, so pairing them is up to the caller.
        try {
            ((IElectronicValueRW) getProxy()).beginDetection(objIndex, type, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void beginRemoval(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Like beginDetection, no in-progress state is held locally between this and endRemoval.
        try {
            ((IElectronicValueRW) getProxy()).beginRemoval(objIndex, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void cancelValue(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwards the sequence number and timeout unchanged, as addValue does.
        try {
            ((IElectronicValueRW) getProxy()).cancelValue(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void captureCard() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // A single remote call with no arguments beyond the handle.
        try {
            ((IElectronicValueRW) getProxy()).captureCard(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void clearInput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The control keeps no input buffer of its own, so clearing is done entirely by the
        // service.
        try {
            ((IElectronicValueRW) getProxy()).clearInput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void clearInputProperties() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No input properties are cached locally, so there is nothing to reset in the control.
        try {
            ((IElectronicValueRW) getProxy()).clearInputProperties(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void clearOutput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No output state is held in the control; the service does all the work.
        try {
            ((IElectronicValueRW) getProxy()).clearOutput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void clearParameterInformation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Counterpart of setParameterInformation, which also stores nothing locally.
        try {
            ((IElectronicValueRW) getProxy()).clearParameterInformation(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void compareFirmwareVersion(java.lang.String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // result is passed straight to the proxy rather than wrapped like directIO's object, so
        // any value reaches the caller only if the proxy writes into that array.
        try {
            ((IElectronicValueRW) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void endDetection() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Independent of beginDetection as far as this control is concerned.
        try {
            ((IElectronicValueRW) getProxy()).endDetection(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void endRemoval() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Sent even if beginRemoval was never called; no local check is made.
        try {
            ((IElectronicValueRW) getProxy()).endRemoval(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void enumerateCardServices() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwards without testing getCapEnumerateCardServices first.
        try {
            ((IElectronicValueRW) getProxy()).enumerateCardServices(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void lockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // lockTerminal and unlockTerminal keep no local lock state; each is one remote call.
        try {
            ((IElectronicValueRW) getProxy()).lockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void queryLastSuccessfulTransactionResult() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No arguments besides the handle; the outcome is left with the service.
        try {
            ((IElectronicValueRW) getProxy()).queryLastSuccessfulTransactionResult(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void readValue(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Sequence number and timeout forwarded unchanged.
        try {
            ((IElectronicValueRW) getProxy()).readValue(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void resetStatistics(java.lang.String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The buffer string is sent unparsed to the service.
        try {
            ((IElectronicValueRW) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void retrieveResultInformation(java.lang.String name, java.lang.String[] value) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // value is passed unwrapped, so the caller receives a result only if the proxy fills that
        // array.
        try {
            ((IElectronicValueRW) getProxy()).retrieveResultInformation(objIndex, name, value);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void retrieveStatistics(java.lang.String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // As with retrieveResultInformation, the String array is handed to the proxy as is.
        try {
            ((IElectronicValueRW) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAdditionalSecurityInformation(java.lang.String addSecInfo) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Stored by the service only; getAdditionalSecurityInformation reads it back remotely.
        try {
            ((IElectronicValueRW) getProxy()).setAdditionalSecurityInformation(objIndex, addSecInfo);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAmount(long amount) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The long is forwarded without range checks in this control.
        try {
            ((IElectronicValueRW) getProxy()).setAmount(objIndex, amount);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setApprovalCode(java.lang.String approvalCode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No local copy; getApprovalCode asks the service.
        try {
            ((IElectronicValueRW) getProxy()).setApprovalCode(objIndex, approvalCode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAsyncMode(boolean asyncMode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No local flag is kept, unlike setDeviceEnabled.
        try {
            ((IElectronicValueRW) getProxy()).setAsyncMode(objIndex, asyncMode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAutoDisable(boolean autoDisable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwarded only; getAutoDisable reads the value back from the service.
        try {
            ((IElectronicValueRW) getProxy()).setAutoDisable(objIndex, autoDisable);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setCurrentService(java.lang.String currentService) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Not validated against getCardServiceList before forwarding.
        try {
            ((IElectronicValueRW) getProxy()).setCurrentService(objIndex, currentService);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The value is held only by the service.
        try {
            ((IElectronicValueRW) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setDetectionControl(boolean detectionControl) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No local copy; getDetectionControl asks the service.
        try {
            ((IElectronicValueRW) getProxy()).setDetectionControl(objIndex, detectionControl);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setMediumID(java.lang.String mediumID) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwarded without checking getCapMediumID.
        try {
            ((IElectronicValueRW) getProxy()).setMediumID(objIndex, mediumID);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setPINEntry(int pinEntry) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Int forwarded unchanged; getPINEntry reads it back remotely.
        try {
            ((IElectronicValueRW) getProxy()).setPINEntry(objIndex, pinEntry);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setParameterInformation(java.lang.String name, java.lang.String value) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Name and value go to the service unchanged; clearParameterInformation is the remote call
        // that undoes them.
        try {
            ((IElectronicValueRW) getProxy()).setParameterInformation(objIndex, name, value);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setPoint(long point) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Long forwarded without a range check in the control.
        try {
            ((IElectronicValueRW) getProxy()).setPoint(objIndex, point);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IElectronicValueRW) getProxy()).setPowerNotify(objIndex, powerNotify);
            // Local copy updated only after the service accepted the value; a failed call leaves
            // the earlier local value.
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setTrainingModeState(int trainingModeState) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwarded without a local record, unlike the power notify setting.
        try {
            ((IElectronicValueRW) getProxy()).setTrainingModeState(objIndex, trainingModeState);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setVoucherID(java.lang.String voucherID) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Forwarded as is; getVoucherID reads it back from the service.
        try {
            ((IElectronicValueRW) getProxy()).setVoucherID(objIndex, voucherID);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setVoucherIDList(java.lang.String voucherIDList) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Sent as a single string, in the same form getVoucherIDList returns.
        try {
            ((IElectronicValueRW) getProxy()).setVoucherIDList(objIndex, voucherIDList);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void subtractValue(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Same argument handling as addValue and cancelValue.
        try {
            ((IElectronicValueRW) getProxy()).subtractValue(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void transactionAccess(int control) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The control value goes to the service unchanged; no transaction state is tracked here.
        try {
            ((IElectronicValueRW) getProxy()).transactionAccess(objIndex, control);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void unlockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Sent even if lockTerminal was never called; no local check is made.
        try {
            ((IElectronicValueRW) getProxy()).unlockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void updateFirmware(java.lang.String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Only the file name string is sent; this control does not open or read the file itself.
        try {
            ((IElectronicValueRW) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void updateKey(int[] data, java.lang.Object[] obj) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // Uses the same wrapper and write-back as activateService.
            SObjectExtArray oa = new SObjectExtArray(obj);
            ((IElectronicValueRW) getProxy()).updateKey(objIndex, data, oa);
            // No copy is needed when the wrapper kept the caller's own array.
            if (oa.objs != obj) {
                // Only min(returned length, caller length) elements are written back. Example: a
                // returned length of 4 into a caller length of 2 copies 2 elements.
                System.arraycopy(oa.objs, 0, obj, 0, Math.min(oa.objs.length, obj.length));
            }
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void updateStatistics(java.lang.String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The buffer string is forwarded unparsed, like resetStatistics.
        try {
            ((IElectronicValueRW) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void writeValue(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The last of the value operations. Sequence number and timeout pass through unchanged,
        // and the exception mapping matches every other forwarding method.
        try {
            ((IElectronicValueRW) getProxy()).writeValue(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
