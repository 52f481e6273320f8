/*
 * Declares an empty final class with no constants or methods.
 */
package mobi.briderix.racing.android;

public final class AppConstants2 {
 }
