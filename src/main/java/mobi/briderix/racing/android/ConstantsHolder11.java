/*
 * Declares an empty final class that holds no fields or methods.
 */
package mobi.briderix.racing.android;

public final class ConstantsHolder11 {
}
