/*
 * Generic contract for objects that expose an id of a caller-chosen type.
 */
package mobi.briderix.racing.android;

public interface Identifiable<Id> {

    public Id getId();

}
