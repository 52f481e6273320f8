package mobi.sr.logic.user;

import c.e.d.u;

import java.util.HashSet;
import java.util.Set;

import mobi.sr.logic.market.MarketSlotId;

import shared.common.core.proto.ProtoConvertor;
import shared.common.core.proto.ProtoConvertorHelper;
import shared.game.logic.model.access.ModifiableObject;
import shared.game.net.proto.messages.MarketProtos;
import shared.game.net.proto.messages.UserProtos;

/**
 * Favourite market slots; duplicates collapse by MarketSlotId equality.
 */
public class UserFavourites extends ModifiableObject implements ProtoConvertor {

    private Set<MarketSlotId> marketSlots;

    public UserFavourites() {
        marketSlots = new HashSet<>();
    }

    public void loadFromProto(UserProtos.FavouritesProto proto) {
        // Loading replaces the current slots rather than merging into them.
        clearSlots();
        for (MarketProtos.MarketSlotIdProto slotProto : proto.getSlotsList()) {
            marketSlots.add(new MarketSlotId(slotProto));
        }
    }

    @Override
    public void loadFromProto(Object proto) {
        loadFromProto((UserProtos.FavouritesProto) proto);
    }

    public void clearSlots() {
        marketSlots.clear();
    }

    @Override
    public UserProtos.FavouritesProto parseProto(byte[] bytes) throws u {
        return UserProtos.FavouritesProto.parseFrom(bytes);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoConvertorHelper.applyProto(this, proto);
    }

    @Override
    public Object applyBytes(byte[] bytes) {
        return ProtoConvertorHelper.applyBytes(this, bytes);
    }
}
