/*
 * Builds a fixed set of pattern formatters once, as static fields of Patterns2, by composing small
 * pieces: literals such as '-', ':', '.', 'T' and "-W", numeric fields, offset ids and alternative
 * branches. Each buildX method returns its field when it is already set, and otherwise builds a
 * new formatter. Class initialization assigns the fields top to bottom, so a builder reuses every
 * piece declared above it and builds a fresh object for any piece declared below it.
 * FormatPatterns exposes six fields through numbered getters, with the sixth also serving as the
 * default. Those getters read fields directly, so declaration order decides whether they see a
 * value.
 */
package mobi.briderix.racing.android;

/**
 * The numbered getters only read Patterns2 fields. The first access to any of them initializes
 * Patterns2, which builds every formatter in one pass.
 */
public class FormatPatterns {

    /**
     * STATIC FORMATTERS
     */
    public static PatternFormatter getDefaultFormat() {
        // Delegates to the sixth pattern, the dateTimeB field. Several builders inside Patterns2
        // call this method, so dateTimeB must be declared above every field whose builder uses it.
        return FormatPatterns.getSixthPattern();
    }

    public static PatternFormatter getFirstPattern(){
        // Returns the timeOffset field: the default format followed by dateTimeOffset.
        return Patterns2.getTimeOffset();
    }

    public static PatternFormatter getSecondPattern(){
        // Returns offsetTimeZone, a formatter made of two alternative branches that is built near
        // the end of initialization.
        return Patterns2.getOffsetTimeZone();
    }

    public static PatternFormatter getThirdPattern(){
        // Returns twoDigits, a single appendYearShort(2) piece.
        return Patterns2.getTwoDigits();
    }

    public static PatternFormatter getFourthPattern(){
        // Returns weekDateMixed, the strict form of the three-branch isoMixedD.
        return Patterns2.getWeekDateMixed();
    }

    public static PatternFormatter getFifthPattern(){
        // Returns weekDateB: digitsWidth4to9, then weekYear, then dashOne.
        return Patterns2.getWeekDateB();
    }

    public static PatternFormatter getSixthPattern(){
        // Returns dateTimeB: digits4to9, dashTwoDigits and dashNumber2, in that order.
        return Patterns2.getDateTimeB();
    }

    /**
     * Holder of the formatters, each built once when the class is initialized.
     */
    public static final class Patterns2 {

