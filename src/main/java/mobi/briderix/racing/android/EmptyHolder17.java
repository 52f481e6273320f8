/*
 * Declares no fields or methods; only the type itself exists here.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder17 {}
