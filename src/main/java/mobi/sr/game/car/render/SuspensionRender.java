/*
 * Draws one axle's suspension from pose values that fillRendererData copies out of CarData for the
 * front or rear side. The constructor sizes each sprite from the static suspension dimensions. Any
 * sprite may be null and is then skipped. The spring is drawn on every call, while the piston,
 * cylinder and hub are drawn only once the wheel on that side is broken or removed.
 * fillRendererData must run before draw, because until then every position is the origin and every
 * rotation is zero.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;

public class SuspensionRender implements CarPart {

    /**
     * Per-frame pose for one side: positions are in world units, rotations in radians, and the
     * flags choose which parts draw.
     */
    public static class SuspensionRendererData {
        public Vector2 pistonPosition = new Vector2();
        public float pistonRotation = 0;
        public Vector2 cylinderPosition = new Vector2();
        public float cylinderRotation = 0;
        public Vector2 hubPosition = new Vector2();
        public float hubRotation = 0;
        public boolean isBroken = false;
        public boolean isRemoved = false;
    }

    private SuspensionRendererData rendererData = new SuspensionRendererData();

    CarStaticData.SuspensionStaticData suspension;
    private Sprite spritePiston;
    private Sprite spriteSusp;
    private Sprite spriteSpring;
    private Sprite spriteHub;

    /**
     * Sprite arguments may be null. Sizes and origins are set once here, from the static
     * dimensions of this suspension.
     */
    public SuspensionRender(CarStaticData.SuspensionStaticData suspension, Sprite spriteHub, Sprite spriteSusp, Sprite spritePiston,
            Sprite spriteSpring) {
        this.suspension = suspension;

        this.spritePiston = spritePiston;

        if (this.spritePiston != null) {
            // The piston is 2.2 cylinder widths wide and two piston heights tall, with its origin
            // at the top middle.
            this.spritePiston.setSize(suspension.cylinderWidth * 2.2f, suspension.pistonHeight * 2);
            this.spritePiston.setOrigin(this.spritePiston.getWidth() * 0.5f, spritePiston.getHeight());
        }

        this.spriteSusp = spriteSusp;
        if (this.spriteSusp != null) {
            // With cylinderWidth 0.1 and cylinderHeight 0.2, the cylinder sprite is 0.2 by 0.8 and
            // its origin is (0.1, 0.2): centred across, and a quarter of the way up.
            this.spriteSusp.setSize(suspension.cylinderWidth * 2, suspension.cylinderHeight * 4);
            this.spriteSusp.setOrigin(suspension.cylinderWidth, suspension.cylinderHeight);
        }

        this.spriteSpring = spriteSpring;
        if (this.spriteSpring != null) {
            this.spriteSpring.setSize(suspension.cylinderWidth * 2.2f, suspension.pistonHeight * 2);
            this.spriteSpring.setOrigin(spriteSpring.getWidth() * 0.5f, spriteSpring.getHeight());
        }

        this.spriteHub = spriteHub;
        if (this.spriteHub != null) {
            // The hub is a square one diameter wide, with its origin at the centre so that it
            // rotates about the hub point.
            this.spriteHub.setSize(suspension.hubRadius * 2, suspension.hubRadius * 2);
            this.spriteHub.setOrigin(suspension.hubRadius, suspension.hubRadius);
        }
    }

    @Override
    public void draw(PolygonBatch batch) {
        // The piston, cylinder and hub are drawn only in the broken or removed state. Otherwise
        // only the spring below is shown.
        if (rendererData.isBroken || rendererData.isRemoved) {
            if (spritePiston != null) {
                // This replaces the constructor's top-middle origin with the centre, and the new
                // origin persists on the sprite from then on.
                spritePiston.setOrigin(0.5f * spritePiston.getWidth(), 0.5f * spritePiston.getHeight());
                // The sprite is centred on the piston x. Since the height is 2 * pistonHeight, a
                // pistonHeight of 0.3 puts the top at y + 0.3 and the bottom at y - 0.3.
                spritePiston.setPosition(rendererData.pistonPosition.x - spritePiston.getOriginX(), rendererData.pistonPosition.y
                                + suspension.pistonHeight - spritePiston.getHeight());
                // Rotations are stored in radians, but Sprite expects degrees.
                spritePiston.setRotation(rendererData.pistonRotation * MathUtils.radiansToDegrees);
                spritePiston.draw(batch);
            }

            if (spriteSusp != null) {
                spriteSusp.setPosition(rendererData.cylinderPosition.x - spriteSusp.getOriginX(), rendererData.cylinderPosition.y
                                - spriteSusp.getOriginY());
                spriteSusp.setRotation(rendererData.cylinderRotation * MathUtils.radiansToDegrees);
                spriteSusp.draw(batch);
            }

            if (spriteHub != null) {
                spriteHub.setPosition(rendererData.hubPosition.x - spriteHub.getOriginX(), rendererData.hubPosition.y
                                - spriteHub.getOriginY());
                spriteHub.setRotation(rendererData.hubRotation * MathUtils.radiansToDegrees);
                spriteHub.draw(batch);
            }
        }

        // The spring is drawn whatever the broken or removed flags say, and it uses the same
        // centring and vertical rule as the piston.
        if (spriteSpring != null) {
            spriteSpring.setOrigin(0.5f * spriteSpring.getWidth(), 0.5f * spriteSpring.getHeight());
            spriteSpring.setPosition(rendererData.pistonPosition.x - spriteSpring.getOriginX(), rendererData.pistonPosition.y
                            + suspension.pistonHeight - spriteSpring.getHeight());
            spriteSpring.setRotation(rendererData.pistonRotation * MathUtils.radiansToDegrees);
            spriteSpring.draw(batch);
        }
    }

    /**
     * Uses set so that values are copied into this renderer's own vectors instead of holding the
     * objects that CarData returns. isFront selects the front getters, and false selects the rear
     * ones.
     */
    public void fillRendererData(CarData carData, boolean isFront) {
        if (isFront) {
            rendererData.pistonPosition.set(carData.getFrontSuspensionPistonPosition());
            rendererData.pistonRotation = carData.getFrontSuspensionPistonRotation();
            rendererData.cylinderPosition.set(carData.getFrontSuspensionCylinderPosition());
            rendererData.cylinderRotation = carData.getFrontSuspensionCylinderRotation();
            rendererData.hubPosition.set(carData.getFrontSuspensionHubPosition());
            rendererData.hubRotation = carData.getFrontSuspensionHubRotation();
            rendererData.isBroken = carData.isFrontWheelBroken();
            rendererData.isRemoved = carData.isFrontWheelRemoved();
        } else {
            rendererData.pistonPosition.set(carData.getRearSuspensionPistonPosition());
            rendererData.pistonRotation = carData.getRearSuspensionPistonRotation();
            rendererData.cylinderPosition.set(carData.getRearSuspensionCylinderPosition());
            rendererData.cylinderRotation = carData.getRearSuspensionCylinderRotation();
            rendererData.hubPosition.set(carData.getRearSuspensionHubPosition());
            rendererData.hubRotation = carData.getRearSuspensionHubRotation();
            rendererData.isBroken = carData.isRearWheelBroken();
            rendererData.isRemoved = carData.isRearWheelRemoved();
        }
    }

}
