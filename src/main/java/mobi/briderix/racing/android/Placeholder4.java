/*
 * An empty final class with no declared fields, constructors or methods.
 */
package mobi.briderix.racing.android;

public final class Placeholder4 {}
