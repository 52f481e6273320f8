/*
 * Holds a car for the configurator with its id and a set of upgrade flags, and converts it to and
 * from ConfiguratorCarContainerProto. loadFromProto resets the object, rebuilds the UserCar from
 * the nested proto and refills the flags, while toProto writes the id, car and flag ids back.
 * applyUpgrades sums flag values per stat and pushes them onto the car, so the car must be set
 * first. The changed flag is cleared by the constructors, reset and loadFromProto, and otherwise
 * changes only through setChanged; adding or removing upgrades leaves it as it is.
 */
package mobi.briderix.racing.android;

import java.util.HashSet;

import mobi.sr.common.proto.compiled.ConfiguratorGarage$ConfiguratorCarContainerProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

public class ConfiguratorCar implements ProtoParam {

    /**
     * -1 marks a car with no assigned id; the single-argument constructor and reset both use it.
     */
    public int carId;
    public UserCar car;
    public HashSet<FlagType> upgrades;
    public boolean changed = false;

    public ConfiguratorCar(int carId, UserCar car) {
        this.carId = carId;
        this.car = car;
        upgrades = new HashSet();
        changed = false;
    }

    public ConfiguratorCar(UserCar car) {
        this.carId = -1;
        this.car = car;
        upgrades = new HashSet<>();
        changed = false;
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object object) {
        loadFromProto((ConfiguratorGarage$ConfiguratorCarContainerProto) object);
    }

    public void addUpgrade(FlagType flagtype) {
        upgrades.add(flagtype);
    }

    public static ConfiguratorCar fromProto(ConfiguratorGarage$ConfiguratorCarContainerProto proto) {
        // The null car is replaced by loadFromProto before the object is returned.
        ConfiguratorCar car = new ConfiguratorCar(-1, null);
        car.loadFromProto(proto);
        return car;
    }

    public void loadFromProto(ConfiguratorGarage$ConfiguratorCarContainerProto proto) {
        // Resetting first drops flags from an earlier load; duplicate ids in the proto collapse
        // into one set entry.
        reset();

        carId = proto.getId();
        UserCar$UserCarProto carProto = proto.getCar();
        car = new UserCar(carProto.getId(), carProto.getBaseId());
        car.loadFromProto(carProto);

        for (int upgradeId : proto.getClanUpgradesList()) {
            upgrades.add(FlagType.fromId(upgradeId));
        }

        changed = false;
    }

    public UserCar getCar() {
        return car;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean hasUpgrade(FlagType type) {
        return upgrades.contains(type);
    }

    @Override
    public ConfiguratorGarage$ConfiguratorCarContainerProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return ConfiguratorGarage$ConfiguratorCarContainerProto.parseFrom(data);
    }

    public void removeUpgrade(FlagType flagtype) {
        upgrades.remove(flagtype);
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Override
    public ConfiguratorGarage$ConfiguratorCarContainerProto toProto() {

        ConfiguratorGarage$ConfiguratorCarContainerProto.CarContainerBuilder builder = ConfiguratorGarage$ConfiguratorCarContainerProto.newBuilder();
        builder.setId(carId);
        builder.setCar(car.toProto());

        // Flag ids are written in HashSet iteration order, which is not tied to the order they
        // were added.
        for (FlagType flag : upgrades) {
            builder.addClanUpgrade(flag.getId());
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Rethrows the parse failure unchecked, since parseBytes declares no checked
            // exception.
            throw rethrow(thrown);
        }
    }

    public void applyUpgrades() {

        // The constructors and reset each assign a new set, so this only triggers if the public
        // field was set to null from outside.
        if (this.upgrades == null) {
            throw new IllegalArgumentException("upgrades is null");
        }

        // Each stat adds its three tiers independently: with TORQUE_FLAG_1 and TORQUE_FLAG_3
        // present, torque is the sum of those two values and tier 2 adds nothing.
        float torque = 0;
        if (upgrades.contains(FlagType.TORQUE_FLAG_1)) {
            torque += FlagType.TORQUE_FLAG_1.getValue();
        }
        if (upgrades.contains(FlagType.TORQUE_FLAG_2)) {
            torque += FlagType.TORQUE_FLAG_2.getValue();
        }
        if (upgrades.contains(FlagType.TORQUE_FLAG_3)) {
            torque += FlagType.TORQUE_FLAG_3.getValue();
        }

        float friction = 0;
        if (upgrades.contains(FlagType.FRICTION_FLAG_1)) {
            friction += FlagType.FRICTION_FLAG_1.getValue();
        }
        if (upgrades.contains(FlagType.FRICTION_FLAG_2)) {
            friction += FlagType.FRICTION_FLAG_2.getValue();
        }
        if (upgrades.contains(FlagType.FRICTION_FLAG_3)) {
            friction += FlagType.FRICTION_FLAG_3.getValue();
        }

        float mass = 0;
        if (upgrades.contains(FlagType.MASS_FLAG_1)) {
            mass += FlagType.MASS_FLAG_1.getValue();
        }
        if (upgrades.contains(FlagType.MASS_FLAG_2)) {
            mass += FlagType.MASS_FLAG_2.getValue();
        }
        if (upgrades.contains(FlagType.MASS_FLAG_3)) {
            mass += FlagType.MASS_FLAG_3.getValue();
        }

        // A stat with no matching flags is passed as 0.
        car.setBonusValues(torque, friction, mass);
        car.refreshConfig();
    }

    @Override
    public void reset() {
        this.carId = -1;
        this.car = null;
        this.upgrades = new HashSet<>();
        changed = false;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
