/*
 * Supplies numbered "spring" regions from the texture atlas it was given.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SpringRegionProvider implements RegionProvider {
    public final TextureAtlas atlas;

    public SpringRegionProvider(TextureAtlas atlas) {
        super();
        this.atlas = atlas;
    }

    @Override
    public TextureRegion getRegion(int value) {
        // Looks up the region named "spring" with the given index; libGDX returns null if no such
        // region exists.
        return atlas.findRegion("spring", value);
    }
}
