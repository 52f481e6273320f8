/*
 * Models an exhaust upgrade: torque, noise, a sound name, an rpm window, tags, and points that
 * pair an rpm with a volume. fromProto clears the object, loads the base part, reads the type from
 * a name string and fills a map of points keyed by rpm. toExhaustProto writes the same data back,
 * and createCopy rebuilds a copy from it. ExhaustPoint converts one point to and from its own
 * message. Noise is the only value read through the grade bonus.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseExhaustProto;
import mobi.sr.common.proto.compiled.BaseProto$ExhaustPoint;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseExhaust extends Upgrade implements IBaseLoader<BaseCarContainer$BaseExhaustProto> {

    private float torque;

    /**
     * One point with public fields. fromProto resets the point before reading both fields, and
     * toProto writes both back.
     */
    public static class ExhaustPoint implements ProtoConvertor<BaseProto$ExhaustPoint>{

        public int rpm;
        public float volume;

        public ExhaustPoint() {
            this.rpm = 0;
            this.volume = 0.0f;
        }

        public void fromProto(BaseProto$ExhaustPoint protoObject) {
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
            // Formats the point as rpm(volume), for example 3000(0.5).
            String str = String.valueOf(this.rpm);
            str += "(";
            str += this.volume;
            str += ")";
            return str;
        }

        public static ExhaustPoint newInstance(BaseProto$ExhaustPoint protoObject) {
            // A null message gives a null point, which the outer fromProto skips.
            if (protoObject == null)
                return null;

            ExhaustPoint point = new ExhaustPoint();
            point.fromProto(protoObject);
            return point;
        }

        public BaseProto$ExhaustPoint toProto() {
            BaseProto$ExhaustPoint.Builder builder = BaseProto$ExhaustPoint.newBuilder();
            builder.setRpm(rpm);
            builder.setVolume(volume);
            return builder.build();
        }

        @Override
        public BaseProto$ExhaustPoint parse(byte[] protoBytes) throws InvalidProtocolBufferException {
            return BaseProto$ExhaustPoint.parseFrom(protoBytes);
        }

    }

    private float noise;
    private Map<Integer, ExhaustPoint> points;
    private String sound;
    private int minRpm;
    private int maxRpm;
    private Array<String> tags;

    /**
     * The type is left for fromProto to set from the message's type name.
     */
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
        res.fromProto(toExhaustProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseExhaustProto protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        this.torque = protoObject.getTorque();
        // The type travels as a name string. toExhaustProto writes getUpgradeType().toString(), so both
        // sides must use the same spelling or valueOf fails.
        setType(UpgradeType.valueOf(protoObject.getType()));
        noise = protoObject.getNoise();
        for (BaseProto$ExhaustPoint protoPoint : protoObject.getPointsList()) {
            ExhaustPoint point = ExhaustPoint.newInstance(protoPoint);
            if (point == null)
                continue;

            // Points are keyed by rpm, so when two points share an rpm only the later one stays.
            points.put(point.rpm, point);
        }
        // Read only when present; otherwise the null set by clearCarClasses stays.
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
        super.clearCarClasses();
        tags.clear();
        noise = 0.0f;
        points.clear();
        sound = null;
        // maxRpm is not reset here; the fromProto that follows overwrites it.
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
        return getGrade().applyBonus(noise);
    }

    @Override
    public BaseCarContainer$BaseExhaustProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseExhaustProto.parseFrom(protoBytes);
    }

    /**
     * Reached only from createCopy; the type comes from the message during fromProto.
     */
    private BaseExhaust() {
        this.noise = 0.0f;
        this.points = new HashMap<Integer, ExhaustPoint>();
        this.sound = null;
        this.minRpm = 0;
        this.maxRpm = 0;
        this.tags = new Array<String>();
    }

    public BaseCarContainer$BaseExhaustProto toExhaustProto() {
        BaseCarContainer$BaseExhaustProto.BaseExhaustProtoBuilder builder = BaseCarContainer$BaseExhaustProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setTorque(this.torque);
        builder.setType(getUpgradeType().toString());
        builder.setNoise(noise);
        // HashMap values come out in no fixed order, so the saved points may be ordered
        // differently from the loaded ones. The map rebuilds them by rpm on load.
        for (ExhaustPoint point : points.values()) {
            builder.addPoints(point.toProto());
        }
        // Written only when set, so hasSound after reloading matches whether a sound existed.
        if (sound != null) {
            builder.setSound(sound);
        }
        builder.setMinRpm(minRpm);
        builder.setMaxRpm(maxRpm);
        for (int i = 0; i < tags.size; ++i) {
            builder.addTags(tags.get(i));
        }
        return builder.build();
    }

    public float getTorque() {
        return torque;
    }
}
