package com.hp.android.possdk;

interface ISmartCardRW {
}
