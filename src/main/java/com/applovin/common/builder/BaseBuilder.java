/*
 * Holds an Activity and a mutable, initially empty list of ad unit id strings for subclasses.
 */
package com.applovin.common.builder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BaseBuilder {

    public Activity activity;

    public List<String> adUnitIds = new ArrayList<>();

}
