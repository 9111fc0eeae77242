/*
 * Wraps a remote electronic journal service as a JavaPOS control. Each public method first
 * requires the control to be open, then forwards its arguments with the service-side handle
 * objIndex to the IElectronicJournal proxy from getProxy. Remote and security failures become
 * JposException through CommonUtil.convert2JposException; any other exception goes through
 * CommonUtil.generateUnknownJposException. Application listeners sit in inherited local lists,
 * while one bridge listener per event type is registered with the service only while the control
 * is open and that list is non-empty. open obtains objIndex and registers bridges for listeners
 * added earlier; close resets objIndex to -1 and drops the bridges.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.CommonUtil;
import com.hp.android.possdk.ElectronicJournalClient;
import com.hp.android.possdk.IElectronicJournal;
import com.hp.android.possdk.SObjectExt;

import jpos.events.DataListener;
import jpos.events.DirectIOListener;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateListener;

/**
 * Inherits bOpen, objIndex, mClient, the listener lists and the bridge listener fields from
 * BaseJposControl; the only fields declared here are the two device control values below.
 */
public class ElectronicJournal extends BaseJposControl implements JposConst {

  /**
   * Stores a freshly created client in the inherited mClient field after the base constructor has
   * run; apart from the listener methods, getState and the two device control getters, every
   * method needs a later open.
   */
  public ElectronicJournal() {
    super();
    mClient = ElectronicJournalClient.createClient();
  }
  
  /**
   * Returned as is by getDeviceControlDescription, with no service call, so it is readable while
   * closed.
   */
  protected String deviceControlDescription = "JavaPOS ElectronicJournal Device Control";
  /**
   * Returned by getDeviceControlVersion without asking the service; the service's own version
   * comes from getDeviceServiceVersion instead.
   */
  protected int deviceControlVersion = 1014000;
  
  /**
   * Adds the listener to the local list and, when the control is open and no bridge exists yet,
   * creates one CDataListener and registers it with the service under objIndex. A null argument
   * adds nothing but still runs the registration check, which is how open registers listeners
   * added before it. Nothing here checks for duplicates, so adding the same listener twice stores
   * it twice.
   */
  public void addDataListener(DataListener l) {
    // Holding the list's lock makes the list change and the bridge check one step against the
    // matching remove, so two threads cannot both register a bridge for this event type.
    synchronized (dataListeners) {
      if (l != null)
        dataListeners.addElement(l);

      // At most one bridge is registered: once dataListener is non-null, further adds only grow
      // the list. While closed nothing is sent, and the bridge is created later by open's
      // addDataListener(null).
      if (bOpen && dataListener == null && dataListeners.size() != 0) {
        try {
          // The bridge is assigned before the remote call so that the object handed to the service
          // is the same one kept for the later removeDataListener.
          dataListener = new BaseJposControl.CDataListener();
          ((IElectronicJournal) getProxy()).addDataListener(objIndex, dataListener);
        } catch (RemoteException | SecurityException re) {
          // Clearing the bridge on failure leaves no registration, so the next add while open, or
          // the next open, tries again; the listener itself stays in the local list.
          dataListener = null;
        }
      }
    }
  }

  /**
   * Removes the listener from the local list and, when that leaves the list empty while open,
   * unregisters the bridge. Removing a listener that was never added leaves the list unchanged,
   * but if the list is already empty and a bridge is still held, the unregistration is attempted
   * again.
   */
  public void removeDataListener(DataListener l) {
    synchronized (dataListeners) {
      dataListeners.removeElement(l);

      // Only the last removal unregisters: with two listeners, removing one keeps the bridge so
      // the other still gets data events.
      if (bOpen && dataListener != null && dataListeners.size() == 0) {
        try {
          ((IElectronicJournal) getProxy()).removeDataListener(objIndex, dataListener);
          // The bridge is dropped only after the service accepts the removal; if the call throws,
          // the field keeps its value and the caller is not told.
          dataListener = null;
        } catch (RemoteException | SecurityException re) {
        }
      }
    }
  }

