package mobi.briderix.racing.android;

/**
 * Subclass of HolidayGiftData that adds no fields, methods or constructors.
 */
public class ExtendedBase extends HolidayGiftData {

}
