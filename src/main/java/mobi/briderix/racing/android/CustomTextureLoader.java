/*
 * Texture loader for AssetManager that builds textures from WebP files through the platform
 * content API. All the work happens in loadSync, which libGDX runs on the rendering thread where
 * GL textures can be created. When there is no content API, each request gets a 1x1 blank texture,
 * so asset loading still completes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import mobi.sr.game.SRGame;

public class CustomTextureLoader extends TextureLoader {
    /**
     * Creates a new {@link TextureLoader} instance that uses the provided
     * {@link FileHandleResolver} to resolve files to {@link FileHandle} instances
     */
    public CustomTextureLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    /**
     * Left empty because nothing is prepared off the GL thread.
     */
    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {

    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        if (SRGame.getInstance().getPlatformApi().getContentApi() == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            Texture blank = new Texture(pixmap);
            // The texture has already uploaded the pixel data, so the pixmap can be freed straight
            // away.
            pixmap.dispose();
            return blank;
        } else {
            Texture texture = SRGame.getInstance().getPlatformApi().getContentApi().getTextureFromWebP(file);
            // With no parameters, the texture keeps its default filtering and wrapping.
            if (parameter != null) {
                texture.setFilter(parameter.minFilter, parameter.magFilter);
                texture.setWrap(parameter.wrapU, parameter.wrapV);
            }
            return texture;
        }
    }
}
