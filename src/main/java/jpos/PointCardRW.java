/*
 * Exposes a point card reader/writer control by forwarding every property read, property write and
 * method call to an IPointCardRW proxy obtained from getProxy(). Each call is tagged with
 * objIndex, the handle the service returned from open. Open must come first: apart from the
 * control description, the control version and getState, every member throws the no-open
 * JposException while bOpen is false, and close resets objIndex to -1 and clears the open flag.
 * Event listeners wait in per-type local vectors, and one bridge listener per event type is
 * registered remotely only while the control is open and its vector is non-empty. Remote and
 * security failures become JposException through CommonUtil, and any other exception becomes an
 * unknown-error JposException.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IPointCardRW;
import com.hp.android.possdk.PointCardRWClient;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * Only a few flags are mirrored locally: open, claim, enabled and power-notify, each through a
 * BaseJposControl setter. Each flag changes only after the matching remote call returns without
 * error. Every other property is read from the service on each call, so nothing here can go stale
 * against the service except those flags.
 */
public class PointCardRW extends BaseJposControl implements JposConst{

	
	/**
	 * Only creates the client with PointCardRWClient.createClient() and stores it in mClient; the
	 * service is not contacted and no handle is obtained until open is called.
	 */
	public PointCardRW() {
		mClient = PointCardRWClient.createClient();
	}
	
	
	
	/**
	 * Fixed text returned by getDeviceControlDescription without a service call, so it can be read
	 * even while the control is closed.
	 */
	protected String deviceControlDescription = "JavaPOS PointCardRW Device Control";
	/**
	 * Returned unchanged by getDeviceControlVersion; like the description it is held locally and
	 * does not depend on the device service or on bOpen.
	 */
	protected int deviceControlVersion = 1014000;
	/**
	 * Adds l to the local list and, once the control is open, makes sure one CDataListener bridge
	 * is registered with the service for this objIndex. Passing null adds nothing but still runs
	 * the registration check, which is how open hooks up listeners that were added before the
	 * control was opened.
	 */
	public void addDataListener(DataListener l) {
		// Locking the vector keeps the list change and the bridge check atomic against
		// removeDataListener, which locks the same vector; it does not lock this, so it does not
		// wait for a running open or close.
		synchronized(this.dataListeners) {
			// Null is skipped so the list only holds real listeners; a duplicate l is added again,
			// and removeElement takes out one occurrence per call, so it needs two removals.
			if (l != null) {
				this.dataListeners.addElement(l);
			}

			// Registers only when open, when no bridge exists yet and when the list has someone in
			// it: e.g. a second listener added while open finds dataListener already set and only
			// joins the list, since one bridge per event type is kept.
			if (this.bOpen && this.dataListener == null && this.dataListeners.size() != 0) {
				try {
					// The bridge is assigned before the remote call so that the catch blocks below
					// can reset it if registration fails.
					this.dataListener = new CDataListener();
					((IPointCardRW)this.getProxy()).addDataListener(this.objIndex, this.dataListener);
				} catch (RemoteException re) {
					// Back to null on failure, so the next add, or the add issued by open, tries
					// to register again instead of assuming a bridge exists; no error reaches the
					// caller.
					this.dataListener = null;
				} catch (SecurityException se) {
					// A SecurityException is handled like the remote failure: the registration is
					// dropped and the caller sees no exception.
					this.dataListener = null;
				}
			}
		}
	}

