/*
 * Holds a market filter made of market ids, item types, an optional money value and a favourites
 * flag, together with an id, a group id and an image, and converts it to and from
 * Base$BaseMarketFilterProto. fromProto resets everything before copying, so anything the proto
 * leaves out returns to the reset defaults. toProto writes money and image only when they are
 * non-null. Byte parsing and generic proto application go through ProtoCodec2 with this filter as
 * the target.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.Base$BaseMarketFilterProto;

public class MarketFilter implements ProtoParam {

    /**
     * -1 means no id, the same value reset writes.
     */
    public int id = -1; // filter id
    /**
     * Derived from the id by setId; id 7 gives "MARKET_FILTER_7". It stays null until setId or
     * reset runs, and reset sets it to an empty string.
     */
    public String marketKey; // market local name
    public List<Integer> marketIds; // markets filter
    public List<ItemType> types; // types filter
    public Money money; // money filter
    public boolean favourites; // favourites filter
    public String image;
    public int groupId = -1;

	/* ======================== PUBLIC ======================== */

	public MarketFilter() {
        // Both lists are created once and never replaced; the setters clear and refill them in
        // place.
        this.marketIds = new ArrayList<Integer>();
        this.types = new ArrayList<ItemType>();
    }

    /* ----- ----- GETTERS ----- ----- */

    /**
     * IDшник рынка
     */
    public int getId() {
        return this.id;
    }

    /**
     * Ключ рынка в локалке
     */
    public String getMarketKey() {
        return this.marketKey;
    }

    public int getGroupId() {
        return this.groupId;
    }

    /* ----- ----- MISC ----- ----- */

    public String getImage() {
        return this.image;
    }

    /**
     * Является ли пустым фильтр
     */
    public boolean isEmpty() {
        // Only market ids, types, money and favourites count; id, group id and image do not affect
        // emptiness.
        return !(this.marketIds.size() > 0 || this.money != null ||
                this.types.size() > 0 || this.favourites);
    }

    /* ----- ----- SETTERS ----- ----- */

    @Override
    public void loadProto(Object proto) {
        fromProto((Base$BaseMarketFilterProto) proto);
    }

    public void fromProto(Base$BaseMarketFilterProto proto) {
        // The reset here is what clears money when the incoming proto has none.
        reset();

        setId(proto.getId());
        setMarketIds(proto.getMarketsList());
        setTypes(proto.getTypesList());
        setFavourites(proto.getFavourites());
        setGroupId(proto.getGroupId());
        setImage(proto.getImage());

        if (proto.hasMoney()) this.money = Money.fromProto(proto.getMoney());
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public Base$BaseMarketFilterProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseMarketFilterProto.parseFrom(bytes);
    }

    /**
     * SneakyThrows lets checked parsing exceptions escape without a throws clause.
     */
    @Override
    @SneakyThrows
    public Object parseBytes(byte[] bytes) {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    public void setId(int id) {
        this.id = id;
        // Setting the id always rewrites the key, keeping the two consistent.
        this.marketKey = "MARKET_FILTER_" + id;
    }

    public void setMarketIds(List<Integer> ids) {
        // The elements are copied into the owned list rather than keeping a reference to the
        // caller's list.
        this.marketIds.clear();
        this.marketIds.addAll(ids);
    }

    public void setFavourites(boolean favourites) {
        this.favourites = favourites;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTypes(List<ItemType> types) {
        this.types.clear();
        this.types.addAll(types);
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void reset() {
        this.id = -1;
        // After reset the key is empty rather than "MARKET_FILTER_-1", even though the id is -1.
        this.marketKey = "";

        this.marketIds.clear();
        this.types.clear();

        this.money = null;
        this.favourites = false;
        this.image = null;
        this.groupId = -1;
    }

    @Override
    public Base$BaseMarketFilterProto toProto() {
        Base$BaseMarketFilterProto.Builder builder = Base$BaseMarketFilterProto.newBuilder();

        builder.setId(id);
        builder.setFavourites(favourites);
        builder.setGroupId(groupId);

        // Market ids and types are appended one by one, keeping their list order.
        for (int marketId : marketIds) {
            builder.addMarkets(marketId);
        }

        for (ItemType type : types) {
            builder.addTypes(type);
        }

        if (money != null) builder.setMoney(money.toProto());
        // Null values are skipped because protobuf builder setters reject null.
        if (image != null) builder.setImage(image);

        return builder.build();
    }
}