        /**
         * Field order carries meaning. Static initializers run top to bottom, so each builder sees
         * the fields above it already set and those below it still null. Example: dateTimeB, the
         * fifteenth field, reuses digits4to9, dashTwoDigits and dashNumber2 from the first three
         * lines instead of building new ones.
         */
        public static final PatternFormatter digits4to9 = FormatPatterns.Patterns2.buildDigits4to9();
        public static final PatternFormatter dashTwoDigits = FormatPatterns.Patterns2.buildDashTwoDigits();
        public static final PatternFormatter dashNumber2 = FormatPatterns.Patterns2.buildDashNumber2();
        public static final PatternFormatter digitsWidth4to9 = FormatPatterns.Patterns2.buildDigitsWidth4to9();
        public static final PatternFormatter weekYear = FormatPatterns.Patterns2.buildWeekYear();
        public static final PatternFormatter dashOne = FormatPatterns.Patterns2.buildDashOne();
        public static final PatternFormatter dashThree = FormatPatterns.Patterns2.buildDashThree();
        /**
         * twoDigits must stay above offsetDate, whose builder reads it through getThirdPattern
         * rather than a builder call. Moving it below would pass null to append.
         */
        public static final PatternFormatter twoDigits = FormatPatterns.Patterns2.buildTwoDigits();
        public static final PatternFormatter colonTwo = FormatPatterns.Patterns2.buildColonTwo();
        public static final PatternFormatter colonTwoE = FormatPatterns.Patterns2.buildColonTwoE();
        public static final PatternFormatter dotFraction = FormatPatterns.Patterns2.buildDotFraction();
        public static final PatternFormatter zoneZ = FormatPatterns.Patterns2.buildZoneZ();
        public static final PatternFormatter letterT = FormatPatterns.Patterns2.buildLetterT();
        public static final PatternFormatter dateTimeA = FormatPatterns.Patterns2.buildDateTimeA();
        /**
         * dateTimeB must stay above every field built from getDefaultFormat, because that getter
         * reads this field without building it: offsetDate, offsetDateHour, offsetDateMinute,
         * fullOffsetZ, offsetDateTimeZ, timeOffset and timeOffsetZ.
         */
        public static final PatternFormatter dateTimeB = FormatPatterns.Patterns2.buildDateTimeB();
        public static final PatternFormatter weekDateA = FormatPatterns.Patterns2.buildWeekDateA();
        /**
         * weekDateB likewise feeds offsetTime and offsetTimeZ through getFifthPattern, so it must
         * stay above both.
         */
        public static final PatternFormatter weekDateB = FormatPatterns.Patterns2.buildWeekDateB();
        public static final PatternFormatter dateHour = FormatPatterns.Patterns2.buildDateHour();
        public static final PatternFormatter dateHourMinute = FormatPatterns.Patterns2.buildDateHourMinute();
        public static final PatternFormatter fullTimeFrac = FormatPatterns.Patterns2.buildFullTimeFrac();
        public static final PatternFormatter fullTime = FormatPatterns.Patterns2.buildFullTime();
        public static final PatternFormatter offsetDate = FormatPatterns.Patterns2.buildOffsetDate();
        public static final PatternFormatter offsetDateHour = FormatPatterns.Patterns2.buildOffsetDateHour();
        public static final PatternFormatter offsetDateMinute = FormatPatterns.Patterns2.buildOffsetDateMinute();
        public static final PatternFormatter fullOffsetZ = FormatPatterns.Patterns2.buildFullOffsetZ();
        public static final PatternFormatter offsetDateTimeZ = FormatPatterns.Patterns2.buildOffsetDateTimeZ();
        /**
         * zonedDateTime and zonedDate come before dateTimeOffset and dateTimeOffsetZ, which wrap
         * them after a 'T' and so reuse these objects.
         */
        public static final PatternFormatter zonedDateTime = FormatPatterns.Patterns2.buildZonedDateTime();
        public static final PatternFormatter zonedDate = FormatPatterns.Patterns2.buildZonedDate();
        public static final PatternFormatter dateTimeOffset = FormatPatterns.Patterns2.buildDateTimeOffset();
        public static final PatternFormatter dateTimeOffsetZ = FormatPatterns.Patterns2.buildDateTimeOffsetZ();
        public static final PatternFormatter timeOffset = FormatPatterns.Patterns2.buildTimeOffset();
        public static final PatternFormatter timeOffsetZ = FormatPatterns.Patterns2.buildTimeOffsetZ();
        public static final PatternFormatter offsetTime = FormatPatterns.Patterns2.buildOffsetTime();
        public static final PatternFormatter offsetTimeZ = FormatPatterns.Patterns2.buildOffsetTimeZ();
        public static final PatternFormatter dateTimeMixed = FormatPatterns.Patterns2.buildDateTimeMixed();
        public static final PatternFormatter dateTimeMixedA = FormatPatterns.Patterns2.buildDateTimeMixedA();
        public static final PatternFormatter dateTimeMixedB = FormatPatterns.Patterns2.buildDateTimeMixedB();
        public static final PatternFormatter isoFull = FormatPatterns.Patterns2.buildIsoFull();
        /**
         * isoOrdinal and isoOrdinalB come before isoWeek and isoWeekB, which place them after a
         * 'T'.
         */
        public static final PatternFormatter isoOrdinal = FormatPatterns.Patterns2.buildIsoOrdinal();
        public static final PatternFormatter isoOrdinalB = FormatPatterns.Patterns2.buildIsoOrdinalB();
        public static final PatternFormatter isoWeek = FormatPatterns.Patterns2.buildIsoWeek();
        public static final PatternFormatter isoWeekB = FormatPatterns.Patterns2.buildIsoWeekB();
        public static final PatternFormatter isoWeekday = FormatPatterns.Patterns2.buildIsoWeekday();
        public static final PatternFormatter isoWeekdayB = FormatPatterns.Patterns2.buildIsoWeekdayB();
        public static final PatternFormatter isoYearWeek = FormatPatterns.Patterns2.buildIsoYearWeek();
        public static final PatternFormatter isoYearWeekB = FormatPatterns.Patterns2.buildIsoYearWeekB();
        public static final PatternFormatter isoYearDay = FormatPatterns.Patterns2.buildIsoYearDay();
        public static final PatternFormatter isoMixed = FormatPatterns.Patterns2.buildIsoMixed();
        public static final PatternFormatter isoMixedB = FormatPatterns.Patterns2.buildIsoMixedB();
        public static final PatternFormatter isoMixedC = FormatPatterns.Patterns2.buildIsoMixedC();
        /**
         * isoMixedD is set before isoZoned, weekDateMixed, zoneOffsetDate and offsetDateHourZ,
         * which all reuse this instance.
         */
        public static final PatternFormatter isoMixedD = FormatPatterns.Patterns2.buildIsoMixedD();
        public static final PatternFormatter isoFullZ = FormatPatterns.Patterns2.buildIsoFullZ();
        public static final PatternFormatter isoZoned = FormatPatterns.Patterns2.buildIsoZoned();
        public static final PatternFormatter weekDateMixed = FormatPatterns.Patterns2.buildWeekDateMixed();
        public static final PatternFormatter dateZoned = FormatPatterns.Patterns2.buildDateZoned();
        public static final PatternFormatter isoDateMixed = FormatPatterns.Patterns2.buildIsoDateMixed();
        /**
         * offsetTimeZone is declared above zoneOffsetDate, so its builder creates its own
         * zoneOffsetDate object. The field on the next line is then built again as a separate
         * object.
         */
        public static final PatternFormatter offsetTimeZone = FormatPatterns.Patterns2.buildOffsetTimeZone();
        public static final PatternFormatter zoneOffsetDate = FormatPatterns.Patterns2.buildZoneOffsetDate();

