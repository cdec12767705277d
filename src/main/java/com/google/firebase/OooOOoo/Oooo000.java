/*
 * Oooo000 declares one method, OooO00o, which returns a Task yielding a String.
 */
package com.google.firebase.OooOOoo;

import com.google.android.gms.tasks.Task;

public interface Oooo000 {
    Task<String> OooO00o();
}
