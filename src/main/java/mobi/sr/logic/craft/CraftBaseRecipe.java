/*
 * A craft recipe built from a protobuf message: an id, a level, a result item type with its count,
 * and the ids of the groups it uses. containsGroup and indexOfGroup scan groupIds linearly.
 * getGroup turns a position in that array into a group through CraftGroupDatabase. getResultThing
 * builds the result item through InventoryHelper. groupIds is null until fromProto runs, so the
 * group methods need a load first.
 */
package mobi.sr.logic.craft;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$CraftBaseRecipeProto;
import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.database.CraftGroupDatabase;
import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.inventory.InventoryHelper;

/**
 * Рецепт крафта.
 */
public class CraftBaseRecipe implements IBaseLoader<Base$CraftBaseRecipeProto> {

    /** Идентификатор рецепта */
    private int id;
    /** Тип итема результата */
    private ItemType resultType;
    /** Уровень */
    private int level;
    /** Кол-во итемов результата */
    private int resultCount;
    /** Идентификаторы групп */
    private int[] groupIds;

    public CraftBaseRecipe(int level) {
        // This value lasts only until fromProto, which overwrites level with the message's value.
        this.level = level;
    }

    /**
         * Получить тип результата.
         */
    public ItemType getResultType() {
        return resultType;
    }

    /**
         * Принадлежит ли данная группа рецепту.
         */
    public boolean containsGroup(CraftBaseGroup group) {
        // Membership is by id, so any group object with a matching id counts as part of the
        // recipe.
        for (int gId : groupIds) {
            if (group.getId() == gId)
                return true;
        }

        return false;
    }

    /**
         * Вернуть промежуточную группу.
         */
    public CraftBaseGroup getGroup(int index) {
        // The argument is a position in groupIds, not a group id; indexOfGroup maps an id to it. A
        // position outside the array throws ArrayIndexOutOfBoundsException.
        return CraftGroupDatabase.findCraftGroup(groupIds[index]);
    }

    /**
         * Получить индекс группы.
         */
    public int indexOfGroup(int groupId) {
        for (int i = 0; i < groupIds.length; i++) {
            // The first match wins. For groupIds {4, 7, 4}, indexOfGroup(4) returns 0.
            if (groupIds[i] == groupId)
                return i;
        }

        // A result of -1 must not be passed to getGroup, which would throw on it.
        return -1;
    }

    /**
     * Получить идентификатор рецепта.
     */
    public int getId() {
        return id;
    }

    /**
     * Получить идентификаты групп рецепта.
     */
    public int[] getGroupIds() {
        // Returns the field's own array, so writes by a caller change the recipe.
        return groupIds;
    }

    /**
     * Получить итем результата.
     */
    public BaseThing getResultThing() {
        // Builds a new thing on each call, with resultCount as the second argument, the same way
        // CraftBaseGroup passes its counts.
        return InventoryHelper.loadThing(resultType, resultCount);
    }

    /**
     * Получить кол-во итигов результата.
     */
    public int getResultCount() {
        return resultCount;
    }

    /**
     * Получить уровень.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Загрузка из протобуфа.
     */
    @Override
    public void fromProto(Base$CraftBaseRecipeProto obj) {
        id = obj.getId();
        level = obj.getLevel();
        resultCount = obj.getResultCount();
        resultType = ItemType.valueOf(obj.getResultType());

        // The array is sized to the message's count, so a reload replaces the previous group ids
        // completely.
        groupIds = new int[obj.getGroupIdsCount()];

        for (int i = 0; i < obj.getGroupIdsCount(); i++) {
            groupIds[i] = obj.getGroupIds(i);
        }
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Base$CraftBaseRecipeProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Base$CraftBaseRecipeProto.parseFrom(buffer);
    }
}
