package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ILineDisplay;
import com.hp.android.possdk.LineDisplayClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Provides a Control for JavaPOS LineDisplay device Control.
 */
public class LineDisplay extends BaseJposControl implements JposConst {
    /**
     * Default construct.
     */
    public LineDisplay() {
        // Each control builds its own client when constructed, before and independent of any open.
        mClient = LineDisplayClient.createClient();
    }

    /**
     * This is read by getDeviceControlDescription without any service call, so it is available
     * while closed.
     */
    protected String deviceControlDescription = "JavaPOS LineDisplay Device Control";
    protected int deviceControlVersion = 1014000;

    /**
     * Adds a DirectIO event listener.
     * The service-side listener is registered once the control is open.
     *
     * @param l Service directI/O listener.
     */
    public void addDirectIOListener(DirectIOListener l) {
        // The list's monitor guards both the list and the directIOListener field. Two threads
        // therefore cannot both see the field as null and register twice.
        synchronized (directIOListeners) {
            // A null argument adds nothing. open relies on this to run only the registration step
            // below.
            if (l != null) {
                directIOListeners.addElement(l);
            }
            // There is at most one service-side bridge for all local listeners, and it is created
            // on demand. Nothing is registered while closed, while a bridge already exists, or
            // while the list is empty.
            if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
                // Remote and security failures are swallowed, so adding a listener never throws.
                // The listener stays in the local list whatever the service did.
                try {
                    directIOListener = new CDirectIOListener();
                    ((ILineDisplay) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException | SecurityException e) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Removes a DirectIO event listener.
     * The service-side listener is unregistered when no listeners remain.
     *
     * @param l Service directI/O listener.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        // Removing a listener that is not in the list changes nothing. The unregister check below
        // still runs.
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            // The bridge is unregistered only when the last local listener is gone, and only while
            // open.
            if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((ILineDisplay) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // The field is cleared only after the service accepted the removal. If the
                    // call throws, the bridge is kept, and a later remove that finds the list
                    // empty tries again.
                    directIOListener = null;
                } catch (RemoteException | SecurityException e) {
                }
            }
        }
    }

    /**
     * Adds an event listener.
     *
     * @param l Status Update event listener.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        // This follows the same scheme as the DirectIO listener. The list's monitor guards both
        // the list and the statusUpdateListener field.
        synchronized (statusUpdateListeners) {
            // Null adds nothing. open calls this with null to attach a bridge for listeners added
            // while closed.
            if (l != null) {
                statusUpdateListeners.addElement(l);
            }
            // A single bridge serves every local status listener. It is registered only while open
            // and only when none exists yet.
            if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    statusUpdateListener = new CStatusUpdateListener();
                    ((ILineDisplay) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException | SecurityException e) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Removes an event listener.
     *
     * @param l Status Update event listener.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        // As with DirectIO, removal of an unknown listener is a no-op for the list, but the
        // unregister check still runs.
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
                try {
                    ((ILineDisplay) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    // This is cleared only once the service removal succeeded, so a failed removal
                    // can be retried by a later remove.
                    statusUpdateListener = null;
                } catch (RemoteException | SecurityException e) {
                }
            }
        }
    }

    /**
     * Enables access to the device represented by this device control.
     *
     * @param logicalDeviceName The logical name of the device.
     * @throws JposException
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        // open is synchronized on the control, so two concurrent opens cannot both get past this
        // check.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            // The returned index is the service's handle for this control, and every later call
            // passes it back. The listener fields go along as they stand; after a successful close
            // they are null.
            objIndex = ((ILineDisplay) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener,
                    errorListener, statusUpdateListener, outputCompleteListener, transitionListener);

            // This must come before the two add calls below, because they only register while
            // bOpen is true. If the service open throws, this line is skipped and the control
            // stays closed with its old objIndex.
            setOpenFlag(true, logicalDeviceName);

            // Passing null adds no listener. It only runs the registration check, so listeners
            // added while closed get attached now. That includes listeners left in the lists from
            // before an earlier close.
            addDirectIOListener(null);
            addStatusUpdateListener(null);
        } catch (RemoteException | SecurityException re) {
            // Binder and permission failures are turned into a JposException by the shared
            // converter. Any other exception is wrapped as an unknown JposException, so callers
            // only ever see JposException.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Disables access to the device represented by this device control.
     *
     * @throws JposException
     */
    @Override
    public synchronized void close() throws JposException {
        // Closing a control that is not open is an error. The listener methods, by contrast,
        // simply do nothing while closed.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILineDisplay) getProxy()).close(objIndex);

            // The bridge objects are dropped so the next open creates and registers fresh ones.
            // The local listener lists are not cleared, so application listeners carry over to the
            // next open.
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
            // This runs even when the service close throws. The handle is dropped and the control
            // is marked closed either way, so a failed close never leaves the control half open,
            // and the next open is not refused as "already open".
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }



