package engine.core.logic.race.car.state;

import com.badlogic.gdx.math.Vector2;

/**
 * The state of one car at one simulation step, as recorded in a snapshot. A plain data holder:
 * the teacher reads these values to build its training pairs.
 */
public class CarState {

    /** 0 before the start, 1 while racing. */
    public int raceState;
    public boolean finished;
    public boolean stopped;

    public boolean braking;
    public boolean drifting;
    public boolean clutchPressed;
    public boolean shiftingUp;
    public boolean shiftingDown;
    public boolean frontWheelSlipping;
    public boolean rearWheelSlipping;
    public boolean onGround;
    public boolean nitroActive;

    public float velocityX;
    public float velocityY;
    public float angle;
    public float angularVelocity;
    public float speed;
    public float rpm;
    public float wheelAngularVelocity;
    public float throttle;
    public int gear;
    public float torque;
    public float time;

    public final Vector2 position = new Vector2();
}
