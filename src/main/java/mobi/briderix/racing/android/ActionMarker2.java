/*
 * Adds no members of its own to ProtoMessageOrBuilder.
 */
package mobi.briderix.racing.android;

public interface ActionMarker2 extends ProtoMessageOrBuilder {
}
