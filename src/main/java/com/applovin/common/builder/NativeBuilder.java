/*
 * Adds no state; it carries just BaseBuilder's activity and id list.
 */
package com.applovin.common.builder;

public class NativeBuilder extends BaseBuilder {

}
