package com.hp.android.possdk;

import com.hp.android.possdk.STransitionEvent;

interface ITransitionListener {
    void transitionOccurred(inout STransitionEvent event);
}
