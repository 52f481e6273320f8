/*
 * Supplies the localized texts and drawables for the Dyno transmission screen. Each string getter
 * looks up a fixed key in the Localizer. Each image getter fetches a named region from the
 * atlas/Dyno.pack atlas through an AssetAtlas built over the given AssetSource. The color getters
 * allocate a new RoundedColorDrawable on every call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class DynoTransmissionStrings {

    public final Localizer strings;
    public final AssetAtlas assets;

    /**
     * The AssetSource is wrapped in a new AssetAtlas, while the Localizer is kept as given.
     */
    public DynoTransmissionStrings(Localizer localizer, AssetSource am) {
        this.assets = new AssetAtlas(am);
        this.strings = localizer;
    }

    public String getTransmissionLegend() {
        return strings.getString("DYNO_TRANSMISSION_CALC_LEGEND");
    }

    public Drawable getBackground() {
        return new RoundedColorDrawable(ColorPalette.DYNO_BACKGROUND);
    }

    public String getConfigError() {
        return strings.getString("L_CANT_CONFIG_TRANSMISSION");
    }

    /**
     * Unlike the other image getters, this one returns the raw region wrapped in a
     * CategoryBackground, with 8f passed through as its second argument.
     */
    public CategoryBackground getMainBackground() {
        return new CategoryBackground(assets.getRegion("atlas/Dyno.pack", "bg_transmission_main"), 8f);
    }

    public Drawable getTopLeftImage() {
        return assets.getDrawable("atlas/Dyno.pack", "gear_shift_panel_top_left_image");
    }

    /**
     * Unlike getBackground, which takes its color from a ColorPalette constant, this one builds
     * the drawable from a literal color string.
     */
    public Drawable getSolidColorDrawable() {
        return new RoundedColorDrawable("34538299");
    }

    public String getAccelerationTipLabel() {
        return strings.getString("L_DYNO_ADJUST_TIP_LABEL_ACCELERATION");
    }

    public String getSpeedTipLabel() {
        return strings.getString("L_DYNO_ADJUST_TIP_LABEL_SPEED");
    }

    public String getMainGearLabel() {
        return strings.getString("L_MAIN_GEAR");
    }

    public Drawable getHighlightDrawable() {
        // libGDX Color.valueOf parses the hex literal in its RRGGBBAA form before createUniform
        // wraps the color with a 4f argument.
        return RoundedColorDrawable.createUniform(Color.valueOf("88D5FF66"), 4f);
    }

    /**
     * The lock and unlock icons form a pair of regions from the same atlas, and the caller chooses
     * between them.
     */
    public Drawable getLockerLockIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "locker_lock");
    }

    public Drawable getLockerUnlockIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "locker_unlock");
    }

    public Drawable getGradientIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "grad");
    }

    public Drawable getGearHintBackground() {
        return assets.getDrawable("atlas/Dyno.pack", "gear_icon_hint_bg");
    }

    public Drawable getArrowLeftIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "arrow_left");
    }

    public Drawable getArrowRightIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "arrow_right");
    }

    public String getStreamModeLabel() {
        return strings.getString("L_STREAM_MODE_ON");
    }

    public Drawable getShiftMarkIcon() {
        return assets.getDrawable("atlas/Dyno.pack", "graph_shift_mark");
    }

    public String getTestRaceLegend() {
        return strings.getString("DYNO_TRANSMISSION_TEST_RACE_LEGEND");
    }
}
