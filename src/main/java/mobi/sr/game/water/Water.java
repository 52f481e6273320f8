/*
 * Buoyancy simulation for a rectangular body of water in a Box2D world. createBody must run first:
 * it records the water's area and creates a static sensor body, and until then update does
 * nothing. Each update queries the world for dynamic fixtures that overlap the area, treats each
 * fixture as its axis-aligned bounding box, and applies buoyancy and drag at the centre of the
 * overlap. dispose destroys the body, after which update is a no-op again.
 */
package mobi.sr.game.water;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.objects.ObjectContactFilter;

/**
 * Вода: прямоугольный сенсор в мире. Каждый шаг на динамические тела, погружённые в воду,
 * действует выталкивающая сила (плотность воды × погружённая площадь × g) и сопротивление,
 * пропорциональное скорости (dampening).
 */
public class Water {

    private final WaterConfiguration configuration;
    private World world;
    private Body body;
    /**
     * Water rectangle in world units, stored as lower-left corner plus size.
     */
    private final Rectangle area = new Rectangle();

    private final Array<Fixture> fixtures = new Array<Fixture>();
    private final Rectangle bounds = new Rectangle();
    private final Vector2 tmp = new Vector2();
    private final Vector2 force = new Vector2();

    private final QueryCallback callback = new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            // The water's own sensor and all non-dynamic bodies are skipped. Returning true keeps
            // the query going through every candidate.
            if (fixture.getBody() != body && fixture.getBody().getType() == BodyDef.BodyType.DynamicBody) {
                fixtures.add(fixture);
            }
            return true;
        }
    };

    public Water(WaterConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Создаёт сенсор воды с центром (x, y).
     */
    public void createBody(World world, float x, float y, float width, float height) {
        this.world = world;
        // The centre is turned into the lower-left corner; e.g. x 10 and width 4 give area.x 8.
        this.area.set(x - width * 0.5f, y - height * 0.5f, width, height);

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(x, y);
        body = world.createBody(bodyDef);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(width * 0.5f, height * 0.5f);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        // As a sensor the fixture does not collide, so bodies sink into it and only update pushes
        // them.
        fixtureDef.isSensor = true;
        fixtureDef.density = configuration.getDensity();
        body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.sensorObjectFilter());
        // The fixture keeps its own copy of the shape, so the shape can be freed at once.
        shape.dispose();
    }

    public void update() {
        if (body == null) {
            return;
        }

        fixtures.clear();
        // The query reports fixtures whose broad-phase boxes touch the area, so each one is
        // checked again against its own bounds below.
        world.QueryAABB(callback, area.x, area.y, area.x + area.width, area.y + area.height);

        // Taking the magnitude makes buoyancy point up along +y whatever the sign of the world's
        // gravity.
        float gravity = Math.abs(world.getGravity().y);
        for (Fixture fixture : fixtures) {
            if (!fixtureBounds(fixture, bounds)) {
                continue;
            }

            // E.g. fixture bounds (0,0)-(2,2) against area (1,-5)-(11,1) give left 1, right 2,
            // bottom 0 and top 1. That is a submerged area of 1 and a force point of (1.5, 0.5).
            float left = Math.max(bounds.x, area.x);
            float right = Math.min(bounds.x + bounds.width, area.x + area.width);
            float bottom = Math.max(bounds.y, area.y);
            float top = Math.min(bounds.y + bounds.height, area.y + area.height);
            if (right <= left || top <= bottom) {
                continue;
            }

            float submerged = (right - left) * (top - bottom);
            Body target = fixture.getBody();
            tmp.set((left + right) * 0.5f, (bottom + top) * 0.5f);

            // Выталкивающая сила
            force.set(0f, configuration.getDensity() * submerged * gravity);
            // The force acts at the overlap's centre rather than the body's centre of mass, so it
            // can also produce a torque.
            target.applyForce(force, tmp, true);

            // Сопротивление воды
            force.set(target.getLinearVelocityFromWorldPoint(tmp))
                    .scl(-configuration.getDampening() * configuration.getDensity() * submerged);
            // The velocity is taken at the force point, so drag grows with the submerged area and
            // opposes both the motion and the rotation there.
            target.applyForce(force, tmp, true);
        }
    }

    public void dispose() {
        if (body != null) {
            world.destroyBody(body);
            body = null;
        }
        fixtures.clear();
    }

    private static boolean fixtureBounds(Fixture fixture, Rectangle out) {
        Shape shape = fixture.getShape();
        Body owner = fixture.getBody();
        // getWorldPoint returns a shared vector, so its result is copied into point before the
        // next call.
        Vector2 point = new Vector2();
        if (shape instanceof CircleShape) {
            CircleShape circle = (CircleShape) shape;
            point.set(owner.getWorldPoint(circle.getPosition()));
            float r = circle.getRadius();
            out.set(point.x - r, point.y - r, r * 2f, r * 2f);
            return true;
        }
        if (shape instanceof PolygonShape) {
            PolygonShape polygon = (PolygonShape) shape;
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (int i = 0; i < polygon.getVertexCount(); i++) {
                polygon.getVertex(i, point);
                point.set(owner.getWorldPoint(point));
                minX = Math.min(minX, point.x);
                minY = Math.min(minY, point.y);
                maxX = Math.max(maxX, point.x);
                maxY = Math.max(maxY, point.y);
            }
            out.set(minX, minY, maxX - minX, maxY - minY);
            // A polygon with no vertices gives no bounds. Shapes other than circles and polygons
            // also return false and are skipped.
            return polygon.getVertexCount() > 0;
        }
        return false;
    }
}
