/*
 * Final class with no fields or methods beyond the default constructor.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder20 {}
