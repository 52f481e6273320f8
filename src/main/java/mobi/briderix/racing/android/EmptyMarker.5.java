package mobi.briderix.racing.android;

/**
 * Has no fields or methods.
 */
public class EmptyMarker {}