	/**
	 * Removes the first occurrence of l from the local list; when that empties the list on an open
	 * control, the bridge is unregistered from the service. Removing a listener that is not in the
	 * list changes nothing but still reruns the check.
	 */
	public void removeDataListener(DataListener l) {
		synchronized(this.dataListeners) {
			this.dataListeners.removeElement(l);
			// Nothing is sent to the service while other listeners remain: e.g. with two
			// listeners, the first removal leaves size 1 and the bridge stays registered.
			if (this.bOpen && this.dataListener != null
					&& this.dataListeners.size() == 0) {
				try {
					((IPointCardRW)this.getProxy()).removeDataListener(this.objIndex,
							this.dataListener);
                    // Cleared only after the remote removal succeeds; if that call throws,
                    // dataListener keeps its bridge, so a later add will not register a second
                    // one.
                    dataListener = null;
				} catch (RemoteException re) {
					// Remote and security failures are swallowed here, so removing a listener
					// never throws to the caller.
					;
				} catch (SecurityException se) { }
			}
		}
	}

	/**
	 * Same scheme as addDataListener for DirectIO events: non-null listeners join the list, and a
	 * single CDirectIOListener bridge is registered once the control is open and the list is
	 * non-empty.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		synchronized(this.directIOListeners) {
			if (l != null) {
				this.directIOListeners.addElement(l);
			}

			// The bridge is created only while directIOListener is still null, so repeated adds or
			// the add(null) call in open never register it twice.
			if (this.bOpen && this.directIOListener == null && this.directIOListeners.size() != 0) {
				try {
					this.directIOListener = new CDirectIOListener();
					((IPointCardRW)this.getProxy()).addDirectIOListener(this.objIndex,
							this.directIOListener);
				} catch (RemoteException re) {
					// Reset so the registration is retried by the next add call instead of leaving
					// a bridge that the service never accepted.
					this.directIOListener = null;
					;
				} catch (SecurityException se) {
					this.directIOListener = null;
				}
			}
		}
	}

	/**
	 * Mirror of addDirectIOListener: only the removal that leaves the list empty on an open
	 * control talks to the service.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized(this.directIOListeners) {
			this.directIOListeners.removeElement(l);
			if (this.bOpen && this.directIOListener != null
					&& this.directIOListeners.size() == 0) {
				try {
					((IPointCardRW)this.getProxy()).removeDirectIOListener(this.objIndex,
							this.directIOListener);
                    // Left set if the remote removal throws, matching the rule in
                    // removeDataListener.
                    directIOListener = null;
				} catch (RemoteException re) {
					;
				} catch (SecurityException se) { }
			}
		}
	}

	/**
	 * Status update listeners follow the same bridge rule; here the bridge is a
	 * CStatusUpdateListener registered under objIndex.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized(this.statusUpdateListeners) {
			if (l != null) {
				this.statusUpdateListeners.addElement(l);
			}

			// Requires bOpen because the registration needs the objIndex that open obtains; before
			// open, listeners only wait in the list until open calls this method with null.
			if (this.bOpen && this.statusUpdateListener == null 
					&& this.statusUpdateListeners.size() != 0) {
				try {
					this.statusUpdateListener = new CStatusUpdateListener();
					((IPointCardRW)this.getProxy()).addStatusUpdateListener(this.objIndex,
							this.statusUpdateListener);
				} catch (RemoteException re) {
					// Cleared on failure so that statusUpdateListener == null again and a later
					// add retries.
					this.statusUpdateListener = null;
					;
				} catch (SecurityException se) {
					this.statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the status bridge only when the last status listener leaves an open control; on
	 * a closed control only the local list changes.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized(this.statusUpdateListeners) {
			this.statusUpdateListeners.removeElement(l);
			if (this.bOpen && this.statusUpdateListener != null
					&& this.statusUpdateListeners.size() == 0) {
				try {
					((IPointCardRW)this.getProxy()).removeStatusUpdateListener(this.objIndex,
							this.statusUpdateListener);
                    // Reached only when the remote removal returned, so the field stays in step
                    // with what the service holds.
                    statusUpdateListener = null;
				} catch (RemoteException re) {
					;
				} catch (SecurityException se) { }
			}
		}
	}

	/**
	 * Same pattern for error events with a CErrorListener bridge; failures to register are
	 * swallowed and leave errorListener null for a retry.
	 */
	public void addErrorListener(ErrorListener l) {
		synchronized(this.errorListeners) {
			if (l != null) {
				this.errorListeners.addElement(l);
			}

			// As with the other event types, a listener added while the bridge is already
			// registered only joins the vector.
			if (this.bOpen && this.errorListener == null && this.errorListeners.size() != 0) {
				try {
					this.errorListener = new CErrorListener();
					((IPointCardRW)this.getProxy()).addErrorListener(this.objIndex,
							this.errorListener);
				} catch (RemoteException re) {
					this.errorListener = null;
					;
				} catch (SecurityException se) {
					this.errorListener = null;
				}
			}
		}
	}

