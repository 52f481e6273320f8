package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Locale;

/**
 * Titles, icons and backgrounds of the tuning sections (ItemData2) for the parts table of the
 * dyno screen. Titles are the L_TUNING_MENU_<section> strings; drawables come from the Dyno atlas.
 */
public class TuningItemProvider {
    public static final String ATLAS = "atlas/Dyno.pack";

    public final Localizer strings;
    public final AssetSource assets;

    public TuningItemProvider(Localizer strings, AssetSource assets) {
        this.strings = strings;
        this.assets = assets;
    }

    public String getTitle(ItemData2 item) {
        return strings.getString("L_TUNING_MENU_" + item.name());
    }

    public Drawable getIcon(ItemData2 item) {
        return getDrawable("tuning_icon_" + item.name().toLowerCase(Locale.US));
    }

    public Drawable getPressedDrawable() {
        return getDrawable("tuning_item_pressed");
    }

    public Drawable getDisabledDrawable() {
        return getDrawable("tuning_item_disabled");
    }

    /**
     * The dyno tile spans both columns and has its own background.
     */
    public CategoryBackground getDynoBackground() {
        return new CategoryBackground(getDrawable("tuning_dyno_bg"));
    }

    public CategoryBackground getDefaultBackground() {
        return new CategoryBackground(getDrawable("tuning_item_bg"));
    }

    private Drawable getDrawable(String name) {
        TextureAtlas atlas = assets.getAtlas(ATLAS);
        TextureAtlas.AtlasRegion region = atlas.findRegion(name);
        return region == null ? null : new TextureRegionDrawable(region);
    }
}
