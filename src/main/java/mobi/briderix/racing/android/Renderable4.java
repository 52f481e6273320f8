/*
 * Interface extending Marker that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface Renderable4 extends Marker {

}
