/*
 * Holds an item set as an id, its member items (item id plus TuningPart) and its bonuses, and
 * converts it to and from its protobuf message. Loading appends to the existing lists without
 * clearing them, so loading twice into one object repeats entries. The level queries walk the
 * bonuses in list order and compare each bonus id with a level.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseItemSetProto;
import mobi.sr.common.proto.compiled.Base$ItemSetElementProto;

public class ItemSet2 implements ProtoParam {
    /**
     * Stays -1 until loadProto or withId sets it.
     */
    public int id = -1;
    public List<ItemSetBonus> bonuses = new ArrayList<ItemSetBonus>();
    public List<ItemSetElement> items = new ArrayList<ItemSetElement>();

    @Override
    public Object applyProto(Object protoObj) { return ProtoCodec2.applyProto(this, protoObj); }

    @Override
    public void loadProto(Object proto) {
        loadProto((Base$BaseItemSetProto) proto);
    }

    public void loadProto(Base$BaseItemSetProto proto) {
        this.id = proto.getId();

        for (int i = 0; i < proto.getItemsCount(); i++) {
            Base$ItemSetElementProto element = proto.getItems(i);
            this.items.add(new ItemSetElement(element.getItemId(), TuningPart.fromValue(element.getItemType())));
        }

        for (int i = 0; i < proto.getBonusesCount(); i++) {
            this.bonuses.add(ItemSetBonus.fromProto(proto.getBonuses(i)));
        }
    }

    /**
     * Returns the last bonus in list order whose id is at most level, which need not be the
     * largest such id. For example, ids [1, 3, 2] at level 3 give the bonus with id 2. Returns
     * null for an empty list or when nothing matches.
     */
    public ItemSetBonus getBonusForLevel(int level) {
        ItemSetBonus bonus = null;
        for (ItemSetBonus b : bonuses) {
            if (b.getId() <= level) {
                bonus = b;
            }
        }
        return bonus;
    }

    /**
     * Counts bonuses whose id is at most level; ids [1, 3, 5] at level 4 give 2.
     */
    public int countBonusesForLevel(int level) {
        int count = 0;
        for (ItemSetBonus b : bonuses) {
            if (b.getId() <= level) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the list itself, so changes made by callers alter this set.
     */
    public List<ItemSetBonus> getBonuses() { return bonuses; }

    public int getId() { return id; }

    @Override
    public Base$BaseItemSetProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseItemSetProto.parseFrom(bytes);
    }

    public ItemSet2 withId(int id) { this.id = id; return this; }

    @Override
    public Base$BaseItemSetProto toProto() {
        // Writes the bonuses and then the items in list order, each item as its id and the
        // TuningPart's numeric value, mirroring loadProto.
        Base$BaseItemSetProto.Builder newb = Base$BaseItemSetProto.newBuilder();
        newb.setId(id);

        for (int i = 0; i < bonuses.size(); i++) {
            newb.addBonuses(bonuses.get(i).toProto());
        }

        for (int i = 0; i < items.size(); i++) {
            ItemSetElement elem = items.get(i);
            newb.addItems(Base$ItemSetElementProto.newBuilder()
                    .setItemId(elem.itemId).setItemType(elem.itemType.getValue()).build());
        }
        return newb.build();
    }

    public static class ItemSetElement {
        public int itemId;
        public TuningPart itemType;

        public ItemSetElement(int itemId, TuningPart itemType) {
            this.itemId = itemId;
            this.itemType = itemType;
        }

        public static TuningPart getItemType(ItemSetElement b) { return b.itemType; }

        public static int getItemId(ItemSetElement b) { return b.itemId; }
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this throws the original throwable as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
