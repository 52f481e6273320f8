/*
 * Wraps one Box2D dynamic body as a breakable track object. The constructor copies the given
 * BrickParams, then builds a box or circle fixture from it. With physics turned off, no body is
 * made and the brick only reports its configured position. Contact callbacks lower health when the
 * DestructType matches the kind of hit, and mark the brick as on the ground; update then destroys
 * the body once health reaches zero. fillData copies the current state into an IBrickData
 * snapshot, and does nothing after destruction.
 */
package mobi.sr.game.objects.bricks.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import mobi.briderix.racing.android.DestructType;
import mobi.briderix.racing.android.ShapeType;
import mobi.sr.game.ground.physics.TrackWorldGround;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;
import mobi.sr.game.world.Box2DWorldWorker;

public class Brick implements IObject {

   /**
    * Health lost per unit of damage. Every contact passes damage 1, so each counted hit costs 0.1.
    */
   private static float HEALTH_STEP = 0.1f;

   private World world;
   private Body body;
   private Fixture fixture;

   private long id;
   private float health;
   private boolean destroyed;
   private boolean isOnGround;

   private BrickParams params;

   private Box2DWorldWorker worldWorker;

   /**
    * Five-second countdown restarted by each ground contact; its listener only stops it when it
    * runs out.
    */
   private Timer destructionTimer;

   private Timer.TimerListener listener = new Timer.TimerListener() {

      @Override
      public void TimerExpired() {
         destructionTimer.stop();
      }

   };

   public Brick(World world, BrickParams params, Box2DWorldWorker worldWorker, long id) {
      this.destructionTimer = new Timer(5);
      this.destructionTimer.setListener(listener);

      this.body = null;
      this.fixture = null;
      this.destroyed = false;
      this.isOnGround = false;
      this.id = id;
      this.health = params.getHealth();
      this.worldWorker = worldWorker;

      this.destroyed = false;
      this.world = world;
      // this.params must be set before createBrick, because the shape helpers read the size from
      // this.params. Holding a copy also keeps later edits to the caller's object from reaching
      // this brick.
      this.params = params.getCopy();

      this.createBrick(params);
   }

   private void createBrick(BrickParams params) {
      Shape shape = null;
      ShapeType shapeType = params.getShapeType();

      // Any shape type other than BOX or CIRCLE throws before a body is created.
      switch (shapeType) {
         case BOX:
            shape = this.getBoxShape();
            break;
         case CIRCLE:
            shape = this.getCircleShape();
            break;
         default:
            throw new IllegalStateException("Unknown primitive type!");
      }

      BodyDef bodyDef = new BodyDef();
      bodyDef.position.set(new Vector2(params.getX(), params.getY()));
      bodyDef.type = BodyDef.BodyType.DynamicBody;

      FixtureDef fd = new FixtureDef();
      fd.shape = shape;
      fd.density = params.getDensity();
      fd.friction = params.getFriction();
      fd.restitution = params.getRestitution();

      // Non-physics bricks get no body or fixture, so no contacts reach them and fillData reports
      // the configured position with angle 0.
      if (params.isPhysics()) {
         this.body = this.world.createBody(bodyDef);
      }

      if (this.body != null) {
         this.body.setUserData(this);
         this.fixture = this.body.createFixture(fd);
         // The fixture's user data holds a mutable filter object that contactGround may edit
         // later.
         this.fixture.setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(1, -2));
      }

