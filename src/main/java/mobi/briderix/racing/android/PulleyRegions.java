package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PulleyRegions implements RegionProvider {

    public final TextureAtlas atlas;

    public PulleyRegions(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    @Override
    public TextureRegion getRegion(int index) {
        // Returns null when the atlas holds no "pulley" region with this index.
        return atlas.findRegion("pulley", index);
    }

}
