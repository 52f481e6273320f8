package mobi.sr.game.objects.ground.physics;

import java.util.List;

import mobi.sr.common.proto.compiled.GroundDataContainer$GroundDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Данные об объекте
 *
 * @see WorldDataObject
 */
public interface GroundData extends WorldDataObject<GroundDataContainer$GroundDataProto> {
    
	/**
	 * @return the biomes
	 */
	List<Biome> getBiomes();
	
	/**
	 * @return индекс текущего биома
	 */
	public int getCurrentBiomeIndex();
	
	/**
	 * @return текущий биом
	 */
	public Biome getCurrentBiome();

	/**
	 * @return the startLine
	 */
	public float getStartLine();

	/**
	 * @return the finishLine
	 */
	public float getFinishLine();

	/**
	 * @return the stopLine
	 */
	public float getStopLine();

	/**
	 * @return the readyLine
	 */
	public float getReadyLine();

	/**
	 * @return the backStartLine
	 */
	public float getBackStartLine();

	/**
	 * @return the minCameraX
	 */
	public float getMinCameraX();

	/**
	 * @return the maxCameraX
	 */
	public float getMaxCameraX();

	/**
	 * @return the minCameraY
	 */
	public float getMinCameraY();

	/**
	 * @return the maxCameraY
	 */
	public float getMaxCameraY();

	/**
	 * @return the preferredCameraHeight
	 */
	public float getPrefCameraHeight();

	/**
	 * @return the sig
	 */
	public byte[] getSig();
}
