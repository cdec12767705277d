/*
 * Reads the user's settings from the default shared preferences, pairing each key string resource
 * with a default taken from resources. The boolean settings and text size are read as typed
 * values. The other numeric settings are stored as strings and parsed, and they fall back to a
 * default when parsing fails. The singleton is built from the application context, so it does not
 * keep an Activity alive.
 */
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

	public boolean isSaveLogEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionKey), context.getResources().getBoolean(BoolResourceIds.optionDefault));
	}

	public boolean isSaveLogNoticeEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionTwoKey), context.getResources().getBoolean(BoolResourceIds.optionTwoDefault));
	}

	public boolean isColorEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionThreeKey), context.getResources().getBoolean(BoolResourceIds.optionThreeDefault));
	}

	public boolean isClickableEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionFourKey), context.getResources().getBoolean(BoolResourceIds.optionFourDefault));
	}

	public boolean isSendButtonVisible() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionFiveKey), context.getResources().getBoolean(BoolResourceIds.optionFiveDefault));
	}

	public boolean isVibrateEnabled() {
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.optionSixKey), context.getResources().getBoolean(BoolResourceIds.optionSixDefault));
	}

	public int getMaxLineWidth() {
		int maxLineWidth;
		try {
			// The value is stored as a string, so stored text such as "abc" makes parseInt throw
			// and the resource integer is returned instead.
			maxLineWidth = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.primaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.primaryIntervalDefault)));
		} catch (Exception e) {
			maxLineWidth = context.getResources().getInteger(ResourceIdsCompact.primaryIntervalDefault);
		}
		return maxLineWidth;
	}

	public int getUiWidth() {
		Resources resources = context.getResources();
		int defaultUiWidthId = ResourceIdsTertiary.rotationDegreesDefault;
		resources.getString(defaultUiWidthId);
		// This 360 is used only when parsing fails; a missing preference takes the resource string
		// default instead.
		int uiWidth = 360;

		try {
			// A stored "90" yields 90, but an empty or non-numeric stored string falls back to 360
			// rather than to the resource default.
			uiWidth = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.rotationDegreesKey), context.getResources().getString(defaultUiWidthId)));
		} catch (Exception e) {
			// keep the default when the stored value is not a number
		}

		return uiWidth;
	}

	public int getHistoryPages() {
		int historyPages;
		try {
			historyPages = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.secondaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.secondaryIntervalDefault)));
		} catch (Exception e) {
			historyPages = context.getResources().getInteger(ResourceIdsCompact.secondaryIntervalDefault);
		}
		return historyPages;
	}

	public int getListLimit() {
		int listLimit;
		try {
			listLimit = Integer.parseInt(preferences.getString(context.getString(ResourceIdsTertiary.tertiaryIntervalKey), "" + context.getResources().getInteger(ResourceIdsCompact.tertiaryIntervalDefault)));
		} catch (Exception e) {
			listLimit = context.getResources().getInteger(ResourceIdsCompact.tertiaryIntervalDefault);
		}
		return listLimit;
	}

	public int getTextSize() {
		// Unlike the string-backed settings, this one is read with getInt, so it must be stored as
		// an int.
		return preferences.getInt(context.getString(ResourceIdsTertiary.preferredModeKey), context.getResources().getInteger(ResourceIdsCompact.preferredModeDefault));
	}

	public boolean isAdb64Enabled() {
		// The default is a literal false rather than a value from resources.
		return preferences.getBoolean(context.getString(ResourceIdsTertiary.storedFlagKey), false);
	}

	public void saveUiWidth(String value) {
		// commit writes synchronously, but its result is ignored and the value is not checked, so
		// a non-numeric string makes getUiWidth return 360.
		preferences.edit().putString(context.getString(ResourceIdsTertiary.rotationDegreesKey), value).commit();
	}

	public void doNothing() {

	}
}
