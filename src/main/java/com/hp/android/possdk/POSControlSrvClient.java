/*
 * Binds the app to the POS control service and fans its connection state out to one device client
 * per JPOS device class. createClient builds the singleton, fills a table of device clients
 * indexed by the SRVINDEX constants, and starts binding. On connect every device client gets the
 * service and the init callback fires once; on disconnect every device client is told and a rebind
 * is posted to the main thread. freeClient cancels a pending rebind and unbinds.
 */
package com.hp.android.possdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class POSControlSrvClient implements ServiceConnection {
    private static final String TAG = "POSControlSrvClient";
    private static POSControlSrvClient sClientInst = null;
    /**
     * Each index names a slot in mServices; every slot from 0 up to SRVINDEX_LAST - 1 must be
     * filled, since both connection loops call each entry with no null check.
     */
    public static final int SRVINDEX_IJposEntryPopulator = 0;
    public static final int SRVINDEX_IBelt = 1;
    public static final int SRVINDEX_IBillAcceptor = 2;
    public static final int SRVINDEX_IBillDispenser = 3;
    public static final int SRVINDEX_IBiometrics = 4;
    public static final int SRVINDEX_IBumpBar = 5;
    public static final int SRVINDEX_ICashChanger = 6;
    public static final int SRVINDEX_ICashDrawer = 7;
    public static final int SRVINDEX_ICAT = 8;
    public static final int SRVINDEX_ICheckScanner = 9;
    public static final int SRVINDEX_ICoinAcceptor = 10;
    public static final int SRVINDEX_ICoinDispenser = 11;
    public static final int SRVINDEX_IElectronicJournal = 12;
    public static final int SRVINDEX_IElectronicValueRW = 13;
    public static final int SRVINDEX_IFiscalPrinter = 14;
    public static final int SRVINDEX_IGate = 15;
    public static final int SRVINDEX_IHardTotals = 16;
    public static final int SRVINDEX_IImageScanner = 17;
    public static final int SRVINDEX_IItemDispenser = 18;
    public static final int SRVINDEX_IKeylock = 19;
    public static final int SRVINDEX_ILights = 20;
    public static final int SRVINDEX_ILineDisplay = 21;
    public static final int SRVINDEX_IMICR = 22;
    public static final int SRVINDEX_IMotionSensor = 23;
    public static final int SRVINDEX_IMSR = 24;
    public static final int SRVINDEX_IPINPad = 25;
    public static final int SRVINDEX_IPointCardRW = 26;
    public static final int SRVINDEX_IPOSKeyboard = 27;
    public static final int SRVINDEX_IPOSPower = 28;
    public static final int SRVINDEX_IPOSPrinter = 29;
    public static final int SRVINDEX_IRemoteOrderDisplay = 30;
    public static final int SRVINDEX_IRFIDScanner = 31;
    public static final int SRVINDEX_IScale = 32;
    public static final int SRVINDEX_IScanner = 33;
    public static final int SRVINDEX_ISignatureCapture = 34;
    public static final int SRVINDEX_ISmartCardRW = 35;
    public static final int SRVINDEX_IToneIndicator = 36;
    public static final int SRVINDEX_IPackageEditor = 37;
    /**
     * Array length, one past the highest index: 38 gives slots 0 to 37, so adding a device needs a
     * new index, a larger value here and a filled slot in the constructor.
     */
    public static final int SRVINDEX_LAST = 38;
    /**
     * Null until the service connects and again after a disconnect; the static getProxy hands it
     * out directly.
     */
    private IPOSControlSrv posService = null;
    private boolean mBound = false;

    private Context mContext = null;
    /**
     * Called only on the first connection, then cleared so reconnects do not call it again.
     */
    private IJPOSInitCompleteCallBack mCallback = null;

    /**
     * Context and callback are used only when the singleton is first built; later calls return the
     * existing instance and ignore both arguments.
     */
    public static POSControlSrvClient createClient(Context context, IJPOSInitCompleteCallBack cb) {
        if (sClientInst == null) {
            sClientInst = new POSControlSrvClient(context, cb);
            sClientInst.attemptToBindService();
        }
        return sClientInst;
    }

    public static IPOSControlSrv getProxy(){
        return (sClientInst == null)? null : sClientInst.posService;
    }

    /**
     * Drops the singleton so a later createClient builds and binds a new one; the device clients
     * are singletons of their own classes, so the new instance gets the same objects back.
     */
    public static void freeClient() {
        if (sClientInst!=null) {
            sClientInst.attemptToUnbindService();
            sClientInst = null;
        }
    }

    private void attemptToBindService() {
        if (!mBound) {
            Intent intent = new Intent();
            // The service is addressed by explicit package and class name, and BIND_AUTO_CREATE
            // starts it if it is not already running.
            intent.setPackage("com.hp.android.possdk");
            intent.setClassName("com.hp.android.possdk", "com.hp.android.possdk.POSControlSevice");
            // mBound becomes true as soon as bindService succeeds, before onServiceConnected
            // arrives.
            boolean ret = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            mBound = ret;
            Log.i(TAG, "bindService return " + ret);
        }
    }

    private void attemptToUnbindService() {
        // A pending rebind is cancelled first so it cannot bind again after the client has been
        // freed.
        mHandler.removeMessages(MSG_RECONNECT_TO_SERVER);
        if (mBound) {
            mBound = false;
            mContext.unbindService(this);
        }
    }

    /**
     * Device clients in SRVINDEX order, all filled by the constructor.
     */
    POSServiceConnection mServices[];

    private POSControlSrvClient(Context context, IJPOSInitCompleteCallBack cb) {
        mContext = context;
        mCallback = cb;

        // Each createClient returns that device class's shared instance, so the static getProxy of
        // that class sees the same state this table drives.
        mServices = new POSServiceConnection[SRVINDEX_LAST];
        //create all JPOS device client handle
        mServices[SRVINDEX_IJposEntryPopulator] = JposEntryPopulatorClient.createClient();
        mServices[SRVINDEX_IBelt] = BeltClient.createClient();
        mServices[SRVINDEX_IBillAcceptor] = BillAcceptorClient.createClient();
        mServices[SRVINDEX_IBillDispenser] = BillDispenserClient.createClient();
        mServices[SRVINDEX_IBiometrics] = BiometricsClient.createClient();
        mServices[SRVINDEX_IBumpBar] = BumpBarClient.createClient();
        mServices[SRVINDEX_ICashChanger] = CashChangerClient.createClient();
        mServices[SRVINDEX_ICashDrawer] = CashDrawerClient.createClient();
        mServices[SRVINDEX_ICAT] = CATClient.createClient();
        mServices[SRVINDEX_ICheckScanner] = CheckScannerClient.createClient();
        mServices[SRVINDEX_ICoinAcceptor] = CoinAcceptorClient.createClient();
        mServices[SRVINDEX_ICoinDispenser] = CoinDispenserClient.createClient();
        mServices[SRVINDEX_IElectronicJournal] = ElectronicJournalClient.createClient();
        mServices[SRVINDEX_IElectronicValueRW] = ElectronicValueRWClient.createClient();
        mServices[SRVINDEX_IFiscalPrinter] = FiscalPrinterClient.createClient();
        mServices[SRVINDEX_IGate] = GateClient.createClient();
        mServices[SRVINDEX_IHardTotals] = HardTotalsClient.createClient();
        mServices[SRVINDEX_IImageScanner] = ImageScannerClient.createClient();
        mServices[SRVINDEX_IItemDispenser] = ItemDispenserClient.createClient();
        mServices[SRVINDEX_IKeylock] = KeylockClient.createClient();
        mServices[SRVINDEX_ILights] = LightsClient.createClient();
        mServices[SRVINDEX_ILineDisplay] = LineDisplayClient.createClient();
        mServices[SRVINDEX_IMICR] = MICRClient.createClient();
        mServices[SRVINDEX_IMotionSensor] = MotionSensorClient.createClient();
        mServices[SRVINDEX_IMSR] = MSRClient.createClient();
        mServices[SRVINDEX_IPINPad] = PINPadClient.createClient();
        mServices[SRVINDEX_IPointCardRW] = PointCardRWClient.createClient();
        mServices[SRVINDEX_IPOSKeyboard] = POSKeyboardClient.createClient();
        mServices[SRVINDEX_IPOSPower] = POSPowerClient.createClient();
        mServices[SRVINDEX_IPOSPrinter] = POSPrinterClient.createClient();
        mServices[SRVINDEX_IRemoteOrderDisplay] = RemoteOrderDisplayClient.createClient();
        mServices[SRVINDEX_IRFIDScanner] = RFIDScannerClient.createClient();
        mServices[SRVINDEX_IScale] = ScaleClient.createClient();
        mServices[SRVINDEX_IScanner] = ScannerClient.createClient();
        mServices[SRVINDEX_ISignatureCapture] = SignatureCaptureClient.createClient();
        mServices[SRVINDEX_ISmartCardRW] = SmartCardRWClient.createClient();
        mServices[SRVINDEX_IToneIndicator] = ToneIndicatorClient.createClient();
        mServices[SRVINDEX_IPackageEditor] = PackageEditorClient.createClient();

    }
    /**
     * Message code for the posted rebind, also used by attemptToUnbindService to cancel it.
     */
    private static int MSG_RECONNECT_TO_SERVER = 100;
    /**
     * Tied to the main looper, so the rebind runs on the main thread after the disconnect callback
     * has returned.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            // The binding held since the disconnect gives way to a new one.
            mBound = false;
            attemptToBindService();
        }
    };

    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i(TAG, "service connected");
        // Wraps the raw binder in the generated IPOSControlSrv proxy.
        posService = IPOSControlSrv.Stub.asInterface(service);
        mBound = true;
        // Device clients receive the service before the init callback runs, so code in onComplete
        // can already reach device interfaces through their getProxy methods.
        for(int i=0;i<mServices.length;i++){
            mServices[i].onServiceConnected(posService);
        }

        if(mCallback != null){
            mCallback.onComplete();
            mCallback = null;
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        Log.i(TAG, "service disconnected");
        posService = null;
        // Each device client clears its cached interface and notifies its controls.
        for(int i=0;i<mServices.length;i++){
            mServices[i].onServiceDisconnected();
        }

        // Rebinding is posted rather than done inline; mBound stays true until then, so a
        // freeClient before it still unbinds.
        mHandler.obtainMessage(MSG_RECONNECT_TO_SERVER, null).sendToTarget();
    }
}
