/*
 * Looks up a texture region for a given integer module id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface RegionProvider {
    TextureRegion getRegion(int moduleId);
}
