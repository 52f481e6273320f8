/*
 * Shows a user's avatar image inside a scene2d widget, loading it from a texture cache, by HTTP
 * GET or through the game controller, and can clip it to a mask shape. The key field ties these
 * paths together: each setAvatar variant compares against it to skip repeated calls and sets it
 * before starting a load. Every asynchronous callback checks it again, so a late reply for a
 * replaced avatar goes into the cache instead of onto the widget. Drawing reads the current
 * texture each frame and crops it to fill the bounds, while setEmpty or dispose cancels any
 * request and releases the held texture.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;
import com.google.common.base.Objects;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.game.res.TextureFileCache;
import mobi.sr.logic.user.UserInfo;

public class Avatar extends Widget implements Disposable {

    /**
     * Identifies the avatar currently wanted: a URL, or a numeric avatar id as a decimal string.
     * It is null when nothing is loaded or after a failed or cancelled download, so the same
     * source can then be requested again.
     */
    private String key;
    /**
     * Optional shape image; when set it also fixes the preferred size, and draw combines it with
     * the avatar through the mask shader.
     */
    private TextureRegion mask = null;

    private float prefWidth = 0.0f;
    private float prefHeight = 0.0f;

    /**
     * Reused every frame to hold the cropped part of the current texture; its texture is cleared
     * when the cached texture is freed.
     */
    private TextureRegion region = new TextureRegion();
    /**
     * Cache entry that owns the image; freeTexture calls free on the entry rather than disposing
     * the Texture itself.
     */
    private TextureFileCache.CachedTexture texture = null;

    /**
     * Only set for URL loads, so cancelRequest has nothing to cancel for loads that go through the
     * controller.
     */
    private Net.HttpRequest httpRequest = null;

    public static Avatar newInstance() {
        return new Avatar();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        float drawX = getX();
        float drawY = getY();
        float drawWidth = getWidth();
        float drawHeight = getHeight();

        // A texture the cache has already disposed counts as no image, so the widget falls back to
        // the mask or draws nothing.
        boolean haveImage = texture != null && !texture.isDisposed() && texture.getTexture() != null;

        if (haveImage) {
            Texture texture = this.texture.getTexture();
            // crop the filled texture symmetrically to the widget bounds
            Vector2 vec = Scaling.fill.apply(texture.getWidth(), texture.getHeight(), drawWidth, drawHeight);
            // Scaling.fill gives the size the image would have when scaled to cover the bounds; on
            // an axis where it overflows, the texture coordinates are narrowed around the center.
            // Example: a 200x100 texture in a 100x100 widget fills to 200x100, so factor is 0.5
            // and U runs 0.25 to 0.75 while V keeps the full height.
            region.setTexture(texture);
            if (vec.x > drawWidth) {
                float factor = drawWidth / vec.x;
                float offsetU = (1f - factor) * 0.5f;
                float offsetV = (1f + factor) * 0.5f;
                region.setU(offsetU);
                region.setU2(offsetV);
            } else {
                // Setting region x and width to the whole texture resets U to the full range,
                // undoing a crop left from an earlier frame.
                region.setRegionX(0);
                region.setRegionWidth(texture.getWidth());
            }
            if (vec.y > drawHeight) {
                float factor = drawHeight / vec.y;
                float offsetU = (1f - factor) * 0.5f;
                float offsetV = (1f + factor) * 0.5f;
                region.setV(offsetU);
                region.setV2(offsetV);
            } else {
                region.setRegionY(0);
                region.setRegionHeight(texture.getHeight());
            }
        }

        if (mask != null) {
            if (!haveImage) {
                // Without a loaded image the mask alone is drawn as a placeholder.
                batch.draw(mask, drawX, drawY, drawWidth, drawHeight);
            } else {
                // The stage's batch must be ended before a second batch draws and begun again
                // afterwards so actors drawn later still render; matrices and color are copied so
                // the masked image lands in the same place with the same tint.
                batch.end();
                MultiTextureBatch multiBatch = SRGame.getInstance().getMultiTextureBatch();
                multiBatch.setProjectionMatrix(batch.getProjectionMatrix());
                multiBatch.setTransformMatrix(batch.getTransformMatrix());
                multiBatch.setShader(SRGame.getInstance().getShaderMask());

                multiBatch.setColor(batch.getColor());
                multiBatch.begin();
                multiBatch.draw(mask, region, drawX, drawY, drawWidth, drawHeight);
                multiBatch.end();
                batch.begin();
            }
        } else if (haveImage) {
            // With neither a mask nor an image, nothing is drawn.
            batch.draw(region, drawX, drawY, drawWidth, drawHeight);
        }

    }

    private void freeTexture() {
        // Clearing the key lets the next setAvatar call load again, even for the same source.
        key = null;
        if (texture != null) {
            texture.free();
            texture = null;
            region.setTexture(null);
        }
    }

    private void cancelRequest() {
        if (httpRequest != null) {
            Gdx.net.cancelHttpRequest(httpRequest);
            httpRequest = null;
        }
    }

    /**
     * A user with no avatar or with id -1 gets a generated image URL built from the id; a null
     * user clears the widget.
     */
    public void setAvatar(UserInfo userInfo) {
        if (userInfo == null) {
            setEmpty();
        } else if (userInfo.getAvatar() == null || userInfo.getId() == -1L) {
            String url = "https://robohash.org/" + userInfo.getId() + "?set=set3&size=100x100";
            setAvatar(url);
        } else {
            setAvatar(userInfo.getAvatar());
        }
    }

    private void setAvatar(long avatarId) {
        final String key = String.valueOf(avatarId);
        // Same source as now: keep the current texture or the load already in flight.
        if (Objects.equal(this.key, key)) {
            return;
        }
        freeTexture();
        cancelRequest();

        this.key = key;
        final SRGame game = SRGame.getInstance();
        // A cache hit is used at once and no request is sent.
        TextureFileCache.CachedTexture cachedTexture = game.getCachedTexture(key);
        if (cachedTexture != null) {
            texture = cachedTexture;
            return;
        }

        SRGame.getInstance().getController().getAvatar(avatarId, new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (pack.isOk()) {
                    byte[] data = SRGame.getInstance().getController().handleGetAvatar(pack);
                    if (data != null) {
                        // If the widget has moved on to another avatar meanwhile, the bytes are
                        // only stored in the cache for later use.
                        if (Objects.equal(Avatar.this.key, key)) {
                            Avatar.this.texture = game.newCachedTexture(key, data);
                        } else {
                            game.putCachedTextureData(key, data);
                        }
                    }
                }
            }
        });
    }

    public void setAvatar(String url) {
        if (url == null || url.isEmpty()) {
            setEmpty();
            return;
        }
        if (Objects.equal(key, url)) {
            return;
        }
        // freeTexture clears the key, so the new key is assigned only after it.
        freeTexture();
        cancelRequest();

        key = url;

        final SRGame game = SRGame.getInstance();
        // the texture cache is not used on iOS
        TextureFileCache.CachedTexture cachedTexture = SRConfig.IOS ? null : game.getCachedTexture(url);
        if (cachedTexture != null) {
            texture = cachedTexture;
            return;
        }

        // The request is kept so a later setAvatar or setEmpty can cancel it.
        httpRequest = new Net.HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl(url);
        Gdx.net.sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                if (httpResponse.getStatus().getStatusCode() == HttpStatus.SC_OK) {
                    final byte[] result = httpResponse.getResult();
                    // The response may arrive off the render thread, so texture creation is posted
                    // to it.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Decoding into a throwaway Pixmap checks that the bytes form an
                                // image; if decoding throws, nothing is cached or shown and the
                                // key stays set.
                                new Pixmap(result, 0, result.length).dispose();
                                if (Objects.equal(Avatar.this.key, url)) {
                                    Avatar.this.texture = game.newCachedTexture(Avatar.this.key, result);
                                } else {
                                    game.putCachedTextureData(url, result);
                                }
                            } catch (final Exception e) {
                            }
                        }
                    });
                }
            }

            @Override
            public void failed(Throwable t) {
                // The key is cleared only while it still names this URL, so the URL can be retried
                // without wiping the key of a newer request.
                if (Objects.equal(Avatar.this.key, url)) {
                    Avatar.this.key = null;
                }
            }

            @Override
            public void cancelled() {
                // cancelRequest also leads here; the same check keeps the key of the request that
                // replaced this one.
                if (Objects.equal(Avatar.this.key, url)) {
                    Avatar.this.key = null;
                }
            }
        });
    }

    public void setEmpty() {
        // Any reply that still arrives afterwards finds the key cleared and only fills the cache.
        cancelRequest();
        freeTexture();
    }

    /**
     * Returns this for chaining; the mask's pixel size becomes the preferred size, and removing
     * the mask drops it to 0x0.
     */
    public Avatar setMask(TextureRegion mask) {
        if (mask != null) {
            this.mask = mask;
            this.prefWidth = mask.getRegionWidth();
            this.prefHeight = mask.getRegionHeight();
        } else {
            this.mask = null;
            this.prefWidth = 0.0f;
            this.prefHeight = 0.0f;
        }
        return this;
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    @Override
    public void dispose() {
        setEmpty();
    }

}
