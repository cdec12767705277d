/*
 * Empty BaseBuilder subclass holding only the inherited activity and ad unit ids.
 */
package com.applovin.common.builder;

public class RewardedBuilder extends BaseBuilder{

}
