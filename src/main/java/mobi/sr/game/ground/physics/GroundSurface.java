/*
 * Cuts a trench of configurable depth into a track's body line and fills it with a row of static
 * columns that bumper hits can erode. The calls must follow this order. create or configure stores
 * the configuration and evens out the column length. addToTrack moves the start away from existing
 * vertices, swaps in a rewritten line and records the trench ends. build then reads those ends to
 * make one static body with a SurfaceColumn per step. Contact callbacks pass hits to the touched
 * column, and bumper hits also plan destruction for nearby columns; update ticks the columns and
 * destroy removes them, then the body.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.car.physics.part.Chassis;
import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

/**
 * Кочка, мусор... что там будет еще и их будет сколько угодно
 */
public class GroundSurface implements IDestroyable, IObject {

    /**
     * Класс используется для кидания exceptionов
     */
    public static class IlleageGroundSurfaceConfiguration extends RuntimeException {

        /**
         * @param configuration
         */
        public IlleageGroundSurfaceConfiguration(GroundSurfaceConfiguration configuration) {
            // Delegates to the two-argument constructor so the message still starts with the
            // configuration dump.
            this(configuration, "");
        }

        /**
         * @param configuration
         * @param message
         */
        public IlleageGroundSurfaceConfiguration(GroundSurfaceConfiguration configuration, String message) {
            // The message is prefixed with configuration.toString(), so every field of the
            // rejected configuration appears in the exception text; configuration must not be
            // null.
            super(configuration.toString() + ": " + message);
        }
    }

    /**
     * Типо высота каждого кусочка, можно будет уменьшать плавно как
     */
    public static final float SEGMENT_SIZE = 1f;

    /**
     * Максимальное количество попыток размеcить поверхность
     */
    public static final int MAXIMUM_TRIES_TO_PLACE_SURFACE = 100;

    /**
     * Минимальная длинна кусочка
     */
    public static final float MIN_ALLOWED_SIZE_OF_SEGMENT = 0.1f;

    /**
     * Максимальный угол ударной волны в градусах
     */
    public static final float MAX_SHOCK_WAVE_ANGLE = 45f;

    /**
     * Максимальнй импульс
     */
    public static final float MAX_IMPULSE = 10000f;

    /**
     * Максимальный радиус удара при максимальном импульсе
     */
    public static final float MAX_IMPACT_RADIUS = SEGMENT_SIZE / 2f;

    /**
     * Максимальное разрушение при ударе
     */
    public static final float MAX_IMPACT_DESTRUCTION = SEGMENT_SIZE / 2f;

    /**
     * Дополнительная глубина сегментов
     */
    public static final float ADDITION_DEPTH = 0.1f;

    /**
     * Тело
     */
    private Body body;

    /**
     * Конфигурация
     */
    private GroundSurfaceConfiguration configuration;

    /**
     * Трек
     */
    private IBodyLineProvider track;

    /**
     * Сегменты
     */
    private Array<SurfaceColumn> columns;

    /**
     * Мир
     */
    private World world;

    /**
     * Z-индекс
     */
    private int zIndex = 1;

    /**
     * начало поверхности
     */
    private Vector2 surfaceStart = new Vector2();

    /**
     * конец
     */
    private Vector2 sufraceEnd = new Vector2();

    private long counter; 

    /**
     * @param world
     */
    public GroundSurface(World world) {
        // Only stores the world; configure, addToTrack and build must follow before the surface
        // has a body or columns.
        this.world = world;
    }

    /**
     * Создает с конфигурацией
     *
     * @param world
     * @param configuration
     * @return
     */
    public static GroundSurface create(World world, GroundSurfaceConfiguration configuration, int zIndex) {
        // Chains setzIndex then configure; the returned surface still needs addToTrack and build.
        return new GroundSurface(world).setzIndex(zIndex).configure(configuration);
    }

