/*
 * Holds a value and a ready flag that starts false.
 */
package app.lib.ads.box;

public class Box<T> {
    public boolean ready = false;
    public T value;

    public Box(int pos, int posTabId, T value, String adId) {
        this.value = value;
    }
}
