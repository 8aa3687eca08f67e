package com.brabelor.bindasapp;

/**
 * Bool IDs carry type byte 0x0c. Entries 0 and 1 hold the two ga_ flags.
 */
public final class R$bool {
    public static final int ga_autoActivityTracking = 0x7f0c0000;
    public static final int ga_reportUncaughtExceptions = 0x7f0c0001;
}
