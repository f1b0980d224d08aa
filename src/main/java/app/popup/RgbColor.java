/*
 * Mutable holder for three color channel ints, with no range checks.
 */
package app.popup;

public class RgbColor {

    public RgbColor() {

    }
    public RgbColor(int r, int g, int b) {
        red = r;
        blue = b;
        green = g;
    }
    public int red;
    public int green;
    public int blue;
}
