package com.quaberen.recordscratch;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
