/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package mobi.briderix.racing.android;

public class EmptyHolder37 {}
