package com.github.melvanex;

import android.app.Activity;
import android.os.Bundle;

import com.github.brisarex.component.ActivityRouter;

/**
 * Launcher entry: routes to the main screen and finishes.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRouter.navigate(this, "KEY_MAIN");
        finish();
    }
}
