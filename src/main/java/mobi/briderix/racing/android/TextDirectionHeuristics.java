/*
 * Supplies ready-made Android TextDirectionHeuristic objects. BaseHeuristic checks the text range,
 * then asks its TextDirectionAlgorithm for one of three codes; RTL and LTR decide directly, while
 * an undecided result, or a missing algorithm, falls back to the subclass's default direction.
 * FirstStrongAlgorithm takes the first strong character, AnyStrongAlgorithm looks for any
 * character of a preferred direction, and LocaleHeuristic uses the default locale's layout
 * direction. The public constants pair these algorithms with fixed defaults.
 */
package mobi.briderix.racing.android;

import android.text.TextDirectionHeuristic;
import android.view.View;

import java.util.Locale;

/**
 * Commonly used heuristics for text direction.
 *
 * @see TextDirectionHeuristic
 */
public final class TextDirectionHeuristics {
    // Direction codes produced by the algorithms
    private static final int TEXT_DIRECTION_RTL = 0;
    private static final int TEXT_DIRECTION_LTR = 1;
    private static final int TEXT_DIRECTION_FIRST_STRONG = 2;

    public interface TextDirectionAlgorithm {
        /**
         * Returns the direction code (RTL, LTR or undecided) of the range of text.
         */
        int resolveDirection(CharSequence charSequence, int start, int count);
    }
    public abstract static class BaseHeuristic implements TextDirectionHeuristic {
        public final TextDirectionAlgorithm algorithm;
        public BaseHeuristic(TextDirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public boolean isRtl(CharSequence charSequence, int start, int count) {
            // The range check subtracts instead of adding, so a large start plus count cannot
            // overflow; length 5, start 3, count 3 gives 5 - 3 = 2 < 3 and throws.
            if (charSequence == null || start < 0 || count < 0
                    || charSequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            // With no algorithm the text is validated but never scanned.
            if (algorithm == null) {
                return isDefaultRtl();
            }
            return resolveRtl(charSequence, start, count);
        }

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            return isRtl(java.nio.CharBuffer.wrap(array), start, count);
        }

        public final boolean resolveRtl(CharSequence charSequence, int start, int count) {
            switch (algorithm.resolveDirection(charSequence, start, count)) {
                case TEXT_DIRECTION_LTR:
                    return false;

                case TEXT_DIRECTION_RTL:
                    return true;

                // Any code other than LTR or RTL also ends up here, since the default label falls
                // into the undecided case.
                default: // Default to the default check.
                case TEXT_DIRECTION_FIRST_STRONG:
                    return isDefaultRtl();
            }
        }

        /**
         * Return if the stronger directionality is RTL, if the algorithm fails to find a strong
         * directionality.
         */
        public abstract boolean isDefaultRtl();
    }

    public static class AlgorithmHeuristic extends BaseHeuristic {
        public final boolean rtl;

        public AlgorithmHeuristic(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            this.rtl = defaultIsRtl;
        }

        @Override
        public boolean isDefaultRtl() {
            return rtl;
        }
    }

    public static class FirstStrongAlgorithm implements TextDirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        @Override
        public int resolveDirection(CharSequence charSequence, int start, int count) {
            int result = TEXT_DIRECTION_FIRST_STRONG;
            final int end = start + count;
            // The scan stops at the first character that classifies as strong; for "12 abc" the
            // digits and space stay undecided and 'a' gives LTR. An empty range stays undecided.
            for (int i = start; i < end && result == TEXT_DIRECTION_FIRST_STRONG; i++) {
                result = classifyDirectionality(Character.getDirectionality(charSequence.charAt(i)));
            }
            return result;
        }
    }

    public static int classifyDirectionality(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return TEXT_DIRECTION_LTR;

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return TEXT_DIRECTION_RTL;

            // Unlike classifyStrong, embedding and override marks count as strong here.
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return TEXT_DIRECTION_LTR;

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return TEXT_DIRECTION_RTL;

            default:
                return TEXT_DIRECTION_FIRST_STRONG;
        }
    }
    public static class AnyStrongAlgorithm implements TextDirectionAlgorithm {
        public static final AnyStrongAlgorithm ANY_STRONG_RTL = new AnyStrongAlgorithm(true);
        public final boolean defaultRtl;
        public AnyStrongAlgorithm(boolean defaultIsRtl) {
            this.defaultRtl = defaultIsRtl;
        }

        @Override
        public int resolveDirection(CharSequence charSequence, int start, int count) {
            final int end = start + count;
            boolean foundLtr = false;
            boolean foundRtl = false;
            // Example with defaultRtl true: "abc" has only LTR characters and yields LTR, the same
            // text plus any right-to-left letter yields RTL, and text with no strong character
            // stays undecided.
            for (int i = start; i < end; i++) {
                final int result = classifyStrong(Character.getDirectionality(charSequence.charAt(i)));
                switch (result) {
                    case TEXT_DIRECTION_LTR:
                        // Finding the preferred direction returns at once; finding the other one
                        // is only remembered and the scan goes on.
                        if (!defaultRtl) {
                            return TEXT_DIRECTION_LTR;
                        }
                        foundLtr = true;
                        break;
                    case TEXT_DIRECTION_RTL:
                        if (defaultRtl) {
                            return TEXT_DIRECTION_RTL;
                        }
                        foundRtl = true;
                        break;
                }
            }
            // Only the direction not looked for was found
            if (foundLtr || foundRtl) {
                return defaultRtl
                        ? TEXT_DIRECTION_LTR : TEXT_DIRECTION_RTL;
            }
            return TEXT_DIRECTION_FIRST_STRONG;
        }
    }

    public static int classifyStrong(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return TEXT_DIRECTION_LTR;

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return TEXT_DIRECTION_RTL;

            default:
                return TEXT_DIRECTION_FIRST_STRONG;
        }
    }
    public static class LocaleHeuristic extends BaseHeuristic {
        public static final LocaleHeuristic INSTANCE = new LocaleHeuristic();
        public LocaleHeuristic() {
            super(null);
        }
        @Override
        public boolean isDefaultRtl() {
            // The default locale is read on each call, so a change to it takes effect on the next
            // check.
            return LocaleUtils2.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
    }

    /**
     * These two never scan the text but still validate the range.
     */
    public static final TextDirectionHeuristic LTR = new AlgorithmHeuristic(null, false);
    public static final TextDirectionHeuristic RTL = new AlgorithmHeuristic(null, true);
    public static final TextDirectionHeuristic FIRST_STRONG_LTR =
            new AlgorithmHeuristic(FirstStrongAlgorithm.INSTANCE, false);
    public static final TextDirectionHeuristic FIRST_STRONG_RTL =
            new AlgorithmHeuristic(FirstStrongAlgorithm.INSTANCE, true);
    /**
     * Any RTL character makes this RTL, otherwise any LTR character makes it LTR; the false
     * default applies only to text with no strong characters.
     */
    public static final TextDirectionHeuristic ANY_STRONG_LTR =
            new AlgorithmHeuristic(AnyStrongAlgorithm.ANY_STRONG_RTL, false);
    public static final TextDirectionHeuristic LOCALE = LocaleHeuristic.INSTANCE;
}
