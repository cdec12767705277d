/*
 * Main screen from BaseMainActivity that shows the VIP entry once the base onCreate has run.
 */
package com.github.melvanex;

import android.os.Bundle;
import android.view.View;

import com.github.draralor.function.main.BaseMainActivity;

public class MainActivity extends BaseMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVipVisibility(View.VISIBLE);
    }
}
