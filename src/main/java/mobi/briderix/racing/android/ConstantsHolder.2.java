package mobi.briderix.racing.android;

/**
 * Final and without members; it declares nothing to use.
 */
public final class ConstantsHolder {
}
