/*
 * Marker interface that declares nothing beyond what ProtoMessageOrBuilder already provides.
 */
package mobi.briderix.racing.android;

public interface ScreenContract2
    extends ProtoMessageOrBuilder {
}
