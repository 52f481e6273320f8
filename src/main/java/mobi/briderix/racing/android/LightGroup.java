/*
 * Sizes the four suspension sprites once from the static suspension dimensions, then draws them
 * from a pose kept in the reused State. Each frame calls applyState first, where front picks which
 * suspension of the car state is read, and then draw, which places every sprite from State alone.
 * A draw with no earlier applyState uses the zero pose that State starts with.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Draws one suspension of a car (CarRenderer: front and rear). The piston, cylinder and hub are
 * drawn only while the wheel is broken or removed; the spring is always drawn. Any sprite may be
 * null and is then skipped.
 */
public class LightGroup {

    /**
     * Pose of one suspension for the current frame; the rotations are in radians, as the car state
     * gives them.
     */
    public static class State {
        public final Vector2 pistonPosition = new Vector2();
        public float pistonRotation = 0;
        public final Vector2 cylinderPosition = new Vector2();
        public float cylinderRotation = 0;
        public final Vector2 hubPosition = new Vector2();
        public float hubRotation = 0;
        /**
         * Either flag makes draw show the piston, cylinder and hub as well as the spring.
         */
        public boolean isBroken = false;
        public boolean isRemoved = false;
    }

    /** Reused every frame; applyState copies into its vectors. */
    public final State state = new State();

    public final CarStaticData.Suspension suspension;
    public Sprite spritePiston;
    public Sprite spriteCylinder;
    public Sprite spriteSpring;
    public Sprite spriteHub;

    public LightGroup(CarStaticData.Suspension suspension, Sprite spriteHub, Sprite spriteCylinder, Sprite spritePiston,
                      Sprite spriteSpring) {
        this.suspension = suspension;

        this.spritePiston = spritePiston;
        if (this.spritePiston != null) {
            // The piston is 2.2 cylinder widths wide and twice the piston height tall:
            // cylinderWidth 0.1 and pistonHeight 0.5 give 0.22 by 1.0. draw resets this origin to
            // the centre before each use.
            this.spritePiston.setSize(suspension.cylinderWidth * 2.2f, suspension.pistonHeight * 2);
            this.spritePiston.setOrigin(this.spritePiston.getWidth() * 0.5f, this.spritePiston.getHeight());
        }

        this.spriteCylinder = spriteCylinder;
        if (this.spriteCylinder != null) {
            // Four cylinder heights tall, the pivot one cylinder height up.
            this.spriteCylinder.setSize(suspension.cylinderWidth * 2, suspension.cylinderHeight * 4);
            // With cylinderWidth 0.1 and cylinderHeight 0.3 the sprite is 0.2 by 1.2 with its
            // origin at (0.1, 0.3), centred across and a quarter of the way up.
            this.spriteCylinder.setOrigin(suspension.cylinderWidth, suspension.cylinderHeight);
        }

        this.spriteSpring = spriteSpring;
        if (this.spriteSpring != null) {
            // The spring takes the piston's exact size, so the two overlap when drawn at the same
            // place.
            this.spriteSpring.setSize(suspension.cylinderWidth * 2.2f, suspension.pistonHeight * 2);
            this.spriteSpring.setOrigin(this.spriteSpring.getWidth() * 0.5f, this.spriteSpring.getHeight());
        }

        this.spriteHub = spriteHub;
        if (this.spriteHub != null) {
            // The hub is a square as wide as its diameter, pivoting on its centre.
            this.spriteHub.setSize(suspension.hubRadius * 2, suspension.hubRadius * 2);
            this.spriteHub.setOrigin(suspension.hubRadius, suspension.hubRadius);
        }
    }

    public void draw(Batch batch) {
        if (state.isBroken || state.isRemoved) {
            if (spritePiston != null) {
                // A centred origin makes the piston rotate about its middle. With pistonPosition.y
                // 1, pistonHeight 0.5 and height 1.0, the bottom lands at 0.5 and the top at 1.5,
                // so the sprite is centred on pistonPosition.
                spritePiston.setOrigin(0.5f * spritePiston.getWidth(), 0.5f * spritePiston.getHeight());
                spritePiston.setPosition(state.pistonPosition.x - spritePiston.getOriginX(),
                        state.pistonPosition.y + suspension.pistonHeight - spritePiston.getHeight());
                // The car state gives radians, Sprite takes degrees.
                spritePiston.setRotation(state.pistonRotation * MathUtils.radiansToDegrees);
                spritePiston.draw(batch);
            }
            if (spriteCylinder != null) {
                // Subtracting the origin puts the pivot exactly on cylinderPosition, so the
                // rotation turns the cylinder about that point.
                spriteCylinder.setPosition(state.cylinderPosition.x - spriteCylinder.getOriginX(),
                        state.cylinderPosition.y - spriteCylinder.getOriginY());
                spriteCylinder.setRotation(state.cylinderRotation * MathUtils.radiansToDegrees);
                spriteCylinder.draw(batch);
            }
            if (spriteHub != null) {
                // Centred on hubPosition, since its origin is half its size.
                spriteHub.setPosition(state.hubPosition.x - spriteHub.getOriginX(),
                        state.hubPosition.y - spriteHub.getOriginY());
                spriteHub.setRotation(state.hubRotation * MathUtils.radiansToDegrees);
                spriteHub.draw(batch);
            }
        }
        // The spring is drawn last, on top of the other parts.
        if (spriteSpring != null) {
            spriteSpring.setOrigin(0.5f * spriteSpring.getWidth(), 0.5f * spriteSpring.getHeight());
            // The spring has no pose of its own: it reuses the piston's position, rotation and
            // placement, so it follows the piston even while the piston sprite is hidden.
            spriteSpring.setPosition(state.pistonPosition.x - spriteSpring.getOriginX(),
                    state.pistonPosition.y + suspension.pistonHeight - spriteSpring.getHeight());
            spriteSpring.setRotation(state.pistonRotation * MathUtils.radiansToDegrees);
            spriteSpring.draw(batch);
        }
    }

    /** front picks the front or the rear suspension of the car state. */
    public void applyState(CarStateView carState, boolean front) {
        if (front) {
            // Vector2.set copies the components, so State never keeps a reference to the car
            // state's vectors.
            state.pistonPosition.set(carState.getFrontSuspensionPistonPosition());
            state.pistonRotation = carState.getFrontSuspensionPistonRotation();
            state.cylinderPosition.set(carState.getFrontSuspensionCylinderPosition());
            state.cylinderRotation = carState.getFrontSuspensionCylinderRotation();
            state.hubPosition.set(carState.getFrontSuspensionHubPosition());
            state.hubRotation = carState.getFrontSuspensionHubRotation();
            state.isBroken = carState.isFrontWheelBroken();
            state.isRemoved = carState.isFrontWheelRemoved();
        } else {
            state.pistonPosition.set(carState.getRearSuspensionPistonPosition());
            state.pistonRotation = carState.getRearSuspensionPistonRotation();
            state.cylinderPosition.set(carState.getRearSuspensionCylinderPosition());
            state.cylinderRotation = carState.getRearSuspensionCylinderRotation();
            state.hubPosition.set(carState.getRearSuspensionHubPosition());
            state.hubRotation = carState.getRearSuspensionHubRotation();
            state.isBroken = carState.isRearWheelBroken();
            state.isRemoved = carState.isRearWheelRemoved();
        }
    }
}
