/*
 * A craft group is a set of item-type and count pairs loaded from a protobuf message. types and
 * counts are parallel lists that addEntry keeps the same length, so index i of one belongs to
 * index i of the other. getThings turns each pair into a thing through InventoryHelper.
 * containsThing tests a thing's type and level against the pairs. fromProto replaces the whole
 * state, so addEntry, getThings and containsThing work on whatever the last load left.
 */
package mobi.sr.logic.craft;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$CraftBaseItemsGroupProto;
import mobi.briderix.racing.android.ItemType;

import java.util.ArrayList;

import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.InventoryHelper;

/**
 * Базовая группа крафта.
 */
public class CraftBaseGroup implements IBaseLoader<Base$CraftBaseItemsGroupProto> {

    /** Идентификатор группы */
    private int groupId;
    /** Типы */
    private ArrayList<ItemType> types;
    /** Количество */
    private ArrayList<Integer> counts;
    /** Кол-во итемов в группе */
    private int itemCount;

    /**
     * Добавить запись в группу крафта.
     */
    public void addEntry(ItemType type, int count) {
        // Counts every entry added; fromProto resets it first, so after a load it equals the
        // message's types count.
        itemCount++;

        // The lists are created on the first entry or by fromProto.
        if (types == null)
            types = new ArrayList<ItemType>();
        if (counts == null)
            counts = new ArrayList<Integer>();

        // Both adds happen together so the two lists stay aligned by index.
        types.add(type);
        counts.add(count);
    }

    /**
     * Получить идентификатор группы.
     */
    public int getId() {
        return groupId;
    }

    /**
     * Получить предметы группы.
     */
    public BaseThing[] getThings() {
        // Needs fromProto or addEntry to have run first, because types is null until then.
        BaseThing[] things = new BaseThing[types.size()];

        for (int i = 0; i < types.size(); i++) {
            // Each thing gets the count at the same index as its type. For example, ids [3, 5]
            // give two things with 3 and 5 as their second argument.
            things[i] = InventoryHelper.loadThing(types.get(i), counts.get(i));
        }

        return things;
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Base$CraftBaseItemsGroupProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Base$CraftBaseItemsGroupProto.parseFrom(buffer);
    }

    /**
     * Проверить существует ли в группе запчасть.
     */
    public boolean containsThing(IBaseThing baseThing) {
        // The lists have the same length, so counts.size() bounds the types lookups as well.
        for (int i = 0; i < counts.size(); i++) {
            // A pair matches when the type is the same and the thing's level equals the stored
            // count. The first match ends the scan.
            if (baseThing.getType() == types.get(i)
                    && baseThing.getLevel() == counts.get(i))
                return true;
        }

        // False also for a group with no entries.
        return false;
    }

    /**
     * Загрузка из протобуфа.
     */
    @Override
    public void fromProto(Base$CraftBaseItemsGroupProto obj) {
        groupId = obj.getId();
        itemCount = 0;
        // Fresh lists make a reload replace earlier entries instead of appending to them.
        types = new ArrayList<ItemType>();
        counts = new ArrayList<Integer>();

        for (int i = 0; i < obj.getTypesCount(); i++) {
            // The type at index i is paired with the ids entry at the same index, so the message
            // needs at least as many ids as types.
            addEntry(ItemType.valueOf(obj.getTypes(i)), obj.getIds(i));
        }
    }
}
