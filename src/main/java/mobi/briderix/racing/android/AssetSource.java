package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Hands out loaded texture atlases by file name.
 */
public interface AssetSource {

    TextureAtlas getAtlas(String name);

}
