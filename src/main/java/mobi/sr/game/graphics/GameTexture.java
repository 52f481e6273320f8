/*
 * Pairs a libGDX texture or texture region with a size in world units and a flag read through
 * isAjpg. Every texture that comes in through a constructor or setter gets Repeat wrapping along u
 * and ClampToEdge along v. getScaled builds resized copies that share the same GPU texture.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GameTexture {
    private TextureRegion textureRegion;
    private Texture texture;
    private float worldWidth;
    private float worldHeight;
    private boolean isAjpg;

    /**
     * The cast picks the Texture constructor, which leaves both texture and region unset and the
     * world size at 1 by 1.
     */
    public GameTexture() {
        this((Texture)null, 1f, 1f);
    }

    public GameTexture(Texture texture, float worldWidth, float worldHeight) {
        this.texture = texture;

        if (this.texture != null) {
            this.texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        }

        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public GameTexture(TextureRegion textureRegion, float worldWidth, float worldHeight) {
        this.textureRegion = textureRegion;

        if (this.textureRegion != null) {
            textureRegion.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        }

        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /**
     * A directly set texture wins over the region's texture; with neither set the result is null.
     */
    public Texture getTexture() {
        if (texture != null) {
            return texture;
        }

        if (textureRegion != null) {
            return textureRegion.getTexture();
        }

        return null;
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public boolean isAjpg() {
        return isAjpg;
    }

    public GameTexture getScaled(final float scale) {
        return getScaled(scale, scale);
    }

    /**
     * Only the size is scaled: a 4 by 2 texture with scaleX 0.5 and scaleY 2 becomes 2 by 4 over
     * the same texture or region, and the new instance starts with isAjpg false.
     */
    public GameTexture getScaled(final float scaleX, final float scaleY) {
        if (this.texture == null) {
            return new GameTexture(textureRegion, worldWidth * scaleX, worldHeight * scaleY);
        } else {
            return new GameTexture(texture, worldWidth * scaleX, worldHeight * scaleY);
        }
    }

    public void setAjpg(boolean isAjpg) {
        this.isAjpg = isAjpg;
    }

    /**
     * Any region stays in place; getTexture then returns this texture instead of the region's.
     */
    public void setTexture(Texture texture) {
        this.texture = texture;

        if (this.texture != null) {
            this.texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public GameTexture setTextureRegion(TextureRegion textureRegion) {
        this.textureRegion = textureRegion;

        if (this.textureRegion != null) {
            textureRegion.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        }

        return this;
    }

    public void setWorldHeight(float worldHeight) {
        this.worldHeight = worldHeight;
    }

    public void setWorldWidth(float worldWidth) {
        this.worldWidth = worldWidth;
    }

}
