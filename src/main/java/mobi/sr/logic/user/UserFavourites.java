/*
 * Keeps the set of market slot ids marked as favourite and fills it from a
 * User$UserFavouritesProto. Each load clears the set first, so it replaces earlier contents
 * instead of merging with them, and duplicate slot ids collapse according to MarketSlotId.equals.
 */
package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashSet;
import java.util.Set;

import mobi.sr.logic.market.MarketSlotId;

import app.core.common.proto.IBaseLoader;
import shared.game.logic.model.access.ModifiableObject;
import mobi.sr.common.proto.compiled.Market$MarketSlotIdProto;
import mobi.sr.common.proto.compiled.User$UserFavouritesProto;

public class UserFavourites extends ModifiableObject implements IBaseLoader {

    private Set<MarketSlotId> marketSlots;

    public UserFavourites() {
        marketSlots = new HashSet<>();
    }

    public void loadFromProto(User$UserFavouritesProto proto) {
        clearSlots();
        for (Market$MarketSlotIdProto slotProto : proto.getSlotIdList()) {
            marketSlots.add(new MarketSlotId(slotProto));
        }
    }

    @Override
    public void fromProto(Object proto) {
        // Any other proto type fails with ClassCastException.
        loadFromProto((User$UserFavouritesProto) proto);
    }

    public void clearSlots() {
        marketSlots.clear();
    }

    @Override
    public User$UserFavouritesProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return User$UserFavouritesProto.parseFrom(bytes);
    }
}
