/*
 * Extends Marker and adds no methods of its own.
 */
package mobi.briderix.racing.android;

public interface Renderable2 extends Marker {}
