/*
 * Enumerates the string keys for track data. Each constant carries its lowercase key text in the
 * key field, and allValues lists all twenty constants.
 */
package mobi.briderix.racing.android;

public enum TrackFileKey {
    TRACK_DATA("track_data"),
    POINT_COUNT("point_count"),
    TRACK_POINTS("track_points"),
    TRACK_LENGTH("track_length"),
    P_HEIGHT("p_height"),
    N_HEIGHT("n_height"),
    SPAWN_X("spawn_x"),
    SPAWN_Y("spawn_y"),
    POINT_DATA("point_"),
    POINT_X("x"),
    POINT_Y("y"),
    TYPE("type"),
    SURFACES("surfaces"),
    SURFACE_DATA("surface_"),
    SURFACE_START_X("start_x"),
    SURFACE_WIDTH("width"),
    COLUMN_WIDTH("column_width"),
    DEPTH("depth"),
    FRICTION("friction"),
    HARDNESS("hardness");

    public final String key;

    TrackFileKey(String key) {
        this.key = key;
    }

    /**
     * Builds a new array on every call, in the same order as the declarations, so callers may
     * modify it without affecting other callers.
     */
    public static TrackFileKey[] allValues() {
        return new TrackFileKey[]{
            TRACK_DATA, POINT_COUNT, TRACK_POINTS, TRACK_LENGTH,
            P_HEIGHT, N_HEIGHT, SPAWN_X, SPAWN_Y,
            POINT_DATA, POINT_X, POINT_Y, TYPE,
            SURFACES, SURFACE_DATA, SURFACE_START_X, SURFACE_WIDTH,
            COLUMN_WIDTH, DEPTH, FRICTION, HARDNESS
        };
    }
}
