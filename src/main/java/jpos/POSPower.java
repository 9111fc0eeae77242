/*
 * Exposes a JavaPOS POSPower device control on Android whose every property read, property write
 * and method call is forwarded to a remote IPOSPower proxy, with the handle objIndex returned by
 * open naming this instance on the remote side. open must come first; close sends the remote close
 * and then clears the handle and open flag in all cases. Every call other than open, close,
 * getState, the two device-control getters and the listener methods rejects a closed control.
 * RemoteException and SecurityException are turned into JposException by
 * CommonUtil.convert2JposException, and any other exception into an unknown JposException.
 * Application listeners are kept in local lists, and one remote callback object per event kind is
 * registered while the control is open and at least one listener exists.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IPOSPower;
import com.hp.android.possdk.POSPowerClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Implementing JposConst lets the methods below use constants such as JPOS_E_ILLEGAL and
 * JPOS_S_CLOSED without qualification; the open flag, handle, listener lists and callback fields
 * used throughout come from BaseJposControl.
 */
public class POSPower extends BaseJposControl implements JposConst { 
	
	/**
	 * The POSPower client is created when the control is constructed, so it already exists before
	 * open makes the first proxy call.
	 */
	public POSPower() {
		super();
		mClient = POSPowerClient.createClient();
	}
	
	/**
	 * Returned as is by getDeviceControlDescription, which needs no open control and no remote
	 * call.
	 */
	protected String deviceControlDescription = "JavaPOS POSPower Device Control";
	/**
	 * JavaPOS versions are encoded as major * 1000000 + minor * 1000 + build, so 1 * 1000000 + 14
	 * * 1000 + 0 gives 1014000.
	 */
	protected int deviceControlVersion = 1014000; //1.14
	
	/**
	 * Adds an application listener and, if the control is open and no remote callback is
	 * registered yet, registers one with the proxy; open calls this with null only to trigger that
	 * registration for listeners already in the list.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			// A null listener is not stored, but the registration check below still runs, which is
			// how open reuses this method.
			if (l != null) {
				directIOListeners.addElement(l);
			}
			// The remote callback is registered at most once: the field stays non-null while
			// registered, so a second or later listener only joins the local list.
			if (true == bOpen && directIOListener == null && directIOListeners.size() != 0) {
				try {
					// The callback is stored in the field before the remote call so that the same
					// instance is handed to the proxy and later given to removeDirectIOListener.
					directIOListener = new CDirectIOListener();
					((IPOSPower)getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException re) {
					// Clearing the field after a failed registration lets the next add, or the
					// next open, try again; the failure itself is not reported to the caller.
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
			}
		}
	}
	
	/**
	 * Removes an application listener and, once the list becomes empty on an open control,
	 * unregisters the remote callback.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			// Removing a listener that is not in the list changes nothing, but the unregister
			// check still runs.
			directIOListeners.removeElement(l);
			// Unregistering only happens when the last listener is gone and a callback is
			// registered; on a closed control only the local list changes.
			if (true == bOpen && directIOListener != null && directIOListeners.size() == 0) {
				try {
					((IPOSPower)getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// The field is cleared only after the remote removal returns; if removal fails
					// the field stays set, so later adds will not register a second callback.
					directIOListener = null;
				} catch (RemoteException re) {
					//do nothing
				} catch (SecurityException se) {
					//do nothing
				}
			}
		}		
	}
	
	/**
	 * Follows the same scheme as the direct IO listeners but locks its own list and uses its own
	 * callback field, so the two registrations never depend on each other.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			if (l != null) {
				statusUpdateListeners.addElement(l);
			}
			// A registered status callback is shared by all status listeners; only the first
			// listener on an open control reaches the proxy.
			if (true == bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IPOSPower)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					// Reset so a later add or a reopen can retry the failed registration.
					statusUpdateListener = null;
				} catch (SecurityException se) {
					statusUpdateListener = null;
				}
			}			
		}
	}

	/**
	 * Unregisters the remote status callback only when the last status listener leaves while the
	 * control is open.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			// Removing from an empty list or removing an unknown listener still reaches this
			// check, which then finds no callback or a non-empty list and does nothing remote.
			if (true == bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
				try {
					((IPOSPower)getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Stays set if the remote call fails, which keeps further adds from
					// registering a duplicate callback.
					statusUpdateListener = null;
				} catch (RemoteException re) {
					//do nothing
				} catch (SecurityException se) {
					//do nothing
				}
			}
		}
	}
	
	/**
	 * Opens the named logical device through the proxy, records the handle, marks the control open
	 * and then registers remote callbacks for any listeners already added; it is synchronized with
	 * close so the two cannot interleave on one instance.
	 */
	@Override
	public synchronized void open(String logicalDeviceName) throws JposException {
		// A second open is rejected before any remote call.
		if(bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open"); 
		
		try {
			// The current objIndex is sent in and replaced by the handle the proxy returns, which
			// every later call passes back; the current callback fields are handed over as well.
			objIndex = ((IPOSPower)getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, 
					statusUpdateListener, outputCompleteListener, transitionListener);

			// The open flag must be set before the two listener calls below, because they only
			// register with the proxy when the control is open.
			setOpenFlag(true, logicalDeviceName);

			// Passing null adds no listener and only registers callbacks for listeners added
			// earlier, including those left in the lists by a previous close.
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		}catch(RemoteException re){
			// If the remote open fails, the open flag is never set, so the control stays closed
			// and open may be called again.
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);	
		}
		catch (Exception e) {
			// Any other failure, including one from setOpenFlag or the listener registration, is
			// reported as an unknown JposException.
			throw CommonUtil.generateUnknownJposException(e);	
		}
	}
		
