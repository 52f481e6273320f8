package mobi.briderix.racing.android;

/**
 * Marker for the items a Filter2 can test (cars and car models); it declares no members.
 */
public interface EmptyContract {
}
