package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CashChangerClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICashChanger;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * JavaPOS (Java OLE for Retail POS) Cash changer
 * Common Control for a Specified Device.
 */
public class CashChanger extends BaseJposControl implements JposConst {
    /**
     * Creates a new instance of CashChanger.
     *
     */
    public CashChanger() {
        // Each control instance creates its own client here. Every remote call below goes through
        // getProxy() cast to ICashChanger.
        mClient = CashChangerClient.createClient();
    }

    /**
     * Description and version of this device control.
     */
    protected String deviceControlDescription = "JavaPOS CashChanger Device Control";
    /**
     * The value uses the JavaPOS encoding major * 1000000 + minor * 1000 + build. For release 1.14
     * this gives 1 * 1000000 + 14 * 1000 + 0 = 1014000.
     */
    protected int deviceControlVersion = 1014000;//Jpos release version 1.14

    /**
     * Adds a specified DataListener to this CashChanger.
     * @param     eventListener. DataListener instance.
     */
    public void addDataListener(DataListener eventListener) {
        synchronized (dataListeners) {
            // A null argument is accepted and only triggers the registration check below; open()
            // depends on this.
            if (eventListener != null) {
                dataListeners.addElement(eventListener);
            }

            // Only one forwarding CDataListener is registered with the service per open session,
            // however many application listeners the list holds. It is created only when the
            // control is open, no forwarder exists yet and the list is non-empty. Before open()
            // this branch is skipped and listeners are only collected, to be registered by open().
            if (bOpen && dataListener == null && dataListeners.size() != 0) {
                try {
                    dataListener = new CDataListener();
                    ((ICashChanger) getProxy()).addDataListener(objIndex, dataListener);
                } catch (RemoteException re) {
                    dataListener = null;
                } catch (SecurityException e) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removes a specified DataListener from this CashChanger.
     * @param     eventListener. DataListener instance.
     */
    public void removeDataListener(DataListener eventListener) {
        synchronized (dataListeners) {
            dataListeners.removeElement(eventListener);
            // The forwarder is taken off the service only when the last application listener
            // leaves the list. Removing one of several listeners keeps events flowing to the
            // others.
            if (bOpen && dataListener != null && dataListeners.size() == 0) {
                try {
                    ((ICashChanger) getProxy()).removeDataListener(objIndex, dataListener);
                    // The field is cleared only after the service accepted the removal. If the
                    // call throws, the field stays set, and a later removal on an empty list tries
                    // the service again.
                    dataListener = null;
                } catch (RemoteException re) {

                } catch (SecurityException e) {

                }
            }
        }
    }

    /**
     * Adds a specified DirectIOListener to this CashChanger.
     * @param     eventListener. DirectIOListener instance.
     */
    public void addDirectIOListener(DirectIOListener eventListener) {
        synchronized (directIOListeners) {
            if (eventListener != null) {
                directIOListeners.addElement(eventListener);
            }

            // Direct IO events use the same scheme: one forwarder per open session, registered
            // when the first listener is present.
            if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
                try {
                    directIOListener = new CDirectIOListener();
                    ((ICashChanger) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException re) {
                    directIOListener = null;
                } catch (SecurityException e) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Removes a specified DirectIOListener from this CashChanger.
     * @param     eventListener. DirectIOListener instance.
     */
    public void removeDirectIOListener(DirectIOListener eventListener) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(eventListener);
            // The direct IO forwarder is removed only when the list becomes empty, and the field
            // is cleared only on success.
            if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((ICashChanger) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    directIOListener = null;
                } catch (RemoteException re) {

                } catch (SecurityException e) {

                }
            }
        }
    }

    /**
     * Adds a specified StatusUpdateListener to this CashChanger.
     * @param     eventListener. StatusUpdateListener instance.
     */
    public void addStatusUpdateListener(StatusUpdateListener eventListener) {
        synchronized (statusUpdateListeners) {
            if (eventListener != null) {
                statusUpdateListeners.addElement(eventListener);
            }

            // Status update events use the same scheme: one forwarder per open session, registered
            // when the first listener is present.
            if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    statusUpdateListener = new CStatusUpdateListener();
                    ((ICashChanger) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException re) {
                    statusUpdateListener = null;
                } catch (SecurityException e) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Removes a specified StatusUpdateListener from this CashChanger.
     * @param     eventListener. StatusUpdateListener instance.
     */
    public void removeStatusUpdateListener(StatusUpdateListener eventListener) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(eventListener);
            // The status update forwarder is removed only when the list becomes empty, and the
            // field is cleared only on success.
            if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
                try {
                    ((ICashChanger) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    statusUpdateListener = null;
                } catch (RemoteException re) {

                } catch (SecurityException e) {

                }
            }
        }
    }

    /**
     * Calls the open method of the service component.
     * @param     logicalDeviceName.
     * @exception JposException JPOS_E_ILLEGAL is thrown if the control is already open.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        // A second open() without an intervening close() is rejected. open() and close() are
        // synchronized on the control, so the two cannot interleave on the same instance.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }

        try {
            // The service returns the index that every later call uses to address this control's
            // instance, so objIndex is replaced before any other proxy call. The listener fields
            // are passed with their current values; after a close() that returned normally they
            // are all null.
            objIndex = ((ICashChanger) getProxy()).open(objIndex, logicalDeviceName,
                    dataListener, directIOListener, errorListener,
                    statusUpdateListener, outputCompleteListener, transitionListener);
            //success
            setOpenFlag(true, logicalDeviceName);
            // These null calls must run after setOpenFlag(true, ...) because each add method
            // registers its forwarding listener with the service only while bOpen is true. A null
            // argument adds no entry to the list. Listeners the application added before open()
            // get their forwarder here without a null element being stored.
            addDataListener(null);
            addDirectIOListener(null);
            addStatusUpdateListener(null);
        } catch (RemoteException | SecurityException re) {
            // Remote and permission failures are converted to JposException, and any other
            // exception becomes an unknown-error JposException. The same conversion is applied in
            // every service call below, so callers receive a JposException rather than a
            // RemoteException.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Closes the device and responding service component.
     */
    @Override
    public synchronized void close() throws JposException {
        // Closing a control that is not open throws instead of being ignored.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).close(objIndex);
            // Clearing the forwarders lets the add*(null) calls in the next open() create and
            // register fresh ones, because those calls skip registration while a field is
            // non-null. These assignments run only when the remote close returned normally; if it
            // threw, the fields keep their values into the next open().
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
            // This finally block runs even when the remote close throws, so the control always
            // ends up closed locally with objIndex -1, and a later open() is allowed.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    /**
     * <P>Obtains the current state of the Device Control.
     *
     * @return the state of the device.
     */
    @Override
    public int getState() {
        // getState() never throws. A control that is not open reports JPOS_S_CLOSED without
        // contacting the service.
        int nState = JPOS_S_CLOSED;

        if (bOpen) {
            try {
                nState = ((ICashChanger) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                // The converted exception is not thrown, so after a RemoteException or
                // SecurityException this method returns JPOS_S_CLOSED.
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
                // Any other failure from the service call also reports JPOS_S_CLOSED.
                nState = JPOS_S_CLOSED;
            }
        }

        return nState;
    }

    /**
     * Claims the device for the exclusive access.
     * @param  timeout.
     */
    @Override
    public void claim(int timeout) throws JposException {
        // The open check comes first, so a closed control fails with the no-open exception before
        // the proxy is touched. This guard, followed by a call addressed by objIndex, is repeated
        // in every service-backed method below.
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The local claim flag changes only after the service call returns normally. If the claim
        // fails or times out, the flag keeps its previous value.
        try {
            ((ICashChanger) getProxy()).claim(objIndex, timeout);
            //success
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Instructs the device to perform a self-diagnostic operation.
     * @param level CHECK_HEALTH_INTERNAL,
     *              CHECK_HEALTH_EXTERNAL,
     *              CHECK_HEALTH_INTERACTIVE.
     *
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Invokes the direct input/output mechanism.
     * @param command device-specific command.
     * @param data command data.
     * @param obj additional data.
     */
    @Override
    public void directIO(int command, int[] data, Object obj)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The object is wrapped in SObjectExt for the remote call, while data is passed to the
            // service as given.
            SObjectExt myobj = new SObjectExt(obj);
            ((ICashChanger) getProxy()).directIO(objIndex, command, data, myobj);
            CommonUtil.copyBack(myobj.obj, obj);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the exclusive access to the device.
     *
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The local claim flag is cleared only after the service accepted the release, with
        // JPOS_FOREVER stored as the timeout.
        try {
            ((ICashChanger) getProxy()).release(objIndex);
            //success
            setClaimFlag(false, JPOS_FOREVER);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The text for the status of the service's most recent CheckHealth
     * method call, and recommended course of action, if any.
     */
    @Override
    public String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * True if claimed, false otherwise.
     */
    @Override
    public boolean getClaimed() throws JposException {
        // The claimed state is read from the service, not from the flag set by claim() and
        // release().
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The description of the device control.
     */
    @Override
    public String getDeviceControlDescription() {
        // This is answered locally, so it works while the control is closed, unlike the
        // service-backed properties.
        return deviceControlDescription;
    }

    /**
     * The version number of the device control.
     */
    @Override
    public int getDeviceControlVersion() {
        // This is also answered locally and needs no open control.
        return deviceControlVersion;
    }

    /**
     * True if enabled, false otherwise.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The enabled state is likewise read from the service and not from the local flag.
            return ((ICashChanger) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Enable or disable the device.
     */
    @Override
    public void setDeviceEnabled(boolean DeviceEnabled)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The local enabled flag follows the service only on success. A rejected enable or disable
        // leaves the flag unchanged.
        try {
            ((ICashChanger) getProxy()).setDeviceEnabled(objIndex, DeviceEnabled);
            //success
            setDeviceEnabledFlag(DeviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The description of the service.
     */
    @Override
    public String getDeviceServiceDescription()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The version number of the service.
     */
    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * True if events are frozen, false otherwise.
     */
    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Freezes or releases the delivery of events.
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The description of the physical device.
     */
    @Override
    public String getPhysicalDeviceDescription()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The name of the physical device.
     */
    @Override
    public String getPhysicalDeviceName()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the list of cash information that is set in the property of
     * the cash changer.
     * @return the Cash List
     */
    public java.lang.String getCurrencyCashList()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCurrencyCashList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method gives up the currency in use.
     * @return the Currency code
     */
    public java.lang.String getCurrencyCode()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCurrencyCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the list of the currencies in the cash information that is set
     * in the property of the cash changer.
     * @return the Currency Code List
     */
    public java.lang.String getCurrencyCodeList()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCurrencyCodeList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The list of cash information that is set into the cash unit is obtained.
     * @return the Deposit Cash List
     */
    public java.lang.String getDepositCashList()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDepositCashList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The list of the currencies in the cash information that is set into the
     * cash unit is obtained.
     * @return the Deposit Code List
     */
    public java.lang.String getDepositCodeList()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDepositCodeList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method gives up the number of cash inputted into the cash unit.
     * @return the Deposit Counts
     */
    public java.lang.String getDepositCounts()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDepositCounts(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method gives up the list of exit cash units.
     * @return the Exit Cash List
     */
    public java.lang.String getExitCashList()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getExitCashList(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The possibility of asynchronous method execution is obtained.
     * @return the Async Mode
     */
    public boolean getAsyncMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getAsyncMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of CompareFirmwareVersion method execution.
     * @return the Firmware Version compare capability
     */
    public boolean getCapCompareFirmwareVersion()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether a deposit function is supported or not.
     * @return the Deposit capability
     */
    public boolean getCapDeposit() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of generating a DataEvent on deposit.
     * @return the DataEvent capability
     */
    public boolean getCapDepositDataEvent() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapDepositDataEvent(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect inexactness in the cash
     * inventory or not.
     * @return the Discrepancy capability
     */
    public boolean getCapDiscrepancy() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapDiscrepancy(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect sensors for empty state or not.
     * @return the Empty Sensor capability
     */
    public boolean getCapEmptySensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapEmptySensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect cash full state
     * @return the Full Sensor Capability
     */
    public boolean getCapFullSensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapFullSensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect Jam state or not.
     * @return the Jam Sensor Capability
     */
    public boolean getCapJamSensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapJamSensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect sensors for near empty state
     * @return the near Empty Sensor Capability
     */
    public boolean getCapNearEmptySensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapNearEmptySensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device can detect sensors for near full state or not.
     * @return the near full Sensor Capability
     */
    public boolean getCapNearFullSensor() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapNearFullSensor(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of pausing the deposit operation.
     *
     * @return the Deposit pause capability
     */
    public boolean getCapPauseDeposit() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapPauseDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of setting the RealTimeDataEnabled property.
     * @return the Real Time Data capability
     */
    public boolean getCapRealTimeData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapRealTimeData(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of repaying back the cash once deposited by
     * the customer.
     * @return the Repay Deposit capability
     */
    public boolean getCapRepayDeposit() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapRepayDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device supports statistics reporting or not.
     * @return the Statistics Reporting capability
     */
    public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the possibility of UpdateFirmware method execution.
     * @return the Firmware update capability
     */
    public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether the device supports updating statistics or not.
     * @return the update Statistics Capability
     */
    public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether DataEvent delivery is allowed or not.
     * @return the DataEventEnabled property
     */
    public boolean getDataEventEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up whether real-time data events are allowed or not.
     * @return the RealTimeDataEnabled property
     */
    public boolean getRealTimeDataEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getRealTimeDataEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Result code of asynchronous methods is returned.
     * @return provide the result code of asynchronous method.
     */
    public int getAsyncResultCode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getAsyncResultCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Extended result code of asynchronous methods is returned.
     * @return get the Async Result Code Extended.
     */
    public int getAsyncResultCodeExtended() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getAsyncResultCodeExtended(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the POS Power status detection capability and handling
     * capability.
     * @return Get the Power Reporting capability.
     */
    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Currently selected exit unit is obtained.
     * @return Select of current Exit.
     */
    public int getCurrentExit() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCurrentExit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Currently selected service is returned.
     * @return Get the current Service.
     */
    public int getCurrentService() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getCurrentService(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the DataCount property.
     * @return Get the data count.
     */
    public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDataCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The amount of the cash fed in by the deposit operation is obtained.
     * @return Get the Deposit amount.
     */
    public int getDepositAmount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDepositAmount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the current deposit status.
     * @return Get the Deposit status.
     */
    public int getDepositStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDepositStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the number of exit units on the cash changer.
     * @return Device Exit.
     */
    public int getDeviceExits() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDeviceExits(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the current device status.
     * @return Device Status.
     */
    public int getDeviceStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getDeviceStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method gives up the full status of the device.
     * @return Get the Full Status.
     */
    public int getFullStatus() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getFullStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the POS Power status handling setting status.
     * @return Power Notify.
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the POS Power status detecting status.
     * @return Power State.
     */
    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the number of services.
     * @return Get the Service Count.
     */
    public int getServiceCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getServiceCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the index of the currently enabled service.
     * @return Get the Service Index.
     */
    public int getServiceIndex() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((ICashChanger) getProxy()).getServiceIndex(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Change the cash count information.
     * @param cashCounts Character string definition of the number of cash
     *                   units in various denominations in the cash changer.
     */
    public void adjustCashCounts(String cashCounts)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The counts string is forwarded without any check here, and a null or malformed value
        // reaches the service as is.
        try {
            ((ICashChanger) getProxy()).adjustCashCounts(objIndex, cashCounts);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Initialize the deposit/dispense cash unit and declare the start of
     * a new deposit operation.
     */
    public void beginDeposit()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).beginDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Clears all buffered input data.
     */
    public void clearInput()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).clearInput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method compare the current firmware version with that of the
     * designated file.
     * @param firmwareFileName Name of the firmware definition file.
     * @param result Result of the comparison between the current firmware
     *               version in the device and the version specified.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The result array is handed to the service unchanged. According to the Javadoc, the
        // comparison outcome is reported through it.
        try {
            ((ICashChanger) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Dispenses cash.
     * @param cashCounts Numbers of cash to be dispensed among various
     *                   denominations provided in the format of
     *                   character string.
     */
    public void dispenseCash(String cashCounts)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The counts string is forwarded without any check here.
        try {
            ((ICashChanger) getProxy()).dispenseCash(objIndex, cashCounts);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Dispenses change for the designated amount.
     *
     * @param amount amount of cash.
     */
    public void dispenseChange(int amount)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The amount is forwarded without a range check, so zero or negative values reach the
        // service unchanged.
        try {
            ((ICashChanger) getProxy()).dispenseChange(objIndex, amount);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Ends the deposit operation.
     *
     * @param success how the deposit operation is to be ended.
     */
    public void endDeposit(int success)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The success value is forwarded as given and is not checked against any set of constants
        // here.
        try {
            ((ICashChanger) getProxy()).endDeposit(objIndex, success);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Fixes the cash deposited so far.
     */
    public void fixDeposit()
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).fixDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Pauses or restarts the deposit operation.
     *
     * @param control pause control value.
     */
    public void pauseDeposit(int control)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The control value is forwarded as given and is not checked here.
        try {
            ((ICashChanger) getProxy()).pauseDeposit(objIndex, control);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read the cash count information that is currently held in the cash unit.
     * @param cashCounts Character string definition of the number of
     *                   deposit/dispense cash units in various denominations
     *                   in device.
     * @param discrepancy Inexactness state of the cash inventory in the device
     */
    public void readCashCounts(String[] cashCounts, boolean[] discrepancy)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Both arrays go to the service unchanged. According to the Javadoc, the counts and the
        // discrepancy state are reported through them.
        try {
            ((ICashChanger) getProxy()).readCashCounts(objIndex, cashCounts, discrepancy);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Resets the designated statistics.
     * @param statisticsBuffer Character string of the statistics to be reset.
     */
    public void resetStatistics(String statisticsBuffer)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Retrieves statistics information from the device. The result is
     * passed back through the argument.
     *
     * @param statisticsBuffer Character string defined collectively of
     *                         statistics to be obtained.
     */
    public void retrieveStatistics(String[] statisticsBuffer)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The buffer array goes to the service unchanged. The Javadoc states that the result is
        // passed back through it.
        try {
            ((ICashChanger) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method set possibility of asynchronous methods processing.
     *
     * @param asyncMode If True, all possible methods should be executed
     *                  asynchronously.<br>
     *                   If False, all possible methods should be executed
     *                   synchronously.<br>
     */
    public void setAsyncMode(boolean asyncMode)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // Nothing is cached locally, so getAsyncMode() always asks the service for the current
        // setting.
        try {
            ((ICashChanger) getProxy()).setAsyncMode(objIndex, asyncMode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The currency to be used is designated.<br>
     *
     * @param currencyCode currency to use.
     */
    public void setCurrencyCode(java.lang.String currencyCode)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The currency code is only forwarded, and getCurrencyCode() reads it back from the
        // service.
        try {
            ((ICashChanger) getProxy()).setCurrencyCode(objIndex, currencyCode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The exit unit to use is designated.
     *
     * @param exitNumber The value of the exit unit.
     */
    public void setCurrentExit(int exitNumber)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).setCurrentExit(objIndex, exitNumber);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The service to use is designated.
     *
     * @param service Services to use.
     */
    public void setCurrentService(int service)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).setCurrentService(objIndex, service);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method set whether the DataEvent should be allowed
     * or not.
     *
     * @param eventEnabled DataEvent is allowed when True.<br>
     *                     DataEvent is not allowed when False.
     */
    public void setDataEventEnabled(boolean eventEnabled)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // The setting is only forwarded, and getDataEventEnabled() reads it back from the service.
        try {
            ((ICashChanger) getProxy()).setDataEventEnabled(objIndex, eventEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Designate the POS Power status handling setting status.
     *
     * @param powerNotify JPOS_PN_DISABLED<br>
     *                    JPOS_PN_ENABLED<br>
     *
     */
    @Override
    public void setPowerNotify(int powerNotify)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        // As with setDeviceEnabled, the local power-notify flag is set only after the service
        // accepted the value.
        try {
            ((ICashChanger) getProxy()).setPowerNotify(objIndex, powerNotify);
            //success
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method set whether real-time data events should be allowed
     * or not.
     *
     * @param bEnabled If True, real-time data events should be allowed.<br>
     *                 If False, real-time data events should not be
     *                 allowed.<br>
     */
    public void setRealTimeDataEnabled(boolean bEnabled)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).setRealTimeDataEnabled(objIndex, bEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Update the firmware version currently held in the device.
     * @param firmwareFileName Name of firmware definition file.
     */
    public void updateFirmware(String firmwareFileName)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This method set statistics into the device.
     * @param statisticsBuffer Character string defined collectively of
     *                         statistics information to be written into
     *                         device.
     */
    public void updateStatistics(String statisticsBuffer)
            throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((ICashChanger) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
