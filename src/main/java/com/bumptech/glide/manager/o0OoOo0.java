/*
 * Declares a single method returning a non-null set of OooOo00 instances.
 */
package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

import java.util.Set;

public interface o0OoOo0 {
  @NonNull
  Set<com.bumptech.glide.OooOo00> OooO00o();
}
