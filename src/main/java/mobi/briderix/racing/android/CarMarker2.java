/*
 * Marks a protobuf lite message or builder type and declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface CarMarker2 extends com.google.protobuf.MessageLiteOrBuilder {
}
