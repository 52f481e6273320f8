package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.a.d.a.ah;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Overpass snapshot: body position plus the front and rear roller X offsets.
 */
public interface OverpassData extends WorldDataObject<ah.c> {

	Vector2 getPosition();

	float getFrontX();

	float getRearX();

}
