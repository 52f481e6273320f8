/*
 * Holds the user's favourite market slot ids as a set and converts them to and from
 * UserFavouritesProto. loadProto replaces the whole set, and toProto writes the current set back
 * in the set's iteration order.
 */
package mobi.briderix.racing.android;

import java.util.HashSet;
import java.util.Set;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Market$MarketSlotIdProto;
import mobi.sr.common.proto.compiled.User$UserFavouritesProto;

public class UserFavourites extends ActivatableBase implements ProtoParam<User$UserFavouritesProto> {

    public Set<MarketSlotId> slots = new HashSet<MarketSlotId>();

    @Override
    public void loadProto(User$UserFavouritesProto proto) {
        // Clearing first makes a load replace the set rather than merge into it. Ids that are
        // equal under MarketSlotId's equals and hashCode collapse to one entry.
        reset();
        for (Market$MarketSlotIdProto slot : proto.getSlotIdList()) {
            slots.add(new MarketSlotId(slot));
        }
        // The inherited active flag is turned off after every load.
        active = false;
    }

    @Override
    public User$UserFavouritesProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return User$UserFavouritesProto.parseFrom(data);
    }

    @Override
    public User$UserFavouritesProto toProto() {
        User$UserFavouritesProto.Builder builder = User$UserFavouritesProto.newBuilder();
        // HashSet iteration order is unspecified, so the ids may come out in a different order
        // than they were loaded.
        for (MarketSlotId slot : slots) {
            builder.addSlotId(slot.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        slots.clear();
    }

}
