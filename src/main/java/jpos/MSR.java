/*
 * Exposes a magnetic stripe reader control that forwards every device operation to an IMSR proxy
 * obtained from getProxy(), keyed by the objIndex handle that the remote open() returns. open()
 * must come first: until bOpen is set, nearly every method throws the no-open JposException, and
 * the listener add methods only keep entries in their local lists. After open, each event type has
 * at most one local proxy object registered remotely while at least one application listener of
 * that type exists, and that proxy is unregistered when the last one is removed. Remote and
 * security failures are converted to JposException through CommonUtil, and any other exception
 * becomes an unknown-error JposException. close() resets the handle and the open flag, so the same
 * instance can be opened again.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IMSR;
import com.hp.android.possdk.MSRClient;
import com.hp.android.possdk.SObjectExt;

/**
 * Implementing JposConst lets constants such as JPOS_S_CLOSED be used unqualified in the methods
 * below.
 */
public class MSR extends BaseJposControl implements JposConst {

	/**
	 * Stores a new MSRClient in the inherited mClient field; the handle objIndex and the open flag
	 * are not touched here, so open() is still required before any device call.
	 */
	public MSR() {
		super();
        mClient = MSRClient.createClient();
	}
	
	/**
	 * Returned as-is by getDeviceControlDescription(), which answers locally and works even before
	 * open().
	 */
	protected String deviceControlDescription 	= "JavaPOS MSR Device Control";
	/**
	 * Returned as-is by getDeviceControlVersion(); like the description, it is a local value and
	 * is never fetched from the remote service.
	 */
	protected int deviceControlVersion			= 1014000;

	/**
	 * Adds the application listener to the local list and, when the control is open and no remote
	 * data proxy exists yet, creates one CDataListener and registers it with the service under
	 * objIndex. A null argument adds nothing and only attempts registration, which is how open()
	 * attaches proxies for listeners added before opening. One remote proxy is registered however
	 * many local data listeners there are, so later adds only grow the list.
	 */
	public void addDataListener(jpos.events.DataListener l) {
		// Locking the list makes the add, the proxy check and the registration a single step with
		// respect to other add or remove calls for the same event type.
		synchronized(dataListeners) {
			if(l != null) dataListeners.addElement(l);

			// Three early exits: before open the listener is only queued locally, with a proxy
			// already registered nothing more is needed, and with an empty list (reachable only
			// with a null argument) there is nothing to register for. Example: add(A) before open
			// leaves dataListener null; open() then calls add(null), which sees size 1 and
			// registers the proxy.
			if(!bOpen || dataListener!=null || dataListeners.size()==0) return;

			try {
				// The proxy is assigned before the remote call. If the remote call throws, the
				// field is cleared again, so a later add retries registration.
				dataListener = new CDataListener();
				IMSR ctl = (IMSR)getProxy();
				ctl.addDataListener(objIndex, dataListener);
			} catch (RemoteException re) {
				dataListener = null;
			} catch (SecurityException se) {			
				dataListener = null;
			}			
		}		
	}

	/**
	 * Removes the listener from the local list and unregisters the remote proxy only when the
	 * control is open, a proxy exists and the list is now empty. Example: with A and B added,
	 * removing A keeps the proxy, and removing B then unregisters it.
	 */
	public void removeDataListener(jpos.events.DataListener l) {
		synchronized(dataListeners) {
			dataListeners.removeElement(l);
	
			// Returns early while other listeners remain, because the single proxy still has to
			// deliver to them.
			if(!bOpen || dataListener==null || dataListeners.size()!=0) return;
	
			try {
				IMSR ctl = (IMSR)getProxy();
				ctl.removeDataListener(objIndex,dataListener);
				// The field is cleared only after a successful remote removal; on failure it keeps
				// the proxy, so a later remove with an empty list tries the unregistration again,
				// and an add sees a non-null proxy and does not register a second one.
				dataListener = null;
			} catch (RemoteException re) {			
			} catch (SecurityException se) {
			}
		}
	}

