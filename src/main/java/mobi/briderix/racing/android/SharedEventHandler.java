/*
 * Names an Annotated subtype without adding any members.
 */
package mobi.briderix.racing.android;

public interface SharedEventHandler extends Annotated {}
