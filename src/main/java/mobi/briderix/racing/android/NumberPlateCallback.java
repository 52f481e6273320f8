package mobi.briderix.racing.android;

/**
 * Declares no members; all behaviour comes from Callback.
 */
public class NumberPlateCallback implements Callback {}
