/*
 * Keeps a point balance in memory and stores it as decimal text in two files, one in the app's
 * files directory and one at a fixed external path. Thresholds and reward sizes come from
 * RemoteConfigManager keys. Call loadPoints before getPoints to reflect the stored balance; until
 * then the balance is 0. Each method that changes the balance writes both files through saveState.
 */
package com.github.draralor.function;

import app.lib.common.util.FileUtils;
import app.lib.common.util.StorageUtils;
import app.remoteconfig.RemoteConfigManager;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
	private static PointsManager instance;
	private String sdcardScreenshotPath;
	private String internalScreenshotPath;
	private long points = 0L;
	private RemoteConfigManager storage;
	private Context context;
	/**
	 * Eight thresholds, indexed 0 to 7, are read from the keys "l0" to "l7".
	 */
	private List<Long> thresholds = new ArrayList<>();

	private PointsManager(Context context) {
		this.context = context;
		sdcardScreenshotPath = "/sdcard/.toolbox/screenshot.png";
		internalScreenshotPath = this.context.getFilesDir() + "/.toolbox/screenshot.png";
		storage = RemoteConfigManager.getInstance(this.context.getApplicationContext());
	}

	public static PointsManager getInstance(Context context) {
		if (instance == null) {
            synchronized (PointsManager.class) {
                if (instance == null)
                    instance = new PointsManager(context);
            }
        }
        return instance;
	}

	private void initThresholds() {
		// The thresholds are loaded only when the list is empty, so remote values that change
		// after first use are not picked up.
		if (thresholds.size() == 0) {
			for (int i = 0; i <= 7; i++) {
				thresholds.add(storage.getLong("l" + i));
			}
		}
	}

	// Points are mirrored to both the internal and the sdcard file.
	private void saveState() {
		FileUtils.createDirs(internalScreenshotPath, true);
		FileUtils.createDirs(sdcardScreenshotPath, true);
		StorageUtils.writeValue(context, internalScreenshotPath, "" + points);
		StorageUtils.writeValue(context, sdcardScreenshotPath, "" + points);
	}

	public long getPoints() {
		return this.points;
	}

	public boolean hasEnoughPoints(int id) {
		initThresholds();
		// An id outside 0 to 7 throws IndexOutOfBoundsException; for example, 300 points against a
		// threshold of 200 gives 100, which is at least 0, so the result is true.
		return (this.points - thresholds.get(id)) >= 0;
	}

	public void loadPoints() {
		// The internal file comes first; if it is missing, the external copy restores it, and if
		// both are missing the balance is seeded from "dev" and written to both files.
		if (! FileUtils.exists(internalScreenshotPath)) {
			if (! FileUtils.exists(sdcardScreenshotPath)) {
				this.points = storage.getLong("dev");
				saveState();
			} else {
				FileUtils.createDirs(internalScreenshotPath, true);
				FileUtils.copyFile(sdcardScreenshotPath, internalScreenshotPath);
			}
		}
		
		String value = StorageUtils.readValue(context, internalScreenshotPath);
		// An empty read falls back to "dev", while non-numeric text throws NumberFormatException.
		this.points = Long.parseLong(TextUtils.isEmpty(value) ? "" + storage.getLong("dev") : value);
	}

	public void spendPoints(int id) {
		initThresholds();
		this.points = (this.points - thresholds.get(id));
		// The balance is clamped at zero: 150 points against a threshold of 200 gives -50, which
		// is stored as 0.
		if (this.points <= 0) {
			this.points = 0;
		}
		saveState();
	}

	/**
	 * Adds a fixed amount or the remote "dr" and "drl" amounts, then stores the new balance in
	 * both files.
	 */
	public void addPoints(int p) 		 { this.points += p; saveState(); }
	public void addDailyReward() 		 { this.points += storage.getLong("dr"); saveState(); }
	public void addLimitedDailyReward()  { this.points += storage.getLong("drl"); saveState(); }
}
