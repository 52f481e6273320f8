/*
 * Empty class that declares no fields or methods.
 */
package mobi.briderix.racing.android;

public class Marker26 {}
