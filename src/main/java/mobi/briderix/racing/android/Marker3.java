/*
 * An empty interface; implementing types gain no methods from it.
 */
package mobi.briderix.racing.android;

public interface Marker3 {}
