/*
 * Draws one shared support sprite at the chassis front and rear support points. updateFrom copies
 * each point's position and rotation from a car state view, and drawSupports then draws the sprite
 * twice, centred on each point and rotated by its angle converted from radians to degrees.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public class SupportRenderer implements Disposable {
    public static class Positions {
        public Vector2 frontPosition;
        public float frontAngle;

        public Vector2 rearPosition;
        public float rearAngle;

        public Positions () {
            frontPosition = new Vector2();
            frontAngle = 0;

            rearPosition = new Vector2();
            rearAngle = 0;
        }
    }

    public Positions positions;
    public Sprite supportSprite;

    public SupportRenderer() {
        positions = new Positions();
        supportSprite = GameApp.getInstance().getCommonAtlas().createSprite("support");
    }

    public void drawSupports(SRPolygonSpriteBatch batch) {
        Vector2 position = positions.frontPosition;
        // radians to degrees
        float angle = positions.frontAngle * MathUtils.radiansToDegrees;

        // Size and origin are set again for each support because the same sprite serves both.
        supportSprite.setSize(0.35f, 0.35f);
        supportSprite.setOriginCenter();
        // Half the size is subtracted to centre the sprite, then it is lifted by 0.05: a point at
        // (1, 2) gives a corner at (0.825, 1.875).
        supportSprite.setPosition(position.x - supportSprite.getWidth() * 0.5f,
                position.y - supportSprite.getHeight() * 0.5f + 0.05f);
        supportSprite.setRotation(angle);
        supportSprite.draw(batch);

        position = positions.rearPosition;
        angle = positions.rearAngle * MathUtils.radiansToDegrees;

        supportSprite.setSize(0.35f, 0.35f);
        supportSprite.setOriginCenter();
        supportSprite.setPosition(position.x - supportSprite.getWidth() * 0.5f,
                position.y - supportSprite.getHeight() * 0.5f + 0.05f);
        supportSprite.setRotation(angle);
        supportSprite.draw(batch);
    }

    public void updateFrom(CarStateView carData) {
        // Until this runs, both points sit at the origin with angle 0.
        positions.frontPosition = carData.getChassisFrontSupportPosition();
        positions.frontAngle = carData.getChassisFrontSupportRotation();

        positions.rearPosition = carData.getChassisRearSupportPosition();
        positions.rearAngle = carData.getChassisRearSupportRotation();
    }

    @Override
    public void dispose() {

    }
}
