/*
 * Declares the core assets as libgdx asset descriptors built through Resource.newAsset: a base
 * atlas, a loading-screen background, three distance-field fonts, three i18n bundles, three
 * interface sounds and the UI skin. A private map indexes the same descriptors by file name. The
 * class is never instantiated; everything lives in static fields, whose initializers run from top
 * to bottom.
 */
package mobi.sr.game.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;

import mobi.briderix.racing.android.DistanceFieldFontLoader;
import mobi.briderix.res.Resource;
import mobi.sr.game.SRConfig;
import mobi.sr.game.audio.sound.SRSound;

/**
 * Основные ресурсы.
 */
public final class SRBaseAssets {

    private SRBaseAssets() {
        super();
    }

    /**
     * Shared load parameter that gives the loading background the texture filter from SRConfig for
     * both minification and magnification.
     */
    private static final TextureLoader.TextureParameter p_texture_parameter;
    static {
        // Static initializers run in source order, so this block must stay above
        // TEXTURE_LOADING_BG, or that descriptor would be built with a null parameter.
        p_texture_parameter = new TextureLoader.TextureParameter();
        p_texture_parameter.minFilter = SRConfig.TEXTURE_FILTER;
        p_texture_parameter.magFilter = SRConfig.TEXTURE_FILTER;
    }

    public static final AssetDescriptor<TextureAtlas>       ATLAS_BASE = Resource.newAsset("atlas/Base.pack", TextureAtlas.class);
    public static final AssetDescriptor<Texture>            TEXTURE_LOADING_BG = Resource.newAsset("images/loading_screen_bg.jpg", Texture.class, p_texture_parameter);

    /**
     * Each font passes its own value to DistanceFieldFontParameters, which DistanceFieldFontLoader
     * reads.
     */
    public static final AssetDescriptor<DistanceFieldFont>  FONT_TAHOMA = Resource.newAsset("fonts/tahoma.fnt", DistanceFieldFont.class, 
                                                                        new DistanceFieldFontLoader.DistanceFieldFontParameters(6.0f));
    public static final AssetDescriptor<DistanceFieldFont>  FONT_NEUROPOL = Resource.newAsset("fonts/neuropol.fnt", DistanceFieldFont.class, 
                                                                        new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5f));
    public static final AssetDescriptor<DistanceFieldFont>  FONT_CENTURY_GOTHIC = Resource.newAsset("fonts/century_gothic.fnt", DistanceFieldFont.class, 
                                                                        new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5f));

    /**
     * Bundles are named by a base path with no file extension.
     */
    public static final AssetDescriptor<I18NBundle>         I18N_ERROR = Resource.newAsset("i18n/errors", I18NBundle.class);
    public static final AssetDescriptor<I18NBundle>         I18N_BASE_STRINGS = Resource.newAsset("i18n/base_strings", I18NBundle.class);
    public static final AssetDescriptor<I18NBundle>         I18N_DEFAULT_KEYMAP = Resource.newAsset("i18n/default_keymap", I18NBundle.class);
    
    /**
     * Paths come from SRSounds, and the type is SRSound, for which SRResource registers a loader;
     * plain Sound is refused there.
     */
    public static final AssetDescriptor<SRSound>            SOUND_BUTTON_CLICK = Resource.newAsset(SRSounds.BUTTON_CLICK, SRSound.class);
    public static final AssetDescriptor<SRSound>            SOUND_SHOW_USUAL_WINDOW = Resource.newAsset(SRSounds.SHOW_USUAL_WINDOW, SRSound.class);
    public static final AssetDescriptor<SRSound>            SOUND_SHOW_ERROR_WINDOW = Resource.newAsset(SRSounds.SHOW_ERROR_WINDOW, SRSound.class);
    
    public static final AssetDescriptor<Skin>               SKIN = Resource.newAsset("gdx/uiskin.json", Skin.class);

    /**
     * Holds raw AssetDescriptor values, hence the suppressed warning; keys are each descriptor's
     * fileName, so two descriptors with the same path would leave only the later one.
     */
    @SuppressWarnings("rawtypes")
    private static final HashMap<String, AssetDescriptor> ASSETS = new HashMap<String, AssetDescriptor>();
    static {
        // Filled only after every descriptor above is set, because reading fileName from a field
        // not yet assigned would throw.
        ASSETS.put(ATLAS_BASE.fileName, ATLAS_BASE);
        ASSETS.put(TEXTURE_LOADING_BG.fileName, TEXTURE_LOADING_BG);
        ASSETS.put(FONT_TAHOMA.fileName, FONT_TAHOMA);
        ASSETS.put(FONT_NEUROPOL.fileName, FONT_NEUROPOL);
        ASSETS.put(FONT_CENTURY_GOTHIC.fileName, FONT_CENTURY_GOTHIC);
        ASSETS.put(I18N_ERROR.fileName, I18N_ERROR);
        ASSETS.put(I18N_BASE_STRINGS.fileName, I18N_BASE_STRINGS);
        ASSETS.put(I18N_DEFAULT_KEYMAP.fileName, I18N_DEFAULT_KEYMAP);
        ASSETS.put(SOUND_BUTTON_CLICK.fileName, SOUND_BUTTON_CLICK);
        ASSETS.put(SOUND_SHOW_USUAL_WINDOW.fileName, SOUND_SHOW_USUAL_WINDOW);
        ASSETS.put(SOUND_SHOW_ERROR_WINDOW.fileName, SOUND_SHOW_ERROR_WINDOW);
        ASSETS.put(SKIN.fileName, SKIN);
    }
}
