package mobi.briderix.racing.android;

/**
 * Adds no members beyond those of ProtoMessageView.
 */
public interface ExtensionMarker extends ProtoMessageView {
}
