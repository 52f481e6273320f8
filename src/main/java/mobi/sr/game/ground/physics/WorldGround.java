/*
 * Base for physics grounds: holds the world, a data object of type T, the road polyline and an
 * irregularities array, and builds the ground from its constructor. The constructor stores world
 * and data, then calls the abstract build, so subclasses create their bodies and fill the polyline
 * before their own constructors continue. findY reads the polyline to give the road height at any
 * x by straight-line interpolation. Camera, contact and update hooks default to zero, false or
 * no-op for subclasses to override.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.objects.ObjectType;

/**
 * Базовый класс поверхности физического мира
 *
 * @param <T>
 */
public abstract class WorldGround<T> implements IGround {

    /** Шаблонное значение */
    private T info;

    /** Поверхность */
    private PointFloatArray polyline = new PointFloatArray();

    /** Неровности поверхности */
    private PointFloatArray irregularities = new PointFloatArray();

    /** Ссылка на физический мир */
    private World world;

    /**
     * Конструктор класса
     *
     * @param world
     * @param t
     */
    public WorldGround(World world, T t) {
        // world and info must be set before build, which reads them through getWorld and getInfo.
        // build runs before subclass field initializers, so a subclass field with an initializer
        // would overwrite whatever build stored in it.
        this.world = world;
        info = t;
        build(t);
    }

    public T getInfo() {
        return info;
    }

    public World getWorld() {
        return world;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ground.physics.IGround#getIrregularities()
     */
    @Override
    public PointFloatArray getIrregularities() {
        // Starts empty and nothing in this class changes it; a subclass may override the getter.
        return irregularities;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ground.physics.IGround#getPolyline()
     */
    @Override
    public PointFloatArray getPolyline() {
        return polyline;
    }

    /**
     * Задать новую дорожную поверхность
     *
     * @param polyline
     */
    public WorldGround setPolyline(PointFloatArray polyline) {
        // Keeps the given array itself, not a copy, and returns this so calls can chain; findY
        // uses the new points at once.
        this.polyline = polyline;
        return this;
    }

    @Override
    public float findY(float x) {
        // The result is treated as the left end of the segment holding x; a result of -1, or an
        // index with no following point, makes the method return -1.
        int pos = polyline.findLeftNumber(x);
        if (pos != -1 && pos + 1 < polyline.items.length) {
            float x1 = polyline.getX(pos);
            float x2 = polyline.getX(pos + 1);

            float y1 = polyline.getY(pos);
            float y2 = polyline.getY(pos + 1);
            return findY(x, x1, y1, x2, y2);
        }
        return -1;
    }

    @Override
    public ObjectType getType() {
        return ObjectType.GROUND;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#update(float)
     */
    @Override
    public void update(float deltaTime) {

    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#getPrefCameraHeight()
     */
    @Override
    public float getPrefCameraHeight() {
        // Camera bounds all default to 0 here; subclasses that need real limits override them.
        return 0;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#isPreSlove()
     */
    @Override
    public boolean isPreSlove() {
        // Contact flags default to false and their handlers do nothing, so a plain ground has no
        // contact behaviour of its own.
        return false;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#preSolve(com.badlogic.gdx.physics.box2d.Contact,
     * com.badlogic.gdx.physics.box2d.Fixture,
     * com.badlogic.gdx.physics.box2d.Manifold)
     */
    @Override
    public void preSolve(Contact contact, Fixture fixture, Manifold oldManifold) {
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#isStartContact()
     */
    @Override
    public boolean isStartContact() {
        return false;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#startContact(com.badlogic.gdx.physics.box2d.Contact,
     * com.badlogic.gdx.physics.box2d.Fixture)
     */
    @Override
    public void startContact(Contact contact, Fixture fixture) {
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#isEndContact()
     */
    @Override
    public boolean isEndContact() {
        return false;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#endContact(com.badlogic.gdx.physics.box2d.Contact,
     * com.badlogic.gdx.physics.box2d.Fixture)
     */
    @Override
    public void endContact(Contact contact, Fixture fixture) {
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#getMaxCameraX()
     */
    @Override
    public float getMaxCameraX() {
        return 0;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#getMinCameraX()
     */
    @Override
    public float getMinCameraX() {
        return 0;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#getMaxCameraY()
     */
    @Override
    public float getMaxCameraY() {
        return 0;
    }

    /**
     * @see mobi.sr.game.ground.physics.IGround#getMinCameraY()
     */
    @Override
    public float getMinCameraY() {
        return 0;
    }

    /** Линейная интерполяция y между точками (x1, y1) и (x2, y2) */
    private float findY(float x, float x1, float y1, float x2, float y2) {
        // Slope between the two points times the distance from x1. For (0, 0) and (10, 5) at x =
        // 4: 0 + 5 * 4 / 10 = 2. An x outside [x1, x2] extrapolates along the same line.
        return y1 + (y2 - y1) * (x - x1) / (x2 - x1);
    }

    /**
     * Создание поверхности
     */
    protected abstract void build(T t);
}
