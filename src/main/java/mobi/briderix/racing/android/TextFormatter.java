/*
 * Fills {n} placeholders in a pattern with stored arguments and writes the result into one reused
 * StringBuilder. Callers store values by index in the int, long, float or object maps, through a
 * set*Argument method or a formatWith* helper, and may attach a ValueFormat per index with
 * setFormatter. buildResult and formatWithObjects run applyPattern, which copies the pattern text,
 * turns {{ into one brace and sends each placeholder through appendArgument to a typed append
 * method; afterwards they clear the arguments. ValueFormat renders numbers with an optional sign,
 * rounded fraction digits, integer truncation, zero padding and digit grouping.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.StringBuilder;

public class TextFormatter {
    /**
     * Number rendering settings for one argument. Every setter except setShowPlus returns this, so
     * calls can be chained.
     */
    public static class ValueFormat {
        /**
         * Number of digits per group, counted from the right. Zero or a negative value turns
         * grouping off.
         */
        public int groupingSize;
        public int maxFractionDigits = 4;
        /**
         * intDigits keeps only that many low digits, for counts of 1 to 9. padding zero-pads the
         * integer part to that width. At -1 neither has any effect.
         */
        public int intDigits = -1, padding = -1;
        public String decimalSeparator = ".", groupSeparator = " ";
        /**
         * The fraction is filled with zeros up to this many digits, even when it rounds to
         * nothing. At -1 no zeros are added.
         */
        public int minFractionDigits = -1;
        public boolean showPlus = false;

        /**
         * Zero gets no sign even when showPlus is set. A negative value is written as '-' followed
         * by its magnitude.
         */
        public void appendFloatValue(StringBuilder sb, float val) {
            if (val > 0 && showPlus)
                sb.append('+');
            if (val < 0) {
                sb.append('-');
                val = -val;
            }
            appendFractional(sb, val);
        }

        public void appendIntValue(StringBuilder sb, int val) {
            if (val > 0 && showPlus)
                sb.append('+');
            if (val < 0) {
                sb.append('-');
                val = -val;
            }
            appendIntegral(sb, val);
        }

        public final void appendFractional(StringBuilder sb, float val) {
            // appendFloatValue has already stripped the sign, so val is non-negative here. The
            // floor gives the integer part.
            final int integ = MathUtils.floorPositive(val);
            // With no fraction digits the value is truncated, not rounded, so 2.7 prints as 2.
            if (this.maxFractionDigits <= 0) {
                appendGrouped(sb, integ);
                return;
            }
            final float fracf = val - integ;
            int multiplier;
            // multiplier is 10 to the power maxFractionDigits, capped at 10^9 because 10^10 does
            // not fit in an int.
            switch (this.maxFractionDigits) {
                case 1:
                    multiplier = 10;
                    break;
                case 2:
                    multiplier = 100;
                    break;
                case 3:
                    multiplier = 1000;
                    break;
                case 4:
                    multiplier = 10000;
                    break;
                case 5:
                    multiplier = 100000;
                    break;
                case 6:
                    multiplier = 1000000;
                    break;
                case 7:
                    multiplier = 10000000;
                    break;
                case 8:
                    multiplier = 100000000;
                    break;
                default:
                    multiplier = 1000000000;
            }
            // Rounds the fraction to a whole number of units. With two digits, 2.999 gives fr =
            // round(99.9) = 100, and the carry below turns that into 3 with fr 0.
            int ic = integ, fr = MathUtils.round(fracf * multiplier);
            // rounding carried the fraction over into the integral part
            if (fr >= multiplier) {
                ic++;
                fr -= multiplier;
            }
            int lastDigits = 0;
            // Strips trailing zeros and counts them so they are not printed. For 1.5 with four
            // digits, fr 5000 becomes 5 with lastDigits 3.
            while (fr > 0 && fr % 10 == 0) {
                fr = fr / 10;
                lastDigits++;
            }

            appendGrouped(sb, ic);
            // The separator is written only for a nonzero fraction or when a minimum number of
            // fraction digits is requested.
            if (fr > 0 || minFractionDigits > 0) {
                sb.append(decimalSeparator);
                int l = sb.length;
                // The fraction is zero-padded to the remaining width, which restores its leading
                // zeros. For 1.05 with four digits, fr 5 at width 2 is written as 05.
                if (fr > 0)
                    sb.append(fr, Math.min(maxFractionDigits, 9) - lastDigits);
                // diff counts the fraction digits written so far, and the loop tops them up with
                // zeros to minFractionDigits.
                int diff = sb.length - l;
                for (int i = 0; i < minFractionDigits - diff; i++)
                    sb.append('0');
            }
        }

        public final void appendIntegral(StringBuilder sb, int val) {
            appendGrouped(sb, val);
        }

        /**
         * For -1, or any count outside 1 to 9, val is returned unchanged. For example, 12345 with
         * 3 digits gives 345.
         */
        public final int truncateToDigits(int val, int digits) {
            // keeps only the given number of low digits, without any allocations
            if (digits == 1)
                val %= 10;
            else if (digits == 2)
                val %= 100;
            else if (digits == 3)
                val %= 1000;
            else if (digits == 4)
                val %= 10000;
            else if (digits == 5)
                val %= 100000;
            else if (digits == 6)
                val %= 1000000;
            else if (digits == 7)
                val %= 10000000;
            else if (digits == 8)
                val %= 100000000;
            else if (digits == 9)
                val %= 1000000000;
            return val;
        }

        public ValueFormat setGroupingSize(int groupingSize) {
            this.groupingSize = groupingSize;
            return this;
        }

        public ValueFormat setMaxFractionDigits(int maxFractionDigits) {
            this.maxFractionDigits = maxFractionDigits;
            return this;
        }

        public ValueFormat setIntDigits(int intDigits) {
            this.intDigits = intDigits;
            return this;
        }

        public ValueFormat setMinFractionDigits(int minFractionDigits) {
            this.minFractionDigits = minFractionDigits;
            return this;
        }

        public ValueFormat setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Unlike the other setters this one returns nothing, so a chain cannot continue past it.
         */
        public void setShowPlus(boolean showPlus) {
            this.showPlus = showPlus;
        }

        public final void appendGrouped(StringBuilder sb, int val) {
            // l marks where the digits begin, so a sign written earlier is not counted as a digit
            // when grouping.
            int l = sb.length;
            sb.append(truncateToDigits(val, intDigits), padding);
            if (groupingSize <= 0 || groupSeparator == null)
                return;
            int end = sb.length;
            int diff = end - l, p = 1;
            // Separators are inserted right to left at fixed offsets from the original end. Each
            // one lands left of the one before, so earlier insertions do not shift later
            // positions. With size 3, 1234567 becomes 1234 567 and then 1 234 567.
            while (diff > groupingSize) {
                sb.insert(end - groupingSize * p, groupSeparator);
                p++;
                diff -= groupingSize;
            }
        }
    }

    /**
     * Holds a ValueFormat for each placeholder index. Unlike the argument maps, it survives
     * clearArguments, so a format set once applies to every later build.
     */
    public IntMap<ValueFormat> formatters;
    /**
     * Argument values are kept in one map per type, keyed by placeholder index, and are emptied
     * after each build.
     */
    public IntMap<Object> objectArgs;
    public String pattern;
    public IntIntMap intArgs;
    public IntLongMap longArgs;
    public IntFloatMap floatArgs;
    /**
     * A single output buffer reused by every build. Callers receive this same instance, so its
     * text is replaced on the next format call.
     */
    public StringBuilder builder = new StringBuilder();

    public TextFormatter(String pattern) {
        this.pattern = pattern;
        this.formatters = new IntMap<>();
        this.objectArgs = new IntMap<>();
        this.intArgs = new IntIntMap();
        this.longArgs = new IntLongMap();
        this.floatArgs = new IntFloatMap();
    }

    /**
     * Performs the actual arguments substitution.
     *
     * @param index Index of the argument to be inserted
     */
    public final void appendArgument(int index) {
        // The maps are checked in the order int, float, long, object, so an index set in more than
        // one map takes the first match. With no formatter for the index, the value is appended
        // unformatted.
        if (intArgs.containsKey(index)) {
            appendInt(intArgs.get(index, 0), this.formatters.get(index));
        } else if (floatArgs.containsKey(index)) {
            appendFloat(floatArgs.get(index, 0), this.formatters.get(index));
        } else if (longArgs.containsKey(index)) {
            appendLong(longArgs.get(index, 0), this.formatters.get(index));
        } else {
            // An index whose stored object is null reaches appendObject, which writes the text
            // null.
            appendObject(objectArgs.get(index), this.formatters.get(index));
        }
    }

    /**
     * Integer, Long and Float objects use the formatter just as their primitive forms do. Double
     * and all other objects ignore it.
     */
    public final void appendObject(Object val, ValueFormat formatter) {
        if (val == null)
            builder.append("null");
        else if (val instanceof String)
            builder.append((String) val);
        else if (val instanceof CharSequence)
            builder.append((CharSequence) val);
        else if (val instanceof Integer)
            appendInt((Integer) val, formatter);
        else if (val instanceof Long)
            appendLong((Long) val, formatter);
        else if (val instanceof Float)
            appendFloat((Float) val, formatter);
        else if (val instanceof Double)
            builder.append(((Double) val).doubleValue());
        else
            builder.append(val);
    }

    public final void appendFloat(float value, ValueFormat formatter) {
        if (formatter != null)
            formatter.appendFloatValue(builder, value);
        else
            builder.append(value);
    }

    public final void appendInt(int value, ValueFormat formatter) {
        if (formatter != null)
            formatter.appendIntValue(builder, value);
        else
            builder.append(value);
    }

    public final void appendLong(long value, ValueFormat formatter) {
        // formatted longs go through the float formatting
        if (formatter != null)
            formatter.appendFloatValue(builder, value);
        else
            builder.append(value);
    }

    public final void clearArguments() {
        this.objectArgs.clear();
        this.intArgs.clear();
        this.floatArgs.clear();
        this.longArgs.clear();
    }

    /**
     * The pattern is applied before the arguments are cleared, because applyPattern reads them.
     * Clearing afterwards means each build starts from empty argument maps.
     */
    public StringBuilder buildResult() {
        applyPattern(this.builder);
        clearArguments();
        return this.builder;
    }

    public StringBuilder formatWithFloat(float val) {
        floatArgs.put(0, val);
        return buildResult();
    }

    public StringBuilder formatWithInt(int val) {
        intArgs.put(0, val);
        return buildResult();
    }

    public StringBuilder formatWithIntPair(int val1, int val2) {
        intArgs.put(0, val1);
        intArgs.put(1, val2);
        return buildResult();
    }

    public StringBuilder formatWithIntTriple(int val1, int val2, int val3) {
        intArgs.put(0, val1);
        intArgs.put(1, val2);
        intArgs.put(2, val3);
        return buildResult();
    }

    public StringBuilder formatWithLong(long val){
        longArgs.put(0,val);
        return buildResult();
    }

    public StringBuilder formatWithLongTriple(long val1, long val2, long val3) {
        longArgs.put(0, val1);
        longArgs.put(1, val2);
        longArgs.put(2, val3);
        return buildResult();
    }

    public StringBuilder formatWithObject(Object val) {
        objectArgs.put(0, val);
        return buildResult();
    }

    public StringBuilder formatWithObjectPair(Object val1, Object val2) {
        objectArgs.put(0, val1);
        objectArgs.put(1, val2);
        return buildResult();
    }

    /**
     * The two-argument form callers name format: ints are stored as formatWithIntPair stores them,
     * anything else as formatWithObjectPair does.
     */
    public StringBuilder format(int val1, int val2) {
        return formatWithIntPair(val1, val2);
    }

    public StringBuilder format(Object val1, Object val2) {
        return formatWithObjectPair(val1, val2);
    }

    public StringBuilder formatWithObjectTriple(Object val1, Object val2, Object val3) {
        objectArgs.put(0, val1);
        objectArgs.put(1, val2);
        objectArgs.put(2, val3);
        return buildResult();
    }

    /**
     * Puts the objects at indexes 0 upward, then builds exactly as buildResult does.
     */
    public StringBuilder formatWithObjects(Object... objects) {
        for (int i = 0; i < objects.length; i++)
            objectArgs.put(i, objects[i]);
        applyPattern(this.builder);
        clearArguments();
        return this.builder;
    }

    public void setFormatter(int argument, ValueFormat formatter) {
        this.formatters.put(argument, formatter);
    }

    public TextFormatter setIntArgument(int index, int val) {
        this.intArgs.put(index, val);
        return this;
    }

    public TextFormatter setLongArgument(int index, long val) {
        this.longArgs.put(index, val);
        return this;
    }

    public TextFormatter setStringArgument(int index, String arg) {
        this.objectArgs.put(index, arg);
        return this;
    }

    /**
     * Clears <code>out</code> and writes the <code>pattern</code> into it, substituting values for any placeholder.
     *
     * @param out string builder to receive the output
     */
    public final void applyPattern(StringBuilder out) {
        // Resets the buffer first so it never carries text from an earlier build.
        out.setLength(0);
        int lastSub = -1; // argument index being parsed, -1 outside a placeholder
        final int l = pattern.length();
        for (int i = 0; i < l; i++) {
            final int c = pattern.charAt(i);
            // Inside a placeholder, only digits and a closing brace are accepted.
            if (lastSub >= 0) {
                if (c == '}') { // we're in an argument's placeholder and have its end
                    // A placeholder whose index has no value in any map throws an exception
                    // instead of printing empty text.
                    if (objectArgs.containsKey(lastSub) || intArgs.containsKey(lastSub)
                            || floatArgs.containsKey(lastSub) || longArgs.containsKey(lastSub)) {
                        // An empty {} parses as index 0. This check rejects it when argument 0
                        // exists; otherwise the bounds error in the else branch is thrown.
                        if (pattern.charAt(i - 1) == '{')
                            throw new IllegalArgumentException("Missing argument index after a left curly brace");
                        // fill in the argument, if it exists
                        appendArgument(lastSub);
                        lastSub = -1; // prepare for a new argument to be parsed
                    } else
                        throw new IllegalArgumentException("Argument index out of bounds: " + lastSub);
                } else if (c >= '0' && c <= '9') {
                    // we have more digits in the index, multiply by one order
                    // FIXME this can lead to overflow
                    int v = c - '0';
                    // Digits accumulate from left to right: {12} gives 1 and then 1*10+2 = 12.
                    lastSub = lastSub * 10 + v;
                } else // some other character? not good
                    throw new IllegalArgumentException("Unexpected '" + (char) c + "' while parsing argument index");
            } else if (c == '{') {
                // start of a placeholder, unless escaped as "{{"
                final int nextI = i + 1;
                // A second brace marks an escaped {{, which produces one literal brace. A lone }
                // outside a placeholder is copied as ordinary text.
                if (nextI < l && pattern.charAt(nextI) == '{') {
                    // assume it was an escaped curly brace
                    out.append((char) c);
                    // Skips the second brace; the loop increment then moves past it.
                    i = nextI;
                } else
                    lastSub = 0;
            } else // not a curly brace? just a regular character
                out.append((char) c);
        }
        // A pattern that ends inside a placeholder, such as a {1, is rejected.
        if (lastSub >= 0)
            throw new IllegalArgumentException("Unmatched braces in the pattern.");
    }
}
