/*
 * Abstract base that implements MarkerInterface4 and adds no members of its own.
 */
package mobi.briderix.racing.android;

public abstract class AbstractMarker implements MarkerInterface4 {

}
