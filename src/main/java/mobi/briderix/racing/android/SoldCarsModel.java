/*
 * Holds the player's sold cars as a protobuf-backed list with change tracking and optional
 * listeners. Adds reject a second record for the same car id, and adds and removes mark the model
 * changed and notify listeners, while loadProto replaces the whole list from a proto and marks
 * everything synced without notifying. toProto writes the records back in list order, and
 * getAvailableCars filters out expired ones.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.UserCar$SoldCarProto;
import mobi.sr.common.proto.compiled.UserCar$SoldCarsModelProto;

public class SoldCarsModel
    extends ActivatableBase
    implements ProtoParam<UserCar$SoldCarsModelProto>
{
    // Listener //
    public interface SoldCarsListener {
        void onSoldCarsChanged(SoldCarsModel model);
    }

    // Fields //
    public final Array<SoldCarRecord> soldCars = new Array<SoldCarRecord>();
    /**
     * Created lazily on the first add or remove of a listener; null means none was ever
     * registered.
     */
    public Array<SoldCarsListener> listeners;

    private Array<SoldCarsListener> ensureListeners() {
        if(null == listeners) {
            listeners = new Array<SoldCarsListener>();
        }

        return listeners;
    }

    public void addSoldCarsListener(SoldCarsListener listener) {
        ensureListeners().add(listener);
    }

    /**
     * Throws CAR_ALREADY_BEEN_SOLD when a record for the same car id exists; otherwise appends,
     * marks changed and then notifies.
     */
    public void addSoldCar(SoldCarRecord car) throws CarIdException {
        if(containsSoldCar(car)) {
            throw new CarIdException("CAR_ALREADY_BEEN_SOLD");
        }

        soldCars.add(car);
        markChanged();
        notifyListeners();
    }

    public boolean isEmpty() {
        return soldCars.isEmpty();
    }

    /**
     * Linear scan by each stored car's id; returns the first match, or null when none matches.
     */
    public SoldCarRecord findSoldCarById(long id) {
        for(int i = 0; i < soldCars.size; i++) {
            SoldCarRecord soldCar = soldCars.get(i);
            if(id == soldCar.getCar().getId()) {
                return soldCar;
            }
        }

        return null;
    }

    @Override
    public void markSynced() {
        // Each record is marked synced before the model itself.
        for(int i = 0; i < soldCars.size; i++) {
            SoldCarRecord soldCar = soldCars.get(i);
            soldCar.markSynced();
        }

        super.markSynced();
    }

    @Override
    public void loadProto(UserCar$SoldCarsModelProto proto) {
        reset();

        for(UserCar$SoldCarProto soldProto : proto.getSoldCarsList()) {
            SoldCarRecord soldCar = new SoldCarRecord();
            // Each proto is applied to a fresh record, and the result is cast back to
            // SoldCarRecord before being stored.
            soldCars.add((SoldCarRecord) soldCar.applyProto(soldProto));
        }

        markSynced();
    }

    @Override
    public void reset() {
        soldCars.clear();
        acquire();
    }

    @Override
    public Object applyProto(Object other) { return ProtoCodec2.applyProto(this, other); }

    @Override
    public UserCar$SoldCarsModelProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$SoldCarsModelProto.parseFrom(data);
    }

    public Array<SoldCarRecord> getAvailableCars() {
        Array<SoldCarRecord> available = new Array<SoldCarRecord>();

        for(int i = 0; i < soldCars.size; i++) {
            SoldCarRecord soldCar = soldCars.get(i);
            // Builds a new array of non-expired records; the stored list is left unchanged.
            if(!soldCar.isExpired()) {
                available.add(soldCar);
            }
        }

        return available;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean containsSoldCar(SoldCarRecord car) {
        return findSoldCarById(car.getCarId()) != null;
    }

    public boolean removeSoldCar(SoldCarRecord car) {
        // Removal matches by equals, not identity. Listeners are notified even when nothing was
        // removed, but the model is marked changed only on success.
        boolean status = soldCars.removeValue(car, false);
        if(status) {
            markChanged();
        }
        notifyListeners();
        return status;
    }

    public void removeSoldCarsListener(SoldCarsListener listener) {
        // Creates the listener list if absent, so removal never meets null.
        ensureListeners().removeValue(listener, false);
    }

    public void forEachSoldCar(Callbacks.ValueCallback<SoldCarRecord> action) {
        for(int i = 0; i < soldCars.size; i++) {
            action.invoke(soldCars.get(i));
        }
    }

    public final void notifyListeners() {
        if(null == listeners) {
            return;
        }

        for(int i = 0; i < listeners.size; i++) {
            listeners.get(i).onSoldCarsChanged(this);
        }
    }

    @Override
    public UserCar$SoldCarsModelProto toProto() {
        UserCar$SoldCarsModelProto.Builder proto = UserCar$SoldCarsModelProto.newBuilder();

        for(int i = 0; i < soldCars.size; i++) {
            SoldCarRecord soldCar = soldCars.get(i);
            proto.addSoldCars(soldCar.toProto());
        }

        return proto.build();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
