/*
 * Keylock control that forwards each JavaPOS call to a remote keylock service through the proxy
 * from getProxy, cast to IKeylock, and passes objIndex as the device handle. open obtains that
 * handle and close resets it to -1. Most methods follow one pattern: reject use before open, make
 * one proxy call, then map RemoteException and SecurityException through
 * CommonUtil.convert2JposException and any other exception through generateUnknownJposException.
 * Caller listeners collect in local vectors. One callback object per event kind is registered with
 * the service only while the control is open and its vector is non-empty. open must come first,
 * and it re-runs the add methods so that listeners added earlier get registered.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IKeylock;
import com.hp.android.possdk.KeylockClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

public class Keylock extends BaseJposControl implements JposConst{
	/**
	 * Returned by getDeviceControlDescription without any service call, so it is readable even
	 * before open.
	 */
	protected String deviceControlDescription = "JavaPOS Keylock Device Control";
	/**
	 * Returned as-is by getDeviceControlVersion; like the description, it needs no open device.
	 */
	protected int deviceControlVersion = 1014000;
	
	/**
	 * Only the client object is built here; no service call is made until open, so every
	 * proxy-backed getter throws the no-open exception until then.
	 */
	public Keylock(){
		mClient = KeylockClient.createClient();
	}

	/**
	 * A null argument is accepted on purpose: open calls this with null just to trigger
	 * registration for listeners that were added while the control was closed.
	 */
	public void addDirectIOListener(final DirectIOListener l){
		synchronized (directIOListeners) {
			if (l!=null)
				directIOListeners.addElement(l);

			// The callback is registered only once per open session. Later additions just append
			// to the vector, and the single CDirectIOListener serves all of them.
			if (bOpen&&directIOListener==null&&directIOListeners.size()!=0){
				try {
					// The field is assigned before the remote call, so the catch blocks below must
					// reset it. Otherwise a failed registration would look like a live one, and no
					// later add would retry.
					directIOListener = new CDirectIOListener();
					((IKeylock)getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException re) {
					// The failure is swallowed and the caller is not told. Because the field is
					// back to null, the next add call or the next open tries the registration
					// again.
					directIOListener = null;
				} catch (SecurityException se){
					directIOListener = null;
				} 
			}	
		}
	}

	/**
	 * Removing a listener that was never added is a no-op under Vector.removeElement, and the
	 * remote side is then left untouched unless the vector happens to be empty.
	 */
	public void removeDirectIOListener(final DirectIOListener l){
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			// The service callback is dropped only when the last local listener goes. Removals
			// while others remain only shrink the vector.
			if (bOpen&& directIOListener!=null&&directIOListeners.size() == 0){
				try {
					((IKeylock)getProxy()).removeDirectIOListener(objIndex,
							directIOListener);
					// The field is cleared only after a successful unregister. If the remote call
					// throws, the field stays set, so a later add will not register a second
					// callback.
					directIOListener=null;
				} catch (RemoteException re) {
				} 
				catch (SecurityException se){
				} 
			}
		}
	}

	/**
	 * Same two-level scheme as the direct IO listeners: a null argument only re-checks
	 * registration, and one CStatusUpdateListener serves every local listener.
	 */
	public void addStatusUpdateListener(final StatusUpdateListener l){
		synchronized (statusUpdateListeners) {
			if (l!=null)
				statusUpdateListeners.addElement(l);

			// Registration needs an open control, no callback registered yet, and at least one
			// local listener. Adding the first listener while closed therefore defers registration
			// to open.
			if (bOpen&&statusUpdateListener==null&&statusUpdateListeners.size()!=0){
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IKeylock)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					// Reset so that a later add or open retries; the exception is not reported.
					statusUpdateListener = null;
				} 
				catch (SecurityException se){
					// Same reset for a SecurityException, for the same retry reason.
					statusUpdateListener = null;
				} 
			}	
		}
	}

	/**
	 * Counterpart of addStatusUpdateListener: the service callback is removed only when the vector
	 * becomes empty.
	 */
	public void removeStatusUpdateListener(final StatusUpdateListener l){
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			if (bOpen&&statusUpdateListener!=null&&statusUpdateListeners.size() == 0){
				try {
					((IKeylock)getProxy()).removeStatusUpdateListener(objIndex,
							statusUpdateListener);
					// Left set when the remote removal throws, which keeps the add path from
					// registering a duplicate callback.
					statusUpdateListener=null;
				} catch (RemoteException re) {
				} 
                catch (SecurityException se){
                } 
			}
		}
	}

	/**
	 * Synchronized, as close is, so two threads cannot both pass the bOpen check and open the
	 * service twice.
	 */
	public synchronized void open(String logicalDeviceName) throws JposException {
		// A second open without close fails with JPOS_E_ILLEGAL instead of replacing the existing
		// handle.
		if (bOpen)
            throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		
		try {
			// The current listener fields are handed to the service. After a close they are all
			// null, so a reopened control starts without callbacks until the add calls below. The
			// returned value replaces objIndex and becomes the handle for all later calls.
			objIndex = ((IKeylock)getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
			// This must run before the two add calls, because they register only when bOpen is
			// true. In the other order, listeners added before open would never be connected.
			setOpenFlag(true, logicalDeviceName);
			// Passing null adds nothing and only registers the direct IO callback if listeners are
			// already waiting in the vector.
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		} catch (RemoteException re) {
			// If the remote open fails, the open flag is not set, so the control stays closed and
			// a retry is allowed.
			throw CommonUtil.convert2JposException(re);	
		} catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			// Catches anything else, including exceptions from setOpenFlag or the add calls, and
			// rethrows it as an unknown JposException.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Synchronized with open so that a close cannot interleave with an open in progress on another
	 * thread.
	 */
	public synchronized void close() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).close(objIndex);
			
			// All callback fields are cleared so the next open passes nulls and the add methods
			// see null and create fresh callbacks. The caller-side listener vectors are kept, so
			// their listeners are reconnected on reopen.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException re) {
			// Even when the remote close throws, the finally block below still marks the control
			// closed.
			throw CommonUtil.convert2JposException(re);
		}
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// Runs on success and on every failure path, so after close the handle is always -1
			// and the control always reports not open.
			objIndex = -1;			
			setOpenFlag(false, null);
		}
	}

	/**
	 * Unlike the other getters, this one never throws and works when closed.
	 */
	public int getState(){
		// Returned unchanged when the control is closed or when the remote call fails.
		int nState = 1;
		if (bOpen) {
			try {
				nState = ((IKeylock)getProxy()).getState(objIndex);
			} catch (RemoteException re) {
				// The converted exception is created but discarded, so a remote failure silently
				// yields 1.
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se){
				CommonUtil.convert2JposException(se);
            }
			catch (Exception e) {
			}
		}
		return nState;
	}

	/**
	 * Not synchronized, unlike open and close; it relies only on the bOpen check.
	 */
	public void claim(int timeout)throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).claim(objIndex, timeout);
			// The local claim flag is set only after the service accepted the claim, so a failed
			// claim leaves it unchanged.
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	public void checkHealth(int level) throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}

	/**
	 * The caller's object is wrapped in SObjectExt so it can travel through the proxy call.
	 */
	public void directIO(int command, int[] data, Object object) throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			SObjectExt sobj = new SObjectExt(object);
			((IKeylock)getProxy()).directIO(objIndex, command, data, sobj);
			// After the call, CommonUtil.copyBack copies the service's returned obj into the
			// caller's object. Without this step, results written by the service would not reach
			// the caller.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}

	/**
	 * Mirrors claim: the remote release must succeed before the local claim flag is cleared.
	 */
	public void release() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).release(objIndex);
			// JPOS_FOREVER is passed as the timeout, since release has none of its own.
			setClaimFlag(false, JPOS_FOREVER);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	/**
	 * This and the getters that follow are plain delegates: the value comes straight from the
	 * service for this handle, with nothing cached locally.
	 */
	public String getCheckHealthText() throws JposException{	
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
		    return ((IKeylock)getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
    
	/**
	 * Reads the claim state from the service rather than from the flag that claim and release
	 * keep.
	 */
	public boolean getClaimed() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Needs no open control and makes no remote call.
	 */
	public String getDeviceControlDescription(){
		return deviceControlDescription;
	}
	
	/**
	 * Same as the description: a local field returned without a bOpen check.
	 */
	public int getDeviceControlVersion(){
		return deviceControlVersion;
	}
	
	public boolean getDeviceEnabled()throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * The service is updated first; the local enabled flag follows only if that call returns
	 * normally.
	 */
	public void setDeviceEnabled(boolean deviceEnabled)throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Delegates to the service for this handle; throws the no-open exception before open.
	 */
	public String getDeviceServiceDescription() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Delegates to the service for this handle; nothing is cached locally.
	 */
	public int getDeviceServiceVersion()throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Read from the service each time; the control keeps no freeze state of its own.
	 */
	public boolean getFreezeEvents() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 		
	}
	
	/**
	 * Unlike setDeviceEnabled and setPowerNotify, no local flag is updated after the call.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Delegates to the service for this handle; throws the no-open exception before open.
	 */
	public String getPhysicalDeviceDescription() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
		
	}
	
	/**
	 * Delegates to the service for this handle; throws the no-open exception before open.
	 */
	public String getPhysicalDeviceName() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Properties
	 */
	
	public boolean getCapCompareFirmwareVersion() throws JposException {
		// Each capability getter below needs an open control and returns the service's value for
		// this handle.
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public boolean getCapStatisticsReporting() throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
		
	/**
	 * The byte array is returned as the proxy call returns it; this method does not inspect or
	 * change it.
	 */
	public byte[] getElectronicKeyValue()throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getElectronicKeyValue(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public int getCapKeylockType()throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapKeylockType(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public int getCapPowerReporting() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * The position is fetched from the service on each call, so it reflects the service's state at
	 * that moment.
	 */
	public int getKeyPosition() throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getKeyPosition(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public int getPositionCount()throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getPositionCount(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Read from the service, although setPowerNotify also records the value locally through
	 * setPowerNotifyFlag.
	 */
	public int getPowerNotify()throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Delegates to the service; maps errors in the same way as the other getters.
	 */
	public int getPowerState()throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
            return ((IKeylock)getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * Methods
	 */
	
	public void compareFirmwareVersion(java.lang.String firmwareFileName, int[] result) throws JposException{
		// The result array is passed to the proxy call as given; this method does no copy-back of
		// its own, unlike directIO.
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Passes the buffer string to the service unchanged; requires an open control.
	 */
	public void resetStatistics(String statisticsBuffer)throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 
	}
	
	/**
	 * As with compareFirmwareVersion, the array goes straight to the proxy call with no explicit
	 * copy-back here.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * The local power-notify flag is recorded only after the service accepted the new value.
	 */
	public void setPowerNotify(int powerNotify)throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).setPowerNotify(objIndex, powerNotify);
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Passes the file name to the service unchanged; any failure is mapped like the other calls.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
	
	/**
	 * Passes the buffer string to the service unchanged; requires an open control.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException{
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}

	/**
	 * The proxy call runs on the caller's thread, and this method returns only when that call
	 * returns or throws.
	 */
	public void waitForKeylockChange(int keyPosition, int timeout) throws JposException {
		if (!bOpen)
            throw CommonUtil.generateNoOpenJposException();
		try {
			((IKeylock)getProxy()).waitForKeylockChange(objIndex, keyPosition, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} 
        catch (SecurityException se){
            throw CommonUtil.convert2JposException(se);
        }
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} 	
	}
}
