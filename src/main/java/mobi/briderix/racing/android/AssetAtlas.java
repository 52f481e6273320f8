package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Builds drawables from named regions and nine-patches of the atlases an AssetSource supplies.
 * Each call makes a new drawable.
 */
public class AssetAtlas {
    public final AssetSource source;

    public AssetAtlas(AssetSource source) {
        this.source = source;
    }

    public NinePatchDrawable getNinePatch(String atlasId, String name) {
        return new NinePatchDrawable(source.getAtlas(atlasId).createPatch(name));
    }

    public TextureRegionDrawable getRegionDrawable(String atlasId, String name) {
        return new TextureRegionDrawable(source.getAtlas(atlasId).findRegion(name));
    }

    /**
     * A region drawable, built through getRegionDrawable so subclasses' checks apply.
     */
    public Drawable getDrawable(String atlasId, String name) {
        return getRegionDrawable(atlasId, name);
    }

    /**
     * The same region drawable as getDrawable.
     */
    public Drawable findDrawable(String atlasId, String name) {
        return getRegionDrawable(atlasId, name);
    }

    /**
     * The same region drawable as getDrawable.
     */
    public Drawable getRegion(String atlasId, String name) {
        return getRegionDrawable(atlasId, name);
    }
}
