/*
 * Client-side MICR device control that forwards each JavaPOS call to a remote IMICR proxy and tags
 * it with objIndex. open() gets that session index from the service, and close() resets it to -1.
 * Events are wired lazily: the add*Listener methods keep application listeners locally and
 * register one bridge object per event type with the service. That happens only while the control
 * is open and at least one listener is registered; the remove*Listener methods unregister the
 * bridge when the last listener leaves. Nearly every other method checks bOpen, calls the proxy,
 * converts RemoteException or SecurityException through CommonUtil.convert2JposException, and
 * wraps any other exception as an unknown JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IMICR;
import com.hp.android.possdk.MICRClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * bOpen, objIndex, mClient, the listener collections, the bridge fields and the set*Flag helpers
 * are not declared here, so they come from BaseJposControl. This class adds the MICR-specific
 * proxy calls on top of them.
 */
public class MICR extends BaseJposControl implements JposConst
{
	/**
	 * Local text returned by getDeviceControlDescription with no service call, so it can be read
	 * before open().
	 */
	protected String deviceControlDescription = "JavaPOS MICR Device Control";
	/**
	 * Returned unchanged by getDeviceControlVersion; like the description, it never involves the
	 * service.
	 */
	protected int deviceControlVersion = 1014000;

	public MICR()
	{
		// Only creates the client and stores it in the inherited mClient. No session exists and no
		// service call is made until open().
		mClient = MICRClient.createClient();
	}
		
