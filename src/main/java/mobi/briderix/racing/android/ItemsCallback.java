/*
 * Marker interface that adds nothing to CallbackBase.
 */
package mobi.briderix.racing.android;

public interface ItemsCallback extends CallbackBase {}
