/*
 * Contract for a suspension part: sizes, positions and rotations for drawing the cylinder, piston
 * and hub, plus its joint to a wheel and that joint's translation.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;

public interface ISuspension extends ICarPart {

    public float getCylinderHeight();
    public float getCylinderWidth();

    public float getPistonHeight();
    public float getPistonWidth();

    public Vector2 getCylinderPosition();

    public float getCylinderRotation();

    public Vector2 getPistonPosition();

    public float getPistonRotation();

    public Vector2 getHubPosition();

    public float getHubRotation();

    public float getHubRadius();
    /**
     * pointA is a chassis suspension anchor; front and rear suspensions pass their matching anchor
     * and wheel.
     */
    public void createJoint(Vector2 pointA, IWheel wheel);

    public void destroyWheelJoint();

    public float getJointTranslation();

    public boolean isWheelBroken();
}
