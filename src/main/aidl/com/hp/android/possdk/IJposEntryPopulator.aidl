package com.hp.android.possdk;

interface IJposEntryPopulator {
}
