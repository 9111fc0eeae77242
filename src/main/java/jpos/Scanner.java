/*
 * Puts a remote scanner service behind the JavaPOS Scanner control interface. Nearly every getter,
 * setter and method first checks that the control is open, then forwards the call to the IScanner
 * proxy from getProxy(), passing objIndex, the handle that open got from the service. Service
 * failures are not passed on raw: RemoteException and SecurityException go through
 * CommonUtil.convert2JposException, and any other exception becomes an unknown JposException.
 * Event listeners are kept in local vectors. For each event kind, one callback object is
 * registered with the service, and only while the control is open and at least one local listener
 * of that kind exists. Open must succeed before any forwarding method works, and close resets
 * objIndex and the open flag so the control can be opened again.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IScanner;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.ScannerClient;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Constants such as JPOS_S_CLOSED and JPOS_E_ILLEGAL are used unqualified through the implemented
 * JposConst. The open flag, objIndex, the listener vectors and the single callback fields are not
 * declared here and are inherited.
 */
public class Scanner extends BaseJposControl implements JposConst
{

	public Scanner()
	{
		// The service client is created once per control instance, before any open, and kept in
		// the inherited mClient field; all service calls below go through getProxy().
		mClient = ScannerClient.createClient();
	}

	/**
	 * Returned as is by getDeviceControlDescription, which needs no open control; the field is
	 * protected, so a subclass can replace it.
	 */
	protected String deviceControlDescription = "JavaPOS Scanner Device Control";

	/**
	 * Reported by getDeviceControlVersion without contacting the service, so it describes this
	 * control class and not the service behind it.
	 */
	protected int deviceControlVersion = 1014000;

	/**
	 * Adds l to dataListeners and, when the control is open and no service callback exists yet,
	 * registers one CDataListener with the service; later additions only grow the vector. A null l
	 * adds nothing and serves only to trigger the registration step. Duplicates are not filtered:
	 * adding the same listener twice stores two entries, so two removals are needed before the
	 * vector is empty.
	 */
	@SuppressWarnings("unchecked")
	public void addDataListener(DataListener l)
	{
		synchronized (dataListeners)
		{
			if (l != null)
			{
				dataListeners.addElement(l);
			}
			// The dataListener == null test keeps one service registration per control however
			// many local listeners exist; before open the listener is only queued in the vector.
			if (bOpen && dataListener == null
					&& dataListeners.size() != 0)
			{
				// Service errors are swallowed, so adding a listener never throws; if the call
				// fails, dataListener is cleared so a later add tries to register again.
				try
				{
					// The field is set before the service call so that removeDataListener later
					// unregisters this same object.
					dataListener = new CDataListener();
					((IScanner) getProxy()).addDataListener(objIndex,
							dataListener);
				}
				catch (RemoteException re)
				{
					dataListener = null;
				}
				catch (SecurityException se)
				{
					dataListener = null;
				}
			}

		}
	}

