package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Named UI colors read by the clan, chat, dialog and stats widgets. Only the names the callers
 * read are declared; the currency colors that mobi.sr.game.ColorSchema holds are read from there.
 * Each constant is one shared mutable Color, so call cpy() before tinting or fading.
 */
public class UiColors {

    // Text. ACCENT is also drawn on PRIMARY and LEADER badge backgrounds, so it is a mid tone.
    // Placeholders: the original values are not in the tree.
    public static final Color PRIMARY = Color.valueOf("D7EDFB");
    public static final Color ACCENT = Color.valueOf("2F7FD6");
    public static final Color LABEL_TEXT = Color.valueOf("8DA9CE");
    public static final Color DESCRIPTION = Color.valueOf("B8CDF5");
    public static final Color HINT = Color.valueOf("8CA5CD");
    public static final Color SECONDARY_HINT = Color.valueOf("7C88A1");
    public static final Color DEFAULT = Color.valueOf("FFFFFF");

    // Backgrounds, dividers and pressed key. Placeholders: the original values are not in the tree.
    public static final Color PANEL_BACKGROUND = Color.valueOf("1E2636");
    public static final Color ROW_BACKGROUND = Color.valueOf("2E3F63");
    public static final Color DIVIDER = Color.valueOf("334770");
    public static final Color colorKeyDown = Color.valueOf("4A6A9E");

    // Clan marks: leader badge, reputation, member count with free slots / full. Placeholders: the
    // original values are not in the tree.
    public static final Color LEADER = Color.valueOf("FAD267");
    public static final Color REPUTATION_ICON = Color.valueOf("FE8752");
    public static final Color MEMBERS_OPEN = Color.valueOf("A9F95A");
    public static final Color MEMBERS_FULL = Color.valueOf("FC6F4F");

    // Currencies ColorSchema does not hold. Placeholders: the original values are not in the tree.
    public static final Color LAUREL = Color.valueOf("E8C46A");
    public static final Color NITRO = Color.valueOf("6FD8FF");
    public static final Color DIAMOND = Color.valueOf("9FE6FF");
}
