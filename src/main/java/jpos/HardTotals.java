/*
 * Exposes a JavaPOS Hard Totals device control whose methods each forward to a remote service
 * through the IHardTotals proxy returned by getProxy(). Failures become JposException:
 * RemoteException and SecurityException are converted by CommonUtil, and any other exception is
 * wrapped as an unknown error. open obtains the handle objIndex that every later remote call
 * passes, and close resets it to -1 and clears the open flag. Apart from the two device control
 * description getters and getState, each public operation checks bOpen and throws the not-open
 * exception before touching the proxy. Application listeners are held in local lists, and one
 * bridge listener per event kind is registered with the service only while the control is open and
 * its list is non-empty.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.HardTotalsClient;
import com.hp.android.possdk.IHardTotals;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Device data lives in the remote service. Locally the class relies on inherited state such as
 * objIndex, bOpen, the listener lists and the bridge listener fields.
 */
public class HardTotals extends BaseJposControl implements JposConst {
    /**
     * Returned by getDeviceControlDescription without a remote call, so it is available even
     * before open.
     */
    protected String deviceControlDescription = "JavaPOS HardTotals Device Control";
    /**
     * Version in the JavaPOS encoding major*1000000 + minor*1000 + build, so 1014000 = 1*1000000 +
     * 14*1000 + 0, that is 1.14.0. It is returned without a remote call.
     */
    protected int deviceControlVersion = 1014000;
    
    /**
     * Creates the client for this device category and stores it in the inherited mClient field. No
     * handle or open flag is set here, so the proxy-backed methods throw the not-open exception
     * until open succeeds.
     */
    public HardTotals() {
        mClient = HardTotalsClient.createClient();
    }

    /**
     * Adds an application listener and, if the control is open, makes sure one bridge listener is
     * registered so direct IO events reach the local list. Passing null adds nothing but still
     * runs the registration check, which open relies on.
     */
    public void addDirectIOListener(DirectIOListener directIOListener) {
        // Locking the list keeps the add, the size test and the bridge registration atomic with
        // respect to removeDirectIOListener, so two threads cannot both register a bridge.
        synchronized (directIOListeners) {
            if (directIOListener != null) {
                directIOListeners.addElement(directIOListener);
            }
            // Registers only when the control is open, no bridge exists yet and at least one
            // listener is present. For example, the first of three added listeners creates the
            // bridge and the next two only join the list.
            if (bOpen && this.directIOListener == null && directIOListeners.size() != 0) {
                try {
                    this.directIOListener = new BaseJposControl.CDirectIOListener();
                    ((IHardTotals) getProxy()).addDirectIOListener(objIndex, this.directIOListener);
                } catch (RemoteException | SecurityException e1) {
                    // Clearing the field after a failed registration lets a later add, or the call
                    // from open, try again instead of treating a bridge as in place.
                    this.directIOListener = null;
                }
            }
        }
    }

