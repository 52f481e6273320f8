/*
 * Holds a numbered list of loot entries rebuilt from a protobuf message. parse turns raw bytes
 * into that message, and load or fromProto clears the current entries, takes the id and converts
 * each entry through BaseLoot.fromProto in message order. getLoots returns the live internal list,
 * so changes made through it show up here.
 */
package mobi.sr.logic.loot;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Loot$LootListProto;
import mobi.sr.common.proto.compiled.Base$BaseLootProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.loot.base.BaseLoot;

public class LootList implements IBaseLoader {

    /** Индентификатор лута */
    private int lootId;

    /** Список лута */
    private List<BaseLoot> loots;

    public LootList(int lootId) {
        this.lootId = lootId;
        this.loots = new LinkedList<BaseLoot>();
    }

    public void load(Loot$LootListProto proto) {
        // Clearing first means a second load replaces, rather than adds to, the entries from an
        // earlier load.
        clear();
        this.lootId = proto.getId();
        for (Base$BaseLootProto lootProto : proto.getLootList()) {
            BaseLoot loot = BaseLoot.fromProto(lootProto);
            // Entries for which the converter gives null are skipped, so the list can be shorter
            // than the message.
            if (loot != null) {
                this.loots.add(loot);
            }
        }
    }

    @Override
    public void fromProto(Object proto) {
        // Passing any other message type fails here with a ClassCastException.
        load((Loot$LootListProto) proto);
    }

    /**
     * Возвращает идентификатор лута
     *
     * @return the lootId
     */
    public int getId() {
        return lootId;
    }

    /**
     * Возвращает список лута
     *
     * @return the loots
     */
    public List<BaseLoot> getLoots() {
        return loots;
    }

    public void clear() {
        this.loots.clear();
    }

    @Override
    public Loot$LootListProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Loot$LootListProto.parseFrom(data);
    }
}
