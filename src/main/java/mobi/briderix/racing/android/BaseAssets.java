/*
 * Builds AssetDescriptor objects for the shared base assets: an atlas, two fonts, three string
 * bundles, the UI skin, two sounds and a loading-screen background. Each getter passes a path and
 * type to AssetService.describe, or to AssetService.describeWith together with loader parameters.
 * Every call builds a new descriptor, so callers can queue and look up assets by what these
 * getters return.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;
import mobi.sr.game.SRConfig;

/**
 * Creates {@link AssetDescriptor} definitions for the base assets.
 */
public final class BaseAssets {

    public static AssetDescriptor<TextureAtlas> getBaseAtlas() {
        return AssetService.describe("atlas/Base.pack", TextureAtlas.class);
    }

    public static AssetDescriptor<DistanceFieldFont> getNeuropolFont() {
        // Uses the same DistanceFieldFontParameters value as getUbuntuFont, so both fonts are set
        // up alike.
        return AssetService.describeWith(
                "fonts/neuropol.fnt",
                DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5f)
        );
    }

    public static AssetDescriptor<I18NBundle> getBaseStrings() {
        // The path has no extension because libGDX resolves an I18NBundle by base name and adds
        // the locale suffix and .properties itself.
        return AssetService.describe("i18n/base_strings", I18NBundle.class);
    }

    public static AssetDescriptor<I18NBundle> getDefaultKeymap() {
        return AssetService.describe("i18n/default_keymap", I18NBundle.class);
    }

    public static AssetDescriptor<I18NBundle> getErrorStrings() {
        return AssetService.describe("i18n/errors", I18NBundle.class);
    }

    public static AssetDescriptor<Skin> getUiSkin() {
        return AssetService.describe("gdx/uiskin.json", Skin.class);
    }

    public static AssetDescriptor<VolumeSoundWrapper> getButtonClickSound() {
        // Typed as VolumeSoundWrapper, so the asset manager needs a loader registered for that
        // class before this descriptor is queued.
        return AssetService.describe("sounds/gnrl_button_click_v3.mp3", VolumeSoundWrapper.class);
    }

    public static AssetDescriptor<VolumeSoundWrapper> getWindowOpenSound() {
        return AssetService.describe("sounds/window_open2.mp3", VolumeSoundWrapper.class);
    }

    public static AssetDescriptor<Texture> getLoadingScreenBg() {
        // A fresh parameter object is made on each call, so changing one descriptor's filters
        // never affects another's.
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        // Minification and magnification share the single filter setting from SRConfig.
        params.minFilter = params.magFilter = SRConfig.TEXTURE_FILTER;

        return AssetService.describeWith("images/loading_screen_bg.jpg", Texture.class, params);
    }

    public static AssetDescriptor<DistanceFieldFont> getUbuntuFont() {
        return AssetService.describeWith(
            "fonts/ubuntu-regular.fnt", DistanceFieldFont.class, new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5f)
        );
    }
}