	/**
	 * Takes l out of the error list and unregisters the bridge only when the list becomes empty on
	 * an open control.
	 */
	public void removeErrorListener(ErrorListener l) {
		synchronized(this.errorListeners) {
			this.errorListeners.removeElement(l);
			if (this.bOpen && this.errorListener != null
					&& this.errorListeners.size() == 0) {
				try {
					((IPointCardRW)this.getProxy()).removeErrorListener(this.objIndex,
							this.errorListener);
                    errorListener = null;
				} catch (RemoteException re) {
					;
				} catch (SecurityException se) { }
			}
		}
	}

	/**
	 * Same pattern for output-complete events; the COutputCompleteListener bridge is passed with
	 * objIndex first, the same argument order as the other registrations.
	 */
	public void addOutputCompleteListener(OutputCompleteListener l) {
		synchronized(this.outputCompleteListeners) {
			if (l != null) {
				this.outputCompleteListeners.addElement(l);
			}

			// The three-part condition guards against registering while closed, registering twice,
			// and registering with no listeners.
			if (this.bOpen && this.outputCompleteListener == null
					&& this.outputCompleteListeners.size() != 0) {
				try {
					this.outputCompleteListener = new COutputCompleteListener();
					((IPointCardRW)this.getProxy()).addOutputCompleteListener(
							this.objIndex, this.outputCompleteListener);
				} catch (RemoteException re) {
					this.outputCompleteListener = null;
					;
				} catch (SecurityException se) {
					this.outputCompleteListener = null;
				}
			}
		}
	}

