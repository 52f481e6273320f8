/*
 * Parses text into an Integer or Long in a given radix and returns null instead of throwing for
 * empty text, a lone sign, a non-digit or an out-of-range value. The digits are accumulated as a
 * negative number, so that the minimum value, which has no positive counterpart, can be reached.
 * The forms without a radix use radix 10.
 */
package mobi.briderix.racing.android;

public class NumberParsingKt extends NumberConversionsJvmKt {
    public static Integer toIntOrNull(String $this$toIntOrNull) {
        Checks2.checkParameterNotNull($this$toIntOrNull, "<this>");
        return NumberParsingKt.toIntOrNull($this$toIntOrNull, 10);
    }

    public static final Integer toIntOrNull(String $this$toIntOrNull, int radix) {
        Checks2.checkParameterNotNull($this$toIntOrNull, "<this>");
        CharDigits.checkRadix(radix);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        int start = 0;
        // Accumulation runs downward to limit: -Integer.MAX_VALUE for unsigned or '+' input, and
        // Integer.MIN_VALUE once '-' is seen.
        int limit = -2147483647;
        char firstChar = $this$toIntOrNull.charAt(0);
        // A first character below '0' is taken as a sign; only '-' and '+' are accepted, and a
        // sign with no digits after it gives null.
        if (Checks2.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
            } else {
                isNegative = true;
                limit = Integer.MIN_VALUE;
            }
            start = 1;
        }
        // -Integer.MAX_VALUE / 36, the bound for the largest radix
        int multmin = -59652323;
        int result = 0;
        for (int i = start; i < length; ++i) {
            int digit = CharDigits.digitOf($this$toIntOrNull.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // A result below multmin would overflow on multiplication. The first time the coarse
            // radix-36 bound is crossed, the exact bound limit / radix is computed and checked
            // again, and any later crossing fails at once; for radix 10 with no sign, multmin
            // becomes -214748364.
            if (result < multmin) {
                if (multmin == -59652323) {
                    multmin = limit / radix;
                    if (result < multmin) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            // After multiplying, subtracting the digit must not pass limit; for "2147483648",
            // -2147483640 < -2147483647 + 8, so it returns null, while with '-' the limit
            // -2147483648 + 8 passes and the result -2147483648 is returned.
            if ((result *= radix) < limit + digit) {
                return null;
            }
            result -= digit;
        }
        // A negative result is returned as is; otherwise it is negated, which cannot overflow,
        // because limit kept it at or above -MAX_VALUE.
        if (isNegative) {
            return result;
        }
        return -result;
    }

    public static Long toLongOrNull(String $this$toLongOrNull) {
        Checks2.checkParameterNotNull($this$toLongOrNull, "<this>");
        return NumberParsingKt.toLongOrNull($this$toLongOrNull, 10);
    }

    public static final Long toLongOrNull(String $this$toLongOrNull, int radix) {
        Checks2.checkParameterNotNull($this$toLongOrNull, "<this>");
        CharDigits.checkRadix(radix);
        int length = $this$toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        int start = 0;
        long limit = -9223372036854775807L;
        char firstChar = $this$toLongOrNull.charAt(0);
        if (Checks2.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
            } else {
                isNegative = true;
                limit = Long.MIN_VALUE;
            }
            start = 1;
        }
        int radix2 = radix;
        long limit2 = limit;
        // -Long.MAX_VALUE / 36, the bound for the largest radix
        long multmin = -256204778801521550L;
        long result = 0L;
        for (int i = start; i < length; ++i) {
            int digit = CharDigits.digitOf($this$toLongOrNull.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < multmin) {
                if (multmin == -256204778801521550L) {
                    multmin = limit2 / (long)radix2;
                    if (result < multmin) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            // This applies the same two overflow checks as toIntOrNull, in long arithmetic.
            if ((result *= (long)radix) < limit2 + (long)(digit)) {
                return null;
            }
            result -= (long)(digit);
        }
        if (isNegative) {
            return result;
        }
        return -result;
    }
}
