/*
 * Gives an application a Gate device control whose operations are each forwarded to an IGate proxy
 * from the base class, keyed by the service-side index held in objIndex. open registers with the
 * service and stores the returned index. close tells the service to drop that index, then resets
 * the index and the open flag even if that call fails. Nearly every other method first requires
 * the control to be open and then makes one proxy call, mapping RemoteException and
 * SecurityException through CommonUtil.convert2JposException and any other failure to an
 * unknown-error JposException. Direct IO and status update events reach this control through at
 * most one bridge listener per event type, registered only while the control is open and holds at
 * least one application listener.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.GateClient;
import com.hp.android.possdk.IGate;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

public class Gate extends BaseJposControl implements JposConst 
{
	/**
	 * Only the client is created here; device calls still need open to succeed first.
	 */
	public Gate()
	{
	 	mClient			= GateClient.createClient();
	}

	/**
	 * Returned as-is by getDeviceControlDescription, without involving the proxy, unlike the
	 * service description.
	 */
	protected String	deviceControlDescription	= "JavaPOS Gate Device Control";
	protected int		deviceControlVersion		= 1014000;
    
	/**
	 * Adds the listener locally and, if the control is open and no bridge exists yet, creates one
	 * CDirectIOListener and registers it with the service; all application listeners share that
	 * bridge. Passing null adds nothing and only triggers registration, which open relies on to
	 * register listeners added before the device was opened.
	 */
	public void addDirectIOListener(DirectIOListener l)
	{
		synchronized(directIOListeners)
		{
			if( l != null){
				directIOListeners.addElement(l);
			}
			// The size check stops a null argument on an empty list from registering a bridge with
			// nobody to notify. Example: open with no listeners calls addDirectIOListener(null),
			// the size is 0, and nothing is registered.
			if(bOpen && (directIOListener==null) && directIOListeners.size() != 0){
				try{
					directIOListener = new CDirectIOListener();
					((IGate)getProxy()).addDirectIOListener(objIndex, directIOListener);
				}
				catch(RemoteException re){
					// Clearing the bridge on failure lets the next add call try registration again
					// instead of treating it as already in place; the failure itself is not
					// reported to the caller.
					directIOListener = null;
				}
				catch(java.lang.SecurityException e){
					directIOListener = null;
				
				}
			}
		}
	}

	/**
	 * The bridge is unregistered only when the last listener goes away; removing one of two
	 * listeners leaves it registered.
	 */
	public void removeDirectIOListener(DirectIOListener l)
	{
		synchronized(directIOListeners)
		{
			directIOListeners.removeElement(l);
			if(bOpen && (directIOListener != null) && directIOListeners.size() == 0){		
				try{
					((IGate)getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// Cleared only after the service accepted the removal; if that call throws,
					// the field keeps the bridge, so a later add treats it as present and
					// registers no new one.
					directIOListener = null;
				}
				catch(RemoteException re){
				}
				catch(java.lang.SecurityException e){
				
				}
			}
		}
	}

	/**
	 * Same scheme as addDirectIOListener, applied to status update events: one shared
	 * CStatusUpdateListener bridge per open control, created once a listener is present and kept
	 * only if registration succeeds. A null argument only triggers registration.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized(statusUpdateListeners)
		{
			if( l != null){
				statusUpdateListeners.addElement(l);
			}
			// Requires an open control because registration needs the service index in objIndex.
			if(bOpen && (statusUpdateListener==null) && statusUpdateListeners.size() != 0){
				try{
					statusUpdateListener = new CStatusUpdateListener();
					((IGate)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				}
				catch(RemoteException re){
					statusUpdateListener = null;
				}
				catch(java.lang.SecurityException e){
					statusUpdateListener = null;
				
				}
			}
		}
	}

	/**
	 * Mirrors removeDirectIOListener; the remote bridge stays registered while any status update
	 * listener remains.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized(statusUpdateListeners)
		{
			statusUpdateListeners.removeElement(l);
			if(bOpen && (statusUpdateListener != null) && statusUpdateListeners.size() == 0){		
				try{
					((IGate)getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					statusUpdateListener = null;
				}
				catch(RemoteException re){
				}
				catch(java.lang.SecurityException e){
				
				}
			}
		}
	}

	/**
	 * Synchronized, so two concurrent opens on this instance cannot both pass the bOpen check.
	 */
	public synchronized void open(String logicalDeviceName) throws JposException
	{
		if (bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");

		try{
			// The current bridge fields are passed as they stand, possibly null. The service
			// returns the index that every later call on this control must pass.
			objIndex = ((IGate)getProxy()).open(objIndex, logicalDeviceName, 
												dataListener,
												directIOListener, 
												errorListener,
												statusUpdateListener, 
												outputCompleteListener,
												transitionListener
												);	

			// The open flag must be set before the two add calls below, because they register
			// bridges only when bOpen is true.
			setOpenFlag(true, logicalDeviceName);
			// The null arguments add no listener, but they register bridges for any listeners the
			// application added while the control was closed.
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		}
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The finally block resets objIndex to -1 and clears the open flag whether or not the service
	 * call succeeded, so a failed close still leaves the control closed and reopenable.
	 */
	public synchronized void close() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try{
			((IGate)getProxy()).close(objIndex);
			
		    // Dropping the bridges means the next open passes null, and the add calls there create
		    // fresh bridges. The application listener lists are kept, so their listeners are
		    // registered again on reopen.
		    statusUpdateListener		= null;
		    errorListener				= null;
		    directIOListener			= null;
		    outputCompleteListener		= null;
		    dataListener				= null;
		    transitionListener			= null;
			
		}
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		} finally
		{
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Unlike the other getters, this one never throws. A closed control, a remote failure or any
	 * other exception all yield JPOS_S_CLOSED, because nState keeps its initial value unless the
	 * proxy call returns normally.
	 */
	public int getState()
	{
		int nState = JPOS_S_CLOSED;

		if( bOpen )
		{
			try{
				nState = ((IGate)getProxy()).getState(objIndex);
			}				
			catch(RemoteException | java.lang.SecurityException re){
				CommonUtil.convert2JposException(re);
			}
			catch(Exception e){
			}
		}				
		return nState;			
	}
	
	/**
	 * The local claim flag and timeout are recorded only after the service accepts the claim, so a
	 * failed claim leaves the flag unchanged.
	 */
	public void claim(int timeout) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).claim(objIndex, timeout);
			setClaimFlag(true, timeout);			
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	public void checkHealth(int level) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).checkHealth(objIndex, level);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The object is wrapped in SObjectExt for the proxy call, and whatever the wrapper holds
	 * afterwards is copied back into the caller's object. Callers therefore see results through
	 * the same reference they passed. The data array goes to the proxy directly.
	 */
	public void directIO(int command, int[] data, Object object) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		
		try{
			SObjectExt sobj= new SObjectExt(object);
			((IGate)getProxy()).directIO(objIndex, command, data, sobj);
			// Runs only when the proxy call returned normally; on failure the caller's object is
			// left as it was.
			CommonUtil.copyBack(sobj.obj, object);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The local claim flag is cleared, with timeout -1, only after the service releases the
	 * device.
	 */
	public void release() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).release(objIndex);
			setClaimFlag(false, -1);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
    
	public String getCheckHealthText() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCheckHealthText(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}	
    
	/**
	 * Asks the service each time rather than reading the flag that claim and release keep locally.
	 */
	public boolean  getClaimed() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getClaimed(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
    
	/**
	 * Served from the field without an open check, so it also works on a closed control.
	 */
	public String getDeviceControlDescription() 
	{
		return deviceControlDescription;
	}
    
	public int getDeviceControlVersion() 
	{
		return deviceControlVersion;
	}
    
	/**
	 * Reads the enabled state from the service, not the local flag kept by setDeviceEnabled.
	 */
	public boolean getDeviceEnabled() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getDeviceEnabled(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public void  setDeviceEnabled(boolean deviceEnabled) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// The local flag follows the service only after a successful call; a failed enable
			// leaves the local flag unchanged.
			setDeviceEnabledFlag(deviceEnabled);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public String getDeviceServiceDescription() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getDeviceServiceDescription(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public int getDeviceServiceVersion() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getDeviceServiceVersion(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	/**
	 * The freeze state is held only by the service; setFreezeEvents keeps no local copy, unlike
	 * setDeviceEnabled and setPowerNotify.
	 */
	public boolean getFreezeEvents()	 		throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getFreezeEvents(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public void setFreezeEvents(boolean freezeEvents) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public String getPhysicalDeviceDescription() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getPhysicalDeviceDescription(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public String getPhysicalDeviceName() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getPhysicalDeviceName(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapCompareFirmwareVersion() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapCompareFirmwareVersion(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapGateStatus() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapGateStatus(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapRealTimeData() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapRealTimeData(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapStatisticsReporting() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapStatisticsReporting(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapUpdateFirmware() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapUpdateFirmware(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public boolean getCapUpdateStatistics() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapUpdateStatistics(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	/**
	 * Capability and status getters such as this one return the service's value as is; nothing is
	 * cached locally.
	 */
	public int getCapPowerReporting() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getCapPowerReporting(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public int getGetStatus() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getGetStatus(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public int getPowerNotify() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try{
			return ((IGate)getProxy()).getPowerNotify(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public int getPowerState() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			return ((IGate)getProxy()).getPowerState(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	/**
	 * The result array is passed straight to the proxy, with no wrapping or copy-back step like
	 * the one in directIO.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}

	/**
	 * Only the open check is made here; claim and enable state are not checked locally before the
	 * command is forwarded.
	 */
	public void openGate() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).openGate(objIndex);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public void resetStatistics(String statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	/**
	 * Same pattern as compareFirmwareVersion: the caller's array goes to the proxy directly, with
	 * no wrapping or copy-back as in directIO.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	/**
	 * The local power-notify flag is set only after the service accepts the value.
	 */
	public void  setPowerNotify(int powerNotify) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try{
			((IGate)getProxy()).setPowerNotify(objIndex, powerNotify);
			setPowerNotifyFlag(powerNotify);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}											
	}
    
	public void updateFirmware(String firmwareFileName) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).updateFirmware(objIndex, firmwareFileName);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}
    
	public void updateStatistics(String statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}

	/**
	 * The timeout is passed to the service unchanged; this method adds no waiting of its own
	 * beyond the proxy call.
	 */
	public void waitForGateClose(int timeout) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();
			
		try{
			((IGate)getProxy()).waitForGateClose(objIndex, timeout);
		}			
		catch(RemoteException | java.lang.SecurityException re){
			throw CommonUtil.convert2JposException(re);
		}
		catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}			
	}   
}