        /**
         * Assigned last; its builder reuses isoMixedD and isoFullZ from above.
         */
        public static final PatternFormatter offsetDateHourZ = FormatPatterns.Patterns2.buildOffsetDateHourZ();



        /**
         * The date alternatives of isoMixedD, then a nested parser of 'T' plus isoFullZ; the whole
         * formatter is made strict with toStrict. During initialization the field is still null
         * when this runs, so the first branch builds it. Once the field is set, each call returns
         * that stored object.
         */
        public static PatternFormatter buildOffsetDateHourZ() {
            PatternFormatter dateTimeFormatter0;
            if (Patterns2.offsetDateHourZ == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoMixedD()).
                        appendParser(
                                new PatternBuilder().
                                        appendLiteral('T').
                                        append(buildIsoFullZ()).
                                        buildResolver()
                        ).
                        build().
                        toStrict();
            } else {
                dateTimeFormatter0 = Patterns2.offsetDateHourZ;
            }
            return dateTimeFormatter0;
        }

        /**
         * Same as buildOffsetDateHourZ, except that the nested parser after 'T' holds zoneZ
         * instead of isoFullZ, and the result is not made strict.
         */
        public static PatternFormatter buildIsoZoned() {
            PatternFormatter dateTimeFormatter0;
            if (Patterns2.isoZoned == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoMixedD()).
                        appendParser(
                                new PatternBuilder().
                                        appendLiteral('T').
                                        append(buildZoneZ()).
                                        buildResolver()
                        ).
                        build();
            } else {
                dateTimeFormatter0 = Patterns2.isoZoned;
            }
            return dateTimeFormatter0;
        }

        /**
         * Plain field read: it returns null if reached from a builder that runs before timeOffset
         * is assigned.
         */
        public static PatternFormatter getTimeOffset() {
            return Patterns2.timeOffset;
        }
        /**
         * The default format (dateTimeB through getDefaultFormat), then dateTimeOffset, which is
         * 'T' plus zonedDateTime. The two locals only carry the chosen value to a single return.
         */
        public static PatternFormatter buildTimeOffset() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.timeOffset == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildDateTimeOffset()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.timeOffset;
            }
            return timeFormatter1;
        }

        /**
         * Like buildTimeOffset, but the tail is dateTimeOffsetZ, whose time part is zonedDate
         * rather than zonedDateTime.
         */
        public static PatternFormatter buildTimeOffsetZ() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.timeOffsetZ == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildDateTimeOffsetZ()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.timeOffsetZ;
            }
            return timeFormatter1;
        }

        /**
         * A single alternatives step with two branches. One is 'T', then isoFullZ, then zoneZ's
         * parser; the other is the parser of zoneOffsetDate. zoneOffsetDate is declared later, so
         * the call here builds a new instance during initialization.
         */
        public static PatternFormatter buildOffsetTimeZone() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.offsetTimeZone == null) {
                timeFormatter0 = new PatternBuilder().
                        appendAlternatives(
                                null,
                                new Resolver[]{
                                        new PatternBuilder().
                                                appendLiteral('T').
                                                append(buildIsoFullZ()).appendParser(buildZoneZ().getParser()).
                                                buildResolver(),
                                        buildZoneOffsetDate().getParser()
                                }
                        ).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.offsetTimeZone;
            }
            return timeFormatter1;
        }

        /**
         * '-' then appendFixed(2). It ends dateTimeB, and only its parser is used inside the first
         * isoMixedD branch.
         */
        public static PatternFormatter buildDashNumber2() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dashNumber2 == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('-').appendFixed(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dashNumber2;
            }
            return dateTimeFormatter1;
        }

        /**
         * Field read like getTimeOffset; it only sees a value once offsetTimeZone has been
         * assigned.
         */
        public static PatternFormatter getOffsetTimeZone() {
            return Patterns2.offsetTimeZone;
        }

        /**
         * Field read; builders that need weekDateB reach it through getFifthPattern, which calls
         * this.
         */
        public static PatternFormatter getWeekDateB() {
            return Patterns2.weekDateB;
        }

        public static PatternFormatter getWeekDateMixed() {
            return Patterns2.weekDateMixed;
        }

        /**
         * Field read behind getDefaultFormat. Its result is null for any builder declared above
         * dateTimeB that calls the default format.
         */
        public static PatternFormatter getDateTimeB() {
            return Patterns2.dateTimeB;
        }

        public static PatternFormatter getTwoDigits() {
            return Patterns2.twoDigits;
        }

        /**
         * '-' then appendMinOne(1). It ends weekDateB and supplies the parser tail of the second
         * isoMixedD branch.
         */
        public static PatternFormatter buildDashOne() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dashOne == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('-').appendMinOne(1).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dashOne;
            }
            return dateTimeFormatter1;
        }

        /**
         * '-' then appendFixedThree(3). It follows digits4to9 both in dateTimeMixed and in the
         * third isoMixedD branch.
         */
        public static PatternFormatter buildDashThree() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dashThree == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('-').appendFixedThree(3).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dashThree;
            }
            return dateTimeFormatter1;
        }

        /**
         * '.' then appendFractionRange with the arguments 3 and 9. fullTime appends this piece,
         * while fullTimeFrac writes its own '.' with the arguments 3 and 3.
         */
        public static PatternFormatter buildDotFraction() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dotFraction == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('.').appendFractionRange(3, 9).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dotFraction;
            }
            return dateTimeFormatter1;
        }

        /**
         * A single appendYearShort(2) piece with no literal. It opens every time chain here
         * (dateHour, dateHourMinute, fullTime, fullTimeFrac and isoFullZ) and is exposed as the
         * third pattern.
         */
        public static PatternFormatter buildTwoDigits() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.twoDigits == null) {
                dateTimeFormatter0 = new PatternBuilder().appendYearShort(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.twoDigits;
            }
            return dateTimeFormatter1;
        }

        /**
         * twoDigits followed by colonTwo, the first ':' piece.
         */
        public static PatternFormatter buildDateHour() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.dateHour == null) {
                timeFormatter0 = new PatternBuilder().
                        append(buildTwoDigits()).
                        append(buildColonTwo()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.dateHour;
            }
            return timeFormatter1;
        }

        /**
         * dateHour extended with colonTwoE, the second ':' piece. zonedDate and offsetDateMinute
         * build on it.
         */
        public static PatternFormatter buildDateHourMinute() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.dateHourMinute == null) {
                timeFormatter0 = new PatternBuilder().
                        append(buildTwoDigits()).
                        append(buildColonTwo()).
                        append(buildColonTwoE()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.dateHourMinute;
            }
            return timeFormatter1;
        }

        /**
         * The three pieces of dateHourMinute plus dotFraction, four pieces in all. zonedDateTime
         * and offsetDateTimeZ use it.
         */
        public static PatternFormatter buildFullTime() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.fullTime == null) {
                timeFormatter0 = new PatternBuilder().
                        append(buildTwoDigits()).
                        append(buildColonTwo()).
                        append(buildColonTwoE()).
                        append(buildDotFraction()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.fullTime;
            }
            return timeFormatter1;
        }

        /**
         * The same first three pieces as fullTime, but the fraction is written inline, as '.' plus
         * appendFractionRange(3, 3), instead of reusing dotFraction and its arguments 3 and 9.
         */
        public static PatternFormatter buildFullTimeFrac() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.fullTimeFrac == null) {
                timeFormatter0 = new PatternBuilder().
                        append(buildTwoDigits()).
                        append(buildColonTwo()).
                        append(buildColonTwoE()).
                        appendLiteral('.').
                        appendFractionRange(3, 3).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.fullTimeFrac;
            }
            return timeFormatter1;
        }

        /**
         * Just the literal 'T'. Several builders append it as a whole formatter, while
         * isoDateMixed and dateZoned use only its parser.
         */
        public static PatternFormatter buildLetterT() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.letterT == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('T').build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.letterT;
            }
            return dateTimeFormatter1;
        }

        /**
         * First builds a separator parser with two alternatives, '.' or ','; all three repeated
         * uses below share that one object. The formatter is twoDigits followed by a choice. One
         * branch is colonTwo, then either colonTwoE with a nested separator and
         * appendFractionRange(1, 9) parser, or the separator with appendMinMax(1, 9). The other
         * branch is the separator with appendMaxRange(1, 9) directly.
         */
        public static PatternFormatter buildIsoFullZ() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoFullZ == null) {
                Resolver dateTimeParser0 = new PatternBuilder().
                        appendAlternatives(
                                null,
                                new Resolver[]{
                                        new PatternBuilder().
                                                appendLiteral('.').
                                                buildResolver(),
                                        new PatternBuilder().
                                                appendLiteral(',').
                                                buildResolver()
                                }
                        ).buildResolver();
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildTwoDigits()).
                        appendAlternatives(
                                null,
                                new Resolver[]{
                                        new PatternBuilder().
                                                append(buildColonTwo()).
                                                appendAlternatives(
                                                        null,
                                                        new Resolver[]{
                                                                new PatternBuilder().
                                                                        append(buildColonTwoE()).appendParser(
                                                                        new PatternBuilder().appendRepeated(dateTimeParser0).
                                                                                appendFractionRange(1, 9).
                                                                                buildResolver()
                                                                ).
                                                                        buildResolver(),
                                                                new PatternBuilder().
                                                                        appendRepeated(dateTimeParser0).
                                                                        appendMinMax(1, 9).
                                                                        buildResolver(),
                                                                null
                                                        }
                                                ).
                                                buildResolver(),
                                        new PatternBuilder().
                                                appendRepeated(dateTimeParser0).
                                                appendMaxRange(1, 9).
                                                buildResolver(),
                                        null
                                }
                        ).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoFullZ;
            }
            return dateTimeFormatter1;
        }

        /**
         * The default format, 'T', then twoDigits read through getThirdPattern. Both getters read
         * fields directly, so dateTimeB and twoDigits must already be assigned when this runs.
         */
        public static PatternFormatter buildOffsetDate() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.offsetDate == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildLetterT()).
                        append(FormatPatterns.getThirdPattern()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.offsetDate;
            }
            return dateTimeFormatter1;
        }

        /**
         * The same default-format and 'T' prefix, then dateHour.
         */
        public static PatternFormatter buildOffsetDateHour() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.offsetDateHour == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildLetterT()).
                        append(buildDateHour()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.offsetDateHour;
            }
            return timeFormatter1;
        }

        /**
         * The same prefix, with dateHourMinute as the tail.
         */
        public static PatternFormatter buildOffsetDateMinute() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.offsetDateMinute == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildLetterT()).
                        append(buildDateHourMinute()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.offsetDateMinute;
            }
            return timeFormatter1;
        }

        /**
         * The same prefix, with fullTimeFrac, the variant whose fraction takes the arguments 3 and
         * 3.
         */
        public static PatternFormatter buildFullOffsetZ() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.fullOffsetZ == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildLetterT()).
                        append(buildFullTimeFrac()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.fullOffsetZ;
            }
            return dateTimeFormatter1;
        }

        /**
         * The same prefix, with fullTime, whose fraction comes from dotFraction.
         */
        public static PatternFormatter buildOffsetDateTimeZ() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.offsetDateTimeZ == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getDefaultFormat()).
                        append(buildLetterT()).
                        append(buildFullTime()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.offsetDateTimeZ;
            }
            return dateTimeFormatter1;
        }

        /**
         * Uses the fifth pattern (weekDateB) as its prefix instead of the default format, then
         * dateTimeOffsetZ.
         */
        public static PatternFormatter buildOffsetTimeZ() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.offsetTimeZ == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getFifthPattern()).
                        append(buildDateTimeOffsetZ()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.offsetTimeZ;
            }
            return timeFormatter1;
        }

        /**
         * weekDateB prefix, then dateTimeOffset. It differs from buildOffsetTimeZ only in having
         * zonedDateTime rather than zonedDate after the 'T'.
         */
        public static PatternFormatter buildOffsetTime() {
            PatternFormatter timeFormatter0;
            PatternFormatter timeFormatter1;
            if (Patterns2.offsetTime == null) {
                timeFormatter0 = new PatternBuilder().
                        append(FormatPatterns.getFifthPattern()).
                        append(buildDateTimeOffset()).
                        build();
                timeFormatter1 = timeFormatter0;
            } else {
                timeFormatter1 = Patterns2.offsetTime;
            }
            return timeFormatter1;
        }

        /**
         * Starts from letterT's parser alone, adds isoFullZ, and makes the result strict.
         */
        public static PatternFormatter buildIsoDateMixed() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoDateMixed == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendParser(buildLetterT().getParser()).
                        append(buildIsoFullZ()).
                        build().
                        toStrict();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoDateMixed;
            }
            return dateTimeFormatter1;
        }

        /**
         * Like isoDateMixed with zoneZ's parser added at the end, and not made strict.
         */
        public static PatternFormatter buildDateZoned() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateZoned == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendParser(buildLetterT().getParser()).
                        append(buildIsoFullZ()).appendParser(buildZoneZ().getParser()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateZoned;
            }
            return dateTimeFormatter1;
        }

        /**
         * dateHourMinute followed by the zoneZ offset piece.
         */
        public static PatternFormatter buildZonedDate() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.zonedDate == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDateHourMinute()).
                        append(buildZoneZ()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.zonedDate;
            }
            return dateTimeFormatter1;
        }

        /**
         * fullTime followed by the zoneZ offset piece.
         */
        public static PatternFormatter buildZonedDateTime() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.zonedDateTime == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildFullTime()).
                        append(buildZoneZ()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.zonedDateTime;
            }
            return dateTimeFormatter1;
        }

        /**
         * 'T' then zonedDateTime. Shared by timeOffset, offsetTime and dateTimeMixedA.
         */
        public static PatternFormatter buildDateTimeOffset() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeOffset == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildLetterT()).
                        append(buildZonedDateTime()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeOffset;
            }
            return dateTimeFormatter1;
        }

        /**
         * 'T' then zonedDate. Shared by timeOffsetZ, offsetTimeZ and dateTimeMixedB.
         */
        public static PatternFormatter buildDateTimeOffsetZ() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeOffsetZ == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildLetterT()).
                        append(buildZonedDate()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeOffsetZ;
            }
            return dateTimeFormatter1;
        }

        /**
         * '-' then appendFixedSecond(2). It is the second piece of dateTimeA and dateTimeB, and of
         * the first isoMixedD branch.
         */
        public static PatternFormatter buildDashTwoDigits() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dashTwoDigits == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral('-').appendFixedSecond(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dashTwoDigits;
            }
            return dateTimeFormatter1;
        }

        /**
         * appendYearRange(4, 9) alone. It is the first piece of dateTimeA, dateTimeB and
         * dateTimeMixed, and of two isoMixedD branches.
         */
        public static PatternFormatter buildDigits4to9() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.digits4to9 == null) {
                dateTimeFormatter0 = new PatternBuilder().appendYearRange(4, 9).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.digits4to9;
            }
            return dateTimeFormatter1;
        }

        /**
         * digits4to9 then dashTwoDigits: dateTimeB without its last '-' piece.
         */
        public static PatternFormatter buildDateTimeA() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeA == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDigits4to9()).
                        append(buildDashTwoDigits()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeA;
            }
            return dateTimeFormatter1;
        }

        /**
         * Three pieces: digits4to9, dashTwoDigits and dashNumber2. This is the default format, so
         * its field must be assigned before any builder that calls getDefaultFormat.
         */
        public static PatternFormatter buildDateTimeB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDigits4to9()).
                        append(buildDashTwoDigits()).
                        append(buildDashNumber2()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeB;
            }
            return dateTimeFormatter1;
        }

        /**
         * digitsWidth4to9 then weekYear.
         */
        public static PatternFormatter buildWeekDateA() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.weekDateA == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDigitsWidth4to9()).
                        append(buildWeekYear()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.weekDateA;
            }
            return dateTimeFormatter1;
        }

        /**
         * weekDateA's two pieces plus dashOne; exposed as the fifth pattern.
         */
        public static PatternFormatter buildWeekDateB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.weekDateB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDigitsWidth4to9()).
                        append(buildWeekYear()).
                        append(buildDashOne()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.weekDateB;
            }
            return dateTimeFormatter1;
        }

        /**
         * appendNumberRange(4, 9) rather than appendYearRange. It starts the weekYear chains and
         * the second isoMixedD branch.
         */
        public static PatternFormatter buildDigitsWidth4to9() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.digitsWidth4to9 == null) {
                dateTimeFormatter0 = new PatternBuilder().appendNumberRange(4, 9).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.digitsWidth4to9;
            }
            return dateTimeFormatter1;
        }

        /**
         * The literal text "-W" then appendYearFixed(2).
         */
        public static PatternFormatter buildWeekYear() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.weekYear == null) {
                dateTimeFormatter0 = new PatternBuilder().appendText("-W").appendYearFixed(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.weekYear;
            }
            return dateTimeFormatter1;
        }

        /**
         * ':' then appendHourFixed(2).
         */
        public static PatternFormatter buildColonTwo() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.colonTwo == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral(':').appendHourFixed(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.colonTwo;
            }
            return dateTimeFormatter1;
        }

        /**
         * ':' then appendFixedTwo(2), used as the second colon piece after colonTwo.
         */
        public static PatternFormatter buildColonTwoE() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.colonTwoE == null) {
                dateTimeFormatter0 = new PatternBuilder().appendLiteral(':').appendFixedTwo(2).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.colonTwoE;
            }
            return dateTimeFormatter1;
        }

        /**
         * One offset-id piece built from "Z", true, 2 and 4. Zoned builders append it at the end,
         * and several alternatives use its parser.
         */
        public static PatternFormatter buildZoneZ() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.zoneZ == null) {
                dateTimeFormatter0 = new PatternBuilder().appendOffsetId("Z", true, 2, 4).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.zoneZ;
            }
            return dateTimeFormatter1;
        }

        /**
         * Three appendField calls from Chronology2, each with width 2. Then '.' with fraction
         * arguments 3 and 9, then an offset id built from "Z", false, 2 and 2.
         */
        public static PatternFormatter buildIsoOrdinal() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoOrdinal == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendField(Chronology2.yearOfEra(), 2).
                        appendField(Chronology2.dayOfMonth(), 2).
                        appendField(Chronology2.minuteOfHour(), 2).
                        appendLiteral('.').appendFractionRange(3, 9).
                        appendOffsetId("Z", false, 2, 2).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoOrdinal;
            }
            return dateTimeFormatter1;
        }

        /**
         * The same as isoOrdinal without the '.' fraction part.
         */
        public static PatternFormatter buildIsoOrdinalB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoOrdinalB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendField(Chronology2.yearOfEra(), 2).
                        appendField(Chronology2.dayOfMonth(), 2).
                        appendField(Chronology2.minuteOfHour(), 2).
                        appendOffsetId("Z", false, 2, 2).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoOrdinalB;
            }
            return dateTimeFormatter1;
        }

        /**
         * appendNumberRange(4, 4), the literal 'W', then two Chronology2 fields with widths 2 and
         * 1.
         */
        public static PatternFormatter buildIsoMixed() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoMixed == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendNumberRange(4, 4).
                        appendLiteral('W').
                        appendField(Chronology2.secondOfMinute(), 2).
                        appendField(Chronology2.nanoOfSecond(), 1).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoMixed;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoMixed followed by isoWeek, which is 'T' plus isoOrdinal.
         */
        public static PatternFormatter buildIsoMixedB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoMixedB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoMixed()).
                        append(buildIsoWeek()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoMixedB;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoMixed followed by isoWeekB, the variant without the fraction.
         */
        public static PatternFormatter buildIsoMixedC() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoMixedC == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoMixed()).
                        append(buildIsoWeekB()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoMixedC;
            }
            return dateTimeFormatter1;
        }

        /**
         * Three alternatives. First: digits4to9, then a nested parser of dashTwoDigits and
         * dashNumber2's parser. Second: digitsWidth4to9, weekYear and dashOne's parser. Third:
         * digits4to9 and dashThree. Every piece it calls is declared above isoMixedD, so all are
         * reused objects.
         */
        public static PatternFormatter buildIsoMixedD() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoMixedD == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendAlternatives(
                                null,
                                new Resolver[]{
                                        new PatternBuilder().
                                                append(buildDigits4to9()).
                                                appendParser(
                                                        new PatternBuilder().
                                                                append(buildDashTwoDigits()).
                                                                appendParser(buildDashNumber2().getParser()).
                                                                buildResolver()
                                                ).
                                                buildResolver(),
                                        new PatternBuilder().
                                                append(buildDigitsWidth4to9()).
                                                append(buildWeekYear()).appendParser(buildDashOne().getParser()).
                                                buildResolver(),
                                        new PatternBuilder().append(buildDigits4to9()).append(buildDashThree()).
                                                buildResolver()
                                }

                        ).build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoMixedD;
            }
            return dateTimeFormatter1;
        }

        /**
         * Only wraps isoMixedD with toStrict. isoMixedD is declared earlier, so the stored
         * instance is reused rather than rebuilt.
         */
        public static PatternFormatter buildWeekDateMixed() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.weekDateMixed == null) {
                dateTimeFormatter0 = buildIsoMixedD().toStrict();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.weekDateMixed;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoMixedD, then a parser of 'T', isoFullZ's parser and zoneZ's parser.
         * buildOffsetTimeZone also calls this before the field is assigned, which gives that
         * caller a separate instance.
         */
        public static PatternFormatter buildZoneOffsetDate() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.zoneOffsetDate == null) {
                dateTimeFormatter0 = new PatternBuilder().append(buildIsoMixedD()).
                        appendParser(
                                new PatternBuilder().appendLiteral('T').
                                        appendParser(buildIsoFullZ().getParser()).appendParser(buildZoneZ().getParser()).
                                        buildResolver()
                        ).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.zoneOffsetDate;
            }
            return dateTimeFormatter1;
        }

        /**
         * appendYearRange(4, 4) then two Chronology2 fields of width 2.
         */
        public static PatternFormatter buildIsoFull() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoFull == null) {
                dateTimeFormatter0 = new PatternBuilder().appendYearRange(4, 4).
                        appendField(Chronology2.hourOfDay(), 2).
                        appendField(Chronology2.day(), 2).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoFull;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoFull then isoWeek.
         */
        public static PatternFormatter buildIsoWeekday() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoWeekday == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoFull()).
                        append(buildIsoWeek()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoWeekday;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoFull then isoWeekB.
         */
        public static PatternFormatter buildIsoWeekdayB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoWeekdayB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoFull()).
                        append(buildIsoWeekB()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoWeekdayB;
            }
            return dateTimeFormatter1;
        }

        /**
         * appendYearRange(4, 4) then one Chronology2 field of width 3.
         */
        public static PatternFormatter buildIsoYearWeek() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoYearWeek == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        appendYearRange(4, 4).
                        appendField(Chronology2.millisOfSecond(), 3).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoYearWeek;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoYearWeek then isoWeek.
         */
        public static PatternFormatter buildIsoYearWeekB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoYearWeekB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoYearWeek()).
                        append(buildIsoWeek()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoYearWeekB;
            }
            return dateTimeFormatter1;
        }

        /**
         * isoYearWeek then isoWeekB.
         */
        public static PatternFormatter buildIsoYearDay() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoYearDay == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildIsoYearWeek()).
                        append(buildIsoWeekB()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoYearDay;
            }
            return dateTimeFormatter1;
        }

        /**
         * 'T' then isoOrdinal, the variant with the '.' fraction.
         */
        public static PatternFormatter buildIsoWeek() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoWeek == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildLetterT()).
                        append(buildIsoOrdinal()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoWeek;
            }
            return dateTimeFormatter1;
        }

        /**
         * 'T' then isoOrdinalB, the variant without a fraction.
         */
        public static PatternFormatter buildIsoWeekB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.isoWeekB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildLetterT()).
                        append(buildIsoOrdinalB()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.isoWeekB;
            }
            return dateTimeFormatter1;
        }

        /**
         * digits4to9 then dashThree, the same pair as the third isoMixedD branch.
         */
        public static PatternFormatter buildDateTimeMixed() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeMixed == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDigits4to9()).
                        append(buildDashThree()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeMixed;
            }
            return dateTimeFormatter1;
        }

        /**
         * dateTimeMixed then dateTimeOffset.
         */
        public static PatternFormatter buildDateTimeMixedA() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeMixedA == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDateTimeMixed()).
                        append(buildDateTimeOffset()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeMixedA;
            }
            return dateTimeFormatter1;
        }

        /**
         * dateTimeMixed then dateTimeOffsetZ.
         */
        public static PatternFormatter buildDateTimeMixedB() {
            PatternFormatter dateTimeFormatter0;
            PatternFormatter dateTimeFormatter1;
            if (Patterns2.dateTimeMixedB == null) {
                dateTimeFormatter0 = new PatternBuilder().
                        append(buildDateTimeMixed()).
                        append(buildDateTimeOffsetZ()).
                        build();
                dateTimeFormatter1 = dateTimeFormatter0;
            } else {
                dateTimeFormatter1 = Patterns2.dateTimeMixedB;
            }
            return dateTimeFormatter1;
        }

    }

}
