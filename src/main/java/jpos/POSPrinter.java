/*
 * JavaPOS POSPrinter control that forwards every property read, property write and printer
 * operation to an IPOSPrinter proxy, together with objIndex, the session handle that open gets
 * from the service. Almost every method has the same shape: throw the no-open JposException unless
 * bOpen is set, call the proxy method of the same name, convert RemoteException or
 * SecurityException through CommonUtil, and wrap any other exception as an unknown error.
 * Application listeners live in local lists, and each event type gets a remote bridge only while
 * the control is open and that list is non-empty.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IPOSPrinter;
import com.hp.android.possdk.POSPrinterClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * The open, claim and enable flags, objIndex, getProxy and the listener lists and bridge fields
 * used throughout are not declared in this class and come from its supertypes. JposConst supplies
 * constants such as JPOS_E_ILLEGAL and JPOS_S_CLOSED, which are used unqualified.
 */
public class POSPrinter extends BaseJposControl implements JposConst{
	/**
	 * Runs the base constructor first, then stores the client made by
	 * POSPrinterClient.createClient in mClient. Nothing here contacts a device; the first call
	 * that reaches the service for a session is open, which obtains objIndex.
	 */
	public POSPrinter(){
		super();
		mClient = POSPrinterClient.createClient();
	}
	/**
	 * Plain field returned by getDeviceControlDescription, so that getter needs neither an open
	 * device nor a remote call.
	 */
	protected String deviceControlDescription = "JavaPOS POSPrinter Device Control";
	/**
	 * Returned as is by getDeviceControlVersion; like the description, it is answered locally and
	 * works before open.
	 */
	protected int deviceControlVersion = 1014000;
	
