/*
 * Builds the race-ready form of a track, in one of two ways. fromBaseTrack copies values from a
 * BaseTrack and picks texture paths for a time of day. fromBytes, fromProto and loadFrom restore a
 * Track from a Track$TrackProto, and toProto writes one back. Track also holds the nested
 * Background type, a list of track object types and the limit zones. When a TrackPolyline is
 * present, the length, marker and start-position getters take their results from it instead of
 * from the stored fields.
 */
package mobi.sr.logic.race.track;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.Track$GroundSurfaceConfigurationProto;
import mobi.sr.common.proto.compiled.Track$TrackProto;
import mobi.sr.game.ground.physics.GroundSurfaceConfiguration;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.briderix.racing.android.SurfaceType;
import core.logic.race.limitzone.LimitZone;
import core.logic.race.limitzone.SpeedLimitZone;
import core.logic.race.limitzone.StopLimitZone;
import core.logic.race.limitzone.TrafficLightLimitZone;
import mobi.briderix.racing.android.TrackObjectType;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.race.zenvovex.BaseZenvoVex;
import mobi.sr.logic.race.track.jsontrack.polyline.TrackPolyline;
import mobi.sr.logic.world.TimesOfDay;

/**
 * A track ready for a race. It is built from a BaseTrack for a given time of day, or restored from
 * a Track$TrackProto, and it also carries track objects and limit zones.
 */
public class Track implements IBaseLoader {

    /**
     * Builds a new Track from the base description. The time of day picks a texture suffix, which
     * is added to the track path and to each background path only when the base track reports
     * isLoaded. A "front_" path is then derived from the result, the scalar values are copied
     * through setters, and the base polyline is attached when there is one.
     */
    public static Track fromBaseTrack(BaseTrack originBaseTrack, TimesOfDay timeOfDay) {

        Track track = new Track();

        // Starts empty, so a time of day that none of the cases below match leaves the paths
        // unchanged even when the base track is loaded.
        String texturePostfix = "";

        // Each case gives one suffix. For example, NIGHT gives "_night", so a loaded base path
        // "tracks/city" becomes "tracks/city_night".
        switch (timeOfDay) {
            case DAY:
                texturePostfix = "_day";
                break;
            case NIGHT:
                texturePostfix = "_night";
                break;
            case EVENING:
                texturePostfix = "_twilight";
                break;
            case MORNING:
                texturePostfix = "_morning";
                break;
        }

        String newTexturePath = originBaseTrack.getTexturePath();

        // When isLoaded is false the base path is used exactly as stored, with no time-of-day
        // suffix.
        if (originBaseTrack.isLoaded())
            newTexturePath = newTexturePath.concat(texturePostfix);

        StringBuilder frontTexturePath = new StringBuilder(newTexturePath);
        // Inserts "front_" just after the first '/'. For example, "tracks/city_night" has its
        // first '/' at index 6, so the text goes in at 7 and gives "tracks/front_city_night". With
        // no '/', indexOf returns -1, the insert lands at 0, and the result is "front_" followed
        // by the whole path.
        frontTexturePath.insert(frontTexturePath.indexOf("/") + 1, "front_");

        // The front path is set before the plain texture path, but both come from the same
        // suffixed string, so the order of these two setters does not matter.
        track.setFrontTexturePath(frontTexturePath.toString());
        track.setTrackId(originBaseTrack.getTrackId());
        track.setTexturePath(newTexturePath);
        track.setSpeedScale(originBaseTrack.getLength());
        track.setWidth(originBaseTrack.getWidth());
        track.setLengthScale(originBaseTrack.getFriction());
        track.setHeight(originBaseTrack.getScale());
        track.setBrightness(originBaseTrack.getSpeedScale());
        track.setSurfaceType(originBaseTrack.getType());
        track.setFlipped(originBaseTrack.isFlipped());
        // Each base background becomes a new Background through addBackground. The path passed in
        // is the base path with the same suffix rule applied as for the track texture.
        for (BaseTrack.BaseTrackBackground originBackground : originBaseTrack.getBackgrounds()) {

            String backgroundTexturePath = originBackground.getTexturePath();

            // Uses the same isLoaded test and the same texturePostfix as the main texture, so the
            // track and all its backgrounds always share one time of day.
            if (originBaseTrack.isLoaded())
                backgroundTexturePath = backgroundTexturePath.concat(texturePostfix);

            track.addBackground(backgroundTexturePath, originBackground);
        }

        track.setFogDensity(originBaseTrack.getFogDensity());
        track.setWeatherId(originBaseTrack.getWeatherId());
        track.setFogStart(originBaseTrack.getFogStart());
        track.setFogEnd(originBaseTrack.getFogEnd());
        track.setMarkerWidth(originBaseTrack.getMarkerWidth());
        track.setMarkerHeight(originBaseTrack.getMarkerHeight());
        track.setTopBorder(originBaseTrack.getRightBorder());
        track.setLeftBorder(originBaseTrack.getLeftBorder());
        track.setSpeedLimit(originBaseTrack.getTopBorder());
        track.setBottomBorder(originBaseTrack.getBottomBorder());
        track.setBottomMargin(originBaseTrack.getBottomMargin());
        track.setRightMargin(originBaseTrack.getSpeedLimit());
        track.setScaleY(originBaseTrack.getOffsetX());
        track.setMarginLeft(originBaseTrack.getOffsetY());
        track.setScaleX(originBaseTrack.getScaleX());
        track.setMarginRight(originBaseTrack.getScaleY());
        track.setLaneWidth(originBaseTrack.getMarginLeft());
        track.setPitLaneWidth(originBaseTrack.getMarginRight());
        track.setCheckpointCount(originBaseTrack.getLaneCount());
        track.setRotation(originBaseTrack.getLaneWidth());
        track.setLaneCount(originBaseTrack.getCheckpointCount());
        track.setKerbWidth(originBaseTrack.getKerbWidth());
        track.setBonusLength(originBaseTrack.getBonusLength());
        track.setAspectRatio(originBaseTrack.getAspectRatio());
        track.setModifiedTime(originBaseTrack.getModifiedTime());
        track.setGroundStep(originBaseTrack.getGroundStep());
        track.setFrequency(originBaseTrack.getFrequency());
        track.setPersistence(originBaseTrack.getPersistence());
        track.setLacunarity(originBaseTrack.getLacunarity());
        track.setOctaveCount(originBaseTrack.getOctaveCount());
        // Assigns the BaseTrack's own TrackPolyline reference, not a copy, so this Track and the
        // base description share one polyline object. Without a base polyline the field stays
        // null, and the polyline-based getters fall back to the stored fields.
        if (originBaseTrack.hasPolyline()) {
            track.polyline = originBaseTrack.getPolyline();
        }

        return track;
    }

