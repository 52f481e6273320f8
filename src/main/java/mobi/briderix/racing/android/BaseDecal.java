/*
 * Holds a decal's shop and display data and converts it to and from a BaseDecalProto message.
 * loadProto resets the price, then copies each field that toProto writes, interning the image and
 * icon strings. toProto builds a message from the current field values. Generic byte parsing and
 * proto application go through ProtoCodec2, and any checked failure there is rethrown unchecked.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDecalProto;

public class BaseDecal implements ProtoParam {
    public boolean painted = false;
    public boolean scaling = false;
    public boolean mirror = false;
    /**
     * Starts null here, but the constructor and reset both replace it with Money.empty(), so
     * loadProto always has an object to fill with setFromProto.
     */
    public Money price = null;
    public String image = null;
    public String icon = null;
    public float maxScale = 0.0f;
    public float minScale = 0.0f;
    public int type = 0;
    public int shopIndex = 0;
    public int baseId;

    @Override
    public Object applyProto(Object target) {
        return ProtoCodec2.applyProto(this, target);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // ProtoCodec2.parseBytes may throw a checked exception; sneakyThrow rethrows the same
            // throwable without wrapping it.
            throw sneakyThrow(e);
        }
    }

    public BaseDecal(int baseId) {
        this.baseId = baseId;
        this.price = Money.empty();
    }

    @Override
    public void loadProto(Object from) {
        loadProto((BaseCarContainer$BaseDecalProto) from);
    }

    public void loadProto(BaseCarContainer$BaseDecalProto from) {
        // reset assigns a fresh empty Money before setFromProto fills it, so a price object
        // obtained earlier through getPrice is not changed by this load.
        reset();
        this.baseId = from.getBaseId();
        this.painted = from.getIsPainted();
        this.scaling = from.getIsScaling();
        this.price.setFromProto(from.getPrice());
        // Interning makes decals with equal image or icon paths share one String instance.
        this.image = from.getImage().intern();
        this.icon = from.getIcon().intern();
        this.minScale = from.getMinScale();
        this.maxScale = from.getMaxScale();
        this.shopIndex = from.getShopIndex();
        this.mirror = from.getIsMirror();
        this.type = from.getType();
    }

    public int getBaseId() {
        return this.baseId;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getImage() {
        return this.image;
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    public float getMinScale() {
        return this.minScale;
    }

    public Money getPrice() {
        return this.price;
    }

    public int getShopIndex() {
        return this.shopIndex;
    }

    public int getType() {
        return this.type;
    }

    public boolean isMirror() {
        return this.mirror;
    }

    public boolean isPainted() {
        return this.painted;
    }

    public boolean isScaling() {
        return this.scaling;
    }

    @Override
    public void reset() {
        // Only the price is reset; the other fields keep their values until loadProto overwrites
        // them.
        this.price = Money.empty();
    }

    public boolean isInShop() {
        // A shop index above zero means the decal is listed: for example, 3 gives true, while 0 or
        // a negative index gives false.
        return getShopIndex() > 0;
    }

    @Override
    public BaseCarContainer$BaseDecalProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseDecalProto.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseDecalProto toProto() {
        BaseCarContainer$BaseDecalProto.BaseDecalProtoBuilder builder = BaseCarContainer$BaseDecalProto.newBuilder();
        builder.setBaseId(this.baseId);
        builder.setIsPainted(this.painted);
        builder.setIsScaling(this.scaling);
        builder.setPrice(this.price.toProto());
        builder.setImage(this.image);
        builder.setIcon(this.icon);
        builder.setMinScale(this.minScale);
        builder.setMaxScale(this.maxScale);
        builder.setShopIndex(this.shopIndex);
        builder.setIsMirror(this.mirror);
        builder.setType(this.type);
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
