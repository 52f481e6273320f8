/*
 * Draws one car wheel from sprites held by a WheelRenderer2, placed and faded by the per-frame
 * values in RenderState. loadState copies the front or rear wheel values of a CarStateView into
 * that state, then render positions and draws sprites relative to state.position. With visible set
 * only the outer sprite is drawn; otherwise the inner, main, layer and smoke sprites are drawn in
 * that order, each only if present, three of them only when their alpha is above zero. After
 * dispose, sprites is null and render must not be called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public class SpriteRenderer implements Disposable {

    public WheelRenderer2 sprites;
    public RenderState state;
    public CarStaticData.Wheel sizeConfig;

    public SpriteRenderer(SRPolygonSpriteBatch batch, CarStaticData.Wheel wheel, String diskId, String paintId, Color color, float width) {
        this.sizeConfig = wheel;

        this.state = new RenderState();
        this.sprites = new WheelRenderer2();

        // Sprite setup is handed to WheelRenderer2 once here; render only moves, tints and draws
        // what it holds.
        sprites.renderWithState(batch, wheel, diskId, paintId, color, width);
    }

    /**
     * Per-frame wheel values written by loadState and read by render; rotation and spinAngle are
     * in radians.
     */
    public static class RenderState {

        public Vector2 position = new Vector2();
        public float rotation = 0.0f;
        public boolean visible = false;

        public float shadowAlpha = 0.0f;
        public float glowAlpha = 0.0f;

        public float pieceOffset = 0.0f;
        public float spinAngle = 0.0f;

        public boolean extraFlag = false;
    }

    public void render(SRPolygonSpriteBatch batch) {
        Vector2 position = state.position;
        // Radians to degrees.
        float rotation = state.rotation * MathUtils.radiansToDegrees;
        float wheelSize = sizeConfig.totalRadius;

        if (state.visible) {
            Sprite tireSprite = sprites.getOuterSprite();
            if (tireSprite != null) {
                float tireOffset = sizeConfig.diskSize;
                // The outer and layer sprites are offset by diskSize, the others by totalRadius,
                // measured down and left from position.
                tireSprite.setPosition(position.x - tireOffset, position.y - tireOffset);
                tireSprite.setRotation(rotation);
                // The outer sprite is always drawn fully opaque.
                tireSprite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                tireSprite.draw(batch);
            }
        } else {
            Sprite diskSprite = sprites.getInnerSprite();
            Sprite paintSprite = sprites.getMainSprite();
            Sprite fxSprite = sprites.getSmokeSprite();
            Sprite layerSprite = sprites.getCrcSprite();

            if (state.shadowAlpha > 0.0f && diskSprite != null) {
                diskSprite.setPosition(position.x - wheelSize, position.y - wheelSize);
                diskSprite.setRotation(rotation);
                // shadowAlpha and glowAlpha serve as sprite alpha, so 0.5 draws half transparent
                // and 0 skips the sprite.
                diskSprite.setColor(1.0f, 1.0f, 1.0f, state.shadowAlpha);
                diskSprite.draw(batch);
            }

            if (state.glowAlpha > 0.0f && paintSprite != null) {
                paintSprite.setPosition(position.x - wheelSize, position.y - wheelSize);
                paintSprite.setRotation(rotation);
                paintSprite.setColor(1.0f, 1.0f, 1.0f, state.glowAlpha);
                paintSprite.draw(batch);
            }

            if (layerSprite != null) {
                float layerOffset = sizeConfig.diskSize;
                layerSprite.setPosition(position.x - layerOffset, position.y - layerOffset);
                // No rotation or color is set here, so the layer sprite keeps whatever it already
                // had.
                layerSprite.draw(batch);
            }

            boolean visibleFx = state.pieceOffset > 0.0f;
            if (fxSprite != null && visibleFx) {
                fxSprite.setPosition(position.x - wheelSize, position.y - wheelSize);
                // rotate adds to the current rotation, so the smoke sprite turns further on every
                // frame it is drawn; a spinAngle of 0.1 rad adds about 5.73 degrees each time.
                fxSprite.rotate(state.spinAngle * MathUtils.radiansToDegrees);
                fxSprite.setColor(1.0f, 1.0f, 1.0f, state.pieceOffset);
                fxSprite.draw(batch);
            }
        }
    }

    public void loadState(CarStateView carData, boolean isOuter) {
        // true reads the front wheel values, false the rear ones.
        if (isOuter) {
            state.position = carData.getFrontWheelPosition();
            state.rotation = carData.getFrontWheelRotation();
            state.visible = carData.isFrontWheelTiresDestroyed();
            state.shadowAlpha = carData.getFrontWheelDiskAlpha();
            state.glowAlpha = carData.getFrontWheelBlurAlpha();
            state.pieceOffset = carData.getFrontWheelSmokeAlpha();
            state.spinAngle = carData.getFrontWheelAngularVelocity();
            state.extraFlag = carData.isFrontWheelRemoved();
        } else {
            state.position = carData.getRearWheelPosition();
            state.rotation = carData.getRearWheelRotation();
            state.visible = carData.isRearWheelTiresDestroyed();
            state.shadowAlpha = carData.getRearWheelDiskAlpha();
            state.glowAlpha = carData.getRearWheelBlurAlpha();
            state.pieceOffset = carData.getRearWheelSmokeAlpha();
            state.spinAngle = carData.getRearWheelAngularVelocity();
            state.extraFlag = carData.isRearWheelRemoved();
        }
    }

    public RenderState getState() {
        return state;
    }

    @Override
    public void dispose() {
        if (sprites != null) {
            sprites.dispose();
            sprites = null;
        }
    }

}
