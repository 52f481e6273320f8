/*
 * Sets the style's background once at construction and gives the public icon image one cell of its
 * own; the static helpers each make a new TextureRegionDrawable from a named Garage atlas region
 * on every call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Panel that shows an image centered over a background.
 */
public class IconTable extends Table {

    public final Image icon = new Image();

    public IconTable(Style style) {
        setBackground(style.background);

        // expand gives this single cell all spare space in the table.
        add(icon).expand();
    }

    public static class Style {
        public Drawable background;
    }

    public static Drawable roundLighterDrawable() {
        return new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Garage.pack").findRegion("round_lighter"));
    }

    public static Drawable repairBackgroundDrawable() {
        return new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Garage.pack").findRegion("icon_repair_bg"));
    }
}
