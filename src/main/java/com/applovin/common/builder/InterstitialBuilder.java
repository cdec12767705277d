/*
 * Declares no members; everything comes from BaseBuilder's activity and ad unit ids.
 */
package com.applovin.common.builder;

public class InterstitialBuilder extends BaseBuilder {

}
