/*
 * Builds the static tug-of-war ground and answers race-line questions for it. The superclass
 * constructor calls build, which creates one static Box2D body with a chain fixture and fills the
 * inherited polyline that findY and getBodyLine read. Line queries return fixed distances, and
 * isFinished and isStop compare a car's rear-wheel x with them, mirrored by whether the car is
 * flipped. destroy removes the body from the world and empties the polyline, undoing what build
 * set up.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Collections;
import java.util.List;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.logic.race.track.Track;

public class TugOfWarWorldGround extends WorldGround<Track> implements IBodyLineProvider, ITrackGround {

    /**
     * Assigned in build, which runs inside the superclass constructor; it has no initializer, so
     * nothing resets it after build returns. Null after destroy.
     */
    private Body body;

    /**
     * Конструктор класса
     *
     * @param world
     * @param track
     */
    public TugOfWarWorldGround(World world, Track track) {
        super(world, track);
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ground.physics.WorldGround#build(java.lang.Object)
     */
    @Override
    protected void build(Track t) {
        ChainShape cs = new ChainShape();
        float xn = 50;
        float yn = 3.0f;
        float x0 = -50;
        float y0 = 0;
        // Four-point open chain from (-50, 3) down to (-50, 0), along the floor to (50, 0), and up
        // to (50, 3): a 100-unit floor with a wall of height 3 at each end.
        cs.createChain(new Vector2[]{new Vector2(x0, yn), new Vector2(x0, y0),
                new Vector2(-x0, y0), new Vector2(-x0, yn)});
        FixtureDef fixture = new FixtureDef();
        fixture.shape = cs;
        // Density 0 is harmless because the body is static; friction 1 gives full grip and
        // restitution 0 means no bounce.
        fixture.density = 0;
        fixture.friction = 1f;
        fixture.restitution = 0f;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        body = getWorld().createBody(bodyDef);
        // The body's user data points back to this ground, while the fixture gets the
        // static-object contact filter instead.
        body.setUserData(this);
        Fixture f = body.createFixture(fixture);
        f.setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
        // Box2D copies the shape into the fixture, so the chain can be disposed as soon as the
        // fixture exists.
        cs.dispose();

        // Полилиния
        getPolyline().add(-100, 0);
        // The polyline is flat at y = 0 from x = -100 to 100, twice the chain's width, with denser
        // points between -20 and 20; findY therefore gives 0 anywhere in that range.
        getPolyline().add(-50, 0);
        getPolyline().add(-20, 0);
        getPolyline().add(-10, 0);
        getPolyline().add(0, 0);
        getPolyline().add(10, 0);
        getPolyline().add(20, 0);
        getPolyline().add(50, 0);
        getPolyline().add(100, 0);
    }

    @Override
    public GroundType getGroundType() {
        return GroundType.GROUND_TUGOFWAR;
    }

    @Override
    public List<ZenvoVex> getLimitZones() {
        // No limit zones on this ground; the shared empty list is immutable, so callers must not
        // add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public byte[] getSig() {
        return "".getBytes(); //$NON-NLS-1$
    }

    @Override
    public void destroy(World world) {
        // Clearing the field after destroyBody makes a second destroy call skip the world call.
        if (body != null) {
            world.destroyBody(body);
            body = null;
        }
        if (getPolyline() != null) {
            getPolyline().clear();
        }
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ground.physics.IBodyLineProvider#getBodyLine()
     */
    @Override
    public PointFloatArray getBodyLine() {
        return getPolyline();
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ground.physics.IBodyLineProvider#setBodyLine(mobi.sr.game.ground.physics.PointFloatArray)
     */
    @Override
    public IBodyLineProvider setBodyLine(PointFloatArray line) {
        // setPolyline returns this ground, which implements IBodyLineProvider, so the cast holds.
        return (IBodyLineProvider) setPolyline(line);
    }

    @Override
    public boolean isFinished(CarObject carObject) {
        // A flipped car finishes when its rear wheel reaches x >= 10, an unflipped one at x <=
        // -10; the threshold comes from getStartLine, not getFinishLine. For example, an unflipped
        // car at x = -12 is finished, at x = -8 it is not.
        boolean isFlipped = carObject.getData().isFlipped();
        float position = carObject.getData().getRearWheelBodyPosition().x;
        return isFlipped ? position >= getStartLine() : position <= -getStartLine();
    }

    @Override
    public boolean isStop(CarObject carObject) {
        // Same mirrored test with getStopLine: a flipped car at x = 41 has stopped, an unflipped
        // one must reach x <= -40.
        boolean isFlipped = carObject.getData().isFlipped();
        float position = carObject.getData().getRearWheelBodyPosition().x;
        return isFlipped ? position >= getStopLine() : position <= -getStopLine();
    }

    @Override
    public float getStartLine() {
        return 10;
    }

    @Override
    public float getFinishLine() {
        return 0;
    }

    @Override
    public float getReadyLine() {
        return 10;
    }

    @Override
    public float getDeltaStart(CarObject carObject) {
        return 0;
    }

    @Override
    public float getFinishDistance(CarObject carObject) {
        return 0;
    }

    @Override
    public float getStopLine() {
        return 40;
    }

    @Override
    public float getBackStartLinePosition() {
        // The start line mirrored to the other side of x = 0.
        return -10;
    }

    @Override
    public boolean isOut(CarObject carObject) {
        return false;
    }

    @Override
    public PointFloatArray getIrregularities() {
        return null;
    }

    @Override
    public boolean isStarted(CarObject carObject) {
        // Cars count as started and ready at once; no start procedure is checked.
        return true;
    }

    @Override
    public boolean isReady(CarObject carObject) {
        return true;
    }

    @Override
    public boolean isFlipped() {
        return false;
    }
}
