/*
 * Marker interface that extends BaseListener without adding any methods.
 */
package mobi.briderix.racing.android;

public interface StageListener extends BaseListener {}
