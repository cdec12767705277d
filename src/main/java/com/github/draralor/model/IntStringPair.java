/*
 * A mutable holder that pairs an int with a String; the fields are public and are never checked.
 */
package com.github.draralor.model;

public class IntStringPair {
	public int number;
	public String text;

	public IntStringPair(int number, String text) {
		this.number = number;
		this.text = text;
	}
}
