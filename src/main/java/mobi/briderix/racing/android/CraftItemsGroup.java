package mobi.briderix.racing.android;

import java.util.ArrayList;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$CraftBaseItemsGroupProto;

/**
 * Crafting group kept as parallel type and id lists. Index i of both lists describes one item, and
 * count tracks how many were added.
 */
public class CraftItemsGroup implements ProtoParam<Base$CraftBaseItemsGroupProto> {

    /** уникальный номер группы */
    public int groupId;
    /** список кодов типов предмета */
    public ArrayList<ItemType> types;
    /** список идентификаторов предмета */
    public ArrayList<Integer> ids;
    /** кол-во предметов */
    public int count;

    /**
     * Добавить предмет в группу.
     *
     * @param type ItemType
     * @param id int
     */
    public void addItem(ItemType type, int id) {
        // types and ids stay null until the first item is added or a proto is loaded.
        this.count++;

        if (types == null) {
            types = new ArrayList<ItemType>();
        }

        if (ids == null) {
            ids = new ArrayList<Integer>();
        }

        types.add(type);
        ids.add(id);

    }

    /**
     * Считать данные из прото.
     *
     * @param data CraftBaseItemsGroupProto
     */
    @Override
    public void loadProto(Base$CraftBaseItemsGroupProto data) {
        groupId = data.getId();
        count = 0;
        types = new ArrayList<ItemType>();
        ids = new ArrayList<Integer>();

        for (int i = 0; i < data.getTypesCount(); i++) {
            String type = data.getTypes(i);
            int id = data.getIds(i);
            // valueOf throws for an unknown type name. Types and ids are read pairwise by index,
            // so the proto needs at least as many ids as types.
            addItem(ItemType.valueOf(type), id);
        }
    }

    /**
     * Получить уникальный номер группы.
     *
     * @return int
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * Получить предмет из группы.
     *
     * @param index int
     * @return Item2
     */
    public Item2<?> getItem(int index) {
        // Only the upper bound is checked, against count.
        if (index >= count) {
            return null;
        }

        ItemType type = types.get(index);
        int id = ids.get(index);

        return ItemTypeRegistry.getInfo(type, id);
    }

    /**
     * Получить все предметы.
     *
     * @return Item2[]
     */
    public Item2<?>[] getItems() {
        Item2<?>[] result = new Item2<?>[types.size()];

        for (int i = 0; i < types.size(); i++) {
            result[i] = ItemTypeRegistry.getInfo(types.get(i), ids.get(i));
        }

        return result;
    }

    /**
     * Проверяем что предмет является частью крафта (содержится в группе предметов для крафта).
     * @param item предмет
     * @return boolean
     */
    public boolean containsItem(Item2<?> item) {
        for (int i = 0; i < ids.size(); i++) {
            // An entry matches when the type is equal and the item's level equals the stored id.
            if (item.getType() == types.get(i) && item.getLevel() == ids.get(i)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Base$CraftBaseItemsGroupProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$CraftBaseItemsGroupProto.parseFrom(bytes);
    }

    @Override
    public Base$CraftBaseItemsGroupProto toProto() {
        Base$CraftBaseItemsGroupProto.Builder builder = Base$CraftBaseItemsGroupProto.newBuilder();
        builder.setId(this.groupId);

        // Written as two repeated fields in the same order, so loadFromProto can pair them back by
        // index.
        for (int i = 0; i < types.size(); i++) {
            builder.addIds(ids.get(i));
            builder.addTypes(types.get(i).toString());
        }

        return builder.build();
    }
}
