/*
 * Describes the colors offered for one car base: a price, a mode (COLOR or TINT), a shop index and
 * a list of color and delta pairs, all converted to and from the BaseColorProto message. loadProto
 * first clears the list through reset and then appends one ColorItem per proto entry, so loading
 * twice does not duplicate entries. toProto writes the same fields back. The mode travels between
 * ColorMode and the proto's BaseColorType by constant name only, so the two enums must keep
 * matching names.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;

public class BaseColorContainer implements ProtoParam<BaseCarContainer$BaseColorProto> {

    /**
     * One color value with its float delta. reset has nothing to clear because loadProto
     * overwrites both fields.
     */
    public static class ColorItem implements ProtoParam<BaseCarContainer$BaseColorProto.ColorItemProto> {
        public int color;
        public float delta;

        public static ColorItem of(int color, float delta) {
            ColorItem ci = new ColorItem();
            ci.color = color;
            ci.delta = delta;
            return ci;
        }

        public static ColorItem fromProto(BaseCarContainer$BaseColorProto.ColorItemProto proto) {
            ColorItem result = new ColorItem();
            result.loadProto(proto);
            return result;
        }

        @Override
        public void loadProto(BaseCarContainer$BaseColorProto.ColorItemProto proto) {
            reset();
            this.color = proto.getColor();
            this.delta = proto.getDelta();
        }

        /**
         * @return the color
         */
        public int getColor() {
            return color;
        }

        /**
         * @return the delta
         */
        public float getDelta() {
            return delta;
        }

        @Override
        public void reset() {

        }

        @Override
        public Object applyProto(Object proto) {
            return ProtoCodec2.applyProto(this, proto);
        }

        @Override
        public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
            return ProtoCodec2.parseBytes(this, bytes);
        }

        @Override
        public BaseCarContainer$BaseColorProto.ColorItemProto parseProto(byte []data) throws InvalidProtocolBufferException {
            return BaseCarContainer$BaseColorProto.ColorItemProto.parseFrom(data);
        }

        @Override
        public BaseCarContainer$BaseColorProto.ColorItemProto toProto() {
            BaseCarContainer$BaseColorProto.ColorItemProto.ColorItemProtoBuilder builder = BaseCarContainer$BaseColorProto.ColorItemProto.newBuilder();
            builder.setColor(color);
            builder.setDelta(delta);
            return builder.build();
        }
    }

    public static enum ColorMode {
        COLOR, TINT;
    }

    public int baseId = 0;
    /**
     * The constructor replaces this null with Money.empty(). loadProto writes into that object
     * through setFromProto and never assigns a new one, so it depends on the constructor having
     * run.
     */
    public Money price = null;
    public ColorMode type = ColorMode.COLOR;
    public int shopIndex = 0;

    /**
     * getColors hands out this list itself rather than a copy, and setColors stores the caller's
     * list as is.
     */
    public List<ColorItem> colors = new LinkedList<>();

    public BaseColorContainer(int baseId) {
        this.baseId = baseId;
        this.price = Money.empty();
    }

    @Override
    public void loadProto(BaseCarContainer$BaseColorProto proto) {
        // Clearing first makes loadProto replace the colors instead of adding to them.
        reset();
        this.baseId = proto.getBaseId();
        this.price.setFromProto(proto.getPrice());
        for (BaseCarContainer$BaseColorProto.ColorItemProto itemProto: proto.getColorsList()) {
            colors.add(ColorItem.fromProto(itemProto));
        }
        // The proto enum's name is looked up in ColorMode, so a name with no ColorMode constant
        // makes valueOf throw IllegalArgumentException.
        this.type = ColorMode.valueOf(proto.getType().toString());
        this.shopIndex = proto.getShopIndex();
    }

    /**
     * @return the baseId
     */
    public int getBaseId() {
        return baseId;
    }

    /**
     * @return the colors
     */
    public List<ColorItem> getColors() {
        return colors;
    }

    /**
     * @return the price
     */
    public Money getPrice() {
        return price;
    }

    /**
     * @return the shopIndex
     */
    public int getShopIndex() {
        return shopIndex;
    }

    /**
     * @return the type
     */
    public ColorMode getType() {
        return type;
    }

    /**
     * Zero or any negative index counts as having no shop index.
     */
    public boolean hasShopIndex() {
        return getShopIndex() > 0;
    }

    @Override
    public void reset() {
        // Only the colors are cleared; baseId, price, type and shopIndex keep their values until
        // loadProto overwrites them.
        this.colors.clear();
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public BaseCarContainer$BaseColorProto parseProto(byte []data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseColorProto.parseFrom(data);
    }

    /**
     * @param colors the colors to set
     */
    public void setColors(List<ColorItem> colors) {
        // After this call, reset clears the list that was passed in here.
        this.colors = colors;
    }

    @Override
    public BaseCarContainer$BaseColorProto toProto() {
        BaseCarContainer$BaseColorProto.BaseColorProtoBuilder builder = BaseCarContainer$BaseColorProto.newBuilder();
        builder.setBaseId(baseId);
        builder.setPrice(this.price.toProto());
        for (ColorItem  ci: this.colors) {
            builder.addColors(ci.toProto());
        }
        // This is the reverse of the name mapping in loadProto, so both enums need the same
        // constant names.
        builder.setType(BaseCarContainer$BaseColorProto.BaseColorType.valueOf(type.toString()));
        builder.setShopIndex(this.shopIndex);
        return builder.build();
    }
}
