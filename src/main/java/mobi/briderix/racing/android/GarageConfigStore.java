/*
 * Holds configurator cars keyed by id and converts them to and from a garage protobuf message.
 * Loading replaces the whole map through reset before adding each container, so cars from an
 * earlier load do not survive; writing walks the map and skips null entries. The remaining
 * ProtoParam methods cast, parse or delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.ConfiguratorGarage$ConfiguratorCarContainerProto;
import mobi.sr.common.proto.compiled.ConfiguratorGarage$ConfiguratorGarageProto;

public class GarageConfigStore implements ProtoParam {

    public Map<Integer, ConfiguratorCar> carsById = new HashMap<>();

    public void loadProto(ConfiguratorGarage$ConfiguratorGarageProto gdata) {
        // reset installs a new map rather than clearing the old one, so a map reference obtained
        // earlier keeps its entries.
        this.reset();
        for (ConfiguratorGarage$ConfiguratorCarContainerProto cars : gdata.getCarContainersList()) {
            // Two containers with the same id leave only the later one.
            this.carsById.put(cars.getId(), ConfiguratorCar.fromProto(cars));
        }
    }

    public ConfiguratorCar getCar(int carId) {
        return carsById.get(carId);
    }

    public boolean hasActiveCar() {
        for (ConfiguratorCar car : carsById.values()) {
            // A car counts only when it and its inner car both exist and it reports a change.
            if (car != null && car.getCar() != null && car.isChanged())
                return true;
        }
        return false;
    }

    public void putCar(int carId, ConfiguratorCar car) {
        carsById.put(carId, car);
    }

    public ConfiguratorCar removeCar(int carId) {
        return carsById.remove(carId);
    }

    @Override
    public void loadProto(Object src) {
        // Any other argument type fails with ClassCastException.
        this.loadProto((ConfiguratorGarage$ConfiguratorGarageProto) src);
    }

    @Override
    public Object applyProto(Object dst) {
        return ProtoCodec2.applyProto(this, dst);
    }

    @Override
    public ConfiguratorGarage$ConfiguratorGarageProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return ConfiguratorGarage$ConfiguratorGarageProto.parseFrom(data);
    }

    @Override
    public void reset() {
        this.carsById = new HashMap<>();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ConfiguratorGarage$ConfiguratorGarageProto toProto() {
        ConfiguratorGarage$ConfiguratorGarageProto.GarageBuilder garageBuilder = ConfiguratorGarage$ConfiguratorGarageProto.newBuilder();
        // Cars come out in HashMap iteration order, not in the order they were loaded.
        for (ConfiguratorCar car : carsById.values()) {
            if (car == null)
                continue;

            garageBuilder.addCarContainer(car.toProto());
        }
        return garageBuilder.build();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
