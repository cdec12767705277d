/*
 * Adds nothing to BaseBuilder; inherits only its activity and ad unit id list.
 */
package com.applovin.common.builder;

public class AppOpenBuilder extends BaseBuilder {
}
