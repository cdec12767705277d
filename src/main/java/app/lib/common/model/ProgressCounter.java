/*
 * Holds one mutable int counter, starting at zero, that callers can share and update directly.
 */
package app.lib.common.model;

public class ProgressCounter {

    public int value = 0;

}
