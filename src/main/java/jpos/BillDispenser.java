/*
 * Client-side JavaPOS bill dispenser control that forwards each call to a remote IBillDispenser
 * service over Android remote calls. Each call identifies this instance by the objIndex handle
 * that the remote open returns. The inherited bOpen flag gates nearly every method: calls made
 * before open fail with the no-open JposException, and close resets objIndex to -1. Application
 * DirectIO and StatusUpdate listeners are kept in inherited local lists. Through the add and
 * remove methods, at most one remote callback per event kind is registered with the service, and
 * only while the control is open and that list is non-empty. Remote and security failures become
 * JposException through CommonUtil, and any other exception becomes an unknown JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.BillDispenserClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IBillDispenser;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

public class BillDispenser
    extends BaseJposControl
    implements JposConst{
    
    /**
     * Creates the service client through BillDispenserClient.createClient and keeps it in the
     * inherited mClient field. No remote call and no open happen here, so a new control starts
     * closed and must be opened before almost any other method works.
     */
    public BillDispenser(){
        mClient = BillDispenserClient.createClient();
    }

    /**
     * Returned by getDeviceControlDescription without a remote call, so it can be read even while
     * the control is closed.
     */
    protected String deviceControlDescription = "JavaPOS BillDispenser Device Control";
    /**
     * Returned as is by getDeviceControlVersion, also without a bOpen check or remote call;
     * changing this number changes the control version every caller sees.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Adds an application listener and, when needed, registers the single remote CDirectIOListener
     * callback with the service. A null argument adds nothing but still runs the registration
     * check, which is how open attaches the callback for listeners added while the control was
     * closed.
     */
    public void addDirectIOListener(DirectIOListener listener){
        // Locking the list makes the add, the size check and the callback field change one step
        // with respect to removeDirectIOListener, which locks the same list.
        synchronized(directIOListeners){
            if (listener != null){
                directIOListeners.addElement(listener);
            }
            // Example: before open, add(L) stores L but bOpen is false, so nothing is registered;
            // after open, add(null) sees size 1 and a null callback and registers one; a later
            // add(M) sees a non-null callback and registers no second one.
            if (bOpen && (null == directIOListener) && (directIOListeners.size() != 0)){
                try{
                    // The field is set before the remote call so that the object registered is the
                    // same one later passed to removeDirectIOListener.
                    directIOListener = new CDirectIOListener();
                    ((IBillDispenser)getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (RemoteException re){
                    // Clearing the field on failure lets a later add, or the add(null) inside
                    // open, try the registration again; the application listener stays in the list
                    // either way and the caller is not told of the failure.
                    directIOListener = null;
                } catch (SecurityException se){
                    // Same reset for a SecurityException, so both failure kinds leave the control
                    // with no remote callback.
                    directIOListener = null;
                }
            }
        }
    }

    /**
     * Removes an application listener and unregisters the remote callback once the list becomes
     * empty while the control is open. Removing one of several listeners leaves the callback
     * registered, since the remaining listeners still depend on it.
     */
    public void removeDirectIOListener(DirectIOListener listener){
        synchronized(directIOListeners){
            directIOListeners.removeElement(listener);
            // The service is contacted only on the transition to an empty list, and only if a
            // callback is actually registered; while closed, the removal is purely local.
            if (bOpen && (null != directIOListener) && (directIOListeners.size() == 0)){
                try{
                    ((IBillDispenser)getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Cleared only after the service accepts the removal; if the remote call
                    // throws, the field keeps its value, the failure is swallowed, and a later add
                    // sees a non-null callback and registers nothing new.
                    directIOListener = null;
                } catch (RemoteException re){
                } catch (SecurityException se){
                }
            }
        }
    }

    /**
     * Same scheme as addDirectIOListener, for status update events: the list holds the application
     * listeners, and one CStatusUpdateListener is registered with the service only while the
     * control is open and the list is non-empty. Passing null only triggers the registration
     * check.
     */
    public void addStatusUpdateListener(StatusUpdateListener listener){
        synchronized(statusUpdateListeners){
            if (listener != null){
                statusUpdateListeners.addElement(listener);
            }
            // Example: with two listeners added before open, nothing is registered until open
            // calls add(null), which sees size 2 and a null callback and registers exactly one.
            if (bOpen && (null == statusUpdateListener) && (statusUpdateListeners.size() != 0)){
                try{
                    // Set before the remote call so the registered object is the one
                    // removeStatusUpdateListener later unregisters.
                    statusUpdateListener = new CStatusUpdateListener();
                    ((IBillDispenser)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (RemoteException re){
                    // Reset on either failure so the next add, or reopening, retries the
                    // registration.
                    statusUpdateListener = null;
                } catch (SecurityException se){
                    statusUpdateListener = null;
                }
            }
        }
    }

    /**
     * Mirrors removeDirectIOListener: the remote callback is dropped only when the last status
     * listener is removed while the control is open.
     */
    public void removeStatusUpdateListener(StatusUpdateListener listener){
        synchronized(statusUpdateListeners){
            statusUpdateListeners.removeElement(listener);
            // With the control closed, or with no callback registered, only the local list
            // changes.
            if (bOpen && (null != statusUpdateListener) && (statusUpdateListeners.size() == 0)){
                try{
                    ((IBillDispenser)getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    // Cleared only on success; a failed unregister keeps the field set, so later
                    // adds do not register a second callback.
                    statusUpdateListener = null;
                } catch (RemoteException re){
                } catch (SecurityException se){
                }
            }
        }
    }

    /**
     * Opens the named logical device on the service and stores the returned handle in objIndex,
     * which every later call passes back. Synchronized, like close, so the two cannot interleave
     * on the same instance.
     */
    @Override
    public synchronized void open(String logicalDeviceName) throws JposException{
        // A second open on an already open control is rejected with JPOS_E_ILLEGAL before anything
        // is sent to the service.
        if (bOpen){
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "Device Control already open");
        }
        try{
            // The six listener fields are passed as they stand. After a successful close they are
            // all null, and the add methods register nothing while closed, so the DirectIO and
            // StatusUpdate callbacks are then attached by the two add(null) calls below.
            objIndex = ((IBillDispenser)getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener,
                errorListener, statusUpdateListener, 
                outputCompleteListener, transitionListener);
            // The open flag must be set before the two add(null) calls, because both skip
            // registration while bOpen is false. If the remote open throws, this line is not
            // reached and the control stays closed with its previous objIndex.
            setOpenFlag(true, logicalDeviceName);
            // Passing null adds no listener; it only registers the remote callbacks for listeners
            // that were added before open.
            addDirectIOListener(null);
            addStatusUpdateListener(null);
        } catch (RemoteException re){
            // Remote failures map through convert2JposException, and any other exception raised in
            // the block becomes an unknown JposException.
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
        
    }

    /**
     * Closes the device on the service and resets local state; on a control that is not open it
     * throws the no-open exception and changes nothing.
     */
    @Override
    public synchronized void close() throws JposException{
        if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
            ((IBillDispenser)getProxy()).close(objIndex);
            // The six listener fields are cleared only after the service accepts the close. The
            // local listener lists are kept, so a later open re-registers callbacks for them
            // through its add(null) calls.
            statusUpdateListener = null;
            errorListener = null;
            directIOListener = null;
            outputCompleteListener = null;
            dataListener = null;
            transitionListener = null;
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
        finally{
            // Runs whether or not the remote close succeeded, so any close attempt on an open
            // control leaves it locally closed with objIndex -1; a failed close still throws its
            // converted exception after this block.
            objIndex = -1;
            setOpenFlag(false, null);
        }
    }

    /**
     * Returns the service state, or JPOS_S_CLOSED when the control is not open; this method never
     * throws.
     */
    @Override
    public int getState(){
        // Default result, kept whenever the control is closed or the remote call fails.
        int nState = JPOS_S_CLOSED;
        if (bOpen){
            try{
                nState = ((IBillDispenser)getProxy()).getState(objIndex);
            } catch (RemoteException re){
            	// The converted exception is built but not thrown, and other exceptions are
            	// ignored, so every failure reports JPOS_S_CLOSED instead of an error.
            	CommonUtil.convert2JposException(re);
            } catch (SecurityException se){
            	CommonUtil.convert2JposException(se);
            } catch (Exception e){
            }
        }
        return nState;
    }

    /**
     * Requests exclusive access with the given timeout. Not synchronized, unlike open and close.
     */
    @Override
    public void claim(int timeout) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
            ((IBillDispenser)getProxy()).claim(objIndex, timeout);
            // The local claim flag is set only after the service returns normally, so a failed
            // claim leaves it unchanged.
            setClaimFlag(true, timeout);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the level unchanged; the resulting text is read afterwards with getCheckHealthText,
     * which also asks the service.
     */
    @Override
    public void checkHealth(int level) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
            ((IBillDispenser)getProxy()).checkHealth(objIndex, level);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sends a device-specific command and number array to the service, with the object carried in
     * a wrapper.
     */
    @Override
    public void directIO(int command, int[] data, Object object) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	// The object is wrapped in SObjectExt so it can cross the remote call.
        	SObjectExt sobj = new SObjectExt(object);
        	((IBillDispenser)getProxy()).directIO(objIndex, command, data, sobj);
        	// Copies the wrapper's obj content back into the caller's object, so the caller sees
        	// any result through its own reference. Skipped when the remote call throws, leaving
        	// the caller's object as it was.
        	CommonUtil.copyBack(sobj.obj, object);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Releases exclusive access; the local claim flag is cleared, with -1 as the timeout argument,
     * only after the service releases the device.
     */
    @Override
    public void release() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
            ((IBillDispenser)getProxy()).release(objIndex);
            setClaimFlag(false, -1);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The getters from here on share one pattern: the no-open check, then a direct read from the
     * service with no local caching, so each call is a remote round trip returning the service's
     * current value.
     */
    @Override
    public String getCheckHealthText() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCheckHealthText(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads the claim state from the service, not the local flag set by claim and release.
     */
    @Override
    public boolean getClaimed() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getClaimed(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Local value: no bOpen check and no remote call, so this works on a closed control.
     */
    @Override
    public String getDeviceControlDescription(){
    	return deviceControlDescription;
    }

    /**
     * Local value, readable before open, like the description above.
     */
    @Override
    public int getDeviceControlVersion(){
    	return deviceControlVersion;
    }

    /**
     * Reads the service's value, not the flag kept by setDeviceEnabled.
     */
    @Override
    public boolean getDeviceEnabled() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getDeviceEnabled(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Enables or disables the device on the service.
     */
    @Override
    public void setDeviceEnabled(boolean deviceEnabled) throws JposException{
        if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
            ((IBillDispenser)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
            // The local flag follows the requested value only after the service accepts it; a
            // failure leaves it at its previous value.
            setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Text supplied by the service; every call goes to the service again.
     */
    @Override
    public String getDeviceServiceDescription() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getDeviceServiceDescription(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Version number reported by the service, passed through unchanged.
     */
    @Override
    public int getDeviceServiceVersion() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getDeviceServiceVersion(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service; there is no local copy of this setting.
     */
    @Override
    public boolean getFreezeEvents() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getFreezeEvents(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Unlike setDeviceEnabled and setPowerNotify, no local flag is updated here; the value lives
     * only in the service and is read back through getFreezeEvents.
     */
    @Override
    public void setFreezeEvents(boolean freezeEvents) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).setFreezeEvents(objIndex, freezeEvents);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Passed through from the service unchanged.
     */
    @Override
    public String getPhysicalDeviceDescription() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getPhysicalDeviceDescription(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Passed through from the service unchanged.
     */
    @Override
    public String getPhysicalDeviceName() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getPhysicalDeviceName(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The returned string comes from the service unparsed; its format is defined there, not here.
     */
    public String getCurrencyCashList() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCurrencyCashList(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Current currency code as held by the service; setCurrencyCode changes it there, not locally.
     */
    public String getCurrencyCode() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCurrencyCode(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Unparsed string from the service, like getCurrencyCashList.
     */
    public String getCurrencyCodeList() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCurrencyCodeList(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Unparsed string from the service; it does not depend on getCurrentExit here, though the
     * service may relate them.
     */
    public String getExitCashList() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getExitCashList(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads the mode that setAsyncMode sends to the service; nothing is cached here.
     */
    public boolean getAsyncMode() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getAsyncMode(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Each capability getter below makes its own remote call and returns the service's answer
     * directly; capabilities are not cached between calls.
     */
    public boolean getCapCompareFirmwareVersion() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapCompareFirmwareVersion(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read, same pattern as the other capability getters.
     */
    public boolean getCapDiscrepancy() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapDiscrepancy(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read, same pattern as the other capability getters.
     */
    public boolean getCapEmptySensor() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapEmptySensor(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read, same pattern as the other capability getters.
     */
    public boolean getCapJamSensor() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapJamSensor(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read, same pattern as the other capability getters.
     */
    public boolean getCapNearEmptySensor() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapNearEmptySensor(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read; retrieveStatistics and the other statistics calls below do not consult it
     * before sending their requests.
     */
    public boolean getCapStatisticsReporting() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapStatisticsReporting(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read; updateFirmware does not consult it before sending its request.
     */
    public boolean getCapUpdateFirmware() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapUpdateFirmware(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read; updateStatistics and resetStatistics do not consult it before sending their
     * requests.
     */
    public boolean getCapUpdateStatistics() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapUpdateStatistics(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Result code kept by the service for asynchronous operations; read fresh on each call.
     */
    public int getAsyncResultCode() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getAsyncResultCode(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Extended companion of getAsyncResultCode, read from the service the same way.
     */
    public int getAsyncResultCodeExtended() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getAsyncResultCodeExtended(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Remote read; setPowerNotify does not check it before sending its value.
     */
    public int getCapPowerReporting() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCapPowerReporting(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Reads the exit selected on the service; setCurrentExit changes it there.
     */
    public int getCurrentExit() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getCurrentExit(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Number of exits as reported by the service; setCurrentExit does not check its argument
     * against it locally.
     */
    public int getDeviceExits() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getDeviceExits(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Status value from the service, returned unchanged.
     */
    public int getDeviceStatus() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getDeviceStatus(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Read from the service, not the flag kept locally by setPowerNotify.
     */
    public int getPowerNotify() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getPowerNotify(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Power state from the service, returned unchanged.
     */
    public int getPowerState() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	return ((IBillDispenser)getProxy()).getPowerState(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The cashCounts string goes to the service unchecked: an empty or malformed string is not
     * rejected here, so any validation error comes back from the service as a converted
     * JposException.
     */
    public void adjustCashCounts(String cashCounts) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).adjustCashCounts(objIndex, cashCounts);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Forwards the request with only the handle; no local output state is cleared here.
     */
    public void clearOutput() throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).clearOutput(objIndex);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The result array is handed to the remote call as it is; nothing here reads it or copies it
     * back, unlike the object in directIO, and a null or too short array is not checked locally.
     */
    public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Like adjustCashCounts, the string goes to the service unparsed; whether this returns before
     * dispensing finishes depends on the service, whose mode setAsyncMode only relays.
     */
    public void dispenseCash(String cashCounts) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).dispenseCash(objIndex, cashCounts);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Both output arrays are passed straight to the remote call with no local size check and no
     * copy-back step; the caller reads whatever values they hold after the call returns.
     */
    public void readCashCounts(String[] cashCounts, boolean[] discrepancy) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
	        ((IBillDispenser)getProxy()).readCashCounts(objIndex, cashCounts, discrepancy);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The statistics buffer is forwarded unparsed to the service.
     */
    public void resetStatistics(String statisticsBuffer) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).resetStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The one-element style output array is handed over directly, like the arrays in
     * readCashCounts; nothing here fills or checks it.
     */
    public void retrieveStatistics(String[] statisticsBuffer) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Only the service stores this mode; there is no local flag to keep in step.
     */
    public void setAsyncMode(boolean asyncMode) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).setAsyncMode(objIndex, asyncMode);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sent unchecked; an unknown code is rejected, if at all, by the service.
     */
    public void setCurrencyCode(String currencyCode) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).setCurrencyCode(objIndex, currencyCode);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sent unchecked; the exit number is not compared with getDeviceExits here.
     */
    public void setCurrentExit(int currentExit) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).setCurrentExit(objIndex, currentExit);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Sets power notification on the service.
     */
    @Override
    public void setPowerNotify(int powerNotify) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).setPowerNotify(objIndex, powerNotify);
        	// The local power notify flag follows the service only after a successful remote call.
        	setPowerNotifyFlag(powerNotify);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * Only the file name string crosses the call; no local file check is made, so a missing file
     * is reported, if at all, by the service.
     */
    public void updateFirmware(String firmwareFileName) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).updateFirmware(objIndex, firmwareFileName);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

    /**
     * The statistics buffer is forwarded unparsed to the service, like resetStatistics.
     */
    public void updateStatistics(String statisticsBuffer) throws JposException{
    	if (!bOpen){
            throw CommonUtil.generateNoOpenJposException();
        }
        try{
        	((IBillDispenser)getProxy()).updateStatistics(objIndex, statisticsBuffer);
        } catch (RemoteException re){
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e){
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
}
