/*
 * Describes one market filter loaded from protobuf: an id with a derived key, item ids, slot
 * types, an optional minimum price, a restricted flag, a level and a description. fromProto resets
 * the object and then fills each field through the setters. isUnrestricted reports whether the
 * filter constrains nothing at all.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseMarketFilterProto;
import mobi.briderix.racing.android.ItemType;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.money.Money;

public class BaseMarketFilter implements IBaseLoader<Base$BaseMarketFilterProto>, IMarketFilter {
    private String description;
    private String filterKey;
    private List<Integer> itemIds = new ArrayList<Integer>();
    /**
     * A null value means no minimum price; it is set only when the proto carries one.
     */
    private Money minPrice;
    private boolean restricted;
    private List<ItemType> slotTypes = new ArrayList<ItemType>();
    private int filterId = -1;
    /**
     * -1 marks the level as unset, as it does for filterId.
     */
    private int level = -1;

    /**
     * Returns every field to an unset state so a reused object keeps nothing from an earlier load.
     * filterKey becomes an empty string, and minPrice and description become null.
     */
    public void reset() {
        filterId = -1;
        filterKey = "";
        itemIds.clear();
        slotTypes.clear();
        minPrice = null;
        restricted = false;
        description = null;
        level = -1;
    }

    /**
     * Copies the elements into the filter's own list, so later changes to the caller's list do not
     * reach the filter.
     */
    public void setItemIds(List<Integer> ids) {
        this.itemIds.clear();
        this.itemIds.addAll(ids);
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The key is derived here so that id and key stay in step. For example, filterId 7 gives
     * "MARKET_FILTER_7".
     */
    public void setFilterId(int filterId) {
        this.filterId = filterId;
        this.filterKey = "MARKET_FILTER_" + String.valueOf(filterId);
    }

    public int getId() {
        return filterId;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public boolean isUnrestricted() {
        // Any item id, minimum price or slot type makes the filter restricted whatever the flag
        // says. Only when all three are empty does the flag decide; with no ids, no price, no
        // types and restricted false, the result is true.
        if (itemIds.size() > 0) {
            return false;
        } else if (minPrice != null) {
            return false;
        } else if (slotTypes.size() > 0) {
            return false;
        } else {
            return !restricted;
        }
    }

    @Override
    public void fromProto(Base$BaseMarketFilterProto proto) {
        // Resetting first keeps a minPrice from a previous load from surviving when the new proto
        // has none.
        reset();
        setFilterId(proto.getId());
        setItemIds(proto.getItemIdsList());
        setSlotTypes(proto.getTypesList());
        setRestricted(proto.getRestricted());
        setLevel(proto.getLevel());
        setDescription(proto.getDescription());
        if (proto.hasMinPrice()) {
            minPrice = Money.fromProto(proto.getMinPrice());
        }
    }

    /**
     * Like setItemIds, this copies the elements rather than keeping the caller's list.
     */
    public void setSlotTypes(List<ItemType> types) {
        this.slotTypes.clear();
        this.slotTypes.addAll(types);
    }

    @Override
    public Base$BaseMarketFilterProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseMarketFilterProto.parseFrom(bytes);
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
