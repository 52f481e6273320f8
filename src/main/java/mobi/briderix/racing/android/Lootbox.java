/*
 * Lootbox item model backed by Base$BaseLootboxProto, with an icon, a level colour, a type name,
 * its items and an openDate in milliseconds. The remaining-time checks compare openDate with
 * Joda-Time's DateTimeUtils.currentTimeMillis, so the clock can be fixed through that class. copy
 * round-trips through toProto and fromProto, then carries over the locked flag, which toProto does
 * not write.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseLootboxItemProto;
import mobi.sr.common.proto.compiled.Base$BaseLootboxProto;
import org.joda.time.DateTimeUtils;

public class Lootbox extends AbstractLocalizedName implements ProtoParam {

    public CarColor level;
    public String icon;
    public List<LootboxItemData> items;
    public String type;
    public long openDate;

    public Lootbox() {
        this.items = new ArrayList<LootboxItemData>();
    }

    public String getIcon3() {
        return icon;
    }

    public List<LootboxItemData> getItems() {
        return items;
    }

    public CarColor getLevel3() {
        return level;
    }

    public String getTypeName() {
        return type;
    }

    /**
     * Always returns zero money and zero gold.
     */
    public Money getOrigin() {
        Money money = Money.withMoneyAndGold(0, 0);

        return money;
    }

    /**
     * Returns the milliseconds until openDate, or 0 when openDate is unset (0 or less) or already
     * past; for example, openDate 10000 at time 7500 gives 2500.
     */
    public long getRemainingTime() {
        long openDate = this.openDate;
        long currTime = DateTimeUtils.currentTimeMillis();

        if (openDate > 0 && openDate > currTime) {
            return openDate - currTime;
        }

        return 0;
    }

    public boolean isOpenNow() {
        return isStillOpen();
    }

    /**
     * True only while openDate is set and still ahead of DateTimeUtils.currentTimeMillis(), which is the same test as
     * getRemainingTime() > 0.
     */
    public boolean isStillOpen() {
        long openDate = this.openDate;
        return openDate > 0 && openDate > DateTimeUtils.currentTimeMillis();
    }

    @Override
    public boolean isVisible() {
        // Always false.
        return false;
    }

    @Override
    public Base$BaseLootboxProto parseProto(byte[] in) throws InvalidProtocolBufferException {
        return Base$BaseLootboxProto.parseFrom(in);
    }

    @Override
    public Base$BaseLootboxProto toProto() {
        Base$BaseLootboxProto.Builder builder = Base$BaseLootboxProto.newBuilder();

        // The sort order is written as the proto id, and fromProto reads it back into the sort
        // order.
        builder.setId(getSortOrder());
        builder.setIcon(icon);
        // level must be set here; reset sets it to null, and fromProto fills it from the proto's
        // level id.
        builder.setLevel(level.getId());
        builder.setOpenDate(openDate);
        builder.setType(type);

        for (LootboxItemData data : items) {
            builder.addItems(data.toProto());
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object arg0) {
        return ProtoCodec2.applyProto(this, arg0);
    }

    @Override
    public void loadProto(Object in) {
        fromProto((Base$BaseLootboxProto) in);
    }

    public void fromProto(Base$BaseLootboxProto in) {
        // Resets first so items do not pile up across loads; reset leaves openDate alone, and
        // openDate is assigned below.
        reset();
        setSortOrder(in.getId());
        this.icon = in.getIcon();
        this.type = in.getType();
        this.level = CarColor.fromId(in.getLevel());
        this.openDate = in.getOpenDate();

        for (int i = 0; i < in.getItemsCount(); i++) {
            Base$BaseLootboxItemProto itemProto = in.getItems(i);
            // Each item is a new object loaded from its own proto.
            LootboxItemData item = new LootboxItemData();
            item.loadProto(itemProto);
            this.addItem(item);
        }
    }

    @Override
    public String getLabel() {
        return "marketLootboxFilter";
    }

    @Override
    public Object parseBytes(byte[] in) {
        try {
            return ProtoCodec2.parseBytes(this, in);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addItem(LootboxItemData item) {
        this.items.add(item);
    }

    /**
     * Creates a copy of this lootbox
     * 
     * @return a copy
     */
    public Lootbox copy() {
        // The proto round trip gives the copy its own item list with newly built items.
        Lootbox copy = new Lootbox();
        Base$BaseLootboxProto proto = this.toProto();
        copy.fromProto(proto);
        copy.setLocked(this.isLocked());
        return copy;
    }

    @Override
    public String computeKey(Localizer localizer) {
        String typeName = this.getTypeName();
        // Builds "LOOTBOX_" plus the type name passed through StringUtils.toUpperCaseLocale; the
        // localizer argument is not used.
        return "LOOTBOX" + "_" + StringUtils.toUpperCaseLocale(typeName);
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    @Override
    public void reset() {
        // Sort order becomes -1 and the strings become empty; openDate keeps its previous value.
        this.setSortOrder(-1);
        this.icon = "";
        this.type = "";
        this.items.clear();
        this.level = null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type variable lets the original throwable propagate
        // unchanged without being declared.
        throw (T) thrown;
    }

}
