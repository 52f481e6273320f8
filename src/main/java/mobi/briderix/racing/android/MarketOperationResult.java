/*
 * Result of a vinyl market operation: a success flag, an optional paint item, an optional vinyl
 * item, a price and an author id. It converts to and from VinylMarketOperationResultProto.
 * fromBytes and loadFromProto reset the fields first, then fill them from the message. toProto
 * writes the optional parts only when they are non-null. The generic ProtoParam methods hand the
 * work to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylMarketOperationResultProto;

public class MarketOperationResult implements ProtoParam
{
    public boolean success;
    public PaintItem paintItem;
    public VinylItem vinylItem;
    public Money price;
    /**
     * -1 marks "no author" both before loading and after reset.
     */
    public long authorId = -1;

    public static MarketOperationResult fromBytes(byte[] data) throws InvalidProtocolBufferException
    {
        VinylMarketPlace$VinylMarketOperationResultProto proto = VinylMarketPlace$VinylMarketOperationResultProto.parseFrom(data);
        MarketOperationResult instance = new MarketOperationResult();
        instance.loadFromProto(proto);
        return instance;
    }

    @Override
    public Object applyProto(Object builder)
    {
        return ProtoCodec2.applyProto(this, builder);
    }

    @Override
    public void loadProto(Object obj)
    {
        this.loadFromProto((VinylMarketPlace$VinylMarketOperationResultProto) obj);
    }

    public void loadFromProto(VinylMarketPlace$VinylMarketOperationResultProto proto)
    {
        this.reset();

        this.success = proto.getSuccess();
        authorId = proto.getAuthorId();
        // A missing item in the message becomes null here, and toProto leaves it out again.
        this.paintItem = proto.hasPaintItem() ?
                PaintItem.fromProto(proto.getPaintItem()) : null;
        this.vinylItem = proto.hasVinylItem() ?
                new VinylItem(proto.getVinylItem()) : null;
        // After loading, price is never null: it stays at 0 money and 0 gold unless the message
        // carries a price.
        this.price = Money.withMoneyAndGold(0, 0);
        if (proto.hasPrice()) {
            price.setFromProto(proto.getPrice());
        }
    }

    @Override
    public VinylMarketPlace$VinylMarketOperationResultProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
    {
        return VinylMarketPlace$VinylMarketOperationResultProto.parseFrom(bytes);
    }

    @Override
    public VinylMarketPlace$VinylMarketOperationResultProto toProto()
    {
        VinylMarketPlace$VinylMarketOperationResultProto.Builder proto =
                VinylMarketPlace$VinylMarketOperationResultProto.newBuilder();
        proto.setSuccess(this.success);
        proto.setAuthorId(authorId);
        if (this.paintItem != null) {
            proto.setPaintItem(this.paintItem.toProto());
        }
        if (this.vinylItem != null) {
            proto.setVinylItem(this.vinylItem.toProto());
        }
        // The null check matters for instances that were never loaded or were reset, where price
        // is null.
        if (this.price != null) {
            proto.setPrice(this.price.toProto());
        }
        return proto.build();
    }

    @Override
    public Object parseBytes(byte[] data)
    {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            // Passes the codec's failure, checked exceptions included, to the caller without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset()
    {
        this.success = false;
        this.paintItem = null;
        this.vinylItem = null;
        this.price = null;
        authorId = -1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
