/*
 * Exposes a remote scale service through the JavaPOS Scale control API. Most public calls first
 * check the local open flag, then forward to the IScale proxy from getProxy() along with the
 * session index objIndex. RemoteException and SecurityException become JposException through
 * CommonUtil, and any other exception is reported as an unknown JposException. open must run
 * first: it gets objIndex from the remote side, sets the open flag, and then registers one bridge
 * object per event type for listeners already held locally. close ends the remote session, drops
 * the bridges, and always resets objIndex and the open flag, while the local listener vectors
 * survive for a later open.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.IScale;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.ScaleClient;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.StatusUpdateListener;

/**
 * Each instance drives one remote session, identified by objIndex. Nearly every method below
 * repeats the same guard, forward and convert sequence, so a change to error handling has to be
 * made in every method to stay consistent.
 */
public class Scale extends BaseJposControl implements JposConst {
    /**
     * Only the client object is created here. No session exists until open succeeds, so every
     * guarded method throws the not-open exception until then.
     */
    public Scale() {
        mClient = ScaleClient.createClient();
    }

    /**
     * Returned by getDeviceControlDescription without any remote call, so it is available even
     * before open.
     */
    protected String deviceControlDescription = "JavaPOS Scale Device Control";
    /**
     * Reported as is by getDeviceControlVersion, again without an open check or a remote call.
     */
    protected int deviceControlVersion = 1014000;

    /**
     * Keeps application listeners in a local vector and makes sure exactly one CDataListener
     * bridge is registered remotely while the control is open and at least one listener exists.
     * All checks and changes happen under the vector's lock, so a concurrent add and remove cannot
     * both create a bridge or both unregister it.
     */
    public void addDataListener(DataListener l) {
        synchronized(dataListeners) {
            // A null argument adds nothing and only runs the registration check below. open uses
            // this to register listeners that were added before the session existed.
            if(l != null) {
                dataListeners.addElement(l);
            }

            // A bridge is created only when the control is open, none is held yet, and the vector
            // is non-empty. For example, a second listener added while open finds a bridge already
            // present and is only stored locally.
            if(bOpen && dataListener == null && dataListeners.size() != 0) {
                try {
                    // A single bridge serves every local listener of this type, so the remote side
                    // sees one registration no matter how many listeners the application adds.
                    dataListener = new CDataListener();
                    ((IScale) getProxy()).addDataListener(objIndex, dataListener);
                } catch (android.os.RemoteException re) {
                    // Clearing the field on failure lets the next add call, or the next open, try
                    // the registration again. The application's listener stays in the vector
                    // either way.
                    dataListener = null;
                } catch(java.lang.SecurityException se) {
                    dataListener = null;
                }
            }
        }
    }

    /**
     * Removing a listener only unregisters the remote bridge when the vector becomes empty.
     * Listeners removed while the control is closed are simply dropped from the vector.
     */
    public void removeDataListener(DataListener l) {
        synchronized(dataListeners) {
            // Vector.removeElement drops only the first matching entry. A listener added twice
            // stays registered until it has been removed twice.
            dataListeners.removeElement(l);
            // Unregistration needs all three conditions: the control is open, a bridge is held,
            // and no listeners remain.
            if(bOpen && dataListener != null && dataListeners.size() == 0) {
                try {
                    ((IScale) getProxy()).removeDataListener(objIndex, dataListener);
                    // The field is cleared only after the remote removal succeeds. If that call
                    // throws, the bridge stays recorded, and a later add reuses it instead of
                    // registering a second one.
                    dataListener = null;
                } catch (android.os.RemoteException re) {
                } catch(java.lang.SecurityException se) {
                }
            }
        }
    }

	/**
	 * Same scheme as addDataListener, but for direct I/O events: local vector, plus at most one
	 * CDirectIOListener bridge held while open.
	 */
	public void addDirectIOListener(DirectIOListener l) {
        synchronized(directIOListeners) {
            if(l != null) {
                directIOListeners.addElement(l);
            }

            // The bridge is registered only for the first listener seen while open. A null
            // argument just re-runs this check.
            if(bOpen && directIOListener == null && directIOListeners.size() != 0) {
                try {
                    directIOListener = new CDirectIOListener();
                    ((IScale) getProxy()).addDirectIOListener(objIndex, directIOListener);
                } catch (android.os.RemoteException re) {
                    // Resetting to null on failure allows the registration to be retried by a
                    // later add or open.
                    directIOListener = null;
                } catch(java.lang.SecurityException se) {
                    directIOListener = null;
                }
            }
        }
    }

