package mobi.sr.logic.race.track;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseTrackProto;
import mobi.briderix.racing.android.SurfaceType;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.race.track.jsontrack.polyline.TrackPolyline;

/**
 * Класс - описание базовой трассы
 *
 */
public class BaseTrack implements IBaseLoader {

    /** Описание фона трассы */
    public static class BaseTrackBackground implements IBaseLoader {
        /**
         * Stays null until loadFrom copies the proto path. Track.fromBaseTrack calls concat on it
         * when the track is loaded, so a loaded track needs this path to be set.
         */
        private String texturePath = null;
        private float offsetX = 0.0f;
        private float width = 0.0f;
        private float height = 0.0f;
        private float alpha = 0.0f;
        private boolean mirrored = false;

        /**
         * @return высоту  фона
         */
        public float getHeight() {
            return height;
        }

        /**
         * @return ширину фона
         */
        public float getWidth() {
            return width;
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
         * Each call builds a new background, so backgrounds parsed from one proto never share
         * state.
         */
        public static BaseTrackBackground fromProto(Base$BaseTrackProto.BackgroundProto protoData) {
            BaseTrackBackground bg = new BaseTrackBackground();
            bg.loadFrom(protoData);
            return bg;
        }

        /**
         * Every field is overwritten from the proto, so a reused instance keeps nothing from an
         * earlier load.
         */
        public void loadFrom(Base$BaseTrackProto.BackgroundProto proto) {
            this.reset();
            this.texturePath = proto.getTexturePath();
            this.offsetX = proto.getOffsetX();
            this.width = proto.getWidth();
            this.height = proto.getHeight();
            this.alpha = proto.getAlpha();
            // mirrored is optional in the message. An absent field and an explicit false both give
            // false here.
            this.mirrored = proto.hasMirrored() ? proto.getMirrored() : false;
        }

        /**
         * The untyped argument must be a BackgroundProto. Any other object fails the cast with
         * ClassCastException.
         */
        @Override
        public void fromProto(Object data) {
            loadFrom((Base$BaseTrackProto.BackgroundProto) data);
        }

        public void reset() {

        }

        @Override
        public Base$BaseTrackProto.BackgroundProto parse(byte[] data) throws InvalidProtocolBufferException {
            return Base$BaseTrackProto.BackgroundProto.parseFrom(data);
        }
    }

    /**
     * Fields are filled only through loadFrom. The private constructor below supplies the values
     * used until then.
     */
    private int trackId;
    private String texturePath;
    private float length;
    private float width;
    private float friction;
    private float scale;
    private SurfaceType surfaceType;
    private float speedScale;
    private boolean flipped;
    private List<BaseTrackBackground> backgrounds;
    private float fogDensity;
    private int weatherId;
    private float fogStart;
    private float fogEnd;
    private boolean loaded;
    private float markerWidth;
    private float markerHeight;
    private float rightBorder;
    private float leftBorder;
    private float topBorder;
    private float bottomBorder;
    private float bottomMargin;
    private float speedLimit;
    private float offsetX;
    private float offsetY;
    private float marginRight;
    private float scaleX;
    private float scaleY;
    private float marginLeft;
    private int laneCount;
    private float laneWidth;
    private int checkpointCount;
    private float bonusLength;
    private float kerbWidth;
    private float aspectRatio;
    private long modifiedTime;
    private boolean hasPolyline;
    private TrackPolyline polyline;
    /** The ground's step and noise, which Track.fromBaseTrack hands to the track it builds. */
    private float groundStep;
    private float frequency;
    private float persistence;
    private float lacunarity;
    private int octaveCount;

    /**
     * Конструктор трассы с параметрами по умолчанию
     */
    private BaseTrack() {
        this.trackId = 0;
        this.texturePath = null;
        this.length = 12f;
        this.width = 12f;
        this.friction = 7.55f;
        this.scale = 1f;
        this.surfaceType = SurfaceType.ASPHALT;
        this.speedScale = 1f;
        this.flipped = false;
        this.backgrounds = null;
        // The list must exist before reset and loadFrom run, because both call clear and add on it
        // without a null check.
        this.backgrounds = new ArrayList<>();
        this.fogDensity = 0f;
        this.weatherId = 0;
        this.fogStart = 0f;
        this.fogEnd = 0f;
        this.loaded = false;
        this.markerWidth = 7.0625f;
        this.markerHeight = 9.4375f;

        this.rightBorder = 0.0f;
        this.leftBorder = 0.0f;
        this.topBorder = 0.0f;
        this.bottomBorder = 0.0f;
        this.bottomMargin = 0.0f;
        this.speedLimit = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.marginRight = 0.0f;
        this.scaleX = 0.0f;
        this.scaleY = 0.0f;
        this.marginLeft = 0.0f;
        this.laneCount = 0;
        this.laneWidth = 0.0f;
        this.checkpointCount = 0;
        this.bonusLength = 0.0f;
        this.kerbWidth = 0.0f;
        this.aspectRatio = 2.1f;
        // Stays -1 until loadFrom copies the proto value.
        this.modifiedTime = -1;
        this.hasPolyline = false;
        // Built only in loadFrom, and only when the proto sets hasPolyline.
        this.polyline = null;
    }