    /**
     * Конфигурирует уже полученый объект
     *
     * @param configuration
     * @return
     */
    public GroundSurface configure(GroundSurfaceConfiguration configuration) {
        this.configuration = configuration;
        // Rounds width / column to a whole segment count, then resizes column so that count tiles
        // width exactly: width 10 with column 0.3 gives 33.3, rounded to 33, and column becomes
        // about 0.303. The passed configuration is changed in place.
        int segments = Math.round(configuration.getWidth() / configuration.getColumn());
        configuration.setColumn(configuration.getWidth() / segments);
        // Capacity hint only; the list stays empty until build.
        columns = new Array<SurfaceColumn>(segments);
        return this;
    }

    public int getzIndex() {
        return zIndex;
    }

    public GroundSurface setzIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Собирает
     *
     * @return
     */
    public GroundSurface build() {
        // Requires addToTrack first: it reads the rewritten line from track and the surfaceStart
        // and sufraceEnd bounds recorded by generateSpecialSurface.
        BodyDef def = new BodyDef();
        // The body stays at the BodyDef default origin, so column vertices given below are also
        // world coordinates, which the distance checks in startContact rely on.
        def.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(def);
        body.setUserData(this);
        PolygonShape shape = new PolygonShape();
        float depth = configuration.getDepth();
        float step = configuration.getColumn();
        PointFloatArray floatArray = track.getBodyLine();

        Vector2 left = new Vector2(), right = new Vector2();
        //TODO check!
        for (float x = surfaceStart.x; x < sufraceEnd.x; x += step) {
            // For two points sharing an x, findLeftNumber returns the later one, so at the
            // vertical steps inserted by generateSpecialSurface this picks the segment beyond the
            // step.
            int leftIndex = floatArray.findLeftNumber(x);
            int rightIndex = leftIndex + 1;
            left.set(floatArray.getX(leftIndex), floatArray.getY(leftIndex));
            right.set(floatArray.getX(rightIndex), floatArray.getY(rightIndex));
            // A pair with equal x is skipped because findY would divide by zero on it.
            if (left.x != right.x) {
                // The quad runs from ADDITION_DEPTH below the line to depth above it. Inside the
                // trench the line was lowered by depth, so the top meets the original ground: with
                // a flat line at 0 and depth 0.3, the floor is -0.3 and the column spans -0.4 to
                // 0. The right edge is extrapolated along the same segment as the left.
                SurfaceColumn column = new SurfaceColumn(body, configuration.getHardness(),
                        configuration.getFriction(), new float[]{
                        // Лево низ
                        x, findY(left, right, x) - ADDITION_DEPTH,
                        // Лево верх
                        x, findY(left, right, x) + depth,
                        // Право верх
                        x + step, findY(left, right, x + step) + depth,
                        // Право низ
                        x + step, findY(left, right, x + step) - ADDITION_DEPTH});
                columns.add(column);

                if (columns.size > 1) {
                    // Each column is attached to the one added just before it, so the list is in
                    // rising x order; startContact depends on this when it walks to higher
                    // indices.
                    column.attachLeft(columns.get(columns.size - 2));
                }
            }
        }
        shape.dispose();

        return this;
    }

    /**
     * Устанавливает трек
     *
     * @param track
     * @return
     */
    public GroundSurface addToTrack(IBodyLineProvider track) {
        // A surface belongs to one track at a time; a second call without removeFromTrack throws.
        if (this.track == null) {
            this.track = track;
        } else {
            throw new IllegalStateException("Can't add it to the track, remove it first");
        }
        // Replaces the provider's line with a trenched copy; as a side effect configuration.startX
        // may move and surfaceStart and sufraceEnd are filled.
        this.track.setBodyLine(generateSpecialSurface(this.track.getBodyLine(), this.configuration));
        return this;
    }

    public void update(float delta) {
        // Nothing to tick before configure has created the list.
        if (columns == null) {
            return;
        }
        // Reads the backing array only up to columns.size; slots past size are spare capacity.
        Object[] array = columns.items;
        for (int i = 0; i < columns.size; i++) {
            SurfaceColumn column = (SurfaceColumn) array[i];
            column.update(delta);
        }
        
    }

    public GroundSurface removeFromTrack() {
        // Only drops the reference; the provider keeps the trenched line set by addToTrack.
        this.track = null;
        return this;
    }

