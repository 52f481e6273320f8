package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The stages' SkinAccess (BaseScreen2.getEngine()): looks atlases, regions, sounds and strings up
 * in GameApp's loaded assets. Callers pass the atlas path first and the region name second, e.g.
 * getDrawable("atlas/Common.pack", "attention"); colours are given as hex strings ("D7EFFC").
 */
public class GameSkin implements SkinAccess {

    public GameApp getApp() {
        return GameApp.getInstance();
    }

    @Override
    public VolumeSoundWrapper loadFont(String location) {
        // Called with sound paths ("sounds/points_change.wav").
        return getApp().getSound(location);
    }

    @Override
    public Drawable getDrawable(String atlasName, String name) {
        return new TextureRegionDrawable(loadAtlas(atlasName).findRegion(name));
    }

    @Override
    public TextureAtlas loadAtlas(String path) {
        return getApp().getAtlas(path);
    }

    @Override
    public Color getColor(String name) {
        return Color.valueOf(name);
    }

    @Override
    public RoundedColorDrawable getTextStyle(String name) {
        return new RoundedColorDrawable(name);
    }

    @Override
    public Drawable getTintedDrawable(String atlasName, String name) {
        // A drawable of its own, so the caller may tint it without touching other users of the
        // region.
        return new TextureRegionDrawable(loadAtlas(atlasName).findRegion(name));
    }

    @Override
    public SkinAccess derive() {
        return new GameSkin();
    }

    @Override
    public RoundedColorDrawable getStyleForColor(Color color) {
        return new RoundedColorDrawable(color);
    }

    @Override
    public String getString(String key) {
        return getApp().getString(key);
    }

    @Override
    public String getOrDefault(String key) {
        return getApp().getOrDefault(key);
    }

    @Override
    public String formatString(String key, Object... params) {
        return getApp().formatString(key, params);
    }

    @Override
    public String formatArgs(String key, Object... params) {
        return getApp().formatArgs(key, params);
    }

    @Override
    public String getPlural(String key, int count) {
        return getApp().getPlural(key, count);
    }

    @Override
    public String getLocale() {
        return getApp().getLocale();
    }
}
