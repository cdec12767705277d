/*
 * A started-only service whose sole job is to post an empty, low-importance notification on
 * Android O and later so it can run in the foreground. The static helpers scan the running
 * services for a matching class name and then start or stop the given class. On O and later the
 * start helper uses startForegroundService, and the startForeground call in onCreate answers it.
 */
package com.github.draralor.function;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BackgroundService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		startForegroundNotification();
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only through the start
		// helpers.
		return null;
	}

	private void startForegroundNotification() {
		// Below O no channel is created and startForeground is not called, so the service runs as
		// a plain started service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String CHANNEL_ID = "9527";
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "AUTO", NotificationManager.IMPORTANCE_LOW);
			((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
			Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
			startForeground(1, notification);
		}
	}

	public static void startServiceIfNotRunning(Class<?> serviceClass, Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		boolean serviceRunning = false;
		// A service is matched by its fully qualified class name, and the loop stops at the first
		// match.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				serviceRunning = true;
				break;
			}
		}
		if (! serviceRunning) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				// startForegroundService requires the service to call startForeground soon after
				// it starts, which onCreate does on these versions.
				context.startForegroundService(new Intent(context, serviceClass));
			} else {
				context.startService(new Intent(context, serviceClass));
			}
		}
	}

	public static void stopServiceIfRunning(Class<?> serviceClass, Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		boolean serviceRunning = false;
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				serviceRunning = true;
				break;
			}
		}
		if (serviceRunning) {
			// stopService is called only when a match was found, so calling this for a service
			// that is not running does nothing.
			context.stopService(new Intent(context, serviceClass));
		}
	}
}
