/*
 * Holds a tire texture and a hub texture taken from the model cache, plus the sprites built from
 * them. The constructor requests textures for images/wheels/<name>.png and skips any file that
 * does not exist. layout turns whatever textures are held into sized, flipped sprites, and dispose
 * hands both textures back to the cache.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Disposable;

public class WheelImages implements Disposable {
    public AssetCache.CachedAsset<Texture> tireTexture;
    public AssetCache.CachedAsset<Texture> hubTexture;
    public Sprite tireSprite;
    public Sprite hubSprite;

    public WheelImages(String tireName, String hubName) {
        loadTextures(tireName, hubName);
    }

    private boolean isAssetAvailable(String name) {
        return GameApp.getInstance().resolve(name).exists();
    }

    private void releaseTextures() {
        AssetCache cache = GameApp.getInstance().getModelCache();
        if (tireTexture != null) {
            cache.evict(tireTexture);
            // Handles are nulled after eviction, so a second dispose evicts nothing.
            tireTexture = null;
        }
        if (hubTexture != null) {
            cache.evict(hubTexture);
            hubTexture = null;
        }
    }

    public void layout(CarStaticData.VillyBar bar, boolean mirrored) {
        if (tireTexture != null) {
            tireSprite = new Sprite(tireTexture.get());
            // Texture size is divided by 250, e.g. 500 pixels become 2 units.
            tireSprite.setSize(tireSprite.getWidth() / 250.0f, tireSprite.getHeight() / 250.0f);
            // The pivot sits half the bar width plus half the wheel size from the left, or that
            // far from the right edge when mirrored, e.g. width 4 and wheel size 1 give 2.5.
            float originX = mirrored ? tireSprite.getWidth() - (bar.width * 0.5f) - (bar.wheelSize * 0.5f) : (bar.width * 0.5f) + (bar.wheelSize * 0.5f);
            tireSprite.setOrigin(originX, 0);
            tireSprite.setFlip(mirrored, false);
        }
        if (hubTexture != null) {
            float size = bar.wheelSize * 1;
            hubSprite = new Sprite(hubTexture.get());
            // The hub is a square twice the wheel size per side, with its origin at its center.
            hubSprite.setSize(size * 2, size * 2);
            hubSprite.setFlip(mirrored, false);
            hubSprite.setOriginCenter();
        }
    }

    @Override
    public void dispose() {
        releaseTextures();
    }

    public Sprite getTireSprite() {
        return this.tireSprite;
    }

    public Sprite getHubSprite() {
        return this.hubSprite;
    }

    public final void loadTextures(String tireName, String hubName) {
        AssetCache cache = GameApp.getInstance().getModelCache();
        String tirePath = "images/wheels/" + tireName + ".png";
        String hubPath = "images/wheels/" + hubName + ".png";
        if (isAssetAvailable(tirePath)) {
            // The current handle is passed along with the path; a missing file leaves the field
            // unchanged.
            tireTexture = AssetCache.reuseOrLoadAsync(cache, tireTexture, tirePath, Texture.class);
        }
        if (isAssetAvailable(hubPath)) {
            hubTexture = AssetCache.reuseOrLoadAsync(cache, hubTexture, hubPath, Texture.class);
        }
    }
}
