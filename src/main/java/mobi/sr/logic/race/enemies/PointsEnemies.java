/*
 * Holds a list of point-race enemies together with an enabled flag, and loads both from protobuf
 * bytes or an already parsed proto. Loading clears the current state and then refills it from the
 * proto, and the flag comes from the proto too. While the object is disabled, removeEnemiesUpTo
 * prunes enemies by level. An emptied list turns the object enabled again, and each listener is
 * told about the change.
 */
package mobi.sr.logic.race.enemies;

import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Enemy$PointsEnemiesProto;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PointsEnemies implements IBaseLoader {
    /**
     * A LinkedList keeps enemies in the order they appear in the proto and allows removal through
     * its iterator.
     */
    private List<Enemy> enemies = null;
    private boolean enabled = true;
    private List<IPointsEnemiesListener> listeners = null;

    public PointsEnemies() {
        this.enemies = new LinkedList<>();
        this.enabled = true;
        this.listeners = new LinkedList<>();
    }

    /**
     * Null input returns null. Malformed bytes are caught here: the stack trace is printed and
     * null is returned instead of an exception.
     */
    public static PointsEnemies parseFromBytes(byte[] bytes) throws GameException {
        if (bytes == null) {
            return null;
        }
        try {
            Enemy$PointsEnemiesProto proto = Enemy$PointsEnemiesProto.parseFrom(bytes);
            return fromProto(proto);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void notifyListeners() {
        for (IPointsEnemiesListener listener : listeners) {
            // Listeners receive the live list, so any change they make to it alters this object's
            // state.
            listener.onEnemiesChanged(getEnemies());
        }
    }

    /**
     * Removes every enemy with the given id, duplicates included. It neither notifies listeners
     * nor changes the enabled flag.
     */
    public void removeEnemy(long enemyId) {
        Iterator<Enemy> iterator = enemies.iterator();
        while (iterator.hasNext()) {
            Enemy enemy = iterator.next();
            if (enemy.getId() == enemyId) {
                iterator.remove();
            }
        }
    }

    /**
     * Any object that is not an Enemy$PointsEnemiesProto fails the cast with a ClassCastException.
     */
    @Override
    public void fromProto(Object proto) {
        fillFromProto((Enemy$PointsEnemiesProto) proto);
    }

    /**
     * Removes enemies whose rating does not exceed the given one; an emptied list is enabled again.
     */
    public void removeEnemiesUpTo(int rating) {
        // Pruning only happens while disabled; an enabled list is left as it is.
        if (isEnabled()) {
            return;
        }

        if (enemies.isEmpty()) {
            return;
        }

        boolean changed = false;

        Iterator<Enemy> iterator = enemies.iterator();
        while (iterator.hasNext()) {
            Enemy enemy = iterator.next();
            // With a rating of 10, enemies at levels 3 and 10 are removed and an enemy at level 11
            // stays.
            if (enemy.getLevel() <= rating) {
                iterator.remove();
                changed = true;
            }
        }

        if (enemies.isEmpty()) {
            setEnabled(true);
        }

        // Listeners are called only when at least one enemy was removed.
        if (changed) {
            notifyListeners();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Enemy> getEnemies() {
        return enemies;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Clears the existing list in place, so a list already returned by getEnemies becomes empty
     * too.
     */
    public void reset() {
        this.enemies.clear();
        this.enabled = true;
    }

    public void fillFromProto(Enemy$PointsEnemiesProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // The reset makes a fill replace the current contents rather than append to them; the
        // enabled flag set by reset is then overwritten from the proto.
        reset();
        for (Enemy$EnemyProto enemyProto : proto.getEnemiesList()) {
            Enemy enemy = Enemy.createFromProto(enemyProto);
            enemies.add(enemy);
        }
        this.enabled = proto.getEnabled();
    }

    public static PointsEnemies fromProto(Enemy$PointsEnemiesProto proto)
            throws GameException {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        PointsEnemies enemies = new PointsEnemies();
        enemies.fillFromProto(proto);
        return enemies;
    }

    @Override
    public Enemy$PointsEnemiesProto parse(byte[] data)
            throws InvalidProtocolBufferException {
        // Unlike parseFromBytes, malformed data makes this method throw
        // InvalidProtocolBufferException.
        return Enemy$PointsEnemiesProto.parseFrom(data);
    }

    // Forwarded to the interface's default implementations
    public Object fromObject(Object obj) {
        return from(obj);
    }

    public interface IPointsEnemiesListener {
        void onEnemiesChanged(List<Enemy> enemies);
    }
}