	/**
	 * Mirrors removeDataListener. The remote bridge is removed only when the last direct I/O
	 * listener leaves while the control is open.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
        synchronized(directIOListeners) {
            directIOListeners.removeElement(l);
            // Removing a listener that was never added leaves the vector unchanged. The bridge is
            // touched only if the vector is empty.
            if(bOpen && directIOListener != null && directIOListeners.size() == 0) {
                try {
                    ((IScale) getProxy()).removeDirectIOListener(objIndex, directIOListener);
                    // Cleared only after the remote removal succeeds, so a failed removal keeps
                    // the bridge recorded.
                    directIOListener = null;
                } catch (android.os.RemoteException re) {
                } catch(java.lang.SecurityException se) {
                }
            }
        }
    }

	/**
	 * Status update listeners follow the same pattern, with one CStatusUpdateListener bridge
	 * standing in for all of them remotely.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
        synchronized(statusUpdateListeners) {
            if(l != null) {
                statusUpdateListeners.addElement(l);
            }

            // Runs for every add call, including the null-argument calls from open, but registers
            // only when no bridge is held yet.
            if(bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
                try {
                    statusUpdateListener = new CStatusUpdateListener();
                    ((IScale) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
                } catch (android.os.RemoteException re) {
                    // On failure the field goes back to null so the check above can succeed on a
                    // later call.
                    statusUpdateListener = null;
                } catch(java.lang.SecurityException se) {
                    statusUpdateListener = null;
                }
            }
        }
    }

	/**
	 * Unregisters the status update bridge once the last local listener is gone, provided the
	 * control is open.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
        synchronized(statusUpdateListeners) {
            statusUpdateListeners.removeElement(l);
            // A non-empty vector after removal leaves the remote registration as it was.
            if(bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
                try {
                    ((IScale) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
                    // Left unchanged when the remote call throws, so the recorded bridge and the
                    // remote state stay paired.
                    statusUpdateListener = null;
                } catch (android.os.RemoteException re) {
                } catch(java.lang.SecurityException se) {
                }
            }
        }
    }

	/**
	 * Error listeners use the same single-bridge scheme, with a CErrorListener registered once for
	 * all local error listeners.
	 */
	public void addErrorListener(ErrorListener l) {
        synchronized(errorListeners) {
            if(l != null) {
                errorListeners.addElement(l);
            }

            // Registration depends on bOpen, which is why open sets its flag before calling this
            // method with null.
            if(bOpen && errorListener == null && errorListeners.size() != 0) {
                try {
                    errorListener = new CErrorListener();
                    ((IScale) getProxy()).addErrorListener(objIndex, errorListener);
                } catch (android.os.RemoteException re) {
                    // Reset so a later add or open can attempt the registration again.
                    errorListener = null;
                } catch(java.lang.SecurityException se) {
                    errorListener = null;
                }
            }
        }
    }

	/**
	 * The remote error bridge is removed only when the vector empties while the control is open.
	 */
	public void removeErrorListener(ErrorListener l) {
        synchronized(errorListeners) {
            errorListeners.removeElement(l);
            // Duplicates need one remove per add before this condition becomes true.
            if(bOpen && errorListener != null && errorListeners.size() == 0) {
                try {
                    ((IScale) getProxy()).removeErrorListener(objIndex, errorListener);
                    // Cleared only on success. A failed removal keeps the field non-null, so no
                    // second bridge is created later.
                    errorListener = null;
                } catch (android.os.RemoteException re) {
                } catch(java.lang.SecurityException se) {
                }
            }
        }
    }

