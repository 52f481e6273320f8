package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$BaseVinylBlockProto;


/**
 * Vinyl block settings and prices as exchanged in Base$BaseVinylBlockProto.
 */
public class VinylBlockData implements ProtoParam<Base$BaseVinylBlockProto> {

    /** Base ID of the block */
    public int baseId;
    /** Block depth */
    public int depth;
    /** Block name */
    public String name;
    /** Block vinyl bestsellers */
    public boolean bestseller;
    /** Block vinyl tax */
    public float tax;
    /** Block vinyl max amount per user */
    public int maxVinylPerUser;
    /** Min of vinyl sold for item to be bestseller */
    public int minSalesCount;
    /** Block price */
    public Money price;
    /** Block upload tax */
    public Money uploadTax;

    /**
     * Resets the state to the default values
     */
    @Override
    public void reset() {
    }

    /**
     * Applies proto data to the state
     *
     * @param proto Proto
     */
    public void loadProto(final Base$BaseVinylBlockProto proto) {
        // reset clears nothing, so every field is overwritten below.
        this.reset();

        this.baseId = proto.getBaseId();
        this.depth = proto.getDepth();
        this.name = proto.getName();
        this.bestseller = proto.getIsBestsellers();
        this.tax = proto.getTax();
        this.maxVinylPerUser = proto.getMaxVinylPerUser();
        this.minSalesCount = proto.getMinSalesCount();

        // Each apply creates new Money objects, so references returned earlier keep their old
        // values.
        this.price = Money.withMoneyAndGold(0, 0);
        this.price.setFromProto(proto.getPrice());

        this.uploadTax = Money.withMoneyAndGold(0, 0);
        this.uploadTax.setFromProto(proto.getUploadTax());
    }

    /**
     * Сonverts state data to proto
     *
     * @return Proto
     */
    @Override
    public Base$BaseVinylBlockProto toProto() {
        // Needs price and uploadTax set by applyProto, otherwise this throws NullPointerException.
        // A null name is rejected by the protobuf setter.
        Base$BaseVinylBlockProto.Builder builder = Base$BaseVinylBlockProto.newBuilder()
                .setBaseId(this.baseId)
                .setDepth(this.depth)
                .setName(this.name)
                .setIsBestsellers(this.bestseller)
                .setPrice(this.price.toProto())
                .setTax(this.tax)
                .setUploadTax(this.uploadTax.toProto())
                .setMaxVinylPerUser(this.maxVinylPerUser)
                .setMinSalesCount(this.minSalesCount);

        return builder.build();
    }

    /**
     * Parses proto object data
     *
     * @param buffer Serialized data
     * @return Parsed proto
     * @throws InvalidProtocolBufferException Parsing error
     */
    @Override
    public Base$BaseVinylBlockProto parseProto(byte[] buffer) throws InvalidProtocolBufferException {
        return Base$BaseVinylBlockProto.parseFrom(buffer);
    }

    /**
     * Returns the base ID of the block
     *
     * @return Base ID of the block
     */
    public int getBaseId() {
        return baseId;
    }

    /**
     * Returns max vinyl stickers allowed to user
     * @return {@code int} Max vinyl amount
     */
    public int getMaxVinylPerUser() {
        return maxVinylPerUser;
    }

    /**
     * Min of vinyl sold for item to be bestseller
     * @return {@code int} Min vinyl sold
     */
    public int getMinSalesCount() {
        return minSalesCount;
    }

    /**
     * Special equals method. Only base ID are compared.
     *
     * @param obj Object to compare
     * @return {@code true} if base ID equals
     */
    @Override
    public boolean equals(Object obj) {
        // Only baseId is compared. Name, prices and the other fields play no part in equality.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VinylBlockData)) {
            return false;
        }

        return (((VinylBlockData) obj).getBaseId() == this.getBaseId());
    }

    /**
     * Returns price
     * @return {@link Money} Price
     */
    public Money getPrice() {
        // Returns the held Money, not a copy; null before applyProto.
        return price;
    }

    /**
     * Returns upload tax
     * @return {@link Money} Upload tax
     */
    public Money getUploadTax() {
        // Returns the held Money, not a copy; null before applyProto.
        return uploadTax;
    }

    /**
     * Returns boolean value indicating is block is one of bestsellers
     * @return {@code true} If block is on of bestseller
     */
    public boolean isBestseller() {
        return bestseller;
    }
}
