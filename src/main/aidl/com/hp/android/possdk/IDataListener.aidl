package com.hp.android.possdk;

import com.hp.android.possdk.SDataEvent;

oneway interface IDataListener {
    void dataOccurred(in SDataEvent event);
}
