package mobi.briderix.racing.android;

/**
 * Read side of a protobuf-lite message, under the name the message itself implements; ModuleCallback is the
 * name its container's getXxxOrBuilder methods return, so this one extends it.
 */
public interface ChampionshipContainer$ChampionshipResultProtoOrBuilder extends ModuleCallback {
}
