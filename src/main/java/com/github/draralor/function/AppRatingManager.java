/*
 * Shows the rating, upgrade and single-button dialogs and credits points through PointsManager.
 * showUpgradeDialog first calls showRatingDialog and builds the upgrade dialog only when that
 * returns false. The rating prompt therefore takes the place of the upgrade prompt at most once
 * per process, and never again once the "IS_CLICKED_RATING_STAR" flag is stored. registerEventBus
 * must be called before onMessageEvent receives any Size events. The singleton keeps the
 * application context and a SharedPrefs store named "CONFIG".
 */
package com.github.draralor.function;

import app.ads.manager.AdManager;
import app.lib.ads.size.Size;
import app.lib.common.util.SharedPrefs;
import app.lib.common.util.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.github.draralor.ResourceIdsTertiary;
import com.github.tordeza.dialog.StandardDoubleButtonDialog;
import com.github.tordeza.dialog.StandardSingleButtonDialog;
import com.github.tordeza.dialog.StandardUpgradeADDialog;

import upgrade.UpgradeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppRatingManager {
	private static AppRatingManager instance;
	private Context appContext;
	private SharedPrefs preferences;
	/**
	 * Kept in memory only, so it limits the rating dialog to one showing per process, and a new
	 * process can show it again unless the stored flag is set.
	 */
	private boolean ratingShown = false;
	
	private AppRatingManager(Context context) {
		appContext = context.getApplicationContext();
		preferences = new SharedPrefs(context.getApplicationContext(), "CONFIG");
	}

	/**
	 * The first caller's context builds the instance, and later contexts are ignored; the
	 * constructor keeps only the application context, so passing an Activity does not hold it.
	 */
	public static AppRatingManager getInstance(Context context) {
		if (instance == null) {
            synchronized (AppRatingManager.class) {
                if (instance == null)
                    instance = new AppRatingManager(context);
            }
        }
        return instance;
	}

	public static void showUpgradeDialog(Activity context) {
		AppRatingManager ratingManager = AppRatingManager.getInstance(context);
		if (ratingManager.showRatingDialog(context)) {
			return;
		}
		final StandardUpgradeADDialog dialog = new StandardUpgradeADDialog(context);
		dialog.setTitle(context.getString(ResourceIdsTertiary.upgradeDialogTitle));
		// The long balance is turned into text by string concatenation, so a balance of 1200 fills
		// the format argument with "1200".
		dialog.setContent(String.format(context.getString(ResourceIdsTertiary.upgradeDialogContent), "" + PointsManager.getInstance(context.getApplicationContext()).getPoints()));
		dialog.setUpgradeText(context.getString(ResourceIdsTertiary.upgradeText));

		dialog.setOnClickListener(new StandardUpgradeADDialog.UpgradeListener() {
			@Override
			public void onUpgradeClick() {
				UpgradeManager.getInstance(context).upgrade(context);
				dialog.dismiss();
			}

			@Override
			public void onCloseClick() {
				dialog.dismiss();
			}

			@Override
			public void onConfirmClick() {
				// The confirm path credits the "drl" reward before showing the interstitial, so
				// the points are added whether or not the ad appears.
				PointsManager.getInstance(context.getApplicationContext()).addLimitedDailyReward();
				AdManager.getInstance().showInterstitial(null, context);
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	public static void showSingleButtonDialog(Activity context) {
		final StandardSingleButtonDialog dialog = new StandardSingleButtonDialog(context);
		dialog.setTitle(context.getString(ResourceIdsTertiary.singleButtonDialogTitle));
		dialog.setButtonText(context.getString(ResourceIdsTertiary.upgradeText));

		dialog.setOnClickListener(new StandardSingleButtonDialog.SingleButtonListener() {
			@Override
			public void onButtonClick() {
				UpgradeManager.getInstance(context).upgrade(context);
				dialog.dismiss();
			}
		});
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public void registerEventBus() {
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Size event) {
		// Only an event whose value is 2 credits the daily reward; every other value is ignored.
		if (event.value == 2) {
			PointsManager.getInstance(appContext).addDailyReward();
		}
	}

	public boolean showRatingDialog(Activity context) {
		if (ratingShown) {
			Log.i("ExtraActivity", "hide rating star 1");
			return false;
		}
		// This flag is persistent, unlike ratingShown, so once it is stored the dialog stays
		// hidden across restarts.
		boolean isClickedRatingStar = preferences.getBoolean("IS_CLICKED_RATING_STAR");
		if (isClickedRatingStar) {
			Log.i("ExtraActivity", "hide rating star 2");
			return false;
		}
		Log.i("ExtraActivity", "show rating star");
		// The field is set before the dialog is shown, so a second call in the same process
		// returns false even while this dialog is still open.
		ratingShown = true;
		final StandardDoubleButtonDialog dialog = new StandardDoubleButtonDialog(context);
		boolean isPro = PermissionChecker.isPro(context.getApplicationContext());
		if (isPro) {
			dialog.setTitle(context.getString(ResourceIdsTertiary.ratingTitle));	
		} else {
			// The number in the non-pro title matches the addPoints(500) credit in
			// onPositiveClick, so the two must be changed together.
			dialog.setTitle(String.format(context.getString(ResourceIdsTertiary.ratingTitleWithPoints), "500"));	
		}
		
		dialog.setNegativeButtonText(context.getString(ResourceIdsTertiary.cancelText));
		dialog.setPositiveButtonText(context.getString(ResourceIdsTertiary.ratingPositiveText));

		dialog.setOnClickListener(new StandardDoubleButtonDialog.DoubleButtonListener() {
			@Override
			public void onPositiveClick() {
				IntentUtils.openStore(context.getApplicationContext(), context.getPackageName(), "com.android.vending");
				dialog.dismiss();
				// The 500 points are credited and the flag is stored on the positive path, so the
				// reward can be earned only once per install.
				PointsManager.getInstance(context.getApplicationContext()).addPoints(500);
				preferences.putBoolean("IS_CLICKED_RATING_STAR", true);
			}

			@Override
			public void onNegativeClick() {
				dialog.dismiss();
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// Dismissal also follows either button, so pro users get the flag stored whatever
				// they choose, while non-pro users who cancel can be prompted again in a later
				// process.
				boolean isPro = PermissionChecker.isPro(appContext);
				if (isPro) {
					preferences.putBoolean("IS_CLICKED_RATING_STAR", true);
				}
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Returning true tells showUpgradeDialog to skip its own dialog this time.
		return true;
	}
}
