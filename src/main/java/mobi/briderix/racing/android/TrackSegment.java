/*
 * Mutable segment between an origin and a target point, with start time, end time and speed fields
 * set through setters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class TrackSegment {
    public float startTime;
    public float endTime;
    public float speed;
    public Vector2 origin;
    public Vector2 target;

    /**
     * The times and speed stay 0 until their setters run; the vectors are stored as given, not
     * copied.
     */
    public TrackSegment(Vector2 origin, Vector2 target, float duration) {
        this.origin = origin;
        this.target = target;
    }

    public float getSpeed() {
        return speed;
    }

    public float getEndTime() {
        return endTime;
    }

    public Vector2 getTarget() {
        return target;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setOrigin(Vector2 origin) {
        this.origin = origin;
    }

    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(float endTime) {
        this.endTime = endTime;
    }
}