	/**
	 * Same scheme as addDataListener for direct I/O events: a single CDirectIOListener is
	 * registered on the first add after open, or from open() through a null argument.
	 */
	public void addDirectIOListener(jpos.events.DirectIOListener l) {
		synchronized(directIOListeners) {
			if(l != null) directIOListeners.addElement(l);

			// Skips registration when the control is closed, a proxy is already registered, or the
			// list is empty.
			if(!bOpen || directIOListener!=null || directIOListeners.size()==0) return;
	
			try {
					// The proxy is assigned before the remote call, and each catch below resets it
					// to null, so a failed registration does not block a later attempt.
					directIOListener = new CDirectIOListener();
					IMSR ctl = (IMSR)getProxy();
					ctl.addDirectIOListener(objIndex, directIOListener);
				} catch (RemoteException re) {
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
		}
	}

	/**
	 * Unregisters the direct I/O proxy once the last local listener is gone; if the remote call
	 * fails, directIOListener stays set and the failure is not reported.
	 */
	public void removeDirectIOListener(jpos.events.DirectIOListener l) {
		synchronized(directIOListeners) {
			directIOListeners.removeElement(l);
	
			// Removing a listener that was never added still reaches the unregistration when the
			// list is empty and a proxy is set.
			if(!bOpen || directIOListener==null || directIOListeners.size()!=0) return;
	
			try {
					IMSR ctl = (IMSR)getProxy();
					ctl.removeDirectIOListener(objIndex,directIOListener);
					directIOListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
		}
	}

	/**
	 * Status update variant of the same pattern: one CStatusUpdateListener is registered with the
	 * service however many local status listeners exist.
	 */
	public void addStatusUpdateListener(jpos.events.StatusUpdateListener l) {
		synchronized(statusUpdateListeners) {
			if(l != null) statusUpdateListeners.addElement(l);

			// Before open, or with a proxy already in place, the listener is only stored locally.
			if(!bOpen || statusUpdateListener!=null || statusUpdateListeners.size()==0) return;
	
			try {
				// Assigning before the remote call means the catches below must null the field
				// again so the next add can retry.
				statusUpdateListener = new CStatusUpdateListener();
				IMSR ctl = (IMSR)getProxy();
				ctl.addStatusUpdateListener(objIndex,statusUpdateListener);
			} catch (RemoteException re) {
				statusUpdateListener = null;
			} catch (SecurityException se) {
				statusUpdateListener = null;
			}
		}
	}

	/**
	 * Unregisters only when the last status listener leaves; remote and security errors are
	 * swallowed and leave the proxy field set.
	 */
	public void removeStatusUpdateListener(jpos.events.StatusUpdateListener l) {
		synchronized(statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
	
			if(!bOpen || statusUpdateListener==null || statusUpdateListeners.size()!=0) return;
	
			try {
				IMSR ctl = (IMSR)getProxy();
				ctl.removeStatusUpdateListener(objIndex,statusUpdateListener);
				statusUpdateListener = null;
			} catch (RemoteException re) {
			} catch (SecurityException se) {
			}
		}
	}

	/**
	 * Error event variant; open() calls it with null, so error listeners added before open are
	 * registered right after the open flag is set.
	 */
	public void addErrorListener(jpos.events.ErrorListener l) {
		synchronized(errorListeners) {
			if(l != null) errorListeners.addElement(l);

			// A null argument with an empty list returns here without creating a proxy.
			if(!bOpen || errorListener!=null || errorListeners.size()==0) return;
	
			try {
					// On either failure below the field goes back to null and no exception reaches
					// the caller.
					errorListener = new CErrorListener();
					IMSR ctl = (IMSR)getProxy();
					ctl.addErrorListener(objIndex,errorListener);
			} catch (RemoteException re) {
				errorListener = null;
			} catch (SecurityException se) {
				errorListener = null;
			}
		}
	}

	/**
	 * Unregisters the error proxy only when the list is empty after removal; the field is cleared
	 * only on remote success.
	 */
	public void removeErrorListener(jpos.events.ErrorListener l) {
		synchronized(errorListeners) {
			errorListeners.removeElement(l);
	
			if(!bOpen || errorListener==null || errorListeners.size()!=0) return;
	
			try {
					IMSR ctl = (IMSR)getProxy();
					ctl.removeErrorListener(objIndex,errorListener);
					errorListener = null;
			} catch (RemoteException re) {
			} catch (SecurityException se) {
			}
		}
	}

	/**
	 * Opens the logical device remotely and then registers listener proxies. The remote open
	 * receives the current objIndex and the current proxy fields; after a successful close these
	 * proxies are all null. The returned value becomes objIndex, the handle every later remote
	 * call passes. Being synchronized, it cannot interleave with close() on the same instance.
	 */
	@Override
	public synchronized void open(String logicalDeviceName) throws JposException {
		// A second open without a close is rejected with JPOS_E_ILLEGAL before any remote call.
		if(bOpen) 
			throw new JposException(JposConst.JPOS_E_ILLEGAL,"Device Control already open");
		try {
			IMSR ii = (IMSR)getProxy();
			// objIndex is replaced only if the remote open returns normally; on an exception it
			// keeps its previous value.
			objIndex = ii.open(objIndex,logicalDeviceName,
					dataListener,
					directIOListener,
					errorListener,
					statusUpdateListener,
					outputCompleteListener,
					transitionListener);
	
			// The open flag must be set before the add calls below, because each add returns
			// without registering while bOpen is false.
			this.setOpenFlag(true, logicalDeviceName);
	
	        // Add listeners
			this.addDataListener(null);
			// Null arguments add no entries; each call only registers its proxy if listeners of
			// that type were added before open. Output complete and transition listeners are
			// passed to the remote open but get no add call here.
			this.addDirectIOListener(null);
			this.addStatusUpdateListener(null);
			this.addErrorListener(null);
		} catch (RemoteException | SecurityException re) {
			// Remote and security failures are mapped by CommonUtil; any other exception,
			// including a failed cast of the proxy to IMSR, becomes an unknown-error JposException
			// below.
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Closes the remote device and clears this side's state; synchronized like open() so the two
	 * cannot interleave.
	 */
	@Override
	public synchronized void close() throws JposException {
		// Closing a control that is not open throws the no-open exception rather than being
		// ignored.
		if(!bOpen) 
			throw CommonUtil.generateNoOpenJposException();
		try {

			IMSR ctl = (IMSR)getProxy();
			// The proxy fields are nulled only after the remote close returns normally, so the
			// next open passes null proxies and registers fresh ones through its add calls.
			ctl.close(objIndex);
			
			// Remove all the listener proxies
			this.statusUpdateListener = null;
			this.errorListener = null;
			this.directIOListener = null;
			this.outputCompleteListener = null;
			this.dataListener = null;
			this.transitionListener = null;
				
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// The finally block runs on success and failure alike: objIndex becomes -1 and the
			// open flag is cleared, so after any close attempt the control counts as closed and
			// open() may be called again.
			this.objIndex = -1;
			this.setOpenFlag(false, null);
		}
	}

	/**
	 * Never throws: returns JPOS_S_CLOSED when the control is not open, and also when the remote
	 * query fails, because every exception is caught here.
	 */
	@Override
	public int getState() {
		IMSR ctl = null;
		int nState = JPOS_S_CLOSED;
		if(bOpen) {
			try {
				ctl = (IMSR)getProxy();
				nState = ctl.getState(objIndex);
			} catch (RemoteException | SecurityException re) {
				// The converted exception is built but not thrown, so nState keeps its
				// JPOS_S_CLOSED default.
				CommonUtil.convert2JposException(re);
			} catch (Exception e) {						
			}					
		}
		return nState;
	}

	/**
	 * Claims the device remotely and records the claim locally only after the remote call
	 * succeeds, so a failed claim leaves the local flag as it was.
	 */
	@Override
	public void claim(int timeout) throws JposException {
		// Unlike open and close this method is not synchronized, so it reads bOpen and objIndex
		// without holding the instance lock; the same holds for all the forwarding methods below.
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.claim(objIndex, timeout);
			// Passes true and the timeout to setClaimFlag; release() later calls it with false and
			// -1.
			this.setClaimFlag(true, timeout);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the health check level unchanged; the text is read separately through
	 * getCheckHealthText().
	 */
	@Override
	public void checkHealth(int level) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.checkHealth(objIndex, level);		
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Runs a command through the service with an object that can carry data both ways. The
	 * caller's object is wrapped in an SObjectExt for the remote call, and afterwards
	 * CommonUtil.copyBack copies the wrapper's obj into the caller's object, so the caller sees
	 * results through the same reference it passed in.
	 */
	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			SObjectExt sobj = new SObjectExt(object);
			IMSR ctl = (IMSR)getProxy();
			// The data array is passed as is; only the object argument gets the explicit copy-back
			// step.
			ctl.directIO(objIndex, command, data, sobj);
			// Copy-back happens only if the remote call returned normally; on an exception the
			// caller's object is left as it was before this step.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Releases the remote claim and then clears the local claim flag with a -1 timeout; if the
	 * remote release fails, the local flag stays set.
	 */
	@Override
	public void release() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.release(objIndex);
			this.setClaimFlag(false, -1);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the text from the service on each call; nothing is cached locally.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCheckHealthText(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Asks the service rather than the local flag that claim() and release() maintain, so the
	 * answer comes from the remote side.
	 */
	@Override
	public boolean getClaimed() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getClaimed(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Local value: no open check and no remote call.
	 */
	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/**
	 * Local value as well; it is the control's own version, separate from
	 * getDeviceServiceVersion().
	 */
	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/**
	 * Queries the service; the local flag set by setDeviceEnabled is not consulted here.
	 */
	@Override
	public boolean getDeviceEnabled() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDeviceEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Updates the local enabled flag only after the remote setter succeeds, so a failed remote
	 * call leaves the local flag unchanged.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setDeviceEnabled(objIndex, deviceEnabled);
			this.setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Fetched from the service on each call, unlike the control description, which is local.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDeviceServiceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Fetched from the service; may differ from the local deviceControlVersion.
	 */
	@Override
	public int getDeviceServiceVersion() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDeviceServiceVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read from the service; no local copy of this setting is kept.
	 */
	@Override
	public boolean getFreezeEvents() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getFreezeEvents(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Only forwarded; unlike setDeviceEnabled, no local flag is updated.
	 */
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {			
			IMSR ctl = (IMSR)getProxy();
			ctl.setFreezeEvents(objIndex, freezeEvents);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded read with the same open check and exception mapping as the other getters.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded read; the name comes from the service, not from the logical name passed to open().
	 */
	@Override
	public String getPhysicalDeviceName() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getPhysicalDeviceName(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * First of the string property getters: each checks bOpen, reads one property from the service
	 * under objIndex and returns it unchanged, with the same exception mapping as the other calls.
	 */
	public String getAccountNumber() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getAccountNumber(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned as the service reports it; no parsing happens here.
	 */
	public String getCapCardAuthentication() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapCardAuthentication(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * A single string from the service; any splitting into entries is left to the caller.
	 */
	public String getCardPropertyList() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCardPropertyList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same forward-and-return pattern as the other string getters.
	 */
	public String getCardType() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCardType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned unchanged as one string from the service.
	 */
	public String getCardTypeList() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCardTypeList(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returned exactly as the service gives it; no date parsing or validation happens here.
	 */
	public String getExpirationDate() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getExpirationDate(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read from the service on each call; name fields are not cached.
	 */
	public String getFirstName() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getFirstName(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pattern as the other name getters.
	 */
	public String getMiddleInitial() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getMiddleInitial(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same forward-and-return pattern.
	 */
	public String getServiceCode() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getServiceCode(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same forward-and-return pattern.
	 */
	public String getSuffix() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();
		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getSuffix(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same forward-and-return pattern.
	 */
	public String getSurname() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getSurname(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same forward-and-return pattern.
	 */
	public String getTitle() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTitle(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setWriteCardType sends; this class keeps no local copy.
	 */
	public String getWriteCardType() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getWriteCardType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Boolean property getters follow the same pattern: open check, one remote read, value
	 * returned unchanged.
	 */
	public boolean getAutoDisable() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getAutoDisable(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service on each call.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapISO() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapISO(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapJISOne() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapJISOne(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapJISTwo() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapJISTwo(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapStatisticsReporting() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapStatisticsReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapTrackDataMasking() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapTrackDataMasking(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapTransmitSentinels() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapTransmitSentinels(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapUpdateFirmware(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Capability flag read from the service.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapUpdateStatistics(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read from the service; setDataEventEnabled does not keep a local copy either.
	 */
	public boolean getDataEventEnabled() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDataEventEnabled(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setDecodeData forwards.
	 */
	public boolean getDecodeData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDecodeData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read from the service; authenticateDevice and deauthenticateDevice keep no local state.
	 */
	public boolean getDeviceAuthenticated() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDeviceAuthenticated(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setParseDecodeData forwards.
	 */
	public boolean getParseDecodeData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getParseDecodeData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setTransmitSentinels forwards.
	 */
	public boolean getTransmitSentinels() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTransmitSentinels(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array properties are returned as the remote call hands them back; this class makes no
	 * copy of its own.
	 */
	public byte[] getAdditionalSecurityInformation() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getAdditionalSecurityInformation(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getCardAuthenticationData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCardAuthenticationData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Track data is returned as the remote call provides it, with no decoding here.
	 */
	public byte[] getTrack1Data() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack1Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getTrack1DiscretionaryData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack1DiscretionaryData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged; no decryption happens in this class.
	 */
	public byte[] getTrack1EncryptedData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack1EncryptedData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pattern as the other track getters.
	 */
	public byte[] getTrack2Data() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack2Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getTrack2DiscretionaryData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack2DiscretionaryData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getTrack2EncryptedData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack2EncryptedData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pattern as the other track getters.
	 */
	public byte[] getTrack3Data() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack3Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getTrack3EncryptedData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack3EncryptedData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pattern as the other track getters.
	 */
	public byte[] getTrack4Data() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack4Data(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Byte array returned unchanged.
	 */
	public byte[] getTrack4EncryptedData() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack4EncryptedData(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer property getters: the value is passed through without any range check.
	 */
	public int getCapDataEncryption() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapDataEncryption(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer capability returned unchanged.
	 */
	public int getCapDeviceAuthentication() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapDeviceAuthentication(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer capability returned unchanged.
	 */
	public int getCapPowerReporting() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapPowerReporting(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer capability returned unchanged.
	 */
	public int getCapWritableTracks() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCapWritableTracks(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Length reported by the service; it is not computed from getCardAuthenticationData() here.
	 */
	public int getCardAuthenticationDataLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getCardAuthenticationDataLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Count read from the service on each call; no local event counting is done.
	 */
	public int getDataCount() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDataCount(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setDataEncryptionAlgorithm forwards.
	 */
	public int getDataEncryptionAlgorithm() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDataEncryptionAlgorithm(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer value returned unchanged.
	 */
	public int getDeviceAuthenticationProtocol() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getDeviceAuthenticationProtocol(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer value returned unchanged.
	 */
	public int getEncodingMaxLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getEncodingMaxLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setErrorReportingType forwards.
	 */
	public int getErrorReportingType() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getErrorReportingType(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Read from the service, even though setPowerNotify also records the value locally.
	 */
	public int getPowerNotify() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getPowerNotify(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Integer value returned unchanged.
	 */
	public int getPowerState() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getPowerState(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Length reported by the service, not derived from the encrypted track array.
	 */
	public int getTrack1EncryptedDataLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack1EncryptedDataLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Length reported by the service.
	 */
	public int getTrack2EncryptedDataLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack2EncryptedDataLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Length reported by the service.
	 */
	public int getTrack3EncryptedDataLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack3EncryptedDataLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Length reported by the service.
	 */
	public int getTrack4EncryptedDataLength() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTrack4EncryptedDataLength(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setTracksToRead forwards.
	 */
	public int getTracksToRead() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTracksToRead(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the value that setTracksToWrite forwards.
	 */
	public int getTracksToWrite() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			return ctl.getTracksToWrite(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends the response bytes unchanged; no local authentication state is kept.
	 */
	public void authenticateDevice(byte[] response) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.authenticateDevice(objIndex, response);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded only; no local buffer exists in this class to clear.
	 */
	public void clearInput() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.clearInput(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded only; property values are never cached locally, so nothing else is reset here.
	 */
	public void clearInputProperties() throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.clearInputProperties(objIndex);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The result array is handed to the remote call directly; unlike directIO and the byte[][]
	 * authentication overload, no copy-back step follows here.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends the response bytes unchanged, mirroring authenticateDevice.
	 */
	public void deauthenticateDevice(byte[] response) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.deauthenticateDevice(objIndex, response);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The statistics string is forwarded unchanged.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The value array is passed straight through with no copy-back step, as in
	 * compareFirmwareVersion.
	 */
	public void retrieveCardProperty(String name, String[] value)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.retrieveCardProperty(objIndex, name, value);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Single-array form: the challenge goes to the remote retrieveDeviceAuthenticationData
	 * directly, without the wrapper and copy-back used by the byte[][] overload below.
	 */
	public void retrieveDeviceAuthenticationData(byte[] challenge)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.retrieveDeviceAuthenticationData(objIndex, challenge);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Array-of-arrays form that returns data through challenge. The array is wrapped in an
	 * SObjectExt, the remote Ext call fills the wrapper, and the rows of its obj are then copied
	 * into the caller's outer array.
	 */
	public void retrieveDeviceAuthenticationData(byte[][] challenge) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			SObjectExt data = new SObjectExt(challenge);
			IMSR ctl = (IMSR)getProxy();
			ctl.retrieveDeviceAuthenticationDataExt(objIndex, data);
			// A value in obj that is not a byte[][] makes this cast throw ClassCastException,
			// which the generic catch turns into an unknown-error JposException.
			byte[][] result = (byte[][]) data.obj;
			// Nothing is copied when the result is null or is the caller's own array. Otherwise
			// the copy covers the shorter length: with a challenge of length 2 and a result of
			// length 1, only challenge[0] is replaced and challenge[1] keeps its old reference.
			// Rows are copied as references, not cloned.
			if(result != null && result != challenge)
				System.arraycopy(result, 0, challenge, 0, Math.min(result.length, challenge.length));
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The buffer array is passed directly and no copy-back step follows.
	 */
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.retrieveStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded only; getAutoDisable reads the value back from the service.
	 */
	public void setAutoDisable(boolean autoDisable) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setAutoDisable(objIndex, autoDisable);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without validation; no local copy is kept.
	 */
	public void setDataEncryptionAlgorithm(int encryptAlgorithm)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setDataEncryptionAlgorithm(objIndex, encryptAlgorithm);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Only forwarded; listener proxy registration is not changed by this setting in this class.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setDataEventEnabled(objIndex, dataEventEnabled);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without a local copy.
	 */
	public void setDecodeData(boolean decodeData) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setDecodeData(objIndex, decodeData);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without validation.
	 */
	public void setErrorReportingType(int errorReportingType)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setErrorReportingType(objIndex, errorReportingType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without a local copy.
	 */
	public void setParseDecodeData(boolean parseDecodeData)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setParseDecodeData(objIndex, parseDecodeData);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Like setDeviceEnabled, records the value locally through setPowerNotifyFlag only after the
	 * remote setter succeeds; getPowerNotify still reads from the service.
	 */
	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setPowerNotify(objIndex, powerNotify);
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without a range check; getTracksToRead reads the value back from the service.
	 */
	public void setTracksToRead(int tracksToRead) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setTracksToRead(objIndex, tracksToRead);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without a range check.
	 */
	public void setTracksToWrite(int tracks) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setTracksToWrite(objIndex, tracks);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded without a local copy.
	 */
	public void setTransmitSentinels(boolean transmitSentinels)
			throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setTransmitSentinels(objIndex, transmitSentinels);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The card type string is forwarded unchanged.
	 */
	public void setWriteCardType(String cardType) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.setWriteCardType(objIndex, cardType);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The file name is forwarded as a string; this class does not open or read the file.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.updateFirmware(objIndex, firmwareFileName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Both strings are passed through unchanged and are not stored here.
	 */
	public void updateKey(String key, String keyName) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.updateKey(objIndex, key, keyName);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The statistics string is forwarded unchanged.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.updateStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The track arrays are wrapped in an SObjectExt for the remote call and, unlike directIO,
	 * nothing is copied back afterwards; the timeout is forwarded unchanged.
	 */
	public void writeTracks(byte[][] data, int timeout) throws JposException {
		if(!bOpen) 
			throw  CommonUtil.generateNoOpenJposException();

		try {
			IMSR ctl = (IMSR)getProxy();
			ctl.writeTracks(objIndex, new SObjectExt(data), timeout);
		} catch (RemoteException | SecurityException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
