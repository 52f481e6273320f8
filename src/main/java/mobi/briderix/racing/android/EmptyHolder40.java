/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder40 {}
