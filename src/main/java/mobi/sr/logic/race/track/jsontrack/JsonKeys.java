/*
 * Names the JSON fields a track is read from and written to, with each constant's field name held
 * in jsonName.
 */
package mobi.sr.logic.race.track.jsontrack;

public enum JsonKeys {
    TRACK_DATA("track_data"),
    POINT_COUNT("point_count"),
    TRACK_POINTS("track_points"),
    TRACK_LENGTH("track_length"),
    P_HEIGHT("p_height"),
    N_HEIGHT("n_height"),
    SPAWN_X("spawn_x"),
    SPAWN_Y("spawn_y"),
    /**
     * A prefix, not a whole key: TrackPolyline appends the element's index, giving point_0,
     * point_1 and so on; SURFACE_DATA works the same way.
     */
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

    public final String jsonName;

    private JsonKeys(final String jsonName) {
        this.jsonName = jsonName;
    }
}
