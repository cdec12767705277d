/*
 * Keeps one int, taken from the height passed in.
 */
package app.lib.ads.size;

public class Size {
    public int value;

    public Size(int width, int height) {
        value = height;
    }
}
