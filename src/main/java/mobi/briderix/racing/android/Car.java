/*
 * Builds and runs the Box2D physics of one car. initFromConfig first tears down any earlier bodies
 * with destroyBodies, then reads a BlastModel into scalar and point fields through loadConfig. It
 * then creates a dynamic chassis body carrying bottom, mass-container, bumper and aero fixtures,
 * three sensor bodies welded to the chassis, and, when the config is not visible, two box wheel
 * bodies. Contact callbacks on the sensor bodies count ground touches into counters shared with
 * the car, while the chassis callback reports ground hits above 15 km/h to the parent status. Each
 * frame, update clears the lazily cached body readings and feeds the parent's progress into
 * updateMassOffset. shiftMass and updateMassOffset both overwrite massData.center.x, and
 * resetMassIfChanged or stop give Box2D back its computed centre.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

import net.engio.mbassy.bus.MBassador;

/**
 * Owns the chassis, sensor and wheel bodies and the joints between them; every body accessor
 * assumes initFromConfig has created chassisBody.
 */
public class Car extends GameObject implements CarChassis{

    /**
     * Installed as the chassis body's user data by initFromConfig, so the world's contact dispatch
     * reaches the car through it.
     */
    public static class ChassisContactListener implements BodyListener {

        /**
         * Car whose horizontal speed gates the hit event and whose parent status receives it.
         */
        public Car vehicle;

        public ChassisContactListener(Car vehicle){
            this.vehicle=vehicle;
        }

        @Override
        public CarComponent getType() {
            return CarComponent.CHASSIS;
        }

        @Override
        public boolean isSensor() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isRemoved() {
            return false;
        }

        @Override
        public void preSolve(Contact contact, Fixture oldFixture, Manifold oldManifold) {
            Object fixData = oldFixture.getBody().getUserData();
            // Fires only when the car's horizontal speed is at least 15 km/h (about 4.17 m/s), the
            // body of the fixture passed as oldFixture has GROUND user data, and the old manifold
            // has points; GROUND_SURFACE bodies never trigger it. Any non-null user data on that
            // body is cast to BodyListener, so a body whose user data is of another type throws
            // ClassCastException here.
            if(vehicle.getSpeedKmh() >= 15 && fixData != null && ((BodyListener) fixData).getType() == CarComponent.GROUND && oldManifold.getPointCount() > 0) {
                // Only the first manifold point is reported, so a two-point contact yields one hit
                // per call. Box2D calls preSolve on every step while the contact touches, so
                // handleHit can be called on consecutive steps.
                Manifold.ManifoldPoint point = oldManifold.getPoints()[0];
                /**
                 * Локальные координаты
                 */
                Vector2 localPoint = point.localPoint;
                /**
                 * Генерируем событие на соударение с поверностью
                 */
                vehicle.getParent().getStatus().handleHit(vehicle, localPoint);
            }
        }

        @Override
        public void beginContact(Contact contact, Fixture oldFixture) {

        }

        @Override
        public void endContact(Contact contact, Fixture oldFixture) {

        }
    }

    /**
     * User data of the front, rear and center sensor bodies that createSensors builds; each
     * instance counts ground overlaps for one of them.
     */
    public static class AeroSensorListener implements BodyListener {

        public Car vehicle;
        /**
         * Holds the FRONT (1), REAR (0) or CENTER (2) code of Car; any other value would still
         * change groundContacts but no per-sensor counter.
         */
        public int sensorType;

        public AeroSensorListener(Car vehicle, int sensorType){
            this.vehicle=vehicle;
            this.sensorType = sensorType;
        }

        @Override
        public CarComponent getType() {
            return CarComponent.AERO_SENSOR;
        }

        @Override
        public boolean isSensor() {
            return true;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isRemoved() {
            return true;
        }

        @Override
        public void preSolve(Contact contact, Fixture oldFixture, Manifold oldManifold) {

        }

        @Override
        public void beginContact(Contact contact, Fixture oldFixture) {
            Object fixData = oldFixture.getBody().getUserData();
            // Both GROUND and GROUND_SURFACE count here, unlike the chassis hit check. Callbacks
            // arrive per fixture pair, so a center sensor whose two circles both overlap one
            // ground body counts 2.
            if(fixData != null && (((BodyListener)fixData).getType() == CarComponent.GROUND
                    || ((BodyListener)fixData).getType() == CarComponent.GROUND_SURFACE)) {
                // Every counted contact also increments one of centerContacts, frontContacts or
                // rearContacts. As long as only these callbacks change the counters,
                // groundContacts equals their sum; for example front 1 plus center 2 gives 3.
                vehicle.groundContacts++;
                switch (sensorType){
                    case CENTER:
                        vehicle.centerContacts++;
                        break;
                    case FRONT:
                        vehicle.frontContacts++;
                        break;
                    case REAR:
                        vehicle.rearContacts++;
                        break;
                }
            }
        }

        @Override
        public void endContact(Contact contact, Fixture oldFixture) {
            Object fixData = oldFixture.getBody().getUserData();
            // Mirrors beginContact with the same type test, so each begin/end pair returns the
            // counters to where they were.
            if(fixData != null && (((BodyListener)fixData).getType() == CarComponent.GROUND
                    || ((BodyListener)fixData).getType() == CarComponent.GROUND_SURFACE)) {
                // A decrement without a matching increment can drive a counter below zero. The
                // front, rear and center getters clamp at zero, but getGroundContacts returns the
                // raw value.
                vehicle.groundContacts--;
                switch (sensorType){
                    case CENTER:
                        vehicle.centerContacts--;
                        break;
                    case FRONT:
                        vehicle.frontContacts--;
                        break;
                    case REAR:
                        vehicle.rearContacts--;
                        break;
                }
            }
        }

    }

    /**
     * Tags that initFromConfig stores in each chassis fixture's CollisionFilter data, so contact
     * code can tell which part of the body a fixture is.
     */
    public enum ChassisPart {
        BOTTOM, FRONT_BUMPER, CENTER_BUMPER, REAR_BUMPER, MASS_CONTAINER, FRONT_AERO_SENSOR, REAR_AERO_SENSOR;

        /**
         * Builds a new array on every call, in the same order as the declaration.
         */
        public static ChassisPart[] allParts(){
            return new ChassisPart[] { BOTTOM,FRONT_BUMPER, CENTER_BUMPER,REAR_BUMPER,MASS_CONTAINER,FRONT_AERO_SENSOR, REAR_AERO_SENSOR };
        }
    }

    /**
     * Only passes the arguments to GameObject; no physics bodies exist until initFromConfig runs.
     */
    public Car(ScreenServices parent, GameUnit model, MBassador<WorldEvent> eventBus) {
        super(parent, model, eventBus);
    }

