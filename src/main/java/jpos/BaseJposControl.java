/*
 * Base for JavaPOS device controls that reach a remote POS service through a POSServiceConnection
 * client. The set*Flag methods record the open, claim, power-notify and enable state that the
 * subclass reports. After the service drops and comes back, a background thread replays open,
 * setPowerNotify, claim and setDeviceEnabled from that record. A disconnect clears bOpen and posts
 * a status-update event to the main looper. The inner Stub classes receive service events and fan
 * them out as jpos events to the listener Vectors, copying any values the listeners change back
 * into the service event.
 */
package jpos;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.hp.android.possdk.IDataListener;
import com.hp.android.possdk.IDirectIOListener;
import com.hp.android.possdk.IErrorListener;
import com.hp.android.possdk.IOutputCompleteListener;
import com.hp.android.possdk.IStatusUpdateListener;
import com.hp.android.possdk.ITransitionListener;
import com.hp.android.possdk.POSServiceConnection;
import com.hp.android.possdk.SDataEvent;
import com.hp.android.possdk.SDirectIOEvent;
import com.hp.android.possdk.SErrorEvent;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.SOutputCompleteEvent;
import com.hp.android.possdk.SStatusUpdateEvent;
import com.hp.android.possdk.STransitionEvent;

import java.util.Vector;

import jpos.events.DataEvent;
import jpos.events.DataListener;
import jpos.events.DirectIOEvent;
import jpos.events.DirectIOListener;
import jpos.events.ErrorEvent;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteEvent;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateEvent;
import jpos.events.StatusUpdateListener;
import jpos.events.TransitionEvent;
import jpos.events.TransitionListener;

public abstract class BaseJposControl implements jpos.BaseControl {
	public static final String TAG = "BaseJposControl";
	/**
	 * mHandler acts only on MSG_SERVICE_DISCONNECTED; any other message code falls through its
	 * switch with no action.
	 */
	public static final int MSG_SERVICE_CONNECTED = 200;
    public static final int MSG_SERVICE_DISCONNECTED = 300;
    
    protected boolean bOpen;
    /* for recovery after service connection lost */
    protected boolean bPrevOpened;
    /**
     * Claim, enable and power-notify state recorded while open, replayed in the order power
     * notify, claim, enable.
     */
    protected boolean bPrevClaimed;
    protected boolean bPrevDeviceEnabled;
    protected int bPowerNotifyFlag;
    protected String mLogicalName;
    /**
     * A value of -1 means no claim is recorded; recovery calls claim only when mTimeout is 0 or
     * more.
     */
    protected int mTimeout = -1;
    /**
     * True while the recovery thread runs, so set*Flag calls made during the replay leave the
     * recorded state untouched.
     */
    protected boolean bReOpenning = false;
    
    protected int objIndex;
    
    protected Vector dataListeners;
    protected Vector directIOListeners;
    protected Vector errorListeners;
    protected Vector outputCompleteListeners;
    protected Vector statusUpdateListeners;
    protected Vector transitionListeners;
    protected CStatusUpdateListener statusUpdateListener;
    protected CErrorListener errorListener;
    protected CDirectIOListener directIOListener;
    protected COutputCompleteListener outputCompleteListener;
    protected CDataListener dataListener;
    protected CTransitionListener transitionListener;
    
    /**
     * Client holding the shared service connection; it must be set before setOpenFlag runs, since
     * that method registers and unregisters this control with it.
     */
    protected POSServiceConnection mClient;
    
    public BaseJposControl() {
        bOpen = false;
        objIndex = -1;
        
        dataListeners = new Vector();
        directIOListeners = new Vector();
        errorListeners = new Vector();
        outputCompleteListeners = new Vector();
        statusUpdateListeners = new Vector();
        transitionListeners = new Vector();
        
        statusUpdateListener = null;
        errorListener = null;
        directIOListener = null;
        outputCompleteListener = null;
        dataListener = null;
        transitionListener = null;
        
        }
    
    /**
     * Records an open (flag true) or close (flag false) transition. Opening stores the logical
     * name, resets claim, enable, power-notify and timeout, and registers with mClient; closing
     * unregisters and clears the same state. A call that does not change bOpen does nothing.
     * During a reopen it only raises bOpen, because the control stayed in the client's list across
     * the disconnect.
     */
    protected void setOpenFlag(boolean flag, String logicalName) {
    	if (bReOpenning) {
    		if (bOpen == false && flag == true)
    			bOpen = true;
    		return;
    	}
    	if (bOpen == true && flag == false) {
    		mClient.removeListener(this);
    		bOpen = false;
    		mLogicalName = null;
    		bPrevClaimed = false;
    		bPowerNotifyFlag = 0;
    		mTimeout = -1;
    		bPrevDeviceEnabled = false;
    	} else if (bOpen == false && flag == true ) {
    		bOpen = true;
    		mLogicalName = logicalName;
    		bPrevClaimed = false;
    		bPowerNotifyFlag = 0;
    		mTimeout = -1;
    		bPrevDeviceEnabled = false;
    		mClient.addListener(this);
    	}
    }
    /**
     * Records a claim only while open. Any other call, including flag false, clears the claim, its
     * timeout and the enabled state, since enabling needs a claim. Example: setClaimFlag(true,
     * 1000) on an open control stores mTimeout 1000, and setClaimFlag(false, 0) resets it to -1.
     */
    protected void setClaimFlag(boolean flag, int timeout) {
    	if (bReOpenning) {
    		return;
    	}
    	if (bOpen == true && flag == true) {
    		bPrevClaimed = true;
    		mTimeout = timeout;
    	} else { 
    		//bOpen == false && flag == _
    		//bOpen == _ && flag == false
    		bPrevClaimed = false;
    		mTimeout = -1;
    		bPrevDeviceEnabled = false;
    	}
    }
    
