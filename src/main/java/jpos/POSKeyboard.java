/*
 * Exposes a POS keyboard as a JavaPOS device control whose work is done by a remote service,
 * reached through getProxy() cast to IPOSKeyboard. open obtains objIndex, the handle passed with
 * every later remote call, and close resets it to -1. Nearly every method first rejects use while
 * closed, forwards one call, and maps RemoteException and SecurityException through
 * CommonUtil.convert2JposException and anything else into an unknown JposException. Application
 * listeners are kept in local lists, and one callback object per event kind is registered with the
 * service while the control is open and that kind's list is non-empty.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IPOSKeyboard;
import com.hp.android.possdk.POSKeyboardClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Local flags for open, claim, enabled and power-notify state are updated only after the matching
 * remote call returns, so a failed call leaves them unchanged. close is the exception: it clears
 * the open state in a finally block whatever the remote close does.
 */
public class POSKeyboard extends BaseJposControl implements JposConst {
    /**
     * Hands the current callback fields and the logical name to the service and stores the
     * returned handle in objIndex before marking the control open. While bOpen was false, add
     * calls only queued their listeners, so the four addXListener(null) calls afterwards register
     * a callback for each kind whose list already holds listeners. The output-complete and
     * transition callbacks get no such follow-up step.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException {
        // A second open is refused with JPOS_E_ILLEGAL rather than overwriting objIndex with a new
        // handle.
        if (bOpen) {
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
        }
        try {
            objIndex = ((IPOSKeyboard) getProxy()).open(objIndex, logicalDeviceName,
                    dataListener, directIOListener, errorListener,
                    statusUpdateListener, outputCompleteListener,
                    transitionListener);
            // The add calls come after the open flag is set because each one registers with the
            // service only if bOpen is already true.
            setOpenFlag(true, logicalDeviceName);
            // A null listener adds nothing to the list; the call runs only for its registration
            // check. Example: a DataListener added before open sits in dataListeners with
            // dataListener still null, so this call creates a CDataListener and hands it to the
            // service.
            addDataListener(null);
            addDirectIOListener(null);
            addStatusUpdateListener(null);
            addErrorListener(null);
        } catch (RemoteException | SecurityException re) {
            // If the remote open itself throws, setOpenFlag is never reached and the control stays
            // closed.
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            // Any other exception is reported as an unknown JposException; this also covers a
            // ClassCastException when getProxy() returns something that is not an IPOSKeyboard, or
            // a NullPointerException when it returns null.
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Ends the remote session and drops all six callback references, so a later open sees null
     * fields and the add calls in open create and register fresh callbacks.
     */
    @Override
    public synchronized void close() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).close(objIndex);
            // These assignments run only after the remote close returns normally.
            statusUpdateListener = null;
            errorListener = null;
            directIOListener = null;
            outputCompleteListener = null;
            dataListener = null;
            transitionListener = null;
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        } finally {
            // The finally block runs even when the remote close throws, so objIndex becomes -1 and
            // the control is marked closed on every path; on the failing path the callback fields
            // keep their values.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    @Override
    public int getState() {
        // getState declares no checked exception, so every failure ends in a returned value: while
        // closed, or when the remote call throws, the result is this initial 1, and only a
        // successful remote call replaces it.
        int nState = 1; //default = S_CLOSED
        if (bOpen) {
            try {
                nState = ((IPOSKeyboard) getProxy()).getState(objIndex);
            } catch (RemoteException | SecurityException re) {
                CommonUtil.convert2JposException(re);
            } catch (Exception e)  {
            }
        }
        return nState;
    }

    /**
     * Unlike open and close, this method is not synchronized. setClaimFlag records the timeout
     * only after the service accepts the claim; if the remote call throws, the local claim state
     * stays as it was.
     */
    @Override
    public void claim(int timeout) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).claim(objIndex, timeout);
            setClaimFlag(true, timeout);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Only creates the client object and makes no remote call; no session exists until open
     * returns a handle. mClient is not referenced again anywhere in this class.
     */
    public POSKeyboard()  {
        mClient = POSKeyboardClient.createClient();
    }
    
    /**
     * nLevel is forwarded without any range check, so validation is left to the service.
     */
    @Override
    public void checkHealth(int nLevel) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).checkHealth(objIndex, nLevel);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public void directIO(int command, int[] data, Object object) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            // The caller's object is wrapped in SObjectExt so it can be passed across the remote
            // call; command and data go through as they are.
            SObjectExt sobj = new SObjectExt(object);
            ((IPOSKeyboard) getProxy()).directIO(objIndex, command, data, sobj);
            // CommonUtil.copyBack receives the wrapper's obj field after the call and the caller's
            // original object; if the remote call throws, this step is skipped.
            CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Clears the local claim flag, passing -1 as the timeout, only once the remote release has
     * succeeded.
     */
    @Override
    public void release() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).release(objIndex);
            setClaimFlag(false, -1);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * This and the other getters below ask the service on every call; this control caches none of
     * the values they return.
     */
    @Override
    public String getCheckHealthText() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public boolean getClaimed() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getClaimed(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }
    
    /**
     * Protected and non-final, so a subclass can replace the description and version reported by
     * the two getters below.
     */
    protected String deviceControlDescription = "JavaPOS POSKeyboard Device Control";
    protected int deviceControlVersion = 1014000;

    /**
     * These two getters skip the open check and make no remote call, so they answer before open
     * and after close as well.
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
     * Returns the service's view of the enabled state, not the local flag that setDeviceEnabled
     * records.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public void setDeviceEnabled(boolean bEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setDeviceEnabled(objIndex, bEnabled);
            // The local enabled flag follows only a successful remote change; if the service call
            // throws, the flag keeps its previous value.
            setDeviceEnabledFlag(bEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public String getDeviceServiceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public int getDeviceServiceVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public boolean getFreezeEvents() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Unlike setDeviceEnabled, no local flag is kept for freeze state, so getFreezeEvents must
     * query the service each time.
     */
    @Override
    public void setFreezeEvents(boolean bFreezeEvents) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setFreezeEvents(objIndex, bFreezeEvents);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public String getPhysicalDeviceDescription() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    @Override
    public String getPhysicalDeviceName() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getAutoDisable() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getAutoDisable(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getCapKeyUp() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapKeyUp(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getCapStatisticsReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getCapUpdateFirmware() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getCapUpdateStatistics() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public boolean getDataEventEnabled() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getDataEventEnabled(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getCapPowerReporting() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getDataCount() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getDataCount(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getEventTypes() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getEventTypes(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getPOSKeyData() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPOSKeyData(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getPOSKeyEventType() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPOSKeyEventType(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getPowerNotify() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public int getPowerState() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            return ((IPOSKeyboard) getProxy()).getPowerState(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Only forwards to the service; no buffered data is held in this control to discard.
     */
    public void clearInput() throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).clearInput(objIndex);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * result is an output array handed straight to the proxy; unlike directIO, no copy-back step
     * follows, so whatever it holds afterwards comes from the proxy call alone.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException|SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * statisticsBuffer is an array handed to the proxy as is, with no copy-back step afterwards.
     */
    public void retrieveStatistics(String []statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * As with the other setters without a local flag, the new value lives only in the service; a
     * later getAutoDisable reads it back remotely.
     */
    public void setAutoDisable(boolean autoDisable) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setAutoDisable(objIndex, autoDisable);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * eventTypes is forwarded unchecked; the service decides which values it accepts.
     */
    public void setEventTypes(int eventTypes) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setEventTypes(objIndex, eventTypes);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Overrides a base method and, after the remote call succeeds, mirrors the value locally
     * through setPowerNotifyFlag; on failure the local value is left untouched.
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).setPowerNotify(objIndex, powerNotify);
            setPowerNotifyFlag(powerNotify);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public void updateFirmware(String firmwareFileName) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }
        try {
            ((IPOSKeyboard) getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException | SecurityException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (Exception e)  {
            throw CommonUtil.generateUnknownJposException(e); 
        }
    }

    /**
     * Adds a listener and, when the control is open and no callback is registered yet, registers
     * one CDataListener with the service; later listeners only join the list and share that
     * callback. Locking dataListeners serializes adds and removes of this kind, so two threads
     * cannot both see a null field and register two callbacks.
     */
    public void addDataListener(DataListener l) {
        synchronized (dataListeners) {
            if (l != null) {
                dataListeners.addElement(l);
            }
            // Example: the first listener added after open makes the size 1 with dataListener
            // null, so a callback is registered; a second listener finds dataListener set and is
            // only appended.
            if (bOpen && dataListener == null && dataListeners.size() != 0) {
                try {
                    // The field is set before the remote call. If registration throws, the
                    // exception is swallowed and the field is cleared, so a later add tries
                    // again.
                    dataListener = new CDataListener(); 
                    ((IPOSKeyboard) getProxy()).addDataListener(objIndex, dataListener);
                }  catch (RemoteException | SecurityException e) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * removeElement on a listener that is not in the list changes nothing. The service callback is
     * removed only when the list becomes empty; if that remote call throws, dataListener stays
     * set, so the next remove that finds the list empty tries again, and adds see a non-null field
     * and do not register a second callback.
     */
    public void removeDataListener(DataListener l) {
        synchronized (dataListeners) {
            dataListeners.removeElement(l);
            if (bOpen && dataListener != null && dataListeners.size() == 0)  {
                try {
                    ((IPOSKeyboard) getProxy()).removeDataListener(objIndex, dataListener);
                    dataListener = null; 
                } catch (RemoteException | SecurityException e) {}
            }
        }
    }

    /**
     * Same scheme as addDataListener for direct IO events, locked on directIOListeners; a null
     * argument only runs the registration check, as open uses it.
     */
    public void addDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            if (l != null) {
                directIOListeners.addElement(l);
            }
            if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
                try {
                    directIOListener = new CDirectIOListener(); 
                    ((IPOSKeyboard) getProxy()).addDirectIOListener(objIndex, directIOListener);
                }  catch (RemoteException | SecurityException e) {
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Unregisters the direct IO callback only when the last listener is gone; a failed remote
     * removal leaves the field set for a later retry.
     */
    public void removeDirectIOListener(DirectIOListener l) {
        synchronized (directIOListeners) {
            directIOListeners.removeElement(l);
            if (bOpen && directIOListener != null && directIOListeners.size() == 0)  {
                try {
                    ((IPOSKeyboard) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    directIOListener = null; 
                } catch (RemoteException | SecurityException e) {}
            }
        }
    }

    /**
     * Same scheme as addDataListener for status updates, locked on statusUpdateListeners so
     * registration of this kind cannot race with removeStatusUpdateListener.
     */
    public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            if (l != null) {
                statusUpdateListeners.addElement(l);
            }
            if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    statusUpdateListener = new CStatusUpdateListener(); 
                    ((IPOSKeyboard) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                }  catch (RemoteException | SecurityException e) {
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * The status-update callback stays registered until the list empties; the field is cleared
     * only after the remote removal succeeds.
     */
    public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized (statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0)  {
                try {
                    ((IPOSKeyboard) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    statusUpdateListener = null; 
                } catch (RemoteException | SecurityException e) {}
            }
        }
    }

    /**
     * Same scheme as addDataListener for error events; while the control is closed this only
     * appends to errorListeners, and open registers the callback later.
     */
    public void addErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            if (l != null) {
                errorListeners.addElement(l);
            }
            if (bOpen && errorListener == null && errorListeners.size() != 0) {
                try {
                    errorListener = new CErrorListener(); 
                    ((IPOSKeyboard) getProxy()).addErrorListener(objIndex, errorListener);
                }  catch (RemoteException | SecurityException e) {
                    errorListener = null;
                }
            }
        }
    }

    /**
     * Removes the error callback from the service once errorListeners is empty; a failed remote
     * call keeps errorListener set, so adds will not register another one.
     */
    public void removeErrorListener(ErrorListener l) {
        synchronized (errorListeners) {
            errorListeners.removeElement(l);
            if (bOpen && errorListener != null && errorListeners.size() == 0)  {
                try {
                    ((IPOSKeyboard) getProxy()).removeErrorListener(objIndex, errorListener);
                    errorListener = null; 
                } catch (RemoteException | SecurityException e) {}
            }
        }
    }

}
