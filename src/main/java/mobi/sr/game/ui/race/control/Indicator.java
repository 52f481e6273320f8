/*
 * A dashboard warning light: a container holding one image, looked up in the race atlas by the
 * type's region name and hidden until switched on. The active state is nothing more than the
 * image's visibility. The container reports the image's preferred size, so layouts give it the
 * size of the icon.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class Indicator extends Container {

    /**
     * Each constant carries the atlas region name of its icon.
     */
    public enum IndicatorType {
        ABS("control_panel_indicator_abs"),
        BATTERY("control_panel_indicator_battery"),
        ENGINE("control_panel_indicator_engine"),
        ESP("control_panel_indicator_esp"),
        FUEL("control_panel_indicator_fuel"),
        LIGHT("control_panel_indicator_light"),
        OIL("control_panel_indicator_oil"),
        PARKING_BRAKE("control_panel_indicator_parking_brake"),
        TEMPERATURE("control_panel_indicator_temperature");

        public final String icon;

        IndicatorType(String icon) {
            this.icon = icon;
        }
    }

    private IndicatorType type;
    private Image icon;

    public Indicator(IndicatorType type) {
        super();

        // Rejected before anything else because type.icon is read further down.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        this.type = type;

        icon = new Image();
        icon.setFillParent(true);
        // Starts switched off, so a new indicator draws nothing until setActive(true).
        icon.setVisible(false);
        icon.setRegion(atlas.findRegion(type.icon));

        addActor(icon);
    }

    public static Indicator newInstance(IndicatorType type) {
        return new Indicator(type);
    }

    public IndicatorType getType() {
        return type;
    }

    /**
     * There is no separate flag; anything else that hides the icon also makes this return false.
     */
    public boolean isActive() {
        return icon.isVisible();
    }

    public void setActive(boolean active) {
        icon.setVisible(active);
    }

    @Override
    public float getPrefWidth() {
        return icon.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return icon.getPrefHeight();
    }
}