  /**
   * Same scheme as addDataListener for direct IO events: every application listener goes into the
   * local list, and a single CDirectIOListener bridge is registered while the control is open and
   * the list is non-empty.
   */
  public void addDirectIOListener(DirectIOListener l) {
    synchronized (directIOListeners) {
      if (l != null)
        directIOListeners.addElement(l);

      if (bOpen && directIOListener == null && directIOListeners.size() != 0) {
        try {
          directIOListener = new BaseJposControl.CDirectIOListener();
          ((IElectronicJournal) getProxy()).addDirectIOListener(objIndex, directIOListener);
        } catch (RemoteException | SecurityException re) {
          // Reset so that a failed registration is retried by the next add while open or by the
          // next open.
          directIOListener = null;
        }
      }
    }
  }

  /**
   * Unregisters the CDirectIOListener bridge once the last direct IO listener is removed while
   * open; earlier removals only shrink the local list.
   */
  public void removeDirectIOListener(DirectIOListener l) {
    synchronized (directIOListeners) {
      directIOListeners.removeElement(l);

      if (bOpen && directIOListener != null && directIOListeners.size() == 0) {
        try {
          ((IElectronicJournal) getProxy()).removeDirectIOListener(objIndex, directIOListener);
          // Stays non-null when the service call throws, so a later remove on the empty list
          // retries the unregistration.
          directIOListener = null;
        } catch (RemoteException | SecurityException re) {
        }
      }
    }
  }

  /**
   * Status update counterpart of addDataListener, guarded by the statusUpdateListeners lock and
   * bridged to the service by one CStatusUpdateListener.
   */
  public void addStatusUpdateListener(StatusUpdateListener l) {
    synchronized (statusUpdateListeners) {
      if (l != null)
        statusUpdateListeners.addElement(l);
      if (bOpen && statusUpdateListener == null && statusUpdateListeners.size() != 0) {
        try {
          statusUpdateListener = new BaseJposControl.CStatusUpdateListener();
          ((IElectronicJournal) getProxy()).addStatusUpdateListener(objIndex, statusUpdateListener);
        } catch (RemoteException | SecurityException re) {
          // Cleared on failure so the next add while open tries to register the bridge again.
          statusUpdateListener = null;
        }
      }
    }
  }

  /**
   * Unregisters the status update bridge when the last listener goes; a failed unregistration
   * leaves the bridge field set.
   */
  public void removeStatusUpdateListener(StatusUpdateListener l) {
    synchronized (statusUpdateListeners) {
      statusUpdateListeners.removeElement(l);

      if (bOpen && statusUpdateListener != null && statusUpdateListeners.size() == 0) {
        try {
          ((IElectronicJournal) getProxy()).removeStatusUpdateListener(objIndex, statusUpdateListener);
          statusUpdateListener = null;
        } catch (RemoteException | SecurityException re) {
        }
      }
    }
  }

  /**
   * Error event counterpart of addDataListener, with one CErrorListener bridge shared by all
   * registered error listeners.
   */
  public void addErrorListener(ErrorListener l) {
    synchronized (errorListeners) {
      if (l != null)
        errorListeners.addElement(l);

      if (bOpen && errorListener == null && errorListeners.size() != 0) {
        try {
          errorListener = new BaseJposControl.CErrorListener();
          ((IElectronicJournal) getProxy()).addErrorListener(objIndex, errorListener);
        } catch (RemoteException | SecurityException re) {
          // Cleared on failure so a later add or open retries the registration.
          errorListener = null;
        }
      }
    }
  }

  /**
   * Unregisters the error bridge only when the list becomes empty while the control is open.
   */
  public void removeErrorListener(ErrorListener l) {
    synchronized (errorListeners) {
      errorListeners.removeElement(l);

      if (bOpen && errorListener != null && errorListeners.size() == 0) {
        try {
          ((IElectronicJournal) getProxy()).removeErrorListener(objIndex, errorListener);
          errorListener = null;
        } catch (RemoteException | SecurityException re) {
        }
      }
    }
  }

  /**
   * Output complete counterpart of addDataListener, bridged by one COutputCompleteListener while
   * open and the list is non-empty.
   */
  public void addOutputCompleteListener(OutputCompleteListener l) {
    synchronized (outputCompleteListeners) {
      if (l != null)
        outputCompleteListeners.addElement(l);

      if (bOpen && outputCompleteListener == null && outputCompleteListeners.size() != 0) {
        try {
          outputCompleteListener = new BaseJposControl.COutputCompleteListener();
          ((IElectronicJournal) getProxy()).addOutputCompleteListener(objIndex, outputCompleteListener);
        } catch (RemoteException | SecurityException re) {
          // Cleared on failure so a later add or open retries the registration.
          outputCompleteListener = null;
        }
      }
    }
  }

