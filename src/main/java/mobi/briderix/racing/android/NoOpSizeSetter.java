/*
 * Particle actor built with two null parent arguments whose update does nothing.
 */
package mobi.briderix.racing.android;

public class NoOpSizeSetter extends ParticleActor {

    public NoOpSizeSetter() {
        super(null, null);
    }

    @Override
    public void update(float deltaTime) {
        // do nothing
    }
}
