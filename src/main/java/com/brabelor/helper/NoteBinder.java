package com.brabelor.helper;

import android.os.Binder;

/**
 * Binder that NotificationService hands to the activities that bind it
 */
public class NoteBinder extends Binder {

	/**
	 * Package-private so that classes in this package can reach the service.
	 */
	NotificationService service;

	public NoteBinder(NotificationService service) {
		this.service = service;
	}
}
