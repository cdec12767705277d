/*
 * Keeps a weakly held set of requests and passes the lifecycle calls onStart, onStop and onDestroy
 * on to each request in it. Callers add and remove requests with OooOO0O and OooOO0o, OooO empties
 * the set, and OooOO0 returns a list built from the set by o00Ooo.OooO, which the three lifecycle
 * loops also iterate.
 */
package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

import com.bumptech.glide.OooOooo.o00Ooo;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class o00Oo0 implements Oooo000 {
  // Weakly held, so entries no longer referenced elsewhere can be collected.
  private final Set<com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?>> OooO0O0 =
      Collections.newSetFromMap(new WeakHashMap<com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?>, Boolean>());

  public void OooO() {
    OooO0O0.clear();
  }

  @NonNull
  public List<com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?>> OooOO0() {
    return o00Ooo.OooO(OooO0O0);
  }

  public void OooOO0O(@NonNull com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?> request) {
    // Adding a request that is already in the set leaves the set unchanged.
    OooO0O0.add(request);
  }

  public void OooOO0o(@NonNull com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?> request) {
    OooO0O0.remove(request);
  }

  @Override
  public void onStart() {
    for (com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?> request : o00Ooo.OooO(OooO0O0)) {
      request.onStart();
    }
  }

  @Override
  public void onStop() {
    for (com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?> request : o00Ooo.OooO(OooO0O0)) {
      request.onStop();
}
  }

  @Override
  public void onDestroy() {
    for (com.bumptech.glide.OooOoo.Oooo0O0.OooOOO0<?> request : o00Ooo.OooO(OooO0O0)) {
      request.onDestroy();
}
  }
}
