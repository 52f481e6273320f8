package mobi.briderix.racing.android;

/**
 * Arguments the garage is opened with (GarageLoadScreen hands them to the garage stage). No caller
 * reads a value from them yet; the launcher passes null when it has none.
 */
public class ScreenArgs {
}
