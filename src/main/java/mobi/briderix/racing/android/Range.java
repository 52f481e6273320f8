package mobi.briderix.racing.android;

import java.util.Comparator;
import java.util.Objects;

/**
 * Range of values with left and right border.
 *
 * @param <C> value type
 */
public class Range<C extends Comparable> {
    /**
     * Оператор сравнения двух диапазонов.
     * <p>
     * Сначала сравниваются нижние границы. Пустые границы всегда слева.
     * Если левые границы равны, то сравниваются правые границы. Пустые границы всегда справа.
     */
    public static final Comparator<Range<?>> ORDERING = new Comparator<Range<?>>() {
        // Orders by lower bound first, with a missing lower bound before any present one. Upper
        // bounds are compared only when the lower bounds tie, and a missing upper bound goes after
        // any present one. Open flags are never read, so [1, 5] and (1, 5) compare as 0.
        @Override
        @SuppressWarnings("unchecked")
        public int compare(final Range<?> left, final Range<?> right) {
            if (!left.hasLowerBound() && right.hasLowerBound()) {
                return -1;
            } else if (!right.hasLowerBound() && left.hasLowerBound()) {
                return 1;
            }
            // When both lower bounds are missing, lower is 0, so the result falls through to the
            // upper bounds.
            final int lower = left.hasLowerBound() && right.hasLowerBound()
                    ? lowerOf(left).compareTo(lowerOf(right))
                    : 0;
            if (lower == 0) {
                // Reached only when the lower bounds are equal or both missing. A missing upper
                // bound means no limit above, so [1, null] sorts after [1, 9].
                if (!left.hasUpperBound() && right.hasUpperBound()) {
                    return 1;
                } else if (!right.hasUpperBound() && left.hasUpperBound()) {
                    return -1;
                }
                final int upper = left.hasUpperBound() && right.hasUpperBound()
                        ? upperOf(left).compareTo(upperOf(right))
                        : 0;
                return upper;
            }
            return lower;
        }
    };

    /** Lower limit. */
    public C lower;
    /** Upper limit. */
    public C upper;
    /** Is lower bound open. */
    public boolean lowerOpen;
    /** Is upper bound open. */
    public boolean upperOpen;
    /** Is unbounded range. */
    public boolean unbounded;

    /**
     * Default constructor with upper and lower limits equals null. By default it's unbounded range.
     */
    public Range() {
        // The unbounded flag decides contains and toString before any endpoint field is read.
        this.unbounded = true;
        this.lower = null;
        this.upper = null;
        this.lowerOpen = false;
        this.upperOpen = false;
    }

    /**
     * Creates simple range.
     *
     * @param lower low value
     * @param upper high value
     */
    public Range(final C lower, final C upper, final boolean lowerOpen,
            final boolean upperOpen) {
        this.lower = lower;
        this.upper = upper;
        this.lowerOpen = lowerOpen;
        this.upperOpen = upperOpen;

        // A range built here with both endpoints null is not flagged unbounded. contains still
        // accepts every non-null value, because each side is checked only when its endpoint is
        // non-null, but equals tells it apart from all().
        this.unbounded = false;
    }

    /**
     * Get range that contains all values.
     *
     * @return range
     */
    public static <C extends Comparable> Range<C> all() {
        return new Range<>();
    }

    /**
     * Get range that contains only values that are greater than or equal to the given endpoint.
     *
     * @param endpoint endpoint
     * @return range
     */
    public static <C extends Comparable> Range<C> atLeast(final C endpoint) {
        if (endpoint == null) {
            throw new NullPointerException();
        }
        // The null upper endpoint means no upper limit; the open flag for that missing side has no
        // effect.
        return new Range<C>(endpoint, null, false, false);
    }

    /**
     * Get range that contains only values that are less than or equal to the given endpoint.
     *
     * @param endpoint endpoint
     * @return range
     */
    public static <C extends Comparable> Range<C> atMost(final C endpoint) {
        if (endpoint == null) {
            throw new NullPointerException();
        }
        return new Range<C>(null, endpoint, false, false);
    }