    /**
     * Разрушает
     *
     * @param world
     */
    @Override
    public void destroy(World world) {
        // Columns go first, then the body they were built on; clearing the list makes a later
        // update do nothing.
        if (columns != null) {
            for (SurfaceColumn column : columns) {
                column.destroy(world);
            }
            columns.clear();
        }
        world.destroyBody(body);
    }

    /**
     * Moves configuration.startX right in steps of MIN_ALLOWED_SIZE_OF_SEGMENT until both trench
     * edges are more than that distance from the nearest vertex on their outer side, so the
     * inserted steps leave no shorter segment there. Example: points at x 0, 5, 10, startX 5.05
     * and width 3; 5.05 is only 0.05 past 5, so startX becomes 5.15, whose end 8.15 is 1.85 before
     * 10, and the search stops.
     */
    private void findSuitableStartPosition(PointFloatArray array, GroundSurfaceConfiguration configuration) {
        boolean isCorrectStart = false;
        int tries = 0;
        float width = configuration.getWidth();
        do {
            boolean startCheck, endCheck;
            startCheck = endCheck = true;
            tries++;
            float startX = configuration.getStartX();
            float endX = startX + width;
            float startXLeft = array.getX(array.findLeftNumber(startX));
            // The end edge is measured against the first vertex to the right of endX.
            float endXRight = array.getX(array.findLeftNumber(endX) + 1);
            // startCheck
            startCheck &= Math.abs(startX - startXLeft) > MIN_ALLOWED_SIZE_OF_SEGMENT;
            endCheck &= Math.abs(endXRight - endX) > MIN_ALLOWED_SIZE_OF_SEGMENT;
            isCorrectStart = startCheck & endCheck;
            // The count is checked before the position is accepted, so the 101st pass throws and
            // the configuration keeps the last shifted startX.
            if (tries > MAXIMUM_TRIES_TO_PLACE_SURFACE) {
                throw new IlleageGroundSurfaceConfiguration(
                        configuration,
                        "Cant' find a suitable postion for a special suface with start - "
                                + configuration.getStartX()
                                + " and width - "
                                + configuration.getWidth()
                                + " after " + MAXIMUM_TRIES_TO_PLACE_SURFACE + " tries");
            }
            if (!isCorrectStart) {
                // Both ends move together because endX is recomputed from startX on each pass.
                configuration.setStartX(configuration.getStartX() + MIN_ALLOWED_SIZE_OF_SEGMENT);
            }
        } while (!isCorrectStart);
    }

    /**
     * Генерит новый трек
     *
     * @param track
     * @param configuration
     * @return
     */
    private PointFloatArray generateSpecialSurface(PointFloatArray track, GroundSurfaceConfiguration configuration) {
        // Works on a copy, so the provider's line is untouched until addToTrack swaps this one in.
        PointFloatArray result = new PointFloatArray();
        result.addAll(track);
        // Must run before startX is read, since it may move it.
        findSuitableStartPosition(track, configuration);
        float startX, startY, endX, endY;
        // находим начало
        startX = configuration.getStartX();
        startY = findY(result, startX);
        // находим конец
        endX = configuration.getStartX() + configuration.getWidth();
        endY = findY(result, endX);
        surfaceStart.set(startX, startY);
        sufraceEnd.set(endX, endY);
        // вставляем точки
        int left = result.findLeftNumber(startX);
        int right = result.findLeftNumber(endX);
        // Float index just after point left. Four inserts at the same index land in reverse order,
        // giving (startX, startY) and then (startX, startY - depth) as points left+1 and left+2.
        int leftPointer = (left + 1) * 2;
        result.insert(leftPointer, startY - configuration.getDepth());
        result.insert(leftPointer, startX);
        result.insert(leftPointer, startY);
        result.insert(leftPointer, startX);
        // The two new points move original point right to index right+2, so (right+3)*2 is the
        // slot just after it, and the reversed inserts give (endX, endY - depth) then (endX,
        // endY). Example: line (0,0),(10,0) with startX 2, width 4 and depth 0.3 becomes
        // (0,0),(2,0),(2,-0.3),(6,-0.3),(6,0),(10,0).
        int rightPointer = (right + 3) * 2;
        result.insert(rightPointer, endY);
        result.insert(rightPointer, endX);
        result.insert(rightPointer, endY - configuration.getDepth());
        result.insert(rightPointer, endX);
        // Опускаем внутренность
        if (left < right) {
            for (int i = left + 3, iend = right + 2; i <= iend; i++) {
                int pointerY = (i * 2) + 1;
                result.set(pointerY, result.get(pointerY) - configuration.getDepth());
            }
        }

        return result;
    }

