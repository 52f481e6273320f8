/*
 * Holds one control command for a car: a car id, a control type, one float value and an optional
 * list of 2D points, plus a position, force flag, behavior and config that stay local. Setters
 * return this so calls chain, and fromProto and toProto move the first four fields to and from
 * CarControlProto, with the points flattened as x, y pairs.
 */
package mobi.sr.game.car.physics.data;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;

public class WorldCarControl implements ProtoConvertor<WorldDataContainer$CarControlProto> {

    private long carId; // Идентификатор машины

    /**
     * Stays START_ENGINE until setType or fromProto replaces it.
     */
    private WorldDataContainer$CarControlProto.ControlType type = WorldDataContainer$CarControlProto.ControlType.START_ENGINE; // Тип контрола
    private float value;  // Значение контрола
    private Array<Vector2> points; // Список точек
    private Vector2 position;
    private boolean force;

    private Behavior behavior;
    private CarConfig config;

    /**
     * Builds a control whose fields come from a received proto through fromProto.
     */
    public static WorldCarControl newInstance(WorldDataContainer$CarControlProto proto) {
        WorldCarControl control = new WorldCarControl();
        control.fromProto(proto);
        return control;
    }

    /**
     * Starts a chainable control with only the type set; carId and value stay 0.
     */
    public static WorldCarControl of(WorldDataContainer$CarControlProto.ControlType type) {
        return new WorldCarControl().setType(type);
    }

    public long getCarId() {
        return carId;
    }

    public WorldCarControl setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public WorldDataContainer$CarControlProto.ControlType getType() {
        return type;
    }

    public WorldCarControl setType(WorldDataContainer$CarControlProto.ControlType type) {
        this.type = type;
        return this;
    }

    public float getValue() {
        return value;
    }

    /**
     * Boolean view of value: any positive number is true, so setValue(true) stores 1 and reads
     * back true, while 0 or a negative number reads false.
     */
    public boolean isValue() {
        return value > 0;
    }

    public WorldCarControl setValue(float value) {
        this.value = value;
        return this;
    }

    public WorldCarControl setValue(boolean value) {
        this.value = value ? 1 : 0;
        return this;
    }

    /**
     * Stores the enum's ordinal as a float, so the reader must map it back through the same enum
     * order; for example, the third constant is sent as 2.
     */
    public WorldCarControl setValue(Enum<?> value) {
        this.value = value.ordinal();
        return this;
    }

    public Array<Vector2> getPoints() {
        return points;
    }

    public WorldCarControl setPoints(Array<Vector2> points) {
        this.points = points;
        return this;
    }

    public Vector2 getPosition() {
        return position;
    }

    public WorldCarControl setPosition(Vector2 position) {
        this.position = position;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public WorldCarControl setForce(boolean force) {
        this.force = force;
        return this;
    }

    public CarConfig getConfig() {
        return config;
    }

    public WorldCarControl setConfig(CarConfig config) {
        this.config = config;
        return this;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public WorldCarControl setBehavior(Behavior behavior) {
        this.behavior = behavior;
        return this;
    }

    @Override
    public void fromProto(WorldDataContainer$CarControlProto proto) {
        this.carId = proto.getCarId();
        this.type = proto.getType();
        this.value = proto.getValue();
        // A fresh array replaces any previous points, even when the proto has none.
        this.points = new Array<>();

        // The proto holds a flat float list and each step reads two entries, so [1, 2, 3, 4]
        // becomes the points (1, 2) and (3, 4).
        for (int i = 0; i < proto.getPointsCount(); i += 2) {
            this.points.add(new Vector2(proto.getPoints(i), proto.getPoints(i + 1)));
        }
    }

    @Override
    public WorldDataContainer$CarControlProto toProto() {
        WorldDataContainer$CarControlProto.Builder builder = WorldDataContainer$CarControlProto.newBuilder()
                .setCarId(carId)
                .setType(type)
                .setValue(value);

        // Null or empty points add nothing, so the receiver's fromProto builds an empty array.
        if (points != null && points.size > 0) {
            for (Vector2 point : points) {
                builder.addPoints(point.x);
                builder.addPoints(point.y);
            }
        }

        return builder.build();
    }

    @Override
    public void reset() {
        // Clears the points in place but leaves carId, type and value unchanged.
        if (points != null) {
            points.clear();
        }
    }

    @Override
    public WorldDataContainer$CarControlProto parse(byte[] data) throws InvalidProtocolBufferException {
        return WorldDataContainer$CarControlProto.parseFrom(data);
    }

    @Override
    public String toString() {
        return "WorldCarControl{" +
                "carId=" + carId +
                ", type=" + type +
                ", value=" + value +
                ", points = " + points +
                '}';
    }
}
