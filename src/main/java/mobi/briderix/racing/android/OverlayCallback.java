/*
 * Interface that adds no methods of its own to CallbackBase.
 */
package mobi.briderix.racing.android;

public interface OverlayCallback extends CallbackBase {
}
