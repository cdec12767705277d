/*
 * Empty interface Oooo0 declares no members, so implementing it adds nothing.
 */
package com.google.firebase.OooOOoo;

public interface Oooo0 {}
