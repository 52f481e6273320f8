/*
 * Holds a championship's enemy list plus a needUpdate flag and converts it to and from the
 * Enemy$ChampionshipEnemiesProto message. Data comes in through parse, create or loadProto, and
 * loadProto clears the list before refilling it in proto order. toProto writes the entries and the
 * flag back out. removeEnemy and removeExpired prune entries, and only removeExpired notifies
 * registered listeners, passing them the live list rather than a copy.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$ChampionshipEnemiesProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import mobi.briderix.common.exception.GameException;

public class EnemyList implements ProtoParam {
    /**
     * Live backing list, which getEnemies and the listener callbacks hand out directly.
     */
    public List<Enemy> enemies;
    /**
     * True means the list should be fetched again. It starts true when empty and is set back to
     * true once removeExpired has emptied the list.
     */
    public boolean needUpdate;
    public List<Listener> listeners;

    /**
     * An empty list starts out flagged as needing an update.
     */
    public EnemyList() {
        this.enemies = new LinkedList<>();
        this.needUpdate = true;
        this.listeners = new LinkedList<>();
    }

    /**
     * Stores the caller's list itself, so later changes made through this object, including reset,
     * also change the caller's list.
     */
    public EnemyList(List<Enemy> list) {
        if (list == null) {
            throw new IllegalArgumentException("list is null");
        } else {
            this.enemies = list;
            this.needUpdate = false;
            this.listeners = new LinkedList<>();
        }
    }

    /**
     * Builds a fresh instance and fills it from the proto. A null proto throws
     * IllegalArgumentException.
     */
    public static EnemyList create(Enemy$ChampionshipEnemiesProto proto) throws GameException {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        } else {
            EnemyList instance = new EnemyList();
            instance.loadProto(proto);
            return instance;
        }
    }

    /**
     * Each listener receives the same live list object.
     */
    private void notifyListeners() {
        for (Listener listener : this.listeners) {
            listener.onChanged(this.getEnemies());
        }

    }

    /**
     * Returns null for null input and also for bytes that are not a valid message, after passing
     * the parse error to ErrorReporter. A GameException from create still propagates.
     */
    public static EnemyList parse(byte[] data) throws GameException {
        if (data == null) {
            return null;
        } else {
            EnemyList instance = null;

            try {
                instance = create(Enemy$ChampionshipEnemiesProto.parseFrom(data));
            } catch (InvalidProtocolBufferException exception) {
                ErrorReporter.report(exception);
            }

            return instance;
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Enemy$ChampionshipEnemiesProto) proto);
    }

    /**
     * reset first clears old entries and sets needUpdate to true, then the proto's own flag
     * overwrites it, so the result mirrors the message exactly.
     */
    public void loadProto(Enemy$ChampionshipEnemiesProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        } else {
            this.reset();
            for (Enemy$EnemyProto enemyProto : proto.getListList()) {
                this.enemies.add(Enemy.fromProto(enemyProto));
            }

            this.needUpdate = proto.getIsNeedUpdate();
        }
    }

    public List<Enemy> getEnemies() {
        return this.enemies;
    }

    @Override
    public Enemy$ChampionshipEnemiesProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Enemy$ChampionshipEnemiesProto.parseFrom(bytes);
    }

    /**
     * Removes every entry with a matching id, not only the first, and tells no listener.
     */
    public void removeEnemy(long playerId) {
        Iterator<Enemy> iterator = this.enemies.iterator();

        while (iterator.hasNext()) {
            Enemy enemy = iterator.next();
            if (enemy.getId() == playerId) {
                iterator.remove();
            }
        }

    }

    @Override
    public void reset() {
        this.enemies.clear();
        this.needUpdate = true;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Writes enemies in list order, followed by the current flag.
     */
    @Override
    public Enemy$ChampionshipEnemiesProto toProto() {
        Enemy$ChampionshipEnemiesProto.Builder builder = Enemy$ChampionshipEnemiesProto.newBuilder();
        for (Enemy enemy : this.enemies) {
            builder.addList(enemy.toProto());
        }

        builder.setIsNeedUpdate(this.needUpdate);
        return builder.build();
    }

    /**
     * Does nothing while an update is pending or the list is empty. Otherwise it drops each enemy
     * whose place is at or below maxPlace. For example, places 1, 3 and 5 with maxPlace 3 leave
     * only the enemy in place 5.
     */
    public void removeExpired(int maxPlace) {
        if (!this.needUpdate && !this.enemies.isEmpty()) {
            Iterator<Enemy> iterator = this.enemies.iterator();

            boolean removed = false;
            while (iterator.hasNext()) {
                Enemy enemy = iterator.next();
                if (enemy.getPlace() <= maxPlace) {
                    iterator.remove();
                    removed = true;
                }
            }

            // When nothing is left, the list is flagged for refetch before listeners hear about
            // the change.
            if (this.enemies.isEmpty()) {
                this.setNeedUpdate(true);
            }

            if (removed) {
                this.notifyListeners();
            }
        }

    }

    /**
     * The checked exceptions that ProtoCodec2 may throw are rethrown unchanged, without being
     * declared.
     */
    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback fired by removeExpired after at least one entry was removed.
     */
    public interface Listener {
        void onChanged(List<Enemy> enemies);
    }
}
