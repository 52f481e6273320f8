/*
 * Deprecated contract for an image source that hands out nine-patches, their drawables, images,
 * image drawables and textures by string key, and that, as a Disposable, is released through
 * dispose.
 */
package mobi.briderix.ui.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

@Deprecated
public interface IImageManager extends Disposable {

    NinePatch get9(String loadUrl);

    NinePatchDrawable get9Drawable(String loadUrl);

    Image getImage(String loadUrl);

    Image getUrlImage(String url);

    Drawable getImageDrawable(String loadUrl);

    Texture getTexture(String loadUrl);

}
