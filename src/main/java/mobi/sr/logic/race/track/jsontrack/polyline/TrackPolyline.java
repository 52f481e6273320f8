/*
 * Represents a track loaded from JSON: scalar settings, points kept in x order in a TreeSet, and a
 * list of surfaces. loadFromJson replaces the points and surfaces and records the start, ready,
 * stop and finish line positions from the points of those types. toJson writes the same layout
 * back. toVertexArray flattens the ordered points into x, y pairs.
 */
package mobi.sr.logic.race.track.jsontrack.polyline;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import com.badlogic.gdx.utils.FloatArray;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import mobi.sr.logic.race.track.jsontrack.JsonKeys;
import mobi.sr.logic.race.track.jsontrack.surface.TrackSurfaceEntity;

public class TrackPolyline extends BasePolyline {
    /**
     * Ordered by TrackPointEntity.compareTo, that is by x, so a point whose x is already held is
     * not added.
     */
    private TreeSet<TrackPointEntity> points;
    /**
     * Kept in insertion order; nothing here sorts the list, even though TrackSurfaceEntity
     * compares by start x.
     */
    private List<TrackSurfaceEntity> surfaces;

    public TrackPolyline() {
        points = new TreeSet<TrackPointEntity>();
        surfaces = new ArrayList<TrackSurfaceEntity>();
    }

    /**
     * Returns false and drops the point when one with the same x is already held.
     */
    public boolean addPoint(TrackPointEntity point) {
        return points.add(point);
    }

    public void clearPoints() {
        points.clear();
    }

