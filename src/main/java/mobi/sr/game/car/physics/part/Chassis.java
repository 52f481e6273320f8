/*
 * Builds and drives the Box2D chassis of a car. updatePhysics first removes any previous bodies,
 * then derives sizes and the mass split from a CarConfig through calculate. It then creates one
 * dynamic body carrying the bottom plate, four mass boxes, bumpers and spoilers, plus two welded
 * aero sensor bodies and, when the config lacks the intercooled flag, two loose support blocks.
 * The nested contact objects sit in body user data, so the collision code can spark on fast ground
 * contact and count aero sensor ground touches. Each update clears the per-step caches and calls
 * updateMass, which slides the mass centre rearward under strong acceleration and restores it
 * otherwise. Several mutators return early while body is null, but the cached getters, force
 * methods and getWorldPoint read body directly and need updatePhysics to have run.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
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

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class Chassis extends ACarPart implements IChassis {

   /**
    * Role of each chassis fixture, passed to the fixture filters; updatePhysics uses only BOTTOM,
    * the three bumpers and MASS_CONTAINER.
    */
   public static enum ChassisPartName {

      BOTTOM, FRONT_BUMPER, CENTER_BUMPER, REAR_BUMPER, MASS_CONTAINER, FRONT_AERO_SENSOR, REAR_AERO_SENSOR

   }

   /**
    * Pairs a part name with an optional payload of type T; setUserData returns this so creation
    * and assignment can be chained.
    */
   public static class ChassisPart<T> {

      ChassisPartName name;
      T userData;

      public ChassisPart(ChassisPartName name) {
         this.name = name;
      }

      public ChassisPart(ChassisPartName name, T userData) {
         this.name = name;
         this.userData = userData;
      }

      public T getUserData() {
         return userData;
      }

      public ChassisPart<T> setUserData(T userData) {
         this.userData = userData;
         return this;
      }
   }

   /**
    * Stored as the chassis body's user data; it opts out of begin and end callbacks and only
    * handles pre-solve, where sparks are produced.
    */
   public static class ChassisContact implements IObject {

      /**
       * Compared with getChassisSpeed, the absolute horizontal velocity multiplied by 3.6.
       */
      private static final int SPARK_SPEED = 15;

      private Chassis parent;


      public ChassisContact(Chassis parent) {
         this.parent = parent;
      }

      @Override
      public boolean isStartContact() {
         return false;
      }

      @Override
      public boolean isEndContact() {
         return false;
      }

      @Override
      public boolean isPreSlove() {
         return true;
      }

      @Override
      public void startContact(Contact contact, Fixture contactFixture) {
      }

      @Override
      public void endContact(Contact contact, Fixture contactFixture) {
      }

      @Override
      public ObjectType getType() {
         return ObjectType.CHASSIS;
      }

      @Override
      public void preSolve(Contact contact, Fixture contactFixture, Manifold oldManifold) {

         // The other body's user data is cast to IObject. A spark needs a GROUND object there, a
         // chassis speed of at least 15 and at least one point in the old manifold: speed 20
         // against GROUND with one point sparks, speed 14 never does.
         Object fixtureData = contactFixture.getBody().getUserData();

         // Эффект контакта шасси с землей
         boolean sparkCondition =
                 (parent.getChassisSpeed() >= SPARK_SPEED && fixtureData != null &&
                 ((IObject)fixtureData).getType() == ObjectType.GROUND);

         if (sparkCondition && oldManifold.getPointCount() > 0) {

            // Only the first manifold point is used, and its local point is copied so the effect
            // keeps its own vector.
            Manifold.ManifoldPoint point = oldManifold.getPoints()[0];
            parent.getParent().getEffects().createSpark(parent, point.localPoint.cpy());
         }
      }

   }



   /**
    * Handles contacts for one aero sensor body; side 1 marks the front sensor and side 0 the rear,
    * as createAeroSensor sets them. The counters stay correct only if every begin callback is
    * matched by an end callback.
    */
   public static class AeroSensorContact implements IObject {

      private Chassis parent;
      private int side = -1;


      public AeroSensorContact(Chassis parent, int side) {
         this.parent = parent;
         this.side = side;
      }

      @Override
      public boolean isStartContact() {
         return true;
      }

      @Override
      public boolean isEndContact() {
         return true;
      }

      @Override
      public boolean isPreSlove() {
         return false;
      }

      @Override
      public void startContact(Contact contact, Fixture contactFixture) {

         Object fixtureData = contactFixture.getBody().getUserData();

         if (fixtureData != null) {

            IObject object = (IObject)fixtureData;

            if (object.getType() == ObjectType.GROUND || object.getType() == ObjectType.GROUND_SURFACE) {

               // Each ground or ground-surface contact raises the shared total, and side picks
               // which per-axle counter also moves; any other side value changes only the total.
               ++parent.aeroContacts;

               if (side == 0) {
                  ++parent.rearAeroContacts;
               } else if (side == 1) {
                  ++parent.frontAeroContacts;
               }
            }
         }
      }

      @Override
      public void endContact(Contact contact, Fixture contactFixture) {

         Object fixtureData = contactFixture.getBody().getUserData();

         if (fixtureData != null) {

            IObject object = (IObject)fixtureData;

            if (object.getType() == ObjectType.GROUND || object.getType() == ObjectType.GROUND_SURFACE) {

               // Mirrors startContact, so a begin followed by an end returns all three counters to
               // their previous values.
               --parent.aeroContacts;

               if (side == 0) {
                  --parent.rearAeroContacts;
               } else if (side == 1) {
                  --parent.frontAeroContacts;
               }
            }

         }
      }

      @Override
      public ObjectType getType() {
         return ObjectType.AERO_SENSOR;
      }

      @Override
      public void preSolve(Contact contact, Fixture contactFixture, Manifold oldManifold) {
      }

   }

   /**
    * Snapshot written by savePosition and read back by restorePosition and setPosition.
    */
   private Vector2 saveBodyPosition = new Vector2();
   private Vector2 saveFrontSupportPosition = new Vector2();
   private Vector2 saveRearSupportPosition = new Vector2();
   private float saveBodyAngle = 0f;

   /**
    * Body-local wheel contact points set by updatePhysics; they stay null until the first build,
    * and the mass clamps in updateMass and setMass read them.
    */
   private Vector2 frontWheelPoint = null;
   private Vector2 rearWheelPoint = null;

   private Vector2 frontPointSuspension = null;
   private Vector2 rearPointSuspension = null;

   private Vector2 villyBarPoint = null;

   private float chassisWidth = 0f; // колея
   private float arcRadius = 0f; // радиус дуги колеса
   private float mass = 0f; // масса шасси
   private float massClirence = 0f; // зона расположения массы Y
   private float massBalance = 0f; // зона расположения массы X
   private float clirence = 0f; // клиренс
   private float minClirence = 0f; // мин. клиренс
   private float maxClirence = 0f; // макс. клиренс
   private float frontClirence = 0f;
   private float centerClirence = 0f;
   private float rearClirence = 0f;

   private Body body = null;

   /**
    * Mass centre taken from the fixtures after the last build or border update. Mass shifts are
    * computed and clamped relative to it, never accumulated.
    */
   private Vector2 massCenter = new Vector2();
   /**
    * Set whenever the body's mass data has been overridden, so resetMass knows there is something
    * to undo.
    */
   private boolean massChanged = false;
   private MassData massData = null;

   /**
    * Lets updateBorder add fixtures only once per build unless a rebuild is requested;
    * borderFixtures holds the circle fixtures a rebuild removes.
    */
   private boolean borderInited = false;
   private Array<Fixture> borderFixtures = new Array<Fixture>();


   /**
    * Sensor bodies welded below the bumpers; destroy removes these joints before the bodies.
    */
   private Body aeroFront = null;
   private Body aeroRear = null;
   private Joint aeroFrontJoint = null;    //переднее и заднее соединения аэросенсоров
   private Joint aeroRearJoint = null;

   /**
    * Created only when the config lacks the intercooled flag, otherwise null.
    */
   private Body frontSupport = null;
   private Body rearSupport = null;

   /**
    * Ground-touch count from AeroSensorContact across both sensors; the two fields below split it
    * by side.
    */
   private int aeroContacts = 0;

   private int rearAeroContacts = 0;
   private int frontAeroContacts = 0;

   /**
    * Copied from the config in calculate and used for the filters of fixtures created outside
    * updatePhysics.
    */
   private short zIndex = 0;
   private int groupIndex = 0;
   private boolean isVillyBar = false;
   private boolean isStrut = false;

   private float massClirenceDelta = 0f; // величина опускания центра масс при ускорении
   private float massClirenceDeltaFront = 0f; // величина опускания центра масс при ускорении (передним мостам)
   private float centerMassDelta = 0f; // задняя граница центра масс

   // temp data
   private float _massDeltaX = 0f;
   /**
    * Acceleration handled by the previous updateMass call; an identical value skips the work.
    */
   private double _lastAcceleration = 0.0;


   // кэшировать запросы на позицию тела
   private Vector2 _bodyPosition = new Vector2();
   // кэшировать запросы на линейную скорость
   private Vector2 _bodyLinearVelocity = new Vector2();
   // кэшировать запросы на ориентацию
   private Vector2 _bodyOrientation = new Vector2();
   // кэшировать запросы на угл. скорость
   private float _bodyAngularVelocity = 0f;
   // кэшировать запросы на вращение
   private float _bodyRotation = 0f;

   // Флаги разрешения запросов к телу
   private boolean _bodyPositionReq = false;
   private boolean _bodyLinearVelocityReq = false;
   private boolean _bodyOrientationReq = false;
   private boolean _bodyAngularVelocityReq = false;
   private boolean _bodyRotationReq = false;

   /**
    * When true, updateBorder also builds two thin side walls from the extreme border points.
    */
   private boolean useRooBorders = false;

   public Chassis(World world, ICar parent, MBassador<WorldEvent> eventBus) {
      super(world, parent, eventBus);
   }

   /**
    * Rebuilds every physics object from scratch; when the car is flipped, mul mirrors all x
    * positions.
    */
   @Override
   public void updatePhysics(CarConfig config) {

      // Проверка аргументов
      if (config == null) {
         throw new IllegalArgumentException("config не должен быть null");
      }

      // Without this, a second call would leave the old body, sensors and joints in the world.
      destroy(getWorld());

      float mul = isFlipped() ? -1.0f : 1.0f;

      // Must run before the getters below, which read fields it fills.
      calculate(config);

      // Example: chassisWidth 2.5 and arcRadius 0.2 give a bottom width of 2.5 - 0.5 = 2.0.
      // massBalance is the rear share, so mass 900 with balance 0.55 puts 495 at the rear and 405
      // at the front.
      float bodyWidth = getChassisWidth() - (getArcRadius() * 2.5f);
      float massPart2 = getMass() * getMassBalance();
      float massPart1 = getMass() - massPart2;

      // текущие точки контакта колес
      rearWheelPoint = new Vector2(getChassisWidth() * (-mul) / 2.0f, getClirence());
      // Wheel points lie half the wheelbase either side at the negated clearance from calculate;
      // with mul -1, front and rear swap sides.
      frontWheelPoint = new Vector2(getChassisWidth() * mul / 2.0f, getClirence());

      // Suspension points sit 1.6 arc radii up, e.g. 0.32 for arcRadius 0.2.
      rearPointSuspension = new Vector2(getChassisWidth() / 2.0f * (-mul), getArcRadius() * 1.6f);
      frontPointSuspension = new Vector2(getChassisWidth() / 2.0f * mul, getArcRadius() * 1.6f);

      PolygonShape boxShape = new PolygonShape();
      boxShape.setAsBox(bodyWidth / 2.0f, 0.015f);

      FixtureDef fdef = new FixtureDef();
      fdef.density = 0.01f;
      fdef.friction = 1.0f;
      fdef.restitution = 0.0f;
      fdef.shape = boxShape;
      // Box2D never lets fixtures that share a negative group index collide, so all chassis parts
      // in group -3 ignore one another.
      fdef.filter.categoryBits = config.zIndex;
      fdef.filter.groupIndex = -3;

      BodyDef def = new BodyDef();
      def.type = BodyDef.BodyType.DynamicBody;
      // Enables continuous collision checks for this body.
      def.bullet = true;

      body = getWorld().createBody(def);
      // The collision code finds the pre-solve handler through this user data.
      body.setUserData(new ChassisContact(this));

      body.createFixture(fdef)
              .setUserData(ObjectContactFilter.FixtureFilter
                      .carObjectFilter(config.zIndex, 0, ChassisPartName.BOTTOM));

      // Крепление массы с задней стороны
      fdef.density = (massPart2 / 0.0036f) / 2.0f;
      // Rear boxes are raised by massClirenceDelta and front ones by massClirenceDeltaFront, which
      // calculate always leaves at zero.
      float _massClirence = getMassClirence() + massClirenceDelta;
      float _massClirenceFront = getMassClirence() + massClirenceDeltaFront;
      float p = 0.03f;
      // With mul 1 and bodyWidth 2.0, the rear mount sits at x = (-2.0 + 0.1) / 2 = -0.95.
      boxShape.setAsBox(p, p, new Vector2(((-mul) * bodyWidth + (mul * 0.1f)) / 2.0f, _massClirence), 0);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.MASS_CONTAINER));

      // Дуга
      boxShape.setAsBox(p, p, new Vector2(((-mul) * bodyWidth -
              (mul * p * 2f)) / 2.0f - (getArcRadius() * mul * 2.5f), _massClirence + 0.1f), 0);
      // The rear arc box sits outboard of the mount and 0.1 higher; with the same numbers its x is
      // (-2.0 - 0.06) / 2 - 0.5 = -1.53.
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.MASS_CONTAINER));

      // Крепление массы с передней стороны
      fdef.density = (massPart1 / 0.0036f) / 2.0f;
      // Mirrors the rear mount, using the front share and front height.
      boxShape.setAsBox(p, p, new Vector2((mul * bodyWidth - (mul * 0.1f)) / 2.0f, _massClirenceFront), 0);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.MASS_CONTAINER));

      // Дуга
      boxShape.setAsBox(p, p, new Vector2((mul * bodyWidth +
              (mul * p * 2f)) / 2.0f + (getArcRadius() * mul * 2.5f), _massClirenceFront + 0.1f), 0);
      // Mirrors the rear arc box on the front side.
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.MASS_CONTAINER));

      // бампера
      Vector2 frontBumper = new Vector2(getChassisWidth() * mul / 2.0f + getArcRadius() * mul * 1.5f, -frontClirence + 0.1f);
      // End bumpers stand 1.5 arc radii outside the wheel points, at the negated per-end clearance
      // plus 0.1; the centre plate uses centerClirence without negation.
      Vector2 centerBumper = new Vector2(0f, centerClirence);
      Vector2 rearBumper = new Vector2(getChassisWidth() * (-mul) / 2.0f - getArcRadius() * mul * 1.5f, -rearClirence + 0.1f);

      // Bumpers and the centre plate get tiny densities, so they add almost no mass next to the
      // mass boxes.
      fdef.density = 0.001f;
      fdef.friction = 0.9f;

      boxShape.setAsBox(0.02f, 0.1f, frontBumper, 0f);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.FRONT_BUMPER));

      boxShape.setAsBox(0.02f, 0.1f, rearBumper, 0f);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.REAR_BUMPER));

      fdef.density = 0.0001f;
      fdef.friction = 0.9f;

      boxShape.setAsBox(bodyWidth * 0.5f, 0.05f, centerBumper, 0f);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 0, ChassisPartName.CENTER_BUMPER));

      // спойлера
      fdef.density = 0.1f;
      fdef.friction = 0.5f;
      fdef.restitution = 0.0f;
      // Group -2 takes the spoilers out of the never-collide rule that group -3 applies to the
      // other chassis fixtures.
      fdef.filter.groupIndex = -2;

      Vector2 frontSpoiler = new Vector2(getChassisWidth() * mul / 2.0f, getArcRadius() * 2.0f + 0.01f);
      // Both spoilers sit above the wheel points, the rear one 0.075 higher than the front.
      Vector2 rearSpoiler = new Vector2(getChassisWidth() * (-mul) / 2.0f, getArcRadius() * 2.0f + 0.085f);

      boxShape.setAsBox(0.1f, 0.01f, frontSpoiler, 0f);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 1));

      boxShape.setAsBox(0.1f, 0.01f, rearSpoiler, 0f);
      body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter
              .carObjectFilter(config.zIndex, 1));

      // Restored before createAeroSensor, which lowers the y of frontBumper and rearBumper by 0.1
      // in place; afterwards only rearBumper.x is read, for the villyBar point.
      fdef.filter.groupIndex = -3;

      // сенсоры для аэродинамики
      createAeroSensor(frontBumper, rearBumper, getArcRadius() * mul * 1.5f);

      // опоры под шасси
      if (!config.intercooled) {
         // Установка опор для машины, не готовой к гонке
         Vector2 frontSupportPoint = new Vector2(getChassisWidth() * mul / 2.0f - getArcRadius() * mul * 1.5f, -0.2f);
         // Supports sit 1.5 arc radii inside each wheel point and 0.2 below the body origin.
         Vector2 rearSupportPoint = new Vector2((-mul) * getChassisWidth() / 2.0f + mul * getArcRadius() * 1.5f, -0.2f);

         createSupports(frontSupportPoint, rearSupportPoint);
      }

      // точка крепления villyBar
      villyBarPoint = new Vector2(rearBumper.x, 0.05f);

      // updateMass and setMass do nothing until this flag is set.
      setReady(true);

      boxShape.dispose();

      // The centre read here from the freshly built fixtures becomes the baseline for later mass
      // shifts.
      massData = body.getMassData();
      massCenter.set(massData.center.cpy());

      // Lets the next updateBorder call add border fixtures to this new body.
      borderInited = false;
   }

   /**
    * Создание сенсоров для учета аэродинамики
    * @param frontBumper - координата переднего бампера
    * @param rearBumper - координата заднего бампера
    * @param offset - смещение второго сенсора
    */
   private void createAeroSensor(Vector2 frontBumper, Vector2 rearBumper, float offset) {

      // Each sensor body carries a radius 0.15 circle at its origin plus a radius 0.16 circle
      // offset sideways. Both are sensors, so they report contacts without collision response.
      final float sensorRadius = 0.15f;

      // Mutates the caller's vectors, moving each weld anchor from bumper height down by 0.1.
      frontBumper.y -= 0.1f;
      rearBumper.y -= 0.1f;

      BodyDef sensorBodyDef = new BodyDef();
      sensorBodyDef.type = BodyDef.BodyType.DynamicBody;
      sensorBodyDef.bullet = false;
      sensorBodyDef.fixedRotation = false;

      CircleShape cshape = new CircleShape();
      cshape.setRadius(sensorRadius);

      FixtureDef sensorFixDef = new FixtureDef();
      sensorFixDef.shape = cshape;
      sensorFixDef.isSensor = true;
      sensorFixDef.density = 0.0001f;
      sensorFixDef.filter.groupIndex = -3;

      aeroFront = getWorld().createBody(sensorBodyDef);
      // Side 1 routes this body's contacts to the front counter.
      aeroFront.setUserData(new AeroSensorContact(this, 1));

      aeroFront.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex));

      cshape.setRadius(0.16f);        // чуть больше основного сенсора
      // For arcRadius 0.2 and mul 1 the offset is 0.3, so the extra front circle sits at x -0.9.
      // Its y negates the lowered anchor height, which equals frontClirence.
      cshape.setPosition(new Vector2(-(offset + 2f * offset), -frontBumper.y));
      aeroFront.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex));

      // Reset so the rear body's main circle is again centred on its origin.
      cshape.setRadius(sensorRadius);
      cshape.setPosition(new Vector2(0, 0));

      aeroRear = getWorld().createBody(sensorBodyDef);
      aeroRear.setUserData(new AeroSensorContact(this, 0));

      aeroRear.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex));

      cshape.setRadius(0.16f);        // чуть больше основного сенсора
      // The extra rear circle sits two offsets forward, +0.6 in the same example, at a height of
      // rearClirence.
      cshape.setPosition(new Vector2(2f * offset, -rearBumper.y));
      aeroRear.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex));

      // создание соединений
      WeldJointDef wdef = new WeldJointDef();
      wdef.bodyA = body;
      wdef.bodyB = aeroFront;
      wdef.collideConnected = false;
      wdef.localAnchorA.set(frontBumper);
      aeroFrontJoint = getWorld().createJoint(wdef);

      // The same definition is reused for the rear weld by swapping bodyB and the anchor.
      wdef.bodyB = aeroRear;
      wdef.localAnchorA.set(rearBumper);
      aeroRearJoint = getWorld().createJoint(wdef);

      cshape.dispose();
   }

   private void createSupports(Vector2 frontBumper, Vector2 rearBumper) {

      // Each support is a 0.3 by 0.3 box of density 300.1, about 27 mass units. It has no body
      // user data and no joint to the chassis, and setTransform places it at the given world
      // point.
      BodyDef sensorBodyDef = new BodyDef();
      sensorBodyDef.type = BodyDef.BodyType.DynamicBody;
      sensorBodyDef.bullet = true;

      PolygonShape pshape = new PolygonShape();
      pshape.setAsBox(0.15f, 0.15f);

      FixtureDef sensorFixDef = new FixtureDef();
      sensorFixDef.shape = pshape;
      sensorFixDef.density = 300.1f;
      sensorFixDef.restitution = 0.0f;

      frontSupport = getWorld().createBody(sensorBodyDef);
      frontSupport.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex, 2));
      frontSupport.setTransform(frontBumper, 0f);

      pshape.setAsBox(0.15f, 0.15f);

      sensorFixDef.shape = pshape;

      rearSupport = getWorld().createBody(sensorBodyDef);
      rearSupport.createFixture(sensorFixDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex, 2));
      rearSupport.setTransform(rearBumper, 0f);

      pshape.dispose();
   }

   private void calculate(CarConfig config) {

      // Most config values are multiplied by 0.001, so a wheelbase of 2500 gives chassisWidth 2.5.
      // arcRadius is the airDrag value times 0.0254, halved, so 16 gives 0.2032.
      chassisWidth = config.wheelbase.getValue() * 0.001f;
      arcRadius = (config.airDrag.getValue() * 0.0254f) * 0.5f;
      // Chassis mass is 90 percent of the config mass; massBalance turns a percentage into a
      // fraction, e.g. 55 gives 0.55.
      mass = config.mass.getValue() * 0.9f;
      massClirence = config.wheelOffset.getValue() * 0.001f;
      massBalance = config.dragArea.getValue() * 0.01f;

      // Clearance is limited to the range from -0.8 to 0.5 arc radii.
      maxClirence = arcRadius * 0.5f;
      minClirence = -arcRadius * 0.8f;
      clirence = config.torqueStart.getValue() * 0.001f;

      frontClirence = config.torqueBias.getValue() * 0.001f;
      centerClirence = config.ignitionDelay.getValue() * 0.001f;
      rearClirence = config.shiftDelay.getValue() * 0.001f;

      // константы на предмет адекватности
      if (clirence <= minClirence) {
         clirence = minClirence;
      } else if (clirence >= maxClirence) {
         clirence = maxClirence;
      }

      // With arcRadius 0.2 the limits are -0.16 and 0.1. A torqueStart of 150 gives 0.15, clamped
      // to 0.1 and negated to -0.1, which becomes the y of both wheel points.
      clirence *= -1f;

      // These copies are used later by createAeroSensor, createSupports and updateBorder.
      zIndex = config.zIndex;
      groupIndex = config.groupIndex;
      isVillyBar = config.VILLY_BAR;
      isStrut = config.IS_STRUT;

      // расчитываем показатель опускания центра при ускорении
      massClirenceDelta = MathUtils.lerp(0f, 0.3f, (config.peakPower() / 1000f)) * (config.fuelCapacity.getValue());
      // The lerp runs from 0 to 0.3 as peakPower goes from 0 to 1000 and is then scaled by
      // fuelCapacity. peakPower 500 with fuelCapacity 1 gives 0.15, and the clamp keeps the result
      // within 0 to 0.3.
      massClirenceDelta = MathUtils.clamp(massClirenceDelta, 0f, 0.3f);

      // считаем точку центра масс
      centerMassDelta = MathUtils.lerp(0.5f, 0.9f, (config.peakPower() / 1500f)) * (config.fuelCapacity.getValue());
      // Rearward limit factor: peakPower 750 with fuelCapacity 1 gives 0.5 + 0.4 * 0.5 = 0.7,
      // clamped to 0.5..0.9. updateMass multiplies rearWheelPoint.x by it.
      centerMassDelta = MathUtils.clamp(centerMassDelta, 0.5f, 0.9f);

      massClirenceDeltaFront = 0;

      //force strut behavior
      if (isStrut) {
         // A strut car fixes the limit at 0.3 of the rear wheel offset and drops the vertical
         // shift.
         centerMassDelta = 0.3f;
         massClirenceDelta = 0f;
         massClirenceDeltaFront = 0f;
      }

      //disable massDelta if car has no strut or VillyBar
      if (!isStrut && !isVillyBar) {
         // So the computed values survive only for a villyBar car without a strut.
         massClirenceDelta = 0;
         centerMassDelta = 0.5f;
      }
   }

   /**
    * Физическое тело шасси
    */
   public Body getBody() {
      // Null before the first updatePhysics and after destroy.
      return this.body;
   }

   /**
    * Обновление информации
    */
   @Override
   public void update(float dt) {

      // Clearing the flags makes each cached getter read the body once more after every step, so
      // repeated reads within a frame agree.
      _bodyPositionReq = false;
      _bodyLinearVelocityReq = false;
      _bodyOrientationReq = false;
      _bodyAngularVelocityReq = false;
      _bodyRotationReq = false;

      if (body != null) {
         // Feeds the parent's current acceleration so the mass centre tracks it every frame.
         updateMass(getParent().getAcceleration());
      }
   }

   public void destroy(World world) {

      // Cleared first, so mass updates stop touching the body while objects are being removed.
      setReady(false);

      if (frontSupport != null) {
         world.destroyBody(frontSupport);
         frontSupport = null;
      }

      if (rearSupport != null) {
         world.destroyBody(rearSupport);
         rearSupport = null;
      }

      // Joints go before the sensor bodies because Box2D also removes the joints attached to a
      // destroyed body, which would leave these references pointing at freed joints.
      if (aeroFrontJoint != null) {
         world.destroyJoint(aeroFrontJoint);
         aeroFrontJoint = null;
      }

      if (aeroRearJoint != null) {
         world.destroyJoint(aeroRearJoint);
         aeroRearJoint = null;
      }

      if (aeroRear != null) {
         world.destroyBody(aeroRear);
         aeroRear = null;
      }

      if (aeroFront != null) {
         world.destroyBody(aeroFront);
         aeroFront = null;
      }

      if (body != null) {
         world.destroyBody(body);
         body = null;
         // The border fixtures die with the body, so their references are dropped too.
         borderFixtures.clear();
      }
   }

   @Override
   public void savePosition() {

      // Copied, because libGDX Body.getPosition returns a vector the body reuses.
      if (body != null) {
         saveBodyPosition = new Vector2(body.getPosition());
         saveBodyAngle = body.getAngle();
      }

      if (rearSupport != null) {
         saveFrontSupportPosition = new Vector2(frontSupport.getPosition());
      }

      if (frontSupport != null) {
         saveRearSupportPosition = new Vector2(rearSupport.getPosition());
      }
   }

   @Override
   public void restorePosition() {

      // The saved support positions are applied along with the saved body angle.
      if (body != null) {
         setPosition(saveBodyPosition, saveBodyAngle);
      }
   }

   @Override
   public void updateMass(double ac) {

      // Skipped during a burnout while accelerating, when ac equals the last handled value, or
      // before the chassis is built.
      if ((getParent().isBurnOut() && getParent().isAccelerate())
              || _lastAcceleration == ac
              || !isReady()) {
         return;
      }

      // Only accelerations above 1 in magnitude shift the mass; weaker ones restore the
      // fixture-based mass through resetMass.
      if (Math.abs(ac) > 1.0 && body != null) {
         // заносы
         final double k = 0.05000000074505806;

         // The shift is 0.05 per unit of acceleration, rounded to hundredths: a baseline x of 0.1
         // with ac 4 gives 0.1 - 0.2 = -0.1.
         float newX = (float) Math.round((massCenter.x - k * ac) * 100.0) / 100f;

         if (isFlipped()) {
            newX = MathUtils.clamp(newX, massCenter.x, rearWheelPoint.x * centerMassDelta);
         } else {
            // Keeps x between rearWheelPoint.x times centerMassDelta and the baseline. With
            // chassisWidth 2.5 and factor 0.5 the range is -0.625 to 0.1, so ac -4, giving 0.3,
            // stays at 0.1. The flipped branch takes the bounds in the other order.
            newX = MathUtils.clamp(newX, rearWheelPoint.x * centerMassDelta, massCenter.x);
         }

         // Only x of the cached MassData changes, so mass and inertia stay as captured;
         // setMassData applies it to the body.
         massData.center.x = newX;

         body.setMassData(massData);
         massChanged = true;

      } else {

         resetMass();
      }

      // Recorded even after a reset, so the same value arriving next frame is skipped.
      _lastAcceleration = ac;
   }

   @Override
   public void setMass(final float massX) {

      // A repeated massX is ignored. The new centre is the baseline minus massX (plus when
      // flipped), clamped to half the wheel offsets: baseline 0.1, massX 0.3 and chassisWidth 2.5
      // give -0.2, inside -0.625..0.625.
      if (body != null && _massDeltaX != massX) {

         if (isReady()) {

            final double newX;

            if (isFlipped()) {
               newX = MathUtils.clamp((double)(massCenter.x + massX),
                       (double)(frontWheelPoint.x * 0.5f),
                       (double)(rearWheelPoint.x * 0.5f));
            } else {
               newX = MathUtils.clamp((double)(massCenter.x - massX),
                       (double)(rearWheelPoint.x * 0.5f),
                       (double)(frontWheelPoint.x * 0.5f));
            }

            massData.center.x = (float)newX;

            body.setMassData(massData);
            massChanged = true;

            // Stored only after the body was updated, so a call made before the chassis is ready
            // is applied when the same value arrives again.
            _massDeltaX = massX;

            // Called only when the centre actually moved.
            getParent().syncBehavior();
         }
      }
   }

   @Override
   public void resetMass() {

      // Does nothing unless a shift was applied. resetMassData recomputes mass and centre from the
      // fixtures, and clearing the deltas lets the next updateMass or setMass value be applied
      // instead of skipped as a repeat.
      if (massChanged && body != null) {

         if (isReady()) {
            body.resetMassData();
         }

         massChanged = false;
         _massDeltaX = 0f;
         _lastAcceleration = 0.0;
      }
   }

   /**
    * Read only while updateBorder adds fixtures, so it must be set before the border is built.
    */
   public void setUseRooBorders(boolean useRooBorders) {
      this.useRooBorders = useRooBorders;
   }

   @Override
   public void updateBorder(Array<Vector2> borderPoints) {
      // Without rebuild, only the first call after each build adds fixtures.
      updateBorder(borderPoints, false);
   }

   @Override
   public synchronized void updateBorder(Array<Vector2> borderPoints, boolean rebuild) {

      if (body == null) {
         return;
      }

      if (borderInited && !rebuild) {
         return;
      }

      // A rebuild first destroys the fixtures listed in borderFixtures.
      if (borderInited) {

         for (Fixture f : borderFixtures) {
            body.destroyFixture(f);
         }

         borderFixtures.clear();
      }

      borderInited = true;

      if (useRooBorders && borderPoints != null && borderPoints.size > 0) {

         // A copy is sorted so the caller's array keeps its order. The two points with the
         // smallest x form the left wall; after sorting by descending x, the two with the largest
         // x form the right wall.
         Array<Vector2> sortedBorder = new Array<Vector2>();
         sortedBorder.addAll(borderPoints);

         sortedBorder.sort(new Comparator<Vector2>() {
            @Override
            public int compare(Vector2 o1, Vector2 o2) {
               if (o1.x < o2.x) {
                  return -1;
               } else if (o1.x > o2.x) {
                  return 1;
               }

               return 0;
            }
         });

         // левый борт
         Vector2 leftFront = sortedBorder.get(0);
         Vector2 leftRear = sortedBorder.get(1);

         sortedBorder.sort(new Comparator<Vector2>() {
            @Override
            public int compare(Vector2 o1, Vector2 o2) {
               if (o1.x < o2.x) {
                  return 1;
               } else if (o1.x > o2.x) {
                  return -1;
               }

               return 0;
            }
         });

         Vector2 rightFront = sortedBorder.get(0);
         Vector2 rightRear = sortedBorder.get(1);

         // адаптация
         float mul = isFlipped() ? -1.0f : 1.0f;

         // Each wall is centred on its front point's x, mirrored when flipped, at the mean height
         // of its pair: points (-1.2, 0.1) and (-1.1, 0.5) give a centre of (-1.2, 0.3) and a
         // half-height of 0.2.
         Vector2 leftCenter = new Vector2(mul * leftFront.x, (leftFront.y + leftRear.y) / 2.0f);
         Vector2 rightCenter = new Vector2(mul * rightFront.x, (rightFront.y + rightRear.y) / 2.0f);

         float thicknessBorder = 0.02f; // толщина бортов

         PolygonShape boxShape = new PolygonShape();

         FixtureDef borderFdef = new FixtureDef();
         borderFdef.restitution = 0.0f;
         borderFdef.shape = boxShape;
         borderFdef.filter.categoryBits = zIndex;
         borderFdef.filter.groupIndex = -3;
         borderFdef.density = 0.001f;
         borderFdef.friction = 0.9f;

         boxShape.setAsBox(thicknessBorder, Math.abs(leftFront.y - leftRear.y) / 2.0f, leftCenter, 0.0f);
         body.createFixture(borderFdef).setUserData(
                 ObjectContactFilter.FixtureFilter.carObjectFilter(this.zIndex, this.groupIndex, null));

         boxShape.setAsBox(thicknessBorder, Math.abs(rightFront.y - rightRear.y) / 2.0f, rightCenter, 0.0f);
         body.createFixture(borderFdef).setUserData(
                 ObjectContactFilter.FixtureFilter.carObjectFilter(this.zIndex, this.groupIndex, null));

         boxShape.dispose();
      }

      // бортики кара
      CircleShape cshape = new CircleShape();
      cshape.setRadius(0.02f);

      // Each border point becomes a radius 0.02 circle fixture on the chassis body, with x
      // mirrored when flipped.
      Vector2[] vectors = borderPoints.toArray(Vector2.class);

      float[] shapeArray = new float[vectors.length * 2];

      for (int a = 0, v = 0; a < shapeArray.length; a += 2, v++) {
         shapeArray[a] = vectors[v].x;
         shapeArray[a + 1] = vectors[v].y;
      }

      for (Vector2 vec : vectors) {

         // x is negated on a copy, because toArray keeps the caller's own references.
         Vector2 pos = new Vector2(vec.x * (isFlipped() ? -1.0f : 1.0f), vec.y);
         cshape.setPosition(pos);

         FixtureDef fdef = new FixtureDef();
         fdef.density = 0.00001f;
         fdef.friction = 1.0f;
         fdef.restitution = 0.0f;
         fdef.shape = cshape;
         fdef.filter.categoryBits = zIndex;
         fdef.filter.groupIndex = -3;

         Fixture fix = body.createFixture(fdef);
         fix.setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(zIndex));
         // Tracked so a later rebuild can destroy these fixtures.
         borderFixtures.add(fix);
      }

      // The new fixtures change the body's mass, so the mass data and baseline centre are
      // refreshed for updateMass and setMass.
      body.resetMassData();

      massData = body.getMassData();
      massCenter.set(massData.center.cpy());

      cshape.dispose();
   }

   @Override
   public void applyAngularImpulse(float impulse) {
      // Wakes the body; body must exist.
      body.applyAngularImpulse(impulse, true);
   }

   @Override
   public void translate(Vector2 v2d) {

      if (body != null) {

         // A fresh copy is needed because libGDX reuses the vector from getPosition; the supports
         // move by the same delta and keep their offset.
         Vector2 pos = new Vector2(body.getPosition());
         pos.add(v2d);

         body.setTransform(pos, body.getAngle());
         body.setAwake(true);
      }

      if (frontSupport != null) {

         Vector2 pos = new Vector2(frontSupport.getPosition());
         pos.add(v2d);

         frontSupport.setTransform(pos, frontSupport.getAngle());
         frontSupport.setAwake(true);
      }

      if (rearSupport != null) {

         Vector2 pos = new Vector2(rearSupport.getPosition());
         pos.add(v2d);

         rearSupport.setTransform(pos, rearSupport.getAngle());
         rearSupport.setAwake(true);
      }
   }

   @Override
   public void setPosition(Vector2 position, float angle) {

      // Only the body takes the given position; the supports return to the positions saved by
      // savePosition, with the given angle.
      if (body != null) {
         body.setTransform(position, angle);
      }

      if (frontSupport != null) {
         frontSupport.setTransform(saveFrontSupportPosition, angle);
      }

      if (rearSupport != null) {
         rearSupport.setTransform(saveRearSupportPosition, angle);
      }
   }

   @Override
   public Vector2 getPosition() {

      if (!_bodyPositionReq) {
         _bodyPositionReq = true;
         // Copied into this object's own field since Body.getPosition returns a vector the body
         // overwrites. Every caller in a step shares the returned vector and must not modify it.
         _bodyPosition.set(body.getPosition());
      }

      return _bodyPosition;
   }

   @Override
   public Vector2 getLinearVelocity() {

      if (!_bodyLinearVelocityReq) {
         _bodyLinearVelocityReq = true;
         // Unlike the position, a new copy is allocated on the first request of each step.
         _bodyLinearVelocity = body.getLinearVelocity().cpy();
      }

      return _bodyLinearVelocity;
   }

   @Override
   public float getAngularVelocity() {

      if (!_bodyAngularVelocityReq) {
         _bodyAngularVelocityReq = true;
         _bodyAngularVelocity = body.getAngularVelocity();
      }

      return _bodyAngularVelocity;
   }

   @Override
   public float getRotation() {

      if (!_bodyRotationReq) {
         _bodyRotationReq = true;
         _bodyRotation = body.getTransform().getRotation();
      }

      return _bodyRotation;
   }

   @Override
   public Vector2 getOrientation() {

      if (!_bodyOrientationReq) {
         _bodyOrientationReq = true;
         _bodyOrientation.set(body.getTransform().getOrientation());
      }

      return _bodyOrientation;
   }

   @Override
   public float getChassisSpeed() {
      // Absolute horizontal speed times 3.6: a velocity x of -5 gives 18, which clears the spark
      // threshold of 15.
      return Math.abs(getLinearVelocity().x * 3.6f);
   }

   @Override
   public void stop() {

      if (body == null) {
         return;
      }

      Vector2 velocity = body.getLinearVelocity();

      // Cancels horizontal motion while keeping vertical motion; resetMassData returns the mass
      // centre to the fixture-based value.
      body.setLinearVelocity(0f, velocity.y);
      body.resetMassData();
   }

   public void setLinearVelocity(float value) {

      if (body == null) {
         return;
      }

      Vector2 velocity = body.getLinearVelocity();
      // Replaces only the horizontal velocity.
      body.setLinearVelocity(value, velocity.y);
   }

   @Override
   public void dampSpeed() {

      if (body == null) {
         return;
      }

      Vector2 velocity = body.getLinearVelocity();
      // Each call keeps 80 percent of the horizontal velocity: 20 becomes 16, then 12.8.
      body.setLinearVelocity(velocity.x * 0.8f, velocity.y);
   }

   @Override
   public Vector2 getFrontSupportPosition() {
      // Without supports, the shared Vector2.Zero constant is returned, which callers must not
      // change.
      return frontSupport != null ? frontSupport.getPosition() : Vector2.Zero;
   }

   @Override
   public float getFrontSupportRotation() {
      return frontSupport != null ? frontSupport.getTransform().getRotation() : 0;
   }

   @Override
   public Vector2 getRearSupportPosition() {
      return rearSupport != null ? rearSupport.getPosition() : Vector2.Zero;
   }

   @Override
   public float getRearSupportRotation() {
      return rearSupport != null ? rearSupport.getTransform().getRotation() : 0f;
   }

   @Override
   public boolean isStrut() {
      return isStrut;
   }

   /**
    * Возвращает точку крепления переднего колеса
    */
   @Override
   public Vector2 getFrontWheelPoint() {
      return frontWheelPoint;
   }

   /**
    * Возвращает точку крепления заднего колеса
    */
   @Override
   public Vector2 getRearWheelPoint() {
      return rearWheelPoint;
   }

   @Override
   public Vector2 getFrontPointSuspension() {
      return frontPointSuspension;
   }

   @Override
   public Vector2 getRearPointSuspension() {
      return rearPointSuspension;
   }

   /**
    * Ширина шасси
    */
   @Override
   public float getChassisWidth() {
      return chassisWidth;
   }

   /**
    * Радиус дуги колеса
    */
   @Override
   public float getArcRadius() {
      return arcRadius;
   }

   /**
    * Масса шасси
    */
   @Override
   public float getMass() {
      return mass;
   }

   /**
    * Зона расположения массы по вертикали
    */
   @Override
   public float getMassClirence() {
      return massClirence;
   }

   /**
    * Балансировка масс
    */
   @Override
   public float getMassBalance() {
      return massBalance;
   }

   /**
    * Клиренс
    */
   @Override
   public float getClirence() {
      return clirence;
   }

   /**
    * Количество касаний с землей сенсорами аэродинамики
    */
   @Override
   public int getAeroContacts() {
      return this.aeroContacts;
   }



   @Override
   public int getRearAeroContacts() {
      // Counts ground touches of the sensor with side 0.
      return this.rearAeroContacts;
   }

   @Override
   public int getFrontAeroContacts() {
      return this.frontAeroContacts;
   }

   @Override
   public Vector2 getVillyBarPoint() {
      return villyBarPoint;
   }

   @Override
   public Vector2 getWorldPoint(Vector2 localPoint) {
      // libGDX returns a vector the body reuses, so a caller that stores the result needs a copy.
      return this.body.getWorldPoint(localPoint);
   }

   @Override
   public void applyForceToCenter(Vector2 force, boolean wake) {
      this.body.applyForceToCenter(force, wake);
   }

   @Override
   public void applyForceToPoint(Vector2 point, Vector2 force, boolean wake) {
      // The point is in world coordinates; the arguments are reordered to match Body.applyForce.
      this.body.applyForce(force, point, wake);
   }

   @Override
   public String toString() {

      String rez = super.toString();
      // Keeps the last two characters of the inherited string; substring throws if that string is
      // shorter than two characters.
      rez = rez.substring(rez.length() - 2);

      return rez;
   }

}
