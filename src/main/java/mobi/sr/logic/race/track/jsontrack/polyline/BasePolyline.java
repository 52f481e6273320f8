/*
 * Holds a track's scalar layout: the spawn coordinates, the track length, the four marked line
 * points, and fixed offsets before and after the course. TrackPolyline fills these while it loads
 * JSON. getFullLength adds the start offset to the length, and getEndPosition adds a further 810
 * to that.
 */
package mobi.sr.logic.race.track.jsontrack.polyline;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.logic.race.track.jsontrack.Entity;

public abstract class BasePolyline extends Entity {
    private static Vector2 defaultPolylineSpawnOffset = new Vector2(2.7f, 0);

    private float spawnX;
    private float spawnY;
    /**
     * Stays 402.0 until setTrackLength runs; loadFromJson sets 0 when track_length is missing.
     */
    private float trackLength = 402.0f;

    /**
     * Each line point is null until a loaded point of the matching type sets it; the setters keep
     * the reference they are given.
     */
    private Vector2 startLinePoint;
    private Vector2 finishLinePoint;
    private Vector2 readyLinePoint;
    private Vector2 stopLinePoint;

    private float startOffset = 8.7f;
    private float endOffset = 9.1f;

    public void setFinishLinePoint(Vector2 finishLinePoint) {
        this.finishLinePoint = finishLinePoint;
    }

    public Vector2 getFinishLinePoint() {
        return finishLinePoint;
    }

    /**
     * With the defaults, 8.7 + 402.0 = 410.7; endOffset plays no part here.
     */
    public float getFullLength() {
        return getStartOffset() + getTrackLength();
    }

    public float getEndOffset() {
        return endOffset;
    }

    public void setTrackLength(float length) {
        this.trackLength = length;
    }

    public float getSpawnY() {
        return spawnY;
    }

    public void setReadyLinePoint(Vector2 readyLinePoint) {
        this.readyLinePoint = readyLinePoint;
    }

    public Vector2 getReadyLinePoint() {
        return readyLinePoint;
    }

    public Vector2 getStartLinePoint() {
        return startLinePoint;
    }

    public float getStartOffset() {
        return startOffset;
    }

    /**
     * With the defaults, 410.7 + 810 = 1220.7.
     */
    public float getEndPosition() {
        return getFullLength() + 810;
    }

    public final void setNegativeHeight(float negativeHeight) {
    }

    public final void setPositiveHeight(float positiveHeight) {
    }

    public float getTrackLength() {
        return trackLength;
    }

    public void setSpawnX(float spawnX) {
        this.spawnX = spawnX;
    }

    public void setSpawnY(float spawnY) {
        this.spawnY = spawnY;
    }

    public float getSpawnX() {
        return spawnX;
    }

    public void setStopLinePoint(Vector2 stopLinePoint) {
        this.stopLinePoint = stopLinePoint;
    }

    public Vector2 getStopLinePoint() {
        return stopLinePoint;
    }

    public void setStartLinePoint(Vector2 startLinePoint) {
        this.startLinePoint = startLinePoint;
    }
}
