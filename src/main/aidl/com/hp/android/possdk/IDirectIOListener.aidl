package com.hp.android.possdk;

import com.hp.android.possdk.SDirectIOEvent;

interface IDirectIOListener {
    void directIOOccurred(inout SDirectIOEvent event);
}
