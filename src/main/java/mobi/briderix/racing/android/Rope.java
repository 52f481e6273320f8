/*
 * Abstract base for ropes that render in batches and update, leaving force application to
 * subclasses.
 */
package mobi.briderix.racing.android;

public abstract class Rope implements BatchRenderer, Updatable4 {
    public abstract void applyForce(float force, float direction, float lag);
}