    /**
     * Сохраненные координаты центра масс положения, 2 колесных тел и угол поворота
     */
    public Vector2 savedBodyPosition = new Vector2();
    /**
     * Wheel positions written by saveState and read by applyTransforms, which sets both wheels to
     * them whatever position it is given.
     */
    public Vector2 savedFrontWheelPosition = new Vector2();
    public Vector2 savedRearWheelPosition = new Vector2();
    /**
     * Chassis angle in radians from Body.getAngle, which accumulates turns rather than wrapping.
     */
    public float savedAngle = 0;
    /**
     * Передняя и задняя точка подвеса
     */
    public Vector2 frontAnchor = null;
    /**
     * Set by initFromConfig with x = ±bodyLength/2, mirrored by the flip sign, and y = the negated
     * suspensionTravel. They stay null before that call, so shiftMass and updateMassOffset need
     * initFromConfig to have run.
     */
    public Vector2 rearAnchor = null;
    /**
     * Крайняя точка подвеса
     */
    public Vector2 frontTopAnchor = null;
    /**
     * Sits at 1.6 wheel radii height at the rear end; for a radius of 0.2 that is y = 0.32.
     */
    public Vector2 rearTopAnchor = null;
    /**
     * Set to the mirrored rear strut x at height 0.05 by initFromConfig; null until then.
     */
    public Vector2 tailPoint = null;
    /**
     * Длина кузова
     */
    public float bodyLength=0;
    /**
     * Размер колес
     */
    public float wheelRadius=0;
    /**
     * Жесткость подвески
     */
    public float springStiffness=0;
    /**
     * Размер оси
     */
    public float axleSpacing=0;
    /**
     * Демпфер
     */
    public float dampingRatio=0;
    /**
     * Величина хода подвески
     */
    public float suspensionTravel=0;
    /**
     * Пороговые значения хода подвесок, для предотвращения чрезмерного "прокола"
     * колесами поверхности
     */
    public float minSuspensionTravel=0, maxSuspensionTravel=0;
    /**
     * Высота передней оси
     */
    public float frontWheelDrop=0;
    /**
     * Высота крепления амортизатора
     */
    public float frontHitchHeight=0;
    /**
     * Высота задней оси
     */
    public float rearWheelDrop=0;
    /**
     * Тело кузова
     */
    public Body chassisBody = null;
    /**
     * Центр масс автомобиля
     */
    public Vector2 massCenter = new Vector2();
    /**
     * Была ли перенесена масса автомобиля
     */
    public boolean massChanged = false;
    /**
     * Масса автомобиля
     */
    public MassData massData = null;
    /**
     * Фикстуры созданы
     */
    public boolean fixturesCreated = false;
    /**
     * Стойки подвески (от низа авто до днища)
     */
    public Vector2 frontStrutTop = new Vector2();
    /**
     * Loaded from config.endPoint. initFromConfig treats the front strut as given only when both
     * this vector and frontStrutTop are non-zero.
     */
    public Vector2 frontStrutBottom = new Vector2();
    /**
     * Loaded from config.cornerPoint; rearStrutBottom comes from config.edgePoint, and a zero in
     * either makes initFromConfig fall back to a computed rear point.
     */
    public Vector2 rearStrutTop = new Vector2();
    public Vector2 rearStrutBottom = new Vector2();
    /**
     * Угловые опоры днища
     */
    public Vector2 frontArmInner = new Vector2();
    /**
     * Loaded from config.bottomRightPoint. If this vector or frontArmInner is zero, the center
     * bumper and center sensor use their single-point fallback.
     */
    public Vector2 frontArmOuter = new Vector2();
    /**
     * Положение фронтальных и задних сенсоров касания с поверхностью
     */
    public Vector2 frontAeroSensorPosition = new Vector2();
    /**
     * The aero positions loaded here are read by createFixtures to place the side end fixtures.
     * initFromConfig places its aero fixtures through local variables of the same name, not
     * through these fields.
     */
    public Vector2 rearAeroSensorPosition = new Vector2();
    /**
     * Точечные фикстуры днища
     */
    public Array<Fixture> pointFixtures = new Array<Fixture>();
    /**
     * Тела сенсоров
     */
    public Body frontSensorBody = null;
    /**
     * Sensor bodies are welded to the chassis by the three joints below. destroyBodies removes the
     * joints before the bodies.
     */
    public Body centerSensorBody = null;
    public Body rearSensorBody = null;
    /**
     * Сварное соединение сенсоров с телом шасси
     */
    public Joint frontSensorJoint = null;
    /**
     * Kept so destroyBodies can destroy each joint explicitly and null the field before its bodies
     * go.
     */
    public Joint rearSensorJoint = null;
    public Joint centerSensorJoint = null;
    /**
     * Колесное тело (сенсор)
     */
    public Body frontWheel = null;
    /**
     * Created only by createWheels when config.isVisible is false; otherwise both stay null and
     * the wheel getters fall back to Vector2.Zero and 0.
     */
    public Body rearWheel = null;
    /**
     * Количество точек контакта с поверхностью земли (касается ли какая-то часть днища автомобиля поверхности игрового мира
     */
    public int groundContacts = 0;
    /**
     * Количество точек контакта с поверхностью земли (касается ли центра днища автомобиля поверхности игрового мира
     */
    public int centerContacts = 0;
    /**
     * Касание спереди
     */
    public int frontContacts = 0;
    /**
     * Касание сзади
     */
    public int rearContacts = 0;
    /**
     * Категория автомобиля
     */
    public short collisionCategory = 0;
    /**
     * Группа столконовений авто
     */
    public int collisionGroup = 0;
    /**
     * Перемещение центра масс
     */
    public boolean hasMassShift = false;
    /**
     * Скользить
     */
    public boolean isSlippery = false;
    /**
     * Сдвиг массы вперед и назад
     */
    public float frontMassShift = 0;
    public float rearMassShift = 0;
    /**
     * Ranges over 0.3 to 0.9 after loadConfig; updateMassOffset multiplies rearAnchor.x by it to
     * get the furthest point the mass centre may move to.
     */
    public float massLimitScale = 0;
    /**
     * Последняя величина сдвинутой массы
     */
    public float lastMassOffset = 0;
    /**
     * Last progress value seen by updateMassOffset. An unchanged value makes that method return
     * early, and resetMassIfChanged sets it back to 0.
     */
    public double lastOffsetInput = 0;

    // Кэшированные значения
    public Vector2 cachedPosition = new Vector2();
    /**
     * The cached vectors are returned by reference, so a caller that modifies one changes what
     * every other caller reads until the next update refreshes it.
     */
    public Vector2 cachedLinearVelocity = new Vector2();
    public Vector2 cachedOrientation = new Vector2();
    public float cachedAngularVelocity = 0f;
    public float cachedRotation = 0f;
    /**
     * Cleared together in update. Each getter then reads the body once and reuses that value for
     * the rest of the frame.
     */
    public boolean positionCached = false;
    public boolean linearVelocityCached = false;
    public boolean orientationCached = false;
    public boolean angularVelocityCached = false;
    public boolean rotationCached = false;
    /**
     * Ссотношение точки взгляда и центра сцены
     */
    public Vector2 cameraOffset = new Vector2();
    /**
     * sensorType codes passed to AeroSensorListener and matched in its switch statements.
     */
    private static final int FRONT = 1;
    private static final int REAR = 0;
    private static final int CENTER = 2;

    public float getBodyLength(){
        return bodyLength;
    }

    /**
     * Узнаем "прокол"
     * @return
     */
    public float getSuspensionTravel(){
        // loadConfig clamps the configured value to [minSuspensionTravel, maxSuspensionTravel] and
        // then negates it. With a radius of 0.2 and shockOffset 150, the value 0.15 is clamped to
        // 0.1 and returned as -0.1.
        return suspensionTravel;
    }

    /**
     * Размер колес
     * @return
     */
    @Override
    public float getWheelRadius(){
        return wheelRadius;
    }

    /**
     * Узнаем жесткость пружины
     * @return
     */
    public float getSpringStiffness(){
        return springStiffness;
    }

    /**
     * Узнаем величину демпфирования
     * @return
     */
    public float getDamping(){
        return dampingRatio;
    }


