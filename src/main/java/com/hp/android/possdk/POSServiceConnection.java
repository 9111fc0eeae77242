/*
 * Contract every device client implements so the connection client can forward service state and
 * obtain device interfaces.
 */
package com.hp.android.possdk;

import android.os.IInterface;

import jpos.BaseJposControl;

public interface POSServiceConnection {
    public void onServiceConnected(IPOSControlSrv service);
    public void onServiceDisconnected();

    public IInterface getInterface();

    public void addListener(BaseJposControl control);
    public void removeListener(BaseJposControl control);
}
