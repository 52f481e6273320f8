/*
 * Keeps one enemy's race record: a race counter, the list of race outcomes and a list of loot
 * upgrades. addSpawnEntry admits at most three races. setProto and toProto convert the record to
 * and from Enemy$EnemyTypeProto. The parsing methods delegate to codec classes and rethrow any
 * Throwable unwrapped.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;
import mobi.briderix.common.exception.GameException;

public class EnemyRaceConfig implements EnemyTypeHolder {

    public int raceCount;
    public List<RaceOutcome> races;
    public List<CarUpgrade2> loot;

    public EnemyRaceConfig() {
        this.raceCount = 0;
        this.races = new ArrayList<RaceOutcome>();
        this.loot = new ArrayList<CarUpgrade2>();
    }

    @Override
    public boolean isUnlocked() {
        // Open while fewer than three races are recorded: counts 0, 1 and 2 pass, so the fourth
        // addSpawnEntry after a reset throws CarIdException.
        return this.raceCount < 3;
    }

    @Override
    public void addSpawnEntry(RaceOutcome entry) throws CarIdException {
        if (!this.isUnlocked()) {
            throw new CarIdException("CANT_RACE");
        }

        this.raceCount++;
        this.races.add(entry);
    }

    @Override
    public List<RaceOutcome> getSpawnEntries() {
        return this.races;
    }

    @Override
    public int getCount() {
        // Returns the size computed by EnemyTypeCodec.getSerializedSize for this object, not the
        // number of races.
        return EnemyTypeCodec.getSerializedSize(this);
    }

    @Override
    public void reset() {
        // Loot is kept here; only setProto clears it.
        this.raceCount = 0;
        this.races.clear();
    }

    @Override
    public void setProto(Enemy$EnemyTypeProto proto) {
        this.reset();
        // raceCount is copied from the proto as is, so it can differ from the number of outcomes
        // added below.
        this.raceCount = proto.getRaceCount();

        for (Outcome outcome : proto.getRacesList()) {
            // Outcome maps to RaceOutcome by name. A name that RaceOutcome lacks makes valueOf
            // throw IllegalArgumentException.
            this.races.add(RaceOutcome.valueOf(outcome.toString()));
        }

        this.loot.clear();
        for (CarUpgrade$CarUpgradeProto upgrade : proto.getLootList()) {
            // Loot is replaced entirely by the proto's list, in proto order.
            this.loot.add(CarUpgrade2.fromProto(upgrade));
        }
    }

    @Override
    public Enemy$EnemyTypeProto parseFrom(byte[] bytes) {
        try {
            // Any Throwable from the codec, checked ones included, leaves unwrapped through
            // sneakyThrow. The throw keyword only satisfies the compiler, because sneakyThrow
            // throws itself.
            return EnemyTypeCodec.parseProto(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void loadProto(Enemy$EnemyTypeProto proto) {
        setProto(proto);
    }

    @Override
    public Enemy$EnemyTypeProto toEnemyTypeProto() {
        return toProto();
    }

    @Override
    public Enemy$EnemyTypeProto toProto() {
        Enemy$EnemyTypeProto.Builder builder = Enemy$EnemyTypeProto.newBuilder();
        builder.setRaceCount(this.raceCount);

        for (CarUpgrade2 upgrade : this.loot) {
            builder.addLoot(upgrade.toProto());
        }

        for (RaceOutcome result : this.races) {
            // The reverse name mapping: a RaceOutcome with no matching Outcome name makes valueOf
            // throw IllegalArgumentException.
            builder.addRaces(Outcome.valueOf(result.toString()));
        }

        return builder.build();
    }

    @Override
    public Enemy$EnemyTypeProto parseProto(byte[] bytes) {
        try {
            return EnemyTypeCodec.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
