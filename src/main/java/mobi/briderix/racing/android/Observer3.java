/*
 * Marker interface that declares nothing beyond what Marker declares.
 */
package mobi.briderix.racing.android;

public interface Observer3 extends Marker {

}
