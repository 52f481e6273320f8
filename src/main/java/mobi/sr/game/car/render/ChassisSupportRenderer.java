/*
 * Draws the support sprite from the common atlas twice, at the chassis front and rear support
 * poses. fillRendererData must run before draw to copy those poses from CarData. draw then sizes
 * the shared sprite to 0.35 square, centres it on each position and rotates it from radians to
 * degrees.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarData;

public class ChassisSupportRenderer implements Disposable, CarPart {

    private SupportRendererData rendererData;

    private Sprite sprite;

    public ChassisSupportRenderer() {
        this.rendererData = new SupportRendererData();
        // SRGame's instance and common atlas must be available when the renderer is constructed.
        this.sprite = SRGame.getInstance().getAtlasCommon().createSprite("support");
    }

    @Override
    public void draw(PolygonBatch batch) {
        // FRONT
        Vector2 position = rendererData.frontPosition;
        float rotation = rendererData.frontRotation * MathUtils.radiansToDegrees;

        // One sprite serves both supports, so size and origin are set again before each draw, and
        // only position and rotation differ.
        sprite.setSize(0.35f, 0.35f);
        sprite.setOriginCenter();
        // Centred on the support position, then raised by 0.05.
        sprite.setPosition(position.x - sprite.getWidth() * 0.5f,
                position.y - sprite.getHeight() * 0.5f + 0.05f);
        sprite.setRotation(rotation);
        sprite.draw(batch);

        // REAR
        position = rendererData.rearPosition;
		rotation = rendererData.rearRotation * MathUtils.radiansToDegrees;

        sprite.setSize(0.35f, 0.35f);
        sprite.setOriginCenter();
        sprite.setPosition(position.x - sprite.getWidth() * 0.5f,
                position.y - sprite.getHeight() * 0.5f + 0.05f);
        sprite.setRotation(rotation);
        sprite.draw(batch);
    }

    public void fillRendererData(CarData carData) {
        // Positions are taken as the vectors CarData returns, replacing the ones allocated in
        // SupportRendererData.
        rendererData.frontPosition = carData.getChassisFrontSupportBodyPosition();
        rendererData.frontRotation = carData.getChassisFrontSupportBodyRotation();

        rendererData.rearPosition = carData.getChassisRearSupportBodyPosition();
        rendererData.rearRotation = carData.getChassisRearSupportBodyRotation();
    }

    public static class SupportRendererData {

        public Vector2 frontPosition;
        public float frontRotation;

        public Vector2 rearPosition;
        public float rearRotation;

        public SupportRendererData() {
            frontPosition = new Vector2();
            frontRotation = 0.0f;

            rearPosition = new Vector2();
            rearRotation = 0.0f;
        }
    }

    @Override
    public void dispose() {
    }
}
