/*
 * Represents a stretch of track surface: its type, its start along x, its width, and the column
 * width, depth, friction and hardness that go with it. loadFromJson fills it from one surface
 * object. clone copies every field and keeps the id, and surfaces order by start x.
 */
package mobi.sr.logic.race.track.jsontrack.surface;

import com.badlogic.gdx.utils.JsonValue;

import mobi.sr.logic.race.track.jsontrack.Entity;
import mobi.sr.logic.race.track.jsontrack.JsonKeys;

public class TrackSurfaceEntity extends Entity implements Comparable<TrackSurfaceEntity> {
    public TrackSurfaceType type;
    public float startX;
    public float width;
    /**
     * Each of these stays 0 until loadFromJson runs, and loadFromJson also writes 0 for a key that
     * is missing.
     */
    private float columnWidth = 0;
    public float depth = 0;
    public float friction = 0;
    private float hardness = 0;

    public TrackSurfaceEntity() {

    }

    public void loadFromJson(JsonValue jsonTrackSurface) {
        // Throws when type is missing or is not a TrackSurfaceType name; the fields after it are
        // then left unchanged.
        type = TrackSurfaceType.valueOf(jsonTrackSurface.getString(JsonKeys.TYPE.jsonName, null));
        startX = jsonTrackSurface.getFloat(JsonKeys.SURFACE_START_X.jsonName, 0);
        width = jsonTrackSurface.getFloat(JsonKeys.SURFACE_WIDTH.jsonName, 0);
        columnWidth = jsonTrackSurface.getFloat(JsonKeys.COLUMN_WIDTH.jsonName, 0);
        depth = jsonTrackSurface.getFloat(JsonKeys.DEPTH.jsonName, 0);
        friction = jsonTrackSurface.getFloat(JsonKeys.FRICTION.jsonName, 0);
        hardness = jsonTrackSurface.getFloat(JsonKeys.HARDNESS.jsonName, 0);
    }

    public float getColumnWidth() {
        return columnWidth;
    }

    public float getDepth() {
        return depth;
    }

    public float getFriction() {
        return friction;
    }

    public float getHardness() {
        return hardness;
    }

    public float getStartX() {
        return startX;
    }

    public TrackSurfaceType getType() {
        return type;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public TrackSurfaceEntity clone() {
        return new TrackSurfaceEntity(this);
    }

    /**
     * Private, so copies are made only through clone; a copy keeps the pattern's id rather than
     * drawing a new one.
     */
    private TrackSurfaceEntity(TrackSurfaceEntity pattern) {
        super(pattern.getEntityId());
        this.type = pattern.getType();
        this.startX = pattern.getStartX();
        this.width = pattern.getWidth();
        this.columnWidth = pattern.getColumnWidth();
        this.depth = pattern.getDepth();
        this.friction = pattern.getFriction();
        this.hardness = pattern.getHardness();
    }

    @Override
    public int compareTo(TrackSurfaceEntity track) {
        // Reads track.startX directly; surfaces with equal starts compare as 0.
        return Float.compare(startX, track.startX);
    }
}
