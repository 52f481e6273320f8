/*
 * A fixed number of slots holding lazily created items, plus a current index, a dirty flag and
 * byte-buffer serialisation. The items array is padded with nulls up to capacity, and getAt clamps
 * the index and creates an item on first access. read() writes the current index, a count and then
 * each non-null item. write2() reads that layout back into slots 0 to count-1 and marks everything
 * synced. hasUpdates() reports the collection's own flag or any item that needs saving.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public abstract class StateCollection<T extends StateCollection.Item, P> extends ActivatableBase implements ProtoParam<P>, VersionedStream {
    /**
     * Items route their length, version and versioned reads and writes through VersionedIo, and
     * route write() through BufferChecks.ensureRemaining.
     */
    public static abstract class Item extends ActivatableBase implements VersionedStream {
        @Override
        public void write(ByteBuffer buffer) {
            BufferChecks.ensureRemaining(this, buffer);
        }

        @Override
        public void writeVersion(ByteBuffer buffer, short version) {
            VersionedIo.throwUnsupportedVersion(this, buffer, version);
        }

        @Override
        public int getLength() {
            return VersionedIo.computeSize(this);
        }

        @Override
        public short getVersion() {
            return VersionedIo.currentVersion(this);
        }

        public void write5(ByteBuffer buffer) {
            VersionedIo.writeVersioned(this, buffer);
        }

        public void read3(ByteBuffer buffer) {
            VersionedIo.readVersioned(this, buffer);
        }
    }

    /**
     * Slot count, fixed at construction and used as the clamp bound for every index.
     */
    public final int capacity;
    public int currentIndex;
    /**
     * Set on any change and cleared by update().
     */
    public boolean dirty;
    public final Array<T> items;

    public abstract T createItem();

    @Override
    public void write(ByteBuffer buffer) {
        BufferChecks.ensureRemaining(this, buffer);
    }

    @Override
    public void writeVersion(ByteBuffer buffer, short version) {
        VersionedIo.throwUnsupportedVersion(this, buffer, version);
    }

    @Override
    public int getLength() {
        return VersionedIo.computeSize(this);
    }

    @Override
    public short getVersion() {
        return VersionedIo.currentVersion(this);
    }

    public StateCollection(int capacity2) {
        // Starts dirty, so a new collection reports updates until update() runs.
        this.dirty = true;
        this.capacity = capacity2;
        this.items = new Array<>(capacity2);
        // Null placeholders let getAt set any index up to capacity - 1 without growing the array.
        fillToCapacity();
    }

    @Override
    public void acquire() {
        this.dirty = true;
    }

    public void resetAll() {
        reset();
    }

    public void fillToCapacity() {
        while (this.items.size < getCapacity()) {
            this.items.add(null);
        }
    }

    public T getCurrent() {
        return getAt(this.currentIndex);
    }

    public void setCurrentIndex(int value) {
        // Only a change in the raw value marks dirty, and the stored value is clamped, so 9 with
        // capacity 4 stores 3. Because the raw 9 is compared, asking for 9 again marks dirty
        // again.
        if (this.currentIndex != value) {
            acquire();
            this.currentIndex = MathUtils.clamp(value, 0, this.capacity - 1);
        }
    }

    public int getCapacity() {
        return this.capacity;
    }

    public T getAt(int index) {
        // Out-of-range indices clamp instead of throwing, so -2 reads slot 0. A null slot gets a
        // new item from createItem(), which is stored so later calls return the same instance.
        int index2 = MathUtils.clamp(index, 0, this.capacity - 1);
        T item = this.items.get(index2);
        if (item != null) {
            return item;
        }
        T newItem = createItem();
        this.items.set(index2, newItem);
        return newItem;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public int getSize() {
        // Counts slots whether filled or not, the same value as getCapacity().
        return this.capacity;
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    public void update() {
        // Items are marked synced one by one and then the collection's own flag is cleared.
        for (int i = 0; i < this.items.size; i++) {
            Item item = (Item) this.items.get(i);
            if (item != null) {
                item.markSynced();
            }
        }
        this.dirty = false;
    }

    @Override
    public void reset() {
        // Discards every item and pads with nulls again; the next getAt recreates items.
        this.currentIndex = 0;
        this.items.clear();
        fillToCapacity();
    }

    @Override
    public int getByteSize() {
        // The 8 covers the two ints read() writes first, the index and the count. Each non-null
        // item adds its getLength(), so two 10-byte items give 28.
        int r2 = 8;
        for (int i = 0; i < this.items.size; i++) {
            Item item = (Item) this.items.get(i);
            if (item != null) {
                r2 += item.getLength();
            }
        }
        return r2;
    }

    public void read2(ByteBuffer buffer) {
        VersionedIo.readVersioned(this, buffer);
    }

    @Override
    public void read(ByteBuffer buffer) {
        buffer.putInt(getCurrentIndex());
        // A zero count is written first and its position remembered. After the loop it is
        // overwritten with the number of items actually written.
        int position = buffer.position();
        buffer.putInt(0);
        int count = 0;
        for (int i = 0; i < this.items.size; i++) {
            Item item = (Item) this.items.get(i);
            // Null slots are skipped, so an item in slot 2 with slots 0 and 1 empty is read back
            // into slot 0 by write2().
            if (item != null) {
                item.write5(buffer);
                count++;
            }
        }
        buffer.putInt(position, count);
    }

    public void write4(ByteBuffer buffer) {
        VersionedIo.writeVersioned(this, buffer);
    }

    @Override
    public void write2(ByteBuffer buffer) {
        // The index goes through setCurrentIndex, so it is clamped and may mark dirty; update()
        // below clears that flag.
        setCurrentIndex(buffer.getInt());
        int count = buffer.getInt();
        // Items fill slots from 0 upward through getAt, creating them as needed. A count above
        // capacity clamps, so extra entries are read into the last item repeatedly.
        for (int i = 0; i < count; i++) {
            getAt(i).read3(buffer);
        }
        // Keeps the padding rule, then update() marks the freshly read state as synced.
        fillToCapacity();
        update();
    }

    public boolean hasUpdates() {
        for (int i = 0; i < this.items.size; i++) {
            Item item = (Item) this.items.get(i);
            // Any item that needs saving returns true before the collection's own flag is checked.
            if (item != null && item.needsSave()) {
                return true;
            }
        }
        return this.dirty;
    }

    @Override
    public void markChanged() {
        this.dirty = true;
    }
}
