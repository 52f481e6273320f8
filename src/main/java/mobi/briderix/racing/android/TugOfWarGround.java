/*
 * Static Box2D ground for the tug-of-war mode. init creates a floor 100 units wide with short
 * walls at both ends and fills the rear-wheel point list, which build returns. The position checks
 * compare another object's front-wheel x with a threshold, mirrored by whether that object is
 * flipped, and the other overrides return fixed values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class TugOfWarGround extends AbstractPhysicsObject<Track> implements SpeedSign, Builder {
  public Body body;

  public TugOfWarGround(World world, Track scene) {
    super(world, scene);
  }

  @Override
  public boolean isBlocked(WorldObject other) {
    return false;
  }

  @Override
  public boolean isOpen(WorldObject other) {
    return true;
  }

  @Override
  public float getSpeed() {
    return 0;
  }

  @Override
  public Array<AbstractZenvoVex> getWheels() {
    return null;
  }

  @Override
  public Builder with(FloatPairArray points) {
    return (Builder) setCurve(points);
  }

  /**
   * With threshold 40, a flipped object passes at x ≥ 40 and an unflipped one at x ≤ -40; an
   * unflipped object at x = -45 passes, one at -30 does not.
   */
  @Override
  public boolean isAllowed(WorldObject other) {
    boolean flipped = other.getData().isFlipped();
    float dist = other.getData().getFrontWheelPosition().x;
    return (flipped? (dist >= getMinSpeed()) : (dist <= -getMinSpeed()));
  }

  @Override
  public FloatPairArray getFrontWheel() {
    return null;
  }

  @Override
  public boolean isReady(WorldObject other) {
    return false;
  }

  @Override
  public FloatPairArray build() {
    return getRearWheel();
  }

  @Override
  public float getStartLine() {
    return 10.0f;
  }

  @Override
  public float getProgress() {
    return -10.0f;
  }

  @Override
  public boolean isHidden(WorldObject other) {
    return true;
  }

  @Override
  public float getMinSpeed() {
    return 40.0f;
  }

  @Override
  public void init(Track scene) {
    ChainShape shape = new ChainShape();
    // The vertices run from (-50, 3) down to (-50, 0), along to (50, 0) and up to (50, 3): a flat
    // floor with walls 3 units high at both ends.
    shape.createChain(new Vector2[]{
        new Vector2(-50.0f, 3.0f),
        new Vector2(-50.0f, 0.0f),
        new Vector2(50.0f, 0.0f),
        new Vector2(50.0f, 3.0f)
      });

    FixtureDef fixtureDef = new FixtureDef();
    fixtureDef.shape = shape;
    // Zero density fits a static body; friction is 1 and restitution 0, so contacts do not bounce.
    fixtureDef.density = 0.0f;
    fixtureDef.friction = 1.0f;
    fixtureDef.restitution = 0.0f;
    BodyDef bodyDef = new BodyDef();
    bodyDef.type = BodyDef.BodyType.StaticBody;
    body = this.getWorld().createBody(bodyDef);
    // The body's user data points back to this object so contact handling can reach it from the
    // body.
    body.setUserData(this);
    Fixture fixture = body.createFixture(fixtureDef);
    fixture.setUserData(CollisionFilter.FilterData.empty());
    // Box2D copies the shape into the fixture, so the shape can be freed once the fixture exists.
    shape.dispose();
    // Nine points along y = 0 from x = -100 to 100, placed more densely near the centre.
    getRearWheel().add(-100.0f, 0.0f);
    getRearWheel().add(-50.0f, 0.0f);
    getRearWheel().add(-20.0f, 0.0f);
    getRearWheel().add(-10.0f, 0.0f);
    getRearWheel().add(0.0f, 0.0f);
    getRearWheel().add(10.0f, 0.0f);
    getRearWheel().add(20.0f, 0.0f);
    getRearWheel().add(50.0f, 0.0f);
    getRearWheel().add(100.0f, 0.0f);
  }

  @Override
  public boolean isVisible(WorldObject other) {
    // Same mirrored check as isAllowed, with the threshold of 10 from getStartLine.
    boolean flipped = other.getData().isFlipped();
    float dist = other.getData().getFrontWheelPosition().x;
    return (flipped? (dist >= getStartLine()) : (dist <= -getStartLine()));
  }

  @Override
  public byte[] getSnapshot() {
    return "".getBytes();
  }

  @Override
  public GroundType getEngine() {
    return GroundType.GROUND_TUGOFWAR;
  }

  @Override
  public float getDelay() {
    return 10.0f;
  }
}