	/** Register a data event listener and set up the backward
		communication with the service if needed */
	public void addDataListener(DataListener listener)
	{
		// Locking the same collection as removeDataListener means the size test and the
		// dataListener bridge field are read and changed together. Without the lock, a concurrent
		// add and remove could leave the bridge registration out of step with the listener count.
		synchronized(dataListeners)
		{
			// A null argument is not stored, but it still runs the bridge check below. open()
			// relies on this, calling addDataListener(null) so that listeners added while the
			// device was closed get their bridge.
			if (listener != null)
			{
				dataListeners.addElement(listener);
			}

			// If device is opened, there are registered listeners and 
			// the backward communication is not setup yet, then setup backward
			// communication
			if (bOpen && (dataListener == null) && 
			    (dataListeners.size() != 0))
			{
				try
				{
					// The bridge is created before the remote call because the service needs it as
					// an argument. If the call throws, the field is reset to null so a later add
					// or open() tries the registration again. The exception is not passed on, so
					// the caller gets no sign that data events will not arrive.
					dataListener = new CDataListener();
					((IMICR)getProxy()).addDataListener(objIndex, 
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

	/** Remove the data event listener. */
	public void removeDataListener(DataListener listener)
	{
		// Uses the same lock as addDataListener, so a removal cannot interleave with the
		// registration check.
		synchronized(dataListeners)
		{
			// The teardown below depends only on the collection size after this call, not on
			// whether this particular listener had been registered.
			dataListeners.removeElement(listener);

			// If device is opened, and the backward communication is already
			// setup and the last listener is removed, then remove the
			// backward communication.
			if (bOpen && (dataListener != null) && 
			    (dataListeners.size() == 0))
			{
				try
				{
					((IMICR)getProxy()).removeDataListener(objIndex, 
									    dataListener);
					// The field is cleared only once the service has accepted the removal. If the
					// remote call fails, the field keeps the bridge, so a later add will not
					// register a second one and a later removal can try again.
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

	/** Register a direct IO event listener and set up the backward
		communication with the service if needed */
	public void addDirectIOListener(DirectIOListener listener)
	{
		// Same lazy pattern as addDataListener, applied to direct IO events and their own
		// collection and lock.
		synchronized(directIOListeners)
		{
			if (listener != null)
			{
				// Null is skipped here, which lets open() call this with null purely to trigger
				// the bridge check.
				directIOListeners.addElement(listener);
			}

			// If device is opened, there are registered listeners and 
			// the backward communication is not setup yet, then setup backward
			// communication
			if (bOpen && (directIOListener == null) && 
			    (directIOListeners.size() != 0))
			{
				try
				{
					// On a remote or security failure the field returns to null, so the next add
					// or open() retries the registration.
					directIOListener = 
						new CDirectIOListener();
					((IMICR)getProxy()).addDirectIOListener(objIndex, 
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

	/** Remove the direct IO event listener. */
	public void removeDirectIOListener(DirectIOListener listener)
	{
		// Shares its lock with addDirectIOListener so the size test and the bridge field change
		// together.
		synchronized(directIOListeners)
		{
			directIOListeners.removeElement(listener);

			// If device is opened, and the backward communication is already
			// setup and the last listener is removed, then remove the
			// backward communication.
			if (bOpen && (directIOListener != null) && 
			    (directIOListeners.size() == 0))
			{
				try
				{
					((IMICR)getProxy()).removeDirectIOListener(objIndex, 
										   directIOListener);
					// The bridge is kept if the service call throws, which keeps add from
					// registering a duplicate bridge.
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

	/** Register a status update listener and set up the backward
		communication with the service if needed */
	public void addStatusUpdateListener(StatusUpdateListener listener)
	{
		// Same lazy bridge pattern, for status update events.
		synchronized(statusUpdateListeners)
		{
			if (listener != null)
			{
				// A null argument only triggers the registration check; open() uses it that way.
				statusUpdateListeners.addElement(listener);
			}

			// If device is opened, there are registered listeners and 
			// the backward communication is not setup yet, then setup backward
			// communication
			if (bOpen && (statusUpdateListener == null) && 
			    (statusUpdateListeners.size() != 0))
			{
				try
				{
					// The bridge exists before the call so it can be handed to the service; it is
					// reset to null when registration throws.
					statusUpdateListener = 
						new CStatusUpdateListener();
					((IMICR)getProxy()).addStatusUpdateListener(objIndex, 
										     statusUpdateListener);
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

	/** Remove the status update listener. */
	public void removeStatusUpdateListener(StatusUpdateListener listener)
	{
		// Uses the same lock as addStatusUpdateListener.
		synchronized(statusUpdateListeners)
		{
			statusUpdateListeners.removeElement(listener);

			// If device is opened, and the backward communication is already
			// setup and the last listener is removed, then remove the
			// backward communication.
			if (bOpen && (statusUpdateListener != null) && 
			    (statusUpdateListeners.size() == 0))
			{
				try
				{
					((IMICR)getProxy()).removeStatusUpdateListener(objIndex, 
										       statusUpdateListener);
					// Cleared only after a successful remote removal; a failure leaves the bridge
					// recorded.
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

	/** Register an error listener and set up the backward
		communication with the service if needed */
	public void addErrorListener(ErrorListener listener)
	{
		// Same lazy bridge pattern, for error events.
		synchronized(errorListeners)
		{
			if (listener != null)
			{
				errorListeners.addElement(listener);
			}

			// If device is opened, there are registered listeners and 
			// the backward communication is not setup yet, then setup backward
			// communication
			if (bOpen && (errorListener == null) && 
			    (errorListeners.size() != 0))
			{
				try
				{
					// On failure the field is reset so a later add or open() can register again;
					// no exception reaches the caller.
					errorListener = new CErrorListener();
					((IMICR)getProxy()).addErrorListener(objIndex, 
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

	/** Remove the error listener. */
	public void removeErrorListener(ErrorListener listener)
	{
		// Shares its lock with addErrorListener so the registration check cannot interleave with
		// this removal.
		synchronized(errorListeners)
		{
			errorListeners.removeElement(listener);

			// If device is opened, and the backward communication is already
			// setup and the last listener is removed, then remove the
			// backward communication.
			if (bOpen && (errorListener != null) && 
			    (errorListeners.size() == 0))
			{
				try
				{
					((IMICR)getProxy()).removeErrorListener(objIndex, 
									       errorListener);
					// Cleared only after the service accepted the removal, so a failed removal
					// keeps the bridge recorded.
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
	
	/******************************************
	 * Superclass method implementations
	 *****************************************/
	@Override
	public synchronized void open(String logicalDeviceName) 
		throws jpos.JposException
	{
		// A second open is refused locally before any service call, leaving the current session
		// and objIndex untouched.
		if (bOpen) {
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		}
		
		try {
			// The service gets the current objIndex and whichever bridge objects are held, which
			// close() resets to null. It returns the index every later call must pass; objIndex
			// changes only if this call returns normally.
			objIndex = ((IMICR)getProxy()).open(objIndex, logicalDeviceName,
											   	  dataListener, directIOListener, 
											   	  errorListener, statusUpdateListener, 
											   	  outputCompleteListener, transitionListener);
		// This call has to precede the null listener calls below, because each add*Listener
		// registers its bridge only when bOpen is true. Swapping the order would leave listeners
		// added before open() without events.
		setOpenFlag(true, logicalDeviceName);
		// Check the backward communication
		addDataListener(null);
		// These null calls add no listener; each one only registers a bridge for an event type
		// that already has listeners.
		addDirectIOListener(null);
		addStatusUpdateListener(null);
		addErrorListener(null);
		} catch ( RemoteException|SecurityException re) {
			// The add*Listener calls do not pass on their own remote failures, so a failed bridge
			// registration never makes open() fail.
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	

	@Override
	public synchronized void close() 
		throws jpos.JposException
	{
		// Closing a closed control throws at once, without contacting the service.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).close(objIndex);
			// The bridges are dropped only after the service has closed the session. The next
			// open() then passes null bridges, and its null add*Listener calls create fresh ones.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// The finally block runs even when the remote close throws, so the control ends up
			// locally closed with objIndex -1. A repeated close() is then refused as not open.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	@Override
	public int  getState() {
		// A closed control reports JPOS_S_CLOSED without asking the service.
		int nState = JPOS_S_CLOSED;
		if (bOpen) {
			try {
				nState = ((IMICR)getProxy()).getState(objIndex);
			} catch ( RemoteException|SecurityException re) {
				// Nothing is thrown from here, so on failure the method returns JPOS_S_CLOSED.
				CommonUtil.convert2JposException(re) ;
			} catch (Exception e) {
			}
		}
		return nState;		
	}

	@Override
	public void claim(int timeout) throws jpos.JposException {
		// Unlike open() and close(), this method is not synchronized; it only needs the open
		// check.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).claim(objIndex, timeout);
			// The local claim flag is set only after the service granted the claim, and the
			// timeout is passed through unchanged. If the service throws, the flag is left as it
			// was.
			setClaimFlag(true, timeout);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void checkHealth(int level) throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		// The health check level is passed through unchanged; its text result is read separately
		// through getCheckHealthText.
		try {
			((IMICR)getProxy()).checkHealth(objIndex,level);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public void directIO(int command, int[] data, Object object) throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// The caller's object is wrapped so the service can carry a result back in sobj.obj;
			// the int array goes to the proxy as is.
			SObjectExt sobj = new SObjectExt(object);
			((IMICR)getProxy()).directIO(objIndex, command,data,sobj);
			// Runs only after the remote call succeeds. If the call throws, copyBack is skipped
			// and the caller's object is left as it was.
			CommonUtil.copyBack(sobj.obj, object);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}

	@Override
	public void release() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).release(objIndex);
			// The claim flag is cleared with a -1 timeout, and only once the service has released
			// the device.
			setClaimFlag(false, -1);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getCheckHealthText() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// The text is fetched from the service on every call; nothing is cached here.
			return ((IMICR)getProxy()).getCheckHealthText(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public boolean getClaimed() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// Asks the service each time rather than reading the flag that claim and release keep
			// locally.
			return ((IMICR)getProxy()).getClaimed(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public String getDeviceControlDescription() {
		// No open check: the value is local, so it can be read at any time.
		return deviceControlDescription;
	}

	@Override
	public int getDeviceControlVersion() {
		// Also local and readable while closed, unlike the service version below.
		return deviceControlVersion;
	}

	@Override
	public boolean getDeviceEnabled() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Reads the enabled state from the service, not from the local flag that
			// setDeviceEnabled updates.
			return ((IMICR)getProxy()).getDeviceEnabled(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}

	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// The local flag follows the service only when the remote call succeeds; a failure
			// leaves it unchanged.
			setDeviceEnabledFlag(deviceEnabled);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}

	@Override
	public String getDeviceServiceDescription() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Passes the service's description through as is.
			return ((IMICR)getProxy()).getDeviceServiceDescription(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	@Override
	public int getDeviceServiceVersion() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			// Returns the service's own version number, which can differ from
			// deviceControlVersion.
			return ((IMICR)getProxy()).getDeviceServiceVersion(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}

	@Override
	public boolean getFreezeEvents() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// Read from the service each time, because setFreezeEvents keeps no local copy.
			return ((IMICR)getProxy()).getFreezeEvents(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}

	@Override
	public void setFreezeEvents(boolean freezeEvents) throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		try {
			((IMICR)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}

	@Override
	public String getPhysicalDeviceDescription() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// Passed through from the service without checks.
			return ((IMICR)getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	
	}

	@Override
	public String getPhysicalDeviceName() throws jpos.JposException {
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			// Passed through from the service without checks.
			return ((IMICR)getProxy()).getPhysicalDeviceName(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	
	}
	/**********************************
	 * Property
	 **********************************/
	
	public String getAccountNumber() throws jpos.JposException 
	{ 
		// This and the following property getters share one pattern: refuse when closed, then
		// return the service's value as is, with no caching or parsing here.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getAccountNumber(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	
	/**
	 * The amount comes back as the service's string, unchanged; no numeric conversion happens in
	 * this class.
	 */
	public String getAmount() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getAmount(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Returned exactly as the service supplies it.
	 */
	public String getBankNumber() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getBankNumber(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Returned exactly as the service supplies it.
	 */
	public String getEPC() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getEPC(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The raw data string is passed through untouched; splitting it into fields is left to the
	 * service and the other getters.
	 */
	public String getRawData() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getRawData(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}	
	}
	
	/**
	 * Returned exactly as the service supplies it.
	 */
	public String getSerialNumber() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getSerialNumber(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Returned exactly as the service supplies it.
	 */
	public String getTransitNumber() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getTransitNumber(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Read from the service on each call, because setAutoDisable stores nothing locally.
	 */
	public boolean getAutoDisable() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getAutoDisable(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Capability values are read from the service on every call rather than cached at open().
	 */
	public boolean getCapCompareFirmwareVersion() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Fetched from the service each time.
	 */
	public boolean getCapStatisticsReporting() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapStatisticsReporting(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Fetched from the service each time.
	 */
	public boolean getCapUpdateFirmware() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapUpdateFirmware(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Fetched from the service each time.
	 */
	public boolean getCapUpdateStatistics() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapUpdateStatistics(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
		
	}
	
	/**
	 * Fetched from the service each time.
	 */
	public boolean getCapValidationDevice() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapValidationDevice(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Reflects the service's state, since setDataEventEnabled keeps no local copy.
	 */
	public boolean getDataEventEnabled() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getDataEventEnabled(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Returned as the service's integer, unmapped.
	 */
	public int getCapPowerReporting() throws jpos.JposException 
	{
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCapPowerReporting(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Returned as the service's integer, unmapped.
	 */
	public int getCheckType() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCheckType(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * Returned as the service's integer, unmapped.
	 */
	public int getCountryCode() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getCountryCode(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}
	
	/**
	 * The count comes from the service, so it reflects data queued there rather than anything held
	 * by this control.
	 */
	public int getDataCount() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getDataCount(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		
	}

	/**
	 * Read from the service, not from the flag that setPowerNotify records locally.
	 */
	public int getPowerNotify() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getPowerNotify(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Asked of the service on every call.
	 */
	public int getPowerState() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			return ((IMICR)getProxy()).getPowerState(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**********************************
	 * Method
	 **********************************/
	public void beginInsertion(int timeout) throws jpos.JposException 
	{
		// The timeout goes to the service unchanged; this class applies no range check and does
		// not wait itself.
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).beginInsertion(objIndex, timeout);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The timeout goes to the service unchanged, with no local validation or waiting.
	 */
	public void beginRemoval(int timeout) throws jpos.JposException 
	{
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).beginRemoval(objIndex, timeout);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	/**
	 * Clearing happens only on the service side; nothing is buffered locally to clear.
	 */
	public void clearInput() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).clearInput(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Purely forwarded; any cleared property values are seen only through later getter calls to
	 * the service.
	 */
	public void clearInputProperties() throws JposException
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).clearInputProperties(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	
	}
	/**
	 * The result array is handed to the service as is. The method itself returns nothing, so the
	 * caller reads the comparison outcome from what the service leaves there.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName,result);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Forwarded with only the session index; the matching beginInsertion call is not tracked here.
	 */
	public void endInsertion() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).endInsertion(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Forwarded with only the session index; the matching beginRemoval call is not tracked here.
	 */
	public void endRemoval() throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).endRemoval(objIndex);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}

	/**
	 * The statistics names string is passed unchanged; no parsing or validation happens here.
	 */
	public void resetStatistics(String statisticsBuffer) throws jpos.JposException 
	{
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The array is passed straight to the proxy, and this method returns nothing. Any retrieved
	 * statistics can reach the caller only through that array.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Sent to the service only, with no local flag, so getAutoDisable must ask the service again.
	 */
	public void setAutoDisable(boolean autoDisable) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).setAutoDisable(objIndex, autoDisable);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * Sent to the service only, with no local flag, so getDataEventEnabled must ask the service
	 * again.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	@Override
	public void setPowerNotify(int powerNotify) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).setPowerNotify(objIndex, powerNotify);
			// The local power-notify flag is updated only after the service accepted the value; if
			// the call throws, it keeps its old value.
			setPowerNotifyFlag(powerNotify);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	
	/**
	 * The file name goes to the service unchanged. This method does not wait for or report the
	 * update's progress itself.
	 */
	public void updateFirmware(String firmwareFileName) throws jpos.JposException 
	{ 
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
	/**
	 * The statistics string is forwarded unchanged to the service, which does any parsing.
	 */
	public void updateStatistics(String statisticsBuffer) throws jpos.JposException 
	{  
		if (!bOpen) {
			throw CommonUtil.generateNoOpenJposException();
		}
		
		try {
			((IMICR)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch ( RemoteException|SecurityException re) {
			throw CommonUtil.convert2JposException(re) ;
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}		
	}
}