    /**
     * Находит значение Y по значению Х в блжайшей паре
     *
     * @param track
     * @param globalX
     * @return
     */
    private float findY(PointFloatArray track, float globalX) {
        // Linear interpolation in double between the point at or left of globalX and the next one;
        // for (2,0) and (6,-0.4) at x 3 it gives -0.1.
        int left = track.findLeftNumber(globalX);
        double leftX = track.getX(left), rightX = track.getX(left + 1);
        double leftY = track.getY(left), rightY = track.getY(left + 1);
        double localX = globalX;
        return (float) ((localX - leftX) * (rightY - leftY) / (rightX - leftX) + leftY);
    }

    /**
     * Находит по заданным значениям
     *
     * @param left
     * @param right
     * @param x
     * @return
     */
    private float findY(Vector2 left, Vector2 right, float x) {
        // Same interpolation for given endpoints; callers must keep left.x != right.x, as build
        // does.
        float leftX = left.x, leftY = left.y;
        float rightX = right.x, rightY = right.y;
        return leftY + (rightY - leftY) * (x - leftX) / (rightX - leftX);
    }

    @Override
    public void startContact(Contact contact, Fixture object) {

        // Only fixture A is inspected. It must carry a SurfaceColumn, directly or as the payload of
        // a FixtureFilter; the other fixture arrives as object.
        Fixture fixtureA = contact.getFixtureA();

        // Holds the payload when fixture A's user data is a FixtureFilter wrapper; otherwise the
        // column may be the user data itself.
        Object car = null;
        if (fixtureA.getUserData() instanceof ObjectContactFilter.FixtureFilter) {
            car = ((ObjectContactFilter.FixtureFilter) fixtureA.getUserData()).userData;
        }

        if (car instanceof SurfaceColumn || fixtureA.getUserData() instanceof SurfaceColumn) {
            SurfaceColumn column = (SurfaceColumn) (car instanceof SurfaceColumn ? car : fixtureA.getUserData());
            // The column always receives the contact; the erosion below runs only for bumper
            // fixtures.
            column.startContact(contact, object);
            Object target = object.getUserData();

            // The other fixture is unwrapped the same way, so chassis parts are recognised whether
            // wrapped or not.
            if (target instanceof ObjectContactFilter.FixtureFilter) {
                target = ((ObjectContactFilter.FixtureFilter) target).userData;
            }

            if (target instanceof Chassis.ChassisPartName) {

                switch ((Chassis.ChassisPartName) target) {

                    // Only bumpers erode the surface; other chassis parts only reach the column.
                    case FRONT_BUMPER:
                    case REAR_BUMPER:
                        // Масса и форма бампера
                        float mass = object.getBody().getMass();
                        PolygonShape shape = (PolygonShape) object.getShape();

                        // Находим скорость
                        Vector2 velosity = object.getBody().getLinearVelocity();
                        // Находим точку контакта
                        Vector2 contactPoint = contact.getWorldManifold().getPoints()[0];
                        // Находим центр удара
                        Vector2 vertexCenter = object.getBody().getWorldVector(barycenter(shape));
                        // getWorldVector only rotates, so adding the body position turns the local
                        // bumper centroid into a world point.
                        vertexCenter.add(object.getBody().getPosition());
                        // Находим импульс удара и кешируем радиус в котором будет удар
                        float impulseLenght = MathUtils.clamp(velosity.len() * mass, 0, MAX_IMPULSE);
                        float impulseCut = impulseLenght / MAX_IMPULSE;
                        float impactRadius = MAX_IMPACT_RADIUS * impulseCut;
                        float impactRadiusLenSquare = (float) Math.pow(impactRadius, 2);
                        // Находим вершины в этом радиусе
                        for (int i = columns.indexOf(column, true), size = columns.size; i < size; i++) {
                            SurfaceColumn col = columns.get(i);
                            // Проверяем, попала ли в радиус переднаяя верхняя  вершина
                            Vector2 leftUp = new Vector2();
                            Vector2 rightUp = new Vector2();
                            // Получили вершины верхние
                            col.getShape().getVertex(1, leftUp);
                            col.getShape().getVertex(2, rightUp);
                            // Вычилили расстояния 
                            float leftUpLenSquare = leftUp.dst2(vertexCenter);
                            float rightUpLenSquare = rightUp.dst2(vertexCenter);
                            // Если обе вершины дальше радиуса, прерываем
                            if (leftUpLenSquare > impactRadiusLenSquare && rightUpLenSquare > impactRadiusLenSquare) {
                                break;
                            }
                            // Выбираем ближайшую вершину
                            if (leftUpLenSquare < rightUpLenSquare) {
                                leftUp.sub(vertexCenter);
                                // Проверяем нутро в угле удара
                                float restAngle = Math.abs(leftUp.angle(velosity));
                                if (restAngle < MAX_SHOCK_WAVE_ANGLE) {
                                    // Вычисляем сколько метров надо стесать с колонны
                                    float impactMeters = (1 - col.getHardness()) * impactRadius * col.getHeight();
                                    col.setPlannedDestruction(impactMeters);
                                }
                            } else {
                                // Выбираем ближайшую вершину
                                leftUp = rightUp;
                                leftUp.sub(vertexCenter);
                                // Проверяем нутро в угле удара
                                float restAngle = Math.abs(leftUp.angle(velosity));
                                if (restAngle < MAX_SHOCK_WAVE_ANGLE) {
                                    float impactMeters = (1 - col.getHardness()) * impactRadius * col.getHeight();
                                    col.setPlannedDestruction(impactMeters);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Находит центр масс полигона
     *
     * @param shape
     * @return
     */
    private Vector2 barycenter(PolygonShape shape) {
        // Shoelace centroid in the shape's local coordinates. j wraps the last vertex back to the
        // first, and the sums and the area flip sign together, so winding direction does not
        // matter: square (0,0),(2,0),(2,2),(0,2) gives area 4 and centre (1,1).
        Vector2 v0 = new Vector2();
        Vector2 v1 = new Vector2();
        float area = 0;
        float xF = 0, yF = 0;

        for (int i = 0, size = shape.getVertexCount(); i < size; i++) {
            int j = (i + 1) >= shape.getVertexCount() ? 0 : (i + 1);
            shape.getVertex(i, v0);
            shape.getVertex(j, v1);
            xF += (v0.x + v1.x) * (v0.x * v1.y - v1.x * v0.y);
            yF += (v0.y + v1.y) * (v0.x * v1.y - v1.x * v0.y);
            area += v0.x * v1.y - v1.x * v0.y;
        }
        area *= 0.5f;

        return new Vector2(xF / (6 * area), yF / (6 * area));
    }

    @Override
    public void endContact(Contact contact, Fixture object) {

        Fixture fixtureA = contact.getFixtureA();
        
        Object car = null;
        if (fixtureA.getUserData() instanceof ObjectContactFilter.FixtureFilter) {
            car = ((ObjectContactFilter.FixtureFilter) fixtureA.getUserData()).userData;
        }
        // Unlike startContact, an end is forwarded only when the column is the payload of a
        // FixtureFilter on fixture A.
        if (car instanceof SurfaceColumn) {
            SurfaceColumn column = (SurfaceColumn) car;
            column.endContact(contact, object);
        }
    }

    /**
     * Empty; isPreSlove reports false for it.
     */
    @Override
    public void preSolve(Contact contact, Fixture object, Manifold oldManifold) {
    }
    
    @Override
    public ObjectType getType() {
        return ObjectType.GROUND_SURFACE;
    }

    /**
     * With isPreSlove and isStartContact these report which callbacks this object handles: start
     * and end contact, not preSolve.
     */
    @Override
    public boolean isEndContact() {
        return true;
    }

    @Override
    public boolean isPreSlove() {
        return false;
    }

    @Override
    public boolean isStartContact() {
        return true;
    }
}
