/*
 * Holds one decal's catalogue data, filled from a BaseDecalProto. parse turns raw bytes into the
 * message, and fromProto copies its fields into this object. The getters only read those fields,
 * so until fromProto runs they return the constructor's defaults. fromProto first calls
 * resetPrice, so applyProto fills a value from Money.create() rather than the price left by an
 * earlier load. The shop position and the shop level come from the id and the shop index, not from
 * fields of their own.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDecalProto;

import mobi.sr.logic.money.Money;

public class BaseDecal implements IBaseLoader<BaseCarContainer$BaseDecalProto> {

    private int decalId;
    private boolean enabled;
    private boolean locked;
    private boolean installed;    
    private Money price;
    private String name;
    private String iconName;
    private float weight;
    private float damage;
    private int type;
    private int count;
    private String image;
    private boolean painted;
    private boolean mirror;
    private boolean scaling;
    private float minScale;
    private float maxScale;
    private int shopIndex;
    
    /**
     * Every field gets a default first, then the id and a price from Money.create() are set.
     * image, the flags, the scales and the shop index keep Java defaults (null, false, 0) until
     * fromProto.
     */
    public BaseDecal(int decalId) {
        
        this.decalId = 0;
        this.enabled = false;
        this.locked = false;
        this.installed = false;
        this.price = null;
        this.name = null;
        this.iconName = null;
        this.weight = 0.0f;
        this.damage = 0.0f;
        this.type = 0;
        this.count = 0;
        
        this.decalId = decalId;
        this.price = Money.create();
    }

    public float getDamage() {
        return damage;
    }

    public Money getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
    
    public boolean isInstalled() {
        return installed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * True only for a positive count, so zero or a negative count both read as having none.
     */
    public boolean hasCount() {
        return getCount() > 0;
    }
    
    public void resetPrice() {
        price = Money.create();
    }

    @Override
    public void fromProto(BaseCarContainer$BaseDecalProto protoObject) {
        // Runs before applyProto, so the price is built up from a Money.create() value and never
        // merges with the previous load's price.
        resetPrice();
        // The id in the message replaces the one given to the constructor, so getId and
        // getSortIndex follow the loaded data.
        decalId = protoObject.getBaseId();
        enabled = protoObject.getEnabled();
        locked = protoObject.getLocked();
        price.applyProto(protoObject.getPrice());
        // Name and icon are interned, so decals with the same name share one String instance. The
        // image string is stored as it comes.
        name = protoObject.getName().intern();
        iconName = protoObject.getIcon().intern();
        damage = protoObject.getDamage();
        weight = protoObject.getWeight();
        count = protoObject.getCount();
        installed = protoObject.getInstalled();
        type = protoObject.getType();
        image = protoObject.getImage();
        painted = protoObject.getIsPainted();
        mirror = protoObject.getIsMirror();
        scaling = protoObject.getIsScaling();
        minScale = protoObject.getMinScale();
        maxScale = protoObject.getMaxScale();
        shopIndex = protoObject.getShopIndex();
    }
    
    public String getImage() {
        return image;
    }

    public boolean isPainted() {
        return painted;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isScaling() {
        return scaling;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return decalId;
    }

    public String getIconName() {
        return iconName;
    }

    public String getName() {
        return name;
    }

    public float getWeight() {
        return weight;
    }
    
    @Override
    public BaseCarContainer$BaseDecalProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseDecalProto.parseFrom(protoBytes);
    }

    /**
     * Decals are listed in the shop in base id order.
     */
    public int getSortIndex() {
        return decalId;
    }

    /**
     * The shop level the decal is sold at (the message's shop index).
     */
    public int getLevel() {
        return shopIndex;
    }

    /**
     * On sale in the shop: only a shop index of 1 or more counts (as the flat twin's isInShop).
     */
    public boolean isForSale() {
        return shopIndex > 0;
    }
}
