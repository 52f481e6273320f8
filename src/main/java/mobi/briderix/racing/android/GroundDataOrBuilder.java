package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.GroundDataContainer$GroundDataProto;

/**
 * Only read accessors for ground data are declared here; there are no setters.
 */
public interface GroundDataOrBuilder extends
    WorldDataObject<GroundDataContainer$GroundDataProto> {

  float getHeight();

  float getWidth();

  int getSegmentCount();

  GroundBiome getTexture();

  float getAlpha();

  float getOffsetX();

  float getOffsetY();

  float getScale();

  float getRotation();

  List<GroundBiome> getLayersList();

  byte[] getData();

  float getDensity();

  float getFriction();

  float getRestitution();
}