      // createFixture copies the shape, so the native shape is released here whether or not a body
      // was made.
      shape.dispose();
   }

   private Shape getBoxShape() {
      float width = this.params.getWidth();
      float height = this.params.getHeight();

      PolygonShape shape = new PolygonShape();
      // Box2D takes half extents, so a 0.75 by 0.27 tire becomes a box reaching 0.375 and 0.135
      // from its centre.
      shape.setAsBox(width * 0.5f, height * 0.5f, new Vector2(0.0f, 0.0f), 0.0f);

      return shape;
   }

   private Shape getCircleShape() {
      float width = this.params.getWidth();
      float height = this.params.getHeight();

      // The diameter is the mean of width and height. A 0.75 by 0.75 round tire gives r 0.75 and
      // radius 0.375; a 0.4 by 0.2 brick would give radius 0.15.
      float r = (width + height) * 0.5f;
      CircleShape shape = new CircleShape();
      shape.setRadius(r * 0.5f);

      return shape;
   }

   public void fillData(IBrickData data) {
      // A destroyed brick leaves the snapshot untouched, so it keeps the last values written.
      if (this.destroyed) {
         return;
      }

      if (this.body == null) {
         data.setX(this.params.getX());
         data.setY(this.params.getY());
         data.setAngle(0);
         data.setBroken(false);
      } else {
         data.setX(this.body.getPosition().x);
         data.setY(this.body.getPosition().y);
         // radians to degrees
         data.setAngle((float) ((this.body.getAngle() * 180f) / Math.PI));
         // Broken is reported as soon as health reaches zero or below, which can happen before the
         // next update destroys the body.
         data.setBroken(this.health <= 0);
      }

      data.setOnGround(this.isOnGround);

      data.setWidth(this.params.getWidth());
      data.setHeight(this.params.getHeight());
   }

   public void update(float delta) {
      this.destructionTimer.update(delta);
      
      // Destruction happens here rather than in startContact, because Box2D does not allow
      // destroying bodies while the world is stepping and running contact callbacks. Health is
      // clamped to 0 first.
      if (this.health <= 0 && !destroyed) {
         this.health = 0;
         this.destroy();
      }
   }

   public boolean isDestroyed() {
      return this.destroyed;
   }

   private void contactObject(float dmg) {
      // Only DESTRUCT_ALL bricks lose health from non-ground hits, and nothing ever restores it.
      if (this.params.getDestructType() == DestructType.DESTRUCT_ALL) {
         this.health -= (HEALTH_STEP * dmg);
      }
   }

   private void contactGround(float dmg) {
      if (this.params.getDestructType() == DestructType.DESTRUCT_ON_GROUND) {
         this.health -= (HEALTH_STEP * dmg);
      }

      // The filter object stored as fixture user data is changed in place to group index -3, so
      // only code that reads that user data sees the change. The fixture exists here because
      // contacts need a body.
      if (this.params.isNoCollideIfOnGround()) {
         ObjectContactFilter.FixtureFilter filter = (ObjectContactFilter.FixtureFilter) this.fixture.getUserData();
         filter.groupIndex = -3;
      }

      // isOnGround is never cleared, since endContact does nothing.
      this.isOnGround = true;
   }

   /**
    * All three gates turn false once the brick is destroyed, so callers that check them skip its
    * callbacks.
    */
   @Override
   public boolean isPreSlove() {
      return !this.destroyed;
   }

   @Override
   public boolean isStartContact() {
      return !this.destroyed;
   }

   @Override
   public boolean isEndContact() {
      return !this.destroyed;
   }

   @Override
   public void startContact(Contact contact, Fixture fixture) {
      if (this.destroyed) {
         return;
      }

      // A hit counts as ground when the given fixture's body carries a TrackWorldGround as user
      // data; anything else counts as an object hit.
      Body body = fixture.getBody();
      if (body.getUserData() instanceof TrackWorldGround) {
         this.contactGround(1f);
         // Each ground contact restarts the five-second countdown from the beginning.
         this.destructionTimer.start();
      } else {
         this.contactObject(1f);
      }
   }

   @Override
   public void endContact(Contact contact, Fixture fixture) {

   }

   @Override
   public void preSolve(Contact contact, Fixture fixture, Manifold oldManifold) {

   }

   /**
    * A second call only sets the flag again, because the body reference is cleared after
    * destroyBody.
    */
   public void destroy() {
      this.destroyed = true;

      if (this.body != null) {
         this.world.destroyBody(this.body);
         this.body = null;
      }
   }

   @Override
   public ObjectType getType() {
      return ObjectType.BRICK;
   }

   /**
    * Countdown ticked by update. When it runs out, it calls the listener and reloads defaultTime,
    * so it repeats while it stays started.
    */
   private static class Timer {

      private float time;
      private boolean isStarted;
      private float defaultTime;
      private TimerListener listener;

      public Timer(float pTime) {
         this.defaultTime = pTime;
         this.time = pTime;
      }

      public Timer start() {
         this.setTime(this.defaultTime);
         this.isStarted = true;

         return this;
      }

      public void stop() {
         this.isStarted = false;
      }

      /**
       * Also changes the value that start and each reload use.
       */
      public void setTime(float pTime) {
         this.defaultTime = pTime;
         this.time = pTime;
      }

      public void update(float delta) {
         if (isStarted) {
            time -= delta;

            if (this.time <= 0) {
               if (this.listener != null) {
                  this.listener.TimerExpired();
               }

               this.time = this.defaultTime;
            }

         }
      }

      public void setListener(TimerListener listener) {
         this.listener = listener;
      }

      interface TimerListener {
         void TimerExpired();
      }

   }

}
