/*
 * A read-only view of ground data backed by the GroundDataProto message: named line positions,
 * camera bounds and preferred height, the biome layers with the current biome and its index, and a
 * signature byte array.
 */
package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.GroundDataContainer$GroundDataProto;

public interface GroundDataOrBuilder extends
    WorldDataObject<GroundDataContainer$GroundDataProto> {

  float getStartLine();

  float getFinishLine();

  int getCurrentBiomeIndex();

  GroundBiome getCurrentBiome();

  float getStopLine();

  float getReadyLine();

  float getBackStartLine();

  float getMinCameraX();

  float getMaxCameraX();

  List<GroundBiome> getLayersList();

  byte[] getSig();

  float getMinCameraY();

  float getMaxCameraY();

  float getPrefCameraHeight();
}
