package com.brabelor.downloadmanager.android;

/**
 * String resource ids.
 */
public final class R$string {

	public final static int Download_Manager = 0x7f080002;
	public final static int app_name = 0x7f080001;
	public final static int hello = 0x7f080000;

	public R$string() {
	}
}