    /**
     * Returns null both for null input and for bytes that protobuf cannot parse. Only
     * InvalidProtocolBufferException is caught, so any other exception thrown while loading the
     * parsed proto reaches the caller.
     */
    public static Track fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        Track$TrackProto proto;
        try {
            proto = Track$TrackProto.parseFrom(bytes);
            return Track.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Creates a fresh Track with constructor defaults, then overwrites its fields from the proto
     * through loadFrom.
     */
    public static Track fromProto(Track$TrackProto proto) {
        Track track = new Track();
        track.loadFrom(proto);
        return track;
    }

    /**
     * A background layer restored from or written to a Track$TrackProto.BackgroundProto. Beyond
     * the base background fields it carries a name, an offset, an offset factor and an on-front
     * flag. When a Background is built through Track.addBackground, those four extra fields keep
     * their defaults (null, 0, 0, false).
     */
    public static class Background implements ProtoConvertor {

        private float offsetX;
        private float width;
        private float height;
        private float alpha;
        private boolean mirrored;
        private String texturePath;
        private String name;
        private float offset;
        private float offsetFactor;
        private boolean onFront;

        /**
         * name, offset, offsetFactor and onFront are not assigned here, so they start as Java
         * defaults: null, 0.0f and false.
         */
        public Background() {
            this.texturePath = null;
            this.offsetX = 0.0f;
            this.width = 0.0f;
            this.height = 0.0f;
            this.alpha = 0.0f;
            this.mirrored = false;
        }

        /**
         * Clears only texturePath and offsetX. loadFrom calls this first but then assigns every
         * field anyway, so the partial reset has no effect on what loadFrom produces.
         */
        public void reset() {
            this.texturePath = null;
            this.offsetX = 0.0f;
        }

        /**
         * @param texturePath the texturePath to set
         */
        public void setTexturePath(String texturePath) {
            this.texturePath = texturePath;
        }

        /**
         * @param mirrored the mirrored to set
         */
        public void setMirrored(boolean mirrored) {
            this.mirrored = mirrored;
        }

        /**
         * @param height the height to set
         */
        public void setHeight(float height) {
            this.height = height;
        }

        /**
         * @return the height
         */
        public float getHeight() {
            return height;
        }

        /**
         * @return the width
         */
        public float getWidth() {
            return width;
        }

        /**
         * @param width the width to set
         */
        public void setWidth(float width) {
            this.width = width;
        }

        /**
         * @param alpha the alpha to set
         */
        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        /**
         * @param offsetX the offsetX to set
         */
        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        /**
         * Вернуть путь до текстуры
         *
         * @return путь до текстуры
         */
        public String getTexturePath() {
            return texturePath;
        }

        /**
         * Вернуть альфу фона
         *
         * @return альфа фона
         */
        public float getAlpha() {
            return alpha;
        }

        /**
         * Вернуть оффсет фона
         *
         * @return оффсет фона по x
         */
        public float getOffsetX() {
            return offsetX;
        }

        /**
         * @return привернут ли фон
         */
        public boolean isMirrored() {
            return mirrored;
        }

        /**
         * Copies every field of the proto into this Background. When the proto does not carry the
         * mirrored field, mirrored becomes false rather than whatever the proto's default would
         * report.
         */
        public void loadFrom(Track$TrackProto.BackgroundProto proto) {
            this.reset();
            this.texturePath = proto.getTexturePath();
            this.offsetX = proto.getOffsetX();
            this.width = proto.getWidth();
            this.height = proto.getHeight();
            this.alpha = proto.getAlpha();
            this.mirrored = proto.hasMirrored() ? proto.getMirrored() : false;
            this.name = proto.getName();
            this.offset = proto.getOffset();
            this.offsetFactor = proto.getOffsetFactor();
            this.onFront = proto.getOnFront();
        }

        public String getName() {
            return name;
        }

        public float getOffset() {
            return offset;
        }

        public float getOffsetFactor() {
            return offsetFactor;
        }

        public boolean isOnFront() {
            return onFront;
        }

        /**
         * Untyped entry point for the loader interface. The argument must be a
         * Track$TrackProto.BackgroundProto, or the cast throws ClassCastException.
         */
        @Override
        public void fromProto(Object data) {
            loadFrom((Track$TrackProto.BackgroundProto) data);
        }

        /**
         * Factory that creates a new Background and fills it through loadFrom, so all of its
         * fields come from the proto.
         */
        public static Background fromProto(Track$TrackProto.BackgroundProto proto) {
            Background bg = new Background();
            bg.loadFrom(proto);
            return bg;
        }

        @Override
        public Track$TrackProto.BackgroundProto parse(byte[] data) throws InvalidProtocolBufferException {
            return Track$TrackProto.BackgroundProto.parseFrom(data);
        }

        /**
         * Writes the fields back into a new BackgroundProto. A null name is simply not set,
         * whereas texturePath is always passed to the builder.
         */
        public Track$TrackProto.BackgroundProto toProto() {
            Track$TrackProto.BackgroundProto.Builder builder = Track$TrackProto.BackgroundProto.newBuilder();
            // texturePath must be non-null here, because protobuf builder setters reject null
            // values with NullPointerException.
            builder.setTexturePath(this.texturePath);
            builder.setOffsetX(this.offsetX);
            builder.setWidth(this.width);
            builder.setHeight(this.height);
            builder.setAlpha(this.alpha);
            builder.setMirrored(this.mirrored);
            // The null check lets a Background made through addBackground, whose name is never
            // set, still serialize; the proto then leaves its name field unset.
            if (this.name != null) {
                builder.setName(this.name);
            }
            builder.setOffset(this.offset);
            builder.setOffsetFactor(this.offsetFactor);
            builder.setOnFront(this.onFront);
            return builder.build();
        }
    }

    /**
     * Set only in fromBaseTrack, and never by loadFrom. A Track restored from a proto therefore
     * reports hasPolyline false, even when its base track has a polyline.
     */
    private TrackPolyline polyline;
    private int trackId;
    private float length;
    private float width;
    private float friction;
    private float lengthScale;
    private float height;
    private float brightness;
    private SurfaceType surfaceType;
    private List<Background> backgrounds;
    private float fogDensity;
    private int weatherId;
    private float fogStart;
    private float fogEnd;
    private float markerWidth;
    private float markerHeight;
    private float topBorder;
    private float leftBorder;
    private float speedLimit;
    private float bottomBorder;
    private float bottomMargin;
    private float rightMargin;
    private float scaleY;
    private float marginLeft;
    private float scaleX;
    private float marginRight;
    private float laneWidth;
    private float pitLaneWidth;
    private int checkpointCount;
    private float rotation;
    private int laneCount;
    private float bonusLength;
    private float kerbWidth;
    private float aspectRatio;
    private long modifiedTime;
    /**
     * Track object types restored from the proto's integer list in loadFrom, and written back as
     * numbers in toProto.
     */
    private Array<TrackObjectType> objects;
    private boolean flipped;
    /**
     * Limit zones built from the proto's zone list. clearAll empties this array; setZones can
     * replace it entirely.
     */
    private Array<LimitZone> zones;
    private float speedScale;
    private String texturePath;
    private String frontTexturePath;
    private int baseId;
    private float distance;
    private float brakeDistance;
    private float groundWidth;
    private float groundHeight;
    private float groundOffset;
    private float groundFriction;
    private float groundStep;
    private String ground;
    private String frontGround;
    private float finishLineY1;
    private float finishLineY2;
    private float frequency;
    private int octaveCount;
    private float lacunarity;
    private float persistence;
    private float bumpMinDensity;
    private float bumpMaxDensity;
    private float bumpMinRadius;
    private float bumpMaxRadius;
    private float potholeMinDensity;
    private float potholeMaxDensity;
    private float potholeMinRadius;
    private float potholeMaxRadius;
    private float potholeMinDeep;
    private float potholeMaxDeep;
    private int weather;
    private float weatherFrequency;
    private int billboards;
    private float billboardsGap;
    private float billboardX;
    private float billboardHeight;
    private long adsID;
    /** Surfaces of the ground along the track (puddles, sand...) */
    private List<GroundSurfaceConfiguration> surfaceConfigurations = new ArrayList<GroundSurfaceConfiguration>();
    /** Road-rule zones of the track, given by the world ground */
    private List<ZenvoVex> limitZones = new ArrayList<ZenvoVex>();

    /**
     * Sets defaults for the fields that fromBaseTrack and loadFrom overwrite, and creates empty
     * containers. objects and zones must be non-null, because clearAll, loadFrom and toProto use
     * them without null checks.
     */
    public Track() {
        this.polyline = null;
        this.trackId = 0;
        this.speedScale = 12.0f;
        this.width = 12.0f;
        this.lengthScale = 7.55f;
        this.height = 1.0f;
        this.brightness = 1.0f;
        this.surfaceType = SurfaceType.ASPHALT;
        this.backgrounds = new ArrayList<>();
        this.fogDensity = 0.0f;
        this.markerWidth = 7.0625f;
        this.markerHeight = 9.4375f;
        this.laneCount = 0;
        this.bonusLength = 0.0f;
        this.kerbWidth = 0.0f;
        this.aspectRatio = 2.1f;
        this.modifiedTime = -1;
        this.objects = new Array<>();
        this.zones = new Array<>();
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setSpeedScale(float speedScale) {
        this.speedScale = speedScale;
    }

    public void setFogStart(float fogStart) {
        this.fogStart = fogStart;
    }

    public void setFogEnd(float fogEnd) {
        this.fogEnd = fogEnd;
    }

    /**
     * Setters that return this can be chained. Some setters in the class return void instead, so a
     * chain cannot include those.
     */
    public Track setPitLaneWidth(float pitLaneWidth) {
        this.pitLaneWidth = pitLaneWidth;
        return this;
    }

    public Track setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public Track setMarginRight(float marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public Track setLaneWidth(float laneWidth) {
        this.laneWidth = laneWidth;
        return this;
    }

    public Track setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public Track setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * @return the kerbWidth
     */
    public float getKerbWidth() {
        return kerbWidth;
    }

    /**
     * @return the laneCount
     */
    public int getLaneCount() {
        return laneCount;
    }

    /**
     * @return the bonusLength
     */
    public float getBonusLength() {
        return bonusLength;
    }

    /**
     * @return the trackFriction
     */
    public float getFriction() {
        return friction;
    }

    /**
     * @return the lBorder
     */
    public float getLeftBorder() {
        return leftBorder;
    }

    /**
     * @return the bottomBorder
     */
    public float getBottomBorder() {
        return bottomBorder;
    }

    /**
     * @return the topBorder
     */
    public float getTopBorder() {
        return topBorder;
    }

    /**
     * Получить ограничение скорости на трассе
     *
     * @return ограничение скорости на трассе
     */
    public float getSpeedLimit() {
        return speedLimit;
    }

    /**
     * @return the length
     */
    public float getLength() {
        // With a polyline, the length is the polyline's full length minus its start offset, and
        // the stored length field is ignored. For example, a full length of 1000 and a start
        // offset of 50 give 950.
        if (this.hasPolyline()) {
            return this.polyline.getFullLength() - this.polyline.getStartOffset();
        }

        return length;
    }

    /**
     * @return the markerWidth
     */
    public float getMarkerWidth() {
        if (!this.hasPolyline()) {
            return markerWidth;
        }

        // With a polyline, the finish line point's y is added to the stored width. For example,
        // the default 7.0625 plus a finish y of 3 gives 10.0625.
        return this.markerWidth + this.polyline.getFinishLinePoint().y;
    }

    /**
     * @return the markerHeight
     */
    public float getMarkerHeight() {
        if (!this.hasPolyline()) {
            return markerHeight;
        }

        // Same rule as getMarkerWidth: the finish line point's y is added to the stored
        // markerHeight when a polyline is present.
        return this.markerHeight + this.polyline.getFinishLinePoint().y;
    }

    /**
     * @return the fogDensity
     */
    public float getFogDensity() {
        return fogDensity;
    }

    /**
     * @return the trackFrontTexturePath
     */
    public String getFrontTexturePath() {
        return frontTexturePath;
    }

    /**
     * @return the trackTexturePath
     */
    public String getTexturePath() {
        return texturePath;
    }

    /**
     * @return the trackHeight
     */
    public float getHeight() {
        return height;
    }

    /**
     * @return the trackWidth
     */
    public float getWidth() {
        return width;
    }

    /**
     * @return the lengthScale
     */
    public float getLengthScale() {
        return lengthScale;
    }

    public float getBrightness() {
        return brightness;
    }

    /**
     * @param flipped the flipped to set
     */
    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /**
     * @return the speedScale
     */
    public float getSpeedScale() {
        return speedScale;
    }

    /**
     * Вернуть начало тумана
     *
     * @return начало тумана
     */
    public float getFogStart() {
        return fogStart;
    }

    /**
     * @return the zones
     */
    public Array<LimitZone> getZones() {
        return zones;
    }

    /**
     * @return the weatherId
     */
    public int getWeatherId() {
        return weatherId;
    }

    /**
     * Вернуть конец тумана
     *
     * @return конец тумана
     */
    public float getFogEnd() {
        return fogEnd;
    }

    /**
     * @return the pitLaneWidth
     */
    public float getPitLaneWidth() {
        return pitLaneWidth;
    }

    /**
     * Получить левый отступ на трассе
     *
     * @return левый отступ на трассе
     */
    public float getMarginLeft() {
        return marginLeft;
    }

    /**
     * Получить правый отступ на трассе
     *
     * @return правый отступ на трассе
     */
    public float getMarginRight() {
        return marginRight;
    }

    /**
     * @return the laneWidth
     */
    public float getLaneWidth() {
        return laneWidth;
    }

    /**
     * Получить масштаб трассы по y
     *
     * @return масштабр по y
     */
    public float getScaleY() {
        return scaleY;
    }

    /**
     * Получить масштаб трассы по x
     *
     * @return масштабр по x
     */
    public float getScaleX() {
        return scaleX;
    }

    public SurfaceType getType() {
        return surfaceType;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /**
     * @return the trackMarkerWidth
     */
    public float getTrackMarkerWidth() {
        // Without a polyline this returns the same markerWidth field that getMarkerWidth returns.
        if (!this.hasPolyline()) {
            return markerWidth;
        }

        // Unlike getMarkerWidth, this adds the polyline's start line point y rather than its
        // finish line point y, so with a polyline the two getters generally differ.
        return this.polyline.getStartLinePoint().y + this.markerWidth;
    }

    /**
     * Returns a new Vector2 built from the polyline's spawn coordinates on each call, or null when
     * there is no polyline. Callers must handle the null case.
     */
    public Vector2 getStartPosition() {
        if (this.hasPolyline()) {
            return new Vector2(this.polyline.getSpawnX(), this.polyline.getSpawnY());
        }
        return null;
    }

    /**
     * @return the objects
     */
    public Array<TrackObjectType> getObjects() {
        return objects;
    }

    /**
     * @return the modifiedTime
     */
    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * @return the checkpointCount
     */
    public int getCheckpointCount() {
        return checkpointCount;
    }

    /**
     * @return the rotation
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return the backgrounds
     */
    public List<Background> getBackgrounds() {
        return backgrounds;
    }

    public int getTrackId() {
        return trackId;
    }

    /**
     * The only test the polyline-based getters and setLength use; it looks at the polyline
     * reference alone.
     */
    public boolean hasPolyline() {
        return polyline != null;
    }

    /**
     * @return the aspectRatio
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Отчистка данных
     */
    public void clearAll() {
        // Clears only backgrounds and zones. surfaceConfigurations and objects are cleared
        // separately inside loadFrom, and limitZones is not touched here.
        backgrounds.clear();
        zones.clear();
    }

    /**
     * @param markerWidth the markerWidth to set
     */
    public void setMarkerWidth(float markerWidth) {
        this.markerWidth = markerWidth;
    }

    /**
     * @param markerHeight the markerHeight to set
     */
    public void setMarkerHeight(float markerHeight) {
        this.markerHeight = markerHeight;
    }

    /**
     * @param fogDensity the fogDensity to set
     */
    public void setFogDensity(float fogDensity) {
        this.fogDensity = fogDensity;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * @param width the width to set
     */
    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * @param length the length to set
     */
    public void setLengthScale(float length) {
        this.lengthScale = length;
    }

    /**
     * Задать правый отступ на трассе
     *
     * @param marginRight правый отступ на трассе
     */
    public Track setRightMargin(float marginRight) {
        this.rightMargin = marginRight;
        return this;
    }

    /**
     * Устанавливает нижнюю границу
     *
     * @param bottomBorder the bottomBorder to set
     */
    public Track setBottomBorder(float bottomBorder) {
        this.bottomBorder = bottomBorder;
        return this;
    }

    /**
     * Задать нижний отступ для зон
     *
     * @param bottomMargin нижний отступ
     */
    public Track setBottomMargin(float bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    /**
     * Устанавливает верхнюю границу
     *
     * @param topBorder the topBorder to set
     */
    public Track setTopBorder(float topBorder) {
        this.topBorder = topBorder;
        return this;
    }

    /**
     * Устанавливает ограничение скорости на трассе
     *
     * @param speedLimit the speedLimit to set
     */
    public Track setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
        return this;
    }

    /**
     * @param length value
     */
    public void setLength(float length) {
        // Ignored while a polyline is attached, because getLength then takes its value from the
        // polyline and would never return this field.
        if (!this.hasPolyline()) {
            this.length = length;
        }
    }

    /**
     * @param aspectRatio the aspectRatio to set
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * @param kerbWidth the kerbWidth to set
     */
    public void setKerbWidth(float kerbWidth) {
        this.kerbWidth = kerbWidth;
    }

    /**
     * @param bonusLength the bonusLength to set
     */
    public void setBonusLength(float bonusLength) {
        this.bonusLength = bonusLength;
    }

    /**
     * @param friction the friction to set
     */
    public void setFriction(float friction) {
        this.friction = friction;
    }

    /**
     * @param leftBorder the leftBorder to set
     */
    public Track setLeftBorder(float leftBorder) {
        this.leftBorder = leftBorder;
        return this;
    }

    /**
     * @param laneCount the laneCount to set
     */
    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    /**
     * @param weatherId the weatherId to set
     */
    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    /**
     * @param checkpointCount the checkpointCount to set
     */
    public void setCheckpointCount(int checkpointCount) {
        this.checkpointCount = checkpointCount;
    }

    /**
     * @param trackId the trackId to set
     */
    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    /**
     * @param texturePath the texturePath to set
     */
    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    @Override
    public Track$TrackProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Track$TrackProto.parseFrom(data);
    }

    /**
     * @param frontTexturePath the frontTexturePath to set
     */
    public Track setFrontTexturePath(String frontTexturePath) {
        this.frontTexturePath = frontTexturePath;
        return this;
    }

    /**
     * @param trackType the surfaceType to set
     */
    public void setSurfaceType(SurfaceType trackType) {
        this.surfaceType = trackType;
    }

    /**
     * Добавляет фон в массив.
     *
     * @param texturePath Путь до текстуры
     * @param background  	Описание фона
     */
    public void addBackground(String texturePath, BaseTrack.BaseTrackBackground background) {
        // Copies six fields from the base background into a new Background. The texture path is
        // supplied separately, so fromBaseTrack can pass a path that already carries the
        // time-of-day suffix. The background is appended; existing ones are kept.
        Background bg = new Background();

        bg.setTexturePath(texturePath);
        bg.setOffsetX(background.getOffsetX());
        bg.setWidth(background.getWidth());
        bg.setHeight(background.getHeight());
        bg.setAlpha(background.getAlpha());
        bg.setMirrored(background.isMirrored());

        backgrounds.add(bg);
    }

    /**
     * @param modifiedTime the modifiedTime to set
     */
    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    @Override
    public void fromProto(Object data) {
        // Untyped entry point for the loader interface. The argument must be a Track$TrackProto,
        // or the cast throws ClassCastException.
        loadFrom((Track$TrackProto) data);
    }

    /**
     * Загрузить данные о трассе из протобафера
     *
     * @param proto протобафер
     */
    public void loadFrom(Track$TrackProto proto) {
        // Empties backgrounds and zones first. Without this, calling loadFrom twice on the same
        // Track would leave the first load's entries in the lists, because the loops below append.
        this.clearAll();
        this.trackId = proto.getTrackId();
        this.length = proto.getLength();
        this.friction = proto.getFriction();
        this.texturePath = proto.getTexturePath();
        this.frontTexturePath = proto.getFrontTexturePath();
        this.speedScale = proto.getSpeedScale();
        this.width = proto.getWidth();
        this.lengthScale = proto.getLengthScale();
        this.height = proto.getHeight();
        this.brightness = proto.getBrightness();
        // Maps the proto enum to SurfaceType by name. Enum.valueOf throws IllegalArgumentException
        // when no SurfaceType constant has that name.
        this.surfaceType = SurfaceType.valueOf(proto.getType().toString());
        // Each proto background becomes a new Background through Background.fromProto, appended in
        // proto order to the list that clearAll emptied above.
        for (Track$TrackProto.BackgroundProto background : proto.getBackgroundsList()) {
            this.backgrounds.add(Background.fromProto(background));
        }

        this.fogDensity = proto.getFogDensity();
        this.weatherId = proto.getWeatherId();
        this.fogStart = proto.getFogStart();
        this.fogEnd = proto.getFogEnd();

        this.markerWidth = proto.getMarkerWidth();
        this.markerHeight = proto.getMarkerHeight();
        this.topBorder = proto.getTopBorder();
        this.leftBorder = proto.getLeftBorder();
        this.speedLimit = proto.getSpeedLimit();
        this.bottomBorder = proto.getBottomBorder();
        this.bottomMargin = proto.getBottomMargin();
        this.rightMargin = proto.getRightMargin();
        this.scaleY = proto.getScaleY();
        this.marginLeft = proto.getMarginLeft();
        this.scaleX = proto.getScaleX();
        this.marginRight = proto.getMarginRight();
        this.laneWidth = proto.getLaneWidth();
        this.pitLaneWidth = proto.getPitLaneWidth();
        this.checkpointCount = proto.getCheckpointCount();
        this.rotation = proto.getRotation();
        this.baseId = proto.getBaseId();
        this.distance = proto.getDistance();
        this.brakeDistance = proto.getBrakeDistance();
        this.groundWidth = proto.getGroundWidth();
        this.groundHeight = proto.getGroundHeight();
        this.groundOffset = proto.getGroundOffset();
        this.groundFriction = proto.getGroundFriction();
        this.groundStep = proto.getGroundStep();
        this.ground = proto.getGround();
        this.frontGround = proto.getFrontGround();
        this.finishLineY1 = proto.getFinishLineY1();
        this.finishLineY2 = proto.getFinishLineY2();
        this.frequency = proto.getFrequency();
        this.lacunarity = proto.getLacunarity();
        this.persistence = proto.getPersistence();
        this.bumpMinDensity = proto.getBumpMinDensity();
        this.bumpMaxDensity = proto.getBumpMaxDensity();
        this.bumpMinRadius = proto.getBumpMinRadius();
        this.bumpMaxRadius = proto.getBumpMaxRadius();
        this.potholeMinDensity = proto.getPotholeMinDensity();
        this.potholeMaxDensity = proto.getPotholeMaxDensity();
        this.potholeMinRadius = proto.getPotholeMinRadius();
        this.potholeMaxRadius = proto.getPotholeMaxRadius();
        this.potholeMinDeep = proto.getPotholeMinDeep();
        this.potholeMaxDeep = proto.getPotholeMaxDeep();
        this.weather = proto.getWeather();
        this.weatherFrequency = proto.getWeatherfrequency();
        this.billboards = proto.getBillboards();
        this.billboardsGap = proto.getBillboardGap();
        this.billboardX = proto.getBillboardX();
        this.billboardHeight = proto.getBillboardHeight();
        this.adsID = proto.getAdsID();
        // Cleared here because clearAll does not touch this list. Each surface proto is then
        // converted through GroundSurfaceConfiguration.valueOf.
        this.surfaceConfigurations.clear();
        for (Track$GroundSurfaceConfigurationProto surface : proto.getSurfacesList()) {
            this.surfaceConfigurations.add(GroundSurfaceConfiguration.valueOf(surface));
        }

        // Cleared for the same reason as surfaces. The count check only avoids an empty loop; an
        // empty proto list already leaves objects empty after clear.
        this.objects.clear();
        if (proto.getObjectsCount() > 0) {
            for (Integer objProto : proto.getObjectsList()) {
                this.objects.add(TrackObjectType.forNumber(objProto));
            }
        }

        // Each proto zone is wrapped by type: SPEED, TRAFFIC_LIGHT or STOP. The switch has no
        // default, so a zone of any other type gets a BaseZenvoVex copy but is not added to zones.
        for (Base$BaseZenvoVexProto zone : proto.getLimitZonesList()) {

            BaseZenvoVex baseZenvoVex = new BaseZenvoVex();
            // A new BaseZenvoVex is created for each proto entry, so each wrapper gets its own
            // base instance.
            baseZenvoVex.copyFrom(zone);
            switch (zone.getType()) {
                case SPEED:
                    this.zones.add(new SpeedLimitZone(baseZenvoVex));
                    break;
                case TRAFFIC_LIGHT:
                    this.zones.add(new TrafficLightLimitZone(baseZenvoVex));
                    break;
                case STOP:
                    this.zones.add(new StopLimitZone(baseZenvoVex));
                    break;
            }
        }
        this.laneCount = proto.getLaneCount();
        this.bonusLength = proto.getBonusLength();
        this.kerbWidth = proto.getKerbWidth();
        this.aspectRatio = proto.getAspectRatio();
        this.modifiedTime = proto.getModifiedTime();
        // The proto stores flipped as an int. Any value above zero reads as true, while zero and
        // negatives read as false.
        this.flipped = proto.getFlipped() > 0;

        // длина трассы с полилинией берется из базового описания
        BaseTrack baseTrack = TrackDatabase.get(this.getTrackId());
        // Because loadFrom never sets this.polyline, getLength returns the stored field. This step
        // stores the base polyline's length there, for example a full length of 1000 with a start
        // offset of 50 gives 950, and it overrides the proto's length.
        if (baseTrack.hasPolyline()) {
            this.length = baseTrack.getPolyline().getFullLength() - baseTrack.getPolyline().getStartOffset();
        }
    }

    /**
     * Serializes the stored fields into a new Track$TrackProto. length is written from the raw
     * field, not from getLength, and the zones are written from each zone's BaseZenvoVex.
     */
    public Track$TrackProto toProto() {
        Track$TrackProto.Builder builder = Track$TrackProto.newBuilder();
        builder.setTrackId(this.trackId);
        builder.setLength(this.length);
        builder.setFriction(this.friction);
        // texturePath and frontTexturePath are passed without null checks, unlike ground and
        // frontGround further down, so both must be set before this call.
        builder.setTexturePath(this.texturePath);
        builder.setFrontTexturePath(this.frontTexturePath);
        builder.setSpeedScale(this.speedScale);
        builder.setWidth(this.width);
        builder.setLengthScale(this.lengthScale);
        builder.setHeight(this.height);
        builder.setBrightness(this.brightness);
        // surfaceType must be non-null and must share its name with a Track$TrackProto.SurfaceType
        // constant, or this line throws.
        builder.setType(Track$TrackProto.SurfaceType.valueOf(surfaceType.toString()));
        for (Background background : this.backgrounds) {
            builder.addBackgrounds(background.toProto());
        }

        // Guards against a zones array replaced by null through setZones. The for-each loop below
        // would otherwise throw on a null array.
        if (getZones() != null) {
            for (LimitZone zone : getZones()) {
                builder.addLimitZones(zone.getBaseZenvoVex().toProto());
            }
        }

        builder.setFogDensity(this.fogDensity);
        builder.setWeatherId(this.weatherId);
        builder.setFogStart(this.fogStart);
        builder.setFogEnd(this.fogEnd);

        builder.setMarkerWidth(this.markerWidth);
        builder.setMarkerHeight(this.markerHeight);
        builder.setTopBorder(this.topBorder);
        builder.setLeftBorder(this.leftBorder);
        builder.setSpeedLimit(this.speedLimit);
        builder.setBottomBorder(this.bottomBorder);
        builder.setBottomMargin(this.bottomMargin);
        builder.setRightMargin(this.rightMargin);
        builder.setScaleY(this.scaleY);
        builder.setMarginLeft(this.marginLeft);
        builder.setScaleX(this.scaleX);
        builder.setMarginRight(this.marginRight);
        builder.setLaneWidth(this.laneWidth);
        builder.setPitLaneWidth(this.pitLaneWidth);
        builder.setCheckpointCount(this.checkpointCount);
        builder.setRotation(this.rotation);
        builder.setBaseId(this.baseId);
        builder.setDistance(this.distance);
        builder.setBrakeDistance(this.brakeDistance);
        builder.setGroundWidth(this.groundWidth);
        builder.setGroundHeight(this.groundHeight);
        builder.setGroundOffset(this.groundOffset);
        builder.setGroundFriction(this.groundFriction);
        builder.setGroundStep(this.groundStep);
        // ground and frontGround are only set when non-null. When they are null the proto fields
        // stay unset, which avoids the builder rejecting a null value.
        if (this.ground != null) {
            builder.setGround(this.ground);
        }
        if (this.frontGround != null) {
            builder.setFrontGround(this.frontGround);
        }
        builder.setFinishLineY1(this.finishLineY1);
        builder.setFinishLineY2(this.finishLineY2);
        builder.setFrequency(this.frequency);
        builder.setLacunarity(this.lacunarity);
        builder.setPersistence(this.persistence);
        builder.setBumpMinDensity(this.bumpMinDensity);
        builder.setBumpMaxDensity(this.bumpMaxDensity);
        builder.setBumpMinRadius(this.bumpMinRadius);
        builder.setBumpMaxRadius(this.bumpMaxRadius);
        builder.setPotholeMinDensity(this.potholeMinDensity);
        builder.setPotholeMaxDensity(this.potholeMaxDensity);
        builder.setPotholeMinRadius(this.potholeMinRadius);
        builder.setPotholeMaxRadius(this.potholeMaxRadius);
        builder.setPotholeMinDeep(this.potholeMinDeep);
        builder.setPotholeMaxDeep(this.potholeMaxDeep);
        builder.setWeather(this.weather);
        builder.setWeatherfrequency(this.weatherFrequency);
        builder.setBillboards(this.billboards);
        builder.setBillboardGap(this.billboardsGap);
        builder.setBillboardX(this.billboardX);
        builder.setBillboardHeight(this.billboardHeight);
        builder.setAdsID(this.adsID);
        for (GroundSurfaceConfiguration surface : this.surfaceConfigurations) {
            builder.addSurfaces(surface.toProto());
        }

        builder.setLaneCount(this.laneCount);
        builder.setBonusLength(this.bonusLength);
        builder.setKerbWidth(this.kerbWidth);
        builder.setAspectRatio(this.aspectRatio);
        builder.setModifiedTime(this.modifiedTime);
        // Encodes flipped as 1 or 0, which loadFrom reads back with its greater-than-zero test.
        builder.setFlipped(this.flipped ? 1 : 0);
        // Each object type is written as its number, matching the forNumber conversion that
        // loadFrom uses to read them back.
        if (this.objects.size > 0) {
            for (TrackObjectType object : this.objects) {
                builder.addObjects(object.getNumber());
            }
        }

        return builder.build();
    }

    /**
     * @param zones the zones to set
     */
    public void setZones(Array<LimitZone> zones) {
        // Replaces the array reference itself. Later calls to clearAll and loadFrom then clear and
        // fill the array passed in here, not the one the constructor created.
        this.zones = zones;
    }

    public int getBaseId() {
        return baseId;
    }

    /**
     * The ground's distance, brake distance, friction, size and textures are the values that
     * fromBaseTrack, the race's signature and the strategies' finish checks hold under the track's
     * own names (length, friction, height, speedScale, width, lengthScale, texturePath).
     */
    public float getDistance() {
        return getLength();
    }

    public void setDistance(float distance) {
        // Goes through setLength, so the value is dropped whenever a polyline is attached.
        setLength(distance);
    }

    public float getBrakeDistance() {
        return friction;
    }

    public void setBrakeDistance(float brakeDistance) {
        this.friction = brakeDistance;
    }

    public float getGroundWidth() {
        return speedScale;
    }

    public float getGroundHeight() {
        return width;
    }

    public float getGroundOffset() {
        return lengthScale;
    }

    public float getGroundFriction() {
        return height;
    }

    public float getGroundStep() {
        return groundStep;
    }

    public void setGroundStep(float groundStep) {
        this.groundStep = groundStep;
    }

    public String getGround() {
        return texturePath;
    }

    public String getFrontGround() {
        return frontTexturePath;
    }

    public float getFinishLineY1() {
        return finishLineY1;
    }

    public void setFinishLineY1(float finishLineY1) {
        this.finishLineY1 = finishLineY1;
    }

    public float getFinishLineY2() {
        return finishLineY2;
    }

    public void setFinishLineY2(float finishLineY2) {
        this.finishLineY2 = finishLineY2;
    }

    public float getFrequency() {
        return frequency;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public int getOctaveCount() {
        return octaveCount;
    }

    public void setOctaveCount(int octaveCount) {
        this.octaveCount = octaveCount;
    }

    public float getLacunarity() {
        return lacunarity;
    }

    public void setLacunarity(float lacunarity) {
        this.lacunarity = lacunarity;
    }

    public float getPersistence() {
        return persistence;
    }

    public void setPersistence(float persistence) {
        this.persistence = persistence;
    }

    public float getBumpMinDensity() {
        return bumpMinDensity;
    }

    public float getBumpMaxDensity() {
        return bumpMaxDensity;
    }

    public float getBumpMinRadius() {
        return bumpMinRadius;
    }

    public float getBumpMaxRadius() {
        return bumpMaxRadius;
    }

    public float getPotholeMinDensity() {
        return potholeMinDensity;
    }

    public float getPotholeMaxDensity() {
        return potholeMaxDensity;
    }

    public float getPotholeMinRadius() {
        return potholeMinRadius;
    }

    public float getPotholeMaxRadius() {
        return potholeMaxRadius;
    }

    public float getPotholeMinDeep() {
        return potholeMinDeep;
    }

    public float getPotholeMaxDeep() {
        return potholeMaxDeep;
    }

    public int getWeather() {
        return weather;
    }

    public float getWeatherFrequency() {
        return weatherFrequency;
    }

    public int getBillboards() {
        return billboards;
    }

    public float getBillboardsGap() {
        return billboardsGap;
    }

    public float getBillboardX() {
        return billboardX;
    }

    public float getBillboardHeight() {
        return billboardHeight;
    }

    public long getAdsID() {
        return adsID;
    }

    public List<GroundSurfaceConfiguration> getSurfaceConfigurations() {
        return surfaceConfigurations;
    }

    /**
     * Returns the list itself, not a copy. This list is not read or written by loadFrom, toProto
     * or clearAll; it changes only through setLimitZones or through callers that change the
     * returned list.
     */
    public List<ZenvoVex> getLimitZones() {
        return limitZones;
    }

    public void setLimitZones(List<ZenvoVex> limitZones) {
        this.limitZones = limitZones;
    }
}
