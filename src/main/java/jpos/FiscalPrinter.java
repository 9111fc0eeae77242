/*
 * Exposes a fiscal printer control that forwards each operation to a remote service, reached by
 * casting getProxy() to IFiscalPrinter and keyed by the handle objIndex. open obtains that handle
 * and sets the open flag. Nearly every other member first requires that flag, then makes exactly
 * one proxy call, turning RemoteException and SecurityException into the exception built by
 * CommonUtil.convert2JposException and any other exception into
 * CommonUtil.generateUnknownJposException. Application listeners live in local lists. For each of
 * four event kinds, one bridge object is registered with the service while at least one listener
 * is present and the device is open. Besides open and close, only claim, release, setDeviceEnabled
 * and setPowerNotify also update cached state, and only after their remote call returns.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.FiscalPrinterClient;
import com.hp.android.possdk.IFiscalPrinter;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * objIndex and the four bridge references are assigned here but declared in a superclass, as are
 * the listener lists, bOpen and the set...Flag helpers this class calls. Every device operation is
 * keyed by objIndex, so it only means something between a successful open and the next close.
 */
public class FiscalPrinter extends BaseJposControl implements JposConst {

	/**
	 * Only the client object is created here. objIndex receives a service handle only in open.
	 * Until then, every method guarded by bOpen throws the no-open exception, while the add and
	 * remove listener methods just edit their local lists.
	 */
	public FiscalPrinter() {

		mClient = FiscalPrinterClient.createClient();
	}

    /**
     * Returned as is by getDeviceControlDescription with no service call, so it can be read while
     * the control is closed. Because it is protected, a subclass can replace it.
     */
    protected String deviceControlDescription = "JavaPOS FiscalPrinter Device Control";
    /**
     * Returned unchanged by getDeviceControlVersion, again with no service call and no open check.
     */
    protected int    deviceControlVersion = 1014000;

	/**
	 * Adds the listener to the local list. When the device is open and no bridge exists yet, it
	 * creates one CDirectIOListener and registers it with the service under objIndex. The service
	 * therefore sees one bridge however many application listeners are queued. A null argument
	 * skips the add but still runs the bridge check, and open relies on that. No check for an
	 * existing entry is made before adding.
	 */
	public void addDirectIOListener(DirectIOListener l){
		// Holding the list's lock across the add and the bridge test makes them one step, so two
		// threads cannot both see a null bridge and register two with the service.
		synchronized( directIOListeners ) {
			// Null is never stored, which lets open call this with null purely to trigger bridge
			// registration.
			if (l != null)
				directIOListeners.addElement(l);

			// Before open there is no handle to register against, so the listener is only queued.
			// open calls this method again once the flag is set.
			if (bOpen == false)
				return;

			//first directIO listener
			if (directIOListener == null && directIOListeners.size() != 0)
				try {
					// The field is assigned before the remote call, so the object the service
					// receives is the same one later passed to removeDirectIOListener. Example:
					// with two listeners queued and the bridge null, exactly one bridge is
					// created.
					directIOListener = new CDirectIOListener();
					((IFiscalPrinter)getProxy()).addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException | SecurityException re) {
					// Resetting to null after a failed registration means the next add, or the
					// next open, sees no bridge and tries again. The listener itself stays in the
					// list.
					directIOListener = null;
				}
		}

	}


