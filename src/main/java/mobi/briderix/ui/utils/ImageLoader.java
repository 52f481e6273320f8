/*
 * Deprecated loader that pairs one TextureAtlas with a cache of standalone textures. A factory
 * builds each loader and sets its atlas from an internal, external or absolute file. Atlas lookups
 * create new sprites and nine-patches on every call, while texture lookups load a file once and
 * keep it in a map keyed by name. Image and nine-patch getters wrap cached textures, and dispose
 * releases the atlas and all cached textures, after which the loader cannot be used again.
 */
package mobi.briderix.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import mobi.sr.game.SRConfig;

@Deprecated
public class ImageLoader implements Disposable {
    private TextureAtlas atlas = null;
    /**
     * Keyed by name only and shared by internal, external and absolute lookups: after
     * getInternalTexture("a.png"), getExternalTexture("a.png") returns the internal texture
     * instead of loading the external file.
     */
    private HashMap<String, Texture> loadedTextures = null;

    /**
     * Private so every instance comes from a factory that sets the atlas once.
     */
    private ImageLoader() {
        loadedTextures = new HashMap<String, Texture>();
    }

    public static ImageLoader createFromInternal(String name) {
        ImageLoader result = new ImageLoader();
        result.setAtlas(new TextureAtlas(Gdx.files.internal(name)));
        return result;
    }
    
    public static ImageLoader createFromExternal(String name) {
        ImageLoader result = new ImageLoader();
        result.setAtlas(new TextureAtlas(Gdx.files.external(name)));
        return result;
    }
    
    public static ImageLoader createFromAbsolute(String name) {
        ImageLoader result = new ImageLoader();
        result.setAtlas(new TextureAtlas(Gdx.files.absolute(name)));
        return result;
    }
    
    public Image getInternalImage(String name) {
        Texture texture = getInternalTexture(name);
        // The filter is set on the shared cached texture, replacing the TEXTURE_FILTER set at load
        // for every holder of that texture.
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        return new Image(texture);
    }
    
    public Image getExternalImage(String name) {
        Texture texture = getExternalTexture(name);
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        return new Image(texture);
    }
    
    public Image getAbsoluteImage(String name) {
        Texture texture = getAbsoluteTexture(name);
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        return new Image(texture);
    }
    
    public NinePatch getInternal9Patch(String name) {
        Texture texture = getInternalTexture(name);
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        // The internal variant stretches with one-pixel borders on each side, while the external
        // and absolute variants use the single-argument NinePatch, which stretches the whole
        // texture.
        return new com.badlogic.gdx.graphics.g2d.NinePatch(texture, 1, 1, 1, 1);
    }
    
    public NinePatch getExternal9Patch(String name) {
        Texture texture = getExternalTexture(name);
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        return new com.badlogic.gdx.graphics.g2d.NinePatch(texture);
    }
    
    public NinePatch getAbsolute9Patch(String name) {
        Texture texture = getAbsoluteTexture(name);
        texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);
        return new com.badlogic.gdx.graphics.g2d.NinePatch(texture);
    }
    
    public Image getAtlasImage(String name) {
        // TextureAtlas.createSprite returns null for an unknown region; this check builds one
        // sprite and a second is built for the Image, so null means the name is absent.
        if (getAtlasSprite(name) != null) {
            return new Image(getAtlas().createSprite(name));
        }
        
        return null;
    }
    
    public Drawable getAtlasImageDrawable(String name) {
        if (getAtlasSprite(name) != null) {
            Image image = new Image(getAtlas().createSprite(name));
            return image.getDrawable();
        }
        
        return null;
    }
    
    public Sprite getAtlasSprite(String name) {
        return getAtlas().createSprite(name);
    }
    
    public NinePatch getAtlas9Patch(String name) {
        return getAtlas().createPatch(name);
    }
    
    public NinePatchDrawable getAtlas9PatchDrawable(String name) {
        NinePatch ninepath = getAtlas9Patch(name);
        if (ninepath != null) {
            return new NinePatchDrawable(ninepath);
        }
        
        return null;
    }
    
    public Texture getInternalTexture(String name) {
        if (getLoadedTextures().containsKey(name)) {
            return getLoadedTextures().get(name);
        }
        
        // Texture(String) resolves the name as an internal file; the texture is stored before
        // returning so the next call with this name skips loading.
        Texture texture = new Texture(name);
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        getLoadedTextures().put(name, texture);
        return texture;
    }
    
    public Texture getExternalTexture(String name) {
        if (getLoadedTextures().containsKey(name)) {
            return getLoadedTextures().get(name);
        }
        
        Texture texture = new Texture(Gdx.files.external(name));
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        getLoadedTextures().put(name, texture);
        return texture;
    }
    
    public Texture getAbsoluteTexture(String name) {
        if (getLoadedTextures().containsKey(name)) {
            return getLoadedTextures().get(name);
        }
        
        Texture texture = new Texture(Gdx.files.absolute(name));
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        getLoadedTextures().put(name, texture);
        return texture;
    }
    
    @Override
    public void dispose() {
        // Disposes everything the loader created, including textures already handed out inside
        // Images and nine-patches; the fields are then nulled, so any later call fails with a
        // NullPointerException.
        getAtlas().dispose();
        for (Texture texture : getLoadedTextures().values()) {
            texture.dispose();
        }
        getLoadedTextures().clear();
        
        atlas = null;
        loadedTextures = null;
    }
    
    private void setAtlas(TextureAtlas atlas) {
        // Rejects a second atlas; each factory calls this once on a fresh instance, so the check
        // does not fire there.
        if (this.atlas != null) {
            throw new IllegalArgumentException("Атлас уже установлен");
        }
            
        this.atlas = atlas;
    }

    private TextureAtlas getAtlas() {
        return atlas;
    }

    private HashMap<String, Texture> getLoadedTextures() {
        return loadedTextures;
    }
    
    /**
     * Fills the caller's buffer from the URL and returns how many bytes were read; reading stops
     * at end of stream or when the buffer is full, so a 10000-byte response into a 4096-byte
     * buffer returns 4096 and the rest stays unread.
     */
    public static int download(byte[] bytes, String urlString) {
         InputStream input = null;
         try {
              HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
              connection.setDoInput(true);
              connection.setDoOutput(false);
              connection.setUseCaches(true);

              connection.connect();
              input = connection.getInputStream();

              int offset = 0, read = 0;
              // A read may return fewer bytes than requested, so the loop advances offset until
              // the buffer is full or the stream ends.
              while (offset < bytes.length && (read = input.read(bytes, offset, bytes.length - offset)) != -1) {
                  offset += read;
              }
              return offset;
            
         } catch (Exception e) {
             // Any failure returns 0, the same value an empty response gives.
             return 0;
         } finally {
        	 // Closes the stream on every path; closeQuietly accepts the null left when the
        	 // connection never opened.
        	 StreamUtils.closeQuietly(input);
         }
    }
}
