/*
 * Holds one gear's number, ratio and enabled flag, with two ways to store them. loadProto and
 * toProto read and write the protobuf form. encodeFields and decodeFields read and write the raw
 * binary form in the same field order. The setters return this, so calls can be chained.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

import mobi.sr.common.proto.compiled.UserCar$GearProto;

/**
 * One gear of a GearSet: its number (counting from 1), its ratio and whether it is enabled. Its
 * binary form is 9 bytes: the int number, the float ratio, then one byte for enabled.
 */
public class GearState implements ProtoParam<UserCar$GearProto> {
    public int gearNumber;
    public float gearValue;
    public boolean enabled;

    public int getGearNumber() {
        return gearNumber;
    }

    public GearState setGearNumber(int gearNumber) {
        this.gearNumber = gearNumber;
        return this;
    }

    public float getGearValue() {
        return gearValue;
    }

    public GearState setGearValue(float gearValue) {
        this.gearValue = gearValue;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public GearState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public void loadProto(UserCar$GearProto proto) {
        // All three fields are overwritten, so nothing from an earlier state remains.
        gearNumber = proto.getGearNumber();
        gearValue = proto.getGearValue();
        enabled = proto.getEnabled();
    }

    @Override
    public UserCar$GearProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$GearProto.parseFrom(bytes);
    }

    @Override
    public UserCar$GearProto toProto() {
        return UserCar$GearProto.newBuilder()
                .setGearNumber(gearNumber)
                .setGearValue(gearValue)
                .setEnabled(enabled)
                .build();
    }

    /**
     * Writes at the buffer's current position and moves it forward 9 bytes. With fewer bytes
     * remaining, ByteBuffer throws BufferOverflowException.
     */
    public void encodeFields(ByteBuffer stream) {
        stream.putInt(gearNumber);
        stream.putFloat(gearValue);
        stream.put((byte) (enabled ? 1 : 0));
    }

    /**
     * Reads in the same order encodeFields writes. Any non-zero byte counts as enabled.
     */
    public void decodeFields(ByteBuffer stream) {
        gearNumber = stream.getInt();
        gearValue = stream.getFloat();
        enabled = stream.get() != 0;
    }

    /**
     * 4 for the int, 4 for the float and 1 for the flag; this must change whenever encodeFields
     * changes.
     */
    public int getEncodedSize() {
        return 9;
    }
}
