package mobi.briderix.racing.android;

/**
 * What the car collection shows: the collection itself, or one car of it.
 */
public enum ShowMode {
    SHOW_COLLECTION,
    SHOW_CAR
}
