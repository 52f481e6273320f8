/*
 * Represents one typed point of a track outline, read from a JSON object with type, x and y.
 * Points order by x, so a TreeSet keeps them from left to right.
 */
package mobi.sr.logic.race.track.jsontrack.polyline;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.JsonValue;

import mobi.sr.logic.race.track.jsontrack.Entity;
import mobi.sr.logic.race.track.jsontrack.JsonKeys;

public class TrackPointEntity extends Entity implements Comparable<TrackPointEntity> {
    private TrackPointType type;
    private Vector2 position;

    public TrackPointEntity() {
    }

    void loadFromJson(JsonValue jsonTrackPoint) {
        // valueOf throws when type is missing (null) or is not a TrackPointType name; a missing x
        // or y becomes 0.
        type = TrackPointType.valueOf(jsonTrackPoint.getString(JsonKeys.TYPE.jsonName, null));
        position = new Vector2(jsonTrackPoint.getFloat(JsonKeys.POINT_X.jsonName, 0), jsonTrackPoint.getFloat(JsonKeys.POINT_Y.jsonName, 0));
    }

    public Vector2 getPosition() {
        // Returns a copy, so callers cannot move the stored point.
        return new Vector2(position);
    }

    public TrackPointType getType() {
        return type;
    }

    /**
     * A copy keeps the pattern's id instead of drawing a new one from the counter.
     */
    public TrackPointEntity(TrackPointEntity pattern) {
        super(pattern.getEntityId());
        this.type = pattern.getType();
        this.position = new Vector2(pattern.getPosition());
    }

    @Override
    public TrackPointEntity clone() {
        return new TrackPointEntity(this);
    }

    @Override
    public int compareTo(TrackPointEntity track) {
        // Points with equal x compare as 0, so a TreeSet treats a second point at the same x as a
        // duplicate.
        return Float.compare(position.x, track.getPosition().x);
    }
}
