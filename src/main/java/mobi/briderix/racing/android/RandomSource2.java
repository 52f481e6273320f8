/*
 * Implements RandomSource on top of a java.util.Random that a subclass supplies, fetching it
 * through getRandom on every call.
 */
package mobi.briderix.racing.android;

import java.util.Random;

public abstract class RandomSource2 extends RandomSource {

    /**
     * Gets random
     *
     * @return {@link Random}
     */
    public abstract Random getRandom();

    @Override
    public int nextBits(int bits) {
        // Takes the requested bits from one full 32-bit nextInt value via BitUtils.takeBits.
        return BitUtils.takeBits(getRandom().nextInt(), bits);
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int n) {
        // Random.nextInt(n) throws IllegalArgumentException when n is not positive.
        return getRandom().nextInt(n);
    }
}
