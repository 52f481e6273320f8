package mobi.briderix.racing.android;

/**
 * An immutable pair consisting of two {@code Object} elements.
 */
public final class ImmutablePair<L, R> implements java.util.Map.Entry<L, R> {

    /**
     * Raw-typed shared pair whose two elements are both null.
     */
    public static final ImmutablePair EMPTY = of(null, null);

    /**
     * The fields are final, but the objects they point to may still change.
     */
    public final L left;
    public final R right;

    public ImmutablePair(final L value1, final R value2) {
        this.left = value1;
        this.right = value2;
    }

    public L getKey() {
        return left;
    }

    /**
     * Returns the value.
     *
     * @return Returns the value.
     */
    public R getValue() {
        return right;
    }

    public static <L, R> ImmutablePair<L, R> of(final L value1, final R value2) {
        return new ImmutablePair<L, R>(value1, value2);
    }

    /**
     * Throws UnsupportedOperationException as this class is immutable.
     *
     * @param value ignored
     * @throws UnsupportedOperationException as this class is immutable
     */
    @Override
    public R setValue(R value) {
        // This always throws; the pair cannot be changed after construction.
        throw new UnsupportedOperationException();
    }
}
