package com.calvinor.dm.daying;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
