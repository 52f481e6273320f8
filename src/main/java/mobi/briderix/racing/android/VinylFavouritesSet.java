/*
 * Set of favourite vinyl ids that converts to and from VinylFavouritesProto. loadProto clears the
 * set and refills it from the proto's item list, so repeated ids collapse to one. toProto writes
 * the ids back in HashSet order, which is unspecified. applyProto and parseBytes hand the work to
 * ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashSet;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylFavouritesProto;

public class VinylFavouritesSet implements ProtoParam
{
    public HashSet<Long> items = new HashSet<>();

    @Override
    public Object applyProto(Object o)
    {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Object o)
    {
        // Any other object type fails here with ClassCastException.
        loadProto((VinylMarketPlace$VinylFavouritesProto)o);
    }

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged. Both methods return this, so calls can be chained.
     */
    public VinylFavouritesSet addItem(long itemId)
    {
        if (containsItem(itemId))
        {
            return this;
        }
        items.add(itemId);
        return this;
    }

    public boolean containsItem(long itemId)
    {
        return items.contains(itemId);
    }

    public void loadProto(VinylMarketPlace$VinylFavouritesProto proto)
    {
        // Resets first so that ids from an earlier load do not survive.
        reset();
        for (Long item : proto.getItemsList())
        {
            items.add(item);
        }
    }

    @Override
    public VinylMarketPlace$VinylFavouritesProto parseProto(byte data[])
        throws InvalidProtocolBufferException
    {
        return VinylMarketPlace$VinylFavouritesProto.parseFrom(data);
    }

    public VinylFavouritesSet removeItem(long itemId)
    {
        if (!containsItem(itemId))
        {
            return this;
        }
        items.remove(itemId);
        return this;
    }

    @Override
    public VinylMarketPlace$VinylFavouritesProto toProto()
    {
        VinylMarketPlace$VinylFavouritesProto.Builder builder =
            VinylMarketPlace$VinylFavouritesProto.newBuilder();
        for (Long id : items)
        {
            builder.addItems(id);
        }
        return builder.build();
    }

    @Override
    public Object parseBytes(byte b[])
    {
        try
        {
            // Whatever the codec throws, InvalidProtocolBufferException included, is rethrown
            // unchanged and not wrapped.
            return ProtoCodec2.parseBytes(this, b);
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset()
    {
        items.clear();
    }

    // Rethrows any exception from the codec without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
