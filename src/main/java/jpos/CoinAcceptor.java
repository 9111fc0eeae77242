/*
 * Provides a coin acceptor device control that forwards each property read, setting and method to
 * a remote ICoinAcceptor proxy from getProxy(), using objIndex, the handle returned by the
 * service's open. open must succeed first: every forwarded method throws the no-open JposException
 * while bOpen is false, and open itself is rejected while already open. The listener methods, the
 * two device-control getters and getState are the only members that work while closed.
 * RemoteException and SecurityException are rethrown as JposExceptions from
 * CommonUtil.convert2JposException, and any other exception becomes CommonUtil's unknown-error
 * JposException. Application listeners live in local lists, and one bridge listener per event kind
 * is registered with the service while the control is open and its list is non-empty; open, close,
 * claim, release, setDeviceEnabled and setPowerNotify also keep local flags in step with the
 * service.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CoinAcceptorClient;
import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ICoinAcceptor;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.StatusUpdateListener;

/**
 * Implementing JposConst is what lets open use JPOS_E_ILLEGAL unqualified.
 */
public class CoinAcceptor extends BaseJposControl implements JposConst {
	/**
	 * Only the service client is created here; no device is opened, so every forwarded method
	 * fails with the no-open exception until open succeeds.
	 */
	public CoinAcceptor() {
		mClient = CoinAcceptorClient.createClient();
	}

	/**
	 * Returned by getDeviceControlDescription with no remote call and no open check; being
	 * protected and non-final, a subclass can replace it.
	 */
	protected String deviceControlDescription = "JavaPOS CoinAcceptor Device Control";
	/**
	 * Reported as is by getDeviceControlVersion; unlike getDeviceServiceVersion, it never comes
	 * from the service.
	 */
	protected int deviceControlVersion = 1014000;

	/**
	 * Appends the listener to the local list and, if the control is open and no bridge exists yet,
	 * registers one CDataListener with the service for the whole list. Passing null adds nothing
	 * and only attempts that registration, which is how open catches up on listeners added while
	 * closed. Failures are swallowed, so the caller sees no error. Duplicates are kept: the same
	 * listener added twice is stored twice.
	 */
	public void addDataListener(DataListener l) {
		// Locking the list serialises this method with removeDataListener, so the list size and
		// the bridge field are checked and changed together.
		synchronized (dataListeners) {
			if (l != null)
				dataListeners.addElement(l);
			// Example: two adds while closed only fill the list; open then calls
			// addDataListener(null), which sees bOpen true, a null bridge and size 2, and
			// registers a single bridge for both.
			if (bOpen && dataListener == null && dataListeners.size() != 0) {
				try {
					// The field is assigned before the remote call and cleared again if that call
					// throws, so a later add retries the registration.
					dataListener = new CDataListener();
					((ICoinAcceptor) this.getProxy()).addDataListener(objIndex,
							dataListener);
				} catch (RemoteException re) {
					dataListener = null;
				} catch (SecurityException se) {
					dataListener = null;
				}
			}
		}
	}