	/**
	 * Removes l and, when no output-complete listeners are left on an open control, unregisters
	 * the bridge; failures are swallowed.
	 */
	public void removeOutputCompleteListener(OutputCompleteListener l) {
		synchronized(this.outputCompleteListeners) {
			this.outputCompleteListeners.removeElement(l);
			if (this.bOpen && this.outputCompleteListener != null
					&& this.outputCompleteListeners.size() == 0) {
				try {
					((IPointCardRW)this.getProxy()).removeOutputCompleteListener(
                            this.objIndex, this.outputCompleteListener);
                    // Set to null only after a successful remote removal, as in the other remove
                    // methods.
                    outputCompleteListener = null;
				} catch (RemoteException re) {
					;
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Opens the named logical device through the proxy and stores the returned handle in objIndex,
	 * which every later call passes back. It is synchronized on this, like close, so the two
	 * cannot interleave. The current bridge fields go along in the open call; after a normal close
	 * they are all null.
	 */
	@Override
	public synchronized void open(String logicalDeviceName)
		throws JposException
	{
		// This check sits outside the try block, so the JPOS_E_ILLEGAL error reaches the caller as
		// it is rather than being wrapped as an unknown error.
		if (this.bOpen) {
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		}

		try {
			// The old objIndex is passed as the first argument and the service's answer replaces
			// it; after a close that old value is -1.
			this.objIndex = ((IPointCardRW)this.getProxy()).open(
					this.objIndex, logicalDeviceName, this.dataListener, 
					this.directIOListener, this.errorListener, 
					this.statusUpdateListener, this.outputCompleteListener,
					this.transitionListener);

			// Marked open only after the remote open returned, so a failed open leaves the control
			// closed and objIndex unchanged.
			this.setOpenFlag(true, logicalDeviceName);

			// The null adds register one bridge for each event type whose list already has
			// listeners from before open. They must follow setOpenFlag because each add method
			// does nothing while bOpen is false.
			this.addDataListener(null);
			this.addDirectIOListener(null);
			this.addStatusUpdateListener(null);
			this.addErrorListener(null);
			this.addOutputCompleteListener(null);
		} catch (RemoteException re) {
			// Remote and security failures are converted by CommonUtil; any other exception,
			// including one escaping a listener add, is wrapped as an unknown JposException.
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	// 释放设备控制实例。
	@Override
	public synchronized void close() throws JposException {
		// Closing a closed control raises the no-open error here. The bridge fields are cleared
		// only if the remote close returns normally. The finally block always sets objIndex to -1
		// and clears the open flag, so the control counts as closed even when the remote close
		// throws. The local listener vectors are kept, so a later open registers bridges for them
		// again.
		if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

		try {
			((IPointCardRW)this.getProxy()).close(this.objIndex);
            
            // Clearing the bridges lets the add(null) calls in the next open create fresh ones,
            // since those calls only register when the field is null.
            statusUpdateListener = null;
            errorListener = null;
            directIOListener = null;
            outputCompleteListener = null;
            dataListener = null;
            transitionListener = null;
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e); 
        } finally {
            // Runs on success and on every failure path, so after close each method that checks
            // bOpen rejects calls until open succeeds again.
            this.objIndex = -1;
			this.setOpenFlag(false, null);
        }
	}

	/**
	 * Never throws: returns JPOS_S_CLOSED while the control is closed and also when the remote
	 * query fails, since the converted exceptions are built but not thrown and other exceptions
	 * are ignored.
	 */
	@Override
	public int getState() {
		int nState = JPOS_S_CLOSED;
		if (this.bOpen) {
			try {
				// Only this assignment can move the result away from JPOS_S_CLOSED; if the call
				// throws, nState keeps its starting value.
				nState = ((IPointCardRW)this.getProxy()).getState(this.objIndex);
			} catch (RemoteException re) {
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se) { 
				CommonUtil.convert2JposException(se);
			} catch (Exception e) { }
		}
		return nState;
	}

	/**
	 * Claims the device through the service with the caller's timeout. The local claim flag is set
	 * only after the remote claim returns, so a failed claim leaves the flag unchanged.
	 */
	@Override
	public void claim(int timeout) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

		try {
			((IPointCardRW)this.getProxy()).claim(this.objIndex, timeout);
			this.setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Asks the service to run a health check at the given level; the resulting text is read
	 * separately through getCheckHealthText.
	 */
	@Override
	public void checkHealth(int level) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

		try {
			((IPointCardRW)this.getProxy()).checkHealth(this.objIndex, level);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Sends a command with its int array and object to the service. The object travels wrapped in
	 * SObjectExt, and whatever the service leaves in sobj.obj is copied back into the caller's
	 * object, so results reach the caller through the same reference.
	 */
	@Override
	public void directIO(int command, int[] data, Object object)
            throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            SObjectExt sobj = new SObjectExt(object);
            ((IPointCardRW)this.getProxy()).directIO(this.objIndex, command, data, sobj);
            // Runs only after the remote directIO returned; if that call throws, the caller's
            // object is left untouched.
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
	 * Releases the claim through the service. On success the local claim flag is cleared, with
	 * JPOS_FOREVER passed as the timeout argument.
	 */
	@Override
	public void release() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

		try {
			((IPointCardRW)this.getProxy()).release(this.objIndex);
			this.setClaimFlag(false, JPOS_FOREVER);
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Fetched from the service on each call rather than kept from checkHealth, so it reports what
	 * the service holds for this objIndex.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCheckHealthText(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Queried from the service, so it reports the service's view rather than the flag that claim
	 * and release keep locally.
	 */
	@Override
	public boolean getClaimed() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getClaimed(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Works on a closed control too, because it reads the local field and makes no remote call.
	 */
	@Override
	public String getDeviceControlDescription()  {
		return deviceControlDescription;
	}

	// 获得控件的版本
	@Override
	public int getDeviceControlVersion()  {
		// No bOpen check and no remote call, so the value is the same before open and after close.
		return deviceControlVersion;
	}

	// 获取设备的启用状态(设备服务生效)
	@Override
	public boolean getDeviceEnabled() throws JposException {
        // Asks the service each time; the local flag written by setDeviceEnabled is not consulted
        // here.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getDeviceEnabled(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 设备的启用状态
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
        // An open control is required before the enabled state can be changed; a closed one raises
        // the no-open error without touching any flag.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setDeviceEnabled(this.objIndex, deviceEnabled);
            // Updated after the remote call, so a rejected change leaves the local enabled flag at
            // its previous value.
            this.setDeviceEnabledFlag(deviceEnabled);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 获取设备服务的描述
	@Override
	public String getDeviceServiceDescription() throws JposException {
        // Unlike the control description, this text comes from the service, so it needs an open
        // control.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getDeviceServiceDescription(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 获取设备服务的版本
	@Override
	public int getDeviceServiceVersion() throws JposException {
        // Read from the service for this objIndex, separate from the fixed deviceControlVersion
        // field that getDeviceControlVersion returns.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getDeviceServiceVersion(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 获取事件是否被冻结
	@Override
	public boolean getFreezeEvents() throws JposException {
        // Comes straight from the service; no local copy is kept, because setFreezeEvents updates
        // no flag.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getFreezeEvents(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 设置是否冻结事件
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
        // Only forwards the value; unlike setDeviceEnabled no local flag is updated, and
        // getFreezeEvents reads the value back from the service.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setFreezeEvents(this.objIndex, freezeEvents);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 获取设备硬件的说明
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
        // Returns the service's text for this objIndex, fetched on every call.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getPhysicalDeviceDescription(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	// 获取设备硬件的名称(型号)
	@Override
	public String getPhysicalDeviceName() throws JposException {
        // Fetched from the service on every call; a closed control gets the no-open error instead
        // of a cached name.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getPhysicalDeviceName(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
	}

	/**
	 * Returns the service's list string as it arrives; no parsing into entries is done here.
	 */
	public String getCharacterSetList() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCharacterSetList(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }
    
	/**
	 * Passed through from the service as a single string, unparsed.
	 */
	public String getFontTypeFaceList() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getFontTypeFaceList(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Like the other list getters, the string is returned as the service gives it, with no
	 * splitting or checks.
	 */
	public String getLineCharsList() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getLineCharsList(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Returns the track 1 string the service holds for this objIndex, fetched anew on every call;
	 * nothing read earlier is cached here.
	 */
	public String getTrack1Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack1Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as getTrack1Data for track 2: a fresh remote read each time, with no local copy.
	 */
	public String getTrack2Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack2Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Track 3 read from the service per call; a closed control gets the no-open error rather than
	 * stale data.
	 */
	public String getTrack3Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack3Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Track 4 string from the service, fetched per call with the usual exception mapping.
	 */
	public String getTrack4Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack4Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Track 5 string from the service, fetched on every call.
	 */
	public String getTrack5Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack5Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Track 6 string from the service; like the other track getters it keeps nothing locally.
	 */
	public String getTrack6Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTrack6Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads back the write data the service holds for track 1; setWrite1Data goes to the service
	 * too, so no local copy is involved on either side.
	 */
	public String getWrite1Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite1Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the track 2 write data from the service on every call.
	 */
	public String getWrite2Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite2Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the track 3 write data from the service on every call.
	 */
	public String getWrite3Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite3Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the track 4 write data from the service on every call.
	 */
	public String getWrite4Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite4Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the track 5 write data from the service on every call.
	 */
	public String getWrite5Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite5Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reads the track 6 write data from the service; it needs an open control like every setter
	 * and getter of write data.
	 */
	public String getWrite6Data() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWrite6Data(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag read from the service each time; since it is not cached, every read costs a
	 * remote call.
	 */
	public boolean getCapBold() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapBold(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Remote capability query for this objIndex; the result is not stored, so callers that test it
	 * often may keep their own copy.
	 */
	public boolean getCapCleanCard() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapCleanCard(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read straight from the service; no local check ties this flag to clearPrintWrite, which
	 * forwards regardless.
	 */
	public boolean getCapClearPrint() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapClearPrint(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; compareFirmwareVersion below forwards whether or not this reports
	 * true.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapCompareFirmwareVersion(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag passed through from the service for this objIndex.
	 */
	public boolean getCapDhigh() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapDhigh(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag passed through from the service, fetched per call.
	 */
	public boolean getCapDwide() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapDwide(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag from the service; failures surface as converted JposException, never as a
	 * default false.
	 */
	public boolean getCapDwideDhigh() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapDwideDhigh(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag read remotely each time, with no local caching.
	 */
	public boolean getCapItalic() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapItalic(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; rotatePrint does not consult it before forwarding.
	 */
	public boolean getCapLeft90() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapLeft90(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability read from the service; setMapCharacterSet forwards without checking it.
	 */
	public boolean getCapMapCharacterSet() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapMapCharacterSet(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag from the service; printWrite forwards without consulting it.
	 */
	public boolean getCapPrint() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapPrint(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read remotely for this objIndex on every call.
	 */
	public boolean getCapPrintMode() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapPrintMode(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; rotatePrint does not check it locally.
	 */
	public boolean getCapRight90() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapRight90(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability flag from the service; not checked locally before rotatePrint forwards a
	 * rotation.
	 */
	public boolean getCapRotate180() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapRotate180(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; retrieveStatistics forwards regardless of its value.
	 */
	public boolean getCapStatisticsReporting() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapStatisticsReporting(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; updateFirmware does not check it before forwarding.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapUpdateFirmware(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; updateStatistics and resetStatistics forward without consulting it.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapUpdateStatistics(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Reports the service's flag; setDataEventEnabled keeps no local copy, so this is the only way
	 * to read it back.
	 */
	public boolean getDataEventEnabled() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getDataEventEnabled(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service; the value set by setMapCharacterSet lives there, not in this control.
	 */
	public boolean getMapCharacterSet() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getMapCharacterSet(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Integer capability code passed through from the service without interpretation.
	 */
	public int getCapCardEntranceSensor() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapCardEntranceSensor(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Integer capability from the service, returned as it arrives.
	 */
	public int getCapCharacterSet() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapCharacterSet(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read remotely each time; this class holds no local copy of the power reporting capability.
	 */
	public int getCapPowerReporting() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapPowerReporting(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability code from the service; setTracksToRead forwards without checking against it.
	 */
	public int getCapTracksToRead() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapTracksToRead(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Capability code from the service; setTracksToWrite forwards without checking against it.
	 */
	public int getCapTracksToWrite() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCapTracksToWrite(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Card state from the service, fetched fresh so it reflects insertions and removals the
	 * service has seen.
	 */
	public int getCardState() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCardState(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Current character set from the service; setCharacterSet writes there too, so the two stay
	 * consistent through the service alone.
	 */
	public int getCharacterSet() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getCharacterSet(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Count kept by the service; clearInput is also forwarded, so whatever it changes is visible
	 * here only through the service.
	 */
	public int getDataCount() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getDataCount(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read back from the service; setLineChars keeps no local value.
	 */
	public int getLineChars() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getLineChars(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read back from the service; setLineHeight keeps no local value.
	 */
	public int getLineHeight() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getLineHeight(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read back from the service; setLineSpacing keeps no local value.
	 */
	public int getLineSpacing() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getLineSpacing(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read-only here: there is no setter for line width in this control, and the value comes from
	 * the service per call.
	 */
	public int getLineWidth() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getLineWidth(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Current mapping mode from the service; setMapMode writes there without a local copy.
	 */
	public int getMapMode() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getMapMode(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service each time; printWrite does not compare line counts against it.
	 */
	public int getMaxLines() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getMaxLines(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Output identifier reported by the service for this objIndex, fetched per call.
	 */
	public int getOutputID() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getOutputID(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service, not from the local flag that setPowerNotify updates, so it shows the
	 * service's view.
	 */
	public int getPowerNotify() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getPowerNotify(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	// 获取设备的供电状态
	public int getPowerState() throws JposException {
        // Remote read with the same open check and exception mapping as the other getters.
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getPowerState(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service each time, with no local copy.
	 */
	public int getPrintHeight() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getPrintHeight(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Per-call remote read of the first read-state value.
	 */
	public int getReadState1() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getReadState1(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Per-call remote read of the second read-state value.
	 */
	public int getReadState2() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getReadState2(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Remote read of the first received-length value, not cached here.
	 */
	public int getRecvLength1() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getRecvLength1(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Remote read of the second received-length value, not cached here.
	 */
	public int getRecvLength2() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getRecvLength2(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service each time; rotatePrint and printWrite do not consult it locally.
	 */
	public int getSidewaysMaxChars() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getSidewaysMaxChars(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Read from the service on every call, like the other sideways value.
	 */
	public int getSidewaysMaxLines() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getSidewaysMaxLines(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Current tracks-to-read setting from the service; setTracksToRead keeps no local copy.
	 */
	public int getTracksToRead() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTracksToRead(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Current tracks-to-write setting from the service; setTracksToWrite keeps no local copy.
	 */
	public int getTracksToWrite() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getTracksToWrite(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * First write-state value from the service, fetched fresh per call.
	 */
	public int getWriteState1() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWriteState1(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Second write-state value from the service, fetched fresh per call.
	 */
	public int getWriteState2() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            return ((IPointCardRW)this.getProxy()).getWriteState2(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Starts the insertion step on the service with the caller's timeout. The matching
	 * endInsertion is a separate call, and this class keeps no record between the two, so any
	 * order rule lives in the service.
	 */
	public void beginInsertion(int timeout) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).beginInsertion(this.objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Starts the removal step on the service with the caller's timeout; like insertion, no local
	 * state ties it to endRemoval.
	 */
	public void beginRemoval(int timeout) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).beginRemoval(this.objIndex, timeout);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded with only objIndex; getCapCleanCard is not consulted first.
	 */
	public void cleanCard() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).cleanCard(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded to the service; the event listeners and bridges in this class are not affected.
	 */
	public void clearInput() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).clearInput(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded with only objIndex; whatever the service clears is seen afterwards only through
	 * its getters.
	 */
	public void clearInputProperties() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).clearInputProperties(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded to the service; no local output state exists here to clear.
	 */
	public void clearOutput() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).clearOutput(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The kind and rectangle arguments are forwarded as they are, with no check here that width or
	 * height are positive.
	 */
	public void clearPrintWrite(int kind, int hPosition, int vPosition, int width, int height) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).clearPrintWrite(this.objIndex, kind, hPosition, vPosition, width, height);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The result array goes to the proxy as given; unlike directIO there is no copyBack step, and
	 * no length check is made here.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).compareFirmwareVersion(this.objIndex, firmwareFileName, result);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Ends the insertion step on the service; it carries only objIndex, so it relies on the
	 * service remembering the earlier beginInsertion.
	 */
	public void endInsertion() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).endInsertion(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Ends the removal step on the service; only objIndex is sent.
	 */
	public void endRemoval() throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).endRemoval(this.objIndex);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * kind, the position pair and data are passed through untouched; no check of data against line
	 * or print settings is made here.
	 */
	public void printWrite(int kind, int hPosition, int vPosition, String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).printWrite(this.objIndex, kind, hPosition, vPosition, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The buffer string is passed through unparsed; the open check is the only local validation.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).resetStatistics(this.objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The array goes to the proxy as given and nothing is copied back afterwards in this method,
	 * unlike the SObjectExt path in directIO.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).retrieveStatistics(this.objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * rotation is forwarded unchanged, with no local check against the rotation capability
	 * getters.
	 */
	public void rotatePrint(int rotation) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).rotatePrint(this.objIndex, rotation);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded without a range check; any rejection comes back as a converted JposException.
	 */
	public void setCharacterSet(int charSet) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setCharacterSet(this.objIndex, charSet);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded only; this does not touch the local DataListener list or its bridge, which
	 * addDataListener and removeDataListener manage.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setDataEventEnabled(this.objIndex, dataEventEnabled);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded unchanged; getLineChars reads the result back from the service.
	 */
	public void setLineChars(int lineChars) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setLineChars(this.objIndex, lineChars);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded unchanged; no local validation against other line settings.
	 */
	public void setLineHeight(int lineHeight) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setLineHeight(this.objIndex, lineHeight);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded unchanged; getLineSpacing reads it back from the service.
	 */
	public void setLineSpacing(int lineSpacing) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setLineSpacing(this.objIndex, lineSpacing);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Sent to the service without consulting getCapMapCharacterSet.
	 */
	public void setMapCharacterSet(boolean mapCharacterSet) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setMapCharacterSet(this.objIndex, mapCharacterSet);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwarded without a range check; getMapMode reads it back from the service.
	 */
	public void setMapMode(int mapMode) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setMapMode(this.objIndex, mapMode);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Forwards the setting and, only after the service accepts it, records it locally through
	 * setPowerNotifyFlag, so a failed call leaves the local flag unchanged.
	 */
	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setPowerNotify(this.objIndex, powerNotify);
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
	 * The value goes through as given; no local check against getCapTracksToRead is done.
	 */
	public void setTracksToRead(int tracksToRead) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setTracksToRead(this.objIndex, tracksToRead);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The value goes through as given; no local check against getCapTracksToWrite is done.
	 */
	public void setTracksToWrite(int tracksToWrite) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setTracksToWrite(this.objIndex, tracksToWrite);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Passes the string as given; a null is handed on unchanged and any rejection returns as
	 * JposException.
	 */
	public void setWrite1Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite1Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as setWrite1Data for track 2; the value is stored only by the service.
	 */
	public void setWrite2Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite2Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as setWrite1Data for track 3.
	 */
	public void setWrite3Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite3Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as setWrite1Data for track 4.
	 */
	public void setWrite4Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite4Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as setWrite1Data for track 5.
	 */
	public void setWrite5Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite5Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Same as setWrite1Data for track 6; getWrite6Data reads it back from the service.
	 */
	public void setWrite6Data(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).setWrite6Data(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Only the file name is sent to the service; the file is not opened or read here.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).updateFirmware(this.objIndex, firmwareFileName);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * The statistics string is forwarded unparsed for this objIndex.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).updateStatistics(this.objIndex, statisticsBuffer);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

	/**
	 * Sends data to the service for checking. The method returns nothing, so a rejection can only
	 * arrive as a converted JposException.
	 */
	public void validateData(String data) throws JposException {
        if (!this.bOpen) {
            throw CommonUtil.generateNoOpenJposException();
        }

        try {
            ((IPointCardRW)this.getProxy()).validateData(this.objIndex, data);
        } catch (RemoteException re) {
            throw CommonUtil.convert2JposException(re);
        } catch (SecurityException se) {
            throw CommonUtil.convert2JposException(se);
        } catch (Exception e) {
            throw CommonUtil.generateUnknownJposException(e);
        }
    }

}
