package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IRemoteOrderDisplay;
import com.hp.android.possdk.RemoteOrderDisplayClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * RemoteOrderDisplay class.
 * Jpos control object which forwards its calls to the remote order display service.
 */
public class RemoteOrderDisplay extends BaseJposControl implements JposConst {
    public RemoteOrderDisplay() {
        // Created once per instance and never replaced in this class. close leaves it in place, so
        // the same control can be opened again.
        mClient = RemoteOrderDisplayClient.createClient();
    }

    /**
     * Device Control Description
     */
    protected String deviceControlDescription = "JavaPOS RemoteOrderDisplay Device Control";

    /**
     * Release Number of the Device Control
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Adds a data event listener. While the control is open, the first listener
     * registers the data callback with the service.
     */
    public void addDataListener(DataListener l) {
        // Locking the list makes the test of the callback field and the registration one step with
        // respect to other add and remove calls on the same list.
        synchronized (dataListeners) {
            // A null listener is accepted and leaves the list unchanged. open relies on this to
            // trigger registration without adding anything.
            if (l != null)
                dataListeners.addElement(l);

            // While the control is closed, listeners only go into the list, and open registers the
            // callback for them later. The size check means a null add on an empty list registers
            // nothing.
            if (bOpen && dataListener == null && dataListeners.size() != 0) {
                try {
                    // The callback field is assigned before the remote call and cleared again if
                    // this registration throws, so a later add tries once more.
                    // Only one callback per event type is registered with the service, however
                    // many listeners the list holds.
                    dataListener = new CDataListener();
                    ((IRemoteOrderDisplay) getProxy()).addDataListener(objIndex, dataListener);
                } catch (RemoteException re) {
                    dataListener = null;
                } catch (SecurityException se) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removes a previously installed data event listener.
     */
    public void removeDataListener(DataListener l) {
        synchronized (dataListeners) {
            // Removing a listener that is not in the list, or null, changes nothing, but the
            // empty-list test below still runs.
            dataListeners.removeElement(l);

            // The callback is unregistered only when the last listener goes and the control is
            // open. While the control is closed, removal touches only the list.
            if (bOpen && dataListener != null && dataListeners.size() == 0) {
                try {
                    ((IRemoteOrderDisplay) getProxy()).removeDataListener(objIndex, dataListener);
                    // Cleared only after the service accepted the removal. If the call throws, the
                    // field stays set, and later adds on this list will not register a new
                    // callback.
                    dataListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Adds a direct I/O event listener. While the control is open, the first listener
     * registers the direct I/O callback with the service.
     */
    public void addDirectIOListener(DirectIOListener l) {
        // Same rules as addDataListener, applied to the direct I/O list and its single callback.
        synchronized (directIOListeners) {
            if (l != null)
                directIOListeners.addElement(l);

            if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
                try {
                    // Assigned before the remote call and cleared if it fails, so a later add
                    // attempts the registration again.
                    directIOListener = new CDirectIOListener();
                    ((IRemoteOrderDisplay) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException re) {
                    directIOListener = null;
                } catch (SecurityException se) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Removes a previously installed direct I/O event listener.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        // Same rules as removeDataListener: the callback is unregistered only when the last direct
        // I/O listener leaves an open control.
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);

            if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((IRemoteOrderDisplay) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Stays set if the service call throws.
                    directIOListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Adds a status update event listener. While the control is open, the first listener
     * registers the status update callback with the service.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        // Same rules as addDataListener, applied to the status update list and its single
        // callback.
        synchronized (statusUpdateListeners) {
            if (l != null)
                statusUpdateListeners.addElement(l);

            if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    // Assigned before the remote call and cleared if it fails, so a later add
                    // attempts the registration again.
                    statusUpdateListener = new CStatusUpdateListener();
                    ((IRemoteOrderDisplay) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException re) {
                    statusUpdateListener = null;
                } catch (SecurityException se) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Removes a previously installed status update event listener.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        // The status update callback is unregistered only when the list becomes empty while the
        // control is open.
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);

            if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
                try {
                    ((IRemoteOrderDisplay) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    statusUpdateListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Adds an error event listener. While the control is open, the first listener
     * registers the error callback with the service.
     */
    public void addErrorListener(ErrorListener l) {
        // Same rules as addDataListener, applied to the error list and its single callback.
        synchronized (errorListeners) {
            if (l != null)
                errorListeners.addElement(l);

            if (bOpen && errorListener == null && errorListeners.size() != 0) {
                try {
                    errorListener = new CErrorListener();
                    ((IRemoteOrderDisplay) getProxy()).addErrorListener(objIndex, errorListener);
                } catch (RemoteException re) {
                    errorListener = null;
                } catch (SecurityException se) {
                    errorListener = null;
                }
            }
        }
    }

    /**
     * Removes a previously installed error event listener.
     */
    public void removeErrorListener(ErrorListener l) {
        // The error callback is unregistered only when the list becomes empty while the control is
        // open.
        synchronized (errorListeners) {
            errorListeners.removeElement(l);

            if (bOpen && errorListener != null && errorListeners.size() == 0) {
                try {
                    ((IRemoteOrderDisplay) getProxy()).removeErrorListener(objIndex, errorListener);
                    errorListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Adds an output complete event listener. While the control is open, the first listener
     * registers the output complete callback with the service.
     */
    public void addOutputCompleteListener(OutputCompleteListener l) {
        // Same rules as addDataListener, applied to the output complete list and its single
        // callback.
        synchronized (outputCompleteListeners) {
            if (l != null)
                outputCompleteListeners.addElement(l);

            if (bOpen && outputCompleteListener == null && outputCompleteListeners.size() != 0) {
                try {
                    outputCompleteListener = new COutputCompleteListener();
                    ((IRemoteOrderDisplay) getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
                } catch (RemoteException re) {
                    outputCompleteListener = null;
                } catch (SecurityException se) {
                    outputCompleteListener = null;
                }
            }
        }
    }

    /**
     * Removes a previously installed output complete event listener.
     */
    public void removeOutputCompleteListener(OutputCompleteListener l) {
        // The output complete callback is unregistered only when the list becomes empty while the
        // control is open.
        synchronized (outputCompleteListeners) {
            outputCompleteListeners.removeElement(l);

            if (bOpen && outputCompleteListener != null && outputCompleteListeners.size() == 0) {
                try {
                    ((IRemoteOrderDisplay) getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
                    outputCompleteListener = null;
                } catch (RemoteException re) {
                } catch (SecurityException se) {
                }
            }
        }
    }

    /**
     * Opens the device with the given logical name and registers the callbacks
     * of the listeners added so far.
     *
     * @param logicalDeviceName logical name of the device to open
     * @see #claim
     * @see #close
     * @see #release
     * @throws JposException JPOS_E_ILLEGAL if the control is already open, or the error
     *                       reported by the service
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {

        // This check sits outside the try so the JPOS_E_ILLEGAL exception reaches the caller as it
        // is. Inside the try, the catch-all below would rewrap it as an unknown error, because
        // JposException is itself an Exception.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }

        try {
            // The service returns the index that names this control in every later call, and close
            // puts it back to -1. The add methods create callbacks only while the control is open,
            // so listeners added before open are not covered by the fields passed here but by the
            // null adds that follow.
            objIndex = ((IRemoteOrderDisplay) getProxy())
                    .open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener,
                            statusUpdateListener, outputCompleteListener, transitionListener);
            // Must stay ahead of the addXListener(null) calls below, which register callbacks only
            // while bOpen is true. Reversing the order would leave listeners added before open
            // without any callback registered at the service.
            setOpenFlag(true, logicalDeviceName);

            // A null argument adds nothing to the list. The call only creates and registers the
            // data callback when listeners were queued while the control was closed. Any failure
            // of that registration is swallowed inside addDataListener, so it never makes open
            // fail.
            addDataListener(null);

            addDirectIOListener(null);

            addStatusUpdateListener(null);
            addErrorListener(null);
            addOutputCompleteListener(null);
        } catch (RemoteException | SecurityException re) {
            // RemoteException and SecurityException are mapped by
            // CommonUtil.convert2JposException. Anything else is reported through
            // generateUnknownJposException. Every service call in this class uses the same
            // two-step mapping.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Closes the device and drops the registered callbacks.
     * The control is marked closed even if the service call fails.
     *
     * @see #open
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public synchronized void close() throws JposException {
        // Outside the try, so the exception from generateNoOpenJposException is not rewrapped by
        // the catch-all.
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // If the service close throws, the callback fields below keep their values, yet the
        // finally block still marks the control closed.
        try {
            ((IRemoteOrderDisplay) getProxy()).close(objIndex);

            // Dropping the callback fields lets the next open create and register fresh ones
            // through its null adds. The listener lists themselves are kept, so listeners carry
            // over a close and reopen.
            statusUpdateListener = null;
            errorListener = null;
            directIOListener = null;
            outputCompleteListener = null;
            dataListener = null;

            // transitionListener goes to the service only through open. It is cleared here
            // together with the event callbacks.
            transitionListener = null;
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        } finally {
            // Runs on success and failure alike. The control always ends marked closed with
            // objIndex -1, whatever the service did.
            objIndex = -1;

            setOpenFlag(false, null);
        }
    }

    /**
     * Returns the current state of the device.
     * JPOS_S_CLOSED is returned if the control is not open or the service call fails.
     */
    @Override
    public int getState() {
        // Stays JPOS_S_CLOSED when the control is not open and also when the service call fails.
        // This method never throws, so a caller cannot tell a closed control from a failed query.
        int nState = JPOS_S_CLOSED;

        if (bOpen) {
            try {
                nState = ((IRemoteOrderDisplay) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }

        return nState;
    }

    /**
     * Claims the device for exclusive use.
     *
     * @param timeout how long to try to claim the device, in milliseconds
     * @see #release
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void claim(int timeout) throws JposException {
        // Only open and close are synchronized on this object. This and every other forwarding
        // method can run alongside them.
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).claim(objIndex, timeout);
            // Recorded locally only after the service granted the claim. A refused or failed claim
            // leaves the local claim state as it was.
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Tests the state of the device.
     *
     * @param level the health check level
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // Like every forwarding method here, the open check comes before the try, so the no-open
        // exception reaches the caller unwrapped. level is passed to the service without any range
        // check.
        try {
            ((IRemoteOrderDisplay) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sends a vendor specific command to the service.
     *
     * @param command vendor specific command number
     * @param data    numeric data passed to and returned by the command
     * @param object  additional data for the command
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            // The object argument travels to the service inside an SObjectExt, whose obj field is
            // read back after the call. data is handed over as the same array reference, and no
            // null check is made here.
            SObjectExt sobj = new SObjectExt(object);
            ((IRemoteOrderDisplay) getProxy()).directIO(objIndex, command, data, sobj);
            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Releases the claim to the device.
     *
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void release() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).release(objIndex);
            // The local claim state is cleared only once the service has released the device. A
            // failed release leaves it set.
            setClaimFlag(false, JPOS_FOREVER);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gets the result text of the last health check.
     *
     * @return device health string result
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public java.lang.String getCheckHealthText()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gets whether the device is claimed.
     *
     * @return true if the device is currently claimed, false if not
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            // Asks the service on every call instead of reading the state kept by setClaimFlag.
            // The two can differ if the service changes the claim on its own.
            return ((IRemoteOrderDisplay) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Get Device control description:
     *
     * @return the Device Control description string
     */
    @Override
    public java.lang.String getDeviceControlDescription() {
        // Answered by the control itself with no open check, so it works before open and after
        // close.
        return deviceControlDescription;
    }

    /**
     * Get Device Control version number:
     *
     * @return int
     */
    @Override
    public int getDeviceControlVersion() {
        // Local value, readable while closed. Under the JavaPOS encoding major * 1000000 + minor *
        // 1000 + build, 1014000 reads as 1, 14 and 0.
        return deviceControlVersion;
    }

    /**
     * Gets whether the device is enabled.
     *
     * @return boolean
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            // Read from the service on each call rather than from the flag that setDeviceEnabled
            // records.
            return ((IRemoteOrderDisplay) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Enables or disables the device.
     *
     * @param deviceEnabled false to disable device, true to enable
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void setDeviceEnabled(boolean deviceEnabled)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // The local enabled flag follows the service only after the call returns normally. On
            // failure it keeps its previous value.
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Get Device service description:
     *
     * @return the description of the Service
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public java.lang.String getDeviceServiceDescription()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            // Unlike getDeviceControlDescription, this needs an open control because the answer
            // comes from the service.
            return ((IRemoteOrderDisplay) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Get Device Service version number:
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            // Comes from the service, so unlike getDeviceControlVersion it fails while the control
            // is closed.
            return ((IRemoteOrderDisplay) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gets whether event delivery is frozen.
     *
     * @return true if events are held back, false if they are delivered
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public boolean getFreezeEvents()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Freezes or resumes event delivery.
     *
     * @param freezeEvents true to hold back events, false to deliver them
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets Physical Device Description:
     *
     * @return string returned by Physical Device
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public java.lang.String getPhysicalDeviceDescription()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets Physical Device Name:
     *
     * @return String returned by the Physical Device
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public java.lang.String getPhysicalDeviceName()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get character set list :
     *
     * @return list of the supported character sets
     * @throws JposException if the control is not open or the service call fails
     */
    public String getCharacterSetList() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCharacterSetList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the error string :
     *
     * @return error string
     * @throws JposException if the control is not open or the service call fails
     */
    public java.lang.String getErrorString()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getErrorString(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the event string
     *
     * @return event string
     * @throws JposException if the control is not open or the service call fails
     */
    public java.lang.String getEventString()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getEventString(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets supported video modes list
     *
     * @return list of the supported video modes
     * @throws JposException if the control is not open or the service call fails
     */
    public String getVideoModesList()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getVideoModesList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets whether output is performed asynchronously
     *
     * @return true if asynchronous mode is set
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getAsyncMode()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getAsyncMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for firmware version comparison support
     *
     * @return true if CompareFirmwareVersion is supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapCompareFirmwareVersion()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for character set mapping support
     *
     * @return true if character set mapping is available, false if not
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapMapCharacterSet()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapMapCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for character set selection support
     *
     * @return true if character set selection is available, false if not
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapSelectCharacterSet()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapSelectCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets Capstatistics reporting:
     *
     * @return boolean true if statistics is supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapStatisticsReporting()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for support of tone indicator
     *
     * @return boolean true if supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapTone()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapTone(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Indicates whether the RemoteOrderDisplay corresponding to this instance supports the use of touchscreens:
     *
     * @return whether or not touch is supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapTouch()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapTouch(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for transaction support
     *
     * @return true if supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapTransaction()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapTransaction(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * checks for firmware update support
     *
     * @return boolean true if update is supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapUpdateFirmware()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * capability to update statistic
     *
     * @return true if supported
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getCapUpdateStatistics()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets whether data events are enabled.
     *
     * @return boolean true if data events are enabled
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getDataEventEnabled()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets whether character set mapping is enabled
     *
     * @return true if character set is mapped else false
     * @throws JposException if the control is not open or the service call fails
     */
    public boolean getMapCharacterSet()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getMapCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the duration of auto tones
     *
     * @return int auto tone duration
     * @throws JposException if the control is not open or the service call fails
     */
    public int getAutoToneDuration() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getAutoToneDuration(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets frequency of auto tone:
     *
     * @return int frequency
     * @throws JposException if the control is not open or the service call fails
     */
    public int getAutoToneFrequency() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getAutoToneFrequency(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the power reporting capability:
     *
     * @return int power reporting capability
     * @throws JposException if the control is not open or the service call fails
     */
    public int getCapPowerReporting() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the character set in use
     *
     * @return int character set selected
     * @throws JposException if the control is not open or the service call fails
     */
    public int getCharacterSet() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCharacterSet(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * returns the number of clocks which can be controlled:
     *
     * @return int number of clocks
     * @throws JposException if the control is not open or the service call fails
     */
    public int getClocks() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getClocks(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the current unit id
     *
     * @return int current unit id
     * @throws JposException if the control is not open or the service call fails
     */
    public int getCurrentUnitID()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getCurrentUnitID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the number of queued data events
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getDataCount() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getDataCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * returns the units in error:
     *
     * @return int error units
     * @throws JposException if the control is not open or the service call fails
     */
    public int getErrorUnits() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getErrorUnits(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the event type
     *
     * @return int event type
     * @throws JposException if the control is not open or the service call fails
     */
    public int getEventType()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getEventType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets unit ID associated with the event
     *
     * @return int ID of unit associated with event
     * @throws JposException if the control is not open or the service call fails
     */
    public int getEventUnitID()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getEventUnitID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get units the event was generated in :
     *
     * @return int event units
     * @throws JposException if the control is not open or the service call fails
     */
    public int getEventUnits()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getEventUnits(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get ID of the last asynchronous output request
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getOutputID() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getOutputID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get power notification (on off changes) Property Values:
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * check power state of device:
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getPowerState() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets system clocks:
     *
     * @return int system clocks
     * @throws JposException if the control is not open or the service call fails
     */
    public int getSystemClocks() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getSystemClocks(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get system video save buffers
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getSystemVideoSaveBuffers() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getSystemVideoSaveBuffers(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets timeout:
     *
     * @return int timeout
     * @throws JposException if the control is not open or the service call fails
     */
    public int getTimeout()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getTimeout(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the units that are online
     *
     * @return int units online
     * @throws JposException if the control is not open or the service call fails
     */
    public int getUnitsOnline()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getUnitsOnline(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets the video data count:
     *
     * @return int video data count
     * @throws JposException if the control is not open or the service call fails
     */
    public int getVideoDataCount() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getVideoDataCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * gets active video mode:
     *
     * @return int active video mode
     * @throws JposException if the control is not open or the service call fails
     */
    public int getVideoMode()
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getVideoMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * get video save buffers
     *
     * @return int
     * @throws JposException if the control is not open or the service call fails
     */
    public int getVideoSaveBuffers() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            return ((IRemoteOrderDisplay) getProxy()).getVideoSaveBuffers(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * flush input :
     *
     * @throws JposException if the control is not open or the service call fails
     */
    public void clearInput() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).clearInput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * device flush output:
     *
     * @throws JposException if the control is not open or the service call fails
     */
    public void clearOutput() throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).clearOutput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * clears the video display :
     *
     * @param units      clear units
     * @param attributes clear attribute
     * @throws JposException if the control is not open or the service call fails
     */
    public void clearVideo(int units, int attributes)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).clearVideo(objIndex, units, attributes);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * clear region of the video display :
     *
     * @param units      video destination screen
     * @param row        region coordinate
     * @param column     region coordinate
     * @param height     number of rows
     * @param width      number of columns
     * @param attributes clear attributes
     * @throws JposException if the control is not open or the service call fails
     */
    public void clearVideoRegion(int units, int row, int column,
                                 int height, int width, int attributes)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // Coordinates and sizes go to the service as given. No range or sign check is made here,
        // so a zero height or width is forwarded unchanged.
        try {
            ((IRemoteOrderDisplay) getProxy()).clearVideoRegion(objIndex, units, row, column, height, width, attributes);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * compares firmware with specified file
     *
     * @param path   firmware file path and name
     * @param result receives the comparison result
     * @throws JposException if the control is not open or the service call fails
     */
    public void compareFirmwareVersion(java.lang.String path,
                                       int[] result)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // result is passed to the service as given. This method writes nothing into it itself, and
        // does not check it for null or length.
        try {
            ((IRemoteOrderDisplay) getProxy()).compareFirmwareVersion(objIndex, path, result);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * controls clock operation:
     *
     * @param units      video screen
     * @param function   clock function
     * @param clockId    clock id selected
     * @param hours      number of hours
     * @param minutes    number of minutes
     * @param seconds    number of seconds
     * @param row        clock coordinate
     * @param column     clock coordinate
     * @param attributes clock attributes
     * @param format     clock mode
     * @throws JposException if the control is not open or the service call fails
     */
    public void controlClock(int units, int function,
                             int clockId, int hours,
                             int minutes, int seconds,
                             int row, int column,
                             int attributes, int format)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).controlClock(objIndex, units, function, clockId, hours, minutes, seconds, row, column,
                    attributes, format);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * control cursor operation:
     *
     * @param units video screen
     * @param mode  cursor function
     * @throws JposException if the control is not open or the service call fails
     */
    public void controlCursor(int units, int mode)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).controlCursor(objIndex, units, mode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * copy defined video region.
     *
     * @param units       video screen
     * @param row         region coordinate
     * @param column      region coordinate
     * @param height      number of rows to copy
     * @param width       number of columns to copy
     * @param targetRow   target coordinate
     * @param targetColum target coordinate
     * @throws JposException if the control is not open or the service call fails
     */
    public void copyVideoRegion(int units, int row,
                                int column, int height,
                                int width, int targetRow,
                                int targetColum)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // Source and target positions are forwarded unchecked. All seven values are ints, so a
        // swapped pair compiles without error.
        try {
            ((IRemoteOrderDisplay) getProxy()).copyVideoRegion(objIndex, units, row, column, height, width, targetRow, targetColum);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * display data to screen :
     *
     * @param units      video screen
     * @param row        start coordinate
     * @param column     start coordinate
     * @param attributes display attributes
     * @param data       data to display
     * @throws JposException if the control is not open or the service call fails
     */
    public void displayData(int units, int row,
                            int column, int attributes,
                            java.lang.String data)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // data is sent as given, including null or empty text. Nothing here checks its length
        // against the display.
        try {
            ((IRemoteOrderDisplay) getProxy()).displayData(objIndex, units, row, column, attributes, data);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * draws a box on the video display.
     *
     * @param units      video screen
     * @param row        box coordinate
     * @param column     box coordinate
     * @param height     number of rows
     * @param width      number columns
     * @param attributes box attributes
     * @param borderType box border
     * @throws JposException if the control is not open or the service call fails
     */
    public void drawBox(int units, int row,
                        int column, int height,
                        int width, int attributes,
                        int borderType)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // borderType and attributes are passed through without validation. Any rejection comes
        // back from the service.
        try {
            ((IRemoteOrderDisplay) getProxy()).drawBox(objIndex, units, row, column, height, width, attributes, borderType);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * free video region:
     *
     * @param units    video screen
     * @param bufferId identifies region
     * @throws JposException if the control is not open or the service call fails
     */
    public void freeVideoRegion(int units, int bufferId)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).freeVideoRegion(objIndex, units, bufferId);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * resets the statistics:
     *
     * @param data statistics buffer
     * @throws JposException if the control is not open or the service call fails
     */
    public void resetStatistics(java.lang.String data)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).resetStatistics(objIndex, data);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * resets the video display :
     *
     * @param units video screen
     * @throws JposException if the control is not open or the service call fails
     */
    public void resetVideo(int units)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).resetVideo(objIndex, units);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * restore saved video region:
     *
     * @param units        video destination screen
     * @param targetRow    target position (top)
     * @param targetColumn target position (leftmost)
     * @param bufferId     buffer holding the saved region
     * @throws JposException if the control is not open or the service call fails
     */
    public void restoreVideoRegion(int units, int targetRow,
                                   int targetColumn, int bufferId)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // bufferId is forwarded as given. This class keeps no record of which buffers
        // saveVideoRegion filled.
        try {
            ((IRemoteOrderDisplay) getProxy()).restoreVideoRegion(objIndex, units, targetRow, targetColumn, bufferId);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * retrieves the statistics:
     *
     * @param data statistics buffer
     * @throws JposException if the control is not open or the service call fails
     */
    public void retrieveStatistics(java.lang.String[] data)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // The array is handed to the service as is. This method neither checks nor fills it
        // itself.
        try {
            ((IRemoteOrderDisplay) getProxy()).retrieveStatistics(objIndex, data);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * save video region :
     *
     * @param units     video source screen
     * @param winRow    region position (top)
     * @param winColumn region position (leftmost)
     * @param winHeight number of rows
     * @param winWidth  number of columns
     * @param bufferId  target buffer
     * @throws JposException if the control is not open or the service call fails
     */
    public void saveVideoRegion(int units, int winRow,
                                int winColumn, int winHeight,
                                int winWidth, int bufferId)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // The saved region is identified only by bufferId on the service side. No local
        // bookkeeping is done.
        try {
            ((IRemoteOrderDisplay) getProxy()).saveVideoRegion(objIndex, units, winRow, winColumn, winHeight, winWidth, bufferId);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * select character sets :
     *
     * @param units video screen
     * @param code  character set code
     * @throws JposException if the control is not open or the service call fails
     */
    public void selectChararacterSet(int units, int code)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).selectChararacterSet(objIndex, units, code);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * sets whether output is performed asynchronously:
     *
     * @param async true for asynchronous output
     * @throws JposException if the control is not open or the service call fails
     */
    public void setAsyncMode(boolean async)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // No local copy is kept. getAsyncMode asks the service again.
        try {
            ((IRemoteOrderDisplay) getProxy()).setAsyncMode(objIndex, async);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * sets the duration of auto tones:
     *
     * @param tenthSecond duration of auto tones
     * @throws JposException if the control is not open or the service call fails
     */
    public void setAutoToneDuration(int tenthSecond)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setAutoToneDuration(objIndex, tenthSecond);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * sets frequency of auto tones:
     *
     * @param hertz frequency of tone
     * @throws JposException if the control is not open or the service call fails
     */
    public void setAutoToneFrequency(int hertz)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setAutoToneFrequency(objIndex, hertz);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * set current unit :
     *
     * @param unitId unit id
     * @throws JposException if the control is not open or the service call fails
     */
    public void setCurrentUnitID(int unitId)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setCurrentUnitID(objIndex, unitId);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * set cursor position :
     *
     * @param units  video screen
     * @param row    cursor coordinate
     * @param column cursor coordinate
     * @throws JposException if the control is not open or the service call fails
     */
    public void setCursor(int units, int row, int column)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setCursor(objIndex, units, row, column);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * enables or disables data events.
     *
     * @param enabled true if data event enabled
     * @throws JposException if the control is not open or the service call fails
     */
    public void setDataEventEnabled(boolean enabled)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setDataEventEnabled(objIndex, enabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * sets the event type:
     *
     * @param type new event type
     * @throws JposException if the control is not open or the service call fails
     */
    public void setEventType(int type)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setEventType(objIndex, type);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * enables or disables character set mapping
     *
     * @param enabled true to enable character set mapping
     * @throws JposException if the control is not open or the service call fails
     */
    public void setMapCharacterSet(boolean enabled)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setMapCharacterSet(objIndex, enabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * set power notification (on off changes) Property Values:
     *
     * @param notify power notification
     * @throws JposException if the control is not open or the service call fails
     */
    @Override
    public void setPowerNotify(int notify)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setPowerNotify(objIndex, notify);
            // The local power notify value is updated only after the service accepted it. On
            // failure the old value remains.
            setPowerNotifyFlag(notify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * set timeout value:
     *
     * @param timeout timeout value
     * @throws JposException if the control is not open or the service call fails
     */
    public void setTimeout(int timeout)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setTimeout(objIndex, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * set active video mode :
     *
     * @param mode selected video mode
     * @throws JposException if the control is not open or the service call fails
     */
    public void setVideoMode(int mode)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).setVideoMode(objIndex, mode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * performs a transaction display function on the given units:
     */
    public void transactionDisplay(int units, int function)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).transactionDisplay(objIndex, units, function);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * updates firmware:
     *
     * @throws JposException if the control is not open or the service call fails
     */
    public void updateFirmware(java.lang.String path)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // path is forwarded without a null or existence check.
        try {
            ((IRemoteOrderDisplay) getProxy()).updateFirmware(objIndex, path);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * updates statistic
     *
     * @throws JposException if the control is not open or the service call fails
     */
    public void updateStatistics(java.lang.String statistics)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).updateStatistics(objIndex, statistics);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * updates the attributes of a region of the screen
     *
     * @param units     video screen
     * @param function  attribute update function
     * @param row       region coordinate
     * @param column    region coordinate
     * @param height    row count
     * @param width     column count
     * @param attribute region attributes
     * @throws JposException if the control is not open or the service call fails
     */
    public void updateVideoRegionAttribute(int units, int function,
                                           int row, int column,
                                           int height, int width,
                                           int attribute)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        try {
            ((IRemoteOrderDisplay) getProxy()).updateVideoRegionAttribute(objIndex, units, function, row, column, height, width, attribute);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * generates tones on the given units:
     *
     * @param units          video screen
     * @param frequency      tone frequency
     * @param duration       duration of each tone
     * @param numberOfCycles number of tones
     * @param interSoundWait delay between tones
     * @throws JposException if the control is not open or the service call fails
     */
    public void videoSound(int units, int frequency,
                           int duration, int numberOfCycles,
                           int interSoundWait)
            throws JposException {
        if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();

        // The five ints are forwarded in order. A swapped frequency and duration compiles without
        // error.
        try {
            ((IRemoteOrderDisplay) getProxy()).videoSound(objIndex, units, frequency, duration, numberOfCycles, interSoundWait);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
