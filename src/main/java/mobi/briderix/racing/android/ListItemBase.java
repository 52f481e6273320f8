/*
 * Empty subclass of EmptyPayload that adds no state or behaviour.
 */
package mobi.briderix.racing.android;

public class ListItemBase extends EmptyPayload {}