    /**
     * Get range that contains all values that are within two given values. Boundaries are included.
     *
     * @param lowerEndpoint lower boundary
     * @param upperEndpoint upper boundary
     * @return the closed range
     * @throws IllegalArgumentException if {@code lowerEndpoint > upperEndpoint}
     */
    public static <C extends Comparable> Range<C> closed(final C lowerEndpoint,
            final C upperEndpoint) {
        if (lowerEndpoint == null || upperEndpoint == null) {
            throw new NullPointerException();
        }
        // Equal endpoints are accepted, so closed(3, 3) contains exactly 3.
        if (lowerEndpoint.compareTo(upperEndpoint) > 0) {
            throw new IllegalArgumentException("lowerBound must be <= upperBound");
        }
        return new Range<C>(lowerEndpoint, upperEndpoint, false, false);
    }

    /**
     * Get range that contains all values that are within two given values.
     *
     * @param lowerEndpoint lower boundary (not included)
     * @param upperEndpoint upper boundary (included)
     * @return the openClosed range
     * @throws IllegalArgumentException if {@code lowerEndpoint > upperEndpoint}
     */
    public static <C extends Comparable> Range<C> openClosed(final C lowerEndpoint,
            final C upperEndpoint) {
        if (lowerEndpoint == null || upperEndpoint == null) {
            throw new NullPointerException();
        }
        // openClosed(3, 3) is accepted and gives (3, 3], which contains no value and which isEmpty
        // reports as empty.
        if (lowerEndpoint.compareTo(upperEndpoint) > 0) {
            throw new IllegalArgumentException("lowerBound must be <= upperBound");
        }
        return new Range<C>(lowerEndpoint, upperEndpoint, true, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Range)) {
            return false;
        } else {
            final Range<?> other = (Range<?>) obj;
            // Comparing the flag first means all() never equals a bounded range, even when the
            // remaining fields match.
            if (unbounded != other.isUnbounded()) {
                return false;
            }
            return Objects.equals(lower, other.lower)
                    && Objects.equals(upper, other.upper)
                    && lowerOpen == other.isLowerOpen()
                    && upperOpen == other.isUpperOpen();
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(unbounded, lower, upper, lowerOpen, upperOpen);
    }