    protected void setDeviceEnabledFlag(boolean flag) {
    	if (bReOpenning) {
    		return;
    	}
    	// Enabled state is kept only while the control is open and claimed; any other case clears
    	// it.
    	if (bOpen == true && bPrevClaimed == true && flag == true) {
    		bPrevDeviceEnabled = true;
    	} else {
    		bPrevDeviceEnabled = false;
    	}
    }
    
    protected void setPowerNotifyFlag(int flag) {
    	if (bReOpenning) {
    		return;
    	}
    	// Any nonzero flag is kept while open; zero or a closed control stores 0, which recovery
    	// reads as no setPowerNotify to replay.
    	if (bOpen == true && flag != 0) {
    		bPowerNotifyFlag = flag;
    	} else {
    		bPowerNotifyFlag = 0;
    	}
    }
	/**
	 * These base methods do nothing; recovery calls open, setPowerNotify, claim and
	 * setDeviceEnabled through dynamic dispatch, so the replay acts only through the subclass's
	 * versions.
	 */
	@Override
	public void claim(int timeout) throws JposException {
		
	}

    @Override
	public synchronized void close() throws JposException {
		
	}

    @Override
	public void checkHealth(int level) throws JposException {
		
	}

    @Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		
	}

    @Override
	public void release() throws JposException {
		
	}

	public void setPowerNotify(int powerNotify) throws JposException {
		
		
	}

    @Override
	public synchronized void open(String logicalDeviceName) throws JposException {
		
	}
    /**
     * Runs when the client reports a new connection. If the control was open at the last
     * disconnect, a new thread reopens with the stored logical name and replays setPowerNotify
     * when a flag was stored. It calls claim when a claim with a timeout of 0 or more was
     * recorded, and setDeviceEnabled only after that claim returns.
     */
    public synchronized void onServiceConnected() {
		if (bPrevOpened) {
			Log.i(TAG, "onServiceConnected : run recover thread");
			mThread = new Thread(new Runnable(){
				public void run() {
	            	try {
	            		Log.i(TAG, "onServiceConnected: reopen( " + mLogicalName + " )");
	            		// Set before open so every set*Flag call made during the replay keeps the
	            		// recorded state instead of resetting it.
	            		bReOpenning = true;
	            		open(mLogicalName);
	            		if (bPowerNotifyFlag != 0) {
		            		Log.i(TAG, "onServiceConnected: setPowerNotify( " + bPowerNotifyFlag + " )");
	            			setPowerNotify(bPowerNotifyFlag);
	            		}
	            		if (bPrevClaimed && mTimeout >= 0) {
			            	Log.i(TAG, "onServiceConnected: claim( " + mTimeout + " )");
	            			claim(mTimeout);
	                		if (bPrevDeviceEnabled == true) {
				            	Log.i(TAG, "onServiceConnected: setDeviceEnabled( true )");
	                			setDeviceEnabled(true);
				            	Log.i(TAG, "onServiceConnected: recover done");
	                		}
	            		}
	            	} catch (JposException je) {
	            		Log.e(TAG, je.toString());
	            	} catch (Exception ee) {
	            		Log.e(TAG, ee.toString());
	            	}
					// Reached after success or after a caught exception, so later set*Flag calls
					// record state again.
					bReOpenning = false;
				}});
			mThread.start();
		}
	}

    /**
     * Bound to the main looper, so the status event reaches listeners on the main thread rather
     * than on the thread that called onServiceDisconnected.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
	        case MSG_SERVICE_DISCONNECTED:
	        	// Nothing fires when no status stub exists; otherwise the stub wraps the event and
	        	// passes it to every jpos status listener.
	        	if (statusUpdateListener != null) {
	        		Log.i(TAG, "onServiceDisconnected: fire JPOS_PS_SERVICE_DISCONNECTED status event");
	        		statusUpdateListener.statusUpdateOccurred(new SStatusUpdateEvent(2005));
	        	}
	        }			
		}
	};

    private Thread mThread;  
    /**
     * Saves whether the control was open so the next onServiceConnected knows whether to recover.
     * It then marks the control closed without calling setOpenFlag, so the logical name and the
     * claim and enable state survive and the control stays registered with mClient.
     */
    public synchronized void onServiceDisconnected() {
		bPrevOpened = bOpen;
		if (bOpen) {
			bOpen = false;
			Log.i(TAG, "onServiceDisconnected : send MSG_SERVICE_DISCONNECTED message");
			mHandler.obtainMessage(MSG_SERVICE_DISCONNECTED, null).sendToTarget();
		}
	}

    /**
     * Returns the client's cached proxy and turns a null (no connection, or a failed fetch) into a
     * RemoteException, so callers handle both cases on one exception path.
     */
    protected IInterface getProxy() throws RemoteException {
    	IInterface proxy = mClient.getInterface();
    	if (proxy == null) {
    		throw new RemoteException("Could not connect to service");
    	}
    	return proxy;
    }

	@Override
	public boolean getFreezeEvents() throws JposException {
		return false;
	}

	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		
	}

	@Override
	public int getState() {
		return 0;
	}

	@Override
	public String getCheckHealthText() throws JposException {
		return null;
	}

	@Override
	public boolean getClaimed() throws JposException {
		return false;
	}

	@Override
	public boolean getDeviceEnabled() throws JposException {
		return false;
	}

	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		
	}

	@Override
	public String getDeviceControlDescription() {
		return null;
	}

	@Override
	public int getDeviceControlVersion() {
		return 0;
	}

	@Override
	public String getDeviceServiceDescription() throws JposException {
		return null;
	}

	@Override
	public int getDeviceServiceVersion() throws JposException {
		return 0;
	}

	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		return null;
	}

	@Override
	public String getPhysicalDeviceName() throws JposException {
		return null;
	}


	/**
	 * Each stub below wraps the service event in the matching jpos event, with the control as its
	 * source, and passes it to the registered listeners in registration order.
	 */
	class CStatusUpdateListener extends IStatusUpdateListener.Stub {
    @Override
    public void statusUpdateOccurred(SStatusUpdateEvent ee) {
        StatusUpdateEvent e = new StatusUpdateEvent(BaseJposControl.this, ee.getStatus());
        for (int x=0; x<statusUpdateListeners.size(); x++) {
            ((StatusUpdateListener)statusUpdateListeners.elementAt(x)).statusUpdateOccurred(e);
        } 
    }
	}

	class CErrorListener extends IErrorListener.Stub {
	@Override
	public void errorOccurred(SErrorEvent ee) {
	    ErrorEvent e = new ErrorEvent(BaseJposControl.this, ee.getErrorCode(),
	                                   ee.getErrorCodeExtended(),
	                                   ee.getErrorLocus(),
	                                   ee.getErrorResponse());
	    for (int x=0; x<errorListeners.size(); x++) {
	        ((ErrorListener)errorListeners.elementAt(x)).errorOccurred(e);
	    }
	    // Copies back the response a listener may have set, so the service sees the chosen error
	    // response.
	    ee.setErrorResponse(e.getErrorResponse());
	}
	}
	
	class CDirectIOListener extends IDirectIOListener.Stub {
	@Override
	public void directIOOccurred(SDirectIOEvent ee) {
	    // The service object is cast to SObjectExt and unwrapped to its obj field; any other type
	    // throws ClassCastException here.
	    DirectIOEvent e = new DirectIOEvent(BaseJposControl.this, ee.getEventNumber(),
	                                        ee.getData(),
	                                        ((SObjectExt) ee.getObject()).obj);
	
	    for (int x=0; x<directIOListeners.size(); x++) {
	        ((DirectIOListener)directIOListeners.elementAt(x)).directIOOccurred(e);
	    }
	    // Data and object changed by listeners are written back into the service event.
	    ee.setData(e.getData());
	    ee.setObject(e.getObject());
	}
	}
	
	class COutputCompleteListener extends IOutputCompleteListener.Stub {
	public void outputCompleteOccurred(SOutputCompleteEvent ee) {
	    OutputCompleteEvent e = new OutputCompleteEvent(BaseJposControl.this, ee.getOutputID());
	    for (int x=0; x<outputCompleteListeners.size(); x++) {
	        ((OutputCompleteListener)outputCompleteListeners.elementAt(x)).outputCompleteOccurred(e);
	    }
	}
	}
	
	class CDataListener extends IDataListener.Stub {
	public void dataOccurred(SDataEvent ee) {
	    DataEvent e = new DataEvent(BaseJposControl.this, ee.getStatus());
	    for (int x=0; x<dataListeners.size(); x++) {
	        ((DataListener)dataListeners.elementAt(x)).dataOccurred(e);
	    }
	}
	}
	
	class CTransitionListener extends ITransitionListener.Stub {
	public void transitionOccurred(STransitionEvent ee) {
	    TransitionEvent e = new TransitionEvent(BaseJposControl.this, ee.getEventNumber(),
	                                            ee.getData(), ee.getString());
	    for (int x=0; x<transitionListeners.size(); x++) {
	        ((TransitionListener)transitionListeners.elementAt(x)).transitionOccurred(e);
	    }
	    // Data and string changed by listeners are written back into the service event.
	    ee.setData(e.getData());
	    ee.setString(e.getString());
	}
	}
}
