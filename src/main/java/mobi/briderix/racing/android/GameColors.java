package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Named label colors read by the market, history, subclass and remaining-time widgets. Only the
 * names the callers read are declared; hex-named colors are read from Colors. Each constant is one
 * shared mutable Color, so call cpy() before tinting or fading.
 */
public class GameColors {

    // Label text on dark panels. Placeholders: the original values are not in the tree.
    public static final Color ITEM_LABEL = Color.valueOf("D7EDFB");
    public static final Color PLACE_LABEL = Color.valueOf("FAD267");
    public static final Color SUBCLASS_LABEL = Color.valueOf("B8CDF5");
    public static final Color colorHint = Color.valueOf("8CA5CD");

    // Remaining-time badge (light text on a dark badge). Placeholders: the original values are not
    // in the tree.
    public static final Color TIME_LABEL = Color.valueOf("F4F9FD");
    public static final Color TIME_BACKGROUND = Color.valueOf("232C40");
}