    /**
     * Вернуть ширину пандуса
     *
     * @return the kerbWidth ширину пандуса
     */
    public float getKerbWidth() {
        return kerbWidth;
    }

    /**
     * Вернуть количество чекпоинтов
     *
     * @return кол-во чекпоинтов
     */
    public int getCheckpointCount() {
        return checkpointCount;
    }

    /**
     * Вернуть длину бонусной трассы
     *
     * @return длина бонусной трассы
     */
    public float getBonusLength() {
        return bonusLength;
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
     * Вернуть левую границу
     *
     * @return левую границу
     */
    public float getLeftBorder() {
        return leftBorder;
    }

    /**
     * Получить нижнюю границу
     *
     * @return нижнюю границу
     */
    public float getBottomBorder() {
        return bottomBorder;
    }

    /**
     * Получить нижний отступ для зон
     *
     * @return нижний отступ
     */
    public float getBottomMargin() {
        return bottomMargin;
    }

    /**
     * Вернуть правую границу
     *
     * @return правая граница
     */
    public float getRightBorder() {
        return rightBorder;
    }

    /**
     * Вернуть верхнюю границу
     *
     * @return верхняя граница
     */
    public float getTopBorder() {
        return topBorder;
    }

    /**
     * Вернуть ширину маркера
     *
     * @return ширину маркера
     */
    public float getMarkerWidth() {
        return markerWidth;
    }

    /**
     * Вернуть высоту маркера
     *
     * @return высоту маркера
     */
    public float getMarkerHeight() {
        return markerHeight;
    }

    /**
     * Вернуть плотность тумана
     *
     * @return плотность тумана
     */
    public float getFogDensity() {
        return fogDensity;
    }

    /**
     * Вернуть путь до текстуры
     *
     * @return путь
     */
    public String getTexturePath() {
        return texturePath;
    }

    /**
     * Вернуть высоту трассы XZ (Z - вверх)
     *
     * @return высота трассы
     */
    public float getScale() {
        return scale;
    }

    /**
     * Получить ширину трассы
     *
     * @return ширина трассы
     */
    public float getWidth() {
        return width;
    }

    /**
     * Получить трение
     *
     * @return трение
     */
    public float getFriction() {
        return friction;
    }

    /**
     * Вернуть масштаб трассы
     *
     * @return масштаб трассы
     */
    public float getSpeedScale() {
        return speedScale;
    }

    /**
     * reset runs first so the background list is cleared. Without it, a second load would append
     * to the first load's backgrounds.
     */
    public void loadFrom(Base$BaseTrackProto proto) {
        this.reset();
        this.trackId = proto.getTrackId();
        this.texturePath = proto.getTexturePath();
        this.length = proto.getLength();
        this.width = proto.getWidth();
        this.friction = proto.getFriction();
        this.scale = proto.getScale();
        this.speedScale = proto.getSpeedScale();
        // The surface type is mapped by enum name. A proto constant with no SurfaceType of the
        // same name makes valueOf throw IllegalArgumentException.
        this.surfaceType = SurfaceType.valueOf(proto.getType().toString());
        // Backgrounds are appended in proto order. Track.fromBaseTrack keeps this order.
        for (Base$BaseTrackProto.BackgroundProto background : proto.getBackgroundsList()) {
            this.backgrounds.add(BaseTrackBackground.fromProto(background));
        }
        this.fogDensity = proto.getFogDensity();
        this.weatherId = proto.getWeatherId();
        this.fogStart = proto.getFogStart();
        this.fogEnd = proto.getFogEnd();
        this.groundStep = proto.getGroundStep();
        this.frequency = proto.getFrequency();
        this.persistence = proto.getPersistence();
        this.lacunarity = proto.getLacunarity();
        this.octaveCount = proto.getOctaveCount();

        // Track.fromBaseTrack reads this flag to decide whether to add a time-of-day suffix to the
        // track and background texture paths.
        this.loaded = proto.getLoaded();

        this.markerWidth = proto.getMarkerWidth();
        this.markerHeight = proto.getMarkerHeight();
        this.rightBorder = proto.getRightBorder();
        this.leftBorder = proto.getLeftBorder();
        this.topBorder = proto.getTopBorder();
        this.bottomBorder = proto.getBottomBorder();
        this.bottomMargin = proto.getBottomMargin();
        this.speedLimit = proto.getSpeedLimit();

        this.offsetX = proto.getOffsetX();
        this.offsetY = proto.getOffsetY();
        this.scaleX = proto.getScaleX();
        this.scaleY = proto.getScaleY();
        this.marginLeft = proto.getMarginLeft();
        this.marginRight = proto.getMarginRight();
        this.laneCount = proto.getLaneCount();
        this.laneWidth = proto.getLaneWidth();
        this.checkpointCount = proto.getCheckpointCount();
        this.bonusLength = proto.getBonusLength();
        this.kerbWidth = proto.getKerbWidth();
        this.aspectRatio = proto.getAspectRatio();
        this.modifiedTime = proto.getModifiedTime();
        this.hasPolyline = proto.getHasPolyline();
        // polyline is built only when the flag is set. Otherwise it is cleared so nothing from
        // an earlier load remains.
        this.polyline = null;
        if (this.hasPolyline) {
            this.polyline = new TrackPolyline();
            // The proto polyline field holds JSON, which TrackPolyline parses itself.
            this.polyline.loadFromJson(proto.getPolyline());
        }
    }

    /**
     * The untyped argument must be a Base$BaseTrackProto, or the cast throws ClassCastException.
     */
    @Override
    public void fromProto(Object data) {
        loadFrom((Base$BaseTrackProto) data);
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
     * Получить правый отступ на трассе
     *
     * @return правый отступ на трассе
     */
    public float getMarginRight() {
        return marginRight;
    }

    /**
     * Вернуть оффсет трассы по y
     *
     * @return оффсет по y
     */
    public float getOffsetY() {
        return offsetY;
    }

    /**
     * Получить масштаб трассы по y
     *
     * @return масштабр по y
     */
    public float getScaleY() {
        return scaleY;
    }

    public SurfaceType getType() {
        return surfaceType;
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
     * Вернуть оффсет трассы по x
     *
     * @return оффсет по x
     */
    public float getOffsetX() {
        return offsetX;
    }

    /**
     * @return true если развернута графически
     */
    public boolean isFlipped() {
        return flipped;
    }

    /**
     * Получить масштаб трассы по x
     *
     * @return масштабр по x
     */
    public float getScaleX() {
        return scaleX;
    }

    /**
     * Вернуть данные по полилигону трассы.
     *
     * @return Данные по полилигону трассы, либо null.
     */
    public TrackPolyline getPolyline() {
        return polyline;
    }

    /**
     * @return кол-во полос на трассе
     */
    public int getLaneCount() {
        return laneCount;
    }

    /**
     * @return ширина одной полосы
     */
    public float getLaneWidth() {
        return laneWidth;
    }

    /**
     * Вернуть, зависят ли текстуры трассы от времени суток
     *
     * @return true если к путям текстур добавляется время суток
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Вернуть, есть ли данные по полилигону.
     *
     * @return true если есть полилигон.
     */
    public boolean hasPolyline() {
        // Returns the flag read from the proto, not a null check on polyline. Track.hasPolyline
        // tests the reference instead.
        return hasPolyline;
    }

    /**
     * Вернуть время последней модификации
     *
     * @return время последней модификации
     */
    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Сброс данных
     */
    public void reset() {
        // Only the backgrounds and the loaded flag are cleared. Every other field keeps its value
        // until loadFrom overwrites it.
        this.backgrounds.clear();

        this.loaded = false;
    }

    /**
     * Вернуть полный список фонов
     */
    public List<BaseTrackBackground> getBackgrounds() {
        // Returns the live list, not a copy. reset and loadFrom clear it under any caller still
        // holding it.
        return backgrounds;
    }

    /**
     * Вернуть ID трассы
     *
     * @return ID трасеы
     */
    public int getTrackId() {
        return trackId;
    }

    /**
     * @return the aspectRatio
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    public float getLength() {
        return length;
    }

    public float getGroundStep() {
        return groundStep;
    }

    public float getFrequency() {
        return frequency;
    }

    public float getPersistence() {
        return persistence;
    }

    public float getLacunarity() {
        return lacunarity;
    }

    public int getOctaveCount() {
        return octaveCount;
    }

    public float getFogStart() {
        return fogStart;
    }

    public int getWeatherId() {
        return weatherId;
    }

    /**
     * Each call returns a new, fully loaded instance.
     */
    public static BaseTrack fromProto(Base$BaseTrackProto proto) throws GameException {
        BaseTrack baseTrack = new BaseTrack();
        baseTrack.loadFrom(proto);
        return baseTrack;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException instead of returning null.
     */
    @Override
    public Base$BaseTrackProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseTrackProto.parseFrom(data);
    }
}
