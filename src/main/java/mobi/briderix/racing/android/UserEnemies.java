/*
 * Keeps the enemy list for one car id and converts it to and from UserEnemiesProto. fromBytes
 * parses bytes and fills an empty instance through loadProto, and toProto writes the id and
 * enemies back out. A car id of -1 marks an empty or reset instance, and checkCarId then accepts
 * any car.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import mobi.sr.common.proto.compiled.Enemy$UserEnemiesProto;

public class UserEnemies implements ProtoParam {

    public List<Enemy> enemies;
    public long carId;

    public UserEnemies(long carId) {
        this.carId = carId;
        this.enemies = new ArrayList<>();
    }

    public static UserEnemies empty() {
        return new UserEnemies(-1);
    }

    public static UserEnemies fromBytes(byte[] bytes) throws InvalidProtocolBufferException, CarIdException {
        // Null input yields an empty instance rather than an exception.
        if (bytes == null) {
            return empty();
        }
        UserEnemies userEnemies = empty();
        // Only parse failures reach this catch, because loadProto reports and absorbs its own
        // errors. A failure is reported and an empty instance returned instead.
        try {
            userEnemies.loadProto(Enemy$UserEnemiesProto.parseFrom(bytes));
            return userEnemies;
        } catch (InvalidProtocolBufferException ex) {
            ErrorReporter.report(ex);
            return empty();
        }
    }

    @Override
    public Object applyProto(Object value) {
        return ProtoCodec2.applyProto(this, value);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Enemy$UserEnemiesProto) proto);
    }

    public void loadProto(Enemy$UserEnemiesProto proto) {
        // A null proto is rejected before reset, so the current contents survive that call.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Clears old data first so earlier entries never mix with these. An error partway through
        // is reported and clears the pool again, so no partial list looks current.
        reset();

        try {
            List<Enemy$EnemyProto> list = proto.getListList();
            // The id is set before the enemies are converted; if one conversion fails, the reset
            // in the catch returns the id to -1 as well.
            this.carId = proto.getCarId();

            for (Enemy$EnemyProto protoItem : list) {
                enemies.add(Enemy.fromProto(protoItem));
            }

        } catch (Exception ex) {
            ErrorReporter.report(ex);
            reset();
        }
    }

    public List<Enemy> getEnemies() {
        return enemies;
    }

    public boolean checkCarId(long carId) throws CarIdException {
        // An unset id, below 0, accepts any car without checking the argument.
        if (this.carId < 0) {
            return true;
        }

        // Once an id is set, zero and negative ids are rejected with CarIdException.
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        // A different car is accepted. For the stored car the result is true only when the list is
        // empty or no enemy reports hasDeparted; with id 7 stored and one departed enemy,
        // checkCarId(7) gives false.
        if (carId != getCarId()) {
            return true;
        } else {
            boolean departed = true;

            for (Enemy enemy : enemies) {
                if (enemy.hasDeparted()) {
                    departed = false;
                }
            }

            return enemies.isEmpty() || departed;
        }
    }

    @Override
    public Enemy$UserEnemiesProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Enemy$UserEnemiesProto.parseFrom(bytes);
    }

    @Override
    public Enemy$UserEnemiesProto toProto() {
        Enemy$UserEnemiesProto.Builder builder = Enemy$UserEnemiesProto.newBuilder();
        builder.setCarId(carId);

        // Enemies are written in list order.
        for (Enemy enemy : enemies) {
            builder.addList(enemy.toProto());
        }

        return builder.build();
    }

    /**
     * Copies the incoming enemy into each stored entry with the same id by round-tripping its
     * proto. A null argument or an unknown id changes nothing, and no entry is added.
     */
    public synchronized void updateEnemy(Enemy enemy) {
        if (enemy == null) return;
        for (Enemy e : enemies) {
            if (e.getId() == enemy.getId()) {
                e.loadProto(enemy.toProto());
            }
        }
    }

    public long getCarId() {
        return carId;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any failure, checked or not, leaves this method unwrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Also run at the start of loadProto and when it fails, so the list is cleared rather than
        // replaced.
        carId = -1;
        enemies.clear();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
