/*
 * A final class with no declared members, fields or methods.
 */
package mobi.briderix.racing.android;

public final class EmptyStub4 {}
