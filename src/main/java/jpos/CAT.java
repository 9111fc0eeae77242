/*
 * Forwards each operation of a JavaPOS CAT device control to a remote service, reached through
 * getProxy() cast to ICAT, and names this control's session by objIndex. open gets objIndex from
 * the service and marks the control open, and close tells the service to close and resets objIndex
 * to -1. The getters, setters and commands throw a JposException while the control is not open;
 * getState instead reports the closed state. RemoteException and SecurityException from the
 * service become JposExceptions through CommonUtil.convert2JposException, and any other exception
 * becomes an unknown-error JposException. Direct IO, status update, error and output complete
 * events each use one bridge listener, registered with the service only while the control is open
 * and at least one application listener of that type exists.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CATClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICAT;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * The open and claim flags, listener vectors, bridge listener fields, mClient and objIndex are
 * inherited, not declared here. Each service call passes objIndex first so the service knows which
 * opened session is meant.
 */
public class CAT extends BaseJposControl implements JposConst {
    /**
     * Only the client is created here and no service call is made; the device session begins with
     * open.
     */
    public CAT() {
        mClient = CATClient.createClient();
    }

    /**
     * getDeviceControlDescription returns this without any service call, so it can be read before
     * open and after close.
     */
    protected String deviceControlDescription = "JavaPOS CAT Device Control";
    /**
     * getDeviceControlVersion returns this unchanged. It describes this control class and is never
     * sent to the service, whose own version comes from getDeviceServiceVersion.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Adds the listener to the local vector. When the control is open and no bridge exists yet, it
     * creates one CDirectIOListener and registers it with the service; later adds only grow the
     * vector because the bridge is already set. A null argument adds nothing but still attempts
     * registration, which open relies on. The whole body holds the vector's lock, so two
     * concurrent adds cannot both see a null bridge and register twice.
     */
    public void addDirectIOListener(DirectIOListener listener) {
        synchronized (directIOListeners) {
            if (null != listener) {
                directIOListeners.addElement(listener);
            }
            // Example: while closed, two adds put two listeners in the vector and register
            // nothing. Open then calls addDirectIOListener(null), which finds bOpen true, the
            // bridge null and size 2, so exactly one bridge is registered.
            if (bOpen && null == directIOListener && 0 != directIOListeners.size()) {
                try {
                    directIOListener = new CDirectIOListener();
                    ((ICAT) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException | SecurityException re) {
                    // Resetting to null after a failed registration leaves no bridge recorded, so
                    // the next add call, including open's null call, tries again. The failure is
                    // not reported to the caller.
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * removeElement does nothing for a listener that was never added. The bridge is unregistered
     * only when the vector becomes empty, so the service keeps its bridge while any application
     * listener remains.
     */
    public void removeDirectIOListener(DirectIOListener listener) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(listener);
            if (bOpen && null != directIOListener && 0 == directIOListeners.size()) {
                try {
                    ((ICAT) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Cleared only after the service accepted the removal. If that call fails, the
                    // field stays set: a later remove that again finds the vector empty retries,
                    // and add will not register a second bridge.
                    directIOListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Same pattern as the direct IO listeners, applied to status update events with their own
     * vector, lock and CStatusUpdateListener bridge. Each event type locks its own vector, so
     * registering one type does not wait on another.
     */
    public void addStatusUpdateListener(StatusUpdateListener listener) {
        synchronized (statusUpdateListeners) {
            if (null != listener) {
                statusUpdateListeners.addElement(listener);
            }
            if (bOpen && null == statusUpdateListener && 0 != statusUpdateListeners.size()) {
                try {
                    statusUpdateListener = new CStatusUpdateListener();
                    ((ICAT) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException | SecurityException re) {
                    // On failure the bridge stays null, so the next addStatusUpdateListener call
                    // retries registration.
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * A listener added twice sits in the vector twice, and removeElement drops only the first
     * match. The bridge therefore stays registered until the last occurrence is removed.
     */
    public void removeStatusUpdateListener(StatusUpdateListener listener) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(listener);
            if (bOpen && null != statusUpdateListener && 0 == statusUpdateListeners.size()) {
                try {
                    ((ICAT) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    statusUpdateListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * addElement does not check for duplicates, so the same listener added twice is stored twice.
     * Registration with the service still happens at most once while the bridge field is set.
     */
    public void addErrorListener(ErrorListener listener) {
        synchronized (errorListeners) {
            if (null != listener) {
                errorListeners.addElement(listener);
            }
            if (bOpen && null == errorListener && 0 != errorListeners.size()) {
                try {
                    errorListener = new CErrorListener();
                    ((ICAT) getProxy()).addErrorListener(objIndex, errorListener);
                } catch (RemoteException | SecurityException re) {
                    errorListener = null;
                }
            }
        }
    }

    /**
     * While the control is closed this only edits the vector. No service call is made, and the
     * bridge field keeps whatever value it had.
     */
    public void removeErrorListener(ErrorListener listener) {
        synchronized (errorListeners) {
            errorListeners.removeElement(listener);
            if (bOpen && null != errorListener && 0 == errorListeners.size()) {
                try {
                    ((ICAT) getProxy()).removeErrorListener(objIndex, errorListener);
                    errorListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Output complete events follow the same rule of registering on the first listener. Listeners
     * added before open have no bridge with the service until open calls this method with null.
     */
    public void addOutputCompleteListener(OutputCompleteListener listener) {
        synchronized (outputCompleteListeners) {
            if (null != listener) {
                outputCompleteListeners.addElement(listener);
            }
            if (bOpen && null == outputCompleteListener && 0 != outputCompleteListeners.size()) {
                try {
                    outputCompleteListener = new COutputCompleteListener();
                    ((ICAT) getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
                } catch (RemoteException | SecurityException re) {
                    outputCompleteListener = null;
                }
            }
        }
    }

    /**
     * Unregistration needs bOpen. A remove after close leaves the service alone, and close has
     * already nulled this bridge anyway.
     */
    public void removeOutputCompleteListener(OutputCompleteListener listener) {
        synchronized (outputCompleteListeners) {
            outputCompleteListeners.removeElement(listener);
            if (bOpen && null != outputCompleteListener && 0 == outputCompleteListeners.size()) {
                try {
                    ((ICAT) getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
                    outputCompleteListener = null;
                } catch (RemoteException | SecurityException re) {
                }
            }
        }
    }

    /**
     * Synchronized with close so that open and close do not interleave. A second open while
     * already open is rejected with JPOS_E_ILLEGAL before any service call.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            // The current bridge fields, null for any type not yet registered, are handed to the
            // service's open. Its return value becomes the session handle stored in objIndex,
            // which every later call passes back.
            objIndex = ((ICAT) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
            // Comes before the add calls below because each of them registers a bridge only when
            // bOpen is true.
            setOpenFlag(true, logicalDeviceName);
            // register any listeners added before the device was opened
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
            addOutputCompleteListener(null);
        } catch (RemoteException | SecurityException re) {
            // If the service open throws, objIndex is not reassigned and setOpenFlag is not
            // reached, so the control is not marked open.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            // Exceptions other than the two remote kinds are wrapped as unknown-error
            // JposExceptions.
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Synchronized with open. Closing a control that is not open throws the not-open JposException
     * without contacting the service.
     */
    @Override
    public synchronized void close() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).close(objIndex);

            // The bridge fields are dropped only after the service accepted close. The application
            // listener vectors are kept, so a later open re-registers bridges for them through its
            // null add calls.
            statusUpdateListener = null;
            errorListener = null;
            directIOListener = null;
            outputCompleteListener = null;
            // The data and transition bridge fields are cleared as well, so the next open hands
            // null for them to the service.
            dataListener = null;
            transitionListener = null;

        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        } finally {
            // Runs even when the service close throws, so locally the control ends up closed with
            // objIndex -1 and must be opened again before further use.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    /**
     * Unlike the other getters this does not throw. A closed control reports JPOS_S_CLOSED without
     * a service call, and a service call that throws also leaves JPOS_S_CLOSED as the result.
     */
    @Override
    public int getState() {
        int nState = JPOS_S_CLOSED;

        if (bOpen) {
            try {
                nState = ((ICAT) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }
        return nState;
    }

    /**
     * The timeout goes to the service unchanged. The local claim flag and timeout are recorded
     * only after the service claim returns, so a failed claim leaves the local flag as it was.
     */
    @Override
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).claim(objIndex, timeout);
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * No text comes back from this call. The health text is fetched separately through
     * getCheckHealthText.
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The object goes to the service wrapped in SObjectExt. After the call, CommonUtil.copyBack
     * copies the returned sobj.obj into the caller's object, so results show up in the same
     * instance the caller passed.
     */
    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            SObjectExt sobj = new SObjectExt(object);
            ((ICAT) getProxy()).directIO(objIndex, command, data, sobj);
            // Not reached when the service call throws, so nothing is copied into the caller's
            // object on failure.
            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The local claim flag is cleared, with -1 as the timeout, only after the service release
     * succeeds. If the release fails, the local flag stays set.
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).release(objIndex);
            setClaimFlag(false, -1);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service on every call; nothing is cached locally.
     */
    @Override
    public String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Asks the service instead of reading the local flag that claim and release keep, so the
     * answer reflects the service's view of this session.
     */
    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Needs no open check because it reads only the field declared above.
     */
    @Override
    public String getDeviceControlDescription() {
        return deviceControlDescription;
    }

    /**
     * Also answered locally, so it works before open and after close.
     */
    @Override
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    /**
     * Read from the service, not from the flag that setDeviceEnabled records locally.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The local enabled flag is updated only after the service accepts the change, so a rejected
     * change leaves both sides as they were.
     */
    @Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Counterpart of getDeviceControlDescription on the service side. It needs the control open
     * because the service answers it for this objIndex.
     */
    @Override
    public String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            return ((ICAT) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The frozen state is held only by the service. No local copy is kept, unlike the enabled and
     * power-notify values.
     */
    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwarded without any local bookkeeping, so getFreezeEvents must ask the service to see the
     * change.
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This getter and getPhysicalDeviceName below are fetched from the service on each call, with
     * the same open check and exception conversion as the other getters.
     */
    @Override
    public String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            return ((ICAT) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getAccountNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getAccountNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads back the value the service holds. setAdditionalSecurityInformation further down sends
     * it, and this control keeps no copy.
     */
    public String getAdditionalSecurityInformation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getAdditionalSecurityInformation(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * String results like this one are returned exactly as the service gives them; a null from the
     * service is passed on unchanged.
     */
    public String getApprovalCode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getApprovalCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getCardCompanyID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCardCompanyID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getCenterResultCode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCenterResultCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getDailyLog() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getDailyLog(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getPaymentDetail() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getPaymentDetail(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getSlipNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getSlipNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getTransactionNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getTransactionNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public String getTransactionType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getTransactionType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returns the service's mode flag. setAsyncMode below changes it, and since there is no local
     * copy, the two cannot fall out of step on this side.
     */
    public boolean getAsyncMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getAsyncMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The Cap getters below report the service's values for this session. Each is a separate
     * remote call, so checking several of them costs one call per property.
     */
    public boolean getCapAdditionalSecurityInformation() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAdditionalSecurityInformation(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAuthorizeCompletion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAuthorizeCompletion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAuthorizePreSales() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAuthorizePreSales(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAuthorizeRefund() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAuthorizeRefund(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAuthorizeVoid() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAuthorizeVoid(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapAuthorizeVoidPreSales() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapAuthorizeVoidPreSales(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCashDeposit() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapCashDeposit(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCenterResultCode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapCenterResultCode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapCheckCard() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapCheckCard(objIndex);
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
            return ((ICAT) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapInstallments() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapInstallments(objIndex);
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
            return ((ICAT) getProxy()).getCapLockTerminal(objIndex);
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
            return ((ICAT) getProxy()).getCapLogStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapPaymentDetail() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapPaymentDetail(objIndex);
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
            return ((ICAT) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTaxOthers() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapTaxOthers(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTrainingMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapTrainingMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapTransactionNumber() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapTransactionNumber(objIndex);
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
            return ((ICAT) getProxy()).getCapUnlockTerminal(objIndex);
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
            return ((ICAT) getProxy()).getCapUpdateFirmware(objIndex);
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
            return ((ICAT) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service. setTrainingMode below writes the same property, and neither keeps a
     * local copy.
     */
    public boolean getTrainingMode() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getTrainingMode(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returned as an int rather than a boolean like the Cap getters above, and passed through from
     * the service unchanged.
     */
    public int getCapDailyLog() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapDailyLog(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Another int capability, passed through unchanged.
     */
    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getCapPowerReporting(objIndex);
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
            return ((ICAT) getProxy()).getLogStatus(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service on demand; this control does not track output IDs itself.
     */
    public int getOutputID() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getOutputID(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getPaymentCondition() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getPaymentCondition(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returns the value the service holds, which setPaymentMedia below sends.
     */
    public int getPaymentMedia() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getPaymentMedia(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Answered by the service even though setPowerNotify also records the value locally through
     * setPowerNotifyFlag.
     */
    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getPowerNotify(objIndex);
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
            return ((ICAT) getProxy()).getPowerState(objIndex);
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
            return ((ICAT) getProxy()).getSequenceNumber(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Amounts come back as long and are returned without conversion or scaling on this side.
     */
    public long getBalance() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((ICAT) getProxy()).getBalance(objIndex);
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
            return ((ICAT) getProxy()).getSettledAmount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * All three arguments are forwarded unchanged. No range check on sequenceNumber, type or
     * timeout is made here, so any validation is left to the service.
     */
    public void accessDailyLog(int sequenceNumber, int type, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).accessDailyLog(objIndex, sequenceNumber, type, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * amount and taxOthers are longs passed exactly as given, together with the session handle,
     * sequence number and timeout, with no local checks.
     */
    public void authorizeCompletion(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizeCompletion(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void authorizePreSales(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizePreSales(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void authorizeRefund(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizeRefund(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Has no return value, so nothing the service produces for the authorization comes back
     * through this call.
     */
    public void authorizeSales(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizeSales(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void authorizeVoid(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizeVoid(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void authorizeVoidPreSales(int sequenceNumber, long amount, long taxOthers, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).authorizeVoidPreSales(objIndex, sequenceNumber, amount, taxOthers, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Same forwarding as the authorize commands, but with no taxOthers argument.
     */
    public void cashDeposit(int sequenceNumber, long amount, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).cashDeposit(objIndex, sequenceNumber, amount, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Takes only a sequence number and a timeout, and both go to the service unchanged.
     */
    public void checkCard(int sequenceNumber, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).checkCard(objIndex, sequenceNumber, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Only the session handle is sent. Clearing happens in the service, and this control holds no
     * output queue of its own.
     */
    public void clearOutput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).clearOutput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * result is handed to the proxy as is. This method writes nothing into it, so any answer it
     * holds comes from the proxy call.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Takes no arguments besides the session handle; unlockTerminal below is the matching call.
     */
    public void lockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).lockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The statistics string is forwarded without being parsed.
     */
    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * As with compareFirmwareVersion, this method never fills the array parameter itself; the
     * caller's array goes straight to the proxy.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * No local copy is kept, so getAdditionalSecurityInformation always asks the service.
     */
    public void setAdditionalSecurityInformation(String securityInfo) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setAdditionalSecurityInformation(objIndex, securityInfo);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwarded only; the async flag has no local mirror.
     */
    public void setAsyncMode(boolean asyncMode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setAsyncMode(objIndex, asyncMode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The int is sent unchanged, with no check here against any set of allowed values.
     */
    public void setPaymentMedia(int paymentMedia) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setPaymentMedia(objIndex, paymentMedia);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Unlike setTrainingMode or setAsyncMode, this also records the value locally through
     * setPowerNotifyFlag. It does so only after the service call returns without an exception.
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setPowerNotify(objIndex, powerNotify);
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwarded only. Changing training mode leaves the local open, claim and enabled flags
     * untouched.
     */
    public void setTrainingMode(boolean trainingMode) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).setTrainingMode(objIndex, trainingMode);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sends only the session handle, in the same way as lockTerminal.
     */
    public void unlockTerminal() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).unlockTerminal(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The file name is passed as a string; this control does not open or read the file itself.
     */
    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the statistics string unchanged, like resetStatistics.
     */
    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((ICAT) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
