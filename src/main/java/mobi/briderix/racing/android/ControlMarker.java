package mobi.briderix.racing.android;

/**
 * Adds no members to Marker and serves only as a distinct type.
 */
public interface ControlMarker extends Marker {}
