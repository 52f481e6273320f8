/*
 * Holds a championship league's level, rank count, star count, icon and name key, and converts
 * them to and from the compiled protobuf message. loadProto copies the fields in from a parsed
 * message, toProto builds a message from the current fields, and parseProto decodes raw bytes into
 * a message. applyProto and parseBytes hand the work to a shared codec helper that receives this
 * object.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampLeagueProto;

public class ChampLeagueData
  implements ProtoParam<ChampionshipContainer$BaseChampLeagueProto> {
  public String icon;
  public int level;
  public String nameKey;
  public int rankCount;
  public int starsCount;

  @Override
  public Object applyProto(Object proto) {
    return ProtoCodec2.applyProto(this, proto);
  }

  @Override
  public void loadProto(ChampionshipContainer$BaseChampLeagueProto proto) {
    // All five fields are overwritten, so nothing from earlier state survives a load.
    level = proto.getLevel();
    rankCount = proto.getRankCount();
    starsCount = proto.getStarsCount();
    icon = proto.getIcon();
    nameKey = proto.getNameKey();
  }

  public String getIcon() {
    return icon;
  }

  public int getLevel() {
    return level;
  }

  public String getNameKey() {
    return nameKey;
  }

  public int getRankCount() {
    return rankCount;
  }

  public int getStarsCount() {
    return starsCount;
  }

  @Override
  public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return ProtoCodec2.parseBytes(this, bytes);
  }

  @Override
  public ChampionshipContainer$BaseChampLeagueProto parseProto(byte[] bArr) throws InvalidProtocolBufferException {
    // A static parse: malformed bytes throw InvalidProtocolBufferException and leave this object's
    // fields untouched.
    return ChampionshipContainer$BaseChampLeagueProto.parseFrom(bArr);
  }

  @Override
  public ChampionshipContainer$BaseChampLeagueProto toProto() {
    ChampionshipContainer$BaseChampLeagueProto.BaseChampLeagueProtoBuilder builder = ChampionshipContainer$BaseChampLeagueProto.newBuilder();
    builder.setLevel(this.level);
    builder.setRankCount(this.rankCount);
    builder.setStarsCount(this.starsCount);
    builder.setIcon(this.icon);
    builder.setNameKey(this.nameKey);
    return builder.build();
  }
}
