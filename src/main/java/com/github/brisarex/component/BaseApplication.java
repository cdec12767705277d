package com.github.brisarex.component;

import android.app.Application;

public class BaseApplication extends Application {
}
