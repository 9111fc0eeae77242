/*
 * Acts as a client-side JavaPOS Biometrics device control with no device logic of its own: each
 * operation checks the inherited open flag and then forwards to the IBiometrics proxy, passing
 * objIndex, the handle that the remote open returned. Application listeners are kept in four local
 * lists, and for each event kind one bridge object is registered with the service while the
 * control is open and its list is non-empty. RemoteException and SecurityException become
 * JposException through CommonUtil, and any other exception becomes an unknown-error
 * JposException. Array out-parameters that need it cross in SObjectExt wrappers and are copied
 * back afterwards. Open must come first, and close invalidates the handle.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.BiometricsClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IBiometrics;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Only open and close lock the instance. The listener methods lock their own list, and every other
 * method takes no lock here.
 */
public class Biometrics extends BaseJposControl implements JposConst {

    /**
     * Creates the client and stores it in the inherited mClient field. Nothing is bound to a
     * logical device until open runs, so methods guarded by the open check throw until then, while
     * getState just reports JPOS_S_CLOSED.
     */
    public Biometrics() {
        mClient = BiometricsClient.createClient();
    }

    /**
     * Returned as is by getDeviceControlDescription without asking the service, so it can be read
     * before open.
     */
    protected String deviceControlDescription = "JavaPOS Biometrics Device Control";
    /**
     * JavaPOS encodes versions as major times 1,000,000 plus minor times 1,000 plus build, so
     * 1014000 reads as 1.14.0. Like the description, it is answered locally.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Adds the listener to the local list and, when needed, registers the shared data bridge with
     * the service. A null argument adds nothing but still runs the registration step, which is how
     * open attaches a bridge for listeners added while the control was closed. Nothing here checks
     * for duplicates, so adding the same listener twice stores it twice.
     */
    public void addDataListener(DataListener l) {
        // Locking the list makes the add, the size check and the bridge creation one step. Two
        // threads adding the first listener therefore cannot both register a bridge.
        synchronized (dataListeners) {
            if (l != null) {
                dataListeners.addElement(l);
            }
            // A bridge is created only when the control is open, none exists yet and at least one
            // listener is waiting. Later listeners reuse the existing bridge, and while the
            // control is closed a listener just waits in the list.
            if (bOpen && dataListener == null && dataListeners.size() != 0) {
                try {
                    // The bridge is assigned before the remote call so it is the object the
                    // service registers. The catch blocks null it again if registration fails.
                    dataListener = new CDataListener();
                    ((IBiometrics) getProxy()).addDataListener(objIndex,
                            dataListener);
                } catch (RemoteException re) {
                    // Clearing the field on failure lets the next addDataListener or open try
                    // again with a fresh bridge. The application listener stays in the list, and
                    // no error reaches the caller because the add methods declare no checked
                    // exception.
                    dataListener = null;
                } catch (SecurityException se) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removes the listener from the list and unregisters the data bridge once the list becomes
     * empty. The empty-list check runs whatever the removal did.
     */
    public void removeDataListener(DataListener l) {
        synchronized (dataListeners) {
            dataListeners.removeElement(l);
            // Unregistration happens only when the list becomes empty while the control is open.
            // While closed nothing is sent, and close clears the bridge field instead.
            if (bOpen && dataListener != null && dataListeners.size() == 0) {
                try {
                    ((IBiometrics) getProxy()).removeDataListener(objIndex,
                            dataListener);
                    // The field is cleared only after the service accepted the removal. If the
                    // call throws, the error is dropped and the bridge stays recorded, so a later
                    // addDataListener sees a non-null field and does not create a second bridge.
                    dataListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Same scheme as the data listeners, applied to direct-I/O events with its own list, lock and
     * bridge field. The four event kinds are therefore registered and unregistered independently
     * of one another.
     */
    public void addDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            if (l != null) {
                directIOListeners.addElement(l);
            }
            // Example: with the control open and no bridge yet, the first listener makes the size
            // 1 and a new bridge is registered. A second listener finds the bridge non-null and
            // only grows the list to 2.
            if (bOpen && directIOListener == null
                    && directIOListeners.size() != 0) {
                try {
                    directIOListener = new CDirectIOListener();
                    ((IBiometrics) getProxy()).addDirectIOListener(objIndex,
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
     * Unregisters the direct-I/O bridge only when the last listener leaves. With two listeners,
     * the first removal shrinks the list to 1 and the bridge stays registered for the remaining
     * one.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            if (bOpen && directIOListener != null
                    && directIOListeners.size() == 0) {
                try {
                    ((IBiometrics) getProxy()).removeDirectIOListener(
                            objIndex, directIOListener);
                    // Cleared only on success, matching the data-listener path, so a failed
                    // removal keeps the bridge recorded.
                    directIOListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Status-update listeners follow the same add path. Open passes the current bridge field to
     * the service and then calls this method with null to register a bridge if listeners were
     * queued.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            if (l != null) {
                statusUpdateListeners.addElement(l);
            }
            if (bOpen && statusUpdateListener == null
                    && statusUpdateListeners.size() != 0) {
                try {
                    // A new bridge instance is made for each registration, so a bridge that was
                    // removed earlier is never reused.
                    statusUpdateListener = new CStatusUpdateListener();
                    ((IBiometrics) getProxy()).addStatusUpdateListener(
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
     * Removing the last status-update listener unregisters its bridge. Any other listeners keep it
     * alive.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            if (bOpen && statusUpdateListener != null
                    && statusUpdateListeners.size() == 0) {
                try {
                    ((IBiometrics) getProxy()).removeStatusUpdateListener(
                            objIndex, statusUpdateListener);
                    statusUpdateListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Error listeners use the same registration rule. Their bridge is the errorListener field,
     * which open also passes to the service and close clears.
     */
    public void addErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            if (l != null) {
                errorListeners.addElement(l);
            }
            if (bOpen && errorListener == null && errorListeners.size() != 0) {
                try {
                    errorListener = new CErrorListener();
                    ((IBiometrics) getProxy()).addErrorListener(objIndex,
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
     * Removing the last error listener unregisters the error bridge. As in the other remove
     * methods, both failure kinds are swallowed with no report to the caller.
     */
    public void removeErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            errorListeners.removeElement(l);
            if (bOpen && errorListener != null && errorListeners.size() == 0) {
                try {
                    ((IBiometrics) getProxy()).removeErrorListener(objIndex,
                            errorListener);
                    errorListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /////////////////////////////////////////////////////
    //      Standard JavaPOS method implements         //
    ////////////////////////////////////////////////////
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        // A second open is rejected with JPOS_E_ILLEGAL before any remote call, so the existing
        // handle is never overwritten.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL,"Device Control already open");
        }

        // The remote open receives the current handle and the six bridge fields as they stand, and
        // returns the handle used by every later call. This class never assigns
        // outputCompleteListener or transitionListener; it only passes them here and clears them
        // in close.
        try {
            objIndex = ((IBiometrics) getProxy()).open(objIndex,
                    logicalDeviceName, dataListener, directIOListener,
                    errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
            // The open flag must be set before the four add calls below, because each add
            // registers a bridge only when bOpen is true. In the other order, queued listeners
            // would get no bridge until some later add call.
            setOpenFlag(true, logicalDeviceName);
            // Passing null adds nothing and only triggers registration: each non-empty list gets
            // its bridge now, and empty lists get none.
            addDataListener(null);
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
        } catch (RemoteException re) {
            // Registration failures are caught inside the add methods. Only the remote open,
            // setOpenFlag or an unexpected runtime error reaches these handlers.
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            // Any other exception, such as a ClassCastException from the proxy cast, is wrapped as
            // an unknown JposException, so open throws only JposException.
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public synchronized void close() throws JposException {
        // Closing a control that is not open throws the not-open exception, and nothing is sent to
        // the service.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The remote close has to run before the handle is discarded, since the service identifies
        // the control by objIndex.
        try {
            ((IBiometrics) getProxy()).close(objIndex);
            // The six bridge fields are dropped only when the remote close returned normally. The
            // application listener lists are kept, so the next open re-registers bridges for the
            // same listeners.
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
            // The finally block runs on success and on failure. Either way the control ends up
            // marked closed with handle -1, and open can be called again even if the remote close
            // threw.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    @Override
    public int getState() {
        // Starts from JPOS_S_CLOSED, so a closed control reports closed without a remote call.
        // nState is replaced only by a successful remote getState, so any failed query also
        // returns JPOS_S_CLOSED and never throws.
        int nState = JPOS_S_CLOSED;
        if (bOpen) {
            try {
                nState = ((IBiometrics) getProxy()).getState(objIndex);
            } catch (RemoteException re) {
                CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                CommonUtil.convert2JposException(se);
            } catch (Exception e) {
            }
        }
        return nState;
    }

    @Override
    public void claim(int timeout) throws JposException {
        // Claiming requires an open control. The timeout is passed to the service unchanged, so
        // how zero or negative values behave is decided there.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).claim(objIndex, timeout);
            // The local claim record is updated only after the remote claim returned. A failure
            // raised as an exception leaves the record unchanged.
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The level is forwarded as is. The method returns nothing, and the resulting text is read
        // later through getCheckHealthText, which queries the service again.
        try {
            ((IBiometrics) getProxy()).checkHealth(objIndex, level);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The caller's object is wrapped in SObjectExt for the remote call, while the data
            // array is passed as is.
            SObjectExt sobj = new SObjectExt(object);

            ((IBiometrics) getProxy()).directIO(objIndex, command, data, sobj );

            // After the call, the wrapper's obj, in whatever state the service left it, is handed
            // with the caller's original object to CommonUtil.copyBack. This runs only after the
            // remote call returns normally, because an exception skips it.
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).release(objIndex);
            // Clears the local claim record, with -1 as the timeout, only after the service
            // released. getClaimed does not read this record; it asks the service.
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Returns the service's text directly. The open check matters because objIndex holds
            // no service handle before open and is -1 after close.
            return ((IBiometrics) getProxy()).getCheckHealthText(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Asks the service rather than the local claim record kept by setClaimFlag.
            return ((IBiometrics) getProxy()).getClaimed(objIndex);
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
        // Answered from the field without the open check, unlike the service-side descriptions
        // below.
        return deviceControlDescription;
    }

    @Override
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Queried remotely on each call. The flag set through setDeviceEnabledFlag is not
            // consulted here.
            return ((IBiometrics) getProxy()).getDeviceEnabled(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IBiometrics) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // Recorded locally only after the service accepted the change, so the local flag never
            // records a value the remote call rejected with an exception.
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The device service description and version come from the service, so unlike the
            // device control values they need an open control.
            return ((IBiometrics) getProxy()).getDeviceServiceDescription(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getDeviceServiceVersion(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getFreezeEvents(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Freezing is held only on the service side. No local flag is set, so getFreezeEvents
        // always asks the service.
        try {
            ((IBiometrics) getProxy()).setFreezeEvents(objIndex, freezeEvents);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Physical device name and description are read through objIndex, so they describe the
            // device bound to the current handle.
            return ((IBiometrics) getProxy()).getPhysicalDeviceDescription(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /////////////////////////////////////////////////////
    //                   Properties                   //
    ////////////////////////////////////////////////////
    //property for class Biometrics
    public String getAlgorithmList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The property getters in this section share one shape: open check, one proxy call
            // with objIndex, and the standard exception mapping. None caches its value, so every
            // read is a remote call.
            return ((IBiometrics) getProxy()).getAlgorithmList(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getAutoDisable() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // AutoDisable is read here and written by setAutoDisable further down. Both go
            // straight to the service, with no local copy.
            return ((IBiometrics) getProxy()).getAutoDisable(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Capability flags are read-only in this class; no Cap property has a setter here.
            return ((IBiometrics) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapPrematchData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapPrematchData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapRawSensorData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapRawSensorData(objIndex);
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
            return ((IBiometrics) getProxy()).getCapRealTimeData(objIndex);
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
            return ((IBiometrics) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTemplateAdaptation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapTemplateAdaptation(objIndex);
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
            return ((IBiometrics) getProxy()).getCapUpdateFirmware(objIndex);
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
            return ((IBiometrics) getProxy()).getCapUpdateStatistics(objIndex);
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
            // DataEventEnabled is kept by the service. setDataEventEnabled below forwards without
            // a local copy, so this getter is the only way to read the value back.
            return ((IBiometrics) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getRealTimeDataEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getRealTimeDataEnabled(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returns the byte array the proxy produced directly to the caller, with no copy made in this
     * class. A null from the proxy is returned as null.
     */
    public byte[] getBIR() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getBIR(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public byte[] getRawSensorData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getRawSensorData(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getAlgorithm() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The current algorithm is an int, while getAlgorithmList above returns a String. This
            // class does not relate the two values.
            return ((IBiometrics) getProxy()).getAlgorithm(objIndex);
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
            // Power reporting capability and PowerNotify are read from the service.
            // setPowerNotify, unlike the other setters, also records its value locally through
            // setPowerNotifyFlag.
            return ((IBiometrics) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapSensorColor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapSensorColor(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapSensorOrientation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapSensorOrientation(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapSensorType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getCapSensorType(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getDataCount(objIndex);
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
            return ((IBiometrics) getProxy()).getPowerNotify(objIndex);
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
            return ((IBiometrics) getProxy()).getPowerState(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorBPP() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getSensorBPP(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorColor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getSensorColor(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorHeight() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Sensor width and height come back as plain ints from the service, with no unit
            // conversion or range check here.
            return ((IBiometrics) getProxy()).getSensorHeight(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorOrientation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getSensorOrientation(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Sensor type, color and orientation each have a setter further down. These getters
            // read back whatever the service holds after those calls.
            return ((IBiometrics) getProxy()).getSensorType(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getSensorWidth() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IBiometrics) getProxy()).getSensorWidth(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    //methods for class Biometrics
    public void beginEnrollCapture(byte[] referenceBIR, byte[] payload) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Both byte arrays are forwarded without wrapping, and nothing is copied back into them
        // after the call.
        try {
            ((IBiometrics) getProxy()).beginEnrollCapture(objIndex, referenceBIR, payload);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void beginVerifyCapture() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).beginVerifyCapture(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void clearInput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // clearInput and clearInputProperties are separate remote calls. Neither touches the local
        // listener lists or bridges.
        try {
            ((IBiometrics) getProxy()).clearInput(objIndex);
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
            ((IBiometrics) getProxy()).clearInputProperties(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The result array is passed directly rather than wrapped, and this method copies nothing
     * back. A value reaches the caller only if the proxy call writes into that same array.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void endCapture() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // endCapture, like the two begin calls, only forwards. This class keeps no record of
        // whether a capture is in progress, so any ordering between these calls is up to the
        // service.
        try {
            ((IBiometrics) getProxy()).endCapture(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards an identification request with a timeout. The reference population is an input, and
     * candidateRanking is an out-parameter whose outer array the caller supplies.
     */
    public void identify(int maxFARRequested, int maxFRRRequested, boolean FARPrecedence, byte[][] referenceBIRPopulation, int[][] candidateRanking, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The reference population is wrapped for the call and never copied back. Only the
            // ranking wrapper is read afterwards.
            SObjectExt sreferenceBIRPopulation = new SObjectExt(referenceBIRPopulation);
            SObjectExt scandidateRanking = new SObjectExt(candidateRanking);

            ((IBiometrics) getProxy()).identify(objIndex, maxFARRequested, maxFRRRequested, FARPrecedence, sreferenceBIRPopulation, scandidateRanking, timeout);

            // The wrapper's obj is cast to int[][]; a different type throws a ClassCastException,
            // which the catch below turns into an unknown JposException. Example: if the caller
            // passes new int[1][] and obj holds {{2, 5}}, copyOut copies one element, so
            // candidateRanking[0] becomes that same {2, 5} array. If obj is null, nothing is
            // copied.
            copyOut((int[][])scandidateRanking.obj, candidateRanking);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void identifyMatch(int maxFARRequested, int maxFRRRequested, boolean FARPrecedence, byte[] sampleBIR, byte[][] referenceBIRPopulation, int[][] candidateRanking) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Same out-parameter scheme as identify, but with an already captured sampleBIR,
            // passed unwrapped, and no timeout.
            SObjectExt sreferenceBIRPopulation = new SObjectExt(referenceBIRPopulation);
            SObjectExt scandidateRanking = new SObjectExt(candidateRanking);

            ((IBiometrics) getProxy()).identifyMatch(objIndex, maxFARRequested, maxFRRRequested, FARPrecedence, sampleBIR, sreferenceBIRPopulation, scandidateRanking);

            // Elements beyond the shorter array are left untouched. A result of three rows copied
            // into a caller array of length two fills both slots and drops the third.
            copyOut((int[][])scandidateRanking.obj, candidateRanking);

        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void processPrematchData(byte[] capturedBIR, byte[] prematchDataBIR, byte[][] processedBIR) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // processedBIR is an out-parameter: its wrapper goes to the service and the result is
            // copied back. capturedBIR and prematchDataBIR are inputs only.
            SObjectExt sprocessedBIR = new SObjectExt(processedBIR);

            ((IBiometrics) getProxy()).processPrematchData(objIndex, capturedBIR, prematchDataBIR, sprocessedBIR);

            // The cast and copy run only if the remote call returned normally. On any exception,
            // processedBIR keeps whatever the caller put in it.
            copyOut((byte[][])sprocessedBIR.obj, processedBIR);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The statistics buffer is a String argument, so nothing comes back to the caller from
        // this call.
        try {
            ((IBiometrics) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * statisticsBuffer is the caller's own String array, passed unwrapped. This method does no
     * copy-back, unlike the wrapped byte and int array out-parameters elsewhere.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAlgorithm(int algorithm) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // setAlgorithm, setAutoDisable, setDataEventEnabled and the three sensor setters forward
        // the value unchanged and record nothing locally. The matching getters always consult the
        // service.
        try {
            ((IBiometrics) getProxy()).setAlgorithm(objIndex, algorithm);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setAutoDisable(boolean autoDisable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setAutoDisable(objIndex, autoDisable);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setPowerNotify(objIndex, powerNotify);
            // PowerNotify is the one setter in this section that also updates local state, and
            // only after the service accepted the value.
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setRealTimeDataEnabled(boolean enabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Nothing local changes here. The data bridge is managed only by the listener methods, not
        // by this flag.
        try {
            ((IBiometrics) getProxy()).setRealTimeDataEnabled(objIndex, enabled);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setSensorColor(int color) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setSensorColor(objIndex, color);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setSensorOrientation(int orientation) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setSensorOrientation(objIndex, orientation);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void setSensorType(int type) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IBiometrics) getProxy()).setSensorType(objIndex, type);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The firmware file name is not checked here, so an empty or null name reaches the proxy
        // call as is.
        try {
            ((IBiometrics) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // updateStatistics and resetStatistics each take one String and return nothing. Among the
        // statistics methods, only retrieveStatistics takes an array the caller can read
        // afterwards.
        try {
            ((IBiometrics) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards a capture-and-verify request with a timeout. referenceBIR is an input, and
     * adaptedBIR and payload are the wrapped out-parameters.
     */
    public void verify(int maxFARRequested, int maxFRRRequested, boolean FARPrecedence, byte[] referenceBIR, byte[][] adaptedBIR, boolean[] result, int[] FARAchieved, int[] FRRAchieved, byte[][] payload, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // payload and adaptedBIR are wrapped as out-parameters. result, FARAchieved and
            // FRRAchieved are passed as the caller's arrays, without wrapping or copy-back.
            SObjectExt spayload = new SObjectExt(payload);
            SObjectExt sadaptedBIR = new SObjectExt(adaptedBIR);

            ((IBiometrics) getProxy()).verify(objIndex, maxFARRequested, maxFRRRequested, FARPrecedence, referenceBIR, sadaptedBIR, result, FARAchieved, FRRAchieved, spayload, timeout);

            // The two copies are independent, and each is skipped when its wrapper's obj is null.
            // A caller passing new byte[1][] for payload receives the first returned element in
            // payload[0], and a zero-length array receives nothing.
            copyOut((byte[][])spayload.obj, payload);
            copyOut((byte[][])sadaptedBIR.obj, adaptedBIR);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void verifyMatch(int maxFARRequested, int maxFRRRequested, boolean FARPrecedence, byte[] sampleBIR, byte[] referenceBIR, byte[][] adaptedBIR, boolean[] result, int[] FARAchieved, int[] FRRAchieved, byte[][] payload) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // verifyMatch differs from verify by taking sampleBIR and no timeout. Its
            // out-parameters use the same wrapping and copy-back.
            SObjectExt spayload = new SObjectExt(payload);
            SObjectExt sadaptedBIR = new SObjectExt(adaptedBIR);

            ((IBiometrics) getProxy()).verifyMatch( objIndex, maxFARRequested, maxFRRRequested,
                    FARPrecedence, sampleBIR, referenceBIR,
                    sadaptedBIR, result, FARAchieved,
                    FRRAchieved, spayload);

            // If the first cast fails, the exception skips the second copy, so adaptedBIR is left
            // as the caller passed it.
            copyOut((byte[][])spayload.obj, payload);
            copyOut((byte[][])sadaptedBIR.obj, adaptedBIR);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Copies element references from src into dst up to the shorter length, so inner arrays are
     * shared, not duplicated. A null on either side makes it a no-op rather than an exception.
     */
    private static void copyOut(Object[] src, Object[] dst) {
        if (src != null && dst != null) {
            // With src length 2 and dst length 1, Math.min gives 1 and only dst[0] is written;
            // with dst length 0, nothing is written. Writing into dst, rather than replacing it,
            // is what lets the caller's own array object carry the result back.
            System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
        }
    }

}