	/**
	 * Opens a remote session for the logical device and then registers bridges for the four
	 * locally kept listener types. Being synchronized, it cannot interleave with close on the same
	 * instance.
	 */
	@Override
	public synchronized void open(String logicalDeviceName) throws JposException
	{
		// This check sits outside the try block, so the already-open case surfaces as this
		// JPOS_E_ILLEGAL exception rather than going through the conversion helpers.
		if(bOpen)
			throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
		try {
			// The current objIndex and whatever bridge objects are held at this moment are passed
			// in, and the index returned by the remote side replaces objIndex for all later calls.
			objIndex = ((IScale) getProxy()).open(objIndex,
					logicalDeviceName,
					dataListener,
					directIOListener,
					errorListener,
					statusUpdateListener,
					outputCompleteListener,
					transitionListener);
			// This must come before the add calls below, because each one registers a bridge only
			// when bOpen is true.
			setOpenFlag(true, logicalDeviceName);
			// Null arguments add no listener and only trigger bridge registration for listeners
			// collected before open. Output-complete and transition bridges are not synced here;
			// they are only passed to the remote open above.
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);
			addErrorListener(null);
		} catch (RemoteException re) {
			// Remote and security failures are converted by CommonUtil. If either happens in the
			// remote open, setOpenFlag has not run and the control stays closed.
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			// Any other exception is wrapped as an unknown JposException.
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Ends the remote session. Whatever the outcome, the finally block leaves this control closed
	 * locally with objIndex set to -1.
	 */
	@Override
	public synchronized void close() throws JposException
	{
		// Closing a control that is not open throws the not-open exception, so a double close
		// fails on the second call.
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).close(objIndex);
			// Dropping the bridge fields makes the null checks in the add methods pass again, so
			// the next open creates fresh bridges for the listeners still held in the local
			// vectors. If the remote close throws, these lines are skipped and the old bridge
			// objects stay in place.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		} finally {
			// Runs even when the remote close fails, so the instance always ends up closed locally
			// and can be opened again.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Unlike most getters, this one never throws: it returns the closed value unless a remote
	 * query succeeds.
	 */
	@Override
	public int getState() {
		int nState = 1; // JPOS_S_CLOSED
		if(bOpen) {
			try {
				// Queried only while open. A closed control answers without touching the proxy.
				nState = ((IScale) getProxy()).getState(objIndex);
			} catch(RemoteException re) {
				// The converted exception is created but not thrown, so a failed query falls
				// through and returns the default closed value.
				CommonUtil.convert2JposException(re);
			} catch(SecurityException se) {
				CommonUtil.convert2JposException(se);
			} catch(Exception e) {
			}
		}
		return nState;
	}

	/**
	 * Claims the device remotely with the given timeout. Unlike open and close, it is not
	 * synchronized.
	 */
	@Override
	public void claim(int timeout) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).claim(objIndex, timeout);
			// The local claim flag changes only after the remote claim returns normally. A failed
			// claim leaves it unchanged.
			setClaimFlag(true, timeout);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Runs a remote health check at the given level. Its text result is fetched separately through
	 * getCheckHealthText.
	 */
	@Override
	public void checkHealth(int level) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).checkHealth(objIndex, level);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sends a vendor command with an int array and an object, which may be altered on the remote
	 * side.
	 */
	@Override
	public void directIO(int command, int[] data, Object object) throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			// The caller's object is wrapped so it can travel through the proxy call.
			SObjectExt sobj = new SObjectExt(object);
			((IScale) getProxy()).directIO(objIndex, command, data, sobj);
			// The wrapped object's contents after the call are handed to copyBack together with
			// the caller's original object, so changes made remotely can reach the caller.
			CommonUtil.copyBack(sobj.obj, object);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Releases the remote claim. Like claim, it requires only an open session here.
	 */
	@Override
	public void release() throws JposException
	{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).release(objIndex);
			// Local claim state is reset only after the remote release succeeds. The -1 passed
			// alongside it is the value used for no claim timeout.
			setClaimFlag(false, -1);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch(Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the text recorded by the remote side for the last health check.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCheckHealthText(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the claim state from the remote side rather than from the local flag that claim and
	 * release maintain.
	 */
	@Override
	public boolean getClaimed() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getClaimed(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}
	
	/**
	 * Served locally from the field above, with no open check.
	 */
	@Override
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	/**
	 * Also answered locally, so it works on a closed control.
	 */
	@Override
	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}


	/**
	 * Reads the enabled state from the remote side, not from the local flag that setDeviceEnabled
	 * updates.
	 */
	@Override
	public boolean getDeviceEnabled() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getDeviceEnabled(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Enables or disables the device remotely, then mirrors the value locally.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException{
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
			// Reached only after the remote call succeeds, so the local flag never records a value
			// the remote side rejected.
			setDeviceEnabledFlag(deviceEnabled);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the remote service's description string for this session.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getDeviceServiceDescription(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the remote service's version number as given, with no interpretation here.
	 */
	@Override
	public int getDeviceServiceVersion() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getDeviceServiceVersion(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the freeze-events setting from the remote side.
	 */
	@Override
	public boolean getFreezeEvents() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getFreezeEvents(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sets the freeze-events setting remotely. Unlike setDeviceEnabled, no local flag is kept for
	 * it.
	 */
	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setFreezeEvents(objIndex, freezeEvents);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the physical device description from the remote side.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getPhysicalDeviceDescription(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the physical device name from the remote side.
	 */
	@Override
	public String getPhysicalDeviceName() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getPhysicalDeviceName(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	public boolean getAsyncMode() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getAsyncMode(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the auto-disable setting remotely. Its setter, setAutoDisable, appears further down.
	 */
	public boolean getAutoDisable() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getAutoDisable(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The capability getters from here on each make one remote call per read; nothing is cached
	 * locally.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapCompareFirmwareVersion(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the display capability from the remote side.
	 */
	public boolean getCapDisplay() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapDisplay(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the display-text capability. displayText further down forwards text regardless of
	 * this value.
	 */
	public boolean getCapDisplayText() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapDisplayText(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports whether freezeValue is supported, as given by the remote side.
	 */
	public boolean getCapFreezeValue() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapFreezeValue(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the price-calculating capability that goes with doPriceCalculating.
	 */
	public boolean getCapPriceCalculating() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapPriceCalculating(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with readLiveWeightWithTare.
	 */
	public boolean getCapReadLiveWeightWithTare() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapReadLiveWeightWithTare(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with setPriceCalculationMode.
	 */
	public boolean getCapSetPriceCalculationMode() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapSetPriceCalculationMode(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with setUnitPriceWithWeightUnit.
	 */
	public boolean getCapSetUnitPriceWithWeightUnit() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapSetUnitPriceWithWeightUnit(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with setSpecialTare.
	 */
	public boolean getCapSpecialTare() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapSpecialTare(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the statistics-reporting capability that goes with retrieveStatistics and
	 * resetStatistics.
	 */
	public boolean getCapStatisticsReporting() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapStatisticsReporting(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the status-update capability. Status events reach listeners through the bridge
	 * registered by addStatusUpdateListener.
	 */
	public boolean getCapStatusUpdate() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapStatusUpdate(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with setTarePrioity.
	 */
	public boolean getCapTarePriority() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapTarePriority(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with getTareWeight and setTareWeight.
	 */
	public boolean getCapTareWeight() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapTareWeight(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with updateFirmware.
	 */
	public boolean getCapUpdateFirmware() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapUpdateFirmware(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with updateStatistics.
	 */
	public boolean getCapUpdateStatistics() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapUpdateStatistics(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reports the capability that goes with zeroScale.
	 */
	public boolean getCapZeroScale() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapZeroScale(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the data-event setting remotely. Data events are delivered through the bridge held by
	 * addDataListener.
	 */
	public boolean getDataEventEnabled() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getDataEventEnabled(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the zero-valid setting that setZeroValid changes.
	 */
	public boolean getZeroValid() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getZeroValid(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns an int code from the remote side, passed through unchanged.
	 */
	public int getCapPowerReporting() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getCapPowerReporting(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the count reported by the remote side. clearInput is the method here that asks it to
	 * discard queued input.
	 */
	public int getDataCount() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getDataCount(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the maximum text length from the remote side. displayText does not check its
	 * argument against it.
	 */
	public int getMaxDisplayTextChars() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getMaxDisplayTextChars(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the int reported remotely; no unit conversion is applied here.
	 */
	public int getMaximumWeight() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getMaximumWeight(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Same pass-through as getMaximumWeight, for the lower limit.
	 */
	public int getMinimumWeight() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getMinimumWeight(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the power-notify value remotely, whereas setPowerNotify also keeps a local copy.
	 */
	public int getPowerNotify() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getPowerNotify(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the remote power state code unchanged.
	 */
	public int getPowerState() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getPowerState(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the live weight as an int straight from the remote side.
	 */
	public int getScaleLiveWeight() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getScaleLiveWeight(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Reads the status-notify value. setStatusNotify changes it without keeping any local copy.
	 */
	public int getStatusNotify() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getStatusNotify(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the tare weight as reported remotely.
	 */
	public int getTareWeight() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getTareWeight(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the remote weight-unit code unchanged.
	 */
	public int getWeightUnit() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getWeightUnit(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Prices are carried as long values and returned unchanged.
	 */
	public long getSalesPrice() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getSalesPrice(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Returns the long unit price that setUnitPrice and setUnitPriceWithWeightUnit change.
	 */
	public long getUnitPrice() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			return ((IScale) getProxy()).getUnitPrice(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Asks the remote side to discard its buffered input for this session.
	 */
	public void clearInput() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).clearInput(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The result array is passed to the proxy as given, with no length check here.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Passes the text through with no length or null check at this layer.
	 */
	public void displayText(String data) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).displayText(objIndex, data);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * All eight arrays go to the proxy unchanged, with no length checks here. The timeout is
	 * passed as given.
	 */
	public void doPriceCalculating(int[] weightValue, int[] tare, long[] unitPrice, long[] unitPriceX, int[] weightUnitX, int[] weightNumeratorX, int[] weightDenominatorX, long[] price, int timeout) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).doPriceCalculating(objIndex, weightValue, tare, unitPrice, unitPriceX, weightUnitX, weightNumeratorX, weightDenominatorX, price, timeout);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}


	/**
	 * Forwards the item code and freeze flag without checking them against getCapFreezeValue.
	 */
	public void freezeValue(int item, boolean freeze) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).freezeValue(objIndex, item, freeze);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Both arrays go to the proxy unchanged, together with the timeout.
	 */
	public void readLiveWeightWithTare(int[] weightData, int[] tare, int timeout) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).readLiveWeightWithTare(objIndex, weightData, tare, timeout);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The weightData array and the timeout are forwarded as given, with no check on the array
	 * here.
	 */
	public void readWeight(int[] weightData, int timeout) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).readWeight(objIndex, weightData, timeout);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The statistics string is forwarded unchanged.
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).resetStatistics(objIndex, statisticsBuffer);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Takes a String array where resetStatistics and updateStatistics take a plain String, and
	 * passes it to the proxy unchanged.
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).retrieveStatistics(objIndex, statisticsBuffer);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sets the async mode remotely; no local copy is kept.
	 */
	public void setAsyncMode(boolean asyncMode) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setAsyncMode(objIndex, asyncMode);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sets the auto-disable setting remotely. getAutoDisable reads it back from the same remote
	 * side.
	 */
	public void setAutoDisable(boolean autoDisable) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setAutoDisable(objIndex, autoDisable);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Controls data-event delivery on the remote side. Delivery to listeners still depends on a
	 * data bridge being registered.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setDataEventEnabled(objIndex, dataEventEnabled);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Sets power notification remotely and then records it locally.
	 */
	@Override
	public void setPowerNotify(int powerNotify) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setPowerNotify(objIndex, powerNotify);
			// Runs only after the remote call succeeds, so the local copy follows the accepted
			// value.
			setPowerNotifyFlag(powerNotify);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The mode value is forwarded without local validation.
	 */
	public void setPriceCalculationMode(int mode) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setPriceCalculationMode(objIndex, mode);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Both ints are forwarded unchanged. Any meaning of mode and data is decided on the remote
	 * side.
	 */
	public void setSpecialTare(int mode, int data) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setSpecialTare(objIndex, mode, data);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwarded with no local flag, unlike setPowerNotify.
	 */
	public void setStatusNotify(int statusNotify) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setStatusNotify(objIndex, statusNotify);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the priority to the identically named proxy method.
	 */
	public void setTarePrioity(int priority) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setTarePrioity(objIndex, priority);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the int tare weight. getTareWeight reads the value back remotely.
	 */
	public void setTareWeight(int tareWeight) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setTareWeight(objIndex, tareWeight);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * The long unit price is forwarded unchanged.
	 */
	public void setUnitPrice(long unitPrice) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setUnitPrice(objIndex, unitPrice);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * All four values are forwarded together in one remote call, so they are applied or rejected
	 * as a set by the remote side.
	 */
	public void setUnitPriceWithWeightUnit(long unitPrice, int weightUnit, int weightNumerator, int weightDenominator) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setUnitPriceWithWeightUnit(objIndex, unitPrice, weightUnit, weightNumerator, weightDenominator);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the flag that getZeroValid reads back.
	 */
	public void setZeroValid(boolean zeroValid) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).setZeroValid(objIndex, zeroValid);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the file name unchanged. No file access happens in this class.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).updateFirmware(objIndex, firmwareFileName);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Forwards the statistics string unchanged, like resetStatistics.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).updateStatistics(objIndex, statisticsBuffer);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

	/**
	 * Asks the remote side to zero the scale for this session; the guard and conversions are the
	 * same as everywhere else.
	 */
	public void zeroScale() throws JposException {
		if(!bOpen)
			throw CommonUtil.generateNoOpenJposException();
		try {
			((IScale) getProxy()).zeroScale(objIndex);
		} catch(RemoteException re) {
			throw CommonUtil.convert2JposException(re);
		} catch(SecurityException se) {
			throw CommonUtil.convert2JposException(se);
		} catch (Exception e) {
			throw CommonUtil.generateUnknownJposException(e);
		}
	}

}
