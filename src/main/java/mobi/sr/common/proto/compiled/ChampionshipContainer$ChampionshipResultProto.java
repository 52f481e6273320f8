package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;

import mobi.briderix.racing.android.ChampionshipContainer$ChampionshipResultProtoOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker2;

public final class ChampionshipContainer$ChampionshipResultProto extends
        com.google.protobuf.GeneratedMessageLite<
            ChampionshipContainer$ChampionshipResultProto, ChampionshipContainer$ChampionshipResultProto.Builder> implements
        ChampionshipContainer$ChampionshipResultProtoOrBuilder {
    private ChampionshipContainer$ChampionshipResultProto() {
    }
    private int bitField0_;
    public static final int SEASON_FIELD_NUMBER = 1;
    private ChampionshipContainer$ChampSeasonProto season_;
    public boolean hasSeason() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public ChampionshipContainer$ChampSeasonProto getSeason() {
        return season_ == null ? ChampionshipContainer$ChampSeasonProto.getDefaultInstance() : season_;
    }
    private void setSeason(ChampionshipContainer$ChampSeasonProto value) {
        value.getClass();
    season_ = value;
        bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSeason(ChampionshipContainer$ChampSeasonProto value) {
        value.getClass();
    if (season_ != null &&
        season_ != ChampionshipContainer$ChampSeasonProto.getDefaultInstance()) {
      season_ =
        ChampionshipContainer$ChampSeasonProto.newBuilder(season_).mergeFrom(value).buildPartial();
    } else {
      season_ = value;
    }
    bitField0_ |= 0x00000001;
    }
    private void clearSeason() {  season_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LEAGUE_FIELD_NUMBER = 2;
    private int league_;
    public boolean hasLeague() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getLeague() {
      return league_;
    }
    private void setLeague(int value) {
      bitField0_ |= 0x00000002;
      league_ = value;
    }
    private void clearLeague() {
      bitField0_ = (bitField0_ & ~0x00000002);
      league_ = 0;
    }

    public static final int MAXLEAGUE_FIELD_NUMBER = 3;
    private int maxLeague_;
    public boolean hasMaxLeague() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public int getMaxLeague() {
      return maxLeague_;
    }
    private void setMaxLeague(int value) {
      bitField0_ |= 0x00000004;
      maxLeague_ = value;
    }
    private void clearMaxLeague() {
      bitField0_ = (bitField0_ & ~0x00000004);
      maxLeague_ = 0;
    }

    public static final int RANK_FIELD_NUMBER = 4;
    private int rank_;
    public boolean hasRank() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getRank() {
      return rank_;
    }
    private void setRank(int value) {
      bitField0_ |= 0x00000008;
      rank_ = value;
    }
    private void clearRank() {
      bitField0_ = (bitField0_ & ~0x00000008);
      rank_ = 0;
    }

    public static final int STARS_FIELD_NUMBER = 5;
    private int stars_;
    public boolean hasStars() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public int getStars() {
      return stars_;
    }
    private void setStars(int value) {
      bitField0_ |= 0x00000010;
      stars_ = value;
    }
    private void clearStars() {
      bitField0_ = (bitField0_ & ~0x00000010);
      stars_ = 0;
    }

    public static final int WINCOUNT_FIELD_NUMBER = 6;
    private int winCount_;
    public boolean hasWinCount() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getWinCount() {
      return winCount_;
    }
    private void setWinCount(int value) {
      bitField0_ |= 0x00000020;
      winCount_ = value;
    }
    private void clearWinCount() {
      bitField0_ = (bitField0_ & ~0x00000020);
      winCount_ = 0;
    }

    public static final int LOOSECOUNT_FIELD_NUMBER = 7;
    private int looseCount_;
    public boolean hasLooseCount() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getLooseCount() {
      return looseCount_;
    }
    private void setLooseCount(int value) {
      bitField0_ |= 0x00000040;
      looseCount_ = value;
    }
    private void clearLooseCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      looseCount_ = 0;
    }

    public static final int ISREWARDOBTAINED_FIELD_NUMBER = 8;
    private boolean isRewardObtained_;
    public boolean hasIsRewardObtained() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public boolean getIsRewardObtained() {
      return isRewardObtained_;
    }
    private void setIsRewardObtained(boolean value) {
      bitField0_ |= 0x00000080;
      isRewardObtained_ = value;
    }
    private void clearIsRewardObtained() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isRewardObtained_ = false;
    }

    public static final int STARSBONUS_FIELD_NUMBER = 9;
    private int starsBonus_;
    public boolean hasStarsBonus() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getStarsBonus() {
      return starsBonus_;
    }
    private void setStarsBonus(int value) {
      bitField0_ |= 0x00000100;
      starsBonus_ = value;
    }
    private void clearStarsBonus() {
      bitField0_ = (bitField0_ & ~0x00000100);
      starsBonus_ = 0;
    }

    public static final int RATING_FIELD_NUMBER = 10;
    private int rating_;
    public boolean hasRating() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public int getRating() {
      return rating_;
    }
    private void setRating(int value) {
      bitField0_ |= 0x00000200;
      rating_ = value;
    }
    private void clearRating() {
      bitField0_ = (bitField0_ & ~0x00000200);
      rating_ = 0;
    }

    public static final int BOTWINCOUNT_FIELD_NUMBER = 11;
    private int botWinCount_;
    public boolean hasBotWinCount() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getBotWinCount() {
      return botWinCount_;
    }
    private void setBotWinCount(int value) {
      bitField0_ |= 0x00000400;
      botWinCount_ = value;
    }
    private void clearBotWinCount() {
      bitField0_ = (bitField0_ & ~0x00000400);
      botWinCount_ = 0;
    }

    public static final int BOTLOOSECOUNT_FIELD_NUMBER = 12;
    private int botLooseCount_;
    public boolean hasBotLooseCount() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    public int getBotLooseCount() {
      return botLooseCount_;
    }
    private void setBotLooseCount(int value) {
      bitField0_ |= 0x00000800;
      botLooseCount_ = value;
    }
    private void clearBotLooseCount() {
      bitField0_ = (bitField0_ & ~0x00000800);
      botLooseCount_ = 0;
    }

    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChampionshipContainer$ChampionshipResultProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChampionshipContainer$ChampionshipResultProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    private int bonus_;
    private int extra_;
    private int points_;
    private int position_;
    private int registeredCount_;
    private int targetLeague_;
    private boolean finished_;

    public boolean hasBonus() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getBonus() {
        return this.bonus_;
    }

    private void setBonus(int value) {
        this.bitField0_ |= 4096;
        this.bonus_ = value;
    }

    private void clearBonus() {
        this.bitField0_ &= -4097;
        this.bonus_ = 0;
    }

    public boolean hasExtra() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getExtra() {
        return this.extra_;
    }

    private void setExtra(int value) {
        this.bitField0_ |= 8192;
        this.extra_ = value;
    }

    private void clearExtra() {
        this.bitField0_ &= -8193;
        this.extra_ = 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 16384;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -16385;
        this.points_ = 0;
    }

    public boolean hasPosition() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getPosition() {
        return this.position_;
    }

    private void setPosition(int value) {
        this.bitField0_ |= 32768;
        this.position_ = value;
    }

    private void clearPosition() {
        this.bitField0_ &= -32769;
        this.position_ = 0;
    }

    public boolean hasRegisteredCount() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getRegisteredCount() {
        return this.registeredCount_;
    }

    private void setRegisteredCount(int value) {
        this.bitField0_ |= 65536;
        this.registeredCount_ = value;
    }

    private void clearRegisteredCount() {
        this.bitField0_ &= -65537;
        this.registeredCount_ = 0;
    }

    public boolean hasTargetLeague() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getTargetLeague() {
        return this.targetLeague_;
    }

    private void setTargetLeague(int value) {
        this.bitField0_ |= 131072;
        this.targetLeague_ = value;
    }

    private void clearTargetLeague() {
        this.bitField0_ &= -131073;
        this.targetLeague_ = 0;
    }

    public boolean hasFinished() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean getFinished() {
        return this.finished_;
    }

    private void setFinished(boolean value) {
        this.bitField0_ |= 262144;
        this.finished_ = value;
    }

    private void clearFinished() {
        this.bitField0_ &= -262145;
        this.finished_ = false;
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChampionshipContainer$ChampionshipResultProto, Builder> implements
            ChampionshipContainer$ChampionshipResultProtoOrBuilder {
      public Builder setSeason(ChampionshipContainer$ChampSeasonProto value) {
         copyOnWrite();
         ((ChampionshipContainer$ChampionshipResultProto) this.instance).setSeason(value);
         return this;
      }


        public boolean hasBonus() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasBonus();
        }

        public int getBonus() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getBonus();
        }

        public Builder setBonus(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setBonus(value);
            return this;
        }

        public Builder clearBonus() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasExtra() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasExtra();
        }

        public int getExtra() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getExtra();
        }

        public Builder setExtra(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setExtra(value);
            return this;
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearExtra();
            return this;
        }

        public boolean hasPoints() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getPoints();
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setPoints(value);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearPoints();
            return this;
        }

        public boolean hasPosition() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasPosition();
        }

        public int getPosition() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getPosition();
        }

        public Builder setPosition(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setPosition(value);
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearPosition();
            return this;
        }

        public boolean hasRegisteredCount() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasRegisteredCount();
        }

        public int getRegisteredCount() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getRegisteredCount();
        }

        public Builder setRegisteredCount(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setRegisteredCount(value);
            return this;
        }

        public Builder clearRegisteredCount() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearRegisteredCount();
            return this;
        }

        public boolean hasTargetLeague() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasTargetLeague();
        }

        public int getTargetLeague() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getTargetLeague();
        }

        public Builder setTargetLeague(int value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setTargetLeague(value);
            return this;
        }

        public Builder clearTargetLeague() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearTargetLeague();
            return this;
        }

        public boolean hasFinished() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).hasFinished();
        }

        public boolean getFinished() {
            return ((ChampionshipContainer$ChampionshipResultProto) this.instance).getFinished();
        }

        public Builder setFinished(boolean value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).setFinished(value);
            return this;
        }

        public Builder clearFinished() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipResultProto) this.instance).clearFinished();
            return this;
        }

        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        // Construct using ChampionshipContainer$ChampionshipResultProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setSeason3(ChampionshipContainer$ChampSeasonProto value) {
            copyOnWrite();
            instance.setSeason(value);
            return this;
        }
        public Builder setLeague2(int value) {
            copyOnWrite();
            instance.setLeague(value);
            return this;
        }

        public Builder setMaxLeague2(int value) {
            copyOnWrite();
            instance.setMaxLeague(value);
            return this;
        }

        public Builder setRank2(int value) {
            copyOnWrite();
            instance.setRank(value);
            return this;
        }

        public Builder setStars2(int value) {
            copyOnWrite();
            instance.setStars(value);
            return this;
        }

        public Builder setWinCount2(int value) {
            copyOnWrite();
            instance.setWinCount(value);
            return this;
        }

        public Builder setLooseCount2(int value) {
            copyOnWrite();
            instance.setLooseCount(value);
            return this;
        }

        public Builder setIsRewardObtained2(boolean value) {
            copyOnWrite();
            instance.setIsRewardObtained(value);
            return this;
        }

        public Builder setStarsBonus2(int value) {
            copyOnWrite();
            instance.setStarsBonus(value);
            return this;
        }

        public Builder setRating2(int value) {
            copyOnWrite();
            instance.setRating(value);
            return this;
        }

        public Builder setBotWinCount2(int value) {
            copyOnWrite();
            instance.setBotWinCount(value);
            return this;
        }

        public Builder setBotLooseCount2(int value) {
            copyOnWrite();
            instance.setBotLooseCount(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChampionshipContainer$ChampionshipResultProto();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "season_",
              "league_",
              "maxLeague_",
              "rank_",
              "stars_",
              "winCount_",
              "looseCount_",
              "isRewardObtained_",
              "starsBonus_",
              "rating_",
              "botWinCount_",
              "botLooseCount_", "bonus_", "extra_", "points_", "position_", "registeredCount_", "targetLeague_", "finished_"};
            String info =
                "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\0\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1007\u0012";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ChampionshipContainer$ChampionshipResultProto> parser = PARSER;
          if (parser == null) {
            synchronized (ChampionshipContainer$ChampionshipResultProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChampionshipContainer$ChampionshipResultProto>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
      }

        private static final ChampionshipContainer$ChampionshipResultProto DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new ChampionshipContainer$ChampionshipResultProto();
      GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$ChampionshipResultProto.class, DEFAULT_INSTANCE);
        }

        public static ChampionshipContainer$ChampionshipResultProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ChampionshipContainer$ChampionshipResultProto> PARSER;

        public static com.google.protobuf.Parser<ChampionshipContainer$ChampionshipResultProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
        }
}
