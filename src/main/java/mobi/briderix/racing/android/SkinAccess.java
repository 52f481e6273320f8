/*
 * A skin lookup contract built on Localizer, covering fonts, atlases, named colours, plain and
 * tinted drawables, and rounded colour drawables. derive returns another SkinAccess. The
 * single-argument getDrawable default simply delegates to getTextStyle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface SkinAccess extends Localizer {
    VolumeSoundWrapper loadFont(String location);

    Drawable getDrawable(String name, String atlasName);

    /**
     * A plain colour drawable for an RRGGBBAA name such as "11182980" (the same as getTextStyle).
     */
    default Drawable getDrawable(String color) {
        return getTextStyle(color);
    }

    TextureAtlas loadAtlas(String path);

    Color getColor(String name);

    RoundedColorDrawable getTextStyle(String name);

    Drawable getTintedDrawable(String name, String atlasName);

    SkinAccess derive();

    RoundedColorDrawable getStyleForColor(Color color);
}
