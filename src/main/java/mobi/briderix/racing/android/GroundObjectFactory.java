/*
 * Creates the physics ground body that matches a GroundType in a given Box2D world.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.World;

public class GroundObjectFactory {

  public static GroundObjectFactory create() {
    return new GroundObjectFactory();
  }

  /**
   * Only the track and tug-of-war cases read data, and they cast it to Track, so any other object
   * there throws ClassCastException. An enum value with no case returns null.
   */
  public <T> PhysicsVehicle createGroundObject(World world, GroundType groundType, T data) {
    switch (groundType) {
      case GROUND_GARAGE:
        return new GroundBody2(world, null);
      case GROUND_DYNO:
        return new GroundBody3(world, null);
      case GROUND_ENEMY:
        return new GroundLevel(world, null);
      case GROUND_TRACK:
        return new RoadTrack(world, (Track) data);
      case GROUND_TUGOFWAR:
        return new TugOfWarGround(world, (Track) data);
      case GROUND_STYLING:
        return new GroundBody(world, null);
    }
    return null;
  }
}