	/**
	 * Removes only the first matching entry and unregisters the bridge only when the list becomes
	 * empty while open. Removing a listener that was never added leaves the list as it was. A
	 * listener added twice must be removed twice before the bridge goes.
	 */
	public void removeDataListener(DataListener l) {
		synchronized (dataListeners) {
			dataListeners.removeElement(l);
			// If the unregister call throws, dataListener stays set and still counts as
			// registered. A later remove that finds the list empty tries again, while an add in
			// between skips registration.
			if (bOpen
					&& dataListener != null
					&& dataListeners.size() == 0) {
				try {
					((ICoinAcceptor) this.getProxy())
							.removeDataListener(objIndex, dataListener);
					// Cleared only after the service accepted the removal, so a failed unregister
					// can be retried.
					dataListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Follows the same rules as addDataListener for direct IO events: null only attempts the
	 * bridge registration, and a failed registration leaves directIOListener null so the next add
	 * or open retries.
	 */
	public void addDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			if (l != null)
				directIOListeners.addElement(l);
			// The bridge is created only once per open session, however many direct IO listeners
			// are added.
			if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
				try {
					directIOListener = new CDirectIOListener();
					((ICoinAcceptor) this.getProxy()).addDirectIOListener(objIndex,
							directIOListener);
				} catch (RemoteException re) {
					directIOListener = null;
				} catch (SecurityException se) {
					directIOListener = null;
				}
			}
		}
	}

	/**
	 * Unregisters the direct IO bridge only when the last listener leaves while open. A failed
	 * unregister keeps directIOListener set, so a later add will not register a second bridge.
	 */
	public void removeDirectIOListener(DirectIOListener l) {
		synchronized (directIOListeners) {
			directIOListeners.removeElement(l);
			if (bOpen
					&& directIOListener != null
					&& directIOListeners.size() == 0) {
				try {
					((ICoinAcceptor) this.getProxy())
							.removeDirectIOListener(objIndex, directIOListener);
					directIOListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Status update listeners follow the same add-and-register rules as the data listeners,
	 * guarded by the statusUpdateListeners lock.
	 */
	public void addStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			if (l != null)
				statusUpdateListeners.addElement(l);
			if (bOpen && statusUpdateListener == null
					&& statusUpdateListeners.size() != 0) {
				try {
					statusUpdateListener = new CStatusUpdateListener();
					((ICoinAcceptor) this.getProxy())
							.addStatusUpdateListener(objIndex, statusUpdateListener);
				} catch (RemoteException re) {
					statusUpdateListener = null;
				} catch (SecurityException se) {
					statusUpdateListener = null;
				}
			}
		}
	}

	/**
	 * The status bridge is unregistered only once the list is empty, and statusUpdateListener is
	 * cleared only after the service accepted the removal.
	 */
	public void removeStatusUpdateListener(StatusUpdateListener l) {
		synchronized (statusUpdateListeners) {
			statusUpdateListeners.removeElement(l);
			if (bOpen && statusUpdateListener != null
					&& statusUpdateListeners.size() == 0) {
				try {
					((ICoinAcceptor) this.getProxy())
							.removeStatusUpdateListener(objIndex, statusUpdateListener);
					statusUpdateListener = null;
				} catch (RemoteException re) {
				} catch (SecurityException se) {
				}
			}
		}
	}

	/**
	 * Synchronized on the control, like close, so two threads cannot both pass the bOpen check.
	 * The current objIndex and every listener field go to the service's open, whose return value
	 * becomes the handle for all later calls. After a clean close, the data, direct IO and status
	 * bridges are null here and get registered by the add calls below.
	 */
	public synchronized void open(String logicalDeviceName)
			throws JposException {
		// A second open without close is rejected with JPOS_E_ILLEGAL instead of reopening.
		if (bOpen)
			throw (new JposException(JPOS_E_ILLEGAL, "Device Control already open"));

		try {
			objIndex = ((ICoinAcceptor) this.getProxy()).open(objIndex,
					logicalDeviceName, dataListener, directIOListener,
					errorListener, statusUpdateListener, outputCompleteListener,
					transitionListener);
			// The open flag must be set before the add calls, because each of them only registers
			// a bridge while bOpen is true. If the remote open throws, the flag stays false and
			// objIndex keeps its previous value.
			setOpenFlag(true, logicalDeviceName);

			// always add all listeners upon success open. It does be needed
			// because listeners
			// may be added or removed before the device control be opened...
			addDataListener(null);
			addDirectIOListener(null);
			addStatusUpdateListener(null);

		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Closes the service handle and drops the bridge listeners. The local application listener
	 * lists are kept, so the next open registers bridges for them again.
	 */
	public synchronized void close() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			((ICoinAcceptor) this.getProxy()).close(objIndex);

			// The bridge fields are cleared only after a successful remote close. If the remote
			// close throws, they keep their values: the next open hands them to the service
			// directly, and its add calls then skip registration because the fields are non-null.
			statusUpdateListener = null;
			errorListener = null;
			directIOListener = null;
			outputCompleteListener = null;
			dataListener = null;
			transitionListener = null;
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		} finally {
			// Runs whether the remote close succeeded or threw, so afterwards the control is
			// closed locally with handle -1 even when the service reported an error.
			objIndex = -1;
			setOpenFlag(false, null);
		}
	}

	/**
	 * Declares no exception: it returns JPOS_S_CLOSED while closed, and also when the remote call
	 * fails, because nState is overwritten only after the call returns. The converted exceptions
	 * are built and then discarded, so a caller cannot tell a failed query from a closed control.
	 */
	public int getState() {
		int nState = JposConst.JPOS_S_CLOSED;

		if (bOpen) {
			try {
				nState = ((ICoinAcceptor) this.getProxy()).getState(objIndex);
			} catch (RemoteException re) {
				CommonUtil.convert2JposException(re);
			} catch (SecurityException se) {
				CommonUtil.convert2JposException(se);
			} catch (Exception e) {
				// failures are not reported; the default state is returned
			}
		}
		return nState;
	}

	/**
	 * The timeout is forwarded unchanged. The local claim flag is set only after the service
	 * accepted the claim, so a claim that throws leaves the flag as it was.
	 */
	public void claim(int timeout) throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			((ICoinAcceptor) this.getProxy()).claim(objIndex, timeout);

			// update local claim status
			setClaimFlag(true, timeout);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public void checkHealth(int level) throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}
		try {
			((ICoinAcceptor) this.getProxy()).checkHealth(objIndex, level);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The caller's object is wrapped in an SObjectExt for the remote call, and the int array goes
	 * to the service as is. Afterwards, the wrapper's obj and the caller's object are handed to
	 * CommonUtil.copyBack, the route by which service results reach the reference the caller
	 * passed.
	 */
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			SObjectExt sobj = new SObjectExt(object);

			((ICoinAcceptor) this.getProxy()).directIO(objIndex, command, data,
					sobj);

			// Skipped when the remote call throws, because the exception leaves the try block
			// first.
			CommonUtil.copyBack(sobj.obj, object);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The claim flag is cleared, with -1 as the timeout, only after the service accepted the
	 * release; a release that throws leaves it set.
	 */
	public void release() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			((ICoinAcceptor) this.getProxy()).release(objIndex);

			// update local claim status
			setClaimFlag(false, -1);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Nothing is cached locally; each call asks the service for the text.
	 */
	public String getCheckHealthText() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getCheckHealthText(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Asks the service instead of reading the flag that claim and release keep locally, so it
	 * reports the service's view even if the two differ.
	 */
	public boolean getClaimed() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getClaimed(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Answered from the local field, so it works before open, unlike getDeviceServiceDescription.
	 */
	public String getDeviceControlDescription() {
		return deviceControlDescription;
	}

	public int getDeviceControlVersion() {
		return deviceControlVersion;
	}

	/**
	 * Reads the service's value, not the flag that setDeviceEnabled mirrors locally.
	 */
	public boolean getDeviceEnabled() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getDeviceEnabled(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The local enabled flag follows only a successful remote set; on any exception it keeps its
	 * previous value.
	 */
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			((ICoinAcceptor) this.getProxy()).setDeviceEnabled(objIndex,
					deviceEnabled);

			setDeviceEnabledFlag(deviceEnabled);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getDeviceServiceDescription() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getDeviceServiceDescription(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getDeviceServiceVersion() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getDeviceServiceVersion(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getFreezeEvents() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getFreezeEvents(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Unlike setDeviceEnabled and setPowerNotify, this updates no local flag, so getFreezeEvents
	 * always has to ask the service.
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			((ICoinAcceptor) this.getProxy()).setFreezeEvents(objIndex,
					freezeEvents);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getPhysicalDeviceDescription() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getPhysicalDeviceDescription(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getPhysicalDeviceName() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getPhysicalDeviceName(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The currency code, like the deposit lists and counts below, is returned as the service's
	 * string without any parsing or checking here.
	 */
	public String getCurrencyCode() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getCurrencyCode(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getDepositCashList() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getDepositCashList(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getDepositCodeList() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getDepositCodeList(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public String getDepositCounts() throws JposException {
		if (!bOpen) {
			throw (CommonUtil.generateNoOpenJposException());
		}

		try {
			return ((ICoinAcceptor) this.getProxy()).getDepositCounts(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The capability getters from here on all share one pattern: the open check, then a single
	 * remote read with the same three-way exception conversion, and no caching.
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getCapCompareFirmwareVersion(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapDiscrepancy() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapDiscrepancy(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapFullSensor() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapFullSensor(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapJamSensor() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapJamSensor(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapNearFullSensor() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapNearFullSensor(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapPauseDeposit() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapPauseDeposit(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapRealTimeData() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapRealTimeData(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapStatisticsReporting() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getCapStatisticsReporting(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapUpdateFirmware() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapUpdateFirmware(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getCapUpdateStatistics() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getCapUpdateStatistics(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * This reads the service's data-event state; setDataEventEnabled keeps no local copy to
	 * compare against.
	 */
	public boolean getDataEventEnabled() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getDataEventEnabled(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public boolean getRealTimeDataEnabled() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy())
					.getRealTimeDataEnabled(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getCapPowerReporting() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getCapPowerReporting(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getDataCount() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getDataCount(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Read from the service on each call; this control keeps no running total between beginDeposit
	 * and endDeposit.
	 */
	public int getDepositAmount() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getDepositAmount(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getDepositStatus() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getDepositStatus(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getFullStatus() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getFullStatus(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getPowerNotify() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getPowerNotify(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public int getPowerState() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			return ((ICoinAcceptor) this.getProxy()).getPowerState(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The cash count string is passed to the service unparsed; this control does not check its
	 * format.
	 */
	public void adjustCashCounts(String cashCounts) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).adjustCashCounts(objIndex,
					cashCounts);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Forwarded with no local deposit state. The order of beginDeposit, pauseDeposit, fixDeposit
	 * and endDeposit is not enforced here, so any ordering error can only come back from the
	 * service.
	 */
	public void beginDeposit() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).beginDeposit(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public void clearInput() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).clearInput(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The result array is handed to the proxy as is. The method returns nothing itself, so the
	 * comparison outcome reaches the caller only through that array.
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).compareFirmwareVersion(objIndex,
					firmwareFileName, result);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The success value is forwarded unchecked.
	 */
	public void endDeposit(int success) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).endDeposit(objIndex, success);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public void fixDeposit() throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).fixDeposit(objIndex);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public void pauseDeposit(int control) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).pauseDeposit(objIndex, control);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Both arrays are passed to the proxy as is. Unlike directIO, no copy-back step follows, so
	 * any counts or discrepancy flag reach the caller only through these arrays.
	 */
	public void readCashCounts(String[] cashCounts, boolean[] discrepancy)
			throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).readCashCounts(objIndex,
					cashCounts, discrepancy);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	public void resetStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy())
					.resetStatistics(objIndex, statisticsBuffer);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * statisticsBuffer is passed like the arrays in readCashCounts, and any statistics come back
	 * only through it.
	 */
	public void retrieveStatistics(String[] statisticsBuffer)
			throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).retrieveStatistics(objIndex,
					statisticsBuffer);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * No local copy is stored; getCurrencyCode reads the value back from the service.
	 */
	public void setCurrencyCode(String currencyCode) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).setCurrencyCode(objIndex,
					currencyCode);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The enabled state is kept only on the service side; getDataEventEnabled reads it back
	 * remotely.
	 */
	public void setDataEventEnabled(boolean dataEventEnabled)
			throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).setDataEventEnabled(objIndex,
					dataEventEnabled);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The local power notify flag is updated only after the remote set succeeds, matching
	 * setDeviceEnabled.
	 */
	public void setPowerNotify(int powerNotify) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).setPowerNotify(objIndex, powerNotify);
			setPowerNotifyFlag(powerNotify);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * Forwarded with no local flag, so getRealTimeDataEnabled always goes to the service.
	 */
	public void setRealTimeDataEnabled(boolean bEnabled) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).setRealTimeDataEnabled(objIndex,
					bEnabled);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The file name goes to the service unchecked, and this control tracks no update progress; it
	 * returns as soon as the proxy call returns.
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).updateFirmware(objIndex,
					firmwareFileName);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}

	/**
	 * The statistics string is forwarded unparsed, using the same handle and exception conversion
	 * as resetStatistics and retrieveStatistics.
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {
		if (!bOpen)
			throw (CommonUtil.generateNoOpenJposException());

		try {
			((ICoinAcceptor) this.getProxy()).updateStatistics(objIndex,
					statisticsBuffer);
		} catch (RemoteException re) {
			throw (CommonUtil.convert2JposException(re));
		} catch (SecurityException se) {
			throw (CommonUtil.convert2JposException(se));
		} catch (Exception e) {
			throw (CommonUtil.generateUnknownJposException(e));
		}
	}
}
