/*
 * An interface that declares no methods or constants.
 */
package mobi.briderix.racing.android;

public interface Marker11 {

}
