/*
 * Four lamp colours, each pairing a palette colour with atlas region names for the shared lamp
 * background, the checked state and the lamp itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public enum LampColor {
    BLUE(ColorPalette.LAMP_BLUE, "dyno_lamp_bg_up", "blue_lamp_bg_checked", "dyno_lamp_blue"),
    GREEN(ColorPalette.LAMP_GREEN, "dyno_lamp_bg_up", "green_lamp_bg_checked", "dyno_lamp_green"),
    YELLOW(ColorPalette.LAMP_YELLOW, "dyno_lamp_bg_up", "yellow_lamp_bg_checked", "dyno_lamp_yellow"),
    RED(ColorPalette.LAMP_RED, "dyno_lamp_bg_up", "red_lamp_bg_checked", "dyno_lamp_red");

    public final Color color;
    public final String backgroundImage;
    public final String lampImage;
    public final String checkedImage;

    /**
     * Parameters come in the order background, checked, lamp, while the fields declare lamp before
     * checked; the assignments match by name, not by position.
     */
    LampColor(Color color, String backgroundImage, String checkedImage, String lampImage) {
        this.color = color;
        this.backgroundImage = backgroundImage;
        this.lampImage = lampImage;
        this.checkedImage = checkedImage;
    }

    public static LampColor[] all() {
        // Builds a new array on each call, so a caller can change it without affecting other
        // callers.
        return new LampColor[]{BLUE, GREEN, YELLOW, RED};
    }

    public Color getColor() {
        return color;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getLampImage() {
        return lampImage;
    }

    public String getCheckedImage() {
        return checkedImage;
    }
}
