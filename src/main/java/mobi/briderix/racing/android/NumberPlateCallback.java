package mobi.briderix.racing.android;

/**
 * Declares no members; all behaviour comes from Marker.
 */
public class NumberPlateCallback implements Marker {}
