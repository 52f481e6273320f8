/*
 * Kinds of physics object that IObject implementations report through getType.
 */
package mobi.sr.game.objects;

public enum ObjectType {

	GROUND,
	WHEEL,
	DAMPHER,
	CHASSIS,
	AERO_SENSOR,
	DYNO_ROLLER,
	VILLY_BAR,
	GROUND_SURFACE,
	ROPE,
	TRAILER,
	BRICK
	
}
