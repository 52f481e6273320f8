/*
 * Holds an item type, a database index and a serial as one value, and converts it to and from the
 * ThingKeyProto message and its byte form. toProto and the proto constructor pair the same fields,
 * so a key written by toBytes reads back equal through fromBytes.
 */
package mobi.sr.logic.inventory;

import mobi.briderix.racing.android.ItemType;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Inventory$ThingKeyProto;

/**
 * Common thing description - thing type, thing index and serial
 */
public class ThingKey {
    private ItemType type;
    private int index;
    private long serial;

    public ThingKey(ItemType type, int index, long serial) {
        this.type = type;
        this.index = index;
        this.serial = serial;
    }

    public static ThingKey fromBytes(byte[] input) {
        try {
            // Malformed input is printed and turned into null, so callers of fromBytes must check
            // for null.
            return new ThingKey(Inventory$ThingKeyProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getIndex() {
        return index;
    }

    public long getSerial() {
        return serial;
    }

    public ItemType getType() {
        return type;
    }

    public Inventory$ThingKeyProto toProto() {
        Inventory$ThingKeyProto.Builder result = Inventory$ThingKeyProto.newBuilder();
        result.setType(getType());
        // index goes to baseId and serial to uniqueId, the same fields the proto constructor reads
        // back.
        result.setBaseId(getIndex());
        result.setUniqueId(getSerial());
        return result.build();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || ThingKey.class != other.getClass()) {
            return false;
        }

        ThingKey that = (ThingKey) other;
        return this.index == that.index && this.serial == that.serial && this.type.equals(that.type);
    }

    @Override
    public int hashCode() {
        final int prime = 13;
        // Worked example: type number 2, index 5 and serial 0 give 2*169 + 5*13 + 0 = 403. The
        // long serial is folded into an int by XOR of its high and low halves. Equal keys share
        // all three fields, so they hash alike.
        int result = type.getNumber() * prime * prime + index * prime;
        result = result + (int)(serial^(serial >>> 32));
        return result;
    }

    public byte[] toBytes() {
        return toProto().toByteArray();
    }

    public ThingKey(Inventory$ThingKeyProto proto) {
        this(proto.getType(), proto.getBaseId(), proto.getUniqueId());
    }
}
