/*
 * Exposes a bill acceptor to applications as a JavaPOS control in which each device operation is a
 * remote call on the IBillAcceptor proxy returned by getProxy(). Each call is keyed by the
 * objIndex handle that open() receives from the service, and close() resets that handle to -1.
 * Before open() succeeds, device operations throw the not-open JposException; the exceptions are
 * getState, the listener methods and the two control-description getters. Application listeners
 * are kept in local vectors. One bridge object per listener kind is registered with the service,
 * and only while the control is open and that vector is non-empty. In the device operations, a
 * RemoteException or SecurityException becomes a JposException through CommonUtil, and any other
 * exception becomes an unknown-error JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.BillAcceptorClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IBillAcceptor;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * JavaPOS Bill Acceptor device control. Every call is forwarded to the
 * bill acceptor service through the IBillAcceptor proxy, and remote or
 * security failures are converted into JposExceptions.
 */
public class BillAcceptor extends BaseJposControl implements JposConst
{

	/**
	 * The client is created once per control instance, so it already exists when open() or any
	 * listener method first runs; nothing else in this class assigns mClient.
	 */
	public BillAcceptor()
	{
		//Assign the BillAcceptor Client to mClient
		mClient = BillAcceptorClient.createClient();
	}
	/**
	 * Constant text returned by getDeviceControlDescription without a service call, so it can be
	 * read even while the control is closed.
	 */
	protected String deviceControlDescription="JavaPOS BillAcceptor Device Control";
	/**
	 * Returned as is by getDeviceControlVersion; unlike getDeviceServiceVersion, reading it never
	 * reaches the service.
	 */
	protected int deviceControlVersion=1014000;

	/**
	 * This method adds your own class that implements JposDataListener interface
	 * to the vector of data listeners. 
	 * @param l is the listener to be added.
	 */
	public void addDataListener(DataListener l)
	{
		// Locking the vector itself serializes this method against removeDataListener and against
		// the null-argument call made by open(), so the size test and bridge creation below see a
		// consistent list.
		synchronized (dataListeners)
		{
			// A null argument adds nothing; open() relies on this to run only the registration
			// check below for listeners stored earlier.
			if (l != null) dataListeners.addElement(l);
				// At most one bridge is registered per control: it is created only when the
				// control is open, none exists yet and at least one listener is present. Example:
				// adding A then B while open registers the bridge during A's call and does nothing
				// more for B; adding A while closed only stores it, and open() registers the
				// bridge later.
				if (bOpen && dataListener == null && dataListeners.size() != 0)
			{
				try
				{
					dataListener = new CDataListener();
					((IBillAcceptor)getProxy()).addDataListener(objIndex, dataListener);
				}
				catch (RemoteException re)
				{
					// Clearing the bridge after a failed registration lets the next add or open
					// retry it, instead of treating the registration as done.
					dataListener = null;
				}
				catch (SecurityException se)
				{
					dataListener = null;
				}//end catch

			}//end if
		}
	}//end addDataListener

