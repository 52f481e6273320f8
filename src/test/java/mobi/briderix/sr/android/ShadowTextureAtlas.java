package mobi.briderix.sr.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A workaround until the placeholder atlases in src/main/assets number their series: they hold each
 * region once, without an index, where the garage asks for a numbered one (findRegion(name, i):
 * Online's counter_digit 0-9, box_white 0-2). Such a lookup gets the region of that name. Drop this
 * once the atlases hold the indexed regions.
 */
@Implements(className = "com.badlogic.gdx.graphics.g2d.TextureAtlas", isInAndroidSdk = false)
public class ShadowTextureAtlas {

    @RealObject
    private TextureAtlas atlas;

    @Implementation
    protected AtlasRegion findRegion(String name, int index) {
        AtlasRegion unnumbered = null;
        for (AtlasRegion region : atlas.getRegions()) {
            if (region.name.equals(name)) {
                if (region.index == index) {
                    return region;
                }
                if (region.index == -1) {
                    unnumbered = region;
                }
            }
        }
        return unnumbered;
    }
}
