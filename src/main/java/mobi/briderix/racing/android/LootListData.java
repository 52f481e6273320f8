/*
 * Holds a numbered list of loot entries and converts it to and from its protobuf message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseLootProto;
import mobi.sr.common.proto.compiled.Loot$LootListProto;

public class LootListData implements ProtoParam<Loot$LootListProto> {

    public int id;
    public List<LootEntry> loot;

    public LootListData(int id) {
        this.id = id;
        this.loot = new LinkedList<>();
    }

    @Override
    public Loot$LootListProto parseProto(byte[] bb) throws InvalidProtocolBufferException {
        return Loot$LootListProto.parseFrom(bb);
    }

    @Override
    public void reset() {
        this.loot.clear();
    }

    /**
     * Clears the current entries first, so loading replaces rather than appends. Entries that
     * LootEntry.fromProto returns as null are skipped, so the list can end up shorter than the
     * message's list.
     */
    @Override
    public void loadProto(Loot$LootListProto proto) {
        this.reset();
        this.id = proto.getId();
        for (Base$BaseLootProto itemProto : proto.getLootList()) {
            LootEntry item = LootEntry.fromProto(itemProto);
            if (item != null) {
                loot.add(item);
            }
        }
    }

    /**
     * Entries are written in list order, and the id is written even when the list is empty.
     */
    @Override
    public Loot$LootListProto toProto() {
        Loot$LootListProto.Builder op
                = Loot$LootListProto.newBuilder();
        op.setId(id);
        for (LootEntry entry : loot) {
            op.addLoot(entry.toProto());
        }
        return op.build();
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list, so callers' changes are seen by toProto.
     */
    public List<LootEntry> getLoot() {
        return loot;
    }

    public boolean isEmpty() {
        return loot.isEmpty();
    }

}