	/**
	 * Removes the listener locally. When the device is open, the bridge exists and the list has
	 * just become empty, it unregisters the bridge from the service. Example: with two listeners
	 * registered, the first removal leaves the size at 1 and makes no remote call, and the second
	 * drops it to 0 and unregisters.
	 */
	public void removeDirectIOListener(DirectIOListener l){
		synchronized( directIOListeners ) {
			// A listener that was never added leaves the list unchanged, and the test below then
			// decides on the remote call.
			directIOListeners.removeElement(l);

			// While closed, only the local list changes. There is no handle to unregister against,
			// and close has already dropped the bridge reference.
			if (bOpen == false)
				return;

			//last directIO listener
			if (directIOListener != null && directIOListeners.size() == 0) {
				// The remote call is reached only when the last listener has gone and a bridge is
				// still registered.
				try {
					((IFiscalPrinter)getProxy()).removeDirectIOListener(objIndex, directIOListener);

					// Cleared only after the service accepts the removal. On failure the bridge
					// stays set, so a later call to this method with the list still empty tries
					// the removal again.
					directIOListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Same scheme as the direct-IO pair: the listener is queued locally, and while open a single
	 * CStatusUpdateListener bridge is registered once the list is non-empty. A null argument only
	 * triggers the bridge check.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l){
		// The lock on the status list covers both the add and the bridge creation, so at most one
		// bridge is registered per open session.
		synchronized( statusUpdateListeners ) {
			// Skipping null keeps the list free of nulls while still allowing the call from open.
			if (l != null)
				statusUpdateListeners.addElement(l);

			// A closed control keeps the listener for the next open, which registers the bridge.
			if (bOpen == false)
				return;

			//first statusUpdate listener
			if (statusUpdateListener == null && statusUpdateListeners.size() != 0)
				try {
					// Created before the remote call so the field holds the exact object the
					// service knows. For example, three queued listeners still produce one bridge.
					statusUpdateListener = new CStatusUpdateListener();
					((IFiscalPrinter)getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException | SecurityException re) {
					// Dropped after a failed registration so a later add or open retries. The
					// application listener remains queued.
					statusUpdateListener = null;
				}
		}
	}

	/**
	 * Removes one status listener and, once the list is empty on an open device, unregisters the
	 * shared bridge from the service.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l){
		// Shares the lock with addStatusUpdateListener so a concurrent add cannot create a second
		// bridge while this one is being removed.
		synchronized( statusUpdateListeners ) {
			// Removing an unknown listener changes nothing locally.
			statusUpdateListeners.removeElement(l);

			// No remote call without a handle. The list edit alone is kept.
			if (bOpen == false)
				return;

			//last statusUpdate listener
			if (statusUpdateListener != null && statusUpdateListeners.size() == 0) {
				// Reached only for the transition from one listener to zero, while a bridge is
				// registered.
				try {
					((IFiscalPrinter)getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);

					// Kept non-null if the service call throws, so another removal with an empty
					// list retries the unregistration.
					statusUpdateListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Queues an error listener and, on an open device, registers one CErrorListener bridge when
	 * the first listener is present. Calling it with null from open just performs that
	 * registration.
	 */
	public void addErrorListener(ErrorListener l){
		// The error list's monitor makes the add and the first-listener check atomic with respect
		// to removeErrorListener.
		synchronized( errorListeners ) {
			// Null is not stored, so the list holds only real listeners.
			if (l != null)
				errorListeners.addElement(l);

			// Listeners added before open are bridged by open itself.
			if (bOpen == false)
				return;

			//first error listener
			if (errorListener == null && errorListeners.size() != 0)
				try {
					// One bridge serves every queued error listener.
					errorListener = new CErrorListener();
					((IFiscalPrinter)getProxy()).addErrorListener(objIndex, errorListener);
				} catch (RemoteException | SecurityException re) {
					// A failed registration leaves no bridge, so the next add or open tries again.
					errorListener = null;
				}
		}
	}

	/**
	 * Removes an error listener and unregisters the bridge when the last one leaves on an open
	 * device.
	 */
	public void removeErrorListener(ErrorListener l){
		// The same lock as addErrorListener guards the list and the bridge field together.
		synchronized( errorListeners ) {
			// An absent listener leaves the list as it was.
			errorListeners.removeElement(l);

			// While closed, only the local list is edited.
			if (bOpen == false)
				return;

			//last error listener
			if (errorListener != null && errorListeners.size() == 0) {
				// Example: with one listener left and a bridge set, removing it makes the size 0,
				// so the service is told to drop the bridge.
				try {
					((IFiscalPrinter)getProxy()).removeErrorListener(objIndex, errorListener);
					// Set only after a successful removal, so a failed call leaves the bridge for
					// a retry.
					errorListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Queues an output-complete listener and, when open, registers a single
	 * COutputCompleteListener bridge the first time the list is non-empty. open calls it with null
	 * to bridge listeners added earlier.
	 */
	public void addOutputCompleteListener(OutputCompleteListener l){
		// Guards the list and the bridge field as one unit against concurrent add and remove.
		synchronized( outputCompleteListeners ) {
			// A null argument adds nothing and only runs the bridge logic below.
			if (l != null)
				outputCompleteListeners.addElement(l);

			// Without an open device there is no handle, so registration waits for open.
			if (bOpen == false)
				return;

			//first outputComplete listener
			if (outputCompleteListener == null && outputCompleteListeners.size() != 0)
				try {
					// Assigned before registration so the same object is later passed to removal.
					outputCompleteListener = new COutputCompleteListener();
					((IFiscalPrinter)getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
				} catch (RemoteException | SecurityException re) {
					// Cleared on failure so that a later add or open registers again.
					outputCompleteListener = null;
				}
		}
	}

	/**
	 * Removes an output-complete listener and, when that empties the list on an open device,
	 * unregisters the bridge.
	 */
	public void removeOutputCompleteListener(OutputCompleteListener l){
		// Shares the monitor with addOutputCompleteListener.
		synchronized( outputCompleteListeners ) {
			// Unknown listeners leave the list untouched.
			outputCompleteListeners.removeElement(l);

			// Closed controls only edit the list.
			if (bOpen == false)
				return;

			//last outputComplete listener
			if (outputCompleteListener != null && outputCompleteListeners.size() == 0) {
				// The service is contacted only on the last removal while a bridge is set.
				try {
					((IFiscalPrinter)getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
					// Left set if unregistration throws, so a later removal with an empty list
					// tries again.
					outputCompleteListener = null;
				} catch (RemoteException | SecurityException re) {
				}
			}
		}
	}

	/**
	 * Synchronized on the control, like close, so open and close cannot interleave. It obtains the
	 * handle from the service, marks the control open, and then registers bridges for any
	 * listeners queued while closed. setOpenFlag must come before the add calls, because each add
	 * returns early while bOpen is false.
	 */
	public synchronized void open(String logicalDeviceName)
		throws JposException {

		// A second open without close is rejected with JPOS_E_ILLEGAL before any service call, so
		// the existing handle is kept.
		if (bOpen)
            throw new JposException(JPOS_E_ILLEGAL,"Device Control already open");

		// Failures before setOpenFlag leave the control closed, so no later method runs against a
		// handle that was never set.
		try {

			// The current objIndex and all six bridge references are passed as they stand, and the
			// returned value becomes the handle for every later call. After a successful close,
			// the bridges are null and are created by the add calls below.
			objIndex = ((IFiscalPrinter)getProxy()).open(objIndex,logicalDeviceName,dataListener, directIOListener,errorListener,statusUpdateListener,outputCompleteListener, transitionListener);

            // Runs only if the remote open returned, so a failed open leaves bOpen false.
            setOpenFlag(true, logicalDeviceName);

	    	// Example: two direct-IO listeners added before open give a list size of 2 and a null
	    	// bridge, so this call creates and registers one bridge.
	    	addDirectIOListener(null); //ensure add
    		// Registers the status bridge when status listeners were queued while closed, and does
    		// nothing otherwise.
    		addStatusUpdateListener(null); //ensure add
		    // The same catch-up registration for error listeners.
		    addErrorListener(null); //ensure add
    		// The same catch-up registration for output-complete listeners.
    		addOutputCompleteListener(null); //ensure add

		} catch (RemoteException | SecurityException re) {
			// Service and permission failures become the exception built from the caught one by
			// the shared converter.
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			// Any other failure is wrapped as an unknown-error exception.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Closes the service session for objIndex and drops the six bridge references. The local
	 * listener lists are not cleared, so listeners added before close are re-bridged by the next
	 * open. The finally block marks the control closed even if the remote close throws.
	 */
	public synchronized void close() throws JposException {

		// Closing a control that is not open throws the no-open exception and changes nothing.
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		// The bridge fields are cleared only when the remote close returns normally.
		try {
			((IFiscalPrinter)getProxy()).close(objIndex);

			// Nulling the bridges lets the next open's add calls see no bridge and create fresh
			// ones.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;

		} catch (RemoteException | SecurityException re) {
			// The exception is still thrown after the finally block below has reset the handle and
			// flag.
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}finally {
			// -1 marks that no service handle is held. It is reset whether or not the remote close
			// succeeded.
			objIndex = -1;
            // Clears the open flag and logical name so every guarded method throws no-open again
            // and open may be called anew.
            setOpenFlag(false, null);
		}
	}

	/**
	 * Declares no exception, unlike the other getters. It reports JPOS_S_CLOSED while the control
	 * is not open, and otherwise the state reported by the service.
	 */
	public int getState() {

		// The closed constant is the default, so a closed control gets an answer without any
		// service call.
		int nState = JPOS_S_CLOSED;

		if (bOpen)
			try {
				// Only this assignment can replace the default.
				nState = ((IFiscalPrinter)getProxy()).getState(objIndex);
			} catch (RemoteException | SecurityException re) {
				CommonUtil.convert2JposException(re);
			} catch (Exception e){
			}
		return nState;
	}



	/**
	 * Claims the device through the service, passing timeout unchanged. The local claim flag is
	 * updated only after the remote claim returns, so it never shows a claim the service refused.
	 */
	public void claim(int timeout) throws JposException {
		if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).claim(objIndex, timeout);

            // Records the claim and its timeout in inherited state. This is skipped when the call
            // above throws.
            setClaimFlag(true,timeout);
		} catch (RemoteException | SecurityException re) {
			// A remote claim failure surfaces as the converted exception, and the local flag stays
			// unset.
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Forwards the health-check level as given. The resulting text is read separately through
	 * getCheckHealthText.
	 */
	public void checkHealth(int level) throws JposException {
    	if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			// Any non-remote failure is reported as an unknown-error exception.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Sends a vendor command with its int array and arbitrary object. The object is wrapped for
	 * the call and then handed, together with the wrapper's content, to CommonUtil.copyBack so a
	 * value set by the service can reach the caller's object.
	 */
	public void directIO(int command, int[] data, Object object) throws JposException {
    	if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			// The wrapper, not the raw object, is what crosses to the service.
			SObjectExt sobj = new SObjectExt(object);

			((IFiscalPrinter)getProxy()).directIO(objIndex, command, data, sobj);

			// Runs only after the call returns normally. If the service throws, nothing is copied
			// back.
			CommonUtil.copyBack(sobj.obj, object);

		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Releases the claim through the service and, after that succeeds, clears the local claim
	 * flag.
	 */
	public void release() throws JposException {
    	if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).release(objIndex);

            // -1 is stored as the timeout together with the cleared flag.
            setClaimFlag(false, -1);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}



	/**
	 * Returns the text produced by the last health check, read fresh from the service on each
	 * call.
	 */
	public String getCheckHealthText() throws JposException {
		if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Asks the service every time rather than reading the flag set by claim and release, so the
	 * answer reflects the service's view.
	 */
	public boolean getClaimed() throws JposException {
		if (bOpen ==false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getClaimed(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Needs no open device and makes no service call.
	 */
	public String getDeviceControlDescription()
	{
         return deviceControlDescription;
    }

    /**
     * Like the description getter, this works while closed.
     */
    public int getDeviceControlVersion()
	{
         return deviceControlVersion;
    }


	/**
	 * Read from the service, not from the flag that setDeviceEnabled records.
	 */
	public boolean getDeviceEnabled() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * Forwards the new enabled value and, only after the service accepts it, records it locally
	 * through setDeviceEnabledFlag.
	 */
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setDeviceEnabled(objIndex,deviceEnabled);

            // Skipped when the remote call throws, so the local flag keeps its earlier value.
            setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * The service's own description, which is independent of deviceControlDescription above.
	 */
	public String getDeviceServiceDescription() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDeviceServiceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * The service's version number, returned as the service reports it.
	 */
	public int getDeviceServiceVersion() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDeviceServiceVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * Read fresh from the service, since setFreezeEvents keeps no local copy.
	 */
	public boolean getFreezeEvents() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * Unlike setDeviceEnabled, nothing is recorded locally, so getFreezeEvents must ask the
	 * service.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * Describes the physical device as reported by the service for this handle.
	 */
	public String getPhysicalDeviceDescription() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


	/**
	 * Name of the physical device, obtained from the service on each call.
	 */
	public String getPhysicalDeviceName() throws JposException {
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPhysicalDeviceName(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
    }


/**
 * Reads the value that setAdditionalHeader sends. Nothing is cached here, so each call is a
 * service round trip.
 */
public String getAdditionalHeader() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getAdditionalHeader(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Counterpart of setAdditionalTrailer, read back from the service.
 */
public String getAdditionalTrailer() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getAdditionalTrailer(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Returns the string last accepted by the service through setChangeDue.
 */
public String getChangeDue() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getChangeDue(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Error text is held by the service, so it is read only through this call.
 */
public String getErrorString() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getErrorString(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Counterpart of setPostLine, with no local copy kept.
 */
public String getPostLine() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPostLine(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Counterpart of setPreLine, read from the service each time.
 */
public String getPreLine() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPreLine(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read-only here: no setter for this property exists in this class.
 */
public String getPredefinedPaymentLines() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPredefinedPaymentLines(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read-only property, fetched from the service on each call.
 */
public String getReservedWord() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getReservedWord(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the flag that setAsyncMode sends. This class does not use it to change how its own calls
 * behave.
 */
public boolean getAsyncMode() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getAsyncMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * This and the getCap getters that follow are read-only capability flags. Each makes one service
 * call per use, and none has a setter here.
 */
public boolean getCapAdditionalHeader() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapAdditionalHeader(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, fetched from the service on every call.
 */
public boolean getCapAdditionalLines() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapAdditionalLines(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag paired with getAdditionalTrailer and setAdditionalTrailer. This class does not
 * check it before those calls.
 */
public boolean getCapAdditionalTrailer() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapAdditionalTrailer(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. printRecItemAdjustment does not consult it before forwarding.
 */
public boolean getCapAmountAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapAmountAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. printRecNotPaid forwards without checking it.
 */
public boolean getCapAmountNotPaid() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapAmountNotPaid(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the change-due property. setChangeDue does not test it first.
 */
public boolean getCapChangeDue() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapChangeDue(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the check-total property, read with no local caching.
 */
public boolean getCapCheckTotal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapCheckTotal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. compareFirmwareVersion forwards without consulting it.
 */
public boolean getCapCompareFirmwareVersion() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getCoverOpen.
 */
public boolean getCapCoverSensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapCoverSensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. The doubleWidth arguments of setHeaderLine and setTrailerLine are passed on
 * regardless.
 */
public boolean getCapDoubleWidth() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapDoubleWidth(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the duplicate-receipt property and printDuplicateReceipt, neither of which
 * checks it.
 */
public boolean getCapDuplicateReceipt() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapDuplicateReceipt(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service on demand.
 */
public boolean getCapEmptyReceiptIsVoidable() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapEmptyReceiptIsVoidable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the fiscal-receipt-station property.
 */
public boolean getCapFiscalReceiptStation() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapFiscalReceiptStation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the fiscal-receipt-type property.
 */
public boolean getCapFiscalReceiptType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapFiscalReceiptType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. The fixed-output methods below forward without testing it.
 */
public boolean getCapFixedOutput() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapFixedOutput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, read per call.
 */
public boolean getCapHasVatTable() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapHasVatTable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, read per call.
 */
public boolean getCapIndependentHeader() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapIndependentHeader(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. beginItemList and endItemList do not check it.
 */
public boolean getCapItemList() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapItemList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getJrnEmpty.
 */
public boolean getCapJrnEmptySensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapJrnEmptySensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getJrnNearEnd.
 */
public boolean getCapJrnNearEndSensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapJrnNearEndSensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the journal station.
 */
public boolean getCapJrnPresent() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapJrnPresent(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the contractor-id property.
 */
public boolean getCapMultiContractor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapMultiContractor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. beginNonFiscal and endNonFiscal forward without checking it.
 */
public boolean getCapNonFiscalMode() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapNonFiscalMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapOnlyVoidLastItem() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapOnlyVoidLastItem(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapOrderAdjustmentFirst() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapOrderAdjustmentFirst(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. The package-adjustment methods below do not consult it.
 */
public boolean getCapPackageAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPackageAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapPercentAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPercentAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapPositiveAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPositiveAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapPositiveSubtotalAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPositiveSubtotalAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the pre-line and post-line properties.
 */
public boolean getCapPostPreLine() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPostPreLine(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. printPowerLossReport forwards without testing it.
 */
public boolean getCapPowerLossReport() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPowerLossReport(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for getPredefinedPaymentLines.
 */
public boolean getCapPredefinedPaymentLines() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPredefinedPaymentLines(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getRecEmpty.
 */
public boolean getCapRecEmptySensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapRecEmptySensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getRecNearEnd.
 */
public boolean getCapRecNearEndSensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapRecNearEndSensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the receipt station.
 */
public boolean getCapRecPresent() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapRecPresent(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapReceiptNotPaid() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapReceiptNotPaid(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for getRemainingFiscalMemory.
 */
public boolean getCapRemainingFiscalMemory() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapRemainingFiscalMemory(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for getReservedWord.
 */
public boolean getCapReservedWord() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapReservedWord(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. setCurrency does not check it.
 */
public boolean getCapSetCurrency() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetCurrency(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. setHeaderLine does not check it.
 */
public boolean getCapSetHeader() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetHeader(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. setPOSID does not check it.
 */
public boolean getCapSetPOSID() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetPOSID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. setStoreFiscalID does not check it.
 */
public boolean getCapSetStoreFiscalID() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetStoreFiscalID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. setTrailerLine does not check it.
 */
public boolean getCapSetTrailer() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetTrailer(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for setVatTable and setVatValue.
 */
public boolean getCapSetVatTable() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSetVatTable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getSlpEmpty.
 */
public boolean getCapSlpEmptySensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpEmptySensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapSlpFiscalDocument() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpFiscalDocument(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapSlpFullSlip() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpFullSlip(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag, with the matching state read through getSlpNearEnd.
 */
public boolean getCapSlpNearEndSensor() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpNearEndSensor(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the slip station.
 */
public boolean getCapSlpPresent() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpPresent(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapSlpValidation() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSlpValidation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for retrieveStatistics and resetStatistics.
 */
public boolean getCapStatisticsReporting() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapStatisticsReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapSubAmountAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSubAmountAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapSubPercentAdjustment() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSubPercentAdjustment(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. printRecSubtotal forwards without testing it.
 */
public boolean getCapSubtotal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapSubtotal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for the totalizer-type property.
 */
public boolean getCapTotalizerType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapTotalizerType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. beginTraining and endTraining do not check it.
 */
public boolean getCapTrainingMode() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapTrainingMode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. updateFirmware forwards without testing it.
 */
public boolean getCapUpdateFirmware() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag for updateStatistics.
 */
public boolean getCapUpdateStatistics() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapUpdateStatistics(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag read from the service.
 */
public boolean getCapValidateJournal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapValidateJournal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Capability flag. printXReport does not check it.
 */
public boolean getCapXReport() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapXReport(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setCheckTotal, asking the service each time.
 */
public boolean getCheckTotal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCheckTotal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Live cover state from the service, with no local copy.
 */
public boolean getCoverOpen() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCoverOpen(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * State flag held only by the service.
 */
public boolean getDayOpened() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDayOpened(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setDuplicateReceipt.
 */
public boolean getDuplicateReceipt() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDuplicateReceipt(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setFlagWhenIdle.
 */
public boolean getFlagWhenIdle() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getFlagWhenIdle(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Journal paper state, read from the service per call.
 */
public boolean getJrnEmpty() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getJrnEmpty(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Journal near-end state, read from the service per call.
 */
public boolean getJrnNearEnd() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getJrnNearEnd(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Receipt paper state, read from the service per call.
 */
public boolean getRecEmpty() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getRecEmpty(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Receipt near-end state, read from the service per call.
 */
public boolean getRecNearEnd() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getRecNearEnd(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Slip state, read from the service per call.
 */
public boolean getSlpEmpty() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getSlpEmpty(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Slip near-end state, read from the service per call.
 */
public boolean getSlpNearEnd() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getSlpNearEnd(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Training mode is toggled by beginTraining and endTraining and read back here from the service.
 */
public boolean getTrainingModeActive() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getTrainingModeActive(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Integer code returned by the service, with no local mapping. setCurrency sends its own value
 * rather than setting this one directly.
 */
public int getActualCurrency() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getActualCurrency(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards to the proxy method of the same singular name, separate from getAmountDecimalPlaces
 * below. Each returns whatever its own service call reports.
 */
public int getAmountDecimalPlace() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getAmountDecimalPlace(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The plural form, which calls its own proxy method and is independent of getAmountDecimalPlace.
 */
public int getAmountDecimalPlaces() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getAmountDecimalPlaces(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Power-reporting capability as an integer code from the service.
 */
public int getCapPowerReporting() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setContractorId.
 */
public int getContractorId() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getContractorId(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Integer code reported by the service, read-only here.
 */
public int getCountryCode() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getCountryCode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setDateType.
 */
public int getDateType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDateType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Length limit reported by the service. Descriptions passed to the print methods are not checked
 * against it here.
 */
public int getDescriptionLength() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getDescriptionLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Error level held by the service and read per call.
 */
public int getErrorLevel() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getErrorLevel(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read-only identifier reported by the service.
 */
public int getErrorOutID() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getErrorOutID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Error state held by the service.
 */
public int getErrorState() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getErrorState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Station reported by the service for the current error.
 */
public int getErrorStation() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getErrorStation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setFiscalReceiptStation.
 */
public int getFiscalReceiptStation() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getFiscalReceiptStation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setFiscalReceiptType.
 */
public int getFiscalReceiptType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getFiscalReceiptType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Length limit from the service. printRecMessage does not enforce it here.
 */
public int getMessageLength() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getMessageLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setMessageType.
 */
public int getMessageType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getMessageType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Line count from the service. setHeaderLine passes lineNumber on without checking it against
 * this.
 */
public int getNumHeaderLines() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getNumHeaderLines(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Line count from the service. setTrailerLine passes lineNumber on without checking it against
 * this.
 */
public int getNumTrailerLines() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getNumTrailerLines(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Count from the service, not derived from any local table.
 */
public int getNumVatRates() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getNumVatRates(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read-only identifier supplied by the service.
 */
public int getOutputID() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getOutputID(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read from the service, not from the flag that setPowerNotify records.
 */
public int getPowerNotify() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Power state reported by the service.
 */
public int getPowerState() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPowerState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Printer state reported by the service.
 */
public int getPrinterState() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getPrinterState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Value reported by the service. Quantities passed to the item methods are forwarded as raw ints.
 */
public int getQuantityDecimalPlaces() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getQuantityDecimalPlaces(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Length limit reported by the service.
 */
public int getQuantityLength() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getQuantityLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Read from the service each call.
 */
public int getRemainingFiscalMemory() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getRemainingFiscalMemory(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setSlipSelection.
 */
public int getSlipSelection() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getSlipSelection(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Reads the value set through setTotalizerType.
 */
public int getTotalizerType() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			return ((IFiscalPrinter)getProxy()).getTotalizerType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Takes the document amount as an int, unlike the receipt methods, which take long amounts. The
 * value is forwarded unchanged.
 */
public void beginFiscalDocument(int documentAmount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginFiscalDocument(objIndex, documentAmount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the header flag. Receipt sequencing is left to the service, and this class keeps no
 * record of an open receipt.
 */
public void beginFiscalReceipt(boolean printHeader) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginFiscalReceipt(objIndex, printHeader);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the station and document type as raw ints, with no local validation.
 */
public void beginFixedOutput(int station, int documentType) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginFixedOutput(objIndex, station, documentType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The timeout goes to the service unchanged. The matching end call is endInsertion.
 */
public void beginInsertion(int timeout) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginInsertion(objIndex, timeout);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Paired with endItemList. No state is kept here between the two calls.
 */
public void beginItemList(int vatID) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginItemList(objIndex, vatID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Opens non-fiscal mode on the service side. Close it with endNonFiscal.
 */
public void beginNonFiscal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginNonFiscal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The timeout goes to the service unchanged. The matching end call is endRemoval.
 */
public void beginRemoval(int timeout) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginRemoval(objIndex, timeout);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Paired with endTraining. The resulting mode is read through getTrainingModeActive.
 */
public void beginTraining() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).beginTraining(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards to the service. No local error state exists to clear.
 */
public void clearError() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).clearError(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards to the service. No output is queued locally.
 */
public void clearOutput() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).clearOutput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The file name and result array are passed to the proxy as given. Unlike directIO, no copy-back
 * step follows here.
 */
public void compareFirmwareVersion(String firmwareFileName, int [] result) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Closes the document begun by beginFiscalDocument, with ordering enforced only by the service.
 */
public void endFiscalDocument() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endFiscalDocument(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The boolean is forwarded unchanged, under the name printHeader.
 */
public void endFiscalReceipt(boolean printHeader) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endFiscalReceipt(objIndex, printHeader);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Ends the output begun with beginFixedOutput.
 */
public void endFixedOutput() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endFixedOutput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Ends the insertion begun with beginInsertion.
 */
public void endInsertion() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endInsertion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Ends the list begun with beginItemList.
 */
public void endItemList() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endItemList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Leaves the mode entered with beginNonFiscal.
 */
public void endNonFiscal() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endNonFiscal(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Ends the removal begun with beginRemoval.
 */
public void endRemoval() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endRemoval(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Leaves the mode entered with beginTraining.
 */
public void endTraining() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).endTraining(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The caller's arrays go to the proxy as given. This method neither reads nor changes them, and no
 * copy-back follows.
 */
public void getData(int dataItem, int [] optArgs, String [] data) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).getData(objIndex, dataItem, optArgs, data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The caller's array is forwarded as is. The parameter name starts with a capital letter but is an
 * ordinary local.
 */
public void getDate(String [] Date) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).getDate(objIndex, Date);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * vatID and optArgs are plain ints here, unlike getData's array. The result array is handed over
 * unchanged.
 */
public void getTotalizer(int vatID, int optArgs, String [] data) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).getTotalizer(objIndex, vatID, optArgs, data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The rate array is forwarded to the proxy as given, with no copy-back step.
 */
public void getVatEntry(int vatID, int optArgs, int [] vatRate) throws JposException{
				if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).getVatEntry(objIndex, vatID, optArgs, vatRate);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the request. Whether a duplicate is possible is reported by getCapDuplicateReceipt and
 * getDuplicateReceipt, neither of which is checked here.
 */
public void printDuplicateReceipt() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printDuplicateReceipt(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The line is forwarded unchanged, within a document begun by beginFiscalDocument.
 */
public void printFiscalDocumentLine(String documentLine) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printFiscalDocumentLine(objIndex, documentLine);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the document type, line number and text unchanged for fixed output.
 */
public void printFixedOutput(int documentType, int lineNumber, String data) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printFixedOutput(objIndex, documentType, lineNumber, data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Station and text are forwarded as given, with no formatting done here.
 */
public void printNormal(int station, String data) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printNormal(objIndex, station, data);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Both date strings are passed through without parsing or range checks.
 */
public void printPeriodicTotalsReport(String date1, String date2) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printPeriodicTotalsReport(objIndex, date1, date2);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the request to the service.
 */
public void printPowerLossReport() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printPowerLossReport(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The amount is a long and passed unchanged. No decimal scaling is applied here.
 */
public void printRecCash(long amount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecCash(objIndex, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * All six item fields go to the service unchanged. Price and unitPrice are longs, while quantity
 * and vatInfo are ints.
 */
public void printRecItem(String description, long price, int quantity, int vatInfo, long unitPrice, String unitName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItem(objIndex, description, price, quantity, vatInfo, unitPrice, unitName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The adjustment type, description, amount and VAT code are forwarded as given.
 */
public void printRecItemAdjustment(int adjustmentType, String description, long amount, int vatInfo) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemAdjustment(objIndex, adjustmentType, description, amount, vatInfo);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Mirrors printRecItemAdjustment with the same argument order.
 */
public void printRecItemAdjustmentVoid(int adjustmentType, String description, long amount, int vatInfo) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemAdjustmentVoid(objIndex, adjustmentType, description, amount, vatInfo);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Like printRecItem, with two more values for the special tax, all forwarded unchanged.
 */
public void printRecItemFuel(String description, long price, int quantity, int vatInfo, long unitPrice, String unitName, long specialTax, String specialTaxName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemFuel(objIndex, description, price, quantity, vatInfo, unitPrice, unitName, specialTax, specialTaxName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Takes fewer fields than printRecItemFuel, and each is forwarded as given.
 */
public void printRecItemFuelVoid(String description, long price, int vatInfo, long specialTax) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemFuelVoid(objIndex, description, price, vatInfo, specialTax);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Same parameter layout as printRecItem, named as amounts rather than prices.
 */
public void printRecItemRefund(String description, long amount, int quantity, int vatInfo, long unitAmount, String unitName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemRefund(objIndex, description, amount, quantity, vatInfo, unitAmount, unitName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Mirrors printRecItemRefund with the same argument order.
 */
public void printRecItemRefundVoid(String description, long amount, int quantity, int vatInfo, long unitAmount, String unitName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemRefundVoid(objIndex, description, amount, quantity, vatInfo, unitAmount, unitName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Mirrors printRecItem with the same six fields.
 */
public void printRecItemVoid(String description, long price, int quantity, int vatInfo, long unitPrice, String unitName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecItemVoid(objIndex, description, price, quantity, vatInfo, unitPrice, unitName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The message is sent unchanged. Its length is not checked against getMessageLength.
 */
public void printRecMessage(String message) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecMessage(objIndex, message);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the description and long amount.
 */
public void printRecNotPaid(String description, long amount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecNotPaid(objIndex, description, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Takes the adjustment type and a VAT adjustment string, which is passed through unparsed.
 */
public void printRecPackageAdjustVoid(int adjustmentType, String vatAdjustment) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecPackageAdjustVoid(objIndex, adjustmentType, vatAdjustment);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The VAT adjustment string is forwarded as is, without parsing.
 */
public void printRecPackageAdjustment(int adjustmentType, String description, String vatAdjustment) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecPackageAdjustment(objIndex, adjustmentType, description, vatAdjustment);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the description, long amount and VAT code.
 */
public void printRecRefund(String description, long amount, int vatInfo) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecRefund(objIndex, description, amount, vatInfo);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Mirrors printRecRefund with the same arguments.
 */
public void printRecRefundVoid(String description, long amount, int vatInfo) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecRefundVoid(objIndex, description, amount, vatInfo);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The amount is forwarded as a long, with no local total kept for comparison.
 */
public void printRecSubtotal(long amount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecSubtotal(objIndex, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the adjustment type and amount.
 */
public void printRecSubtotalAdjustVoid(int adjustmentType, long amount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecSubtotalAdjustVoid(objIndex, adjustmentType, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the type, description and amount in that order.
 */
public void printRecSubtotalAdjustment(int adjustmentType, String description, long amount) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecSubtotalAdjustment(objIndex, adjustmentType, description, amount);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The identifier string is forwarded unchanged.
 */
public void printRecTaxID(String taxID) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecTaxID(objIndex, taxID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * total and payment are separate longs, forwarded with the description. No change is computed
 * here.
 */
public void printRecTotal(long total, long payment, String description) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecTotal(objIndex, total, payment, description);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the description. No local receipt state is reset.
 */
public void printRecVoid(String description) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecVoid(objIndex, description);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Six item fields are forwarded in the order shown, with adjustmentType before adjustment.
 */
public void printRecVoidItem(String description, long amount, int quantity, int adjustmentType, long adjustment, int vatInfo) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printRecVoidItem(objIndex, description, amount, quantity, adjustmentType, adjustment, vatInfo);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The report type and both range bounds are forwarded, with the bounds as unparsed strings.
 */
public void printReport(int reportType, String startNum, String endNum) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printReport(objIndex, reportType, startNum, endNum);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the request, without first checking getCapXReport.
 */
public void printXReport() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printXReport(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the request to the service.
 */
public void printZReport() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).printZReport(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the reset. Local flags such as the claim and enabled state are not touched.
 */
public void resetPrinter() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).resetPrinter(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The buffer string is forwarded unchanged.
 */
public void resetStatistics(String statisticsBuffer) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The single-element-style array is passed to the proxy as given, with no copy-back step.
 */
public void retrieveStatistics(String [] statisticsBuffer) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the new value, and nothing is stored locally. getAdditionalHeader reads it back from the
 * service.
 */
public void setAdditionalHeader(String additionalHeader) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setAdditionalHeader(objIndex, additionalHeader);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the new value. getAdditionalTrailer reads it back from the service.
 */
public void setAdditionalTrailer(String additionalTrailer) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setAdditionalTrailer(objIndex, additionalTrailer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the flag, and this class's own calls behave the same either way.
 */
public void setAsyncMode(boolean asyncMode) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setAsyncMode(objIndex, asyncMode);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the string, with no local copy kept.
 */
public void setChangeDue(String changeDue) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setChangeDue(objIndex, changeDue);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the flag. getCheckTotal reads it back from the service.
 */
public void setCheckTotal(boolean checkTotal) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setCheckTotal(objIndex, checkTotal);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the id. getContractorId reads it back from the service.
 */
public void setContractorId(int contractorId) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setContractorId(objIndex, contractorId);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The currency code goes to the service. The local getActualCurrency result is not updated here.
 */
public void setCurrency(int newCurrency) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setCurrency(objIndex, newCurrency);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The date string is forwarded without parsing.
 */
public void setDate(String date) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setDate(objIndex, date);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the date type. getDateType reads it back from the service.
 */
public void setDateType(int dateType) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setDateType(objIndex, dateType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the flag, with no local copy kept.
 */
public void setDuplicateReceipt(boolean duplicateReceipt) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setDuplicateReceipt(objIndex, duplicateReceipt);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the station value, with no local copy kept.
 */
public void setFiscalReceiptStation(int fiscalReceiptStation) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setFiscalReceiptStation(objIndex, fiscalReceiptStation);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the receipt type, with no local copy kept.
 */
public void setFiscalReceiptType(int fiscalReceiptType) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setFiscalReceiptType(objIndex, fiscalReceiptType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the flag. getFlagWhenIdle reads it back from the service.
 */
public void setFlagWhenIdle(boolean flagWhenIdle) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setFlagWhenIdle(objIndex, flagWhenIdle);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the line number, text and double-width flag. lineNumber is not checked against
 * getNumHeaderLines here.
 */
public void setHeaderLine(int lineNumber, String text, boolean doubleWidth) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setHeaderLine(objIndex, lineNumber, text, doubleWidth);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the message type, with no local copy kept.
 */
public void setMessageType(int messageType) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setMessageType(objIndex, messageType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Both identifiers are forwarded as given.
 */
public void setPOSID(String POSID, String cashierID) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setPOSID(objIndex, POSID, cashierID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the text. getPostLine reads it back from the service.
 */
public void setPostLine(String postLine) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setPostLine(objIndex, postLine);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the new setting and, only after the service accepts it, records it locally through
 * setPowerNotifyFlag.
 */
public void setPowerNotify(int powerNotify) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setPowerNotify(objIndex, powerNotify);

            // Skipped when the remote call throws, so the recorded value keeps its previous
            // setting.
            setPowerNotifyFlag(powerNotify);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the text. getPreLine reads it back from the service.
 */
public void setPreLine(String preLine) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setPreLine(objIndex, preLine);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the selection. getSlipSelection reads it back from the service.
 */
public void setSlipSelection(int slipSelection) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setSlipSelection(objIndex, slipSelection);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The ID string is forwarded unchanged.
 */
public void setStoreFiscalID(String ID) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setStoreFiscalID(objIndex, ID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Sends the type. getTotalizerType reads it back from the service.
 */
public void setTotalizerType(int totalizerType) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setTotalizerType(objIndex, totalizerType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Same as setHeaderLine, but for trailer lines. lineNumber is not checked against
 * getNumTrailerLines here.
 */
public void setTrailerLine(int lineNumber, String text, boolean doubleWidth) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setTrailerLine(objIndex, lineNumber, text, doubleWidth);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Takes no arguments beyond the handle. Any values staged by setVatValue are held by the service,
 * not by this class.
 */
public void setVatTable() throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setVatTable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The VAT id and value string are forwarded as given, with nothing kept locally.
 */
public void setVatValue(int vatID, String vatValue) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).setVatValue(objIndex, vatID, vatValue);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The file name is passed unchanged, without first checking getCapUpdateFirmware.
 */
public void updateFirmware(String firmwareFileName) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * The buffer string is forwarded unchanged.
 */
public void updateStatistics(String statisticsBuffer) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


/**
 * Forwards the item name and VAT id. Any verification result comes back only through an exception.
 */
public void verifyItem(String itemName, int vatID) throws JposException{
		if (bOpen == false)
            throw CommonUtil.generateNoOpenJposException();

		try {
			((IFiscalPrinter)getProxy()).verifyItem(objIndex, itemName, vatID);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