    public void clearSurfaces() {
        surfaces.clear();
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in later toJson
     * output.
     */
    public List<TrackSurfaceEntity> getSurfaces() {
        return surfaces;
    }

    /**
     * Example: points added as (5,2) then (0,1) give [0, 1, 5, 2], because the set iterates in
     * ascending x.
     */
    public FloatArray toVertexArray() {
        FloatArray result = new FloatArray();

        for (TrackPointEntity point : points) {
            result.add(point.getPosition().x);
            result.add(point.getPosition().y);
        }

        return result;
    }

    public TrackSurfaceEntity addSurface(TrackSurfaceEntity surface) {
        surfaces.add(surface);
        return surface;
    }


    /**
     * Scalars missing from the JSON become 0. The track_points and surfaces arrays must be
     * present, or iteration over the null result fails. Old points and surfaces are cleared first,
     * but a line point whose type does not appear keeps its earlier value.
     */
    public void loadFromJson(String json) {
        JsonValue trackData = new JsonReader().parse(json);

        this.setTrackLength(trackData.getFloat(JsonKeys.TRACK_LENGTH.jsonName, 0));

        this.setPositiveHeight(trackData.getFloat(JsonKeys.P_HEIGHT.jsonName, 0));
        this.setNegativeHeight(trackData.getFloat(JsonKeys.N_HEIGHT.jsonName, 0));

        this.setSpawnX(trackData.getFloat(JsonKeys.SPAWN_X.jsonName, 0));
        this.setSpawnY(trackData.getFloat(JsonKeys.SPAWN_Y.jsonName, 0));

        this.clearPoints();

        for (JsonValue jsonPoint : trackData.get(JsonKeys.TRACK_POINTS.jsonName)) {
            TrackPointEntity newTrackPoint = new TrackPointEntity();
            // child() is the element's single point_N entry, and its string value is parsed a
            // second time as the point's own object.
            newTrackPoint.loadFromJson(new JsonReader().parse(jsonPoint.child().asString()));
            // Only the four line types record a position; the others, such as DATA_POINT or
            // SPAWN_POINT, are only added to the set.
            switch (newTrackPoint.getType()) {
                case STARTLINE_POINT:
                    this.setStartLinePoint(newTrackPoint.getPosition());
                    break;
                case READYLINE_POINT:
                    this.setReadyLinePoint(newTrackPoint.getPosition());
                    break;
                case STOPLINE_POINT:
                    this.setStopLinePoint(newTrackPoint.getPosition());
                    break;
                case FINISHLINE_POINT:
                    this.setFinishLinePoint(newTrackPoint.getPosition());
                    break;
            }
            // Added after the switch, so line points are part of the outline too. If a line
            // point's x matches an earlier point, the set drops it, but its line position has
            // already been recorded.
            this.addPoint(newTrackPoint);
        }

        this.clearSurfaces();

        for (JsonValue jsonPoint : trackData.get(JsonKeys.SURFACES.jsonName)) {
            TrackSurfaceEntity newSurface = new TrackSurfaceEntity();
            // Uses the same layout as the points: the surface_N child holds the surface's JSON as
            // a string.
            newSurface.loadFromJson(new JsonReader().parse(jsonPoint.child().asString()));
            this.addSurface(newSurface);
        }
    }

    /**
     * The JSON loadFromJson reads: the scalars, then track_points and surfaces, each element an
     * object whose only child ("point_N" / "surface_N") is the element's own JSON as a string.
     * Heights are not kept by the polyline, so they are left out (loadFromJson reads them as 0).
     */
    public String toJson() {
        JsonValue trackData = new JsonValue(JsonValue.ValueType.object);
        trackData.addChild(JsonKeys.TRACK_LENGTH.jsonName, new JsonValue(getTrackLength()));
        trackData.addChild(JsonKeys.SPAWN_X.jsonName, new JsonValue(getSpawnX()));
        trackData.addChild(JsonKeys.SPAWN_Y.jsonName, new JsonValue(getSpawnY()));

        JsonValue jsonPoints = new JsonValue(JsonValue.ValueType.array);
        // Supplies each element's key suffix; points are numbered in ascending x because the
        // TreeSet iterates in that order.
        int index = 0;
        for (TrackPointEntity point : points) {
            JsonValue jsonPoint = new JsonValue(JsonValue.ValueType.object);
            jsonPoint.addChild(JsonKeys.TYPE.jsonName, new JsonValue(point.getType().name()));
            jsonPoint.addChild(JsonKeys.POINT_X.jsonName, new JsonValue(point.getPosition().x));
            jsonPoint.addChild(JsonKeys.POINT_Y.jsonName, new JsonValue(point.getPosition().y));
            JsonValue element = new JsonValue(JsonValue.ValueType.object);
            element.addChild(JsonKeys.POINT_DATA.jsonName + index++,
                    new JsonValue(jsonPoint.toJson(JsonWriter.OutputType.json)));
            jsonPoints.addChild(element);
        }
        trackData.addChild(JsonKeys.TRACK_POINTS.jsonName, jsonPoints);

        JsonValue jsonSurfaces = new JsonValue(JsonValue.ValueType.array);
        // Surfaces restart from surface_0 and are numbered in list order.
        index = 0;
        for (TrackSurfaceEntity surface : surfaces) {
            JsonValue jsonSurface = new JsonValue(JsonValue.ValueType.object);
            jsonSurface.addChild(JsonKeys.TYPE.jsonName, new JsonValue(surface.getType().name()));
            jsonSurface.addChild(JsonKeys.SURFACE_START_X.jsonName, new JsonValue(surface.getStartX()));
            jsonSurface.addChild(JsonKeys.SURFACE_WIDTH.jsonName, new JsonValue(surface.getWidth()));
            jsonSurface.addChild(JsonKeys.COLUMN_WIDTH.jsonName, new JsonValue(surface.getColumnWidth()));
            jsonSurface.addChild(JsonKeys.DEPTH.jsonName, new JsonValue(surface.getDepth()));
            jsonSurface.addChild(JsonKeys.FRICTION.jsonName, new JsonValue(surface.getFriction()));
            jsonSurface.addChild(JsonKeys.HARDNESS.jsonName, new JsonValue(surface.getHardness()));
            JsonValue element = new JsonValue(JsonValue.ValueType.object);
            element.addChild(JsonKeys.SURFACE_DATA.jsonName + index++,
                    new JsonValue(jsonSurface.toJson(JsonWriter.OutputType.json)));
            jsonSurfaces.addChild(element);
        }
        trackData.addChild(JsonKeys.SURFACES.jsonName, jsonSurfaces);

        return trackData.toJson(JsonWriter.OutputType.json);
    }
}
