/*
 * Mutable page data; drawPages reads its width, height and outputRects.
 */
package mobi.briderix.utils.rectpacker;

import com.badlogic.gdx.utils.Array;

public class Page {
    public int width, height;
    public float occupancy;
    public Array<Rect> outputRects;
    public Array<Rect> remainingRects;
}
