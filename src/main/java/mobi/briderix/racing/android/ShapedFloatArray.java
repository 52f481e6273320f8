/*
 * Keeps a multi-dimensional array of floats as one flat buffer whose length is the product of the
 * shape's dimensions. reshape replaces the shape and reallocates the buffer, keeping the leading
 * values in flat order. The shape array is stored as passed, not copied.
 */
package mobi.briderix.racing.android;

public final class ShapedFloatArray {
    public static final SizeCalculator kSizeCalculator = new SizeCalculator();
    public float[] data;
    public int[] shape;
    /**
     * The constructor and reshape keep this equal to data.length.
     */
    public int size;

    public ShapedFloatArray(int[] shape) {
        Checks2.checkNotNullParameter(shape, "shape");
        this.shape = shape;
        this.size = kSizeCalculator.productOf(shape);
        this.data = new float[this.size];
    }

    /**
     * Returns the live buffer, not a copy; after reshape, a previously returned array is no longer
     * the one in use.
     */
    public final float[] getData() {
        return this.data;
    }

    public final int getDim(int index) {
        return this.shape[index];
    }

    public final int getRank() {
        return this.shape.length;
    }

    public final void reshape(int[] shape) {
        Checks2.checkNotNullParameter(shape, "shape");

        this.shape = shape;
        // Values are copied in flat order. Shape [2,3] (6 values) reshaped to [4,2] keeps all 6
        // and zero-fills the last 2, while reshaped to [2] it keeps only the first 2.
        int newSize = kSizeCalculator.productOf(shape);
        float[] newData = new float[newSize];
        System.arraycopy(this.data, 0, newData, 0, Math.min(this.size, newSize));
        this.data = newData;
        this.size = newSize;
    }

    public static final class SizeCalculator {
        public SizeCalculator() {
        }

        /** Multiplies all dimensions together. */
        public final int productOf(int[] dims) {
            if (dims.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            } else {
                int product = dims[0];
                // For a one-dimension shape the range 1..0 is empty, so the result is just
                // dims[0]; an empty shape has already thrown above.
                kotlin.collections.IntIterator iterator = new kotlin.ranges.IntRange(1, ArrayUtils3.lastIndex(dims)).iterator();

                while (iterator.hasNext()) {
                    product *= dims[iterator.nextInt()];
                }

                return product;
            }
        }
    }
}
