/*
 * Exposes a cash drawer, served through a remote proxy, as a JavaPOS-style device control. Most
 * operations check the inherited open flag, call the proxy with objIndex (the handle that open
 * obtains), and turn RemoteException, SecurityException or any other failure into a JposException.
 * The listener methods keep local lists and register one bridge listener of each kind with the
 * service. They do so only while the control is open and the list is non-empty. open must come
 * before the device calls, and close always resets the handle to -1 and clears the open flag, even
 * when the remote close fails.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CashDrawerClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICashDrawer;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Most methods below follow one pattern: reject the call with a no-open exception unless bOpen is
 * set, forward it to the ICashDrawer proxy with objIndex, and then, for a few setters, update a
 * local flag only after the remote call returns.
 */
public class CashDrawer extends BaseJposControl implements JposConst
{
	/**
	 * Only builds the client object; there is no service handle yet, so every device call before
	 * open fails with the no-open exception.
	 */
	public CashDrawer()
	{
		mClient = CashDrawerClient.createClient();
	}

	public void addDirectIOListener(DirectIOListener l)
	{
		// Locking the list makes adding a listener and creating the bridge one step, so two
		// concurrent adds cannot both see a null bridge and register it twice.
		synchronized (directIOListeners) {
			// A null argument is allowed so that open can call this method only to register the
			// bridge for listeners that were added while the control was closed.
			if (l != null)
				directIOListeners.addElement(l);
			// The bridge is registered only when the control is open, no bridge exists yet, and at
			// least one listener is waiting. For example, if two listeners are added before open,
			// nothing is registered remotely; open then calls this with null, sees a list size of
			// 2 and creates one bridge.
			if ((bOpen) && (directIOListener == null) && (directIOListeners.size() != 0)) {
				try {
					directIOListener = new CDirectIOListener();
					((ICashDrawer) getProxy()).addDirectIOListener(objIndex, directIOListener);
				}
				catch (RemoteException re) {
					// Resetting the field leaves the local listener in the list, and a later add
					// or open will retry the remote registration.
					directIOListener = null;
				}
				catch (SecurityException se) {
					directIOListener = null;
				}
			}
		}
	}

	public void removeDirectIOListener(DirectIOListener l)
	{
		synchronized (directIOListeners) {
			// removeElement drops only the first match, so a listener that was added twice must be
			// removed twice before the list can become empty.
			directIOListeners.removeElement(l);
			// The bridge is unregistered only when the last local listener is gone; removing one
			// of several listeners leaves the remote registration in place.
			if ((bOpen) && (directIOListener != null) && (directIOListeners.size() == 0)) {
				try {
					((ICashDrawer) getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// The field is cleared only after the remote removal succeeds. If that removal
					// fails, the bridge stays set, and a later call made while the list is still
					// empty tries again.
					directIOListener = null;
				}
				catch (RemoteException re) {
				}
				catch (SecurityException se) {
				}
			}
		}
	}

	public void addStatusUpdateListener(StatusUpdateListener l)
	{
		// Same scheme as the direct IO listeners: a local list, plus at most one bridge registered
		// with the service while the control is open.
		synchronized(statusUpdateListeners) {
			if(l != null)
				statusUpdateListeners.addElement(l);
			// As above, a null argument from open registers the bridge for status listeners that
			// were added before open.
			if ((bOpen) && (statusUpdateListener == null) && (statusUpdateListeners.size() != 0)) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((ICashDrawer) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				}
				catch (RemoteException e) {
					// On failure the bridge is dropped, so the next add or open starts over with a
					// fresh one.
					statusUpdateListener = null;
				}
				catch (SecurityException e) {
					statusUpdateListener = null;
				}
			}
		}
	}

	public void removeStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized(statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			// The remote registration is removed only when the list becomes empty and a bridge
			// exists.
			if ((bOpen) && (statusUpdateListener != null) && (statusUpdateListeners.size() == 0)) {
				try {
					((ICashDrawer) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// If the remote call throws, the bridge is kept, so the state still matches
					// what the service may hold.
					statusUpdateListener = null;
				}
				catch (RemoteException e) {
				}
				catch (SecurityException e) {
				}
			}
		}
	}

	/**
	 * Synchronized so that two threads cannot both pass the bOpen check and open the device twice
	 * on the same control.
	 */
	synchronized public void open(String logicalDeviceName) throws JposException
	{
		if (bOpen)
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "Device Control already open");

