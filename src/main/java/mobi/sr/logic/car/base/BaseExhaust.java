package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import core.game.lib.proto.generated.BaseProto;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Exhaust upgrade holding noise, volume points keyed by rpm, rpm limits and tags. Its type arrives
 * from the proto as a string.
 */
public class BaseExhaust extends Upgrade implements IBaseLoader<BaseProto.Exhaust> {

    /**
     * One rpm and volume pair of the exhaust curve.
     */
    public static class ExhaustPoint implements ProtoConvertor<BaseProto.Exhaust.Point>{

        public int rpm;
        public float volume;

        public ExhaustPoint() {
            this.rpm = 0;
            this.volume = 0.0f;
        }

        public void readFrom(BaseProto.Exhaust.Point protoObject) {
            // Reset first so no value from an earlier read survives.
            reset();
            rpm = protoObject.getRpm();
            volume = protoObject.getVolume();
        }
        
        public void reset() {
            rpm = 0;
            volume = 0.0f;
        }

        @Override
        public String toString() {
            String str = String.valueOf(this.rpm);
            str += "(";
            str += this.volume;
            str += ")";
            return str;
        }

        /**
         * Null in gives null out. BaseExhaust.readFrom skips null results.
         */
        public static ExhaustPoint fromProto(BaseProto.Exhaust.Point protoObject) {
            if (protoObject == null)
                return null;

            ExhaustPoint point = new ExhaustPoint();
            point.readFrom(protoObject);
            return point;
        }

        public BaseProto.Exhaust.Point toProto() {
            BaseProto.Exhaust.Point.Builder builder = BaseProto.Exhaust.Point.newBuilder();
            builder.setRpm(rpm);
            builder.setVolume(volume);
            return builder.build();
        }

        @Override
        public BaseProto.Exhaust.Point parse(byte[] protoBytes) throws InvalidProtocolBufferException {
            return BaseProto.Exhaust.Point.parseFrom(protoBytes);
        }

    }

    private float noise;
    /**
     * Keyed by rpm, so there is at most one point per rpm.
     */
    private Map<Integer, ExhaustPoint> points;
    private String sound;
    private int minRpm;
    private int maxRpm;
    private Array<String> tags;

    public BaseExhaust(int id) {
        super(id);
        this.noise = 0.0f;
        this.points = new HashMap<Integer, ExhaustPoint>();
        this.sound = null;
        this.minRpm = 0;
        this.maxRpm = 0;
        this.tags = new Array<String>();
    }

    @Override
    protected Upgrade createCopy() {
        BaseExhaust res = new BaseExhaust();
        res.readFrom(toExhaustProto());
        return res;
    }

    public void readFrom(BaseProto.Exhaust protoObject) {
        clearCarClasses();
        super.setInstalledCarId(protoObject.getUpgrade());
        // The type travels as a name string. toExhaustProto writes getType2().toString(), so both
        // sides must use the same spelling or valueOf fails.
        setType(UpgradeType.valueOf(protoObject.getType()));
        noise = protoObject.getNoise();
        for (BaseProto.Exhaust.Point protoPoint : protoObject.getPointsList()) {
            ExhaustPoint point = ExhaustPoint.fromProto(protoPoint);
            if (point == null)
                continue;

            // A later point with the same rpm replaces the earlier one.
            points.put(point.rpm, point);
        }
        // Without a sound field, sound stays null from clearCarClasses.
        if (protoObject.hasSound()) {
            sound = protoObject.getSound();
        }
        minRpm = protoObject.getMinRpm();
        maxRpm = protoObject.getMaxRpm();
        for (String tag : protoObject.getTagsList()) {
            tags.add(tag);
        }
    }

    @Override
    public void clearCarClasses() {
        // maxRpm is not reset here. readFrom always overwrites it.
        super.clearCarClasses();
        tags.clear();
        noise = 0.0f;
        points.clear();
        sound = null;
        minRpm = 0;
        this.installedCarId = -1L;
    }

    public Map<Integer, ExhaustPoint> getPoints() {
        return points;
    }

    public String getSound() {
        return sound;
    }

    public int getMaxRpm() {
        return maxRpm;
    }

    public int getMinRpm() {
        return minRpm;
    }

    public Array<String> getTags() {
        return tags;
    }

    public float getNoise() {
        // The grade is applied when read. The proto keeps the raw noise.
        return getGrade().apply(noise);
    }

    @Override
    public BaseProto.Exhaust parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseProto.Exhaust.parseFrom(protoBytes);
    }

    /**
     * Used only by createCopy. readFrom restores the type from the proto.
     */
    private BaseExhaust() {
        this.noise = 0.0f;
        this.points = new HashMap<Integer, ExhaustPoint>();
        this.sound = null;
        this.minRpm = 0;
        this.maxRpm = 0;
        this.tags = new Array<String>();
    }

    public BaseProto.Exhaust toExhaustProto() {
        BaseProto.Exhaust.Builder builder = BaseProto.Exhaust.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setType(getType2().toString());
        builder.setNoise(noise);
        // Points come out in HashMap order, which may differ from the order they were read in.
        for (ExhaustPoint point : points.values()) {
            builder.addPoint(point.toProto());
        }
        // A null sound is left unset, so hasSound is false on the receiving side.
        if (sound != null) {
            builder.setSound(sound);
        }
        builder.setMinRpm(minRpm);
        builder.setMaxRpm(maxRpm);
        for (int i = 0; i < tags.size; ++i) {
            builder.addTag(tags.get(i));
        }
        return builder.build();
    }

}
