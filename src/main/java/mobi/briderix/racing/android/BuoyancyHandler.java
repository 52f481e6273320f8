/*
 * Applies water forces in a Box2D world to bodies that overlap water fixtures, and can also
 * animate surface dips and splash particles. Each update clips the two fixtures of every pair in
 * contacts and pushes the second fixture's body up by density times submerged area, against
 * gravity, at the overlap's centroid. It then adds per-edge drag, lift and a small damping torque.
 * When polygonEnabled, overlaps larger than 0.1 go to applyWater, which attaches a falling body to
 * the surface points it crosses and, with splashEnabled, spawns splashes that updateSplashes moves
 * along a parabola. surfacePoints must be set before update runs with polygonEnabled, and the
 * splashes list exists only when splashEnabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.GeometryUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class BuoyancyHandler implements Disposable {
    /**
     * Shared by every handler to pick splash directions.
     */
    public static Random random = new Random();

    public PolygonSpriteBatch polygonBatch;
    public SpriteBatch spriteBatch;

    public Texture texture;
    public TextureRegion region;
    /**
     * In each pair, update clips the two fixtures against each other and applies every force to
     * the second fixture's body.
     */
    public Set<Pair2<Fixture,Fixture>> contacts;

    /**
     * Each holder records a surface position and the body attached to it, if any. applyWater reads
     * and changes these, and updateSplashes uses the first entry's getHalfWidth as the splash
     * baseline.
     */
    public List<BodyHolder> surfacePoints;
    public List<TrackSegment> splashes;

    public Body body;
    public boolean polygonEnabled;
    public boolean splashEnabled;
    public float buoyancy;
    public float drag;
    public float lift;
    public float damping;
    public float density;
    public ShapeRenderer shapeRenderer;
    public BuoyancyHandler() {
        this(Builder2.defaults());
    }

    public BuoyancyHandler(Builder2 builder) {
        polygonEnabled = builder.isFlagA();
        splashEnabled = builder.isFlagB();
        buoyancy = builder.getOffsetX();
        drag = builder.getOffsetY();
        lift = builder.getScaleMin();
        density = builder.getScaleMax();
        damping = builder.getConstantValue();
        contacts = new HashSet<>();
        // Batches and the splash list are created only for enabled features, so dispose checks
        // each one for null.
        if(polygonEnabled) {
            polygonBatch = new PolygonSpriteBatch();
        }
        if(splashEnabled) {
            spriteBatch = new SpriteBatch();
            splashes = new ArrayList<>();
        }
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setColor(0,0.5f,1f,1);
    }

    public final void spawnSplash(Vector2 position, Vector2 target,float time) {
        TrackSegment p2f = new TrackSegment(position,target,time);

        // The start x is kept in speed and the elapsed time in endTime; updateSplashes adds the
        // frame time to endTime each frame.
        p2f.setSpeed(position.x);
        p2f.setEndTime(0);
        p2f.setStartTime(time);
        splashes.add(p2f);
    }

    public final void spawnSplashes(BodyHolder bodyHolder) {
        float y = bodyHolder.getHalfHeight();
        float speed = Math.abs(bodyHolder.getBody().getLinearVelocity().y);
        // Impacts at a vertical speed of 3 or less make no splash.
        if(Math.abs(speed) <= 3) {
            return;
        }
        // Makes one splash for each started 8 units of speed: a speed of 20 gives 20 / 8 = 2.5, so
        // offsets 0, 1 and 2 run and three splashes appear.
        for(int offset=0;offset<speed / 8;offset++) {
            Vector2 point = new Vector2(bodyHolder.getPositionX(), y).add(PolygonUtils.randomVector(
                    bodyHolder.getHalfWidth()
            ));
            Vector2 direction;
            // One time in four the splash goes straight up at half to all of the speed. Otherwise
            // it flies outward, away from the body's centre, at one fifth to two fifths of the
            // speed sideways and one third to two thirds upward.
            if(random.nextInt(4)== 0) {
                direction = new Vector2(0,speed / 2 + random.nextFloat() * speed / 2);
            }else {
                if(point.x < bodyHolder.getBody().getPosition().x) {
                    direction = new Vector2(-speed / 5 - random.nextFloat() * speed / 5, speed / 3 + random.nextFloat() * speed / 3);
                }else {
                    direction = new Vector2(speed / 5 + random.nextFloat() * speed / 5, speed / 3 + random.nextFloat() * speed / 3);
                }
            }
            // Gives each splash a random value in [0.025, 0.05) as its start time.
            spawnSplash(point,direction,new Random().nextFloat() *0.025f + 0.025f);
        }
    }

    public final void applyWater(Body body,List<Vector2> intersected) {
        // The overlap's horizontal extent decides which surface points it can touch.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for(Vector2 point:intersected) {
            min = Math.min(min,point.x);
            max = Math.max(max,point.x);
        }
        for(BodyHolder holder:surfacePoints) {
            if(holder.getPositionX() >= min && holder.getPositionX()<= max) {
                Vector2 p1 = new Vector2(holder.getPositionX(),holder.getHalfHeight());
                Vector2 p2 = new Vector2(holder.getPositionX(),body.getPosition().y - holder.getHalfHeight());
                for(int i=0;i<intersected.size();i++) {
                    Vector2 c = null;
                    // A vertical segment below the point is tested against each polygon edge; the
                    // modulo closes the polygon from the last vertex back to the first.
                    c = PolygonUtils.lineIntersection(p1, p2,
                            new Vector2(intersected.get(i).x, intersected.get(i).y),
                            new Vector2(intersected.get((i + 1) % intersected.size()).x,
                                    intersected.get((i + 1) % intersected.size()).y));
                    if (c != null && c.y < holder.getHalfHeight()) {
                        // A point is claimed only by a falling body and only while it is free. For
                        // a vertical velocity of -10, the angle set is -10 * 3 / 100 = -0.3.
                        if(body.getLinearVelocity().y < 0 && holder.getBody() == null) {
                            holder.setBody(body);
                            holder.setAngle((body.getLinearVelocity().y * 3 / 100));
                            if(splashEnabled) {
                                spawnSplashes(holder);
                            }
                        }
                    }
                }
            }else if(body == holder.getBody()){
                holder.setBody(null);
            }
            // Any point is released once this body, or the body holding it, drops below the
            // point's y.
            if(body.getPosition().y < holder.getPositionY() || (holder.getBody()!=null && holder.getBody().getPosition().y < holder.getPositionY())) {
                holder.setBody(null);
            }
        }
    }

    @Override
    public void dispose() {
        if(spriteBatch!=null)
            spriteBatch.dispose();
        if(polygonBatch!=null)
            polygonBatch.dispose();
        if(shapeRenderer!=null)
            shapeRenderer.dispose();
        if(texture!=null)
            texture.dispose();
        // The region's texture is disposed separately only when it differs from texture, which was
        // already disposed above.
        if(texture!=null && region!=null && region.getTexture()!=texture)
            region.getTexture().dispose();
        if(surfacePoints!=null)
            surfacePoints.clear();
        if(splashes!=null)
            splashes.clear();
        if(contacts!=null)
            contacts.clear();
        // The body is destroyed through its own world, so no world reference needs to be stored.
        if(body != null) {
            body.getWorld().destroyBody(body);
        }
    }

    public final void updateSplashes() {
        // Removals go to a copy, so the list being iterated is not modified.
        List<TrackSegment> updatedStuff = new ArrayList<>(splashes);
        for(TrackSegment p:splashes) {
            float elapsed = p.getEndTime()+Gdx.graphics.getDeltaTime();
            // Height follows y = base + |target.y| * t - 5 * t * t. With target.y = 10, y returns
            // to the base at t = 2, and the splash is dropped once t passes 2.
            float y = (float) (surfacePoints.get(0).getHalfWidth() + (Math.abs(p.getTarget().y) * elapsed)
                + (-5.0 * elapsed * elapsed));
            if(y < surfacePoints.get(0).getHalfWidth()) {
                updatedStuff.remove(p);
                continue;
            }
            float x = p.getSpeed() + (p.getTarget().x * elapsed);
            p.setEndTime(elapsed);
            p.setOrigin(new Vector2(x,y));
        }
        splashes = updatedStuff;
    }

    public void update() {

        // Contacts are not processed until body is set.
        if (body != null && contacts != null) {
            World world = body.getWorld();
            for (Pair2<Fixture, Fixture> pair : contacts) {
                Fixture fixtureA = pair.getFirst();
                Fixture fixtureB = pair.getSecond();
                List<Vector2> intersectedPolygon = new ArrayList<>();
                // Pairs whose fixtures do not overlap are skipped.
                if (!PolygonUtils.clipPolygons(fixtureA, fixtureB, intersectedPolygon)) {
                    continue;
                }
                Polygon polygon = PolygonUtils.toPolygon(intersectedPolygon);
                Vector2 centroid = new Vector2();
                GeometryUtils.polygonCentroid(polygon.getVertices(),0,polygon.getVertices().length,centroid);
                float area = polygon.area();
                Body bodyA = fixtureA.getBody();
                Body bodyB = fixtureB.getBody();
                Vector2 gravity = world.getGravity();
                // With density 1, area 2 and gravity (0, -10), the buoyant force is (0, 20).
                float submergedMass = density * area;
                Vector2 buoyantForce = new Vector2(-gravity.x * submergedMass, submergedMass * -gravity.y);
                buoyantForce.toString();

                fixtureB.getBody().applyForce(buoyantForce, centroid, true);
                int count = intersectedPolygon.size();
                for (int i = 0; i < count; ++i) {
                    Vector2 p0 = intersectedPolygon.get(i);
                    Vector2 p1 = intersectedPolygon.get((i + 1) % count);
                    Vector2 midpoint = p0.cpy().add(p1).scl(0.5f);
                    Vector2 velocityA = bodyA.getLinearVelocityFromWorldPoint(midpoint);
                    Vector2 velocityB = bodyB.getLinearVelocityFromWorldPoint(midpoint);
                    Vector2 relativeVelocity = new Vector2(velocityB.sub(velocityA));
                    float velocityMag = relativeVelocity.len();
                    // nor normalizes relativeVelocity in place and returns it. dragDir is
                    // therefore the same vector, and later uses of relativeVelocity, normalVel
                    // included, see a unit direction, while velocityMag keeps the speed.
                    Vector2 dragDir = relativeVelocity.nor();
                    Vector2 edge = p1.cpy().sub(p0);
                    float edgeLength = edge.len();
                    edge = edge.nor();
                    // The normal is the edge turned clockwise; edges whose normal points against
                    // the relative motion get no drag or lift.
                    Vector2 normal = new Vector2(edge.y, -edge.x);
                    float normalVel = normal.dot(relativeVelocity);
                    if (normalVel < 0) {
                        continue;
                    }
                    // Drag grows with edge length and with the square of the speed, is capped at
                    // 2000, and pushes against the relative motion.
                    float dragMag = 0.25f * density * edgeLength * normalVel * velocityMag * velocityMag;
                    dragMag = Math.min(dragMag, 2000);
                    Vector2 dragForce = dragDir.cpy().scl(-dragMag);
                    bodyB.applyForce(dragForce, midpoint, true);

                    // Lift adds an edge-alignment term and acts perpendicular to the motion; only
                    // its upper end is capped, at 500.
                    float liftMag = 0.25f * density * edgeLength * normalVel * edge.dot(relativeVelocity) * velocityMag * velocityMag;
                    liftMag = Math.min(liftMag, 500);
                    Vector2 liftDir = new Vector2(-relativeVelocity.y, relativeVelocity.x);
                    Vector2 liftForce = liftDir.scl(liftMag);
                    liftForce.toString();
                    bodyB.applyForce(liftForce, midpoint, true);
                    bodyB.getAngularVelocity();
                    // A small torque against spinning is applied once per edge: an angular
                    // velocity of 2 gives -0.02 per edge.
                    bodyB.applyTorque(-bodyB.getAngularVelocity() / 100, true);
                }

                if(polygonEnabled) {

                    float intersectedArea = polygon.area();

                    // Surface disturbance is skipped for overlaps with an area of 0.1 or less.
                    if (intersectedArea > 0.1f) {
                        applyWater(fixtureB.getBody(),intersectedPolygon);
                    }
                }

            }
        }

        // Splashes move only when both features are on, because the splash list is null otherwise.
        if(polygonEnabled && splashEnabled) {
            if(!splashes.isEmpty()) {
                updateSplashes();
            }
        }
    }
}
