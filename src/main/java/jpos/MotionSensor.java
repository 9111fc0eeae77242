/*
 * Exposes a motion sensor through the JavaPOS control API by forwarding each call to a remote
 * IMotionSensor service obtained from getProxy(). open hands the service the forwarding listener
 * fields and keeps the returned objIndex, which every later call passes back as its handle. Most
 * methods first check bOpen and throw the no-open exception; after that, RemoteException and
 * SecurityException are turned into a JposException by CommonUtil.convert2JposException, and any
 * other exception is wrapped as an unknown JposException. The listener methods keep local lists
 * and register one forwarding listener per kind with the service only while the control is open
 * and that kind's list is non-empty.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IMotionSensor;
import com.hp.android.possdk.MotionSensorClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * bOpen, objIndex, the two listener lists and the forwarding listener fields are not declared
 * here, so they come from BaseJposControl. Only open and close are synchronized on this. Every
 * other remote call can run at the same time as another call on the same control.
 */
public class MotionSensor extends BaseJposControl implements JposConst {

    /**
     * Only the client is created here. No remote open happens, so bOpen and objIndex keep their
     * inherited starting values until open runs.
     */
    public MotionSensor() {
        mClient = MotionSensorClient.createClient();
    }

    /**
     * Returned by getDeviceControlDescription with no open check, so it can be read before open.
     */
    protected String deviceControlDescription = "JavaPOS MotionSensor Device Control";
    /**
     * Returned unchanged by getDeviceControlVersion, which also skips the open check.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * A null argument adds nothing to the list but still re-checks whether the forwarder must be
     * registered, and open relies on that. Adding the same listener twice stores two entries, and
     * removeElement drops only the first match, so it then takes two removes to empty the list.
     * Holding the list lock across both steps keeps a concurrent remove from unregistering between
     * the append and the registration.
     */
    public void addDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            if (l != null) {
                directIOListeners.addElement(l);
            }