	/**
	 * Removes one occurrence of l, and a listener that is not present leaves the vector unchanged.
	 * The service callback is unregistered only once the last local listener is gone: after adding
	 * A and B, removing A keeps the callback registered, and removing B then triggers the service
	 * call.
	 */
	public void removeDataListener(DataListener l)
	{
		synchronized (dataListeners)
		{
			dataListeners.removeElement(l);

			if (bOpen && dataListener != null
					&& dataListeners.size() == 0)
			{
				try
				{
					((IScanner) getProxy()).removeDataListener(objIndex,
							dataListener);
					// Cleared only after the service call returns. If that call fails the field
					// stays set, so a later removal with an empty vector retries the
					// unregistration, and a later add sees a non-null field and registers nothing
					// new.
					dataListener = null;
				}
				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}
			}
		}

	}

	/**
	 * Same scheme as addDataListener, for direct I/O events: the vector is filled, and one
	 * CDirectIOListener is registered with the service when the control is open and none is
	 * registered yet.
	 */
	@SuppressWarnings("unchecked")
	public void addDirectIOListener(DirectIOListener l)
	{
		synchronized (directIOListeners)
		{
			if (l != null)
			{
				directIOListeners.addElement(l);
			}
			if (bOpen && directIOListener == null
					&& directIOListeners.size() != 0)
			{
				try
				{
					directIOListener = new CDirectIOListener();
					((IScanner) getProxy()).addDirectIOListener(objIndex,
							directIOListener);
				}
				catch (RemoteException re)
				{
					directIOListener = null;
				}
				catch (SecurityException se)
				{
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * Mirrors removeDataListener: the service registration is dropped once directIOListeners
	 * becomes empty, and directIOListener keeps its value if that call fails.
	 */
	public void removeDirectIOListener(DirectIOListener l)
	{
		synchronized (directIOListeners)
		{
			directIOListeners.removeElement(l);

			if (bOpen && directIOListener != null
					&& directIOListeners.size() == 0)
			{
				try
				{
					((IScanner) getProxy()).removeDirectIOListener(objIndex,
							directIOListener);
					directIOListener = null;
				}
				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Same registration scheme for status update events, with one CStatusUpdateListener per open
	 * control shared by every local status listener.
	 */
	@SuppressWarnings("unchecked")
	public void addStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners)
		{
			if (l != null)
			{
				statusUpdateListeners.addElement(l);
			}
			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0)
			{
				try
				{
					statusUpdateListener = new CStatusUpdateListener();
					((IScanner) getProxy()).addStatusUpdateListener(
							objIndex, statusUpdateListener);
				}
				catch (RemoteException re)
				{
					statusUpdateListener = null;
				}
				catch (SecurityException se)
				{
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the CStatusUpdateListener from the service once the last status listener has
	 * been removed while the control is open.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners)
		{
			statusUpdateListeners.removeElement(l);
			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0)
			{
				try
				{
					((IScanner) getProxy()).removeStatusUpdateListener(
							objIndex, statusUpdateListener);
					statusUpdateListener = null;
				}
				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Same registration scheme for error events, with one CErrorListener standing in for all local
	 * error listeners.
	 */
	@SuppressWarnings("unchecked")
	public void addErrorListener(ErrorListener l)
	{
		synchronized (errorListeners)
		{
			if (l != null)
			{
				errorListeners.addElement(l);
			}
			if (bOpen && errorListener == null
					&& errorListeners.size() != 0)
			{
				try
				{
					errorListener = new CErrorListener();
					((IScanner) getProxy()).addErrorListener(objIndex,
							errorListener);
				}
				catch (RemoteException re)
				{
					errorListener = null;
				}
				catch (SecurityException se)
				{
					errorListener = null;
				}
			}
		}
	}

	/**
	 * Drops the service error callback once errorListeners is empty; on failure errorListener
	 * stays set so the next removal can retry.
	 */
	public void removeErrorListener(ErrorListener l)
	{
		synchronized (errorListeners)
		{
			errorListeners.removeElement(l);
			if (bOpen && errorListener != null
					&& errorListeners.size() == 0)
			{
				try
				{
					((IScanner) getProxy()).removeErrorListener(objIndex,
							errorListener);
					errorListener = null;
				}
				catch (RemoteException re)
				{
				}
				catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Opens the named logical device on the service and stores the handle it returns in objIndex;
	 * the objIndex passed in is whatever the field holds, which is -1 after a close. Synchronized
	 * on the control, like close, so the two cannot interleave. The current callback fields,
	 * including outputCompleteListener and transitionListener, go to the service open as they
	 * stand.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void open(String logicalDeviceName)
			throws JposException
	{
		// Rejects a second open with JPOS_E_ILLEGAL before the service is contacted, so the
		// existing handle is not replaced.
		if(bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		try
		{
			objIndex = ((IScanner) getProxy()).open(objIndex,
					logicalDeviceName, dataListener, directIOListener,
					errorListener, statusUpdateListener,
					outputCompleteListener, transitionListener);
			// setOpenFlag runs before the add calls below, and each of those calls checks bOpen
			// before it registers with the service.
			setOpenFlag(true, logicalDeviceName);
			// register with the service any listeners added before open
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
			addErrorListener(null);
			
		}
		catch (RemoteException re)
		{
			// The catch for Exception comes last, so RemoteException and SecurityException keep
			// their own conversion and only other failures become unknown errors.
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Closes the service instance for objIndex and clears all six callback fields. The local
	 * listener vectors are not touched, so listeners added before close are registered again by
	 * the add calls in the next open.
	 */
	public synchronized void close() throws JposException
	{
		if (!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try
		{
			((IScanner) getProxy()).close(objIndex);
			// These assignments run only when the service close returns normally.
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
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
		finally
		{
			// The finally block resets the handle and the open flag even when the service close
			// throws, so the control counts as closed either way and a new open is not refused as
			// already open.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	
	/**
	 * Unlike the other getters, this one declares no JposException and does not throw when the
	 * control is closed.
	 */
	public int getState()
	{
		// Default result, kept when the control is not open or the service call fails; in both
		// cases JPOS_S_CLOSED is returned.
		int nState = JPOS_S_CLOSED;
		if (bOpen)
		{
			try
			{
				nState = ((IScanner) getProxy()).getState(objIndex);
			}
			catch (RemoteException re)
			{
				CommonUtil.convert2JposException(re);
			}
			catch (SecurityException se)
			{
				CommonUtil.convert2JposException(se);
			}
			catch (Exception e)
			{
			}
		}
		return nState;
	}
	
	/**
	 * Asks the service for the claim, and records the local claim flag with the timeout only after
	 * the service call succeeds; a failed claim leaves the local flag unchanged.
	 */
	public void claim(int timeout) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner) getProxy()).claim(objIndex, timeout);
			setClaimFlag(true, timeout);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Runs the service health check at the given level; the text it produces is read afterwards
	 * through getCheckHealthText.
	 */
	public void checkHealth(int level) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner) getProxy()).checkHealth(objIndex, level);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Passes command, data and object to the service. data is handed over unchanged, while object
	 * is wrapped so the service's result can be copied back into it.
	 */
	public void directIO(int command, int[] data,
			Object object) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			// SObjectExt wraps the caller's object for the service call; after the call sobj.obj
			// holds whatever object the service left there.
			SObjectExt sobj = new SObjectExt(object);
			((IScanner) getProxy()).directIO(objIndex, command, data, sobj);
			// Copies that result into the caller's object, so the caller sees the output through
			// the same reference it passed in; this step is skipped if the service call throws.
			CommonUtil.copyBack(sobj.obj, object);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Releases the claim on the service; the local claim flag is cleared, with timeout -1, only
	 * when the service release succeeds.
	 */
	public void release() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner) getProxy()).release(objIndex);
			setClaimFlag(false, -1);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Returns the service's text for the latest health check; only the open check is done locally.
	 */
	public String getCheckHealthText() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy())
					.getCheckHealthText(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Asks the service instead of the local flag kept by claim and release, so the answer is the
	 * service's own view of the claim.
	 */
	public boolean getClaimed() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy()).getClaimed(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Answers without the open check, since the value is held locally.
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
	 * Reads the enabled state from the service on each call; setDeviceEnabled is the only method
	 * here that updates the local flag.
	 */
	public boolean getDeviceEnabled() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy()).getDeviceEnabled(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * The local flag is changed through setDeviceEnabledFlag only after the service accepts the
	 * new value; a failed call leaves the local flag unchanged.
	 */
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner) getProxy()).setDeviceEnabled(objIndex,
					deviceEnabled);
			setDeviceEnabledFlag(deviceEnabled);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public String getDeviceServiceDescription() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy())
					.getDeviceServiceDescription(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public int getDeviceServiceVersion() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy())
					.getDeviceServiceVersion(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getFreezeEvents() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy()).getFreezeEvents(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Only the service holds the freeze setting; no local flag is updated here, and
	 * getFreezeEvents reads the setting back from the service.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner) getProxy()).setFreezeEvents(objIndex,
					freezeEvents);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public String getPhysicalDeviceDescription() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy())
					.getPhysicalDeviceDescription(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public String getPhysicalDeviceName() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner) getProxy())
					.getPhysicalDeviceName(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getAutoDisable() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getAutoDisable(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getCapCompareFirmwareVersion() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getCapCompareFirmwareVersion(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getCapStatisticsReporting() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getCapStatisticsReporting(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getCapUpdateFirmware() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getCapUpdateFirmware(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getCapUpdateStatistics() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getCapUpdateStatistics(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getDataEventEnabled() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getDataEventEnabled(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public boolean getDecodeData() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getDecodeData(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the byte array as the service delivered it; this method does not copy or check it,
	 * so an empty or null array is passed on as is.
	 */
	public byte[] getScanData() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getScanData(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Same pass-through as getScanData, for the label bytes, with no copying or checking here.
	 */
	public byte[] getScanDataLabel() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getScanDataLabel(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public int getCapPowerReporting() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getCapPowerReporting(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	
	/**
	 * The count comes from the service on each call; nothing is cached in this control.
	 */
	public int getDataCount() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getDataCount(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public int getPowerNotify() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getPowerNotify(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public int getPowerState() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getPowerState(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public int getScanDataType() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			return ((IScanner)getProxy()).getScanDataType(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Only the open check is done here; the work happens in the service instance for objIndex.
	 */
	public void clearInput() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).clearInput(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public void clearInputProperties() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).clearInputProperties(objIndex);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * firmwareFileName and result go straight to the service; this method neither reads nor fills
	 * result itself.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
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
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * statisticsBuffer goes to the service unchanged; any content the caller finds in it
	 * afterwards comes from that call, not from this method.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Forwarded without a local flag, like setFreezeEvents; getAutoDisable reads the setting back
	 * from the service.
	 */
	public void setAutoDisable(boolean autoDisable) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).setAutoDisable(objIndex, autoDisable);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * No local state changes here; getDataEventEnabled asks the service for the current value.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	public void setDecodeData(boolean decodeData) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).setDecodeData(objIndex, decodeData);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Like setDeviceEnabled, records the value locally through setPowerNotifyFlag only after the
	 * service accepts it.
	 */
	public void setPowerNotify(int powerNotify) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).setPowerNotify(objIndex, powerNotify);
			setPowerNotifyFlag(powerNotify);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * This method does not check the file name; it is passed to the service as given.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).updateFirmware(objIndex, firmwareFileName);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * statisticsBuffer is forwarded as given, with only the open check done locally.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try
		{
			((IScanner)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re)
		{
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se)
		{
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e)
		{
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
}
