/*
 * Carries one car control command between game logic and WorldDataContainer$CarControlProto.
 * Commands are built with fromProto, or with ofType plus the chained setters, each of which
 * returns this. toProto sends carId, type, value and points, while owner, meta and position stay
 * local. The single float value holds either a plain number, a flag stored as 1 or 0, or an enum
 * ordinal, and isPositive and getValueKind read it back.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.logic.race.behavior.Behavior;

public class CarControlCommand implements ProtoParam<WorldDataContainer$CarControlProto> {

    public Behavior owner;
    public BlastModel meta;
    public WorldDataContainer$CarControlProto.ControlType type;
    public float value;
    public long carId;
    public Vector2 position;
    public Array<Vector2> points;

    {
        // Every new command starts as START_ENGINE until setType or loadProto changes it.
        type = WorldDataContainer$CarControlProto.ControlType.START_ENGINE;
    }

    public static CarControlCommand fromProto(WorldDataContainer$CarControlProto proto) {
        CarControlCommand command = new CarControlCommand();
        command.loadProto(proto);
        return command;
    }

    public static CarControlCommand ofType(WorldDataContainer$CarControlProto.ControlType type) {
        return new CarControlCommand().setType(type);
    }

    public CarControlCommand setFlag(boolean value) {
        // Encodes true as 1 and false as 0, so isPositive reads the flag back.
        this.value = value ? 1f : 0f;
        return this;
    }

    @Override
    public WorldDataContainer$CarControlProto toProto() {
        WorldDataContainer$CarControlProto.Builder b = WorldDataContainer$CarControlProto.newBuilder()
                .setCarId(this.carId)
                .setType(this.type)
                .setValue(this.value);

        // points are stored flattened as x, y pairs
        if (this.points != null && this.points.size > 0) {
            for (Vector2 point : this.points) {
                b.addPoints(point.x);
                b.addPoints(point.y);
            }
        }

        return b.build();
    }

    @Override
    public WorldDataContainer$CarControlProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return WorldDataContainer$CarControlProto.parseFrom(data);
    }

    public DriveType getValueKind() {
        // Truncates the value to int before the lookup, so a stored 2.0 picks index 2; this pairs
        // with setValueEnum, which stores an ordinal.
        return DriveType.fromIndex((int) value);
    }

    public Behavior getOwner() {
        return owner;
    }

    public BlastModel getMeta() {
        return meta;
    }

    public WorldDataContainer$CarControlProto.ControlType getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public Vector2 getPosition() {
        return position;
    }

    public boolean isPositive() {
        // Any value above zero counts as positive, so setFlag(true) gives true, while 0 and
        // negatives give false.
        return this.value > 0;
    }

    public CarControlCommand setOwner(Behavior owner) {
        this.owner = owner;
        return this;
    }

    public long getCarId() {
        return carId;
    }

    public CarControlCommand setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public CarControlCommand setMeta(BlastModel meta) {
        this.meta = meta;
        return this;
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

    public CarControlCommand setPosition(Vector2 position) {
        this.position = position;
        return this;
    }

    public CarControlCommand setType(WorldDataContainer$CarControlProto.ControlType type) {
        this.type = type;
        return this;
    }

    public CarControlCommand setValue(float value) {
        this.value = value;
        return this;
    }

    public CarControlCommand setValueEnum(Enum<?> enumValue) {
        // Stores the ordinal as a float; getValueKind turns it back into a DriveType by index.
        this.value = enumValue.ordinal();
        return this;
    }

    @Override
    public void loadProto(WorldDataContainer$CarControlProto proto) {
        // Only carId, type, value and points come from the message; owner, meta and position keep
        // what they held.
        this.carId = proto.getCarId();
        this.type = proto.getType();
        this.value = proto.getValue();

        // A new list is made on each load, so points from an earlier load are dropped even when
        // the message has none.
        this.points = new Array<Vector2>();

        // Reads the flat list two floats at a time, rebuilding the pairs toProto wrote: 1, 2, 3, 4
        // becomes (1,2) and (3,4).
        for (int i = 0; i < proto.getPointsCount(); i += 2) {
            this.points.add(new Vector2(proto.getPoints(i), proto.getPoints(i + 1)));
        }
    }
}
