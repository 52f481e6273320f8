/*
 * Identifies an inventory item by type, base id and unique id, converting to and from the matching
 * protobuf message; equals and hashCode use all three fields so keys work in hash collections.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Inventory$ThingKeyProto;

public class ThingKey {

    public ItemType type;
    public int baseId;
    public long uniqueId;

    public ThingKey(ItemType type, int itemId, long itemUniqueId) {
        this.type = type;
        this.baseId = itemId;
        this.uniqueId = itemUniqueId;
    }

    public ThingKey(Inventory$ThingKeyProto proto) {
        this(proto.getType(), proto.getBaseId(), proto.getUniqueId());
    }

    /**
     * Parse failures are reported and turned into null, so callers must check the result.
     */
    public static ThingKey fromBytes(byte[] thingKey) {
        try {
            return new ThingKey(Inventory$ThingKeyProto.parseFrom(thingKey));
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public byte[] toBytes() {
        return toProto().toByteArray();
    }

    public int getBaseId() {
        return baseId;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public ItemType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThingKey pair = (ThingKey) o;

        return baseId == pair.baseId && uniqueId == pair.uniqueId && type.equals(pair.type);
    }

    @Override
    public int hashCode() {
        // Type number times 169, plus 13 times baseId, plus uniqueId folded to 32 bits; type 2,
        // base 5, unique 7 gives 338 + 65 + 7 = 410.
        int result = type.getNumber() * 13 * 13;
        result += 13 * baseId;
        result += (int) (uniqueId ^ (uniqueId >>> 32));
        return result;
    }

    public Inventory$ThingKeyProto toProto() {
        Inventory$ThingKeyProto.Builder builder = Inventory$ThingKeyProto.newBuilder();
        // Each call builds a new message from the current field values.
        builder.setType(getType()).setBaseId(getBaseId())
                .setUniqueId(getUniqueId());
        return builder.build();
    }
}
