package mobi.briderix.racing.android;

/**
 * Read side of a protobuf-lite message, under the name the message itself implements; ChangeListener2 is the
 * name its container's getXxxOrBuilder methods return, so this one extends it.
 */
public interface CarDataProtoOrBuilder extends ChangeListener2 {
}
