/*
 * Creates a ground for a GroundType: garage, dyno and enemy grounds get null data, while track and
 * tug-of-war grounds receive the data cast to Track. Instances come only from newInstance since
 * the constructor is private, and the factory holds no state.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.physics.box2d.World;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.logic.race.track.Track;

/**
 * Фабрика поверхностей
 *
 */
public class WorldGroundFactory {

    /**
     * Конструктор класса
     */
    private WorldGroundFactory() {
    }

    /**
     * Новый экземпляр фабрики
     *
     * @return
     */
    public static WorldGroundFactory newInstance() {
        return new WorldGroundFactory();
    }

    /**
     * Создать поверхность
     *
     * @return
     */
    public <T> IGround createGround(World world, GroundType groundType, T data) {
        // data must be a Track or null for the last two cases, or the cast throws
        // ClassCastException; a type without a case returns null, and a null groundType throws
        // NullPointerException from the switch.
        switch (groundType) {
            case GROUND_GARAGE:
                return new GarageWorldGround(world, null);
            case GROUND_DYNO:
                return new DynoWorldGround(world, null);
            case GROUND_ENEMY:
                return new EnemyWorldGround(world, null);
            case GROUND_TRACK:
                return new TrackWorldGround(world, (Track) data);
            case GROUND_TUGOFWAR:
                return new TugOfWarWorldGround(world, (Track) data);
        }
        return null;
    }
}
