/*
 * Holds one car effect record (type, layer, placement, timing and look) and converts it to and
 * from WorldDataContainer$CarEffectDataProto. Each instance takes a process-wide id from a locked
 * static counter, which loadProto replaces when the proto carries an id. The Car2 getters read
 * these fields under other names: getMass returns temperature and getWeight returns time.
 * getParent marks the entity dirty, which isDirty then reports.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class BodyEntity implements ProtoParam, Car2 {

    public static int idCounter = 0;
    /**
     * Guards idCounter so constructors running on different threads do not receive the same id
     * from the increment.
     */
    public static final Object idLock = new Object();

    public WorldDataContainer$CarEffectDataProto.CarEffectType type = WorldDataContainer$CarEffectDataProto.CarEffectType.NONE;
    public float rotation;
    public float density;
    public float size;
    /**
     * A copy of Vector2.Zero, so later set calls change this entity's vector and not the shared
     * zero constant.
     */
    public Vector2 position = Vector2.Zero.cpy();
    public float time;
    public float timeLife;
    public float temperature;
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer layer = WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR;
    public int smokeColor;
    public float speedCount;
    public boolean flipped;
    public int id;

    public boolean dirty;

    public BodyEntity() {
        synchronized (idLock) {
            // Pre-increment makes the first id 1, which leaves 0 as the value toProto treats as no
            // id.
            id = ++idCounter;
        }
    }

    public static BodyEntity fromProto(WorldDataContainer$CarEffectDataProto data) {
        BodyEntity result = new BodyEntity();
        result.loadProto(data);
        return result;
    }

    @Override
    public float getMass() {
        return temperature;
    }

    @Override
    public int getLevel() {
        return smokeColor;
    }

    @Override
    public float getSpeed() {
        return timeLife;
    }

    @Override
    public float getPower() {
        return size;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return layer;
    }

    @Override
    public float getDamage() {
        return speedCount;
    }

    @Override
    public Car2 getParent() {
        // Within this class only getParent sets dirty, and nothing here clears it.
        dirty = true;
        return this;
    }

    @Override
    public Object applyProto(Object data) {
        return ProtoCodec2.applyProto(this, data);
    }

    @Override
    public void loadProto(Object data) {
        loadProto((WorldDataContainer$CarEffectDataProto) data);
    }

    @Override
    public float getWeight() {
        return time;
    }

    public BodyEntity copy() {
        // The new entity first takes a fresh counter id, then copyFrom overwrites it with the
        // source's id, so the copy and the source share an id.
        return new BodyEntity().copyFrom(this);
    }

    public BodyEntity copyFrom(BodyEntity other) {
        type = other.type;
        rotation = other.rotation;
        density = other.density;
        size = other.size;
        // Copies the coordinates into this entity's own vector, so moving one entity does not move
        // the other; dirty is not copied.
        position.set(other.position);
        time = other.time;
        timeLife = other.timeLife;
        temperature = other.temperature;
        layer = other.layer;
        smokeColor = other.smokeColor;
        layer = other.layer;
        speedCount = other.speedCount;
        flipped = other.flipped;
        id = other.id;
        return this;
    }

    public void loadProto(WorldDataContainer$CarEffectDataProto proto) {
        type = proto.getType();
        rotation = proto.getRotation();
        density = proto.getDenstity();
        size = proto.getSize();
        position.set(proto.getPositionX(), proto.getPositionY());
        time = proto.getTime();
        timeLife = proto.getTimeLife();
        temperature = proto.getTemerature();
        layer = proto.getLayer();
        smokeColor = proto.getSmokeColor();
        layer = proto.getLayer();
        speedCount = proto.getSpeedCount();
        flipped = proto.getFlipped();
        // Without an id in the proto the entity keeps the counter id from its constructor, so
        // fromProto on id-less data yields a new id.
        if (proto.hasId()) {
            id = proto.getId();
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public int getId() { return id; }

    @Override
    public Vector2 getPosition() {
        // Returns the live vector, so changing it changes this entity.
        return position;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectType getType() {
        return type;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return WorldDataContainer$CarEffectDataProto.parseFrom(data);
    }

    @Override
    public WorldDataContainer$CarEffectDataProto toProto() {
        WorldDataContainer$CarEffectDataProto.Builder builder = WorldDataContainer$CarEffectDataProto.newBuilder();

        builder.setType(type);
        builder.setRotation(rotation);
        builder.setDenstity(density);
        builder.setSize(size);
        builder.setPositionX(position.x);
        builder.setPositionY(position.y);
        builder.setTime(time);
        builder.setTimeLife(timeLife);
        builder.setTemerature(temperature);
        builder.setLayer(layer);
        builder.setSmokeColor(smokeColor);
        builder.setLayer(layer);
        builder.setSpeedCount(speedCount);
        builder.setFlipped(flipped);

        if (rotation > 0f) {
            builder.setRotation(rotation);
        }

        if (density > 0f) {
            builder.setDenstity(density);
        }

        if (size > 0f) {
            builder.setSize(size);
        }

        if (position.x > 0f) {
            builder.setPositionX(position.x);
        }

        if (position.y > 0f) {
            builder.setPositionY(position.y);
        }

        if (time > 0f) {
            builder.setTime(time);
        }

        if (timeLife > 0f) {
            builder.setTimeLife(timeLife);
        }

        if (temperature > 0f) {
            builder.setTemerature(temperature);
        }

        if (smokeColor > 0) {
            builder.setSmokeColor(smokeColor);
        }

        // Only a positive id is written; with id 0 the proto has no id, and loadProto on the
        // reading side keeps its own counter id.
        if (id > 0) {
            builder.setId(id);
        }
        return builder.build();
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // rethrow always throws, passing any parse failure, checked or not, to the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "WorldCarEffectData{type=" + type + "}";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
