/*
 * Extends Marker without adding members, so it acts only as a type.
 */
package mobi.briderix.racing.android;

public interface StageView extends Marker {

}
