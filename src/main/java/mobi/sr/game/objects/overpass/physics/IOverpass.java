/*
 * Overpass contract: a position, front and rear roller X offsets, and commands to lock or free the
 * rollers.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.objects.IObject;

public interface IOverpass extends IObject {

	Vector2 getPosition();

	void blockRollers();
	void releaseRollers();

	float getFrontX();
	float getRearX();

}
