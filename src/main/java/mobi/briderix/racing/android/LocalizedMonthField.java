/*
 * Month-of-year field whose full text, short text, parsing and maximum text length are all read
 * from the locale data of the requested locale.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

/**
 * Поле месяца года, тексты которого берутся из {@link LocaleData}.
 */
public final class LocalizedMonthField extends MonthOfYearField {

	public LocalizedMonthField(Chronology2 chronology2) {
		super(chronology2, 2);
	}

	@Override
	public String getShortText(int month, Locale locale) {
		// Locale data is looked up on every call; the field itself caches nothing.
		LocaleData localeData = LocaleData.getInstance(locale);
		return localeData.getShortMonth(month);
	}

	@Override
	public int getMaxTextLength(Locale locale) {
		// The width bound comes from the locale's longest month name as reported by LocaleData.
		return LocaleData.getInstance(locale).getMaxMonthLength();
	}

	@Override
	public int parseText(String text, Locale locale) {
		return LocaleData.getInstance(locale).parseMonth(text);
	}

	@Override
	public String getText(int index, Locale locale) {
		LocaleData localeData = LocaleData.getInstance(locale);
		return localeData.getMonth(index);
	}

}
