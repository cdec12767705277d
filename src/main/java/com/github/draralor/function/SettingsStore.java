package com.github.draralor.function;

import app.lib.common.util.SharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.github.draralor.BoolResourceIds;
import com.github.draralor.ResourceIdsCompact;
import com.github.draralor.ResourceIdsTertiary;

public class SettingsStore {
	private static SettingsStore instance;
	private Context context;
	private SharedPreferences preferences;
	
	private SettingsStore(Context context) {
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
		new SharedPrefs(this.context.getApplicationContext(), "CONFIG");
	}

	public static SettingsStore getInstance(Context context) {
		if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null)
                    instance = new SettingsStore(context.getApplicationContext());
            }
        }
        return instance;
	}

	public boolean isOptionEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionKey), context.getResources().getBoolean(BoolResourceIds.optionDefault));
	}

	public boolean isOptionTwoEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionTwoKey), context.getResources().getBoolean(BoolResourceIds.optionTwoDefault));
	}

	public boolean isOptionThreeEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionThreeKey), context.getResources().getBoolean(BoolResourceIds.optionThreeDefault));
	}

	public boolean isOptionFourEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionFourKey), context.getResources().getBoolean(BoolResourceIds.optionFourDefault));
	}

	public boolean isOptionFiveEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionFiveKey), context.getResources().getBoolean(BoolResourceIds.optionFiveDefault));
	}

	public boolean isOptionSixEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionSixKey), context.getResources().getBoolean(BoolResourceIds.optionSixDefault));
	}

	public int getPrimaryInterval() {
		int timeForLoop;
		try {
			timeForLoop = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.primaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.primaryIntervalDefault)));
		} catch (Exception e) {
			timeForLoop = context.getResources().getInteger(ResourceIdsCompact.primaryIntervalDefault);
		}
		return timeForLoop;
	}

	public int getRotationDegrees() {
		Resources resources = context.getResources();
		int defaultRotationId = ResourceIdsTertiary.rotationDegreesDefault;
		resources.getString(defaultRotationId);
		int rotationDegrees = 360;

		try {
			String str1 = preferences.getString(context.getString(ResourceIdsTertiary.rotationDegreesKey), context.getResources().getString(defaultRotationId));
			int degree = Integer.parseInt(str1);
			rotationDegrees = degree;
		} catch (Exception e) {
			// keep the default when the stored value is not a number
		}

		return rotationDegrees;
	}

	public int getSecondaryInterval() {
		int timeForSleep;
		try {
			timeForSleep = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.secondaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.secondaryIntervalDefault)));
		} catch (Exception e) {
			timeForSleep = context.getResources().getInteger(ResourceIdsCompact.secondaryIntervalDefault);
		}
		return timeForSleep;
	}

	public int getTertiaryInterval() {
		int timeForInitialSleep;
		try {
			timeForInitialSleep = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.tertiaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.tertiaryIntervalDefault)));
		} catch (Exception e) {
			timeForInitialSleep = context.getResources().getInteger(ResourceIdsCompact.tertiaryIntervalDefault);
		}
		return timeForInitialSleep;
	}

	public int getPreferredMode() {
		return preferences.getInt(context.getString(ResourceIdsTertiary.preferredModeKey), context.getResources().getInteger(ResourceIdsCompact.preferredModeDefault));
	}

	public boolean isStoredFlagSet() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.storedFlagKey), false);
	}

	public void saveValue(String value) {
		preferences.edit().putString(context.getString(ResourceIdsTertiary.rotationDegreesKey), value).commit();
	}

	public void doNothing() {

	}
}