		try {
			// The handle returned by the service replaces objIndex, and every later call passes
			// it. The current listener fields go along with it.
			objIndex = ((ICashDrawer) getProxy()).open(objIndex, logicalDeviceName, dataListener,
						directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
			// The open flag must be set before the two add calls, because they register bridges
			// only when bOpen is true; called earlier, they would do nothing.
			setOpenFlag(true, logicalDeviceName);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
		}
		catch (RemoteException re) {
			// Remote and permission failures leave bOpen unset, so the caller can retry open.
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			// Catches anything else, for example an unchecked exception from the proxy, and
			// reports it as an unknown JposException.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Synchronized together with open, so a close cannot interleave with a concurrent open on this
	 * control.
	 */
	synchronized public void close() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).close(objIndex);

			// These fields are cleared only when the remote close succeeds. Because the add
			// methods create a bridge only when the field is null, clearing them lets the next
			// open build fresh bridges for the listeners still in the local lists.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
		finally {
			// Runs even when the remote close throws, so the control always ends up closed locally
			// with handle -1, and a new open is then allowed.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Never throws. It reports JPOS_S_CLOSED when the control is not open and also when the remote
	 * query fails.
	 */
	public int getState()
	{
		// The default stays in place unless the proxy returns a value.
		int nState = JPOS_S_CLOSED;

		if(bOpen) {
			try {
				nState = ((ICashDrawer) getProxy()).getState(objIndex);
			}
			catch (RemoteException re) {
				// The converted exception is discarded, so a failure is silent and the method
				// returns the closed state.
				CommonUtil.convert2JposException(re);
			}
			catch (SecurityException se) {
				CommonUtil.convert2JposException(se);
			}
			catch (Exception e) {}
		}

		return nState;
	}

	/**
	 * Unlike open and close, this is not synchronized. The timeout is forwarded unchanged.
	 */
	public void claim(int timeout) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).claim(objIndex, timeout);
			// The local claim flag is set only after the service accepts the claim; a failed claim
			// leaves it unchanged.
			setClaimFlag(true, timeout);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}

	}

	/**
	 * The level is forwarded unchanged; the text of the result is read afterwards through
	 * getCheckHealthText.
	 */
	public void checkHealth(int level) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).checkHealth(objIndex, level);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void directIO(int command, int[] data, Object object) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// The caller's object is wrapped so it can travel through the proxy call. The data
			// array is passed as is.
			SObjectExt sobj = new SObjectExt(object);
			((ICashDrawer) getProxy()).directIO(objIndex, command, data, sobj);
			// After the call, the wrapped value sobj.obj and the caller's object are handed to
			// CommonUtil.copyBack; if the proxy throws, this step is skipped.
			CommonUtil.copyBack(sobj.obj, object);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void release() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).release(objIndex);
			// The flag is cleared with -1 as the timeout, and only after the service has released
			// the device.
			setClaimFlag(false, -1);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getCheckHealthText() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			// Like the other getters that follow, this has no local cache: each read is a proxy
			// call and needs the control to be open.
			return ((ICashDrawer) getProxy()).getCheckHealthText(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	public boolean getClaimed() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getClaimed(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Returns a local field without an open check or a proxy call, so it works even when the
	 * control is closed.
	 */
	public String getDeviceControlDescription()
	{
		return deviceControlDescription;
	}


	/**
	 * Like the description, this is a local value available at any time.
	 */
	public int getDeviceControlVersion()
	{
		return deviceControlVersion;
	}


	public boolean getDeviceEnabled()  throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getDeviceEnabled(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setDeviceEnabled(boolean deviceEnabled) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// The local enabled flag is updated only after the remote setter succeeds, so a
			// failure leaves it matching the previous state.
			setDeviceEnabledFlag(deviceEnabled);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getDeviceServiceDescription() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getDeviceServiceDescription(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getDeviceServiceVersion() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getDeviceServiceVersion(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getFreezeEvents() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getFreezeEvents(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setFreezeEvents(boolean freezeEvents) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		// Unlike setDeviceEnabled and setPowerNotify, no local flag is updated here; the value
		// lives only in the service.
		try {
			((ICashDrawer) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceDescription() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getPhysicalDeviceDescription(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public String getPhysicalDeviceName() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getPhysicalDeviceName(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapCompareFirmwareVersion() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapCompareFirmwareVersion(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatisticsReporting() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapStatisticsReporting(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatus() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapStatus(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapStatusMultiDrawerDetect() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapStatusMultiDrawerDetect(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateFirmware() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapUpdateFirmware(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getCapUpdateStatistics() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapUpdateStatistics(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getDrawerOpened() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getDrawerOpened(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getCapPowerReporting() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getCapPowerReporting(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerNotify() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getPowerNotify(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public int getPowerState() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			return ((ICashDrawer) getProxy()).getPowerState(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void openDrawer() throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).openDrawer(objIndex);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The caller's array is passed straight to the proxy and no local copy is made.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void setPowerNotify(int powerNotify) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).setPowerNotify(objIndex, powerNotify);
			// The local power notify flag follows the remote value only after the remote setter
			// succeeds.
			setPowerNotifyFlag(powerNotify);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateFirmware(String firmwareFileName) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).updateFirmware(objIndex, firmwareFileName);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public void updateStatistics(String statisticsBuffer) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The four beep values are forwarded unchanged with the handle. Whether and how long the call
	 * blocks depends on the service.
	 */
	public void waitForDrawerClose(int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) throws JposException
	{
		if (!bOpen)
			throw CommonUtil.generateNoOpenJposException();

		try {
			((ICashDrawer) getProxy()).waitForDrawerClose(objIndex, beepTimeout, beepFrequency, beepDuration, beepDelay);
		}
		catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		}
		catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		}
		catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned by getDeviceControlDescription without contacting the service.
	 */
	protected String deviceControlDescription = "JavaPOS CashDrawer Device Control";
	/**
	 * Returned as is by getDeviceControlVersion; it is never read from or checked against the
	 * service.
	 */
	protected int deviceControlVersion = 1014000;
}