    /**
     * Returns the state of the control.
     */
    @Override
    public int getState() {
        // Closed is reported both when the control is not open and when the service call fails.
        // This getter never throws.
        int nState = JPOS_S_CLOSED;
        if (bOpen) {
            try {
                nState = ((ILineDisplay) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }
        return nState;
    }

    /**
     * Obtains exclusive access to the device represented by this control.
     *
     * @param timeout
     * @throws JposException
     */
    @Override
    public void claim(int timeout) throws JposException {
        // Unlike open and close, this method is not synchronized on the control.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).claim(objIndex, timeout);

            // The local claim flag is set only after the service granted the claim. A failed claim
            // leaves the flag as it was.
            setClaimFlag(true, timeout);

        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The program generates device status.
     *
     * @param level
     * @throws JposException
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method is used to send a data, status request, or command to the Service.
     *
     * @param command
     * @param data
     * @param object
     * @throws JposException
     */
    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The caller's object travels to the service inside an SObjectExt. After the call, the
            // wrapper's obj field is read back.
            SObjectExt sobj = new SObjectExt(object);

            ((ILineDisplay) getProxy()).directIO(objIndex, command, data, sobj);

            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Release exclusive access to the device represented by this device control.
     *
     * @throws JposException
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ILineDisplay) getProxy()).release(objIndex);

            // The local flag is cleared only after the service released the device. If release
            // throws, the control still records itself as claimed.
            setClaimFlag(false, -1);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /////////////////////////// start of properties ///////////////////////////////////////
    /**
     * This property contains a text summary of the device's health.
     */
    @Override
    public String getCheckHealthText() throws JposException {
        // Every property and method from here on follows one pattern. It refuses with the not-open
        // JposException while closed, forwards the call with objIndex, and maps failures the same
        // way open does. Nothing is cached on this side, so each read is a remote call.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the claim state for this device control.
     *
     */
    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property has the description of the Device Control.
     *
     */
    @Override
    public String getDeviceControlDescription() {
        // This is answered locally, so it works before open and never throws.
        return deviceControlDescription;
    }

    /**
     * This property has the version of the Device Control.
     *
     */
    @Override
    public int getDeviceControlVersion() {
        // This is answered locally like the description. JavaPOS versions pack major * 1000000 +
        // minor * 1000 + build, so 1014000 reads as 1.14.0.
        return deviceControlVersion;
    }

    /**
     * The property is used to turn the device on and off.
     * To take the device online, set the DeviceEnabled property to true.
     *
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The property is used to turn the device on and off.
     * To take the device online, set the DeviceEnabled property to true.
     *
     */
    @Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // The local enabled flag follows the service only after the remote call succeeded. On
            // failure it keeps its previous value.
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property has the Service description identifying the Service.
     *
     */
    @Override
    public String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property contains the implemented service version level.
     *
     */
    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The property is used to enable and disable events.
     * If the property is set to true, then events are held until the property is set to false.
     *
     */
    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The property is used to enable and disable events.
     * If the property is set to true, then events are held until the property is set to false.
     *
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Unlike setDeviceEnabled and setPowerNotify, this keeps no local copy. getFreezeEvents
        // always asks the service.
        try {
            ((ILineDisplay) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property identifies the physical device.
     *
     */
    @Override
    public String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property identifies the name of the physical device.
     *
     */
    @Override
    public String getPhysicalDeviceName() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns a list of the writable character sets.
     *
     */
    public String getCharacterSetList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCharacterSetList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the character codes of the definable glyphs.
     *
     */
    public String getCustomGlyphList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCustomGlyphList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the supported screen modes.
     *
     */
    public String getScreenModeList() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getScreenModeList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to display bitmaps.
     *
     */
    public boolean getCapBitmap() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapBitmap(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to alter the blink rate.
     *
     */
    public boolean getCapBlinkRate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapBlinkRate(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to alter the display intensity.
     *
     */
    public boolean getCapBrightness() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapBrightness(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to compare two firmware versions.
     *
     */
    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property identifies the device's ability to support defining the custom glyphs.
     *
     */
    public boolean getCapCustomGlyph() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapCustomGlyph(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to support commands related to descriptors.
     *
     */
    public boolean getCapDescriptors() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapDescriptors(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device’s ability to display text as a horizontal marquee.
     *
     */
    public boolean getCapHMarquee() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapHMarquee(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to support the wait between characters.
     *
     */
    public boolean getCapICharWait() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapICharWait(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to support character set mapping or not.
     *
     */
    public boolean getCapMapCharacterSet() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapMapCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to support the ScreenMode property.
     *
     */
    public boolean getCapScreenMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapScreenMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device’s ability to support the ResetStatistics
     * and RetrieveStatistics methods.
     *
     */
    public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to update the firmware.
     *
     */
    public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device’s ability to support use of the UpdateStatistics
     * method.
     *
     */
    public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device’s ability to display text as a vertical marquee.
     *
     */
    public boolean getCapVMarquee() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapVMarquee(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the CursorUpdate setting.
     *
     */
    public boolean getCursorUpdate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCursorUpdate(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns whether character set mapping is enabled.
     *
     */
    public boolean getMapCharacterSet() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMapCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the blink rate of the display.
     *
     */
    public int getBlinkRate() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getBlinkRate(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the blink capability of the device.
     *
     */
    public int getCapBlink() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapBlink(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the character sets that the
     * DisplayText method supports.
     *
     */
    public int getCapCharacterSet() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the cursor types that can be represented on the display.
     *
     */
    public int getCapCursorType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapCursorType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's capability to report changes in power.
     *
     */
    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to read back displayed characters.
     *
     */
    public int getCapReadBack() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapReadBack(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's ability to display reversed text.
     *
     */
    public int getCapReverse() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCapReverse(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the character set that the DisplayText method uses.
     *
     */
    public int getCharacterSet() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of columns.
     *
     */
    public int getColumns() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getColumns(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the current window.
     *
     */
    public int getCurrentWindow() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCurrentWindow(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the current horizontal position of the cursor.
     *
     */
    public int getCursorColumn() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCursorColumn(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the current vertical position of the cursor.
     *
     */
    public int getCursorRow() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCursorRow(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the type of cursor.
     *
     */
    public int getCursorType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getCursorType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the current brightness setting.
     *
     */
    public int getDeviceBrightness() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceBrightness(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of columns actually present on the display.
     *
     */
    public int getDeviceColumns() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceColumns(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of descriptors that the device has.
     *
     */
    public int getDeviceDescriptors() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceDescriptors(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of rows actually present on the display.
     *
     */
    public int getDeviceRows() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceRows(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of windows supported by the device.
     *
     */
    public int getDeviceWindows() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getDeviceWindows(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the height of the custom glyph.
     *
     */
    public int getGlyphHeight() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getGlyphHeight(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the width of the custom glyph.
     *
     */
    public int getGlyphWidth() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getGlyphWidth(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of milliseconds to wait in between
     * displaying each character.
     */
    public int getInterCharacterWait() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getInterCharacterWait(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the marquee format for the device.
     */
    public int getMarqueeFormat() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMarqueeFormat(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the repeat wait, which is the number of milliseconds to wait
     * before repeating the marquee.
     *
     */
    public int getMarqueeRepeatWait() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMarqueeRepeatWait(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the device's current marquee type.
     */
    public int getMarqueeType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMarqueeType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the UnitWait, which is the minimum number of milliseconds to wait before displaying the next character position.
     *
     */
    public int getMarqueeUnitWait() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMarqueeUnitWait(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the right edge of the largest viewport that the
     * device supports.
     *
     */
    public int getMaximumX() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMaximumX(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the bottom edge of the largest viewport that the device supports.
     *
     */
    public int getMaximumY() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getMaximumY(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the power notification setting.
     *
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the power state of the device.
     *
     */
    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the number of rows.
     *
     */
    public int getRows() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getRows(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property returns the current screen mode.
     *
     */
    public int getScreenMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ILineDisplay) getProxy()).getScreenMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
    ///////////////////////////// end of properties/////////////////////////////////////////////////////////////

    ///////////////////////////// start of methods ////////////////////////////////////
    /**
     * Clears the descriptors of the device.
     */
    public void clearDescriptors() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).clearDescriptors(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Clears the displayed text.
     *
     */
    public void clearText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).clearText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Compares two versions of firmware.
     *
     * @param firmwareFileName
     * @param result
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The result array is handed to the service as given. This method neither checks nor reads
        // it.
        try {
            ((ILineDisplay) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Creates a new window with the given viewport and window size.
     *
     * @param viewportRow
     * @param viewportColumn
     * @param viewportHeight
     * @param viewportWidth
     * @param windowHeight
     * @param windowWidth
     */
    public void createWindow(int viewportRow, int viewportColumn, int viewportHeight, int viewportWidth, int windowHeight, int windowWidth) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // None of the six sizes is range-checked here; the service alone decides what is
        // acceptable.
        try {
            ((ILineDisplay) getProxy()).createWindow(objIndex, viewportRow, viewportColumn, viewportHeight, viewportWidth, windowHeight, windowWidth);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Defines a custom glyph.
     *
     * @param charCode
     * @param glyphData
     */
    public void defineGlyph(int charCode, byte[] glyphData) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The glyph bytes are passed through unchanged, with no check against GlyphWidth or
        // GlyphHeight on this side.
        try {
            ((ILineDisplay) getProxy()).defineGlyph(objIndex, charCode, glyphData);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Destroys the current window.
     *
     */
    public void destroyWindow() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).destroyWindow(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Display bitmap with give parameter.
     *
     * @param bitmapFileName
     * @param width
     * @param alignmentX
     * @param alignmentY
     */
    public void displayBitmap(String bitmapFileName, int width, int alignmentX, int alignmentY) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).displayBitmap(objIndex, bitmapFileName, width, alignmentX, alignmentY);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Display a string with the character attribute specified by attribute.
     *
     * @param text
     * @param attribute
     */
    public void displayText(String text, int attribute) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The text and attribute go to the service unchanged, with no null or length check here.
        try {
            ((ILineDisplay) getProxy()).displayText(objIndex, text, attribute);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Displays a string starting at the specified row and column with the character attribute specified by attribute.
     *
     * @param row
     * @param column
     * @param text
     * @param attribute
     */
    public void displayTextAt(int row, int column, String text, int attribute) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Row and column are not compared with Rows or Columns here; bounds are left to the
        // service.
        try {
            ((ILineDisplay) getProxy()).displayTextAt(objIndex, row, column, text, attribute);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads a single character from the display at the cursor location.
     *
     * @param character
     */
    public void readCharacterAtCursor(int[] character) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The character array is passed to the service as given. This method does not read it or
        // check its length.
        try {
            ((ILineDisplay) getProxy()).readCharacterAtCursor(objIndex, character);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Refreshes a specified window.
     *
     * @param option
     */
    public void refreshWindow(int option) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).refreshWindow(objIndex, option);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Resets the statistics specified in the statisticsBuffer.
     *
     * @param statisticsBuffer
     */
    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Return values for the statistics specified in the StatisticBuffer.
     *
     * @param statisticsBuffer
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The buffer array is passed through as given, without any check on this side.
        try {
            ((ILineDisplay) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Scrolls the display in the given direction by the number of units specified.
     *
     * @param direction
     * @param count
     */
    public void scrollText(int direction, int count) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // Direction and count are forwarded without validation.
        try {
            ((ILineDisplay) getProxy()).scrollText(objIndex, direction, count);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Place a bitmap into the bitmap list at the specified position.
     *
     * @param logo
     * @param bitmap
     * @param width
     * @param alignmentX
     * @param alignmentY
     */
    public void setBitmap(int logo, String bitmap, int width, int alignmentX, int alignmentY) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The logo number and file name are forwarded unchecked.
        try {
            ((ILineDisplay) getProxy()).setBitmap(objIndex, logo, bitmap, width, alignmentX, alignmentY);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the blink rate of the display.
     *
     * @param rate
     */
    public void setBlinkRate(int rate) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // No local copy is kept, so getBlinkRate always reflects the service.
        try {
            ((ILineDisplay) getProxy()).setBlinkRate(objIndex, rate);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property specifies the new character set that the DisplayText method uses.
     *
     * @param charSet
     */
    public void setCharacterSet(int charSet) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCharacterSet(objIndex, charSet);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the current window.
     *
     * @param window
     */
    public void setCurrentWindow(int window) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCurrentWindow(objIndex, window);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the current horizontal position of the cursor.
     *
     * @param column
     */
    public void setCursorColumn(int column) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCursorColumn(objIndex, column);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the current vertical position of the cursor.
     *
     * @param row
     */
    public void setCursorRow(int row) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCursorRow(objIndex, row);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sets the type of cursor or turns it off.
     *
     * @param cursorType
     */
    public void setCursorType(int cursorType) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCursorType(objIndex, cursorType);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the CursorUpdate setting.
     *
     * @param enable
     */
    public void setCursorUpdate(boolean enable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setCursorUpdate(objIndex, enable);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sets the state of the specified device descriptor.
     *
     * @param descriptor
     * @param attribute
     */
    public void setDescriptor(int descriptor, int attribute) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setDescriptor(objIndex, descriptor, attribute);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the brightness on devices supporting the capability.
     *
     * @param brightness
     */
    public void setDeviceBrightness(int brightness) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // This is not checked against CapBrightness here; the service rules on unsupported values.
        try {
            ((ILineDisplay) getProxy()).setDeviceBrightness(objIndex, brightness);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the number of milliseconds to wait in between displaying each character.
     *
     * @param msec
     */
    public void setInterCharacterWait(int msec) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setInterCharacterWait(objIndex, msec);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method sets whether character set mapping is enabled.
     *
     * @param enable
     */
    public void setMapCharacterSet(boolean enable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setMapCharacterSet(objIndex, enable);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the marquee format for the device.
     *
     * @param alignment
     */
    public void setMarqueeFormat(int alignment) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setMarqueeFormat(objIndex, alignment);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the repeat wait, which is the number of milliseconds to wait before repeating the marquee.
     *
     * @param msec
     */
    public void setMarqueeRepeatWait(int msec) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setMarqueeRepeatWait(objIndex, msec);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the device's marquee type.
     *
     * @param type
     */
    public void setMarqueeType(int type) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setMarqueeType(objIndex, type);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the UnitWait, which is the minimum number of milliseconds to wait before displaying the next character position.
     *
     * @param msec
     */
    public void setMarqueeUnitWait(int msec) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setMarqueeUnitWait(objIndex, msec);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the power notification to JPOS_PN_DISABLED or JPOS_PN_ENABLED.
     *
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setPowerNotify(objIndex, powerNotify);
            // As with DeviceEnabled, the local flag is updated only after the service accepted the
            // new value.
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This property sets the screen mode in devices that support multiple screen modes.
     *
     * @param mode
     */
    public void setScreenMode(int mode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).setScreenMode(objIndex, mode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Updates the firmware on the device.
     *
     * @param fileName
     */
    public void updateFirmware(String fileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        // The file name is forwarded as given, with no existence check on this side.
        try {
            ((ILineDisplay) getProxy()).updateFirmware(objIndex, fileName);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The statistics specified in the statisticsBuffer are set to the associated value indicated.
     *
     * @param statisticsBuffer
     */
    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ILineDisplay) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
    ///////////////////////////// end of methods/////////////////////////////////////////////////////////////
}
