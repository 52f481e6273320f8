package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Shows the icon of the observed tier: the Common.pack region named after the tier, as RankWidget
 * does. The icon follows every change of the property.
 */
public class AtlasRegionImage extends ImageWidget {
    public final TextureAtlas atlas;

    public AtlasRegionImage(Property<Tier> tier, FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasLoader) {
        this.atlas = atlasLoader.invoke("atlas/Common.pack");
        showTier(tier.get());
        tier.addListener(this::showTier);
    }

    public final void showTier(Tier tier) {
        setDrawable(tier == null ? null : new TextureRegionDrawable(atlas.findRegion(tier.getName())));
    }
}
