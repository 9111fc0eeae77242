/*
 * Client-side JavaPOS Lights control that forwards each device operation to a remote service
 * through the ILights proxy, naming this control by the objIndex handle that open returns. Most
 * operations first require the open flag, then call the proxy and turn RemoteException and
 * SecurityException into a JposException via CommonUtil; any other exception is reported as an
 * unknown JposException. Application listeners are kept in local lists. One callback object per
 * event kind is registered with the service, and only while the control is open and its list is
 * non-empty. Calls run in the order open, optionally claim and enable, operate, then close; close
 * resets the handle even when the service call fails.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ILights;
import com.hp.android.possdk.LightsClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

public class Lights extends BaseJposControl implements JposConst {
    public Lights() {
        // The client is created once per control, at construction, so it exists before the first
        // open.
        mClient = LightsClient.createClient();
    }

    /**
     * Returned unchanged by getDeviceControlDescription without a service call, so it can be read
     * while the control is closed.
     */
    protected String deviceControlDescription =
        "JavaPOS Lights Device Control";
    /**
     * Returned as is by getDeviceControlVersion; like the description, it is available while
     * closed.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * A null argument adds nothing but still runs the registration check below; open relies on
     * this to register the callback for listeners added while the control was closed.
     */
    public void addDirectIOListener(DirectIOListener DirectIOListener) {
        synchronized(directIOListeners) {
            // Null is skipped here so the list only ever holds real listeners and its size counts
            // them.
            if (DirectIOListener != null) {
                directIOListeners.addElement(DirectIOListener);
            }
            // The callback field is set before the remote call. If that call throws, the field
            // is cleared again, so a later add tries to register once more.
            if ((bOpen == true) && (directIOListener == null) &&
                    (directIOListeners.size() != 0)) {
                try {
                    // A single callback object serves every listener in the list. Once it is
                    // registered, further adds only append to the list and make no remote call.
                    directIOListener = new BaseJposControl.CDirectIOListener();
                    ((ILights) getProxy()).addDirectIOListener(objIndex,
                        directIOListener);
                } catch (RemoteException e1) {
                    directIOListener = null;
                } catch (SecurityException e2) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Removes one entry. The remote callback is dropped only when the last listener goes, so the
     * service keeps sending events while any listener remains.
     */
    public void removeDirectIOListener(DirectIOListener DirectIOListener) {
        synchronized(directIOListeners) {
            directIOListeners.removeElement(DirectIOListener);

            if ((bOpen == true) && (directIOListener != null) &&
                    (directIOListeners.size() == 0)) {
                try {
                    ((ILights) getProxy()).removeDirectIOListener(objIndex,
                        directIOListener);
                    // Cleared only after the service accepts the removal. If the call throws, the
                    // field stays set, so the next add makes no new registration and a later
                    // remove on an empty list tries the removal again.
                    directIOListener = null;
                } catch (RemoteException e1) {
                } catch (SecurityException e2) {
                }
            }
        }
    }

    /**
     * Same registration scheme as addDirectIOListener. A null argument is what open passes to
     * register listeners added before open.
     */
    public void addStatusUpdateListener(StatusUpdateListener
                                         StatusUpdateListener) {
        synchronized(statusUpdateListeners) {
            if (StatusUpdateListener != null) {
                statusUpdateListeners.addElement(StatusUpdateListener);
            }
            // The field is set before the remote call and cleared if it fails, so a later add
            // retries the registration.
            if ((bOpen == true) && (statusUpdateListener == null) &&
                    (statusUpdateListeners.size() != 0)) {
                try {
                    // One shared callback covers all status update listeners; it is created only
                    // when none is registered yet.
                    statusUpdateListener = new BaseJposControl.
                        CStatusUpdateListener();
                    ((ILights) getProxy()).addStatusUpdateListener(objIndex,
                        statusUpdateListener);
                } catch (RemoteException e1) {
                    statusUpdateListener = null;
                } catch (SecurityException e2) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Unregisters the shared callback only once the list is empty; failures are swallowed and
     * leave the field set.
     */
    public void removeStatusUpdateListener(StatusUpdateListener
                                            StatusUpdateListener) {
        synchronized(statusUpdateListeners) {
            statusUpdateListeners.removeElement(StatusUpdateListener);

            if ((bOpen == true) && (statusUpdateListener != null) &&
                    (statusUpdateListeners.size() == 0)) {
                try {
                    ((ILights) getProxy()).removeStatusUpdateListener(objIndex,
                        statusUpdateListener);
                    // Reset only on success, so a failed removal leaves the callback marked as
                    // registered.
                    statusUpdateListener = null;
                } catch (RemoteException e1) {
                } catch (SecurityException e2) {
                }
            }
        }
    }

    /**
     * Synchronized with close so that open and close cannot interleave on one control. A second
     * open without close fails with JPOS_E_ILLEGAL and leaves the current session untouched.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        if (bOpen == true) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }

        try {
            // The current handle is passed in and replaced by the one the service returns; after a
            // close it is -1. The listener fields go to the service along with the logical device
            // name.
            objIndex = ((ILights) getProxy()).open(objIndex,
                logicalDeviceName, dataListener, directIOListener, errorListener,
                statusUpdateListener, outputCompleteListener,
                transitionListener);
            // The open flag must be set before the two add calls, because they register callbacks
            // only when the control is open.
            setOpenFlag(true, logicalDeviceName);

            // Null arguments make these calls register callbacks for any listeners the application
            // added while the control was closed.
            addDirectIOListener(null);
            addStatusUpdateListener(null);
        } catch (RemoteException | SecurityException re) {
            // If the remote open fails, the open flag stays false and the handle keeps its
            // previous value.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public synchronized void close() throws JposException {
        // Closing a control that is not open throws, as the other operations do.
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).close(objIndex);
            // Clearing the callbacks means the next open, through its add calls, creates and
            // registers fresh callback objects instead of reusing old ones.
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
            // Runs on success and failure alike, so the control always ends up marked closed with
            // handle -1. After a failed remote close the callback fields are not cleared.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    @Override
    public int getState() {
        // Starts as closed. This value is returned when the control is not open and also when the
        // proxy call fails, so getState never throws.
        int nState = JPOS_S_CLOSED;

        if (bOpen == true) {
            try {
                nState = ((ILights) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                // The converted exception is not thrown, so a remote failure shows up only as the
                // closed state.
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }

        return nState;
    }

    @Override
    public void claim(int timeout) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Claim does not check the claim flag locally; a repeated claim goes to the service.
        try {
            ((ILights) getProxy()).claim(objIndex, timeout);
            // The local claim flag and timeout are recorded only after the service accepts the
            // claim.
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void checkHealth(int level) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The caller's object is wrapped so that it can cross the service boundary together
            // with command and data.
            SObjectExt sobj = new SObjectExt(object);
            ((ILights) getProxy()).directIO(objIndex, command, data, sobj);
            // Copies the object the service returned back into the caller's object, so that values
            // set remotely reach the caller. The data array is passed to the proxy directly.
            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void release() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).release(objIndex);
            // Clears the local claim flag with a timeout of -1, and only once the service has
            // released the device.
            setClaimFlag(false, -1);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public String getCheckHealthText() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Read from the service on each call; the text is not cached locally.
            return ((ILights) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public boolean getClaimed() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Asks the service rather than the local claim flag, so the answer reflects the remote
            // state.
            return ((ILights) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public String getDeviceControlDescription() {
        // Needs no open check, unlike the service-side descriptions below.
        return deviceControlDescription;
    }

    @Override
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // Reads the remote value instead of the flag that setDeviceEnabled mirrors locally.
            return ((ILights) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // The local enabled flag is updated only after the service accepts the change, so a
            // failed call leaves it unchanged.
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public String getDeviceServiceDescription() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public boolean getFreezeEvents() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public String getPhysicalDeviceDescription() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // This getter and the other service-side getters make a remote round trip on every
            // call and cache nothing.
            return ((ILights) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public String getPhysicalDeviceName() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The capability getters from here on share one pattern: an open check, then the value
     * returned by the service for this handle.
     */
    public boolean getCapBlink() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getCapBlink(objIndex);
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
            return ((ILights) getProxy()).getCapCompareFirmwareVersion(objIndex);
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
            return ((ILights) getProxy()).getCapStatisticsReporting(objIndex);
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
            return ((ILights) getProxy()).getCapUpdateFirmware(objIndex);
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
            return ((ILights) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapAlarm() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The alarm capability value is passed through unchanged; this control does not
            // interpret it.
            return ((ILights) getProxy()).getCapAlarm(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getCapColor() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The color capability value is passed through unchanged, as getCapAlarm passes its
            // value.
            return ((ILights) getProxy()).getCapColor(objIndex);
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
            return ((ILights) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The upper bound on light numbers comes from the service; switchOn and switchOff do not check
     * against it here.
     */
    public int getMaxLights() throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ILights) getProxy()).getMaxLights(objIndex);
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
            // Read from the service, not from the flag that setPowerNotify records locally.
            return ((ILights) getProxy()).getPowerNotify(objIndex);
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
            return ((ILights) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void compareFirmwareVersion(String firmwareFileName,
                                       int[] result) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).compareFirmwareVersion(objIndex,
                firmwareFileName, result);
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
            ((ILights) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).retrieveStatistics(objIndex,
                statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).setPowerNotify(objIndex, powerNotify);
            // Records the new value locally, and only after the service accepts it, as
            // setDeviceEnabled does.
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void switchOff(int lightNumber) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).switchOff(objIndex, lightNumber);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void switchOn(int lightNumber,
                         int blinkOnCycle,
                         int blinkOffCycle,
                         int color,
                         int alarm) throws JposException {
        if (bOpen == false) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILights) getProxy()).switchOn(objIndex, lightNumber,
                blinkOnCycle, blinkOffCycle, color, alarm);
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
            ((ILights) getProxy()).updateFirmware(objIndex, firmwareFileName);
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
            ((ILights) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
