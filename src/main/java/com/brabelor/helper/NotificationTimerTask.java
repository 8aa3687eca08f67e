package com.brabelor.helper;

import android.app.NotificationManager;
import android.content.Context;

import java.util.TimerTask;

/**
 * Scheduled by NotificationService.onStartCommand. Records whether the app still has a task and,
 * once it has none (the app was closed or its process killed and the service restarted), takes
 * the playing notification down and clears BASE_OPENED, then stops.
 */
public class NotificationTimerTask extends TimerTask {

	NotificationService service;

	public NotificationTimerTask(NotificationService service) {
		this.service = service;
	}

	@Override
	public void run() {
		// Written on every run, so the flag follows the latest check.
		NotificationService.bIsAppRunning = service.isApplicationRunning();
		if (!NotificationService.bIsAppRunning) {
			NotificationManager nManager = (NotificationManager) service
					.getSystemService(Context.NOTIFICATION_SERVICE);
			nManager.cancel(NotificationService.NOTIFICATION_ID);
			service.removePreferences();
			// Stops only this task's later runs. The Timer and the service go on.
			cancel();
		}
	}
}
