/*
 * Pairs an enemy id with a win count and copies both to and from a Tournament RaceLoggerProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Tournament$RaceLoggerProto;

public class RaceLoggerData implements ProtoParam {

  public long enemyId;
  public int wins;

  public RaceLoggerData(long enemyId, int wins) {
    this.enemyId = enemyId;
    this.wins = wins;
  }

  @Override
  public void loadProto(Object proto) {
    // A proto of any other type throws ClassCastException.
    applyProto((Tournament$RaceLoggerProto) proto);
  }

  /**
   * Overwrites both fields, using protobuf defaults for any field that is not set.
   */
  public void applyProto(Tournament$RaceLoggerProto proto) {
    enemyId = proto.getEnemyId();
    wins = proto.getWins();
  }

  @Override
  public Tournament$RaceLoggerProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
    // Malformed bytes throw InvalidProtocolBufferException to the caller.
    return Tournament$RaceLoggerProto.parseFrom(bytes);
  }

  @Override
  public Tournament$RaceLoggerProto toProto() {
    // Builds a new message on each call, so changing the fields afterwards does not alter a proto
    // that was already returned.
    Tournament$RaceLoggerProto.Builder builder = Tournament$RaceLoggerProto.newBuilder();
    builder.setEnemyId(enemyId);
    builder.setWins(wins);
    return builder.build();
  }
}
