/*
 * Declares getters for a network request metric, application state and device info, with presence
 * checks for the latter two and for CPU time.
 */
package com.google.firebase.perf.network;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkRequestMetricOrBuilder extends MessageLiteOrBuilder {
  boolean hasCpuTimeMetric();

  boolean hasApplicationState();

  ApplicationState getApplicationState();

  boolean hasDeviceInfo();

  DeviceInfo2 getDeviceInfo();

  NetworkRequestMetric getNetworkRequestMetric();
}
