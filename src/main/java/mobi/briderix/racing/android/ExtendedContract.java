/*
 * Marker interface that extends BaseContract without adding any methods.
 */
package mobi.briderix.racing.android;

public interface ExtendedContract extends BaseContract {}
