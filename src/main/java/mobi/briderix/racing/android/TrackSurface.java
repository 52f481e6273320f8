/*
 * Deformable ground strip set into a track profile and built from a row of quad segments on one
 * static Box2D body. Call order matters: initialize fixes the settings and column width; attachTo
 * cuts a recess of the surface depth into the track's profile and records the start and end
 * points; createBodies then fills that span with linked PhysicsBodyPart columns. At run time
 * update steps each segment, and beginContact turns bumper hits into pending forces on nearby
 * segments.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ground.physics.GroundSurfaceConfiguration;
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

public class TrackSurface implements BodyListener {
   public Body body;
   public int lanes;
   public Builder track;
   public GroundSurfaceConfiguration settings;
   public World world;
   public Array<PhysicsBodyPart> segments;
   public Vector2 startPoint;
   public Vector2 endPoint;

   public TrackSurface(World world) {
      this.lanes = 1;
      this.startPoint = new Vector2();
      this.endPoint = new Vector2();
      this.world = world;
   }

   public static TrackSurface create(World world, GroundSurfaceConfiguration settings, int lanes) {
      return (new TrackSurface(world)).setLaneCount(lanes).initialize(settings);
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
   public CarComponent getType() {
      return CarComponent.GROUND_SURFACE;
   }

   public TrackSurface attachTo(Builder track) {
      // Attaching twice throws. On success the track gets a copy of its own profile with the
      // recess cut in, and this surface's settings, start and end points are changed along the
      // way.
      if (this.track != null) {
         throw new IllegalStateException("Can't add it to the track, remove it first");
      } else {
         this.track = track;
         track.with(this.buildSurfaceProfile(track.build(), this.settings));
         return this;
      }
   }

   // Centroid of the polygon from the shoelace formula.
   public final Vector2 computeCentroid(PolygonShape shape) {
      Vector2 temp1 = new Vector2();
      Vector2 temp2 = new Vector2();
      float area = 0.0F;
      float centerX = 0.0F;
      float centerY = 0.0F;

      // Each edge adds its cross product to twice the signed area and weighted sums to the
      // centroid. For the unit square (0,0),(1,0),(1,1),(0,1), the cross products 0,1,1,0 sum to 2
      // and both weighted sums are 3, giving (0.5, 0.5).
      for(int i = 0; i < shape.getVertexCount(); ++i) {
         int i2 = i + 1;
         i2 = i2 >= shape.getVertexCount() ? 0 : i2;
         shape.getVertex(i, temp1);
         shape.getVertex(i2, temp2);
         centerX += (temp1.x + temp2.x) * (temp1.x * temp2.y - temp2.x * temp1.y);
         centerY += (temp1.y + temp2.y) * (temp1.x * temp2.y - temp2.x * temp1.y);
         area += temp1.x * temp2.y - temp2.x * temp1.y;
      }

      // area holds twice the signed area here, so this gives 6A; a zero-area shape leads to float
      // division by zero, not an exception.
      area = area * 0.5F * 6.0F;
      centerX /= area;
      centerY /= area;
      return new Vector2(centerX, centerY);
   }

   public TrackSurface createBodies() {
      BodyDef body = new BodyDef();
      body.type = BodyDef.BodyType.StaticBody;
      // The body keeps the default position at the origin with no rotation, so vertices in its
      // frame are also world positions, the frame beginContact measures in.
      this.body = this.world.createBody(body);
      this.body.setUserData(this);
      float step = this.settings.getDepth();
      float stepSize = this.settings.getColumn();
      float x = this.startPoint.x;
      FloatPairArray profile = this.track.build();
      Vector2 first = new Vector2();
      Vector2 second = new Vector2();

      // x is never clamped, so the last quad can reach past endPoint.x by less than one column.
      while(x < this.endPoint.x) {
         int segIndex = profile.findSegment(x);
         int nextSegIndex = segIndex + 1;
         first.set(profile.xAt(segIndex), profile.yAt(segIndex));
         second.set(profile.xAt(nextSegIndex), profile.yAt(nextSegIndex));
         // Vertical profile segments, such as the recess walls that buildSurfaceProfile inserts,
         // would divide by zero in interpolateY, so that column gets no quad.
         if (first.x != second.x) {
            // Corners in order: bottom-left 0.1 below the line, top-left depth above it, then
            // top-right and bottom-right. Both right corners use the line of the segment that
            // contains x.
            float[] points = new float[]{x, this.interpolateY(first, second, x) - 0.1F, x, this.interpolateY(first, second, x) + step, x + stepSize, this.interpolateY(first, second, x + stepSize) + step, x + stepSize, this.interpolateY(first, second, x + stepSize) - 0.1F};
            PhysicsBodyPart segment = new PhysicsBodyPart(this.body, this.settings.getFriction(), this.settings.getHardness(), points);
            this.segments.add(segment);
            int last = this.segments.size;
            if (last > 1) {
               segment.attachNext(this.segments.get(last - 2));
            }
         }

         x += stepSize;
      }

      return this;
   }

   public TrackSurface initialize(GroundSurfaceConfiguration settings) {
      this.settings = settings;
      // Rounds the column count and rewrites the column so the columns cover the width exactly:
      // width 10 and column 3 give 3 columns of 3.333. A width under half a column gives 0 columns
      // and an infinite column.
      int stepCount = Math.round(settings.getWidth() / settings.getColumn());
      settings.setColumn(settings.getWidth() / (float)stepCount);
      this.segments = new Array<>(stepCount);
      return this;
   }

   @Override
   public void preSolve(Contact contact, Fixture oldManifold, Manifold other) {
   }

   // Snaps the surface bounds to the profile points, keeping a 0.1 margin on each side.
   public final void fitBounds(FloatPairArray profile, GroundSurfaceConfiguration settings) {
      // Start snaps to the first point of the segment holding startX, and the end to the point
      // findIndexAt returns, each moved 0.1 inward: points at x 5 and 15 give start 5.1 and width
      // 9.8. The settings are changed in place.
      float width = settings.getWidth();
      float start = settings.getStartX();
      int first = profile.findSegment(start);
      int stop = profile.findIndexAt(width + start);
      float left = profile.xAt(first) + 0.1F;
      float w = profile.xAt(stop) - 0.1F - left;
      settings.setStartX(left);
      settings.setWidth(w);
   }

   public final float interpolateY(Vector2 a, Vector2 b, float x) {
      return a.y + (b.y - a.y) * (x - a.x) / (b.x - a.x);
   }

   public final float sampleY(FloatPairArray profile, float x) {
      int first = profile.findSegment(x);
      double x1 = (double)profile.xAt(first);
      double x2 = (double)profile.xAt(first + 1);
      double y1 = (double)profile.yAt(first);
      return (float)((profile.yAt(first + 1) - y1) * ((double)x - x1) / (x2 - x1) + y1);
   }

   // Copies the profile and cuts a recess of the surface depth between the start and end points.
   public final FloatPairArray buildSurfaceProfile(FloatPairArray profile, GroundSurfaceConfiguration settings) {
      FloatPairArray result = new FloatPairArray();
      result.addAll(profile);
      this.fitBounds(profile, settings);
      float start = settings.getStartX();
      float startY = this.sampleY(result, start);
      float stop = settings.getStartX() + settings.getWidth();
      float stopY = this.sampleY(result, stop);
      this.startPoint.set(start, startY);
      this.endPoint.set(stop, stopY);
      int first = result.findSegment(start);
      int second = result.findSegment(stop);
      // Pairs are stored flat as x then y, so point i sits at 2i. Four inserts at one index land
      // in reverse order, giving (start, startY) then (start, startY - depth), a vertical drop.
      result.insert((first + 1) * 2, startY - settings.getDepth());
      result.insert((first + 1) * 2, start);
      result.insert((first + 1) * 2, startY);
      result.insert((first + 1) * 2, start);
      // Past the two added points, the segment holding stop now spans points second + 2 and second
      // + 3. Inserting there yields (stop, stopY - depth) then (stop, stopY). This needs second to
      // be at least first.
      result.insert((second + 3) * 2, stopY);
      result.insert((second + 3) * 2, stop);
      result.insert((second + 3) * 2, stopY - settings.getDepth());
      result.insert((second + 3) * 2, stop);
      // Original points strictly inside the recess are lowered by depth. For example, x 0, 10, 20,
      // 30 at y 0 with start 5, stop 25 and depth 1 become (0,0) (5,0) (5,-1) (10,-1) (20,-1)
      // (25,-1) (25,0) (30,0).
      if (first < second) {
         first += 3;

         for(int last = second + 2; first <= last; ++first) {
            result.set(first * 2 + 1, result.get(first * 2 + 1) - settings.getDepth());
         }
      }

      return result;
   }

   public TrackSurface setLaneCount(int lanes) {
      this.lanes = lanes;
      return this;
   }

   public void update(float dt) {
      // segments stays null until initialize, so update does nothing before that.
      if (this.segments != null) {
         Object[] items = this.segments.items;

         for(int i = 0; i < this.segments.size; ++i) {
            ((PhysicsBodyPart)items[i]).update(dt);
         }
      }

   }

   @Override
   public void beginContact(Contact contact, Fixture fixture) {
      Fixture fixureA = contact.getFixtureA();
      // Fixture A is treated as the surface side; its user data may be wrapped in a FilterData
      // whose payload is the part.
      Object data1 = fixureA.getUserData() instanceof CollisionFilter.FilterData ? ((CollisionFilter.FilterData)fixureA.getUserData()).payload : fixureA.getUserData();
      if (data1 instanceof PhysicsBodyPart || fixureA.getUserData() instanceof PhysicsBodyPart) {
         PhysicsBodyPart bodyPart = (PhysicsBodyPart)data1;
         bodyPart.onContactBegin(contact, fixture);
         Object data2 = fixture.getUserData();
         if (data2 instanceof CollisionFilter.FilterData) {
            data2 = ((CollisionFilter.FilterData)data2).payload;
         }

         // Only front and rear bumpers deform the surface; any other fixture only reaches the
         // part's contact hook.
         if (data2 instanceof Car.ChassisPart) {
            Car.ChassisPart part = (Car.ChassisPart)data2;
            switch(part) {
            case FRONT_BUMPER:
            case REAR_BUMPER:
               float mass = fixture.getBody().getMass();
               PolygonShape shape = (PolygonShape)fixture.getShape();
               Vector2 velocity = fixture.getBody().getLinearVelocity();
               Vector2 worldContactPoint = contact.getWorldManifold().getPoints()[0];
               // The impact point is the bumper shape's centroid; getWorldVector only rotates it,
               // so the body position is added.
               worldContactPoint = fixture.getBody().getWorldVector(this.computeCentroid(shape));
               worldContactPoint.add(fixture.getBody().getPosition());
               // Momentum is clamped to 0..10000 and scaled to 0..0.5: mass 1000 at speed 5 gives
               // 0.25 and a radius of 0.0625. The radius is squared because dst2 distances are
               // squared.
               float pressure = velocity.len() * mass;
               float maxPressure = 10000.0F;
               pressure = MathUtils.clamp(pressure, 0.0F, maxPressure);
               pressure = pressure / 10000.0F * 0.5F;
               float radius = (float)Math.pow((double)pressure, 2.0D);
               int bodySegmentIndex = this.segments.indexOf(bodyPart, true);

               // Pushes the following segments while they stay within the impact radius.
               for(int i = bodySegmentIndex; i < this.segments.size; ++i) {
                  // Vertices 1 and 2 serve as the top corners; the walk stops at the first later
                  // segment with both corners out of reach.
                  PhysicsBodyPart segment = this.segments.get(i);
                  Vector2 seg1 = new Vector2();
                  Vector2 seg2 = new Vector2();
                  segment.getShape().getVertex(1, seg1);
                  segment.getShape().getVertex(2, seg2);
                  float d1 = seg1.dst2(worldContactPoint);
                  float d2 = seg2.dst2(worldContactPoint);
                  if (d1 > radius && d2 > radius) {
                     break;
                  }

                  Vector2 segPoint = d1 < d2 ? seg1 : seg2;
                  segPoint.sub(worldContactPoint);
                  // Force goes only where the nearer corner lies within 45 degrees of travel from
                  // the impact point. It shrinks as the segment's scale nears 1 and grows with its
                  // height.
                  float contactAngleDeg = Math.abs(segPoint.angle(velocity));
                  if (contactAngleDeg < 45.0F) {
                     segment.setPendingForce(pressure * (1.0F - segment.getScale()) * segment.getHeight());
                  }
               }

               return;
            default:
               return;
            }
         }
      }

   }

   @Override
   public void endContact(Contact contact, Fixture fixture) {
      Fixture fixureA = contact.getFixtureA();
      Object data = fixureA.getUserData() instanceof CollisionFilter.FilterData ? ((CollisionFilter.FilterData)fixureA.getUserData()).payload : fixureA.getUserData();
      if (data instanceof PhysicsBodyPart) {
         ((PhysicsBodyPart)data).onContactEnd(contact, fixture);
      }

   }
}
