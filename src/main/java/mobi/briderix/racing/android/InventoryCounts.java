/*
 * Keeps a count per ThingKey and converts it to and from the ThingKeysWithCount protobuf message.
 * addCount accumulates, while loadProto and copyFrom replace the whole map. toProto writes one
 * key-count pair per entry. Counts of zero or below stay in the map but still make isEmpty report
 * empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectIntMap;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Inventory$ThingKeyWithCount;
import mobi.sr.common.proto.compiled.Inventory$ThingKeysWithCount;

public class InventoryCounts implements ProtoParam<Inventory$ThingKeysWithCount> {
    /**
     * Starts with capacity 8 and a 0.99 load factor, so the table grows only when nearly full; a
     * missing key reads as 0 in every getter.
     */
    public final ObjectIntMap<ThingKey> counts = new ObjectIntMap<ThingKey>(8, 0.99F);

    public InventoryCounts() {

    }

    public InventoryCounts(ThingKey key, int count) {
        this.addCount(key, count);
    }

    /**
     * Adds to any existing count, starting from 0, and a negative count subtracts. Returns this
     * for chaining: addCount(k, 2).addCount(k, 3) leaves 5.
     */
    public InventoryCounts addCount (ThingKey key, int count) {
        counts.getAndIncrement(key, 0, count);
        return this;
    }

    /**
     * Returns normally when every key has the given type, including when the map is empty; the
     * first key of another type raises WRONG_PARAMS.
     */
    public void checkItemType (ItemType itemType) throws CarIdException {
        Iterator iterator = counts.keys().iterator();

        ThingKey key;
        do {
            if (!iterator.hasNext()) {
                return;
            }

            key = (ThingKey)iterator.next();
        } while(itemType.equals(key.getType()));

        throw new CarIdException("WRONG_PARAMS");
    }

    @Override
    public Inventory$ThingKeysWithCount parseProto(byte[] paramArrayOfByte) throws com.google.protobuf.InvalidProtocolBufferException {
        return Inventory$ThingKeysWithCount.parseFrom(paramArrayOfByte);
    }

    /**
     * Clears first, so keys absent from the message disappear; a key repeated in the message keeps
     * its last count.
     */
    public void loadProto(Inventory$ThingKeysWithCount counts) {
        reset();
        for (Inventory$ThingKeyWithCount count : counts.getKeysList()) {
            ThingKey key = new ThingKey(count.getKey());
            int value = count.getCount();
            this.counts.put(key, value);
        }
    }

    public int getCount(ThingKey key) {
        return this.counts.get(key, 0);
    }

    public Iterable<ThingKey> getKeys() {
        return this.counts.keys();
    }

    public boolean isEmpty() {
        ObjectIntMap.Values values = this.counts.values();

        while (values.hasNext) {
            if (values.next() > 0) {
                return false;
            }
        }

        return true;
    }

    public void copyFrom(InventoryCounts o) {
        this.reset();
        counts.putAll(o.counts);
    }

    @Override
    public Inventory$ThingKeysWithCount toProto() {
        Inventory$ThingKeysWithCount.Builder builder = Inventory$ThingKeysWithCount.newBuilder();
        // One builder is reused for every entry: clear drops the previous key and count, and build
        // copies its state into each added message.
        Inventory$ThingKeyWithCount.Builder countBuilder = Inventory$ThingKeyWithCount.newBuilder();

        for (ObjectIntMap.Entry<ThingKey> entry : counts) {
            countBuilder.clear();
            countBuilder.setKey(entry.key.toProto());
            countBuilder.setCount(counts.get(entry.key, 0));
            builder.addKeys(countBuilder.build());
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any failure from the codec, checked or not, is rethrown unchanged through sneakyThrow
        // rather than wrapped.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        counts.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
