/*
 * Mutable snapshot of one car effect, which CarEffects refills from its effect on every update and
 * which converts to and from the protobuf message for transport. Each new instance takes the next
 * id from a class-wide counter. fromProto replaces that id only when the message carries one, and
 * copy carries the source's id across. Fields are public, so EffectBase.fill writes them directly,
 * while the getters serve the CarEffectData view.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class WorldCarEffectData implements ProtoConvertor<WorldDataContainer$CarEffectDataProto>, CarEffectData {

    /**
     * Shared by all instances and guarded by the lock, so instances made on different threads
     * still get different ids; ids start at 1.
     */
    private static int counter = 0;
    private static final Object lock = new Object();

    private int id;
    public float rotation;
    public float density;
    public float size;
    public Vector2 position;
    public float time;
    public float timeLife;
    public float temperature;
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer effectLayer;
    public int smokeColor;
    public WorldDataContainer$CarEffectDataProto.CarEffectType type;
    public float speedCount;
    public boolean flipped;
    public boolean processed;

    /**
     * Defaults are type NONE, the origin as position and the behind-car layer; all numbers are
     * zero and all flags false.
     */
    public WorldCarEffectData() {
        this.type = WorldDataContainer$CarEffectDataProto.CarEffectType.NONE;
        this.position = Vector2.Zero.cpy();
        this.effectLayer = WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR;

        synchronized (lock) {
            this.id = ++counter;
        }
    }

    /**
     * Builds a new instance, which consumes a counter id, then overwrites its fields from the
     * message.
     */
    public static WorldCarEffectData newInstance(WorldDataContainer$CarEffectDataProto instance) {
        WorldCarEffectData example = new WorldCarEffectData();
        example.fromProto(instance);
        return example;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public Vector2 getPosition() {
        return position;
    }

    @Override
    public float getTime() {
        return time;
    }

    @Override
    public float getTimeLife() {
        return timeLife;
    }

    @Override
    public float getTemperature() {
        return temperature;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
        return effectLayer;
    }

    @Override
    public int getSmokeColor() {
        return smokeColor;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectType getType() {
        return type;
    }

    @Override
    public float getSpeedCount() {
        return speedCount;
    }

    @Override
    public boolean isProcessed() {
        return processed;
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }

    /**
     * Marks the snapshot as processed and returns the same object for chaining.
     */
    @Override
    public CarEffectData setProcessed() {
        processed = true;
        return this;
    }

    /**
     * Overwrites this instance with other's values, including its id, so both report the same
     * getId; processed is not copied.
     */
    public WorldCarEffectData copy(WorldCarEffectData other) {
        this.type = other.type;
        this.rotation = other.rotation;
        this.density = other.density;
        this.size = other.size;
        // Set in place so the two instances never share one Vector2.
        this.position.set(other.position);
        this.time = other.time;
        this.timeLife = other.timeLife;
        this.temperature = other.temperature;
        this.effectLayer = other.effectLayer;
        this.smokeColor = other.smokeColor;
        this.effectLayer = other.effectLayer;
        this.speedCount = other.speedCount;
        this.flipped = other.flipped;
        this.id = other.id;
        return this;
    }

    /**
     * The new instance first takes a fresh counter id, which the copy call then replaces with this
     * instance's id.
     */
    public WorldCarEffectData copy() {
        WorldCarEffectData other = new WorldCarEffectData();
        return other.copy(this);
    }

    @Override
    public void fromProto(WorldDataContainer$CarEffectDataProto proto) {
        this.type = proto.getType();
        this.rotation = proto.getRotation();
        this.density = proto.getDenstity();
        this.size = proto.getSize();
        this.position.set(proto.getPositionX(), proto.getPositionY());
        this.time = proto.getTime();
        this.timeLife = proto.getTimeLife();
        this.temperature = proto.getTemerature();
        this.effectLayer = proto.getLayer();
        this.smokeColor = proto.getSmokeColor();
        this.effectLayer = proto.getLayer();
        this.speedCount = proto.getSpeedCount();
        this.flipped = proto.getFlipped();
        // A message without an id leaves the counter-assigned id in place.
        if (proto.hasId()) {
            this.id = proto.getId();
        }
    }

    @Override
    public WorldDataContainer$CarEffectDataProto toProto() {
        WorldDataContainer$CarEffectDataProto.Builder builder = WorldDataContainer$CarEffectDataProto.newBuilder();

        // The chain sets every visual field, with the position split into separate x and y values.
        builder.setType(type)
                .setRotation(rotation)
                .setDenstity(density)
                .setSize(size)
                .setPositionX(position.x)
                .setPositionY(position.y)
                .setTime(time)
                .setTimeLife(timeLife)
                .setTemerature(temperature)
                .setLayer(effectLayer)
                .setSmokeColor(smokeColor)
                .setLayer(effectLayer)
                .setSpeedCount(speedCount)
                .setFlipped(flipped);

        if (rotation > 0f) builder.setRotation(rotation);
        if (density > 0f) builder.setDenstity(density);
        if (size > 0f) builder.setSize(size);
        if (position.x > 0f) builder.setPositionX(position.x);
        if (position.y > 0f) builder.setPositionY(position.y);
        if (time > 0f) builder.setTime(time);
        if (timeLife > 0f) builder.setTimeLife(timeLife);
        if (temperature > 0f) builder.setTemerature(temperature);
        if (smokeColor > 0) builder.setSmokeColor(smokeColor);
        // The id is the only field outside the chain; it is written only when positive, and ids
        // from the constructor begin at 1.
        if (id > 0) builder.setId(id);

        return builder.build();
    }

    @Override
    public WorldDataContainer$CarEffectDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        return WorldDataContainer$CarEffectDataProto.parseFrom(data);
    }

    @Override
    public void reset() {

    }

    /**
     * Shows only the effect type.
     */
    @Override
    public String toString() {
        return "WorldCarEffectData{" +
                "type=" + type +
                '}';
    }
}
