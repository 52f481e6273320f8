/*
 * Keeps the player's favourite car ids, converts them to and from a protobuf message, and drops
 * ids whose car is no longer in the garage. Changes arrive through deposit with tag 1 (add) or tag
 * 2 (remove). Mutations call acquire(), and loadProto finishes with markSynced(). isEmpty,
 * hasEntry and toProto prune missing cars first, so they only see ids that still resolve in the
 * garage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.LongArray;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.User$FavouriteCarsProto;

public class FavouriteCarsState extends ActivatableBase
        implements ProtoParam<User$FavouriteCarsProto>, ClanBankLedger {
    public final LongArray   favouriteCarIds;
    /**
     * The User whose getGarage() is used to resolve car ids.
     */
    public final User garage;

    {
        favouriteCarIds = new LongArray();
    }

    public FavouriteCarsState(final User garage) {
        this.garage = garage;
    }

    @Override
    public void deposit(final int tag, final long id) throws CarIdException {
        switch (tag) {
            case 1:
                addFavourite(id);
                break;
            case 2:
                removeFavourite(id);
                break;
            default:
                throw new IllegalArgumentException("Undefined state " + tag);
        }

        pruneMissingCars();
    }

    public final void addFavourite(final long carId) throws CarIdException {
        final UserCar car = garage.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }

        // A duplicate add is a no-op and does not call acquire(). The list therefore never holds
        // the same id twice through this path.
        if (containsFavourite(carId)) {
            return;
        }

        favouriteCarIds.add(carId);
        acquire();
    }

    private void removeFavourite(final long carId) {
        favouriteCarIds.removeValue(carId);
        acquire();
    }

    @Override
    public void reset() {
        favouriteCarIds.clear();
        acquire();
    }

    @Override
    public User$FavouriteCarsProto parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        return User$FavouriteCarsProto.parseFrom(data);
    }

    @Override
    public void loadProto(final User$FavouriteCarsProto proto) {
        // reset() clears the list and calls acquire(). markSynced() at the end follows that call.
        reset();

        // Loaded ids are not checked against the garage here. Unknown ones are dropped on the next
        // prune.
        for (final long carId : proto.getCarsIdsList()) {
            favouriteCarIds.add(carId);
        }

        markSynced();
    }

    @Override
    public User$FavouriteCarsProto toProto() {
        pruneMissingCars();

        final User$FavouriteCarsProto.Builder builder =
                User$FavouriteCarsProto.newBuilder();

        for (int i = 0; i < favouriteCarIds.size; ++i) {
            builder.addCarsIds(favouriteCarIds.get(i));
        }

        return builder.build();
    }

    @Override
    public boolean isEmpty() {
        pruneMissingCars();
        return favouriteCarIds.isEmpty();
    }

    @Override
    public boolean hasEntry(final long id) {
        pruneMissingCars();
        return containsFavourite(id);
    }

    private void pruneMissingCars() {
        // The list is allocated only when something is missing, and acquire() runs only in that
        // case. Example: ids [5, 7, 9] with car 7 gone gives missingIds [7] and leaves [5, 9].
        LongArray missingIds = null;

        for (int i = 0; i < favouriteCarIds.size; ++i) {
            final long id = favouriteCarIds.get(i);
            if (!carExists(id)) {
                if (missingIds == null) {
                    missingIds = new LongArray();
                }
                missingIds.add(id);
            }
        }

        if (missingIds != null) {
            // Ids are removed after the scan finishes rather than during it, so the index loop
            // over favouriteCarIds is not disturbed.
            favouriteCarIds.removeAll(missingIds);
            acquire();
        }
    }

    public final boolean containsFavourite(final long carId) {
        for (int i = 0; i < favouriteCarIds.size; ++i) {
            if (carId == favouriteCarIds.get(i)) {
                return true;
            }
        }

        return false;
    }

    public final boolean carExists(final long carId) {
        return garage.getGarage().getCar(carId) != null;
    }
}