	/**
	 * This method removes your own class that implements JposDataListener interfaces
	 * from the vector of data listeners. 
	 * @param l is the listener to be removed.
	 */
	public void removeDataListener(DataListener l)
	{
		synchronized (dataListeners)
		{
			// Removing a listener that is not in the vector leaves it unchanged, and the size test
			// below then decides on its own.
			dataListeners.removeElement(l);
			// The bridge is unregistered only when the last listener leaves. Example: with A and B
			// present, removing A leaves size 1 and keeps the bridge; removing B brings size to 0
			// and calls removeDataListener on the service.
			if (bOpen && dataListener != null && dataListeners.size() == 0)
			{
				try
				{
					((IBillAcceptor)getProxy()).removeDataListener(objIndex,  dataListener);
					// Cleared only after the service call returns. If the call throws, the
					// exception is swallowed and the field keeps the bridge, so a later add sees a
					// bridge present and does not register a new one.
					dataListener = null;
				}

				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}//end catch
					
			}//end if
		}
	}//end removeDataListener
	/**
	 * This method adds your own class that implements JposDirectIOListener interface
	 * to the vector of direct I/O listeners. 
	 * @param l is the listener to be added.
	 */

	public void addDirectIOListener(DirectIOListener l)
	{
		// Same locking as for data listeners, so open()'s null-argument call and application calls
		// cannot interleave on this vector.
		synchronized (directIOListeners)
		{
			if (l != null) directIOListeners.addElement(l);
			// One direct I/O bridge per control, registered only while open and only when at least
			// one listener is stored.
			if (bOpen && directIOListener == null && directIOListeners.size() != 0)
			{
				try
				{
					directIOListener = new CDirectIOListener();
					((IBillAcceptor)getProxy()).addDirectIOListener(objIndex,   directIOListener);
				}

				catch (RemoteException re)
				{
					// Reset so that a later add or open retries the registration.
					directIOListener = null;
				}
				catch (SecurityException se)
				{
					directIOListener = null;
				}//end catch
			}
		}
	}
	/**
	 * This method removes your own class that implements JposDirectIOListener interface
	 * from the vector of direct I/O listeners. 
	 * @param l is the listener to be removed.
	 */
	public void removeDirectIOListener(DirectIOListener l)
	{
		synchronized (directIOListeners)
		{
			directIOListeners.removeElement(l);
			// The service registration is removed only when the vector becomes empty; earlier
			// removals only shrink the local list.
			if (bOpen && directIOListener != null && directIOListeners.size() == 0)
			{
				try
				{
					((IBillAcceptor)getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// Kept when the remote call fails, because the swallowed exception skips this
					// assignment.
					directIOListener = null;
				}

				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}//end catch

			}
		}
	}//end removeDirectIOListener method
	/**
	 * This method adds your own class that implements JposStatusUpdateListener interface
	 * to the vector of status update listeners. 
	 * @param l is the listener to be added.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners)
		{
			if (l != null) statusUpdateListeners.addElement(l);
			// Same rule as the other kinds: one status update bridge, created on the first add
			// while open or by open() for listeners stored before it.
			if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0)
			{
				try
				{
					statusUpdateListener = new CStatusUpdateListener();
					((IBillAcceptor)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				}

				catch (RemoteException re)
				{
					// Cleared so a failed registration is retried on the next add or open.
					statusUpdateListener = null;
				}
				catch (SecurityException se)
				{
					statusUpdateListener = null;
				}//end catch
			}
		}
	}//end addStatusUpdateListener

	/**
	 * This method removes your own class that implements JposStatusUpdateListener interface
	 * from the vector of status update listeners. 
	 * @param l is the listener to be removed.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners)
		{
			statusUpdateListeners.removeElement(l);

			// Only the removal that empties the vector unregisters the bridge; a null or absent
			// argument changes nothing and then triggers nothing unless the vector was already
			// empty with a bridge in place.
			if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0)
			{
				try
				{
					((IBillAcceptor)getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Reached only when the service call succeeds; a swallowed failure leaves the
					// bridge reference set.
					statusUpdateListener = null;
				}

				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}//end catch
			}//end if
				

		}
	}//end removeStatusUpdateListener

	/**
	 * Opens the device through the service and registers any listeners
	 * that were added before the control was opened.
	 * @param logicalDeviceName name of the logical device to open
	 */
	@Override
	public synchronized void open(String logicalDeviceName) throws JposException
	{
		// A second open on an already-open control is refused before any remote call, so the
		// current objIndex and registrations stay untouched.
		if (bOpen)
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "Device Control already open");
		try
		{
			// The bridge fields are passed in their current state, null unless set earlier. The
			// returned value replaces objIndex and identifies this control in every later proxy
			// call.
			objIndex = ((IBillAcceptor)getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener,	errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
			// The control is marked open before the three add calls because each of them registers
			// a bridge only when bOpen is true.
			setOpenFlag(true, logicalDeviceName);
			// Adds no listener but runs the registration check, so data listeners stored while
			// closed get their bridge now. The error, output-complete and transition bridges have
			// no such step and reach the service only through the open call above.
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			// Any other exception, runtime ones included, is wrapped as an unknown-error
			// JposException instead of escaping unchecked.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end open

	/**
	 * Cleans up resources before terminating. 
	 */
	@Override
	public synchronized void close() throws JposException
	{
		// Thrown before the try block, so the finally resets below do not run for a control that
		// is already closed.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).close(objIndex);
			// The bridge references are dropped only when the service close succeeds; if it
			// throws, they stay set while the finally block still marks the control closed.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		finally
		{
			// Runs after success and after failure alike, so once the service has been asked to
			// close, the control counts as closed locally and needs a fresh open(), which obtains
			// a new objIndex.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}//end close

	@Override
	public int getState()
	{
		// Starts as closed; a failed remote call leaves this value, so the method does not throw
		// and reports closed when the service cannot be reached.
		int nState = JposConst.JPOS_S_CLOSED;
		if (bOpen)
		{
			try
			{
				nState = ((IBillAcceptor)getProxy()).getState(objIndex);
			}

			catch (RemoteException re)
			{
				//get best possible return value by ignoring all exceptions
				CommonUtil.convert2JposException(re);        
			}
			catch (java.lang.SecurityException se)
			{
				//get best possible return value by ignoring all exceptions
				CommonUtil.convert2JposException(se);        
			}
			catch (Exception e)
			{
			}
		}
		// Either the state reported by the service or JPOS_S_CLOSED; the JposExceptions built in
		// the catch blocks are not thrown.
		return nState;
	}//end getState

	/**
	 * Requests exclusive access to the device.
	 * @param timeout is the number of milliseconds to wait until giving up 
	 * (-1=wait forever, 0=try once). 
	 */
	@Override
	public void claim(int timeout) throws JposException
	{
		// Calls made before open() or after close() fail here locally, before any proxy call is
		// made with the reset objIndex.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).claim(objIndex, timeout);
			// The local claim flag is set only after the remote claim returns; a claim that throws
			// leaves the flag as it was.
			setClaimFlag(true, timeout);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end claim

	/**
	 * Checks the health of the device.
	 * 
	 * @param level
	 *            Level of checking requested.
	 */
	@Override
	public void checkHealth(int level) throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).checkHealth(objIndex, level);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end checkHealth

	/**
	 * Sends a command to the device beyond the scope of the JavaPOS specification.
	 * Throws a JposException on failure.
	 *
	 * @param command An application-defined device-specific command.
	 * @param data Command-specific integer data.
	 * @param object An object to be sent or received.
	 */
	@Override
	public void directIO(int command, int[] data, Object object) throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			// The caller's object is wrapped so it can travel through the proxy call, while the
			// int array is passed directly.
			SObjectExt sobj = new SObjectExt(object);
			((IBillAcceptor)getProxy()).directIO(objIndex, command, data, sobj);
			// Copies what the service left in the wrapper back into the caller's object, which is
			// how results return through the object argument; this step runs only when the remote
			// call succeeds.
			CommonUtil.copyBack(sobj.obj, object);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end DirectIO method

	/**
	 * Releases the device and its resources for use by other processes.
	 */
	@Override
	public void release() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).release(objIndex);
			// The flag is cleared, with -1 in place of claim's timeout, only after the remote
			// release returns; a failed release leaves it set.
			setClaimFlag(false, -1);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end release

	/**
	 * Returns a string that represents the status of a requested health check.
	 */
	@Override
	public String getCheckHealthText() throws JposException
	{
		// The empty initial value is never returned: each failure path throws, so the caller gets
		// either the service's text or an exception.
		String chkh = "";
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			chkh = ((IBillAcceptor)getProxy()).getCheckHealthText(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return chkh;
	}//end getCheckHealthText

	/**
	 * True if the Control has exclusive access to the device.
	 */
	@Override
	public boolean getClaimed() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean bClaimed = false;
		try
		{
			// Asks the service each time rather than reading the flag that claim() and release()
			// record locally.
			bClaimed = ((IBillAcceptor)getProxy()).getClaimed(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return bClaimed;
	}//end getClaimed

	@Override
	public String getDeviceControlDescription()
	{
		return deviceControlDescription;
	}

	@Override
	public int getDeviceControlVersion()
	{
		return deviceControlVersion;
	}

	@Override
	public boolean getDeviceEnabled() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean bEnabled = false;
		try
		{
			// Read from the service on every call, not from anything setDeviceEnabled records.
			bEnabled = ((IBillAcceptor)getProxy()).getDeviceEnabled(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return bEnabled;
	}//end getDeviceEnabled

	/**
	 * Enables or disables the device.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// Recorded locally only after the service accepts the change, so a rejected change
			// leaves the earlier local value.
			setDeviceEnabledFlag(deviceEnabled);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}//end setDeviceEnabled

	@Override
	public String getDeviceServiceDescription() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String des = "";
		try
		{
			des = ((IBillAcceptor)getProxy()).getDeviceServiceDescription(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return des;

	}//end getDeviceServiceDescription

	@Override
	public int getDeviceServiceVersion() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		// A 0 reaches the caller only if the service returns it, because every failure path
		// throws.
		int ver = 0;
		try
		{
			ver = ((IBillAcceptor)getProxy()).getDeviceServiceVersion(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return ver;
	}

	@Override
	public boolean getFreezeEvents() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean bFreeze = false;
		try
		{
			// setFreezeEvents records nothing locally, so this value lives only in the service and
			// is fetched on each call.
			bFreeze = ((IBillAcceptor)getProxy()).getFreezeEvents(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return bFreeze;
	}

	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getPhysicalDeviceDescription() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String des = "";
		try
		{
			des = ((IBillAcceptor)getProxy()).getPhysicalDeviceDescription(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return des;
	}

	@Override
	public String getPhysicalDeviceName() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String name = "";
		try
		{
			name = ((IBillAcceptor)getProxy()).getPhysicalDeviceName(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return name;

	}//end getPhysicalDeviceName

	public String getCurrencyCode() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		// No initial value is needed: each catch block throws, so paramVal is definitely assigned
		// on every path that reaches the return.
		String paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCurrencyCode(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public String getDepositCashList() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String paramVal;
		try
		{
			// The list string is passed through without parsing or checking; its content comes
			// entirely from the service.
			paramVal = ((IBillAcceptor)getProxy()).getDepositCashList(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public String getDepositCodeList() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getDepositCodeList(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public String getDepositCounts() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		String paramVal;
		try
		{
			// The counts string is returned unparsed, so callers must interpret it themselves.
			paramVal = ((IBillAcceptor)getProxy()).getDepositCounts(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapCompareFirmwareVersion() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			// Capability values are fetched from the service on every call and not cached here, so
			// each read costs one remote call.
			paramVal = ((IBillAcceptor)getProxy()).getCapCompareFirmwareVersion(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapDiscrepancy() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapDiscrepancy(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;
	}

	public boolean getCapFullSensor() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapFullSensor(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapJamSensor() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapJamSensor(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapNearFullSensor() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapNearFullSensor(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;
	}

	public boolean getCapPauseDeposit() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapPauseDeposit(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapRealTimeData() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapRealTimeData(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;
	}

	public boolean getCapStatisticsReporting() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapStatisticsReporting(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;
	}

	public boolean getCapUpdateFirmware() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapUpdateFirmware(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getCapUpdateStatistics() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapUpdateStatistics(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public boolean getDataEventEnabled() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean bEnabled = false;
		try
		{
			// The false initial value is never returned on failure, because each catch throws.
			bEnabled = ((IBillAcceptor)getProxy()).getDataEventEnabled(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return bEnabled;
	}

	public boolean getRealTimeDataEnabled() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		boolean bEnabled;
		try
		{
			// Read back from the service; setRealTimeDataEnabled records no local copy to consult
			// instead.
			bEnabled = ((IBillAcceptor)getProxy()).getRealTimeDataEnabled(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return bEnabled;

	}

	public int getCapPowerReporting() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getCapPowerReporting(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public int getDataCount() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			// The count comes straight from the service on each call.
			paramVal = ((IBillAcceptor)getProxy()).getDataCount(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public int getDepositAmount() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			// The amount is returned as the service reports it, with no conversion or scaling
			// here.
			paramVal = ((IBillAcceptor)getProxy()).getDepositAmount(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;
	}

	public int getDepositStatus() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getDepositStatus(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public int getFullStatus() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getFullStatus(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public int getPowerNotify() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getPowerNotify(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public int getPowerState() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		int paramVal;
		try
		{
			paramVal = ((IBillAcceptor)getProxy()).getPowerState(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		return paramVal;

	}

	public void adjustCashCounts(String cashCounts) throws JposException
	{
		// The cash-count string goes to the service unchanged; rejection by the service reaches
		// the caller as a converted JposException.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).adjustCashCounts(objIndex, cashCounts);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void beginDeposit() throws JposException
	{
		// The deposit operations begin, fix, pause and end are forwarded one at a time, and this
		// class enforces no order among them, so an out-of-order call fails only if the service
		// rejects it.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).beginDeposit(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void clearInput() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).clearInput(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException
	{
		// The result array is handed to the proxy as is, and no copy-back step follows as it does
		// in directIO, so the caller sees a result only through what the proxy call writes into
		// this array.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void endDeposit(int success) throws JposException
	{
		// The success code is passed through without any range check here.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).endDeposit(objIndex, success);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void fixDeposit() throws JposException
	{
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).fixDeposit(objIndex);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void pauseDeposit(int control) throws JposException
	{
		// The control value is forwarded unchecked; its meaning is left to the service.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).pauseDeposit(objIndex, control);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void readCashCounts(String[] cashCounts, boolean[] discrepancy) throws JposException
	{
		// Both output arrays go to the proxy unchanged, with no copy-back step afterwards, so
		// their contents after the call depend on the proxy call alone.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).readCashCounts(objIndex, cashCounts, discrepancy);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException
	{
		// The statistics string is forwarded as given and never parsed here.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void retrieveStatistics(String[] statisticsBuffer) throws JposException
	{
		// Like readCashCounts, the array is passed as is and nothing is copied back afterwards.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setCurrencyCode(String currencyCode) throws JposException
	{
		// Nothing is stored locally, so getCurrencyCode asks the service again.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).setCurrencyCode(objIndex, currencyCode);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException
	{
		// Not recorded locally; getDataEventEnabled reads the value back from the service.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void setPowerNotify(int powerNotify) throws JposException
	{

		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IBillAcceptor)getProxy()).setPowerNotify(objIndex, powerNotify);
			// setPowerNotifyFlag runs only after the service accepts the value, while
			// getPowerNotify still reads from the service rather than from that flag.
			setPowerNotifyFlag(powerNotify);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setRealTimeDataEnabled(boolean bEnabled) throws JposException
	{
		// Unlike setPowerNotify, this setter keeps no local record of the value.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).setRealTimeDataEnabled(objIndex, bEnabled);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	public void updateFirmware(String firmwareFileName) throws JposException
	{
		// The file name is forwarded unchanged; this control opens and checks no file itself.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).updateFirmware(objIndex, firmwareFileName);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateStatistics(String statisticsBuffer) throws JposException
	{
		// The statistics string goes to the service as given, and any failure comes back as a
		// converted JposException.
		if (!bOpen) throw CommonUtil.generateNoOpenJposException();
		try
		{
			 ((IBillAcceptor)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		}

		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (java.lang.SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
}
