/*
 * Tracks three sets of avatar item IDs: unlocked, newly unlocked but not yet cleared, and
 * purchased. The base class only reads them. The nested mutable subclass changes the sets, calls
 * acquire() after changes, and converts the whole state to and from an ItemsStateProto.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntSet;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Avatars$ItemsStateProto;

public class AvatarItemsState extends ActivatableBase {
    public final IntSet purchasedIds = new IntSet();
    public final IntSet unlockedIds = new IntSet();
    /**
     * Filled with unlocked IDs by unlock(). loadProto copies the proto's list as given, without
     * checking it against unlockedIds.
     */
    public final IntSet newUnlockedIds = new IntSet();

    public boolean hasNewUnlocked() {
        return newUnlockedIds.notEmpty();
    }

    public boolean isNew(int id) {
        return newUnlockedIds.contains(id);
    }

    public boolean isPurchased(int id) {
        return purchasedIds.contains(id);
    }

    public boolean isUnlocked(int id) {
        return unlockedIds.contains(id);
    }

    public static class MutableAvatarItemsState extends AvatarItemsState
            implements ProtoParam<Avatars$ItemsStateProto> {

        @Override
        public void reset() {
            // Clears all three sets and calls acquire() even when they were already empty.
            this.unlockedIds.clear();
            this.newUnlockedIds.clear();
            this.purchasedIds.clear();
            acquire();
        }

        public void markPurchased(int id) {
            // A repeated purchase returns here, so acquire() runs only when the set actually
            // grows.
            if (this.purchasedIds.contains(id)) {
                return;
            }

            this.purchasedIds.add(id);
            acquire();
        }

        public void loadProto(Avatars$ItemsStateProto proto) {
            // Resetting first means no ID from an earlier state survives the load. Duplicate IDs
            // within a list collapse into one set entry.
            this.reset();
            for (Integer id : proto.getUnlockedIdsList()) {
                this.unlockedIds.add(id);
            }
            for (Integer id : proto.getNewUnlockedIdsList()) {
                this.newUnlockedIds.add(id);
            }
            for (Integer id : proto.getPurchasedIdsList()) {
                this.purchasedIds.add(id);
            }
        }

        @Override
        public Avatars$ItemsStateProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return Avatars$ItemsStateProto.parseFrom(bytes);
        }

        public void clearNew(int id) {
            // remove returns false for an ID that isn't flagged, so clearing the same ID twice
            // calls acquire() only once.
            if (this.newUnlockedIds.remove(id)) {
                acquire();
            }
        }

        public void unlock(int id) {
            // An already unlocked ID returns before the new-flag is set, so an ID cleared with
            // clearNew stays cleared.
            if (this.unlockedIds.contains(id)) {
                return;
            }
            this.unlockedIds.add(id);
            this.newUnlockedIds.add(id);
            acquire();
        }

        @Override
        public Avatars$ItemsStateProto toProto() {
            Avatars$ItemsStateProto.ItemsStateProtoBuilder builder = Avatars$ItemsStateProto.newBuilder();

            // Each list is written in the IntSet's internal order, not in insertion or numeric
            // order.
            IntSet.IntSetIterator it = this.unlockedIds.iterator();
            while (it.hasNext) {
                builder.addUnlockedIds(it.next());
            }

            it = this.newUnlockedIds.iterator();
            while (it.hasNext) {
                builder.addNewUnlockedIds(it.next());
            }

            it = this.purchasedIds.iterator();
            while (it.hasNext) {
                builder.addPurchasedIds(it.next());
            }
            return builder.build();
        }

        @Override
        public Object applyProto(Object value) {
            return ProtoCodec2.applyProto(this, value);
        }

        @Override
        public Object parseBytes(byte[] bytes) {
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable thrown) {
                // Passes checked exceptions out unchanged, even though this method declares none.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without wrapping it or declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
