package com.brabelor.musiclib;

/**
 * Integer resources use type byte 0x0B: 2131427328 = 0x7F0B0000, entry 0.
 */
public final class R$integer {

    public static final int google_play_services_version = 2131427328;

}
