/*
 * Day-of-week field with values from 1 to 7. The value for an instant comes from the chronology,
 * while text in both directions goes through the date symbols for the locale. The field's range
 * unit is the chronology's weeks.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

/**
 * Day-of-week field whose text comes from the locale's date symbols.
 */
public final class WeekdayProperty extends BaseField {

	public final ChronoValues chronology;

	public WeekdayProperty(ChronoValues chronology, DurationUnitField iDurationField) {
		super(Chronology2.dayOfWeekType(), iDurationField);
		this.chronology = chronology;
	}

	@Override
	public int parseWeekday(String str, Locale iLocale) {
		// Maps locale text back to a day number using the same symbols that getAsText uses.
		return LocaleDateSymbols.getInstance(iLocale).parseWeekday(str);
	}

	@Override
	public int get(long iInstant) {
		// Delegates to the chronology, so the calendar rules for the day come from that object.
		return chronology.getDayOfWeek(iInstant);
	}

	@Override
	public String getAsText(int fieldValue, Locale iLocale) {
		return LocaleDateSymbols.getInstance(iLocale).getWeekday(fieldValue);
	}

	@Override
	public String getAsShortText(int fieldValue, Locale iLocale) {
		return LocaleDateSymbols.getInstance(iLocale).getShortWeekday(fieldValue);
	}

	@Override
	public int getMaximumTextLength(Locale iLocale) {
		// Taken from the locale's symbols, so the maximum text length can differ from one locale
		// to another.
		return LocaleDateSymbols.getInstance(iLocale).getMaxWeekdayLength();
	}

	@Override
	public int getMaximumValue() {
		// Together with getMinimumValue, this gives seven values, from 1 to 7 inclusive, one for
		// each day of a week.
		return 7;
	}

	@Override
	public int getMinimumValue() {
		return 1;
	}

	@Override
	public DurationUnitField getRangeDurationField() {
		return chronology.weeks();
	}
}
