/*
 * Vibrates once with a short fixed pattern and returns the Vibrator so the caller can cancel it.
 */
package com.github.draralor.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
	
	@SuppressLint("MissingPermission")
	public static Vibrator vibrate(Context context) {
		Vibrator v = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		// The pattern waits 50 ms and then vibrates for 180 ms, and -1 means the pattern does not
		// repeat.
		long[] pattern = { 50, 180 };
		v.vibrate(pattern, -1);
		return v;
	}
}
