/*
 * Builds a Box2D world, an ICar proxy whose methods return zero, false or null by return type, and
 * a Chassis. It then alternates physics and border rebuilds, counting fixtures on the current
 * body.
 */
package mobi.sr.game.car.physics.part;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Proxy;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

import org.junit.Test;

public class ChassisTest {

    /**
     * A rebuilt chassis gets a new body; a later border rebuild replaces only that body's border
     * fixtures and keeps its own parts.
     */
    @Test
    public void borderRebuildAfterNewBodyKeepsTheBodysFixtures() {
        // Loads the native Box2D library; World cannot be created before this.
        Box2D.init();
        World world = new World(new Vector2(0, -10), true);
        ICar parent = (ICar) Proxy.newProxyInstance(ICar.class.getClassLoader(), new Class<?>[] {ICar.class},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) {
                        return false;
                    } else if (r == double.class) {
                        return 0.0;
                    } else if (r == float.class) {
                        return 0f;
                    } else if (r == int.class) {
                        return 0;
                    }
                    return null;
                });
        Chassis chassis = new Chassis(world, parent, new MBassador());
        CarConfig config = new CarConfig();
        Array<Vector2> border = new Array<Vector2>();
        border.add(new Vector2(-1f, 0.5f));
        border.add(new Vector2(1f, 0.5f));

        chassis.updatePhysics(config);
        chassis.updateBorder(border);
        chassis.updatePhysics(config);
        // Counted on the body that the second physics rebuild made, before any border is added to
        // it.
        int parts = chassis.getBody().getFixtureList().size;
        chassis.updateBorder(border);
        chassis.updateBorder(border, true);

        // With two border points the expected count is parts + 2: both border rebuilds on the new
        // body leave exactly one set of border fixtures and keep the body's own.
        assertEquals(parts + border.size, chassis.getBody().getFixtureList().size);
        world.dispose();
    }
}
