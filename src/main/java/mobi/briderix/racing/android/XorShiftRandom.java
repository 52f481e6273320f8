/*
 * Overrides the java.util.Random generators so that they draw from two long state words instead of
 * Random's own seed. nextLong advances the state, and the other outputs are cut from its result.
 * setSeed derives both words by chaining mix64, while setState loads them directly.
 */
package mobi.briderix.racing.android;

import java.util.Random;

/**
 * A xorshift128+ random number generator seeded through a 64-bit mixing function.
 */
public class XorShiftRandom extends Random {

    /**
     * Three rounds of xor with the value shifted right 33 bits, separated by two 64-bit
     * multiplications, spread each input bit across the output; mix64(0) is 0.
     */
    public static final long mix64(long z) {
        z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
        z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
        return z ^ (z >>> 33);
    }

    public long state0;
    public long state1;

    /**
     * Draws the seed from a newly created java.util.Random instead of taking one from the caller.
     */
    public XorShiftRandom() {
        setSeed(new Random().nextLong());
    }

    public XorShiftRandom(long seed) {
        setSeed(seed);
    }

    public XorShiftRandom(long state0, long state1) {
        this.setState(state0, state1);
    }

    @Override
    public void setSeed(long seed) {
        // Zero is replaced because mix64 maps 0 to 0, which would leave both state words zero, and
        // xorshift steps never leave that state.
        seed = seed == 0 ? Long.MIN_VALUE : seed;
        long s0 = mix64(seed);
        // s1 is mix64 applied to s0, so both words come from one seed, and equal seeds give equal
        // sequences.
        long s1 = mix64(s0);

        this.setState(s0, s1);
    }

    @Override
    public final int next(int bits) {
        // For bits 8 the mask is 0xFF, giving 0 to 255. For bits 32 it keeps the low 32 bits, and
        // the cast yields the full signed int range.
        long mask = (1L << bits) - 1;
        return (int) (nextLong() & mask);
    }

    @Override
    public boolean nextBoolean() {
        long n = nextLong();
        // Uses only the lowest bit of a fresh nextLong.
        long maskedN = n & 0x1L;
        return maskedN != 0L;
    }

    @Override
    public void nextBytes(byte[] bytes) {
        // fills the array from its end, up to 8 bytes per generated long
        int len = bytes.length;
        // For 10 bytes, the first long fills indices 9 down to 2, lowest byte first, and the
        // second fills indices 1 and 0 from its two lowest bytes.
        while (len != 0) {
            int count = Math.min(len, 8);
            long r = nextLong();
            for (; count-- > 0; r >>= 8) {
                bytes[--len] = (byte) r;
            }
        }
    }

    @Override
    public double nextDouble() {
        // Keeps the top 53 bits and scales them by 2^-53, giving a value in [0, 1) on a grid of
        // steps 2^-53 apart.
        return (nextLong() >>> 11) * 0x1.0p-53;
    }

    public void setState(long state0, long state1) {
        this.state0 = state0;
        this.state1 = state1;
    }

    @Override
    public float nextFloat() {
        // The top 24 bits scaled by 2^-24, so results lie in [0, 1).
        int r = (int) (nextLong() >>> 40);
        return r * 0x1.0p-24f;
    }

    @Override
    public int nextInt() {
        // The low 32 bits of the next long.
        return (int) nextLong();
    }

    @Override
    public long nextLong() {
        // The older word becomes s1 and the newer one s0. state0 takes the newer word before the
        // shifts below fold the older one into the new state1.
        long s1 = this.state0;
        final long s0 = this.state1;
        this.state0 = s0;

        s1 ^= s1 << 23;
        this.state1 = (s1 ^ s0 ^ (s1 >>> 17) ^ (s0 >>> 26));
        // The output is the new state1 plus the old state1, wrapping around on overflow.
        return this.state1 + s0;
    }

    public long nextLong(long n) {
        if (n <= 0) {
            throw new IllegalArgumentException("n must be positive");
        }

        long bits, val;
        // The sum in the loop test turns negative only for draws in the last incomplete block of n
        // values below 2^63. Those draws are redrawn so that every remainder from 0 to n-1 is
        // equally likely.
        do {
            // Shifting right by one bit leaves a nonnegative 63-bit value.
            bits = (nextLong() >>> 1);
            val = bits % n;
        } while (bits - val + (n - 1) < 0L);
        return val;
    }

    @Override
    public int nextInt(int bound) {
        // A bound of zero or less throws from nextLong(long) with its message. Otherwise the
        // result is below the bound and fits in an int.
        return (int) nextLong(bound);
    }
}