    /**
     * Checks if value is within range.
     *
     * @param value value
     * @return true if value is within range
     */
    @SuppressWarnings("unchecked")
    public boolean contains(final C value) {
        // null is never contained, even in an unbounded range.
        if (value == null) {
            return false;
        } else if (unbounded) {
            return true;
        } else {
            if (lower != null) {
                // An open bound excludes only the endpoint itself; lower values fail the next
                // comparison. For (2, 5], 2 is rejected here and 1 below.
                if (lowerOpen && value.compareTo(lower) == 0) {
                    return false;
                } else if (value.compareTo(lower) < 0) {
                    return false;
                }
            }
            if (upper != null) {
                if (upperOpen && value.compareTo(upper) == 0) {
                    return false;
                } else if (value.compareTo(upper) > 0) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns the lower boundary of the range or null if not present.
     *
     * @return the one endpoint
     */
    public C lowerEndpoint() {
        return this.lower;
    }

    /**
     * Returns the upper boundary of the range or null if not present.
     *
     * @return the one endpoint
     */
    public C upperEndpoint() {
        return this.upper;
    }

    /**
     * Checks if range is not closed.
     *
     * @return true if range is unbounded
     */
    public boolean isUnbounded() {
        return this.unbounded;
    }

    /**
     * Checks if range has lower bound.
     *
     * @return true if has lower bound
     */
    public boolean hasLowerBound() {
        return this.lower != null;
    }

    /**
     * Checks if range has upper bound.
     *
     * @return true if has upper bound
     */
    public boolean hasUpperBound() {
        return this.upper != null;
    }

    /**
     * Get range within which all values have both the boundary of this range, and the boundary of the connecting range.
     *
     * @param connectedRange connecting range
     * @return intersect range or null if such values do not exist
     */
    @SuppressWarnings("unchecked")
    public Range<C> intersect(final Range<C> connectedRange) {
        // Disconnected ranges give null rather than an empty range. Ranges that touch at one point
        // are connected: [1, 3] and (3, 5] give (3, 3], which isEmpty reports as empty.
        if (!isConnected(connectedRange)) {
            return null;
        }
        final Range<C> left;
        {
            // The larger lower bound wins. On a tie the result is open if either lower bound is
            // open, because an open bound on this range keeps this range and otherwise the other
            // range's flag is used.
            final boolean takeLeft;
            if (hasLowerBound() && connectedRange.hasLowerBound()) {
                if (Objects.equals(this.lower, connectedRange.lowerEndpoint())) {
                    takeLeft = lowerOpen;
                } else {
                    takeLeft = this.lower.compareTo(connectedRange.lowerEndpoint()) > 0;
                }
            } else {
                // When at most one range has a lower bound, the bounded side is taken; when
                // neither has one, the result stays unlimited below.
                takeLeft = hasLowerBound();
            }
            if (takeLeft) {
                left = this;
            } else {
                left = connectedRange;
            }
        }
        final Range<C> right;
        {
            // Mirrors the lower side: the smaller upper bound wins, and on a tie the result is
            // open if either upper bound is open.
            final boolean takeRight;
            if (hasUpperBound() && connectedRange.hasUpperBound()) {
                if (Objects.equals(this.upper, connectedRange.upperEndpoint())) {
                    takeRight = upperOpen;
                } else {
                    takeRight = this.upper.compareTo(connectedRange.upperEndpoint()) < 0;
                }
            } else {
                takeRight = hasUpperBound();
            }
            if (takeRight) {
                right = this;
            } else {
                right = connectedRange;
            }
        }
        // The result is never flagged unbounded, even when both chosen endpoints are null.
        return new Range<>(left.lowerEndpoint(), right.upperEndpoint(),
                left.isLowerOpen(), right.isUpperOpen());
    }

    /**
     * Checks if specified range can be taken along with this, so there is no "hole" between them.
     *
     * @param connectedRange range to check
     * @return true if ranges can be connected
     */
    @SuppressWarnings("unchecked")
    public boolean isConnected(final Range<C> connectedRange) {
        // True when neither range's lower bound exceeds the other's upper bound; a missing bound
        // counts as no limit. Open flags are ignored, so [1, 3) and (3, 5] count as connected.
        return (!this.hasLowerBound() || !connectedRange.hasUpperBound()
                || this.lower.compareTo(connectedRange.upperEndpoint()) <= 0)
                && (!this.hasUpperBound() || !connectedRange.hasLowerBound()
                || connectedRange.lowerEndpoint().compareTo(this.upper) <= 0);
    }

    /**
     * Checks if this is an empty range.
     *
     * @return true if range is empty
     */
    public boolean isEmpty() {
        // Only a single-point range with at least one open end counts as empty; all() never does.
        return !this.unbounded
                && Objects.equals(this.lower, this.upper)
                && (this.lowerOpen || this.upperOpen);
    }

    /**
     * Checks if lower bound is open (not included).
     *
     * @return true if lower bound is open
     */
    public boolean isLowerOpen() {
        return this.lowerOpen;
    }

    /**
     * Checks if upper bound is open (not included).
     *
     * @return true if upper bound is open
     */
    public boolean isUpperOpen() {
        return this.upperOpen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // A missing endpoint prints as null, so atLeast(5) gives "[5, null]".
        if (this.unbounded) {
            return "[*]";
        } else {
            String result = "";
            if (this.lowerOpen) {
                result += "(";
            } else {
                result += "[";
            }
            result += this.lower;
            result += ", ";
            result += this.upper;
            if (this.upperOpen) {
                result += ")";
            } else {
                result += "]";
            }
            return result;
        }
    }

    /**
     * Raw types let ORDERING call compareTo between Range<?> instances whose value type is not
     * known at compile time.
     */
    public static Comparable lowerOf(final Range range) {
        return range.lower;
    }

    public static Comparable upperOf(final Range range) {
        return range.upper;
    }
}
