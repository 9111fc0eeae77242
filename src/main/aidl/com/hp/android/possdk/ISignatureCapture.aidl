package com.hp.android.possdk;

interface ISignatureCapture {
}