	/**
	 * Adds l to the local list, then makes sure a single CDirectIOListener bridge is registered
	 * with the service while the control is open and the list is non-empty. Passing null adds
	 * nothing but still runs the registration check, which is how open bridges listeners added
	 * earlier. Example: two listeners added before open give a list of size 2 and no bridge;
	 * open's addDirectIOListener(null) then creates one bridge, and any later add only appends
	 * because the field is no longer null.
	 */
	public void addDirectIOListener(DirectIOListener l)
	{
		// The list itself is the lock, so the size test and the change to the bridge field happen
		// as one step; two threads adding at once cannot both see a null bridge and register
		// twice.
		synchronized (directIOListeners) {
			if(l != null)
			{
				// Duplicates are kept: adding the same listener twice stores it twice, and one
				// removeDirectIOListener call takes out only the first copy.
				directIOListeners.addElement(l);
			}
			// All three conditions must hold: the control is open, no bridge exists yet, and at
			// least one listener waits. While the control is closed, adds only fill the list.
			if(bOpen && directIOListener == null && directIOListeners.size() != 0)
			{
				try {
					// The bridge is created before the remote call so the very object handed to
					// the proxy is the one kept in the field and later passed to
					// removeDirectIOListener on the service.
					directIOListener = new CDirectIOListener();
					((IPOSPrinter)this.getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException e) {
					// Reset after a failed registration so a later add, or the null add made by
					// open, tries again instead of treating a bridge as live. The caller is not
					// told that registration failed.
					directIOListener = null;
				}catch (SecurityException se)
				{
					directIOListener = null;
				}
			}
		}
	}
	
	/**
	 * Removes l from the list and, when that leaves the list empty while the control is open,
	 * unregisters the bridge with the service. Removing a listener that is not in the list, or
	 * null, leaves the list unchanged, and the bridge stays as long as any listener remains.
	 */
	public void removeDirectIOListener(DirectIOListener l)
	{
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			// Unregisters only when the last listener is gone. Example: with two listeners,
			// removing one leaves size 1, so the bridge and the remote registration stay in place.
			if(bOpen && directIOListener != null && directIOListeners.size() == 0)
			{
				try {
					((IPOSPrinter)this.getProxy()).removeDirectIOListener(objIndex, directIOListener);
					// Cleared only after the service accepted the unregistration; if that call
					// throws, the reference stays set and nothing is reported to the caller.
					directIOListener = null;
				} catch (RemoteException e) {
				}catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Same list-plus-bridge arrangement as addDirectIOListener, for status events: listeners can
	 * be added at any time, and one CStatusUpdateListener bridge is registered once the control is
	 * open and the list is non-empty.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners) {
			if(l != null)
			{
				statusUpdateListeners.addElement(l);
			}
			// Example on an open control with an empty list: the first add makes size 1 while the
			// bridge is null, so a bridge is created and registered; a second add finds the bridge
			// set and only grows the list to 2.
			if(bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0)
			{
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((IPOSPrinter)this.getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException e) {
					// A failed registration leaves the field null, so the listener stays in the
					// list but status events are bridged only after a later add or a new open
					// retries.
					statusUpdateListener = null;
				}catch (SecurityException se)
				{
					statusUpdateListener = null;
				}
			}
		}
	}
	
	/**
	 * Removing the last status listener while open unregisters the bridge; while the control is
	 * closed, only the list changes.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l)
	{
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			// The size is tested after the removal, so removing the only listener gives 0 and
			// triggers unregistration in the same call.
			if(bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0)
			{
				try {
					((IPOSPrinter)this.getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
					// Because the field stays set when unregistration throws, a later add sees a
					// non-null bridge and only appends to the list instead of registering a second
					// bridge.
					statusUpdateListener = null;
				} catch (RemoteException e) {
				}catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Error events use the same arrangement. The CErrorListener bridge is created and registered
	 * under the errorListeners lock, the same object removeErrorListener locks, so adds and
	 * removes for error listeners never overlap.
	 */
	public void addErrorListener(ErrorListener l)
	{
		synchronized (errorListeners) {
			if(l != null)
			{
				errorListeners.addElement(l);
			}
			// A null l skips the list but not this test, so open's addErrorListener(null)
			// registers a bridge when error listeners were added before open.
			if(bOpen && errorListener == null && errorListeners.size() != 0)
			{
				try {
					errorListener = new CErrorListener();
					((IPOSPrinter)this.getProxy()).addErrorListener(objIndex, errorListener);
				} catch (RemoteException e) {
					// Both catch branches end the same way: the bridge is dropped locally and the
					// exception goes no further than this method.
					errorListener = null;
				}catch (SecurityException se)
				{
					errorListener = null;
				}
			}
		}
	}
	
	/**
	 * Unregisters the error bridge only when the removal empties the list while open; listeners
	 * still in the list keep the bridge registered.
	 */
	public void removeErrorListener(ErrorListener l)
	{
		synchronized (errorListeners) {
			errorListeners.removeElement(l);
			if(bOpen && errorListener != null && errorListeners.size() == 0)
			{
				try {
					((IPOSPrinter)this.getProxy()).removeErrorListener(objIndex, errorListener);
					// The reference is dropped only once the remote removal has returned normally,
					// so the field keeps matching what the service holds after a successful call.
					errorListener = null;
				} catch (RemoteException e) {
				}catch (SecurityException se)
				{
				}
			}
		}
	}

	/**
	 * Same pattern for output-complete events. Listeners added before open wait in the list and
	 * are bridged when open calls this method with null.
	 */
	public void addOutputCompleteListener(OutputCompleteListener l)
	{
		synchronized (outputCompleteListeners) {
			if(l != null)
			{
				outputCompleteListeners.addElement(l);
			}
			// Bridge creation depends on bOpen, so before open this method only appends to the
			// list and returns without contacting the service.
			if(bOpen && outputCompleteListener == null && outputCompleteListeners.size() != 0)
			{
				try {
					outputCompleteListener = new COutputCompleteListener();
					((IPOSPrinter)this.getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
				} catch (RemoteException e) {
					// As with the other add methods, RemoteException and SecurityException are
					// absorbed here, so adding a listener never throws from the remote side.
					outputCompleteListener = null;
				}catch (SecurityException se)
				{
					outputCompleteListener = null;
				}
			}
		}
	}
	
	/**
	 * Counterpart of addOutputCompleteListener: the bridge is unregistered only when the removal
	 * leaves zero listeners and the control is open.
	 */
	public void removeOutputCompleteListener(OutputCompleteListener l)
	{
		synchronized (outputCompleteListeners) {
			outputCompleteListeners.removeElement(l);
			if(bOpen && outputCompleteListener != null && outputCompleteListeners.size() == 0)
			{
				try {
					((IPOSPrinter)this.getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
					// Nulled after a successful unregistration so a later add on the still-open
					// control creates and registers a fresh bridge.
					outputCompleteListener = null;
				} catch (RemoteException e) {
				}catch (SecurityException se)
				{
				}
			}
		}
	}
	
	/**
	 * Asks the service to open logicalDeviceName and keeps the handle it returns in objIndex,
	 * which every later proxy call passes back. The method is synchronized, as close is, so an
	 * open and a close on the same instance cannot interleave.
	 */
	@Override
	public synchronized void open(String logicalDeviceName)throws JposException {
		// A second open fails with JPOS_E_ILLEGAL before any remote call, so the objIndex of the
		// live session is never overwritten.
		if(bOpen)
		{
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		}
		try{
			// The current bridge fields, including the data and transition ones, go along with the
			// request; objIndex is both sent and replaced by the service's reply, so a failed call
			// leaves it unchanged.
			objIndex = ((IPOSPrinter) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
			// The open state is recorded only after the remote open returns, so a failed open
			// leaves the control closed and the listener calls below are skipped.
			setOpenFlag(true, logicalDeviceName);
			// The null arguments add no listener. Each call only registers a bridge for a list
			// that already holds listeners, now that the open state is recorded, and each absorbs
			// its own remote failures, so open does not fail because of them.
			addDirectIOListener(null);
			addStatusUpdateListener(null);
			addErrorListener(null);
			addOutputCompleteListener(null);
		}catch (RemoteException | SecurityException re) {
			// Remote and security failures become JposExceptions through CommonUtil, so callers of
			// open handle only JposException.
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			// Any other exception, for example a ClassCastException if getProxy returned an object
			// of another type, is wrapped as an unknown-error JposException.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Ends the remote session and drops all six bridge references. Closing a control that is not
	 * open throws the no-open exception instead of doing nothing.
	 */
	@Override
	public synchronized void close() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).close(objIndex);
			// The bridges are nulled so the next open starts without them; its add calls then
			// create and register new bridges for the listeners still in the lists, which close
			// does not touch.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}finally{
			objIndex = -1;
			setOpenFlag(false, null);
		}

	}
	
	
	/**
	 * Unlike the property getters below, this one answers before open by returning JPOS_S_CLOSED
	 * without contacting the service. When the control is open, it returns the state the service
	 * reports.
	 */
	@Override
	public int getState() {
		// Default answer, used both when the control is not open and when the service query fails.
		int nState = JPOS_S_CLOSED;
		if(bOpen)
		{
			try{
				nState = ((IPOSPrinter) getProxy()).getState(objIndex);
			}catch (RemoteException | SecurityException re) {
				// The converted exception is not thrown, and the empty catch below absorbs
				// everything else, so getState always returns normally and falls back to
				// JPOS_S_CLOSED.
				CommonUtil.convert2JposException(re);
			}catch(Exception e){
			}
		}
		return nState;
	}
	
	
	
	/**
	 * Forwards the timeout unchanged to the service, which decides how long to wait for the claim.
	 */
	@Override
	public void claim(int timeout) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).claim(objIndex, timeout);
			// Recorded only after the remote claim returns, so a claim the service rejects by
			// throwing leaves the local claim flag as it was.
			setClaimFlag(true, timeout);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * level goes to the service unchanged; the text produced by the check is read afterwards
	 * through getCheckHealthText, which asks the service again and reads no stored value.
	 */
	@Override
	public void checkHealth(int level) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).checkHealth(objIndex, level);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	
	/**
	 * Passes command and data to the service, along with object wrapped in an SObjectExt, so that
	 * results can come back through the caller's own object.
	 */
	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			// The wrapper carries object across the remote call; after the call, the service's
			// version of the object is read from sobj.obj.
			SObjectExt sobj = new SObjectExt(object);
			((IPOSPrinter) getProxy()).directIO(objIndex, command, data, sobj);
			// Copies the returned object into the caller's object. It runs only when the proxy
			// call returned normally; after a failure this copy is skipped.
			CommonUtil.copyBack(sobj.obj, object);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Counterpart of claim: the local claim flag is cleared, with -1 as the timeout, only after
	 * the service releases the device.
	 */
	@Override
	public void release() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).release(objIndex);
			setClaimFlag(false, -1);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Fetched from the service on every call. This class supplies no default, so before any
	 * checkHealth the caller gets whatever the service holds.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCheckHealthText(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Asks the service rather than reading the flag that claim and release keep, so the answer
	 * reflects the service's view of the claim.
	 */
	@Override
	public boolean getClaimed() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getClaimed(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Answered from the field set when the object was built; no open check and no remote call, so
	 * it works on a closed control.
	 */
	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}
	/**
	 * Like the description getter, it needs no session; the value never changes during the life of
	 * the object because nothing in this class assigns the field.
	 */
	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}
	/**
	 * Read from the service, not from the flag that setDeviceEnabled records, so the answer is
	 * whatever the service currently reports.
	 */
	@Override
	public boolean getDeviceEnabled() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getDeviceEnabled(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Sends the new enabled state to the service first and updates the local flag only afterwards.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// Skipped when the proxy call throws, so the local flag never shows a state the
			// service refused.
			setDeviceEnabledFlag(deviceEnabled);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The description string comes from the service for this session; before open, the no-open
	 * exception is thrown instead.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getDeviceServiceDescription(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Returned exactly as the service reports it; this class does not compare it with
	 * deviceControlVersion.
	 */
	@Override
	public int getDeviceServiceVersion() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getDeviceServiceVersion(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read from the service on each call; no local copy exists.
	 */
	@Override
	public boolean getFreezeEvents() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getFreezeEvents(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Unlike setDeviceEnabled and setPowerNotify, it keeps no local flag, so the freeze setting
	 * lives only on the service side.
	 */
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Physical device text comes from the service for the session in objIndex; nothing is cached,
	 * so each call makes one remote round trip.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPhysicalDeviceDescription(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Same single remote read as the description getter above, returning the name string
	 * unchanged.
	 */
	@Override
	public String getPhysicalDeviceName() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPhysicalDeviceName(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The list string is handed back exactly as the service returns it; any splitting into entries
	 * is up to the caller.
	 */
	public String getCharacterSetList() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCharacterSetList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Returns the service's current error text; this class does not build or store error text
	 * itself.
	 */
	public String getErrorString() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getErrorString(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Typeface list, returned unparsed. Its entries relate to queueSelTypefaceIndex only as far as
	 * the service defines them, since this class maps neither.
	 */
	public String getFontTypefaceList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getFontTypefaceList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal line-character list, passed through as one string from the service.
	 */
	public String getJrnLineCharsList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLineCharsList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The page mode area string is returned unparsed; this class does no coordinate handling of
	 * its own.
	 */
	public String getPageModeArea() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModeArea(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setPageModePrintArea. The value is asked of the service rather than remembered
	 * from the last set call, so it shows what the service actually holds.
	 */
	public String getPageModePrintArea() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModePrintArea(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt bar code rotation list as the service reports it.
	 */
	public String getRecBarCodeRotationList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecBarCodeRotationList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt bitmap rotation list, returned unchanged from the service.
	 */
	public String getRecBitmapRotationList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecBitmapRotationList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt line-character list; the chosen value is set separately through setRecLineChars.
	 */
	public String getRecLineCharsList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLineCharsList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip bar code rotation list, passed through as one string.
	 */
	public String getSlpBarCodeRotationList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpBarCodeRotationList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip bitmap rotation list, read remotely on each call.
	 */
	public String getSlpBitmapRotationList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpBitmapRotationList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip line-character list; like the other list getters, it throws the no-open exception
	 * instead of returning an empty string before open.
	 */
	public String getSlpLineCharsList() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLineCharsList(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read back from the service. setAsyncMode keeps no local copy, so this call is the only way
	 * to learn the current mode.
	 */
	public boolean getAsyncMode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getAsyncMode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Capability getters from here through getCapUpdateStatistics share one shape: the boolean
	 * comes straight from the service for the session in objIndex, and before open they throw
	 * instead of returning false.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapCompareFirmwareVersion(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Asked of the service on every call, since no capability is cached here; code that tests a
	 * capability in a loop makes one remote call per test.
	 */
	public boolean getCapConcurrentJrnRec() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapConcurrentJrnRec(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal and slip concurrency capability, returned as the service reports it.
	 */
	public boolean getCapConcurrentJrnSlp() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapConcurrentJrnSlp(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Page mode concurrency capability; the page mode getters and setters further down do not
	 * consult it before forwarding.
	 */
	public boolean getCapConcurrentPageMode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapConcurrentPageMode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt and slip concurrency capability, read remotely on each call.
	 */
	public boolean getCapConcurrentRecSlp() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapConcurrentRecSlp(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Cover sensor capability. The current cover state is a separate remote read, getCoverOpen.
	 */
	public boolean getCapCoverSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapCoverSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal-station capability getters start here; they differ from the receipt and slip groups
	 * only in the proxy method called.
	 */
	public boolean getCapJrn2Color() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrn2Color(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal bold capability, forwarded and returned unchanged.
	 */
	public boolean getCapJrnBold() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnBold(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal double-high capability, read from the service.
	 */
	public boolean getCapJrnDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal double-wide capability, read from the service.
	 */
	public boolean getCapJrnDwide() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnDwide(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Combined double-wide and double-high capability for the journal, returned as a separate flag
	 * from the service rather than derived here from the two above.
	 */
	public boolean getCapJrnDwideDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnDwideDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal empty-sensor capability; the sensor reading itself is getJrnEmpty.
	 */
	public boolean getCapJrnEmptySensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnEmptySensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal italic capability, passed through unchanged.
	 */
	public boolean getCapJrnItalic() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnItalic(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal near-end sensor capability; the reading itself comes from getJrnNearEnd.
	 */
	public boolean getCapJrnNearEndSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnNearEndSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal presence capability; the journal methods below do not check it before forwarding, so
	 * any refusal comes from the service.
	 */
	public boolean getCapJrnPresent() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnPresent(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal underline capability, returned unchanged.
	 */
	public boolean getCapJrnUnderline() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnUnderline(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Capability for character set mapping; setMapCharacterSet forwards without consulting it.
	 */
	public boolean getCapMapCharacterSet() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapMapCharacterSet(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt-station capability getters start here, each one remote read with the same open check
	 * and exception conversion.
	 */
	public boolean getCapRec2Color() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRec2Color(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt bar code capability; printBarCode and queuePrintBarCode forward without consulting
	 * it.
	 */
	public boolean getCapRecBarCode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecBarCode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt bitmap capability; printBitmap, printMemoryBitmap and setBitmap forward without
	 * consulting it.
	 */
	public boolean getCapRecBitmap() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecBitmap(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt bold capability, read from the service.
	 */
	public boolean getCapRecBold() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecBold(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt double-high capability, read from the service.
	 */
	public boolean getCapRecDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt double-wide capability, read from the service.
	 */
	public boolean getCapRecDwide() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecDwide(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Combined double-wide and double-high receipt capability, a separate flag from the service.
	 */
	public boolean getCapRecDwideDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecDwideDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt empty-sensor capability; the reading itself is getRecEmpty.
	 */
	public boolean getCapRecEmptySensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecEmptySensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt italic capability; queueSetTextInItalic forwards without consulting it.
	 */
	public boolean getCapRecItalic() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecItalic(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt left-rotation capability; rotatePrint passes its rotation argument on without
	 * checking it.
	 */
	public boolean getCapRecLeft90() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecLeft90(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt near-end sensor capability, paired with the getRecNearEnd reading.
	 */
	public boolean getCapRecNearEndSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecNearEndSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt page mode capability; pageModePrint and the page mode setters forward without
	 * consulting it.
	 */
	public boolean getCapRecPageMode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecPageMode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt paper cut capability; cutPaper and queuePaperCut forward without consulting it.
	 */
	public boolean getCapRecPapercut() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecPapercut(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt presence capability, read remotely on each call.
	 */
	public boolean getCapRecPresent() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecPresent(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt right-rotation capability, returned as the service reports it.
	 */
	public boolean getCapRecRight90() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecRight90(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt upside-down rotation capability, returned as the service reports it.
	 */
	public boolean getCapRecRotate180() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecRotate180(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt stamp capability, forwarded and returned unchanged.
	 */
	public boolean getCapRecStamp() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecStamp(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt underline capability, read from the service.
	 */
	public boolean getCapRecUnderline() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecUnderline(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip-station capability getters start here, following the same pattern as the journal and
	 * receipt groups.
	 */
	public boolean getCapSlp2Color() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlp2Color(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip bar code capability, read from the service.
	 */
	public boolean getCapSlpBarCode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpBarCode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip bitmap capability, read from the service.
	 */
	public boolean getCapSlpBitmap() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpBitmap(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip bold capability, returned unchanged.
	 */
	public boolean getCapSlpBold() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpBold(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Two-sided slip printing capability; changePrintSide forwards its side argument without
	 * consulting it.
	 */
	public boolean getCapSlpBothSidesPrint() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpBothSidesPrint(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip double-high capability, read from the service.
	 */
	public boolean getCapSlpDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip double-wide capability, read from the service.
	 */
	public boolean getCapSlpDwide() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpDwide(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Combined double-wide and double-high slip capability, a separate flag from the service.
	 */
	public boolean getCapSlpDwideDhigh() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpDwideDhigh(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip empty-sensor capability; the reading itself is getSlpEmpty.
	 */
	public boolean getCapSlpEmptySensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpEmptySensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Full-slip capability, returned as the service reports it.
	 */
	public boolean getCapSlpFullslip() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpFullslip(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip italic capability, read from the service.
	 */
	public boolean getCapSlpItalic() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpItalic(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip left-rotation capability, returned unchanged.
	 */
	public boolean getCapSlpLeft90() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpLeft90(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip near-end sensor capability, paired with the getSlpNearEnd reading.
	 */
	public boolean getCapSlpNearEndSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpNearEndSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip page mode capability, read remotely on each call.
	 */
	public boolean getCapSlpPageMode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpPageMode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip presence capability; the insertion and removal methods forward without consulting it.
	 */
	public boolean getCapSlpPresent() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpPresent(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip right-rotation capability, returned unchanged.
	 */
	public boolean getCapSlpRight90() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpRight90(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip upside-down rotation capability, returned unchanged.
	 */
	public boolean getCapSlpRotate180() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpRotate180(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip underline capability, read from the service.
	 */
	public boolean getCapSlpUnderline() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpUnderline(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Statistics reporting capability; the statistics methods near the end forward without
	 * consulting it.
	 */
	public boolean getCapStatisticsReporting() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapStatisticsReporting(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Transaction capability; transactionPrint forwards without consulting it.
	 */
	public boolean getCapTransaction() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapTransaction(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Firmware update capability; updateFirmware forwards without consulting it.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapUpdateFirmware(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Statistics update capability, read from the service.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapUpdateStatistics(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Live cover state from the service; each call is a fresh remote read, not the last status
	 * event.
	 */
	public boolean getCoverOpen() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCoverOpen(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read side of setFlagWhenIdle, asked of the service because no local copy is kept.
	 */
	public boolean getFlagWhenIdle() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getFlagWhenIdle(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal empty state as the service currently reports it.
	 */
	public boolean getJrnEmpty() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnEmpty(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setJrnLetterQuality, queried remotely.
	 */
	public boolean getJrnLetterQuality() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLetterQuality(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal near-end state as the service currently reports it.
	 */
	public boolean getJrnNearEnd() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnNearEnd(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read side of setMapCharacterSet, queried remotely.
	 */
	public boolean getMapCharacterSet() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getMapCharacterSet(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt empty state as the service currently reports it.
	 */
	public boolean getRecEmpty() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecEmpty(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRecLetterQuality, queried remotely.
	 */
	public boolean getRecLetterQuality() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLetterQuality(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt near-end state as the service currently reports it.
	 */
	public boolean getRecNearEnd() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecNearEnd(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip empty state as the service currently reports it.
	 */
	public boolean getSlpEmpty() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpEmpty(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setSlpLetterQuality, queried remotely.
	 */
	public boolean getSlpLetterQuality() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLetterQuality(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip near-end state as the service currently reports it.
	 */
	public boolean getSlpNearEnd() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpNearEnd(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Integer getters start here. Values are passed through as plain numbers; this class defines
	 * none of their meanings and does no range checking.
	 */
	public int getCapCharacterSet() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapCharacterSet(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal cartridge sensor capability as an int from the service.
	 */
	public int getCapJrnCartridgeSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnCartridgeSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal color capability as an int from the service.
	 */
	public int getCapJrnColor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapJrnColor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Power reporting capability; setPowerNotify forwards its value without consulting it.
	 */
	public int getCapPowerReporting() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapPowerReporting(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt cartridge sensor capability as an int.
	 */
	public int getCapRecCartridgeSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecCartridgeSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt color capability as an int.
	 */
	public int getCapRecColor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecColor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt mark feed capability; markFeed forwards its type without consulting it.
	 */
	public int getCapRecMarkFeed() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecMarkFeed(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt ruled line capability; drawRuledLine forwards without consulting it.
	 */
	public int getCapRecRuledLine() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapRecRuledLine(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip cartridge sensor capability as an int.
	 */
	public int getCapSlpCartridgeSensor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpCartridgeSensor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip color capability as an int.
	 */
	public int getCapSlpColor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpColor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip ruled line capability as an int.
	 */
	public int getCapSlpRuledLine() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCapSlpRuledLine(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setCartridgeNotify, queried remotely.
	 */
	public int getCartridgeNotify() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCartridgeNotify(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Current character set from the service; setCharacterSet keeps no local copy, so this is the
	 * only way to read it back.
	 */
	public int getCharacterSet() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getCharacterSet(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Error level as the service reports it.
	 */
	public int getErrorLevel() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getErrorLevel(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Error station as the service reports it.
	 */
	public int getErrorStation() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getErrorStation(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal cartridge state, read on each call.
	 */
	public int getJrnCartridgeState() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnCartridgeState(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setJrnCurrentCartridge.
	 */
	public int getJrnCurrentCartridge() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnCurrentCartridge(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setJrnLineChars; the service may report a value other than the one last set,
	 * and this getter returns what it reports.
	 */
	public int getJrnLineChars() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLineChars(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setJrnLineHeight.
	 */
	public int getJrnLineHeight() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLineHeight(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setJrnLineSpacing.
	 */
	public int getJrnLineSpacing() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLineSpacing(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal line width, read only; this class has no setter for it.
	 */
	public int getJrnLineWidth() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getJrnLineWidth(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setMapMode; units used by other calls are whatever the service applies for this
	 * mode.
	 */
	public int getMapMode() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getMapMode(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Output ID from the service; nothing in this class tracks IDs.
	 */
	public int getOutputID() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getOutputID(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Page mode descriptor as an int from the service.
	 */
	public int getPageModeDescriptor() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModeDescriptor(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setPageModeHorizontalPosition.
	 */
	public int getPageModeHorizontalPosition() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModeHorizontalPosition(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setPageModePrintDirection.
	 */
	public int getPageModePrintDirection() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModePrintDirection(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setPageModeStation.
	 */
	public int getPageModeStation() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModeStation(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setPageModeVerticalPosition.
	 */
	public int getPageModeVerticalPosition() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPageModeVerticalPosition(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Reads the power notify setting from the service, not the flag setPowerNotify records
	 * locally.
	 */
	public int getPowerNotify() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPowerNotify(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Power state from the service, queried on each call.
	 */
	public int getPowerState() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getPowerState(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt cartridge state, read on each call.
	 */
	public int getRecCartridgeState() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecCartridgeState(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRecCurrentCartridge.
	 */
	public int getRecCurrentCartridge() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecCurrentCartridge(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRecLineChars.
	 */
	public int getRecLineChars() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLineChars(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRecLineHeight.
	 */
	public int getRecLineHeight() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLineHeight(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRecLineSpacing.
	 */
	public int getRecLineSpacing() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLineSpacing(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt line width, read only; there is no setter in this class.
	 */
	public int getRecLineWidth() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLineWidth(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt lines-to-cut count, read only.
	 */
	public int getRecLinesToPaperCut() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecLinesToPaperCut(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt sideways character limit, read only.
	 */
	public int getRecSidewaysMaxChars() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecSidewaysMaxChars(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt sideways line limit, read only.
	 */
	public int getRecSidewaysMaxLines() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRecSidewaysMaxLines(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setRotateSpecial.
	 */
	public int getRotateSpecial() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getRotateSpecial(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip cartridge state, read on each call.
	 */
	public int getSlpCartridgeState() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpCartridgeState(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setSlpCurrentCartridge.
	 */
	public int getSlpCurrentCartridge() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpCurrentCartridge(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setSlpLineChars.
	 */
	public int getSlpLineChars() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLineChars(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setSlpLineHeight.
	 */
	public int getSlpLineHeight() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLineHeight(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Read side of setSlpLineSpacing.
	 */
	public int getSlpLineSpacing() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLineSpacing(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip line width, read only.
	 */
	public int getSlpLineWidth() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLineWidth(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip near-end-to-end line count, read only.
	 */
	public int getSlpLinesNearEndToEnd() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpLinesNearEndToEnd(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip maximum line count, read only.
	 */
	public int getSlpMaxLines() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpMaxLines(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Current slip print side; changePrintSide is the method that changes it.
	 */
	public int getSlpPrintSide() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpPrintSide(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip sideways character limit, read only.
	 */
	public int getSlpSidewaysMaxChars() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpSidewaysMaxChars(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Slip sideways line limit, read only.
	 */
	public int getSlpSidewaysMaxLines() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			return ((IPOSPrinter) getProxy()).getSlpSidewaysMaxLines(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * timeout is forwarded unchanged; any waiting happens on the service side, and this method
	 * returns when the proxy call does.
	 */
	public void beginInsertion(int timeout) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).beginInsertion(objIndex, timeout);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Starts removal the same way beginInsertion starts insertion, with the timeout passed
	 * through.
	 */
	public void beginRemoval(int timeout) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).beginRemoval(objIndex, timeout);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * side is forwarded unchanged, with no check against getCapSlpBothSidesPrint.
	 */
	public void changePrintSide(int side) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).changePrintSide(objIndex, side);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * A single remote call; this class holds no output of its own to discard.
	 */
	public void clearOutput() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).clearOutput(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwards the request for the current session only; other instances with their own objIndex
	 * are not addressed.
	 */
	public void clearPrintArea() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).clearPrintArea(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Returns nothing itself, so any comparison result can reach the caller only through the
	 * result array, which is passed straight to the proxy.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * percentage goes to the service unchanged; no range check happens here.
	 */
	public void cutPaper(int percentage) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).cutPaper(objIndex, percentage);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * All six arguments pass through unchecked, and positionList is sent as the caller's string
	 * without parsing.
	 */
	public void drawRuledLine(int station, String positionList,
			int lineDirection, int lineWidth, int lineStyle, int lineColor)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).drawRuledLine(objIndex, station, positionList, lineDirection, lineWidth, lineStyle, lineColor);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Ends the sequence begun by beginInsertion. This class does not record whether a
	 * beginInsertion came first, so any ordering rule is checked, if at all, by the service.
	 */
	public void endInsertion() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).endInsertion(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Ends the sequence begun by beginRemoval; as with insertion, the call order is not tracked
	 * here.
	 */
	public void endRemoval() throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).endRemoval(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * type is forwarded as given, with no check against getCapRecMarkFeed.
	 */
	public void markFeed(int type) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).markFeed(objIndex, type);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * control goes to the service unchanged; this class keeps no page mode state between calls.
	 */
	public void pageModePrint(int control) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).pageModePrint(objIndex, control);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * No validation of symbology, sizes, alignment or text position happens here; a bad value
	 * surfaces only as the JposException produced from the service's failure.
	 */
	public void printBarCode(int station, String data, int symbology,
			int height, int width, int alignment, int textPosition)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printBarCode(objIndex, station, data, symbology, height, width, alignment, textPosition);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Only the file name is sent; this class does not open or read the file.
	 */
	public void printBitmap(int station, String fileName, int width,
			int alignment) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printBitmap(objIndex, station, fileName, width, alignment);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded exactly like printNormal; any difference in timing between the two is up to the
	 * service.
	 */
	public void printImmediate(int station, String data) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printImmediate(objIndex, station, data);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The raw bytes go to the service with type, width and alignment; this class does not inspect
	 * or copy them first.
	 */
	public void printMemoryBitmap(int station, byte[] data, int type,
			int width, int alignment) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printMemoryBitmap(objIndex, station, data, type, width, alignment);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * station and data are passed through as given, with no escape handling on this side.
	 */
	public void printNormal(int station, String data) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printNormal(objIndex, station, data);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * data1 and data2 keep their order on the way to the service, along with the combined stations
	 * value.
	 */
	public void printTwoNormal(int stations, String data1, String data2)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printTwoNormal(objIndex, stations, data1, data2);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * statisticsBuffer is sent as given; this class does not parse statistics names.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Returns nothing itself, so retrieved statistics can reach the caller only through the
	 * statisticsBuffer array passed to the proxy.
	 */
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * station and rotation go to the service unchanged, with no check against the rotation
	 * capabilities.
	 */
	public void rotatePrint(int station, int rotation) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).rotatePrint(objIndex, station, rotation);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Changes the mode on the service only; getAsyncMode is the way to read it back.
	 */
	public void setAsyncMode(boolean asyncMode) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setAsyncMode(objIndex, asyncMode);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * bitmapNumber, station and the file name are forwarded as given; the file is not read here.
	 */
	public void setBitmap(int bitmapNumber, int station, String fileName,
			int width, int alignment) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setBitmap(objIndex, bitmapNumber, station, fileName, width, alignment);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * No local copy is kept; getCartridgeNotify reads the value back from the service.
	 */
	public void setCartridgeNotify(int notify) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setCartridgeNotify(objIndex, notify);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * characterSet is forwarded without comparing it to getCharacterSetList.
	 */
	public void setCharacterSet(int characterSet) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setCharacterSet(objIndex, characterSet);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Stored only on the service; getFlagWhenIdle reads it back remotely.
	 */
	public void setFlagWhenIdle(boolean flagWhenIdle) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setFlagWhenIdle(objIndex, flagWhenIdle);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * cartridge is passed through unchanged.
	 */
	public void setJrnCurrentCartridge(int cartridge) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setJrnCurrentCartridge(objIndex, cartridge);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Journal letter quality is set on the service only.
	 */
	public void setJrnLetterQuality(boolean jrnLetterQuality)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setJrnLetterQuality(objIndex, jrnLetterQuality);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * jrnLineChars is forwarded without checking it against getJrnLineCharsList.
	 */
	public void setJrnLineChars(int jrnLineChars) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setJrnLineChars(objIndex, jrnLineChars);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded unchanged; the service decides what heights it accepts.
	 */
	public void setJrnLineHeight(int jrnLineHeight) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setJrnLineHeight(objIndex, jrnLineHeight);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded unchanged; the service decides what spacings it accepts.
	 */
	public void setJrnLineSpacing(int jrnLineSpacing) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setJrnLineSpacing(objIndex, jrnLineSpacing);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * location and data go to the service as given; this class stores no logo.
	 */
	public void setLogo(int location, String data) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setLogo(objIndex, location, data);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded without consulting getCapMapCharacterSet.
	 */
	public void setMapCharacterSet(boolean mapCharacterSet)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setMapCharacterSet(objIndex, mapCharacterSet);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * mapMode is forwarded; later position and size values are interpreted by the service under
	 * the mode it holds.
	 */
	public void setMapMode(int mapMode) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setMapMode(objIndex, mapMode);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * position is passed through with no range check.
	 */
	public void setPageModeHorizontalPosition(int position)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPageModeHorizontalPosition(objIndex, position);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * area is sent as the caller's string without parsing.
	 */
	public void setPageModePrintArea(String area) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPageModePrintArea(objIndex, area);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * direction is forwarded unchanged.
	 */
	public void setPageModePrintDirection(int direction) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPageModePrintDirection(objIndex, direction);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * station is forwarded unchanged.
	 */
	public void setPageModeStation(int station) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPageModeStation(objIndex, station);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * position is passed through with no range check.
	 */
	public void setPageModeVerticalPosition(int position) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPageModeVerticalPosition(objIndex, position);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Sets the value on the service, then records it locally through setPowerNotifyFlag.
	 */
	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setPowerNotify(objIndex, powerNotify);
			// Skipped when the proxy call throws, so the local record changes only after the
			// service accepted the new value.
			setPowerNotifyFlag(powerNotify);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * cartridge is passed through unchanged for the receipt station.
	 */
	public void setRecCurrentCartridge(int cartridge) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRecCurrentCartridge(objIndex, cartridge);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Receipt letter quality is set on the service only.
	 */
	public void setRecLetterQuality(boolean recLetterQuality)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRecLetterQuality(objIndex, recLetterQuality);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded without checking against getRecLineCharsList.
	 */
	public void setRecLineChars(int recLineChars) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRecLineChars(objIndex, recLineChars);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded unchanged for the receipt station.
	 */
	public void setRecLineHeight(int recLineHeight) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRecLineHeight(objIndex, recLineHeight);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Forwarded unchanged for the receipt station.
	 */
	public void setRecLineSpacing(int recLineSpacing) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRecLineSpacing(objIndex, recLineSpacing);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * rotateSpecial is passed through; getRotateSpecial reads it back.
	 */
	public void setRotateSpecial(int rotateSpecial) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setRotateSpecial(objIndex, rotateSpecial);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * cartridge is passed through unchanged for the slip station.
	 */
	public void setSlpCurrentCartridge(int cartridge) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setSlpCurrentCartridge(objIndex, cartridge);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The argument goes to the slip-station setter on the service, whatever the parameter is
	 * called.
	 */
	public void setSlpLetterQuality(boolean recLetterQuality)
			throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setSlpLetterQuality(objIndex, recLetterQuality);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The value is forwarded to the slip line-character setter.
	 */
	public void setSlpLineChars(int recLineChars) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setSlpLineChars(objIndex, recLineChars);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The value is forwarded to the slip line-height setter.
	 */
	public void setSlpLineHeight(int recLineHeight) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setSlpLineHeight(objIndex, recLineHeight);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * The value is forwarded to the slip line-spacing setter.
	 */
	public void setSlpLineSpacing(int recLineSpacing) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).setSlpLineSpacing(objIndex, recLineSpacing);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * station and control go to the service as given; this class does not track whether a
	 * transaction is open.
	 */
	public void transactionPrint(int station, int control) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).transactionPrint(objIndex, station, control);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Only the file name is sent; this class neither reads the file nor waits for the update
	 * beyond the proxy call itself.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).updateFirmware(objIndex, firmwareFileName);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * statisticsBuffer is forwarded unparsed.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	/**
	 * Validation of station and data is done by the service; this method adds nothing beyond the
	 * open check.
	 */
	public void validateData(int station, String data) throws JposException {
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).validateData(objIndex, station, data);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The queue methods, printQueuedDataNormal and clearCommandBuf keep no buffer in this class;
	 * each is one remote call under objIndex, so any pending content lives behind the proxy and
	 * belongs to this session.
	 */
	public void queueTextAlign(int align) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueTextAlign(objIndex, align);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nWidth and nHeight are forwarded as given, with no range check here.
	 */
	public void queueSelectFontMagnifyTimes(int nWidth, int nHeight)  throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSelectFontMagnifyTimes(objIndex, nWidth, nHeight);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The four style values are passed through in the same order as they are received.
	 */
	public void queueTextStyle(int nReverse, int nUL, int nBold, int nColor) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueTextStyle(objIndex, nReverse, nUL, nBold, nColor);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nPos goes to the service unchanged.
	 */
	public void queueHPosition(int nPos) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueHPosition(objIndex, nPos);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * sString is sent as given; this class adds no line ending or encoding step.
	 */
	public void queueText(String sString) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueText(objIndex, sString);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nLine is forwarded unchanged; zero or negative values are left to the service.
	 */
	public void queueFeedLine(int nLine) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueFeedLine(objIndex, nLine);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nUnit is forwarded unchanged, like the line count of queueFeedLine.
	 */
	public void queueFeedUnit(int nUnit ) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueFeedUnit(objIndex, nUnit);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The command bytes are passed on as a raw array and are not inspected here.
	 */
	public void queueCommand(byte[] strCommand) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueCommand(objIndex, strCommand);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * cPercent is a Java byte, so callers can pass only -128 to 127 directly; for example 100
	 * fits, while 200 needs a cast that wraps to 200 - 256 = -56.
	 */
	public void queuePaperCut(int nType, byte cPercent) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queuePaperCut(objIndex, nType, cPercent);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nSmooth is forwarded as given.
	 */
	public void queueTextSmooth(int nSmooth)  throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueTextSmooth(objIndex, nSmooth);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nStation is passed through; clearing what was queued is not done here, so clearCommandBuf is
	 * the only call in this class that names a buffer to clear.
	 */
	public void printQueuedDataNormal(int nStation) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).printQueuedDataNormal(objIndex, nStation);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * No arguments besides objIndex; the size change is made entirely on the service side.
	 */
	public void queueSingleFontSize() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSingleFontSize(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same single remote call shape as queueSingleFontSize.
	 */
	public void queueDoubleWidthFontSize() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDoubleWidthFontSize(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded with only the session handle.
	 */
	public void queueDoubleHeightFontSize() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDoubleHeightFontSize(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded with only the session handle.
	 */
	public void queueDoubleWidthAndHeightFontSize() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDoubleWidthAndHeightFontSize(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * nShade is forwarded unchanged.
	 */
	public void queueShading(int nShade) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueShading(objIndex, nShade);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Takes no shading value; only objIndex is sent.
	 */
	public void queueDefShading() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDefShading(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enable call of a pair with queueDisableSubScript; this class does not track which state is
	 * active.
	 */
	public void queueSubScript() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSubScript(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Disable call matching queueSubScript.
	 */
	public void queueDisableSubScript() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDisableSubScript(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enable call of a pair with queueDisableSuperScript; no state is tracked here.
	 */
	public void queueSuperScript() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSuperScript(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Disable call matching queueSuperScript.
	 */
	public void queueDisableSuperScript() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDisableSuperScript(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends no logo data; whatever is pre-stored is chosen by the service.
	 */
	public void queuePrintPreStoredTopLogo() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queuePrintPreStoredTopLogo(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Bottom counterpart of queuePrintPreStoredTopLogo, with the same single remote call.
	 */
	public void queuePrintPreStoredBottomLogo() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queuePrintPreStoredBottomLogo(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * No bitmap number is passed, so which stored bitmap is used is up to the service.
	 */
	public void queuePrintPreStoredBitmap() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queuePrintPreStoredBitmap(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * nIndex is forwarded without checking it against getFontTypefaceList.
	 */
	public void queueSelTypefaceIndex(int nIndex) throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSelTypefaceIndex(objIndex, nIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The bar code arguments pass through in the caller's order, mirroring printBarCode but
	 * without a station.
	 */
	public void queuePrintBarCode(String sData,int nSymbology, int nHeight, int nWidth, int nAlignment, int nTextPosition )  throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queuePrintBarCode(objIndex, sData, nSymbology, nHeight, nWidth, nAlignment, nTextPosition);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enable call of a pair with queueDisableTextInItalic; nothing is recorded locally.
	 */
	public void queueSetTextInItalic() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueSetTextInItalic(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Disable call matching queueSetTextInItalic.
	 */
	public void queueDisableTextInItalic() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).queueDisableTextInItalic(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the clear request for this session only; it touches no field of this object.
	 */
	public void clearCommandBuf() throws JposException{
		if(!bOpen)
		{
			throw CommonUtil.generateNoOpenJposException();
		}
		try{
			((IPOSPrinter) getProxy()).clearCommandBuf(objIndex);
		}catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		}catch(Exception e){
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
}
