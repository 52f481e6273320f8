/*
 * Compiles Joda-Time style patterns such as "yyyy-MM-dd" into DateTimeFormatter objects and shares
 * them through a static map. parsePattern looks the pattern up and, on a miss, has applyPattern
 * split it with parseToken into letter runs and quoted literals, turning each token and its length
 * into a DateTimeFormatterBuilder call. Year fields use isSimplePattern to peek at the following
 * token.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Parses date-time patterns into builder calls and caches the compiled results.
 */
public class PatternCache {

    /**
     * Shared across threads and keyed by the exact pattern text, so patterns that differ only in
     * spacing or quoting are compiled and stored separately.
     */
    public static final ConcurrentHashMap<String, DateTimeFormatter> patternCache =
            new ConcurrentHashMap<>();

    public static final AtomicReferenceArray<DateTimeFormatter> cachedPatterns = new AtomicReferenceArray<>(25);

    public static DateTimeFormatter parsePattern(String pattern) {
        if (pattern == null || pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification");
        }
        ConcurrentHashMap<String, DateTimeFormatter> internalPatternCache = patternCache;
        DateTimeFormatter compiledPattern = internalPatternCache.get(pattern);
        if (compiledPattern == null) {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            applyPattern(builder, pattern);
            compiledPattern = builder.toFormatter();
            // At 500 entries new patterns are still compiled and returned but not stored; the size
            // check and insert are separate steps, so concurrent callers can pass the limit
            // slightly.
            if (internalPatternCache.size() < 500) {
                // putIfAbsent keeps whichever formatter was stored first and this caller returns
                // that one, so callers share one instance per cached pattern.
                DateTimeFormatter oldPattern = internalPatternCache.putIfAbsent(pattern, compiledPattern);
                if (oldPattern != null) {
                    compiledPattern = oldPattern;
                }
            }
        }
        return compiledPattern;
    }

    public static DateTimeFormatter parseCached(String pattern) {
        return parsePattern(pattern);

    }

    /**
     * Tells whether the token is a field printed as a number.
     */
    public static boolean isSimplePattern(String pattern) {
        int len = pattern.length();

        switch (len) {
            case 0:
                return false;
            default:
                // Literal tokens from parseToken start with a quote, so they never count as
                // numeric.
                switch (pattern.charAt(0)) {
                    case 'C':
                    case 'D':
                    case 'W':
                    case 'h':
                    case 's':
                    case 'H':
                    case 'd':
                    case 'y':
                    case 'Y':
                    case 'S':
                    case 'm':
                    case 'x':
                    case 'w':
                    case 'k':
                    case 'K':
                    case 'e':
                    case 'c':
                    case 'F':
                        return true;
                    case 'M':
                        // MMM and longer are month names
                        return len <= 2;
                    default:
                        return false;
                }
        }
    }