    /**
     * Дистанция между осями
     * @return
     */
    public float getAxleSpacing(){
        return axleSpacing;
    }

    /**
     * Тело, задающее свойства кузова
     * @return
     */
    public Body getChassisBody(){
        return chassisBody;
    }

    /**
     * Получить скорость в метрах в секунду
     * @return
     */
    @Override
    public Vector2 getLinearVelocity(){
        // Copies the body's velocity into one reused vector, so every call in a frame returns the
        // same object.
        if(!linearVelocityCached) {
            linearVelocityCached = true;
            cachedLinearVelocity.set(chassisBody.getLinearVelocity());
        }
        return cachedLinearVelocity;
    }

    /**
     * Получить скорость в отвлеченных единицах
     * @return
     */
    public float getSpeedKmh(){
        // Uses only the x component, converted from m/s by 3.6 and made positive. An x velocity of
        // -10 m/s gives 36 km/h, and a purely vertical fall gives 0.
        return Math.abs(getLinearVelocity().x * 3.6f);
    }

    /**
     * Положение в пространстве
     * @return
     */
    @Override
    public Vector2 getPosition() {
        // Needs chassisBody to be non-null; before initFromConfig or after destroyBodies this
        // throws NullPointerException on the first uncached call.
        if(!positionCached) {
            positionCached = true;
            cachedPosition.set(chassisBody.getPosition());
        }
        return cachedPosition;
    }

    /**
     * Получить высоту задних подковы подвески (относительно общего кузова)
     * @return
     */
    @Override
    public Vector2 getRearTopAnchor(){
        return rearTopAnchor;
    }

    /**
     * Угол поворота в радианах
     * @return
     */
    @Override
    public float getRotation() {
        if(!rotationCached) {
            rotationCached = true;
            // Transform.getRotation derives the angle from the stored sine and cosine, so it stays
            // within (-π, π], unlike Body.getAngle, which keeps accumulating.
            cachedRotation = chassisBody.getTransform().getRotation();
        }
        return cachedRotation;
    }


    /**
     * Получаем ориентацию единичного вектора в масштабе 1:1
     * @return
     */
    public Vector2 getChassisOrientation(){
        if(!orientationCached) {
            orientationCached = true;
            // Transform.getOrientation gives the unit vector (cos, sin) of the chassis angle.
            cachedOrientation.set(chassisBody.getTransform().getOrientation());
        }
        return cachedOrientation;
    }

    /**
     * Собственные фикстуры корпуса автомобиля
     * @param fixturePoints
     */
    public void setFixturePoints(Array<Vector2> fixturePoints){
        // Passes dynamic=false, so once fixtures exist any later call does nothing until
        // destroyBodies clears fixturesCreated.
        createFixtures(fixturePoints, false);
    }