  /**
   * Unregisters the output complete bridge once the list is empty while open; otherwise only the
   * local list changes.
   */
  public void removeOutputCompleteListener(OutputCompleteListener l) {
    synchronized (outputCompleteListeners) {
      outputCompleteListeners.removeElement(l);

      if (bOpen && outputCompleteListener != null && outputCompleteListeners.size() == 0) {
        try {
          ((IElectronicJournal) getProxy()).removeOutputCompleteListener(objIndex, outputCompleteListener);
          outputCompleteListener = null;
        } catch (RemoteException | SecurityException re) {
        }
      }
    }
  }

  /**
   * Synchronized with close so the two cannot interleave on one control. The service's open
   * receives the current bridge fields, which are null on a first open and after close, and
   * returns the handle every later call passes as objIndex. A second open without close is
   * rejected with JPOS_E_ILLEGAL before any remote call.
   */
  @Override
  public synchronized void open(String logicalDeviceName) throws JposException {
    if (bOpen)
      throw new JposException(JPOS_E_ILLEGAL, "Device Control already open");
    try {
      // The current objIndex is handed to the service and replaced by its answer; after a close it
      // is -1.
      objIndex = ((IElectronicJournal) getProxy()).open(objIndex, logicalDeviceName, dataListener, directIOListener, errorListener, statusUpdateListener, outputCompleteListener, transitionListener);
      // Recorded before the add calls below, because each of them registers a bridge only when
      // bOpen is already true.
      setOpenFlag(true, logicalDeviceName);
      // register with the service any listeners added before open
      addDataListener(null);
      // Each add call catches its own remote and security failures, so a bridge that cannot be
      // registered leaves its field null without aborting open or the remaining registrations.
      addDirectIOListener(null);
      addStatusUpdateListener(null);
      addErrorListener(null);
      addOutputCompleteListener(null);
    } catch (RemoteException | SecurityException re) {
      // A remote or security failure in the service open happens before objIndex and the open flag
      // change, so both keep their values and open can be tried again.
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      // Any other exception thrown in the try block, for example from setOpenFlag, is wrapped as
      // an unknown-error JposException.
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Closes the service session under objIndex and drops the five event bridges and
   * transitionListener, so a later open starts without registrations and rebuilds them from the
   * local lists, which close leaves intact.
   */
  @Override
  public synchronized void close() throws JposException {
    // Closing a control that is not open fails with the no-open exception and changes nothing.
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();
    try {
      ((IElectronicJournal) getProxy()).close(objIndex);
      // The bridges are cleared only when the service close returns normally.
      statusUpdateListener = null;
      errorListener = null;
      directIOListener = null;
      outputCompleteListener = null;
      dataListener = null;
      transitionListener = null;
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    } finally {
      // Runs even when the service close throws, so the control ends up closed locally with
      // objIndex -1 and open can be called again.
      objIndex = -1;
      setOpenFlag(false, null);
    }
  }

  /**
   * Does not throw JposException, unlike the other getters: it returns 1 when the control is not
   * open, otherwise the service's answer, and keeps the initial 1 if the remote call fails.
   */
  @Override
  public int getState() {
    int nState = 1;
    if (bOpen) {
      try {
        nState = ((IElectronicJournal) getProxy()).getState(objIndex);
      } catch (RemoteException | SecurityException re) {
        CommonUtil.convert2JposException(re);
      } catch (Exception e) {
      }
    }
    return nState;
  }

  /**
   * Asks the service to claim the device with the given timeout and records the claim locally
   * through setClaimFlag only after that call succeeds; a failed claim leaves the local flag
   * untouched.
   */
  @Override
  public void claim(int timeout) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();
    try {
      ((IElectronicJournal) getProxy()).claim(objIndex, timeout);
      setClaimFlag(true, timeout);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the health check level unchanged; the text of the outcome is read separately with
   * getCheckHealthText.
   */
  @Override
  public void checkHealth(int level) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).checkHealth(objIndex, level);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards a direct IO command. The data array goes to the proxy as is, while the free-form
   * object is wrapped in a new SObjectExt for the remote call.
   */
  @Override
  public void directIO(int command, int[] data, Object object) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      // A new wrapper is built on each call, so nothing from an earlier directIO is carried over.
      SObjectExt sobj = new SObjectExt(object);
      ((IElectronicJournal) getProxy()).directIO(objIndex, command, data, sobj);
      // The wrapper's obj field and the caller's object are handed to CommonUtil.copyBack; this
      // step runs only when the remote call returned normally.
      CommonUtil.copyBack(sobj.obj, object);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Releases the claim at the service and then clears the local claim flag with a timeout of -1;
   * if the service call fails, the local flag still shows the device as claimed.
   */
  @Override
  public void release() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).release(objIndex);
      setClaimFlag(false, -1);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Reads the health check text from the service on each call; nothing is cached locally.
   */
  @Override
  public String getCheckHealthText() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCheckHealthText(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Asks the service on each call instead of reading the flag that claim and release keep through
   * setClaimFlag.
   */
  @Override
  public boolean getClaimed() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getClaimed(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Answered from the local field, so it works before open as well.
   */
  @Override
  public String getDeviceControlDescription() {
    return deviceControlDescription;
  }

  /**
   * Also answered locally and available while the control is closed.
   */
  @Override
  public int getDeviceControlVersion() {
    return deviceControlVersion;
  }

  /**
   * Queries the service each time; the local flag kept by setDeviceEnabled is not consulted here.
   */
  @Override
  public boolean getDeviceEnabled() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getDeviceEnabled(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The local enabled flag is updated only after the service accepts the new value, so a rejected
   * call leaves the local flag unchanged.
   */
  @Override
  public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setDeviceEnabled(objIndex, deviceEnabled);
      setDeviceEnabledFlag(deviceEnabled);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The service description, service version, physical device description and physical device name
   * are each fetched remotely on every call and need the control to be open.
   */
  @Override
  public String getDeviceServiceDescription() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getDeviceServiceDescription(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The service's own version, separate from the local deviceControlVersion.
   */
  @Override
  public int getDeviceServiceVersion() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getDeviceServiceVersion(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Freeze state is kept only by the service; setFreezeEvents below stores no local copy.
   */
  @Override
  public boolean getFreezeEvents() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getFreezeEvents(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the freeze request without touching local state, so getFreezeEvents reads the value
   * back from the service.
   */
  @Override
  public void setFreezeEvents(boolean freezeEvents) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setFreezeEvents(objIndex, freezeEvents);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Fetched from the service on every call, like the other descriptive getters.
   */
  @Override
  public String getPhysicalDeviceDescription() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getPhysicalDeviceDescription(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Fetched from the service on every call; no value is cached after open.
   */
  @Override
  public String getPhysicalDeviceName() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getPhysicalDeviceName(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Returns the medium identifier string exactly as the service reports it.
   */
  public String getMediumID() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getMediumID(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Async mode is read from the service and changed through setAsyncMode; neither method keeps a
   * local copy.
   */
  public boolean getAsyncMode() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getAsyncMode(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Read from the service on each call; setAutoDisable likewise stores nothing locally.
   */
  public boolean getAutoDisable() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getAutoDisable(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The Cap getters from here on are read-only capability queries: each needs the control open,
   * asks the service every time and caches nothing, so each test costs one remote call.
   */
  public boolean getCapAddMarker() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapAddMarker(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for compareFirmwareVersion, fetched from the service.
   */
  public boolean getCapCompareFirmwareVersion() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapCompareFirmwareVersion(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for eraseMedium, fetched from the service.
   */
  public boolean getCapErasableMedium() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapErasableMedium(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for initializeMedium, fetched from the service.
   */
  public boolean getCapInitializeMedium() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapInitializeMedium(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag about medium availability; the current availability itself comes from
   * getMediumIsAvailable.
   */
  public boolean getCapMediumIsAvailable() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapMediumIsAvailable(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for printContent, fetched from the service.
   */
  public boolean getCapPrintContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapPrintContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for printContentFile, fetched from the service.
   */
  public boolean getCapPrintContentFile() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapPrintContentFile(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for retrieveCurrentMarker, fetched from the service.
   */
  public boolean getCapRetrieveCurrentMarker() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapRetrieveCurrentMarker(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for retrieveMarker, fetched from the service.
   */
  public boolean getCapRetrieveMarker() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapRetrieveMarker(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for retrieveMarkerByDateTime, fetched from the service.
   */
  public boolean getCapRetrieveMarkerByDateTime() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapRetrieveMarkerByDateTime(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for retrieveMarkersDateTime, fetched from the service.
   */
  public boolean getCapRetrieveMarkersDateTime() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapRetrieveMarkersDateTime(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for the statistics methods, fetched from the service.
   */
  public boolean getCapStatisticsReporting() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapStatisticsReporting(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for setStorageEnabled, fetched from the service.
   */
  public boolean getCapStorageEnabled() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapStorageEnabled(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for suspendPrintContent, fetched from the service.
   */
  public boolean getCapSuspendPrintContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapSuspendPrintContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for suspendQueryContent, fetched from the service.
   */
  public boolean getCapSuspendQueryContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapSuspendQueryContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for updateFirmware, fetched from the service.
   */
  public boolean getCapUpdateFirmware() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapUpdateFirmware(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for updateStatistics, fetched from the service.
   */
  public boolean getCapUpdateStatistics() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapUpdateStatistics(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Capability flag for setWaterMark, fetched from the service.
   */
  public boolean getCapWaterMark() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapWaterMark(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Reports the data event setting held by the service; setDataEventEnabled also only forwards.
   */
  public boolean getDataEventEnabled() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getDataEventEnabled(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }

  }

  /**
   * Read from the service; setFlagWhenIdle keeps no local copy.
   */
  public boolean getFlagWhenIdle() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getFlagWhenIdle(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Current availability as the service reports it, read fresh on each call.
   */
  public boolean getMediumIsAvailable() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getMediumIsAvailable(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Storage setting held by the service; setStorageEnabled only forwards.
   */
  public boolean getStorageEnabled() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getStorageEnabled(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Read from the service; the suspend and resume methods below keep no local state for it.
   */
  public boolean getSuspended() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getSuspended(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Read from the service; setWaterMark keeps no local copy.
   */
  public boolean getWaterMark() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getWaterMark(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * From here the getters return int values straight from the service; this class does not
   * range-check or translate them.
   */
  public int getCapPowerReporting() throws JposException {

    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapPowerReporting(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Station value held by the service, changed through setStation.
   */
  public int getCapStation() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getCapStation(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Not tracked locally; each call asks the service for the current count.
   */
  public int getDataCount() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getDataCount(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Read from the service on each call; this class does not track output identifiers.
   */
  public int getOutputID() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getOutputID(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Reads the setting from the service, not the local value stored by setPowerNotifyFlag in
   * setPowerNotify.
   */
  public int getPowerNotify() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getPowerNotify(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Power state as reported by the service at the time of the call.
   */
  public int getPowerState() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getPowerState(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Read back from the service; no local station value exists.
   */
  public int getStation() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getStation(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Returned as long, so values above the int range pass through this class without truncation.
   */
  public long getMediumFreeSpace() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getMediumFreeSpace(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Also a long taken directly from the service without local adjustment.
   */
  public long getMediumSize() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      return ((IElectronicJournal) getProxy()).getMediumSize(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Hands the marker string to the service unchanged; no validation or null check happens on this
   * side.
   */
  public void addMarker(String marker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).addMarker(objIndex, marker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the cancel with no local state to reset.
   */
  public void cancelPrintContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).cancelPrintContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the cancel with no local state to reset.
   */
  public void cancelQueryContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).cancelQueryContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards to the service; this class holds no input buffer of its own.
   */
  public void clearInput() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).clearInput(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards to the service; this class holds no output queue of its own.
   */
  public void clearOutput() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).clearOutput(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The result array is passed to the proxy unchanged as the place for the comparison outcome;
   * this method neither allocates nor checks it.
   */
  public void compareFirmwareVersion(String firmwareFileName, int[] result) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).compareFirmwareVersion(objIndex, firmwareFileName, result);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the request with no confirmation or capability check on this side.
   */
  public void eraseMedium() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).eraseMedium(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Passes the identifier to the service unchanged.
   */
  public void initializeMedium(String mediumID) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).initializeMedium(objIndex, mediumID);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Both marker strings go to the service unchanged, fromMarker first; which range they select is
   * decided there.
   */
  public void printContent(String fromMarker, String toMarker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).printContent(objIndex, fromMarker, toMarker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Passes the file name through unchanged; no file is opened or checked on this side.
   */
  public void printContentFile(String fileName) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).printContentFile(objIndex, fileName);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Argument order to the proxy is fileName, fromMarker, toMarker, matching this method's own
   * order.
   */
  public void queryContent(String fileName, String fromMarker, String toMarker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).queryContent(objIndex, fileName, fromMarker, toMarker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Takes a plain string, unlike retrieveStatistics, which takes an array holder.
   */
  public void resetStatistics(String statisticsBuffer) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).resetStatistics(objIndex, statisticsBuffer);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the resume with no local suspended flag to update; getSuspended reads the service.
   */
  public void resumePrintContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).resumePrintContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the resume with no local state change.
   */
  public void resumeQueryContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).resumeQueryContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The marker array is the caller's holder for the result and is forwarded as is; markerType is
   * not checked here.
   */
  public void retrieveCurrentMarker(int markerType, String[] marker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).retrieveCurrentMarker(objIndex,markerType, marker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * All three numbers and the marker holder go to the service unchanged, with objIndex first.
   */
  public void retrieveMarker(int markerType, int sessionNumber, int documentNumber, String[] marker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).retrieveMarker(objIndex,markerType, sessionNumber, documentNumber, marker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * dateTime and markerNumber are strings passed through as is; the marker array is the holder.
   */
  public void retrieveMarkerByDateTime(int markerType, String dateTime, String markerNumber, String[] marker) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).retrieveMarkerByDateTime(objIndex,markerType, dateTime, markerNumber, marker);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Here the input marker comes first and the dateTime array is the holder, the reverse of the
   * retrieveMarker methods, where marker is last.
   */
  public void retrieveMarkersDateTime(String marker, String dateTime[]) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).retrieveMarkersDateTime(objIndex,marker, dateTime);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * statisticsBuffer is an array holder here, unlike updateStatistics and resetStatistics, which
   * take a plain string.
   */
  public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).retrieveStatistics(objIndex,statisticsBuffer);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }

  }

  /**
   * This setter and the others below forward the new value and, unlike setDeviceEnabled and
   * setPowerNotify, record nothing locally.
   */
  public void setAsyncMode(boolean asyncMode) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setAsyncMode(objIndex, asyncMode);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }

  }

  /**
   * Forwards the value only; getAutoDisable reads it back from the service.
   */
  public void setAutoDisable(boolean autoDisable) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setAutoDisable(objIndex,autoDisable);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the value only; getDataEventEnabled reads it back from the service.
   */
  public void setDataEventEnabled(boolean dataEventEnabled) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setDataEventEnabled(objIndex,dataEventEnabled);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the value only; getFlagWhenIdle reads it back from the service.
   */
  public void setFlagWhenIdle(boolean flagWhenIdle) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setFlagWhenIdle(objIndex,flagWhenIdle);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * The local power-notify flag follows the service only after the service accepts the value; a
   * failed call leaves it unchanged.
   */
  @Override
  public void setPowerNotify(int powerNotify) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setPowerNotify(objIndex,powerNotify);
      setPowerNotifyFlag(powerNotify);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the station number unchanged; no range check happens here.
   */
  public void setStation(int station) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setStation(objIndex,station);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the value only; getStorageEnabled reads it back from the service.
   */
  public void setStorageEnabled(boolean enabled) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setStorageEnabled(objIndex,enabled);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the value only; getWaterMark reads it back from the service.
   */
  public void setWaterMark(boolean waterMark) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).setWaterMark(objIndex,waterMark);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the suspend with no local state change.
   */
  public void suspendPrintContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).suspendPrintContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Forwards the suspend with no local state change.
   */
  public void suspendQueryContent() throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).suspendQueryContent(objIndex);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Passes the firmware file name through unchanged; no file is opened on this side.
   */
  public void updateFirmware(String firmwareFileName) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).updateFirmware(objIndex,firmwareFileName);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }

  /**
   * Takes a plain string and forwards it unchanged, like resetStatistics.
   */
  public void updateStatistics(String statisticsBuffer) throws JposException {
    if (!bOpen)
      throw CommonUtil.generateNoOpenJposException();

    try {
      ((IElectronicJournal) getProxy()).updateStatistics(objIndex,statisticsBuffer);
    } catch (RemoteException | SecurityException re) {
      throw CommonUtil.convert2JposException(re);
    } catch (Exception e) {
      throw CommonUtil.generateUnknownJposException(e);
    }
  }
}
