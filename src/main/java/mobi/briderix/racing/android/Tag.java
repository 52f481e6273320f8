/*
 * Interface with no members, usable only as a type marker.
 */
package mobi.briderix.racing.android;

public interface Tag {

}
