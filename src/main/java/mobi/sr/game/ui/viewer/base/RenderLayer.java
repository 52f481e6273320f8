/*
 * Named rendering layers, each carrying a number that rises by 100 in declaration order, from
 * BACK_GROUND at 0 to EFFECTS_ON_FRONT_GROUND at 1500, readable through getLayer.
 */
package mobi.sr.game.ui.viewer.base;

public enum RenderLayer {
	BACK_GROUND(0),
	HOLIDAY_EVENT_PROPS_BACK(100),
	BOTTOM_OBJECTS(200), 
	BOTTOM_EFFECTS(300), 
	ROPE(400), 
	LIGHTS(500),
	BRICKS(600), 
	TRAILER(700),
	BACK_CARS(800),
	CARS(900),
	HOLIDAY_EVENT_PROPS_MIDDLE(1000),
	FRONT_OBJECTS(1100), 
	TOP_EFFECTS(1200), 
	HOLIDAY_EVENT_PROPS_FRONT(1300),
	FRONT_GROUND(1400),
	EFFECTS_ON_FRONT_GROUND(1500);

	private int layer;

	private RenderLayer(int layer) {
		this.layer = layer;
	}
	
	public int getLayer() {
		return layer;
	}
}
