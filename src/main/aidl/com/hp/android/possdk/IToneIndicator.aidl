package com.hp.android.possdk;

interface IToneIndicator {
}
