/*
 * A mutable holder that pairs a String with an int; the fields are public and are never checked.
 */
package com.github.draralor.model;

public class StringIntPair {
	public String text;
	public int number;

	public StringIntPair(String text, int number) {
		this.text = text;
		this.number = number;
	}
}