    public static void applyPattern(DateTimeFormatterBuilder plan, String pattern) {
        int len = pattern.length();
        int[] pos = new int[1];
        // parseToken leaves pos[0] on the token's last character, so the next token starts one
        // past it; "yyyy-MM-dd" gives the tokens yyyy, '-, MM, '-, dd, which become year, literal,
        // month, literal and day.
        for (int i = 0; i < len; i = pos[0] + 1) {
            pos[0] = i;
            String tok = parseToken(pattern, pos);
            int count = tok.length();
            if (count == 0) {
                break;
            }
            switch (tok.charAt(0)) {
                case 'G':
                    plan.appendEraText();
                    break;
                case 'C':
                    plan.appendCenturyOfEra(count, count);
                    break;
                case 'M':
                    // M and MM give numbers padded to that width, MMM the short month name and
                    // four or more letters the full name.
                    if (count >= 3) {
                        if (count >= 4) {
                            plan.appendMonthOfYearText();
                        } else {
                            plan.appendMonthOfYearShortText();
                        }
                    } else {
                        plan.appendMonthOfYear(count);
                    }
                    break;
                case 'D':
                    plan.appendDayOfYear(count);
                    break;
                case 'd':
                    plan.appendDayOfMonth(count);
                    break;
                case 'e':
                    plan.appendDayOfWeek(count);
                    break;
                case 'E':
                    if (count >= 4) {
                        plan.appendDayOfWeekText();
                    } else {
                        plan.appendDayOfWeekShortText();
                    }
                    break;
                case 'a':
                    plan.appendHalfdayOfDayText();
                    break;
                case 'H':
                    plan.appendHourOfDay(count);
                    break;
                case 'k':
                    plan.appendClockhourOfDay(count);
                    break;
                case 'K':
                    plan.appendHourOfHalfday(count);
                    break;
                case 'h':
                    plan.appendClockhourOfHalfday(count);
                    break;
                case 'm':
                    plan.appendMinuteOfHour(count);
                    break;
                case 's':
                    plan.appendSecondOfMinute(count);
                    break;
                case 'S':
                    plan.appendFractionOfSecond(count, count);
                    break;
                case 'z':
                    if (count >= 4) {
                        plan.appendTimeZoneName();
                    } else {
                        plan.appendTimeZoneShortName(null);
                    }
                    break;
                case 'Z':
                    // Z prints the offset without a separator, ZZ with one, and three or more
                    // letters the zone id; when parsing, "Z" is accepted for a zero offset.
                    if (count == 1) {
                        plan.appendTimeZoneOffset(null, "Z", false, 2, 2);
                    } else if (count == 2) {
                        plan.appendTimeZoneOffset(null, "Z", true, 2, 2);
                    } else {
                        plan.appendTimeZoneId();
                    }
                    break;
                case 'w':
                    plan.appendWeekOfWeekyear(count);
                    break;
                case 'x':
                    if (count == 2) {
                        boolean eager = false;
                        if (pos[0] + 1 < len) {
                            pos[0] += 1;
                            eager = !isSimplePattern(parseToken(pattern, pos));
                            pos[0] -= 1;
                        } else {
                            eager = true;
                        }
                        plan.appendTwoDigitWeekyear(new DateTime().getWeekyear() - 30, eager);
                    } else {
                        int ey = 9;
                        if (pos[0] + 1 < len) {
                            pos[0] += 1;
                            ey = isSimplePattern(parseToken(pattern, pos)) ? count : 9;
                            pos[0] -= 1;
                        }
                        plan.appendWeekyear(count, ey);
                    }
                    break;
                case 'y':
                case 'Y':
                    // Y selects year of era and y the signed year; both share the width rules
                    // below.
                    boolean yearOfEra = tok.charAt(0) == 'Y';
                    // For yy the pivot is the current year minus 30, read from the clock when the
                    // pattern is compiled, so a cached formatter keeps that pivot. The flag is
                    // true at the end of the pattern or when the next token is not numeric.
                    if (count == 2) {
                        boolean eager = false;
                        if (pos[0] + 1 < len) {
                            pos[0] += 1;
                            eager = !isSimplePattern(parseToken(pattern, pos));
                            pos[0] -= 1;
                        } else {
                            eager = true;
                        }
                        plan.appendTwoDigitYear(new DateTime().getYear() - 30, eager);
                    } else {
                        // Nine is the default maximum width; it drops to the token length only
                        // when the next token is a number field, so in "yyyyMMdd" the year reads
                        // exactly four digits before the month, while "yyyy-MM" leaves it open.
                        int ey = 9;
                        if (pos[0] + 1 < len) {
                            pos[0] += 1;
                            ey = isSimplePattern(parseToken(pattern, pos)) ? count : 9;
                            pos[0] -= 1;
                        }
                        if (yearOfEra) {
                            plan.appendYearOfEra(count, ey);
                        } else {
                            plan.appendYear(count, ey);
                        }
                    }
                    break;
                // Literal tokens carry a leading quote added by parseToken, which is dropped here;
                // a single remaining character is appended as a char.
                case '\'':
                    String s = tok.substring(1);
                    if (s.length() == 1) {
                        plan.appendLiteral(s.charAt(0));
                    } else {
                        plan.appendLiteral(new String(s));
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Illegal pattern component: " + tok);

            }
        }
    }

    /**
     * Reads one token starting at posArray[0], which must be a valid index, and writes back the
     * index where it stopped.
     */
    public static String parseToken(String pattern, int[] posArray) {
        StringBuilder buf = new StringBuilder();
        boolean inside = false;
        int i = posArray[0];
        int length = pattern.length();
        char first = pattern.charAt(i);
        // A letter starts a run of that same letter only, so "yyMM" yields yy and then MM.
        if (first >= 'A' && first <= 'Z' || first >= 'a' && first <= 'z') {
            buf.append(first);
            while (i + 1 < length) {
                char c = pattern.charAt(i + 1);
                if (c == first) {
                    buf.append(first);
                    ++i;
                } else {
                    break;
                }
            }
        } else {
            // Anything else becomes a literal token marked by a leading quote; it runs until an
            // unquoted letter, and text between single quotes is copied as is, letters included.
            buf.append('\'');
            while (i < length) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    // '' is treated as escaped '
                    if (i + 1 < length && pattern.charAt(i + 1) == c) {
                        buf.append(c);
                        ++i;
                    } else {
                        // An unmatched quote toggles quoting and is not copied; for "'at'" the
                        // token is "'at" and the loop stops at the pattern's end.
                        inside = !inside;
                    }
                } else if (!inside && (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z')) {
                    // Steps back so the caller, adding one, resumes on this letter; for "-dd" the
                    // token is "'-" with posArray[0] left at 0.
                    --i;
                    break;
                } else {
                    buf.append(c);
                }
                ++i;
            }
        }
        posArray[0] = i;
        return buf.toString();
    }
}
