package com.hp.android.possdk;

import com.hp.android.possdk.SErrorEvent;

interface IErrorListener {
    void errorOccurred(inout SErrorEvent event);
}