    public void removeDirectIOListener(DirectIOListener directIOListener) {
        synchronized (directIOListeners) {
            // Removing a listener that is not in the list leaves the list unchanged, and the
            // bridge test below still runs.
            directIOListeners.removeElement(directIOListener);
            // The bridge is unregistered only when the last listener leaves. With two listeners,
            // removing one keeps events flowing to the other.
            if (bOpen && this.directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((IHardTotals) getProxy()).removeDirectIOListener(objIndex, this.directIOListener);
                    // Cleared only after the remote removal returns. If that removal fails the
                    // field stays set, so a later add does not register a second bridge while the
                    // service may still hold the old one.
                    this.directIOListener = null;
                } catch (RemoteException | SecurityException e1) {
                }
            }
        }
    }

    /**
     * Same pattern as addDirectIOListener for status update events. Null adds nothing but still
     * registers the bridge when the control is open and the list is non-empty.
     */
    public void addStatusUpdateListener(StatusUpdateListener statusUpdateListener) {
        synchronized (statusUpdateListeners) {
            if (statusUpdateListener != null) {
                statusUpdateListeners.addElement(statusUpdateListener);
            }
            // Registration needs all three conditions. A failure resets the field below so the
            // next call can retry.
            if (bOpen && this.statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    this.statusUpdateListener = new BaseJposControl.CStatusUpdateListener();
                    ((IHardTotals) getProxy()).addStatusUpdateListener(objIndex, this.statusUpdateListener);
                } catch (RemoteException | SecurityException e1) {
                    this.statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Mirrors removeDirectIOListener: the status bridge is unregistered only once the list becomes
     * empty, and the field is kept if the remote removal fails.
     */
    public void removeStatusUpdateListener(StatusUpdateListener statusUpdateListener) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(statusUpdateListener);
            if (bOpen && this.statusUpdateListener != null && statusUpdateListeners.size() == 0) {
                try {
                    ((IHardTotals) getProxy()).removeStatusUpdateListener(objIndex, this.statusUpdateListener);
                    this.statusUpdateListener = null;
                } catch (RemoteException | SecurityException e1) {
                }
            }
        }
    }

    /**
     * Opens the named logical device on the service and stores the returned handle. Synchronized,
     * like close, so open and close cannot interleave on one instance.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        // A second open without close is rejected before any remote call, which leaves the
        // existing handle intact.
        if (this.bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }

        try {
            // The inherited bridge listener fields are passed as they currently stand, and after a
            // close they are null. The returned value replaces objIndex and is the handle every
            // later call sends.
            objIndex = ((IHardTotals) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
            // The open flag must be set before the two calls below, because they register bridges
            // only when bOpen is true.
            setOpenFlag(true, logicalDeviceName);

            // Passing null adds no listener but registers bridges for listeners added before open.
            // Failures there are swallowed inside the add methods, so open still succeeds.
            addDirectIOListener((DirectIOListener) null);
            addStatusUpdateListener((StatusUpdateListener) null);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Tells the service to close the handle and drops every listener bridge field. A later open
     * therefore starts with no bridges, and the add calls inside open register fresh ones.
     */
    @Override
    public synchronized void close() throws JposException {
        // Closing a control that is not open throws and leaves the state untouched.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).close(objIndex);
            // Only the bridge fields are cleared. The application listener lists stay filled, so
            // those listeners are reconnected on the next open.
            directIOListener = null;
            statusUpdateListener = null;
            errorListener = null;
            outputCompleteListener = null;
            dataListener = null;
            transitionListener = null;
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        } finally {
            // Runs whether or not the remote close succeeded, so the control always ends closed
            // locally with objIndex -1, even when an exception is thrown.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    /**
     * Never throws. It reports JPOS_S_CLOSED when the control is not open and also when the remote
     * query fails.
     */
    @Override
    public int getState() {
        // Default result, used when the control is not open or when either catch below runs.
        int nState = JPOS_S_CLOSED;

        if (bOpen) {
            try {
                nState = ((IHardTotals) getProxy()).getState(objIndex);
            } catch (RemoteException|SecurityException re) {
                // The result of the conversion is not used, so control falls through and the
                // closed default is returned.
                CommonUtil.convert2JposException(re);
            } catch (Exception e) {
            }
        }

        return nState;
    }

    /**
     * Claims exclusive access through the service, passing timeout for the service to apply.
     */
    @Override
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).claim(objIndex, timeout);
            // The local claim flag is set only after the remote claim returns normally, so a
            // failed claim leaves it unchanged.
            this.setClaimFlag(true, timeout);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the health check level. In JavaPOS the resulting text is then read through
     * getCheckHealthText.
     */
    @Override
    public void checkHealth(int level) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sends a command code with an int array and an object that can carry data in both directions.
     */
    @Override
    public void directIO(int command, int[] pData, Object pString) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            // The object is wrapped so it can cross the remote boundary. The wrapper's obj field
            // carries the service's version of the object back.
            SObjectExt sobj = new SObjectExt(pString);
            ((IHardTotals) getProxy()).directIO(objIndex, command, pData, sobj);
            // Copies the returned contents into the caller's own object, so changes made by the
            // service show up through the reference the caller passed. This happens only when the
            // remote call returns normally.
            CommonUtil.copyBack(sobj.obj, pString);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Gives up the device claim on the service.
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).release(objIndex);
            // The local claim flag is cleared, with -1 as the timeout, only after the remote
            // release succeeds.
            this.setClaimFlag(false, -1);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            return ((IHardTotals) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Asks the service rather than reading the local flag set by claim and release, so the answer
     * reflects the service's view.
     */
    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getClaimed(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Answers from the field, so it works whether or not the control is open.
     */
    @Override
    public String getDeviceControlDescription() {
        return deviceControlDescription;
    }

    @Override
    public int getDeviceControlVersion() {
        return deviceControlVersion;
    }

    /**
     * Queries the service on each call. setDeviceEnabled keeps a local flag, but this getter does
     * not read it.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            ((IHardTotals) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // Recorded locally only after the service accepts the change, so a rejected enable
            // leaves the local flag as it was.
            this.setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            return ((IHardTotals) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Freeze state is read from the service. setFreezeEvents below keeps no local copy.
     */
    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            ((IHardTotals) getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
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
            return ((IHardTotals) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * This and the following capability getters each read one value from the service on every
     * call. None is cached locally, so each one costs a remote call.
     */
    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapErrorDetection() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getCapErrorDetection(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public boolean getCapSingleFile() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getCapSingleFile(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Tells whether beginTrans, commitTrans and rollback are usable on the device, as the service
     * reports it.
     */
    public boolean getCapTransactions() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getCapTransactions(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reports whether a transaction begun with beginTrans is still open, as the service sees it.
     * No transaction state is kept in this class.
     */
    public boolean getTransactionInProgress() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getTransactionInProgress(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Free space and the other size and count getters below come from the service on each call.
     * Their values can change between calls as files are created or deleted.
     */
    public int getFreeData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getFreeData(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public int getNumberOfFiles() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getNumberOfFiles(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException|SecurityException re) {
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
            return ((IHardTotals) getProxy()).getPowerState(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Total size of the totals storage as the service reports it.
     */
    public int getTotalsSize() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IHardTotals) getProxy()).getTotalsSize(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Starts a transaction on the service. In JavaPOS, writes are then held back until commitTrans
     * or rollback ends the transaction.
     */
    public void beginTrans() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).beginTrans(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Claims a single totals file by handle. This is separate from the device-wide claim flag kept
     * by claim.
     */
    public void claimFile(int hTotalsFile, int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).claimFile(objIndex, hTotalsFile, timeout);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void commitTrans() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).commitTrans(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The result array is a JavaPOS out-parameter whose first element receives the comparison
     * outcome from the service.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Creates a totals file of the given size. JavaPOS returns the new file handle in
     * hTotalsFile[0], and read, write, claimFile and the other file calls take that handle.
     */
    public void create(String fileName, int[] hTotalsFile, int size, boolean errorDetection) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).create(objIndex, fileName, hTotalsFile, size, errorDetection);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void delete(String fileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).delete(objIndex, fileName);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Looks up a file by name. JavaPOS returns its handle in hTotalsFile[0] and its size in
     * size[0].
     */
    public void find(String fileName, int[] hTotalsFile, int[] size) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).find(objIndex, fileName, hTotalsFile, size);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Returns in fileName[0] the name of the file at the given index. In JavaPOS the index runs
     * from 0 to getNumberOfFiles() minus one.
     */
    public void findByIndex(int index, String[] fileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).findByIndex(objIndex, index, fileName);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads count bytes, starting at offset within the totals file, into data. In JavaPOS the
     * buffer must hold at least count bytes, and no bounds are checked in this method.
     */
    public void read(int hTotalsFile, byte[] data, int offset, int count) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).read(objIndex, hTotalsFile, data, offset, count);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Asks the service to recompute the validation data for one file. It pairs with validateData,
     * which checks the file against that data.
     */
    public void recalculateValidationData(int hTotalsFile) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).recalculateValidationData(objIndex, hTotalsFile);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Releases the per-file claim taken with claimFile.
     */
    public void releaseFile(int hTotalsFile) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).releaseFile(objIndex, hTotalsFile);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    public void rename(int hTotalsFile, String fileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).rename(objIndex, hTotalsFile, fileName);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The statistics buffer string is forwarded unchanged, and the service interprets its
     * contents.
     */
    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * In the JavaPOS out-parameter style, statisticsBuffer[0] holds the request on entry and
     * receives the statistics from the service.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Discards the changes made since beginTrans, as carried out by the service.
     */
    public void rollback() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).rollback(objIndex);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Fills the whole totals file with one byte value.
     */
    public void setAll(int hTotalsFile, byte value) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).setAll(objIndex, hTotalsFile, value);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the power notification mode, then mirrors it locally.
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).setPowerNotify(objIndex, powerNotify);
            // Set only after the service accepts the value, so the local copy never records a
            // rejected mode. getPowerNotify still queries the service rather than this copy.
            this.setPowerNotifyFlag(powerNotify);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Passes the firmware file name unchanged to the service, which performs the update.
     */
    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the statistics buffer unchanged for the service to apply.
     */
    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Checks one file against its validation data on the service. recalculateValidationData
     * refreshes that data.
     */
    public void validateData(int hTotalsFile) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).validateData(objIndex, hTotalsFile);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Writes count bytes from data into the totals file starting at offset, mirroring read. Inside
     * a transaction, JavaPOS applies these writes only at commitTrans.
     */
    public void write(int hTotalsFile, byte[] data, int offset, int count) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IHardTotals) getProxy()).write(objIndex, hTotalsFile, data, offset, count);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }    
}