    /**
     * Создаем собсвтенные фикстуры для днища
     * @param fixturePoints
     */
    public synchronized void createFixtures(Array<Vector2> fixturePoints, boolean dynamic) {
        /**
         * Кузов не задан
         */
        if(chassisBody == null){
            // Returns before setting fixturesCreated, so a call made before the chassis exists
            // does not block a later call.
            return;
        }
        // With dynamic=false this is a create-once guard; with dynamic=true an existing set is
        // replaced.
        if(fixturesCreated && !dynamic){
            return;
        }
        /**
         * Удаляем старые фикстуры
         */
        if (fixturesCreated) {
            // Destroys only the fixtures this method added earlier; the bottom, mass, bumper and
            // aero fixtures from initFromConfig stay on the chassis.
            Iterator<Fixture> it = pointFixtures.iterator();
            while (it.hasNext()) {
                Fixture f = it.next();
                chassisBody.destroyFixture(f);
            }
            pointFixtures.clear();
        }
        fixturesCreated = true;
        // The two end fixtures are built only when setSideFixturesEnabled(true) was called
        // beforehand; changing the flag later has no effect until the next rebuild.
        if(sideFixturesEnabled) {
            /**
             * Удлиняем основу
             */
            if (fixturePoints != null && fixturePoints.size > 0) {
                // The ends are pulled 0.04 inward from the aero sensor x positions, when those
                // positions are set.
                float extrude = 0.04f;
                Array<Vector2> left = new Array<Vector2>();
                left.addAll(fixturePoints);

                // Sorting by ascending x makes P and Q the two points with the smallest x, so the
                // path needs at least two points or get(1) throws.
                left.sort(new Comparator<Vector2>() {
                    public int compare(Vector2 p1, Vector2 p2) {
                        if (p1.x < p2.x)
                            return -1;
                        if (p1.x > p2.x)
                            return 1;
                        return 0;
                    }
                });
                Vector2 P = left.get(0);
                Vector2 Q = left.get(1);
                Array<Vector2> right = new Array<Vector2>();
                right.addAll(fixturePoints);
                // Sorting by descending x makes S and R the two points with the largest x.
                right.sort(new Comparator<Vector2>() {
                    public int compare(Vector2 p1, Vector2 p2) {
                        if (p1.x < p2.x)
                            return 1;
                        if (p1.x > p2.x)
                            return -1;
                        return 0;
                    }
                });
                Vector2 S = right.get(0);
                Vector2 R = right.get(1);
                /**
                 * Пункты N,M после удлинения авто
                 */
                Vector2 N = frontAeroSensorPosition.isZero() ? new Vector2((S.x) * (isFlipped() ? -1 : 1), (S.y + R.y) / 2f) : new Vector2((frontAeroSensorPosition.x - extrude) * (isFlipped() ? -1 : 1), (S.y + R.y) / 2f);
                // M mirrors N at the other end. Its x is S-style from P.x, or
                // rearAeroSensorPosition.x + 0.04, and its y is the mean of P.y and Q.y.
                Vector2 M = rearAeroSensorPosition.isZero() ? new Vector2((P.x) * (isFlipped() ? -1 : 1), (P.y + Q.y) / 2f) : new Vector2((rearAeroSensorPosition.x + extrude) * (isFlipped() ? -1 : 1), (P.y + Q.y) / 2f);

                PolygonShape polygonShape = new PolygonShape();
                FixtureDef fixtureDef = new FixtureDef();
                fixtureDef.restitution = 0;
                fixtureDef.shape = polygonShape;
                fixtureDef.filter.categoryBits = collisionCategory;
                fixtureDef.filter.groupIndex = -3;
                fixtureDef.density = 0.001f;
                fixtureDef.friction = 0.9f;
                // A thin upright box 0.04 wide whose height is |P.y − Q.y| and whose centre is M;
                // N gets the matching box from S and R.
                polygonShape.setAsBox(0.02f, Math.abs(P.y - Q.y) / 2, M, 0);
                MiscUtils.checkPolygonArea(polygonShape);
                Fixture endFixture = chassisBody.createFixture(fixtureDef);
                endFixture.setUserData(CollisionFilter.FilterData.create(collisionCategory, collisionGroup, null));
                pointFixtures.add(endFixture);
                polygonShape.setAsBox(0.02f, Math.abs(S.y - R.y) / 2, N, 0);
                MiscUtils.checkPolygonArea(polygonShape);
                endFixture = chassisBody.createFixture(fixtureDef);
                endFixture.setUserData(CollisionFilter.FilterData.create(collisionCategory, collisionGroup, null));
                pointFixtures.add(endFixture);
                // Box2D copies the shape into each fixture at creation, so one PolygonShape serves
                // both boxes and is disposed afterwards.
                polygonShape.dispose();
            }
        }
        // Every path point gets a circle of radius 0.02 at that point on the chassis.
        CircleShape shape = new CircleShape();
        shape.setRadius(0.02f);
        // The array holds the caller's own vectors, so the mirroring below changes them in place.
        // initFromConfig passes copies of config.pathPoints so the config is not changed.
        Vector2[] points = fixturePoints.toArray(Vector2.class);
        float[] vertices = new float[points.length * 2];
        for (int i = 0, j = 0; i < points.length * 2; i += 2, j++) {
            Vector2 p = points[j];
            vertices[i] = p.x;
            vertices[i + 1] = p.y;
        }
        for (Vector2 p : points) {
            // Mirroring happens in place, so passing the same vectors again on a flipped car flips
            // them back.
            p.x *= (isFlipped() ? -1 : 1);
            shape.setPosition(p);
            FixtureDef fixtureDef = new FixtureDef();
            // A very low density keeps the point fixtures' share of the mass small, though
            // resetMassData below still includes them.
            fixtureDef.density = 0.00001f;
            fixtureDef.friction = 1;
            fixtureDef.restitution = 0;
            fixtureDef.shape = shape;
            fixtureDef.filter.categoryBits = collisionCategory;
            fixtureDef.filter.groupIndex = -3;
            Fixture fixture = chassisBody.createFixture(fixtureDef);
            fixture.setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));
            pointFixtures.add(fixture);
        }
        /**
         * Иначе масса автомобиля не меняется
         */
        chassisBody.resetMassData();
        // Recomputing the mass includes the new fixtures; massCenter becomes the new base that
        // updateMassOffset clamps against.
        massData = chassisBody.getMassData();
        massCenter.set(massData.center);
        shape.dispose();
    }

    /**
     * Сбрасываем перенесенную массу
     */
    public void resetMassIfChanged() {
        // Runs only after a shift was applied. resetMassData recomputes the centre from the
        // fixtures, undoing setMassData, but it is called only while visible; the flags are
        // cleared either way.
        if (massChanged && chassisBody != null) {
            if(isVisible()) {
                chassisBody.resetMassData();
            }
            massChanged = false;
            lastMassOffset = 0;
            lastOffsetInput = 0;
        }
    }

    /**
     * Перенести массу
     * @param offset
     */
    public void updateMassOffset(double offset) {
        // Input is ignored during a burnout (launch hold) with the throttle on.
        if(getParent().isAlive() && getParent().isMoving()) {
            return;
        }
        // An unchanged input does nothing, so a steady progress value leaves the mass untouched. A
        // hidden car neither shifts nor records the input.
        if(lastOffsetInput != offset && isVisible()) {
            if (Math.abs(offset) > 1 && chassisBody != null) {
                // Moves 0.05 per unit of input and rounds to hundredths. With massCenter.x = 0.1
                // and offset 3 this gives -0.05; with offset 20 it gives -0.9.
                float newCenterOfMassX = Math.round((massCenter.x - 0.05f * offset) * 100) / 100f;
                // Clamps between massCenter.x and rearAnchor.x × massLimitScale. For bodyLength 2
                // and scale 0.5 without a flip the range is [-0.5, 0.1], so -0.9 becomes -0.5 and
                // -0.05 stays.
                float x = isFlipped() ? MathUtils.clamp(newCenterOfMassX,
                        massCenter.x,
                        rearAnchor.x * massLimitScale) :
                        MathUtils.clamp(newCenterOfMassX,
                                rearAnchor.x * massLimitScale,
                                massCenter.x);
                massData.center.x = x;
                chassisBody.setMassData(massData);
                massChanged = true;
            } else {
                // An input with magnitude 1 or less, or a missing chassis, falls through to the
                // reset.
                resetMassIfChanged();
            }
            lastOffsetInput = offset;
        }
    }

    /**
     * Задание параметров авто по преднастройкам
     *
     * Пересоздание
     * @param config
     */
    public void initFromConfig(BlastModel config) {
        if (config == null) {
            throw new IllegalArgumentException("config не должен быть null");
        }
        // Clears the old bodies and joints, and resets fixturesCreated, so a rebuild starts from
        // an empty world state for this car.
        destroyBodies(getWorld());
        // Every x coordinate below is multiplied by this sign, so a flipped car is built as a
        // mirror image.
        float sign = isFlipped() ? -1 : 1;
        // Загружаем конфигурацию
        loadConfig(config);
        // With bodyLength 2 and wheelRadius 0.2 this is 1.5. It sets the bottom box width, the
        // mass-container spacing and the fallback center bumper width.
        float mm50x = getBodyLength() - getWheelRadius() * 2.5f;
        // massFront and massRear always add up to springStiffness. For 900 with dampingRatio 0.4
        // they are 360 and 540.
        float massFront = springStiffness * dampingRatio;
        float massRear = springStiffness-massFront;
        /**
         * Точка подвеса
         */
        rearAnchor = new Vector2((-1) * sign * getBodyLength() / 2, getSuspensionTravel());
        frontAnchor = new Vector2(getBodyLength() * sign / 2, getSuspensionTravel());
        rearTopAnchor = new Vector2(-1 * getBodyLength() / 2 * sign, getWheelRadius() * 1.6f);
        frontTopAnchor = new Vector2(getBodyLength() / 2 * sign, getWheelRadius() * 1.6f);

        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(mm50x / 2, 0.015f);
        MiscUtils.checkPolygonArea(polygonShape);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = 0.01f;
        fixtureDef.friction = 1;
        fixtureDef.restitution = 0;
        fixtureDef.shape = polygonShape;
        // A negative groupIndex means fixtures sharing it never collide with each other in Box2D.
        // All chassis, sensor and point fixtures use -3, so the car does not collide with itself.
        fixtureDef.filter.categoryBits = config.mode;
        fixtureDef.filter.groupIndex = -3;
        // Создаем кузов
        BodyDef chassisBodyDef = new BodyDef();
        chassisBodyDef.type = BodyDef.BodyType.DynamicBody;
        // bullet enables Box2D's continuous collision for this fast body against other dynamic
        // bodies.
        chassisBodyDef.bullet = true;
        chassisBody = getWorld().createBody(chassisBodyDef);
        chassisBody.setUserData(new ChassisContactListener(this));
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.BOTTOM));
        // Each mass box is 0.06 × 0.06, with area 0.0036, so density mass/0.0036/2 gives each of
        // the two boxes half the mass. For massFront 360 the density is 50000 and each box weighs
        // 180.
        float massOfSingleWheel = massRear/0.0036f/2;
        float massOfKruptyne1 = massFront/0.0036f/2;
        fixtureDef.density = massOfKruptyne1;
        // Box height is axleSpacing plus the shift from loadConfig, which is zero unless
        // hasMassShift is set and isSlippery is not.
        float floatMass1Y = getAxleSpacing()+frontMassShift;
        float floatMass2Y = getAxleSpacing()+rearMassShift;
        float widthMasssensor = 0.03f;
        /**
         * Контейнеры массы
         */
        polygonShape.setAsBox(widthMasssensor, widthMasssensor, new Vector2((-sign * mm50x + sign * 0.1f) / 2, floatMass1Y), 0);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.MASS_CONTAINER));
        polygonShape.setAsBox(widthMasssensor, widthMasssensor, new Vector2((-sign * mm50x - sign * widthMasssensor * 2) / 2 - getWheelRadius() * sign * 2.5f, floatMass1Y+0.1f), 0);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.MASS_CONTAINER));


        fixtureDef.density = massOfSingleWheel;
        polygonShape.setAsBox(widthMasssensor, widthMasssensor, new Vector2((sign * mm50x - sign * 0.1f) / 2, floatMass2Y), 0);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.MASS_CONTAINER));
        polygonShape.setAsBox(widthMasssensor, widthMasssensor, new Vector2((sign * mm50x + sign * widthMasssensor * 2) / 2 + getWheelRadius() * sign * 2.5f, floatMass2Y+0.1f), 0);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.MASS_CONTAINER));
        // Добавим стойки подвески
        Vector3 normalizedFrontStrutTop = new Vector3();
        Vector3 normalizedFrontStrutBottom = new Vector3();
        Vector3 normalizedRearStrutTop = new Vector3();
        Vector3 normalizedRearStrutBottom = new Vector3();
        // Стойки передней подвески
        if (!frontStrutTop.isZero() && !frontStrutBottom.isZero()) {
            normalizedFrontStrutTop.set(frontStrutTop.x * sign, frontStrutTop.y, 1);
            normalizedFrontStrutBottom.set(frontStrutBottom.x * sign, frontStrutBottom.y, 1);
        } else {
            // The fallback top lies 1.5 wheel radii beyond the body end; for bodyLength 2 and
            // radius 0.2 that is x = 1.3, at height 0.1 − frontWheelDrop. The bottom stays zero.
            normalizedFrontStrutTop.set(getBodyLength() * sign / 2 + getWheelRadius()*sign * 1.5f, -frontWheelDrop + 0.1f, 0);
        }
        Vector2 normalizedAmortInner, normalizedAmortOuter, normalizedDamperOnly, normalizedDamperOnlyDummy;
        // Опоры днища
        if (!frontArmInner.isZero() && !frontArmOuter.isZero()) {
            normalizedAmortInner = new Vector2(frontArmInner.x * sign, frontArmInner.y);
            normalizedAmortOuter = new Vector2(frontArmOuter.x * sign, frontArmOuter.y);
        } else {
            normalizedDamperOnly = new Vector2(0, frontHitchHeight);
            normalizedDamperOnlyDummy = new Vector2();
            normalizedAmortInner = normalizedDamperOnly;
            normalizedAmortOuter = normalizedDamperOnlyDummy;
        }
        // Стойки задней подвески
        if (!rearStrutTop.isZero() && !rearStrutBottom.isZero()) {
            normalizedRearStrutTop.set(rearStrutTop.x * sign, rearStrutTop.y, 1);
            normalizedRearStrutBottom.set(rearStrutBottom.x * sign, rearStrutBottom.y, 1);
        } else {
            normalizedRearStrutTop.set(-1 * getBodyLength() * sign / 2 - getWheelRadius()*sign * 1.5f, -rearWheelDrop + 0.1f, 0);
        }

        fixtureDef.density = 0.001f;
        fixtureDef.friction = 0.9f;
        // создаем из стоек передние, задние фикстуры днища кузова
        if (!normalizedFrontStrutBottom.isZero()) {
            Vector2 v = (new Vector2(normalizedFrontStrutTop.x, normalizedFrontStrutTop.y))
                    .sub(normalizedFrontStrutBottom.x, normalizedFrontStrutBottom.y);
            Vector2 center = new Vector2(normalizedFrontStrutBottom.x, normalizedFrontStrutBottom.y);
            center.mulAdd(v, 0.5f).add(0, 0.02f);
            polygonShape.setAsBox(Math.abs(v.x) * 0.5f, 0.02f, center, v.angleRad());

        } else {
            // Without strut points the bumper is an upright 0.04 × 0.2 box at the fallback top
            // point.
            polygonShape.setAsBox(0.02f, 0.1f, new Vector2(normalizedFrontStrutTop.x, normalizedFrontStrutTop.y), 0);
        }
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.FRONT_BUMPER));
        if (!normalizedRearStrutBottom.isZero()) {
            Vector2 v = (new Vector2(normalizedRearStrutTop.x, normalizedRearStrutTop.y))
                    .sub(normalizedRearStrutBottom.x, normalizedRearStrutBottom.y);
            Vector2 center = new Vector2(normalizedRearStrutBottom.x, normalizedRearStrutBottom.y);
            center.mulAdd(v, 0.5f).add(0, 0.02f);
            polygonShape.setAsBox(Math.abs(v.x) * 0.5f, 0.02f, center, v.angleRad());
        } else {
            polygonShape.setAsBox(0.02f, 0.1f, new Vector2(normalizedRearStrutTop.x, normalizedRearStrutTop.y), 0);
        }
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.REAR_BUMPER));
        // Создаем из внутренних опор центральный фикстуры днища кузова
        fixtureDef.density = 0.0001f;
        fixtureDef.friction = 0.9f;
        // Both arm points are given: the box spans outer to inner, lifted 0.05. Otherwise the box
        // is mm50x wide, centred at (0, frontHitchHeight + 0.05).
        if (!frontArmInner.isZero() && !frontArmOuter.isZero()) {
            Vector2 p = new Vector2().set(normalizedAmortInner).sub(normalizedAmortOuter);
            Vector2 center = new Vector2().set(normalizedAmortOuter);
            center.mulAdd(p, 0.5f).add(0, 0.05f);
            polygonShape.setAsBox(Math.abs(p.x) * 0.5f, 0.05f, center, p.angleRad());
        } else {
            polygonShape.setAsBox(mm50x * 0.5f, 0.05f, new Vector2(normalizedAmortInner.x, normalizedAmortInner.y + 0.05f), 0);
        }
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.create(config.mode, 0, ChassisPart.CENTER_BUMPER));
        // Создаем для аэосенсоров
        fixtureDef.density = 0.1f;
        fixtureDef.friction = 0.5f;
        fixtureDef.restitution = 0;
        // Group -2 differs from the -3 used elsewhere, so the never-collide rule does not apply
        // between these two fixtures and the other chassis fixtures; category and mask bits decide
        // instead.
        fixtureDef.filter.groupIndex = -2;
        // These locals shadow the fields of the same name, which keep loadConfig's values for
        // createFixtures.
        Vector2 frontAeroSensorPosition;
        Vector2 rearAeroSensorPosition;
        // A non-zero peakPoint supplies the front height and leftPoint the rear height. Otherwise
        // the heights are 2r + 0.01 and 2r + 0.085, which is 0.41 and 0.485 for r = 0.2.
        if (!config.peakPoint.isZero()) {
            frontAeroSensorPosition = new Vector2(getBodyLength() * sign / 2, config.peakPoint.y);
            rearAeroSensorPosition = new Vector2(-1 * getBodyLength() * sign / 2, config.leftPoint.y);
        } else {
            frontAeroSensorPosition = new Vector2(getBodyLength() * sign / 2, getWheelRadius() * 2f + 0.01f);
            rearAeroSensorPosition = new Vector2(-1 * getBodyLength() * sign / 2, getWheelRadius() * 2f + 0.085f);
        }
        polygonShape.setAsBox(0.1f, 0.01f, frontAeroSensorPosition, 0);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(config.mode, 1));
        polygonShape.setAsBox(0.1f, 0.01f, rearAeroSensorPosition, 0);
        MiscUtils.checkPolygonArea(polygonShape);
        MiscUtils.checkPolygonArea(polygonShape);
        chassisBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(config.mode, 1));
        // Переопределяем группу
        fixtureDef.filter.groupIndex = -3;
        // Создаем сенсоры
        if (normalizedFrontStrutBottom.isZero()) {
            createSensors(normalizedFrontStrutTop, normalizedRearStrutTop, normalizedAmortInner, normalizedAmortOuter, mm50x * 0.5f);
        } else {
            createSensors(normalizedFrontStrutBottom, normalizedRearStrutTop, normalizedAmortInner, normalizedAmortOuter, mm50x * 0.5f);
        }
        // Wheels are built only when config.visible is false, at points 1.5 radii inside the ends
        // at y −0.2. The strut tops keep their values.
        if (!config.isVisible) {
            // For bodyLength 2 and radius 0.2 the front wheel goes to (0.7, -0.2) and the rear
            // wheel to (-0.7, -0.2), mirrored on a flipped car.
            createWheels(new Vector2(getBodyLength() * sign / 2 -getWheelRadius()*sign * 1.5f, -0.2f), new Vector2(-1 * getBodyLength() * sign / 2+getWheelRadius()*sign * 1.5f, -0.2f));
        }
        // Uses the rear strut x.
        tailPoint = new Vector2(normalizedRearStrutTop.x, 0.05f);
        // Установим отношение камеры к центру сцены
        cameraOffset.set(config.origin.x * sign, config.origin.y);
        // Enabled again only after all bodies exist; destroyBodies disabled the car at the start.
        setEnabled(true);
        // Освобождаем ресурсы
        polygonShape.dispose();

        /**
         * Центр масс
         */
        massData = chassisBody.getMassData();
        // Captured before any path fixtures are added; createFixtures recomputes massData and
        // massCenter after adding them.
        massCenter.set(massData.center);

        // Copies each path point so the in-place mirroring in createFixtures leaves
        // config.pathPoints unchanged.
        if(config.pathPoints.size != 0) {
            Array<Vector2> collisionPoints = new Array<Vector2>();
            for (Vector2 point : config.pathPoints) {
                collisionPoints.add(new Vector2(point));
            }
            setFixturePoints(collisionPoints);
        }
    }

    // Вспомогательный метод для чтения параметров из конфигурации
    public final void loadConfig(BlastModel config) {

        // Each raw value is scaled: weightLimit 2000 gives bodyLength 2.0, and timeStep 16 gives
        // wheelRadius 16 × 0.0254 × 0.5 = 0.2032.
        bodyLength = config.weightLimit.getValue() * 0.001f;
        wheelRadius = config.timeStep.getValue() * 0.0254f * 0.5f;
        springStiffness = config.peakOverpressure.getValue() * 0.9f;
        axleSpacing = config.shockWidth.getValue() * 0.001f;
        // shockAngle 40 gives 0.4, which initFromConfig uses to split springStiffness into
        // massFront and massRear.
        dampingRatio = config.shockAngle.getValue() * 0.01f;
        // The travel limits follow the wheel size: for radius 0.2 the allowed range is [-0.16,
        // 0.1] before negation.
        maxSuspensionTravel = wheelRadius * 0.5f;
        minSuspensionTravel = -wheelRadius * 0.8f;
        suspensionTravel = config.shockOffset.getValue() * 0.001f;


        frontWheelDrop = config.phaseTime.getValue() * 0.001f;
        frontHitchHeight = config.durationA.getValue() * 0.001f;
        rearWheelDrop = config.durationB.getValue() * 0.001f;
        // set copies the coordinates, so later changes to the config points do not reach these
        // fields.
        rearStrutTop.set(config.cornerPoint);
        rearStrutBottom.set(config.edgePoint);
        frontStrutTop.set(config.centerPoint);
        frontStrutBottom.set(config.endPoint);
        frontArmInner.set(config.bottomLeftPoint);
        frontArmOuter.set(config.bottomRightPoint);
        frontAeroSensorPosition.set(config.topRightPoint);
        rearAeroSensorPosition.set(config.topLeftPoint);

        // Убедимся, что значения корректны
        if (suspensionTravel <= minSuspensionTravel) {
            suspensionTravel = minSuspensionTravel;
        } else if (suspensionTravel >= maxSuspensionTravel) {
            suspensionTravel = maxSuspensionTravel;
        }
        // Negated after clamping, so the stored travel lies in [-0.5r, 0.8r].
        suspensionTravel *= -1;
        collisionCategory = config.mode;
        collisionGroup = config.sampleIndex;
        hasMassShift = config.isLocked;
        isSlippery = config.isSealed;


        // lerp is not clamped on its alpha. Peak 500 gives 0.15 and peak 2000 gives 0.6; after
        // multiplying by heightB the result is limited to [0, 0.3], so heightB 1 with peak 500
        // gives 0.15.
        float hypoteneuza = MathUtils.lerp(0f, 0.3f, config.findPeakImpulse()/1000f);
        frontMassShift = MathUtils.clamp(MathUtils.clamp(hypoteneuza * config.heightB.getValue(), 0, 0.3f), 0, 0.3f);
        /**
         * Коэффицент
         */
        float coeffMassLimitScale = MathUtils.lerp(0.5f, 0.9f, config.findPeakImpulse()/1500f);
        // Peak 750 gives lerp 0.7; multiplied by heightB and limited to [0.5, 0.9], so heightB 2
        // gives 0.9.
        massLimitScale =  MathUtils.clamp(MathUtils.clamp(coeffMassLimitScale * config.heightB.getValue(), 0.5f, 0.9f), 0.5f, 0.9f);
        rearMassShift = 0;
        // A slippery car always ends with scale 0.3 and no shifts. A car with neither flag gets
        // scale 0.5 and no front shift, so computed values survive only with hasMassShift set and
        // isSlippery clear.
        if(isSlippery){
            massLimitScale =0.3f;
            frontMassShift = 0;
            rearMassShift = 0;
        }
        if(!isSlippery && !hasMassShift){
            frontMassShift = 0;
            massLimitScale = 0.5f;
        }
    }

    /**
     * Переносим основную массу по оси X
     * @param offset
     */
    @Override
    public void shiftMass(float offset) {
        // Skips a repeated offset or a hidden car. Without a flip the new x is massCenter.x −
        // offset, clamped to half the anchors: for bodyLength 2 that is [-0.5, 0.5], so 0.1 − 0.3
        // gives -0.2.
        if(chassisBody != null && lastMassOffset != offset && isVisible()) {
            double x = isFlipped() ? MathUtils.clamp((massCenter.x+offset),
                    frontAnchor.x * 0.5f,
                    rearAnchor.x * 0.5f) :
                    MathUtils.clamp((massCenter.x-offset),
                            rearAnchor.x * 0.5f,
                            frontAnchor.x * 0.5f);
            massData.center.x = (float) x;
            chassisBody.setMassData(massData);
            massChanged = true;
            lastMassOffset = offset;
            // Notifies the parent only after an actual change. updateMassOffset writes the same
            // massData.center.x, so whichever of the two runs last decides the centre.
            getParent().onSyncTick();
        }
    }
    /**
     * Двигаем корпус, не изменяя при этом положение обоих колес
     *
     * @param worldPoint
     * @param forceVector
     */
    @Override
    public void applyForce(Vector2 worldPoint, Vector2 forceVector, boolean wake) {
        // Reorders the arguments into Box2D's (force, point, wake) form; both vectors are in world
        // coordinates.
        chassisBody.applyForce(forceVector, worldPoint, wake);
    }

    /**
     * Двигаем корпус силой, приложенной к центру масс
     *
     * @param forceVector
     */
    @Override
    public void applyForceToCenter(Vector2 forceVector, boolean wake) {
        chassisBody.applyForceToCenter(forceVector, wake);
    }

    /**
     * Получить мировые координаты локальной точки
     * @param point
     * @return
     */
    @Override
    public Vector2 getWorldPoint(Vector2 point) {
        return chassisBody.getWorldPoint(point);
    }

    /**
     * Координаты переднего, заднего колеса
     * @return
     */
    public Vector2 getFrontWheelPosition() {
        // Without wheel bodies this returns the shared static Vector2.Zero, which callers must not
        // modify.
        return frontWheel != null ? frontWheel.getPosition() : Vector2.Zero;
    }
    public float getFrontWheelRotation() {
        return frontWheel != null ? frontWheel.getTransform().getRotation() : 0f;
    }
    public Vector2 getRearWheelPosition() {
        return rearWheel != null ? rearWheel.getPosition() : Vector2.Zero;
    }
    public float getRearWheelRotation(){
        return rearWheel != null ? rearWheel.getTransform().getRotation() : 0f;
    }

    /**
     * Останавливаем транспортное средство (не модель)
     */
    @Override
    public void stop() {
        if(chassisBody == null){
            return;
        }
        // Only horizontal motion is zeroed; a falling car keeps its vertical speed. resetMassData
        // also drops any centre shift set earlier.
        chassisBody.setLinearVelocity(0, chassisBody.getLinearVelocity().y);
        chassisBody.resetMassData();
    }

    /**
     * Восстанавливаем позицию автомобиля после остановки
     */
    public void restorePosition(){
        if(chassisBody != null) {
            // Passes the saved chassis pose; applyTransforms puts the wheels back at their own
            // saved positions.
            this.applyTransforms(savedBodyPosition, savedAngle);
        }
    }


    /**
     * Установка скорости по оси X
     * @param v
     */
    public void setForwardVelocity(float v){
        if(chassisBody == null){
            return;
        }
        chassisBody.setLinearVelocity(v, chassisBody.getLinearVelocity().y);
    }

    @Override
    public void slowDown(){
        if(chassisBody == null){
            return;
        }
        // Each call keeps 80% of the horizontal speed: 10 m/s becomes 8, then 6.4.
        chassisBody.setLinearVelocity(chassisBody.getLinearVelocity().x * 0.8f, chassisBody.getLinearVelocity().y);
    }

    /**
     * Обновление состояния, позиции,
     * @param deltaTime
     */
    public void update(float deltaTime) {

        // Сбрасываем кэш
        positionCached = false;
        linearVelocityCached = false;
        orientationCached = false;
        angularVelocityCached = false;
        rotationCached = false;
        // The parent's progress is the mass-offset input, so the centre moves only when that value
        // changes between frames.
        if(chassisBody != null) {
            updateMassOffset(getParent().getProgress());
        }
    }

    /**
     * Отображение авто
     * @return
     */
    @Override
    public String toString(){
        String r = super.toString();
        // Keeps only the last two characters of GameObject's text, so that text must have at least
        // two characters.
        return r.substring(r.length() -2);
    }

    /**
     * Уничтожаем тела авто
     */
    public void destroyBodies(World world){
        // Box2D's destroyBody also destroys joints attached to the body, so the joints are
        // destroyed and nulled first to keep no field pointing at a dead joint.
        setEnabled(false);
        if(frontWheel != null) {
            world.destroyBody(frontWheel);
            frontWheel = null;
        }
        if(rearWheel != null) {
            world.destroyBody(rearWheel);
            rearWheel = null;
        }
        if(frontSensorJoint != null) {
            world.destroyJoint(frontSensorJoint);
            frontSensorJoint = null;
        }
        if(rearSensorJoint != null) {
            world.destroyJoint(rearSensorJoint);
            rearSensorJoint = null;
        }
        if(centerSensorJoint != null) {
            world.destroyJoint(centerSensorJoint);
            centerSensorJoint = null;
        }
        if(rearSensorBody != null) {
            world.destroyBody(rearSensorBody);
            rearSensorBody = null;
        }
        if(frontSensorBody != null) {
            world.destroyBody(frontSensorBody);
            frontSensorBody = null;
        }
        if(centerSensorBody != null) {
            world.destroyBody(centerSensorBody);
            centerSensorBody = null;
        }
        if(chassisBody != null) {
            world.destroyBody(chassisBody);
            chassisBody = null;
            // The fixtures died with the body, so the list is emptied and the flag cleared to let
            // the next createFixtures build a fresh set.
            pointFixtures.clear();
            fixturesCreated = false;
        }
    }

    /**
     * Сохраняем позицию авто
     */
    public void saveState() {
        if(chassisBody != null) {
            // Stores a copy, so the saved position does not follow the body as it moves.
            savedBodyPosition = new Vector2(chassisBody.getPosition());
            savedAngle = chassisBody.getAngle();
        }
        if(rearWheel != null) {
            savedFrontWheelPosition = new Vector2(frontWheel.getPosition());
        }
        if(frontWheel != null) {
            savedRearWheelPosition = new Vector2(rearWheel.getPosition());
        }
    }



    /***
     * Сенсоры днища и фильтр контактности с поверностью
     */

    @Override
    public int getFrontContacts() {
        // Negative counts from unmatched end-contacts are reported as zero.
        return Math.max(frontContacts, 0);
    }

    @Override
    public int getRearContacts() {
        return Math.max(rearContacts, 0);
    }

    @Override
    public int getCenterContacts() {
        return Math.max(centerContacts, 0);
    }

    @Override
    public int getGroundContacts() {
        return groundContacts;
    }

    public float getCachedAngularVelocity() {
        // Same once-per-frame cache as the other getters; it also needs a non-null chassisBody.
        if(!angularVelocityCached) {
            angularVelocityCached = true;
            cachedAngularVelocity = chassisBody.getAngularVelocity();
        }
        return cachedAngularVelocity;
    }

    /**
     * Интерпретация управления камеры
     * @return
     */
    @Override
    public Vector2 getCameraOffset(){
        // config.origin with x mirrored for a flipped car, as set in initFromConfig.
        return cameraOffset;
    }

    /**
     * The SMOKE point of the car's physics points (config.origin, mirrored with the car), which
     * initFromConfig keeps in cameraOffset.
     */
    @Override
    public Vector2 getCustomSmokePoint(){
        return cameraOffset;
    }

    @Override
    public Vector2 getTailPoint(){
        // Null until initFromConfig has run.
        return tailPoint;
    }

    /**
     * Точка от оси абсцисс до крепления к раме напротив центра масс (аналог - передняя стойка подвески)
     * @return
     */
    @Override
    public Vector2 getFrontTopAnchor(){
        return frontTopAnchor;
    }

    /**
     * Точка от оси абсцисс до передней стойки подвески (аналог - днище переднего кузова)
     * @return
     */
    @Override
    public Vector2 getFrontAnchor(){
        return frontAnchor;
    }

    /**
     * Точка от оси абсцисс до рамы напротив центра масс (аналог - задняя стойка подвески)
     * @return
     */
    @Override
    public Vector2 getRearAnchor(){
        return rearAnchor;
    }

    /**
     * Creates the front, rear and center sensor bodies with AeroSensorListener user data and welds
     * each to the chassis. It changes the y of the passed Vector3 objects in place when
     * outerSupport is zero. The bodies start at BodyDef's default position, and the weld anchors
     * set where they sit relative to the chassis.
     */
    public final void createSensors(Vector3 frontStrutTop, Vector3 rearStrutTop, Vector2 innerSupport, Vector2 outerSupport, float singleAmor) {
        // When no outer support exists, the front and rear weld points are lowered by 0.1.
        float supportOffset = -0.1f;

        // Внешние опоры отсутствуют, рассчитываем внутренние опоры
        if (outerSupport.isZero()) {
            frontStrutTop.y += supportOffset;
            rearStrutTop.y += supportOffset;
        }

        // Определение параметров тела
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.bullet = false;
        bodyDef.fixedRotation = false;

        // Форма сенсора
        CircleShape shape = new CircleShape();
        shape.setRadius(0.15f);

        // Определение фикстуры
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        // Sensor fixtures get no collision response but still raise begin and end contacts, which
        // drive the ground counters.
        fixtureDef.isSensor = true;
        fixtureDef.density = 0.0001f;
        // Установка группы коллизий для фикстуры
        fixtureDef.filter.groupIndex = -3;

        // Создаем сенсоры для передней и задней стоек подвески
        if (frontStrutTop.z == 0) {
            shape.setRadius(0.1f);
        } else {
            shape.setRadius(0.15f);
        }
        frontSensorBody = getWorld().createBody(bodyDef);
        frontSensorBody.setUserData(new AeroSensorListener(this, FRONT));
        // Box2D copies the shape when the fixture is created, so changing the radius afterwards
        // does not affect fixtures already built.
        frontSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));

        if (rearStrutTop.z == 0) {
            shape.setRadius(0.1f);
        } else {
            shape.setRadius(0.15f);
        }
        rearSensorBody = getWorld().createBody(bodyDef);
        rearSensorBody.setUserData(new AeroSensorListener(this, REAR));
        rearSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));


        // Создаем сенсоры для стоек подвески по центру
        centerSensorBody = getWorld().createBody(bodyDef);
        centerSensorBody.setUserData(new AeroSensorListener(this, CENTER));

        // With both arm points, two 0.17 circles sit at the inner and outer supports and the body
        // is welded at the chassis origin, so these body-local offsets line up with chassis-local
        // ones.
        if (!outerSupport.isZero()) {
            shape.setRadius(0.17f);
            shape.setPosition(new Vector2(innerSupport));
            centerSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));
            shape.setPosition(new Vector2(outerSupport));
            centerSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));
        } else {
            shape.setRadius(0.1f);
            // In the fallback, two 0.1 circles sit offsetPlus to either side of the inner support.
            // For mm50x 1.5, singleAmor is 0.75 and offsetPlus 0.53, and the body is welded at the
            // inner support.
            float offsetPlus = singleAmor - 0.22f;

            shape.setPosition(new Vector2(innerSupport.x - offsetPlus, 0));
            centerSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));

            shape.setPosition(new Vector2(innerSupport.x + offsetPlus, 0));
            centerSensorBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(collisionCategory));
        }




        // Создаем сварное соединение для сенсоров, передающее движение корпуса
        WeldJointDef jointDef = new WeldJointDef();
        jointDef.bodyA = chassisBody;
        jointDef.bodyB = frontSensorBody;
        // The welded pair never collides with each other.
        jointDef.collideConnected = false;
        // Only localAnchorA changes between the three joints; localAnchorB stays at each sensor
        // body's origin.
        jointDef.localAnchorA.set(frontStrutTop.x, frontStrutTop.y);
        frontSensorJoint = getWorld().createJoint(jointDef);

        // One definition is reused, with bodyB and the chassis anchor replaced before each
        // createJoint.
        jointDef.bodyB = rearSensorBody;
        jointDef.localAnchorA.set(rearStrutTop.x, rearStrutTop.y);
        rearSensorJoint = getWorld().createJoint(jointDef);

        jointDef.bodyB = centerSensorBody;
        if (outerSupport.isZero()) {
            jointDef.localAnchorA.set(innerSupport);
        } else {
            jointDef.localAnchorA.set(0, 0);
        }
        centerSensorJoint = getWorld().createJoint(jointDef);
        // Освобождаем форму после использования
        shape.dispose();
    }

    /**
     * Создание колес
     * @param frontWheelPosition
     * @param rearWheelPosition
     */
    public final void createWheels(Vector2 frontWheelPosition, Vector2 rearWheelPosition) {


        // Both wheels share one BodyDef and are placed by setTransform after creation. Each is a
        // 0.3 × 0.3 box of density 300.1, giving a mass of about 27. No joint ties them to the
        // chassis here.
        BodyDef frontWheelDef = new BodyDef();
        frontWheelDef.type = BodyDef.BodyType.DynamicBody;
        frontWheelDef.bullet = true;
        PolygonShape poly = new PolygonShape();
        poly.setAsBox(0.15f, 0.15f);
        MiscUtils.checkPolygonArea(poly);
        // Определение фикстуры
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = poly;
        fixtureDef.density = 300.1f;
        fixtureDef.restitution = 0f; // Отскок
        frontWheel = getWorld().createBody(frontWheelDef);
        // Group 2 goes only into the FilterData user data; the Box2D filter's groupIndex keeps its
        // default of 0.
        frontWheel.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(collisionCategory, 2));
        frontWheel.setTransform(frontWheelPosition, 0);
        // The rear wheel reuses the same 0.15 half-extent box and density as the front wheel.
        poly.setAsBox(0.15f, 0.15f);
        MiscUtils.checkPolygonArea(poly);
        fixtureDef.shape = poly;
        rearWheel = getWorld().createBody(frontWheelDef);
        rearWheel.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(collisionCategory, 2));
        rearWheel.setTransform(rearWheelPosition, 0);
        // Освобождаем форму после использования
        poly.dispose();
    }

    /**
     * Устанавливаем положение и угол кузова и колес
     * @param position
     * @param angle
     */
    public void applyTransforms(Vector2 position, float angle){
        // Only the chassis uses the given position. Both wheels go to their saved positions with
        // the given angle, so saveState must have run for the wheels to land where expected.
        if (chassisBody != null){
            chassisBody.setTransform(position, angle);
        }
        if(frontWheel != null) {
            frontWheel.setTransform(savedFrontWheelPosition, angle);
        }
        if(rearWheel != null) {
            rearWheel.setTransform(savedRearWheelPosition, angle);
        }
    }

    // Нужны ли фикстуры в конце базы кузова
    public boolean sideFixturesEnabled = false;
    /**
     * Read by createFixtures on its next run; existing fixtures are not rebuilt.
     */
    public void setSideFixturesEnabled(boolean sideFixturesEnabled) {
        this.sideFixturesEnabled = sideFixturesEnabled;
    }

    /**
     * Moves the chassis and each wheel by vec, keeping each body's own angle. Every position is
     * copied before adding so the body's vector is not modified, and each body is woken so the
     * move takes effect in the next step.
     */
    public void translate(Vector2 vec) {
        if (chassisBody != null){
            Vector2 p = new Vector2(chassisBody.getPosition());
            p.add(vec);
            chassisBody.setTransform(p, chassisBody.getAngle());
            chassisBody.setAwake(true);
        }
        if (frontWheel != null){
            Vector2 p = new Vector2(frontWheel.getPosition());
            p.add(vec);
            frontWheel.setTransform(p, frontWheel.getAngle());
            frontWheel.setAwake(true);
        }
        if (rearWheel != null){
            Vector2 p = new Vector2(rearWheel.getPosition());
            p.add(vec);
            rearWheel.setTransform(p, rearWheel.getAngle());
            rearWheel.setAwake(true);
        }
    }
}
