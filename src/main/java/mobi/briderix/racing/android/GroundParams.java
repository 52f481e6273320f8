/*
 * Holds the ground settings of a scene: ground type, preferred camera height, camera X and Y
 * bounds, time of day and an optional track. loadProto casts an untyped proto and hands it to
 * applyProto, toProto builds the reverse message, and world-params conversion goes to
 * WorldParamsConverter. Setters return this, so calls can be chained.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.GroundDataContainer$GroundParamsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class GroundParams implements WorldParamsSource {

  public GroundType type;

  /**
   * The camera values are stored as given, and nothing here checks that each minimum is below its
   * maximum.
   */
  public float preferredCameraHeight;
  public float minCameraX;
  public float maxCameraX;
  public float minCameraY;
  public float maxCameraY;
  /**
   * Defaults to DAY; neither applyProto nor toProto reads or writes this field.
   */
  public DayPeriod timeOfDay = DayPeriod.DAY;
  /**
   * Null when no track is set.
   */
  public Track track;

  public GroundParams() {
  }

  public float getMinCameraY() {
    return minCameraY;
  }

  public float getMaxCameraY() {
    return maxCameraY;
  }

  public float getMinCameraX() {
    return minCameraX;
  }

  public float getMaxCameraX() {
    return maxCameraX;
  }

  @Override
  public void loadProto (Object proto) {
    // Any proto of another type throws ClassCastException.
    applyProto((GroundDataContainer$GroundParamsProto) proto);
  }

  public void applyProto (GroundDataContainer$GroundParamsProto proto) {
    // If the proto has no track, the current track is kept rather than cleared, so loading a
    // track-less proto onto an existing object keeps the old track.
    if (proto.hasTrack()) {
      track = Track.fromProto(proto.getTrack());
    }
    // The remaining fields are always overwritten; fields not set in the proto take protobuf
    // defaults such as 0.
    type = proto.getType();
    preferredCameraHeight = proto.getPreferredCameraHeight();
    minCameraX = proto.getMinCameraX();
    maxCameraX = proto.getMaxCameraX();
    minCameraY = proto.getMinCameraY();
    maxCameraY = proto.getMaxCameraY();
  }

  @Override
  public void setWorldParams(WorldDataContainer$WorldParamsProto worldParams) {
    WorldParamsConverter.applyWorldParams(this, worldParams);
  }

  @Override
  public TrackObjectType getWorldData() {
    return TrackObjectType.GROUND;
  }

  @Override
  public GroundDataContainer$GroundParamsProto toProto () {
    GroundDataContainer$GroundParamsProto.GroundParamsBuilder builder = GroundDataContainer$GroundParamsProto.newBuilder();

    // The track is written only when present, so a null track gives a proto whose hasTrack is
    // false when read back.
    if (track != null) builder.setTrack3(track.toProto());

    builder
        .setType23(type)
        .setPreferredCameraHeight3(preferredCameraHeight)
        .setMinCameraX3(minCameraX)
        .setMaxCameraX3(maxCameraX)
        .setMinCameraY3(minCameraY)
        .setMaxCameraY3(maxCameraY);

    return builder.build();
  }

  @Override
  public WorldDataContainer$WorldParamsProto getWorldParams() {
    // Unlike toProto, this builds the world-level params through WorldParamsConverter.
    return WorldParamsConverter.buildWorldParams(this);
  }

  public GroundType getType() {
    return type;
  }

  public float getPreferredCameraHeight() {
    return preferredCameraHeight;
  }

  public DayPeriod getTimeOfDay() {
    return timeOfDay;
  }

  public Track getTrack() {
    return track;
  }

  public GroundParams setType(GroundType type) {
    this.type = type;
    return this;
  }

  public GroundParams setMaxCameraX(float maxCameraX) {
    this.maxCameraX = maxCameraX;
    return this;
  }

  public GroundParams setMaxCameraY(float maxCameraY) {
    this.maxCameraY = maxCameraY;
    return this;
  }

  public GroundParams setMinCameraX(float minCameraX) {
    this.minCameraX = minCameraX;
    return this;
  }

  public GroundParams setMinCameraY(float minCameraY) {
    this.minCameraY = minCameraY;
    return this;
  }

  public GroundParams setPreferredCameraHeight(float preferredCameraHeight) {
    this.preferredCameraHeight = preferredCameraHeight;
    return this;
  }

  public GroundParams setTimeOfDay(DayPeriod timeOfDay) {
    this.timeOfDay = timeOfDay;
    return this;
  }

  public GroundParams setTrack(Track track) {
    this.track = track;
    return this;
  }

  /**
   * Decodes a GroundParamsProto (ProtoParam and WorldParamsSource both declare this method).
   */
  @Override
  public GroundDataContainer$GroundParamsProto parseProto (byte[] bytes) throws InvalidProtocolBufferException {
    return GroundDataContainer$GroundParamsProto.parseFrom(bytes);
  }
}
