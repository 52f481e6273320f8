/*
 * Interface for objects that expose a ScalableTarget as their source through one getter.
 */
package mobi.briderix.racing.android;

public interface HasSource {

    ScalableTarget getSource();

}
