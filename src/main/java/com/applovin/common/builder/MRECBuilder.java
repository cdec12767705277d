/*
 * Empty subclass; callers set only the inherited activity and ad unit ids.
 */
package com.applovin.common.builder;

public class MRECBuilder extends BaseBuilder {
}
