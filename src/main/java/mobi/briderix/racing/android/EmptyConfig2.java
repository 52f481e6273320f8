/*
 * An empty class that declares no fields, methods or constructors.
 */
package mobi.briderix.racing.android;

public class EmptyConfig2 {}
