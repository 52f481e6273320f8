/*
 * Read-only view of an overpass's shared state: its world position and its front and rear roller
 * offsets, serialised through the overpass data message.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

public interface OverpassData extends WorldDataObject<ObjectDataContainer$OverpassDataProto> {

	Vector2 getPosition();

	float getFrontX();

	float getRearX();

}
