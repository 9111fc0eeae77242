/*
 * Wraps a bump bar device exposed by a remote service behind the JavaPOS control interface, so
 * each call here is forwarded to an IBumpBar proxy together with the objIndex handle that open
 * obtained. open must succeed before the other device calls: most of them throw a no-open
 * JposException while bOpen is false, and close resets the handle to -1. Application listeners are
 * kept in local collections, and for each event kind at most one callback object is registered
 * with the service, only while the control is open and that collection is non-empty. Remote and
 * security failures are turned into JposException through CommonUtil, and any other exception
 * becomes an unknown-error JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.BumpBarClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IBumpBar;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * Open state, the service handle and the per-kind callback fields come from BaseJposControl and
 * are shared by every method below, so a subclass that changes one of them affects listener
 * registration as well as the device calls.
 */
public class BumpBar extends BaseJposControl implements JposConst {

    public BumpBar() {
        // The client is set up at construction, before any open, so getProxy can be called from
        // the very first open.
        mClient = BumpBarClient.createClient();
    }

    /**
     * Returned as is by getDeviceControlDescription without contacting the service, so it is
     * readable even while the control is closed.
     */
    protected String deviceControlDescription = "JavaPOS BumpBar Device Control";
    /**
     * Returned unchanged by getDeviceControlVersion; like the description it is a plain protected
     * field, not a value asked of the service.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * A null argument adds nothing but still runs the registration check, which open uses to
     * register listeners that were added while the control was closed.
     */
    public void addDataListener(DataListener l) {
        // Holding the collection's lock makes the add and the registration check one step, so a
        // concurrent remove cannot see an empty collection while a callback is being set up.
        synchronized (dataListeners) {
            if (l != null) {
                // No duplicate check is made here, so whether adding the same listener twice gives
                // two entries depends on the collection.
                dataListeners.addElement(l);
            }

            // Registration happens only when all three hold: the control is open, no data callback
            // is registered yet, and at least one listener is stored. For example, two listeners
            // added before open give size 2 but no registration; the addDataListener(null) call
            // inside open then registers one callback for both.
            if (bOpen && dataListener == null && dataListeners.size() != 0) {

                try {
                    // The callback object is created before the remote call so the same instance
                    // can later be passed to removeDataListener.
                    dataListener = new BaseJposControl.CDataListener();
                    ((IBumpBar) getProxy()).addDataListener(objIndex, dataListener);
                } catch (RemoteException re) {
                    // Resetting the field to null on failure means the next add, or the next open,
                    // tries the registration again instead of believing it is in place.
                    dataListener = null;
                } catch (SecurityException se) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removing the last stored listener is what unregisters the data callback from the service;
     * removing a listener that is not stored changes nothing in the collection but still runs the
     * check.
     */
    public void removeDataListener(DataListener l) {
        synchronized (dataListeners) {
            dataListeners.removeElement(l);

            // Unregistration runs only when the control is open, a callback is registered, and the
            // collection has just become empty; with two listeners stored, the first removal
            // leaves size 1 and the service keeps the callback.
            if (bOpen && dataListener != null && dataListeners.size() == 0) {

                try {
                    ((IBumpBar) getProxy()).removeDataListener(objIndex, dataListener);
                    // The field is cleared only after the service accepted the removal; if the
                    // remote call fails it stays set, so a later remove on the still-empty
                    // collection tries again and a later add does not register a second callback.
                    dataListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Follows the same pattern as the data listeners: store the listener, then register one
     * direct-IO callback with the service once the control is open and at least one listener
     * exists.
     */
    public void addDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            if (l != null) {
                directIOListeners.addElement(l);
            }

            // A null argument, as used by open, skips the store but still lets this check register
            // listeners collected while closed.
            if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
                try {
                    directIOListener = new BaseJposControl.CDirectIOListener();
                    ((IBumpBar) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException re) {
                    // Clearing the field on a remote or security failure leaves the kind
                    // unregistered so that a later add or open retries.
                    directIOListener = null;
                } catch (SecurityException se) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Unregisters the direct-IO callback from the service only when this removal leaves the
     * collection empty while the control is open.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((IBumpBar) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Not reached when the remote call throws, so the callback reference survives
                    // a failed unregistration and a later remove can retry it.
                    directIOListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Stores a status-update listener and, while the control is open, makes sure one status-update
     * callback is registered with the service for all stored listeners.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            if (l != null) {
                statusUpdateListeners.addElement(l);
            }
            // With the control closed the listener is only stored; open later calls
            // addStatusUpdateListener(null) to register it.
            if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    statusUpdateListener = new BaseJposControl.CStatusUpdateListener();
                    ((IBumpBar) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException re) {
                    statusUpdateListener = null;
                } catch (SecurityException se) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Unregisters the status-update callback when the last stored listener is removed; failures
     * are ignored and leave the field set.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);

            // With the control closed this only updates the local collection, because after close
            // the callback field is already null.
            if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {

                try {
                    ((IBumpBar) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    statusUpdateListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Stores an error listener and registers a single error callback with the service when the
     * control is open and the callback is not yet registered.
     */
    public void addErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            if (l != null) {
                errorListeners.addElement(l);
            }
            // Once a callback is registered, further adds only grow the collection and make no
            // remote call.
            if (bOpen && errorListener == null && errorListeners.size() != 0) {
                try {
                    errorListener = new BaseJposControl.CErrorListener();
                    ((IBumpBar) getProxy()).addErrorListener(objIndex, errorListener);
                } catch (RemoteException re) {
                    errorListener = null;
                } catch (SecurityException se) {
                    errorListener = null;
                }
            }
        }
    }

    /**
     * Removes an error listener; the error callback is unregistered with the service only when
     * none remain, and exceptions from that call are swallowed.
     */
    public void removeErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            errorListeners.removeElement(l);

            // A failed remote removal leaves errorListener non-null, so the next remove with an
            // empty collection repeats the attempt.
            if (bOpen && errorListener != null && errorListeners.size() == 0) {

                try {
                    ((IBumpBar) getProxy()).removeErrorListener(objIndex, errorListener);
                    errorListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Stores an output-complete listener and registers one output-complete callback with the
     * service under the same open, unregistered and non-empty conditions as the other kinds.
     */
    public void addOutputCompleteListener(OutputCompleteListener l) {
        synchronized (outputCompleteListeners) {
            if (l != null) {
                outputCompleteListeners.addElement(l);
            }
            // Registering only when the field is null keeps at most one output-complete callback
            // registered per open control.
            if (bOpen && outputCompleteListener == null && outputCompleteListeners.size() != 0) {
                try {
                    outputCompleteListener = new BaseJposControl.COutputCompleteListener();
                    ((IBumpBar) getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
                } catch (RemoteException re) {
                    outputCompleteListener = null;
                } catch (SecurityException se) {
                    outputCompleteListener = null;
                }
            }
        }
    }

    /**
     * Removes an output-complete listener and unregisters the callback from the service when the
     * collection becomes empty while open.
     */
    public void removeOutputCompleteListener(OutputCompleteListener l) {
        synchronized (outputCompleteListeners) {
            outputCompleteListeners.removeElement(l);

            // Both bOpen and a non-null callback are required, so removals while closed never call
            // the service.
            if (bOpen && outputCompleteListener != null && outputCompleteListeners.size() == 0) {

                try {
                    ((IBumpBar) getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
                    outputCompleteListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Synchronized together with close so that open and close on the same control cannot
     * interleave their updates of objIndex and the open flag.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {

        // Opening twice is refused with JPOS_E_ILLEGAL rather than the no-open error used by the
        // other methods.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }

        try {
            // The current objIndex and callback fields are passed to the service, and the returned
            // value becomes the handle that every later call sends. After a close the callback
            // fields are null, so the registration of stored listeners is left to the add calls
            // that follow.
            objIndex = ((IBumpBar) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
            // The open flag must be set before the add calls below, because each of them only
            // registers when bOpen is true.
            setOpenFlag(true, logicalDeviceName);

            // register with the service any listeners that were added before open
            addDataListener(null);
            // Failures in these registrations are caught inside the add methods, so open still
            // succeeds when a callback could not be registered and the matching field is simply
            // left null.
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
            addOutputCompleteListener(null);

        } catch (RemoteException re) {
            // A remote failure during open is reported as a JposException built by CommonUtil; if
            // it comes from the service's open, the flag was never set and the control stays
            // closed.
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            // Any other exception is wrapped as an unknown-error JposException so callers only
            // ever see JposException from open.
            throw CommonUtil
                    .generateUnknownJposException(e);
        }
    }

    /**
     * Synchronized like open; closing a control that is not open throws the no-open exception and
     * calls nothing remote.
     */
    @Override
    public synchronized void close() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {
            try {

                ((IBumpBar) getProxy()).close(objIndex);

                // The callbacks are dropped after the service has closed so that the next open
                // registers new ones through its add calls; the local listener collections are
                // kept, so listeners survive a close and reopen.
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

                // The finally block runs whether or not the remote close failed, so after close
                // the control always counts as closed with handle -1, and the callback fields stay
                // set only when the remote close threw.
                objIndex = -1;
                setOpenFlag(false, null);
            }
        }
    }

    /**
     * Never throws: while closed it returns JPOS_S_CLOSED without asking the service, and while
     * open it returns the state reported by the service.
     */
    @Override
    public int getState() {
        // The default doubles as the fallback: if the remote call fails, nState is never
        // overwritten and JPOS_S_CLOSED is returned.
        int nState = JPOS_S_CLOSED;
        if (bOpen) {
            try {
                nState = ((IBumpBar) getProxy()).getState(objIndex);
            } catch (RemoteException re) {
                // The converted exception is built but not thrown, so callers of getState see no
                // error, only the fallback state.
                CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                CommonUtil.convert2JposException(se);
            } catch (Exception e) {
            }
        }
        
        return nState;
    }

    /**
     * Claims the device through the service with the given timeout passed through unchanged.
     */
    @Override
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).claim(objIndex,
                        timeout);
                // The local claim flag is set only after the service call returns normally, so a
                // failed claim leaves the recorded claim state as it was.
                setClaimFlag(true, timeout);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * The health check level is forwarded unchanged; the result text is read afterwards with
     * getCheckHealthText.
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).checkHealth(objIndex, level);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Forwards a direct-IO command with its int array and object to the service and copies the
     * service's version of the object back into the caller's object.
     */
    @Override
    public void directIO(int command, int[] data, Object object)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                // The caller's object is wrapped in SObjectExt so it can be passed through the
                // proxy call.
                SObjectExt sobj = new SObjectExt(object);
                ((IBumpBar) getProxy()).directIO(objIndex, command,
                        data, sobj);
                // Copying back after the call is how changes the service made to the wrapped
                // object become visible to the caller; it is skipped when the remote call throws.
                CommonUtil.copyBack(sobj.obj, object);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Releases the claim through the service, then records locally that the control is no longer
     * claimed.
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).release(objIndex);
                // The -1 passed here stands in place of the timeout that claim recorded with
                // setClaimFlag(true, timeout).
                setClaimFlag(false, -1);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Reads the text of the most recent health check from the service; nothing is cached locally.
     */
    @Override
    public String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCheckHealthText(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * The claimed state is read from the service rather than from the local flag that claim and
     * release maintain.
     */
    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getClaimed(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Works whether or not the control is open, since it only reads the local field.
     */
    @Override
    public String getDeviceControlDescription() {
        return deviceControlDescription;
    }

    /**
     * Like the description, needs no open control and never contacts the service.
     */
    @Override
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    /**
     * Each property getter like this one queries the service on every call, so results reflect the
     * service's current state.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getDeviceEnabled(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Enables or disables the device through the service and, only after that succeeds, mirrors
     * the value into the local flag.
     */
    @Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
                // Skipped when the remote call throws, so the local enabled flag never claims a
                // state the service refused.
                setDeviceEnabledFlag(deviceEnabled);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Description and version of the device service come from the service on each call, unlike the
     * control's own description and version fields.
     */
    @Override
    public String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getDeviceServiceDescription(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getDeviceServiceVersion(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Returns the service's freeze-events setting; there is no local copy of this value.
     */
    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getFreezeEvents(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Only forwards the new freeze-events value; unlike setDeviceEnabled, no local flag is updated
     * here.
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setFreezeEvents(objIndex, freezeEvents);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    @Override
    public String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getPhysicalDeviceDescription(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    @Override
    public String getPhysicalDeviceName() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getPhysicalDeviceName(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Error and event strings are read from the service per call and may change as events arrive.
     */
    public String getErrorString() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {
            try {
                return ((IBumpBar) getProxy()).getErrorString(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public String getEventString() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getEventString(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Reads the asynchronous-mode property; the matching setter is setAsyncMode further down.
     */
    public boolean getAsyncMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getAsyncMode(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * The capability getters here and below each make one remote call per read and share the same
     * exception mapping.
     */
    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapCompareFirmwareVersion(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapStatisticsReporting(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public boolean getCapTone() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapTone(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapUpdateFirmware(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapUpdateStatistics(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Returns the service's data-event-enabled setting; setDataEventEnabled changes it.
     */
    public boolean getDataEventEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getDataEventEnabled(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Auto-tone duration and frequency are read from the service; their setters forward values
     * without any range check in this class.
     */
    public int getAutoToneDuration() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getAutoToneDuration(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public int getAutoToneFrequency() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getAutoToneFrequency(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Counts are read from the service on every call and are not tracked locally.
     */
    public int getBumpBarDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getBumpBarDataCount(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCapPowerReporting(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Returns the unit id the service currently addresses; setCurrentUnitID changes it.
     */
    public int getCurrentUnitID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getCurrentUnitID(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Data count as reported by the service; clearInput is the call that asks the service to clear
     * pending input.
     */
    public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getDataCount(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public int getErrorUnits() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getErrorUnits(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Event unit id and event units are read from the service; the values depend on the events it
     * has raised.
     */
    public int getEventUnitID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getEventUnitID(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public int getEventUnits() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getEventUnits(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Key count reported by the service for the current unit.
     */
    public int getKeys() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getKeys(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Returns the output id reported by the service.
     */
    public int getOutputID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getOutputID(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Power-notify value from the service; setPowerNotify is the one setter besides
     * setDeviceEnabled that also records a local flag.
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getPowerNotify(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getPowerState(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Timeout value held by the service, not the timeout given to claim.
     */
    public int getTimeout() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getTimeout(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * Units reported online by the service.
     */
    public int getUnitsOnline() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                return ((IBumpBar) getProxy()).getUnitsOnline(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }
        }
    }

    /**
     * All five arguments go to the service unchanged; no range or sign checks are made in this
     * class.
     */
    public void bumpBarSound(int units, int frequency, int duration, int numberOfCycles, int interSoundWait) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).bumpBarSound(objIndex, units, frequency, duration, numberOfCycles, interSoundWait);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Asks the service to clear pending input for this control; only the handle is sent.
     */
    public void clearInput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).clearInput(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Asks the service to clear pending output for this control.
     */
    public void clearOutput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).clearOutput(objIndex);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * The result array is handed to the service as an output parameter; this method does not fill
     * or check it itself.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * The statistics buffer string is forwarded as is.
     */
    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).resetStatistics(objIndex, statisticsBuffer);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * The caller's String array is passed to the service as the place to receive statistics; this
     * method does not check its length.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Changes asynchronous mode through the service; no local state changes.
     */
    public void setAsyncMode(boolean asyncMode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setAsyncMode(objIndex, asyncMode);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Sets the auto-tone duration on the service; the value is not checked here.
     */
    public void setAutoToneDuration(int autoToneDuration) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setAutoToneDuration(objIndex, autoToneDuration);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    public void setAutoToneFrequency(int autoToneFrequency) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setAutoToneFrequency(objIndex, autoToneFrequency);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Changes which unit later unit-specific calls address on the service side.
     */
    public void setCurrentUnitID(int currentUnitID) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setCurrentUnitID(objIndex, currentUnitID);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Forwards the data-event-enabled value; no local flag mirrors it.
     */
    public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Passes the unit mask, scan code and logical key to the service in that order.
     */
    public void setKeyTranslation(int units, int scanCode, int logicalKey) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setKeyTranslation(objIndex, units, scanCode, logicalKey);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * Sends the power-notify value to the service before recording it locally.
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setPowerNotify(objIndex, powerNotify);
                // Only reached after the service accepted the value, so the local flag follows
                // successful changes only.
                setPowerNotifyFlag(powerNotify);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil.generateUnknownJposException(e);
            }
        }
    }

    /**
     * Sets the service-side timeout value; it does not affect the timeout argument of claim.
     */
    public void setTimeout(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).setTimeout(objIndex, timeout);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * The firmware file name is forwarded unchanged; the update itself is carried out by the
     * service.
     */
    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).updateFirmware(objIndex, firmwareFileName);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

    /**
     * The statistics buffer is forwarded unchanged, with the same open check and exception mapping
     * as the other calls.
     */
    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        } else {

            try {
                ((IBumpBar) getProxy()).updateStatistics(objIndex, statisticsBuffer);
            } catch (RemoteException re) {
                throw CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                throw CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                throw CommonUtil
                        .generateUnknownJposException(e);
            }

        }
    }

}
