/*
 * Lists surface kinds with friction, drag and a loose flag; DIRT is the only loose one, and NONE
 * has zero friction and drag.
 */
package mobi.briderix.racing.android;

public enum SurfaceType {

    NONE(0f, 0f, false),
    ASPHALT(0.0002f, 0.005f, false),
    DIRT(0.02f, 0.01f, true),
    DUST(0.001f, 0.05f, false),
    SNOW(0.001f, 0.02f, false);

    public float friction;
    public float drag;
    public boolean loose;

    SurfaceType(float friction, float drag, boolean loose) {
        this.friction = friction;
        this.drag = drag;
        this.loose = loose;
    }

    /**
     * Builds a new array on each call, so callers may change it without affecting others.
     */
    public static SurfaceType[] all() {
        return new SurfaceType[]{NONE, ASPHALT, DIRT, DUST, SNOW};
    }

    public float getFriction() {
        return friction;
    }

    public float getDrag() {
        return drag;
    }

    public boolean isLoose() {
        return loose;
    }
}
