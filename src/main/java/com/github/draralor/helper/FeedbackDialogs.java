/*
 * Builds a three-button feedback dialog from string resources. The first button opens the feedback
 * link, the second starts an email with the resource subject and an empty body, and cancel only
 * closes the dialog. Each button dismisses the dialog, and touching outside it also cancels it.
 */
package com.github.draralor.helper;

import android.app.Activity;

import app.lib.common.util.IntentUtils;
import com.github.draralor.ResourceIdsTertiary;
import com.github.tordeza.dialog.StandardThreeDialog;

public class FeedbackDialogs {
	
	public static void showFeedbackDialog(Activity activity) {
		
		final StandardThreeDialog dialog = new StandardThreeDialog(activity);
		dialog.setButton1Text(activity.getString(ResourceIdsTertiary.feedbackButton1Text));
		dialog.setButton2Text(activity.getString(ResourceIdsTertiary.feedbackButton2Text));
		dialog.setCancelText(activity.getString(ResourceIdsTertiary.cancelText));
		dialog.setTitle(activity.getString(ResourceIdsTertiary.feedbackTitle));
		dialog.setContent(activity.getString(ResourceIdsTertiary.feedbackContent));
		
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnClickListener(new StandardThreeDialog.ThreeButtonListener() {
			@Override 
			public void onButton1Click() {
				IntentUtils.openUrl(activity, activity.getString(ResourceIdsTertiary.feedbackLink));
				dialog.dismiss();
			}

			@Override
			public void onButton2Click() {
				IntentUtils.sendEmail(activity, "feedback@mail.example", activity.getString(ResourceIdsTertiary.feedbackSubject), "");
				dialog.dismiss();
			}

			@Override
			public void onCancel() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
