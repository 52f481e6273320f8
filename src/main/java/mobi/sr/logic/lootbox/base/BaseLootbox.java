/*
 * Models a lootbox as an inventory thing: a title, code, rarity, expiry timestamp and a list of
 * BaseLootboxItem entries, all loaded from and written back to Base$BaseLootboxProto. applyProto
 * first calls reset and then refills every field, building one BaseLootboxItem per proto entry.
 * toProto walks the same fields back out, and copy relies on that round trip. Time checks compare
 * expiryTime against DateTimeUtils.currentTimeMillis, so a zero or past expiry counts as inactive.
 */
package mobi.sr.logic.lootbox.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.Localizer;
import mobi.briderix.common.proto.ProtoConvertor;
import core.common.lib.util.StringHelper;
import mobi.sr.common.proto.compiled.Base$BaseLootboxProto;
import mobi.sr.common.proto.compiled.Base$BaseLootboxItemProto;
import mobi.briderix.racing.android.ItemType;
import mobi.briderix.racing.android.CarColor;
import org.joda.time.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.money.Money;

public class BaseLootbox extends BaseThing implements ProtoConvertor {
    private List<BaseLootboxItem> items;
    private String title;
    private String code;
    private CarColor rarity;
    private long expiryTime;


    /**
     * Round-trips through Lootbox$LootboxProto, so only fields written by toProto survive. Sellable is not
     * among them and is copied by hand.
     */
    public BaseLootbox copy(){
        final BaseLootbox copy = new BaseLootbox();
        copy.applyProto(toProto());
        copy.setSellable(isSellable());
        return copy;
    }

    public BaseLootbox(){
        super();
        items = new ArrayList<>();
    }

    public String getLootboxTitle() {
        return title;
    }

    public List<BaseLootboxItem> getItems() {
        return items;
    }

    public CarColor getRarity() {
        return rarity;
    }

    public String getCode() {
        return code;
    }

    /**
     * Milliseconds left until expiryTime, clamped to 0 when no expiry is set or it has passed;
     * e.g. expiryTime 10000 at now 4000 gives 6000, while at now 12000 it gives 0.
     */
    public long getRemainingTime(){
        long et = this.expiryTime;
        long now = DateTimeUtils.currentTimeMillis();
        if(et > 0 && et > now) {
            return et - now;
        }
        return 0;
    }

    /**
     * Builds a new Money(0, 0) on every call, whatever the lootbox fields hold.
     */
    public Money getPrice6() {
        return new Money(0, 0);
    }

    public boolean isActive() {
        return hasActiveTimer();
    }

    public boolean hasActiveTimer() {
        long et = this.expiryTime;
        return  et > 0 && et > DateTimeUtils.currentTimeMillis();
    }

    /**
     * Leaves expiryTime untouched; applyProto, which calls this first, overwrites it right after.
     */
    public void reset() {
        setLevel(-1);
        this.title = "";
        this.code = "";
        this.items.clear();
        this.rarity = null;
    }

    public void addItem(BaseLootboxItem item){
        items.add(item);
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Base$BaseLootboxProto) proto);
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    public void applyProto(Base$BaseLootboxProto proto) {
        // Clearing first stops items from an earlier load piling up, since addItem only appends.
        reset();
        setLevel(proto.getLevel());
        title = proto.getTitle();
        code = proto.getCode();
        rarity = CarColor.fromId(proto.getRarity());
        expiryTime = proto.getExpiryTime();

        for(Base$BaseLootboxItemProto itemProto : proto.getItemsList()){
            BaseLootboxItem ll = new BaseLootboxItem();
            ll.applyProto(itemProto);
            addItem(ll);
        }
    }

    @Override
    public Base$BaseLootboxProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseLootboxProto.parseFrom(data);
    }

    /**
     * The name is a key built from the code, not a localized string: LOOTBOX_ followed by the code
     * passed through StringHelper.fromDisplay.
     */
    @Override
    protected String computeName(Localizer locale) {
        return "LOOTBOX_" + StringHelper.fromDisplay(getCode());
    }

    /**
     * Expects rarity to be set, as applyProto does, because its id is read directly; items are
     * written in list order.
     */
    public Base$BaseLootboxProto toProto() {
        Base$BaseLootboxProto.Builder builder = Base$BaseLootboxProto.newBuilder();
        builder.setLevel(getLevel());
        builder.setTitle(title);
        builder.setRarity(rarity.getId());
        builder.setExpiryTime(expiryTime);
        builder.setCode(code);
        for (BaseLootboxItem item : items) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }

    /**
     * Returns a fixed key rather than the lootbox title; the title itself comes from getLootboxTitle.
     */
    @Override
    public String getTitle() {
        return "marketLootboxFilter";
    }

    /**
     * Always false for a lootbox, whatever its timer says.
     */
    @Override
    public boolean isReady() {
        return false;
    }
}
