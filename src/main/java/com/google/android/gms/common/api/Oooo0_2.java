/*
 * Empty package-private class; only Java's implicit no-argument constructor exists.
 */
package com.google.android.gms.common.api;

final class Oooo0_2 {
}
