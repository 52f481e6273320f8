/*
 * Computes retry delays that grow geometrically from a minimum toward a cap, with Gaussian noise
 * added to each step. Callers read getCurrentDelay for the wait, call advance or advanceDefault
 * after each failed try to grow it and count the attempt, and call reset after a success to return
 * to the minimum. currentDelay and attempts are volatile, so other threads see their latest
 * values.
 */
package mobi.briderix.racing.android;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ExponentialBackoff {

    /**
     * Holds no state; its class declares only constructors.
     */
    public static final Companion Companion = new Companion(null);
    public final float jitter;
    public final long maxDelay;
    public final float multiplier;
    public final long minDelay;
    /**
     * Seeded from the clock at construction, so two instances built in the same millisecond
     * produce the same noise sequence.
     */
    public final Random random;
    public final float spread;

    public volatile long currentDelay;

    public volatile int attempts;

    public ExponentialBackoff() {
        // Mask 31 sets all five low bits, so every argument takes its default: 100 ms minimum, 5
        // minutes maximum, multiplier 2, spread 5 and jitter 0.1.
        this(0L, 0L, 0.0F, 0.0F, 0.0F, 31, null);
    }

    public ExponentialBackoff(
            long minMs,
            long maxMs,
            float multiplier,
            float spread,
            float jitter
    ) {
        this.minDelay = minMs;
        this.maxDelay = maxMs;
        this.multiplier = multiplier;
        this.spread = spread;
        this.jitter = jitter;
        this.random = new Random(System.currentTimeMillis());
        this.currentDelay = minMs;

    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExponentialBackoff(long minMs, long maxMs, float multiplier, float spread, float jitter, int mask,
            ConstructorMarker marker) {
        this((mask & 1) != 0 ? TimeUnit.MILLISECONDS.toMillis(100L) : minMs,
                (mask & 2) != 0 ? TimeUnit.MINUTES.toMillis(5L) : maxMs,
                (mask & 4) != 0 ? 2.0F : multiplier,
                (mask & 8) != 0 ? 5.0F : spread,
                (mask & 0x10) != 0 ? 0.1F : jitter);
    }

    public final long getCurrentDelay() {
        return this.currentDelay;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final void advance(float spread) {
        // Grows the delay by the given factor and caps it at maxDelay, e.g. 100 ms becomes 200 ms
        // with factor 2, and 200000 ms becomes 300000 ms, not 400000 ms, under the 5-minute
        // default.
        this.currentDelay = (long) Math.min((float) this.currentDelay * spread, (float) this.maxDelay);
        // Noise is added after the cap, using a deviation of jitter times the new delay, so with
        // 200 ms and jitter 0.1 the delay lands near 200 ms with a deviation of about 20 ms and
        // may end slightly above maxDelay.
        this.currentDelay += this.gaussian((float) this.currentDelay * this.jitter);
        ++this.attempts;
    }

    public final void advanceDefault() {
        this.advance(this.multiplier);
    }

    public final void reset() {
        this.currentDelay = this.minDelay;
        this.attempts = 0;
    }

    public final boolean hasAttempts() {
        return this.attempts > 0;
    }

    /**
     * Returns a normally distributed value with mean 0 and the given deviation, truncated toward
     * zero to whole milliseconds.
     */
    public final long gaussian(float deviation) {
        return (long) (this.random.nextGaussian() * deviation);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
