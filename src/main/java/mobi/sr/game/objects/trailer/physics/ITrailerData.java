/*
 * Declares the trailer state snapshot: rear wheel position and angle, carcass size and angle,
 * world x and y, and wheel static data, as a WorldDataObject typed by the trailer data proto.
 */
package mobi.sr.game.objects.trailer.physics;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataProto;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Информация о прицепе авто
 * 
 *
 */
public interface ITrailerData extends WorldDataObject<TrailerDataContainer$TrailerDataProto> {

	/**
	 * Trailer.fillData writes into the returned vector in place rather than through a setter.
	 */
	public Vector2 getRearWheelPosition();

	public float getRearWheelAngle();

	public void setRearWheelAngle(float wheelAngle);

	public float getCarcassWidth();

	public void setCarcassWidth(float carcassWidth);

	public float getCarcassHeight();

	public void setCarcassHeight(float carcassHeight);

	public float getCarcassAngle();

	public void setCarcassAngle(float carcassAngle);

	public CarStaticData.WheelStaticData getWheelStaticData();

	public float getX();

	public void setX(float x);

	public float getY();

	public void setY(float y);

}