	/**
	 * Closes the remote device and always returns the control to the closed state, even when the
	 * remote close fails.
	 */
	@Override
	public synchronized void close() throws JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();	
		}	
		
		try {
			((IPOSPower)getProxy()).close(objIndex);

			// The callback fields are cleared after a successful remote close, but the application
			// listener lists are kept, so the next open registers fresh callbacks for them.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		}catch(RemoteException re){
			throw CommonUtil.convert2JposException(re);	
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);	
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);	
		}
		finally {
			// Runs whether or not the remote close succeeded: the handle becomes -1 and the open
			// flag is cleared, so a failed close still leaves the control closed and ready for a
			// new open.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}
	
	/**
	 * Reports the device state without throwing; a closed control or any failure of the remote
	 * call yields JPOS_S_CLOSED.
	 */
	@Override
	public int getState() {
		// Starting from JPOS_S_CLOSED means this value is returned both when the control is closed
		// and when the remote call throws before assigning.
		int nState = JPOS_S_CLOSED;

		if (bOpen) {
			try {
				// Only the remote service is asked; no local state is consulted while the control
				// is open.
				nState = ((IPOSPower)getProxy()).getState(objIndex);
			}catch(RemoteException re){
				CommonUtil.convert2JposException(re);
			}
			catch (SecurityException se) {
				CommonUtil.convert2JposException(se);		
			}
			catch (Exception e) {
				//do nothing
			}
		}	

		return nState;
	}

	/**
	 * Claims the device for this instance through the proxy; the local claim flag is set only
	 * after the remote claim returns, so a failed or timed-out claim leaves it unchanged.
	 */
	@Override
	public void claim(int timeout) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).claim(objIndex, timeout);	
			// The timeout is passed to the flag as well as to the proxy.
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);	
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Asks the remote service to run a health check at the given level; the resulting text is read
	 * back separately with getCheckHealthText.
	 */
	@Override
	public void checkHealth(int level) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		
		try {
			((IPOSPower)getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends a direct IO command with its int array and object to the remote service.
	 */
	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		
		try {
			// The caller's object is wrapped in an SObjectExt so it can be passed to the proxy
			// together with the int array.
			SObjectExt sobj = new SObjectExt(object);
			((IPOSPower)getProxy()).directIO(objIndex, command, data, sobj);
			// After the remote call, CommonUtil.copyBack is given the wrapper's obj and the
			// caller's object, so results placed in the wrapper can reach the object the caller
			// passed in.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Releases the remote claim; the local claim flag is cleared, with -1 as the timeout, only
	 * after the proxy call returns.
	 */
	@Override
	public void release() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		
		try {
			((IPOSPower)getProxy()).release(objIndex);
			setClaimFlag(false, -1);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the text the remote service holds for the last health check, so it is meaningful
	 * after checkHealth has run.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the claim state from the remote service rather than from the local flag that claim and
	 * release update.
	 */
	@Override
	public boolean getClaimed() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Needs no open control: it returns the local field without a remote call.
	 */
	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/**
	 * Like the description, this is local and available even before open.
	 */
	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/**
	 * Reads the enabled state from the remote service each time.
	 */
	@Override
	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enables or disables the remote device, then mirrors the value in the local flag; if the
	 * remote call throws, the local flag keeps its old value.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Each service getter below asks the proxy on every call and keeps no local copy of the value.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getDeviceServiceDescription(objIndex);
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
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The freeze state is read from the remote service; nothing is cached locally.
	 */
	@Override
	public boolean getFreezeEvents() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Unlike setDeviceEnabled, no local flag is updated here, so the freeze state exists only on
	 * the remote side.
	 */
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the physical device description from the remote service using the current handle.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getPhysicalDeviceDescription(objIndex);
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
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		
		try {
			return ((IPOSPower)getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * This and the following boolean getters report capabilities of the remote device; each needs
	 * an open control and asks the proxy on every call.
	 */
	public boolean getCapBatteryCapacityRemaining() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapBatteryCapacityRemaining(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapFanAlarm() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapFanAlarm(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapHeatAlarm() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapHeatAlarm(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapQuickCharge() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapQuickCharge(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapRestartPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapRestartPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapShutdownPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapShutdownPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStandbyPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapStandbyPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapSuspendPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapSuspendPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports whether the critically low battery threshold may be changed through
	 * setBatteryCriticallyLowThreshold.
	 */
	public boolean getCapVariableBatteryCriticallyLowThreshold() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapVariableBatteryCriticallyLowThreshold(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports whether the low battery threshold may be changed through setBatteryLowThreshold.
	 */
	public boolean getCapVariableBatteryLowThreshold() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapVariableBatteryLowThreshold(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the current quick charge mode from the remote service.
	 */
	public boolean getQuickChargeMode() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getQuickChargeMode(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * This and the following int getters return the remote value unchanged; no range check or
	 * conversion is applied in this class.
	 */
	public int getBatteryCapacityRemaining() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getBatteryCapacityRemaining(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getBatteryCriticallyLowThreshold() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getBatteryCriticallyLowThreshold(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getBatteryLowThreshold() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getBatteryLowThreshold(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapUPSChargeState() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getCapUPSChargeState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The delay returned here is the one set through setEnforcedShutdownDelayTime, as held by the
	 * remote service.
	 */
	public int getEnforcedShutdownDelayTime() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getEnforcedShutdownDelayTime(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerFailDelayTime() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getPowerFailDelayTime(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the notify setting from the remote service, while setPowerNotify also records it
	 * locally.
	 */
	public int getPowerNotify() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The power source code is passed through as the remote service reports it.
	 */
	public int getPowerSource() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getPowerSource(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getQuickChargeTime() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getQuickChargeTime(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getUPSChargeState() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IPOSPower)getProxy()).getUPSChargeState(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Compares a firmware file with the device's firmware on the remote side; the caller's result
	 * array is handed straight to the proxy as the place for the outcome.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);	
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The statistics buffer string is forwarded unchanged; this class does not parse it.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	/**
	 * The restart request goes to the remote service; no local state changes here.
	 */
	public void restartPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).restartPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The caller's String array is passed directly to the proxy as the buffer for the retrieved
	 * statistics.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Any int is forwarded; whether the threshold is accepted is decided by the remote service.
	 */
	public void setBatteryCriticallyLowThreshold(int threshold) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setBatteryCriticallyLowThreshold(objIndex, threshold);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Like the critically low threshold, the value is forwarded without a range check here.
	 */
	public void setBatteryLowThreshold(int threshold) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setBatteryLowThreshold(objIndex, threshold);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The delay is forwarded unchanged; no local copy is kept, so getEnforcedShutdownDelayTime
	 * asks the remote service again.
	 */
	public void setEnforcedShutdownDelayTime(int delay) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setEnforcedShutdownDelayTime(objIndex, delay);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sets the notify mode remotely and, only after that succeeds, records it through
	 * setPowerNotifyFlag; a failed remote call leaves the local value unchanged.
	 */
	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).setPowerNotify(objIndex, powerNotify);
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
	 * Requests a shutdown through the remote service; like every call here it needs an open
	 * control.
	 */
	public void shutdownPOS() throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).shutdownPOS(objIndex);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The reason code is passed to the remote service unchanged.
	 */
	public void standbyPOS(int reason) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).standbyPOS(objIndex, reason);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Like standbyPOS, the reason is forwarded as given and no local state changes.
	 */
	public void suspendPOS(int reason) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).suspendPOS(objIndex, reason);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Names a firmware file for the remote service to apply; the name is passed through as given.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends the statistics buffer to the remote service for update, after the same open check as
	 * every other remote call.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((IPOSPower)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
}
