/*
 * Holds one market's settings, meaning rates, limits and several Money amounts, with a protobuf
 * round trip through loadFromProto and toProto. The currency amount decides which Money component
 * selectByMode reads, and recallCommission, when present, overrides commission in
 * getEffectiveCommission.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

import mobi.sr.common.proto.compiled.Base$BaseMarketProto;

public class MarketData implements ProtoParam
{
    public int id;
    public int updateFrequency;
    public int memoryDepth;
    public float maxVolatility;
    public float taxRate;
    public float minimumRating;
    public Money currency;
    public Money minimumTax;
    public Money commission;
    /**
     * Null means the proto had no recall commission; toProto then leaves that field unset, so its
     * absence survives a round trip.
     */
    public @Null Money recallCommission;

    public MarketData()
    {
        // -1 values and empty Money mark settings not yet loaded.
        id          = -1;
        currency    = Money.empty();
        maxVolatility    = -1;
        memoryDepth = -1;
        taxRate = -1;
        minimumTax = Money.empty();
        commission = Money.empty();
        recallCommission = null;
        updateFrequency = -1;
        minimumRating = -1;
    }

    /**
     * Checks gold, then top points, then tournament points of currency, and reads the same
     * component from money for the first positive one. For example, currency with gold 0 and top
     * points 5 returns money.getTopPoints(), and an all-zero currency falls back to getMoney().
     */
    public int selectByMode(Money money)
    {
        if (isModeOne())
        {
            return money.getGold();
        }
        else if (isModeTwo())
        {
            return money.getTopPoints();
        }
        else if (isModeThree())
        {
            return money.getTournamentPoints();
        }
        return money.getMoney();
    }

    public void loadFromProto(Base$BaseMarketProto proto)
    {
        id = proto.getId();
        // currency, minimumTax and commission are updated in place, while recallCommission gets a
        // fresh object or null on each load.
        currency.setFromProto(proto.getCurrency());
        maxVolatility    = proto.getMaxVolatility();
        memoryDepth = proto.getMemoryDepth();
        taxRate = proto.getTaxRate();
        minimumTax.setFromProto(proto.getMinimumTax());
        commission.setFromProto(proto.getCommission());
        recallCommission = proto.hasRecallCommission() ?
                (Money) Money.empty().applyProto(proto.getRecallCommission()) : null;
        updateFrequency = proto.getUpdateFrequency();
        minimumRating = proto.getMinimumRating();
    }

    public Money getCommission()
    {
        return commission;
    }

    public int getId()
    {
        return id;
    }

    public Money getEffectiveCommission()
    {
        // recallCommission takes priority over commission whenever it is set.
        if (recallCommission != null)
        {
            return recallCommission;
        }
        return commission;
    }

    public boolean isModeOne()
    {
        return currency.getGold() > 0;
    }

    public boolean isModeTwo()
    {
        return currency.getTopPoints() > 0;
    }

    public boolean isModeThree()
    {
        return currency.getTournamentPoints() > 0;
    }

    @Override
    public Base$BaseMarketProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Base$BaseMarketProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseMarketProto toProto()
    {
        Base$BaseMarketProto.Builder builder = Base$BaseMarketProto.newBuilder();

        builder.setId(id)
                .setCurrency(currency.toProto())
                .setMaxVolatility(maxVolatility)
                .setMemoryDepth(memoryDepth)
                .setTaxRate(taxRate)
                .setMinimumTax(minimumTax.toProto())
                .setCommission(commission.toProto())
                .setUpdateFrequency(updateFrequency)
                .setMinimumRating(minimumRating);

        if (recallCommission != null)
        {
            builder.setRecallCommission(recallCommission.toProto());
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object obj)
    {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public Object parseBytes(byte[] bytes)
    {
        try
        {
            // Checked exceptions from ProtoCodec2 pass through sneakyThrow unwrapped, even though
            // this method declares none.
            return ProtoCodec2.parseBytes(this, bytes);
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void loadProto(Object obj)
    {
        loadFromProto((Base$BaseMarketProto) obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Unchecked erased cast, so the original Throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
