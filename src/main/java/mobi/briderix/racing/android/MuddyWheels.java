package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

/**
 * Draws the wheelie bar of a car (CarRenderer), the wheel first and the bar body on top. It holds
 * its two textures in the model cache, so it must be disposed.
 */
public class MuddyWheels implements Disposable {
    public final CarStaticData.VillyBar villyBar;

    public Vector2 bodyPosition = new Vector2();
    public Vector2 wheelPosition = new Vector2();
    public float bodyRotation = 0;
    public float wheelRotation = 0;

    public AssetCache.CachedAsset<Texture> bodyTexture;
    public AssetCache.CachedAsset<Texture> wheelTexture;
    public Sprite bodySprite;
    public Sprite wheelSprite;

    /**
     * The images are images/wheels/NAME.png; a missing file leaves that sprite null and it is not
     * drawn. mirrored flips both sprites.
     */
    public MuddyWheels(CarStaticData.VillyBar villyBar, String bodyImageName, String wheelImageName, boolean mirrored) {
        this.villyBar = villyBar;
        final AssetCache cache = GameApp.getInstance().getModelCache();
        final String bodyFileName = "images/wheels/" + bodyImageName + ".png";
        final String wheelFileName = "images/wheels/" + wheelImageName + ".png";
        if (Gdx.files.internal(bodyFileName).exists()) {
            bodyTexture = AssetCache.reuseOrLoad(cache, bodyTexture, bodyFileName, Texture.class);
        }
        if (Gdx.files.internal(wheelFileName).exists()) {
            wheelTexture = AssetCache.reuseOrLoad(cache, wheelTexture, wheelFileName, Texture.class);
        }

        if (bodyTexture != null) {
            bodySprite = new Sprite(bodyTexture.get());
            // 250 pixels per world unit.
            bodySprite.setSize(bodySprite.getWidth() / 250f, bodySprite.getHeight() / 250f);
            // The pivot is half a bar width plus half a wheel size in from one end, mirrored with
            // the sprite.
            float originX = mirrored ? bodySprite.getWidth() - villyBar.width * 0.5f - villyBar.wheelSize * 0.5f
                    : villyBar.width * 0.5f + villyBar.wheelSize * 0.5f;
            bodySprite.setOrigin(originX, 0);
            bodySprite.setFlip(mirrored, false);
        }
        if (wheelTexture != null) {
            wheelSprite = new Sprite(wheelTexture.get());
            wheelSprite.setSize(2 * villyBar.wheelSize, 2 * villyBar.wheelSize);
            wheelSprite.setFlip(mirrored, false);
            wheelSprite.setOriginCenter();
        }
    }

    public void update(CarStateView carState) {
        bodyPosition = carState.getVillyBarBodyPosition();
        wheelPosition = carState.getVillyBarWheelPosition();
        bodyRotation = carState.getVillyBarBodyRotation();
        wheelRotation = carState.getVillyBarWheelRotation();
    }

    public void draw(Batch batch) {
        if (wheelSprite != null) {
            // Centred on the wheel position, its lower edge 5% of its height below it.
            wheelSprite.setPosition(wheelPosition.x - wheelSprite.getWidth() * 0.5f,
                    wheelPosition.y - wheelSprite.getHeight() * 0.05f);
            wheelSprite.setRotation(wheelRotation * MathUtils.radiansToDegrees);
            wheelSprite.draw(batch);
        }
        if (bodySprite != null) {
            bodySprite.setPosition(bodyPosition.x - bodySprite.getOriginX(), bodyPosition.y - bodySprite.getOriginY());
            bodySprite.setRotation(bodyRotation * MathUtils.radiansToDegrees);
            bodySprite.draw(batch);
        }
    }

    @Override
    public void dispose() {
        final AssetCache cache = GameApp.getInstance().getModelCache();
        if (bodyTexture != null) {
            cache.evict(bodyTexture);
            bodyTexture = null;
        }
        if (wheelTexture != null) {
            cache.evict(wheelTexture);
            wheelTexture = null;
        }
    }
}
