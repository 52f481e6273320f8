/*
 * Abstract random source built on one primitive, nextBits, from which nextInt, nextDouble and
 * bounded ints are derived. A shared instance comes from the extension registry's createStrategy,
 * and DefaultRandom forwards every call to it. DefaultRandom serializes as a SerialHolder that
 * resolves back to defaultInstance.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public abstract class RandomSource {

    public static final DefaultRandom defaultInstance = new DefaultRandom(null);
    public static final RandomSource sharedInstance = RegistryHolder.EXTENSION_REGISTRY.createStrategy();

    abstract public int nextBits(int bits);

    public double nextDouble() {
        // Draws 26 and then 27 bits, 53 in all, and lets PartsToDouble combine them.
        return PartsToDouble.combine(nextBits(26), nextBits(27));
    }

    public int nextInt() {
        return nextBits(32);
    }

    public int nextIntBelow(int until) {
        return nextIntBetween(0, until);
    }

    public int nextIntBetween(int from, int until) {
        kotlin.random.RandomKt.checkRangeBounds(from, until);

        int size = until - from;

        if (size > 0 || size == Integer.MIN_VALUE) {
            int rnd;

            // size & -size isolates the lowest set bit, so equality means size is a power of two:
            // 8 & -8 = 8, taking exactly log2(8) = 3 bits, but 6 & -6 = 2.
            if ((size & -size) == size) {
                rnd = nextBits(kotlin.random.RandomKt.fastLog2(size));
            } else {
                int bits;
                do {
                    bits = nextInt() >>> 1;
                    rnd = bits % size;
                } while (bits - rnd + (size - 1) < 0);
            }
            return from + rnd;
        } else {
            int rnd;

            // Reached when until - from overflowed, e.g. from = Integer.MIN_VALUE and until = 1,
            // which wraps to a negative size; plain ints are drawn until one falls in range.
            do {
                rnd = nextInt();
            } while (!(from <= rnd && rnd < until));
            return rnd;
        }
    }

    public static final RandomSource getShared() {
        return sharedInstance;
    }

    public static final class DefaultRandom extends RandomSource implements Serializable {
        public DefaultRandom(ConstructorMarker defaults) {
            this();
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomSource.getShared().nextBits(bitCount);
        }

        @Override
        public double nextDouble() {
            return RandomSource.getShared().nextDouble();
        }

        @Override
        public int nextInt() {
            return RandomSource.getShared().nextInt();
        }

        @Override
        public int nextIntBelow(int from) {
            return RandomSource.getShared().nextIntBelow(from);
        }

        @Override
        public int nextIntBetween(int from, int until) {
            return RandomSource.getShared().nextIntBetween(from, until);
        }

        /**
         * Serialization writes the SerialHolder instead of this object, and its readResolve
         * returns defaultInstance, so deserializing yields that shared object.
         */
        private final Object writeReplace() {
            return SerialHolder.INSTANCE;
        }

        public DefaultRandom() {}

        public static final class SerialHolder implements Serializable {
            public static final SerialHolder INSTANCE = new SerialHolder();

            private final Object readResolve() {
                return RandomSource.defaultInstance;
            }
        }
    }

}
