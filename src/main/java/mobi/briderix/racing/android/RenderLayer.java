/*
 * Drawing layers, each with a z-order number that runs upward from 0 to 1500 in declaration order.
 */
package mobi.briderix.racing.android;

public enum RenderLayer {

  BACK_GROUND(0),
  HOLIDAY_EVENT_PROPS_BACK(100),
  BOTTOM_OBJECTS(200),
  BOTTOM_EFFECTS(300),
  ROPE(400),
  BACK_CARS(450),
  BACK_CAR_LIGHTS(500),
  BRICKS(600),
  TRAILER(700),
  CARS(900),
  LIGHTS(901),
  HOLIDAY_EVENT_PROPS_MIDDLE(1000),
  FRONT_OBJECTS(1100),
  TOP_EFFECTS(1200),
  HOLIDAY_EVENT_PROPS_FRONT(1300),
  FRONT_GROUND(1400),
  EFFECTS_ON_FRONT_GROUND(1500),
  ;

  /**
   * The values rise strictly in declaration order, so sorting by zOrder or by ordinal gives the
   * same order; CARS at 900 and LIGHTS at 901 are the only pair with no gap between them.
   */
  public int zOrder;

  private RenderLayer(int zOrder) {
    this.zOrder = zOrder;
  }

  public int getZOrder() {
    return zOrder;
  }

  /**
   * Returns all 17 constants in declaration order in a new array on each call; a new layer must
   * also be added here.
   */
  public static RenderLayer[] getAll() {
    return new RenderLayer[] {
        BACK_GROUND,
        HOLIDAY_EVENT_PROPS_BACK,
        BOTTOM_OBJECTS,
        BOTTOM_EFFECTS,
        ROPE,
        BACK_CARS,
        BACK_CAR_LIGHTS,
        BRICKS,
        TRAILER,
        CARS,
        LIGHTS,
        HOLIDAY_EVENT_PROPS_MIDDLE,
        FRONT_OBJECTS,
        TOP_EFFECTS,
        HOLIDAY_EVENT_PROPS_FRONT,
        FRONT_GROUND,
        EFFECTS_ON_FRONT_GROUND,
    };
  }
}