            // Example: two listeners are added before open. Each add skips this block because
            // bOpen is false. After open, add(null) sees bOpen true, a null field and size 2, so
            // exactly one forwarder is registered for both listeners.
            if (bOpen && directIOListener == null
                    && directIOListeners.size() != 0) {
                try {
                    // The field is set before the remote call. If that call throws, the field
                    // is cleared again and a later add tries to register once more.
                    directIOListener = new BaseJposControl.CDirectIOListener();
                    ((IMotionSensor) getProxy()).addDirectIOListener(objIndex,
                            directIOListener);
                } catch (RemoteException re) {
                    // Neither failure reaches the caller. The listener stays in the local list,
                    // and no forwarder is registered with the service.
                    directIOListener = null;
                } catch (SecurityException se) {
                    directIOListener = null;
                    // Do nothing
                }
            }
        }
    }

    /**
     * removeElement does nothing to the list for a null or unknown listener, but the unregister
     * check below still runs. The service is told to drop the forwarder only when the list has
     * just become empty while the control is open.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            if (bOpen && directIOListener != null
                    && directIOListeners.size() == 0) {
                try {
                    ((IMotionSensor) getProxy()).removeDirectIOListener(
                            objIndex, directIOListener);
                    // The field is cleared only after the remote call returns. If that call
                    // throws, the field stays set, so a later add with the list refilled does not
                    // register a second forwarder, and a later remove with an empty list tries to
                    // unregister again.
                    directIOListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Works the same way as addDirectIOListener, for status update listeners and their own lock,
     * list and forwarder field. open also calls it with null to register a forwarder for listeners
     * queued before open.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            if (l != null) {
                statusUpdateListeners.addElement(l);
            }

            // Registers only when open, with no forwarder yet and at least one listener queued. A
            // second add while a forwarder exists only grows the list.
            if (bOpen && statusUpdateListener == null
                    && statusUpdateListeners.size() != 0) {
                try {
                    // The field is assigned before the remote call so that the same object is sent
                    // to the service and later passed to removeStatusUpdateListener.
                    statusUpdateListener = new BaseJposControl.CStatusUpdateListener();
                    ((IMotionSensor) getProxy()).addStatusUpdateListener(
                            objIndex, statusUpdateListener);
                } catch (RemoteException re) {
                    // A failed registration is silent. Clearing the field lets the next add, or
                    // the add(null) inside open, try again.
                    statusUpdateListener = null;
                } catch (SecurityException se) {
                    statusUpdateListener = null;
                    // Do nothing
                }
            }
        }
    }

    /**
     * Unregisters only on the transition to an empty list while open. A remaining listener keeps
     * the single forwarder in place for all of them.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            if (bOpen && statusUpdateListener != null
                    && statusUpdateListeners.size() == 0) {
                try {
                    ((IMotionSensor) getProxy()).removeStatusUpdateListener(
                            objIndex, statusUpdateListener);
                    // As in removeDirectIOListener, the field stays set if the remote call throws.
                    statusUpdateListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Synchronized with close, so an open and a close on the same control run one after the other.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        if (bOpen) {
            // This check is outside the try block, so the JPOS_E_ILLEGAL exception reaches the
            // caller unchanged instead of being wrapped as unknown.
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            // The current objIndex and all six forwarding fields are sent, and any of them may
            // still be null here. The returned handle replaces objIndex and is what every later
            // remote call uses.
            objIndex = ((IMotionSensor) getProxy()).open(objIndex,
                    logicalDeviceName,
                    this.dataListener,
                    this.directIOListener,
                    this.errorListener,
                    this.statusUpdateListener,
                    this.outputCompleteListener,
                    this.transitionListener);
            // The open flag must be set before the two add calls, because they register only when
            // bOpen is true. In the other order, listeners added before open would never get a
            // forwarder.
            setOpenFlag(true, logicalDeviceName);
            // close clears the forwarding fields but not the listener lists, so on a reopen these
            // two calls register fresh forwarders for listeners kept from the last session.
            addDirectIOListener(null);
            addStatusUpdateListener(null);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            // Anything other than a remote or security failure, such as a runtime error from the
            // proxy, becomes an unknown JposException.
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public synchronized void close() throws JposException {
        // Closing an unopened control throws the no-open exception before the remote call, and the
        // finally block does not run.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).close(objIndex);
            // These fields are cleared only when the remote close succeeds. On the failure path
            // they keep their objects, and a later open sends them to the service again.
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
            // This runs on success and on failure. The control always ends up locally closed with
            // objIndex -1, while any exception from the remote close still reaches the caller.
            this.objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    @Override
    public int getState() {
        int nState = 1;
        if (bOpen) {
            try {
                nState = ((IMotionSensor) getProxy()).getState(objIndex);
            } catch (RemoteException re) {
                CommonUtil.convert2JposException(re);
            } catch (SecurityException se) {
                CommonUtil.convert2JposException(se);
            } catch (Exception e) {
                // Do nothing
            }
        }
        return nState;
    }

    @Override
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).claim(objIndex, timeout);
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
        try {
            ((IMotionSensor) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            SObjectExt sobj = new SObjectExt(object);
            ((IMotionSensor) getProxy()).directIO(objIndex, command, data, sobj);
            // Runs only after the remote call returns. It is how the service's output in sobj.obj
            // reaches the object the caller passed in. If the call fails, the caller's object is
            // left as it was.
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
            ((IMotionSensor) getProxy()).release(objIndex);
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
            return ((IMotionSensor) getProxy()).getCheckHealthText(objIndex);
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
            return ((IMotionSensor) getProxy()).getClaimed(objIndex);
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
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getDeviceEnabled(objIndex);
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
            ((IMotionSensor) getProxy()).setDeviceEnabled(objIndex,
                    deviceEnabled);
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
            return ((IMotionSensor) getProxy()).getDeviceServiceDescription(objIndex);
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
            return ((IMotionSensor) getProxy()).getDeviceServiceVersion(objIndex);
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
            return ((IMotionSensor) getProxy()).getFreezeEvents(objIndex);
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
        try {
            ((IMotionSensor) getProxy()).setFreezeEvents(objIndex, freezeEvents);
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
            return ((IMotionSensor) getProxy()).getPhysicalDeviceDescription(objIndex);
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
            return ((IMotionSensor) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This and the three capability getters below differ only in the remote method they call.
     */
    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getCapCompareFirmwareVersion(objIndex);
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
            return ((IMotionSensor) getProxy()).getCapStatisticsReporting(objIndex);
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
            return ((IMotionSensor) getProxy()).getCapUpdateFirmware(objIndex);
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
            return ((IMotionSensor) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returns the service's current motion value for this handle.
     */
    public boolean getMotion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getMotion(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service. No local copy is kept.
     */
    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service, not from the flag that setPowerNotify records locally.
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service on each call.
     */
    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getPowerState(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * setTimeout stores nothing locally, so this remote read is the only source of the value.
     */
    public int getTimeout() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IMotionSensor) getProxy()).getTimeout(objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * result is an output array passed straight to the service. What it holds after return depends
     * on the service.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The buffer string is passed to the service unchanged.
     */
    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * statisticsBuffer is an output array handed straight to the service, which is expected to put
     * the retrieved statistics into it.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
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
            ((IMotionSensor) getProxy()).setPowerNotify(objIndex, powerNotify);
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
     * The value lives only in the service. getTimeout reads it back from there.
     */
    public void setTimeout(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).setTimeout(objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The file name is passed through unchanged, and any remote failure is converted to a
     * JposException.
     */
    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The buffer string goes to the service as given.
     */
    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Not synchronized on this, so it can run at the same time as other calls on this control. The
     * timeout is passed to the service unchanged.
     */
    public void waitForMotion(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IMotionSensor) getProxy()).waitForMotion(objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

}
