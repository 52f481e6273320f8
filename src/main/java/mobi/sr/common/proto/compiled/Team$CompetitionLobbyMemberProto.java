package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import mobi.briderix.racing.android.ItemsCallback;
import com.google.protobuf.Parser;

public final class Team$CompetitionLobbyMemberProto extends GeneratedMessageLite<Team$CompetitionLobbyMemberProto, Team$CompetitionLobbyMemberProto.Builder> implements ItemsCallback
{
    /**
     * <code>optional .TCIdProto tCId = 1;</code>
     */
    public static final int TCID_FIELD_NUMBER = 1;
    /**
     * <code>optional bool ready = 2;</code>
     */
    public static final int READY_FIELD_NUMBER = 2;
    /**
     * <code>optional float hpt = 4;</code>
     */
    public static final int HPT_FIELD_NUMBER = 4;
    /**
     * <code>optional bytes racesResult = 6;</code>
     */
    public static final int RACESRESULT_FIELD_NUMBER = 6;
    /**
     * <code>optional int64 registeredCarId = 8;</code>
     */
    public static final int REGISTEREDCARID_FIELD_NUMBER = 8;
    /**
     * <code>optional .ResultCompetitionInfoProto summaryInfo = 9;</code>
     */
    public static final int SUMMARYINFO_FIELD_NUMBER = 9;
    /**
     * <code>optional .TCIdProto tCId = 1;</code>
     */
    private Team$TCIdProto tCId_;
    /**
     * <code>optional int64 timeAdd = 3;</code>
     */
    public static final int TIMEADD_FIELD_NUMBER = 3;
    private static final Team$CompetitionLobbyMemberProto DEFAULT_INSTANCE;
    private static volatile Parser<Team$CompetitionLobbyMemberProto> PARSER;
    private int bitField0_;
    /**
     * <code>optional bool ready = 2;</code>
     */
    private boolean ready_;
    /**
     * <code>optional int64 timeAdd = 3;</code>
     */
    private long timeAdd_;
    /**
     * <code>optional float hpt = 4;</code>
     */
    private float hpt_;
    /**
     * <code>optional bytes racesResult = 6;</code>
     */
    private com.google.protobuf.ByteString racesResult_;
    /**
     * <code>optional int64 registeredCarId = 8;</code>
     */
    private long registeredCarId_;
    /**
     * <code>optional .ResultCompetitionInfoProto summaryInfo = 9;</code>
     */
    private Team$ResultCompetitionInfoProto summaryInfo_;
    private Team$CompetitionLobbyMemberProto()
    {
        this.racesResult_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Team$CompetitionLobbyMemberProto> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new Team$CompetitionLobbyMemberProto();
            case NEW_BUILDER:
                return new Team$CompetitionLobbyMemberProto.Builder((GeneratedMessageSwitchMap4)null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "tCId_", "ready_", "timeAdd_", "hpt_", "racesResult_", "registeredCarId_", "summaryInfo_"};
                // Encoded field layout for the lite runtime, matching the field names above
                String info = "\u0001\u0007\0\u0001\u0001\t\u0007\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1001\u0003\u0006\u100a\u0004\b\u1002\u0005\t\u1009\u0006";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$CompetitionLobbyMemberProto> parser = PARSER;
                if(parser == null)
                {
                    synchronized (Team$CompetitionLobbyMemberProto.class)
                    {
                        parser = PARSER;
                        if(parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Team$CompetitionLobbyMemberProto>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public boolean hasTCId()
    {
        return ((this.bitField0_ & 1) == 1);
    }

    /**
     * <code>optional .TCIdProto tCId = 1;</code>
     */
    public Team$TCIdProto getTCId()
    {
        return this.tCId_ == null ? Team$TCIdProto.getDefaultInstance() : this.tCId_;
    }

    /**
     * <code>optional .TCIdProto tCId = 1;</code>
     */
    private void setTCId(Team$TCIdProto value)
    {
        value.getClass();
        this.tCId_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTCId(Team$TCIdProto value)
    {
        value.getClass();
        if(this.tCId_ != null && this.tCId_ != Team$TCIdProto.getDefaultInstance())
        {
            this.tCId_ = Team$TCIdProto.newBuilder(this.tCId_).mergeFrom(value).buildPartial();
        }
        else this.tCId_ = value;
        this.bitField0_ |= 1;
    }

    /**
     * <code>optional .TCIdProto tCId = 1;</code>
     */
    private void clearTCId()
    {
        this.tCId_ = null;
        this.bitField0_ = (this.bitField0_ & -2);
    }

    public boolean hasReady()
    {
        return ((this.bitField0_ & 2) == 2);
    }

    /**
     * <code>optional bool ready = 2;</code>
     */
    public boolean getReady()
    {
        return this.ready_;
    }

    /**
     * <code>optional bool ready = 2;</code>
     */
    private void setReady(boolean value)
    {
        this.bitField0_ |= 2;
        this.ready_ = value;
    }

    /**
     * <code>optional bool ready = 2;</code>
     */
    private void clearReady()
    {
        this.bitField0_ = (this.bitField0_ & -3);
        this.ready_ = false;
    }

    public boolean hasTimeAdd()
    {
        return ((this.bitField0_ & 4) == 4);
    }

    /**
     * <code>optional int64 timeAdd = 3;</code>
     */
    public long getTimeAdd()
    {
        return this.timeAdd_;
    }

    /**
     * <code>optional int64 timeAdd = 3;</code>
     */
    private void setTimeAdd(long value)
    {
        this.bitField0_ |= 4;
        this.timeAdd_ = value;
    }

    /**
     * <code>optional int64 timeAdd = 3;</code>
     */
    private void clearTimeAdd()
    {
        this.bitField0_ = (this.bitField0_ & -5);
        this.timeAdd_ = 0L;
    }

    public boolean hasHpt()
    {
        return ((this.bitField0_ & 8) == 8);
    }

    /**
     * <code>optional float hpt = 4;</code>
     */
    public float getHpt()
    {
        return this.hpt_;
    }

    /**
     * <code>optional float hpt = 4;</code>
     */
    private void setHpt(float value)
    {
        this.bitField0_ |= 8;
        this.hpt_ = value;
    }

    /**
     * <code>optional float hpt = 4;</code>
     */
    private void clearHpt()
    {
        this.bitField0_ = (this.bitField0_ & -9);
        this.hpt_ = 0.0F;
    }

    public boolean hasRacesResult()
    {
        return ((this.bitField0_ & 16) == 16);
    }

    /**
     * <code>optional bytes racesResult = 6;</code>
     */
    public com.google.protobuf.ByteString getRacesResult()
    {
        return this.racesResult_;
    }

    /**
     * <code>optional bytes racesResult = 6;</code>
     */
    private void setRacesResult(com.google.protobuf.ByteString value)
    {
        value.getClass();
        this.bitField0_ |= 16;
        this.racesResult_ = value;
    }

    /**
     * <code>optional bytes racesResult = 6;</code>
     */
    private void clearRacesResult()
    {
        this.bitField0_ = (this.bitField0_ & -17);
        this.racesResult_ = getDefaultInstance().getRacesResult();
    }

    public boolean hasRegisteredCarId()
    {
        return ((this.bitField0_ & 32) == 32);
    }

    /**
     * <code>optional int64 registeredCarId = 8;</code>
     */
    public long getRegisteredCarId()
    {
        return this.registeredCarId_;
    }

    /**
     * <code>optional int64 registeredCarId = 8;</code>
     */
    private void setRegisteredCarId(long value)
    {
        this.bitField0_ |= 32;
        this.registeredCarId_ = value;
    }

    /**
     * <code>optional int64 registeredCarId = 8;</code>
     */
    private void clearRegisteredCarId()
    {
        this.bitField0_ = (this.bitField0_ & -33);
        this.registeredCarId_ = 0L;
    }

    public boolean hasSummaryInfo()
    {
        return ((this.bitField0_ & 64) == 64);
    }

    /**
     * <code>optional .ResultCompetitionInfoProto summaryInfo = 9;</code>
     */
    public Team$ResultCompetitionInfoProto getSummaryInfo()
    {
        return this.summaryInfo_ == null ? Team$ResultCompetitionInfoProto.getDefaultInstance() : this.summaryInfo_;
    }

    /**
     * <code>optional .ResultCompetitionInfoProto summaryInfo = 9;</code>
     */
    private void setSummaryInfo(Team$ResultCompetitionInfoProto value)
    {
        value.getClass();
        this.summaryInfo_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeSummaryInfo(Team$ResultCompetitionInfoProto value)
    {
        value.getClass();
        if(this.summaryInfo_ != null && this.summaryInfo_ != Team$ResultCompetitionInfoProto.getDefaultInstance())
        {
            this.summaryInfo_ = Team$ResultCompetitionInfoProto.newBuilder(
                    this.summaryInfo_).mergeFrom(value).buildPartial();
        }
        else this.summaryInfo_ = value;
        this.bitField0_ |= 64;
    }

    /**
     * <code>optional .ResultCompetitionInfoProto summaryInfo = 9;</code>
     */
    private void clearSummaryInfo()
    {
        this.summaryInfo_ = null;
        this.bitField0_ = (this.bitField0_ & -65);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(InputStream input,
                                                             com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$CompetitionLobbyMemberProto parseDelimitedFrom(InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$CompetitionLobbyMemberProto parseDelimitedFrom(InputStream input,
                                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$CompetitionLobbyMemberProto parseFrom(com.google.protobuf.CodedInputStream input,
                                                             com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$CompetitionLobbyMemberProto.Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Team$CompetitionLobbyMemberProto.Builder newBuilder(Team$CompetitionLobbyMemberProto prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$CompetitionLobbyMemberProto getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static
    {
        DEFAULT_INSTANCE = new Team$CompetitionLobbyMemberProto();
        GeneratedMessageLite.registerDefaultInstance(Team$CompetitionLobbyMemberProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Team$CompetitionLobbyMemberProto, Team$CompetitionLobbyMemberProto.Builder> implements ItemsCallback
    {

        /**
         * Constructs the builder into the DEFAULT_INSTANCE
         */
        public Builder()
        {
            super(Team$CompetitionLobbyMemberProto.DEFAULT_INSTANCE);
        }

        public Builder(GeneratedMessageSwitchMap4 marker)
        {
            this();
        }

        /**
         * <code>optional .TCIdProto tCId = 1;</code>
         */
        public Builder setTCId(Team$TCIdProto value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setTCId(value);
            return this;
        }

        public Builder setReady(boolean value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setReady(value);
            return this;
        }

        public Builder setTimeAdd(long value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setTimeAdd(value);
            return this;
        }

        public Builder setHpt(float value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setHpt(value);
            return this;
        }

        public Builder setRacesResult(com.google.protobuf.ByteString value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setRacesResult(value);
            return this;
        }

        public Builder setRegisteredCarId(long value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setRegisteredCarId(value);
            return this;
        }

        public Builder setSummaryInfo(Team$ResultCompetitionInfoProto value)
        {
            this.copyOnWrite();
            ((Team$CompetitionLobbyMemberProto) this.instance).setSummaryInfo(value);
            return this;
        }

    }
}
