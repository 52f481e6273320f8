package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BuilderAccess;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Updatable;

public final class VinylMarketPlace$UserRateProto extends GeneratedMessageLite<VinylMarketPlace$UserRateProto, VinylMarketPlace$UserRateProto.Builder>
    implements Updatable
{

    private VinylMarketPlace$UserRateProto()
    {
    }

    private void clearRating()
    {
        bitField0_ = bitField0_ & -3;
        rating_ = 0.0F;
    }

    private void clearVinylId()
    {
        bitField0_ = bitField0_ & -2;
        vinylId_ = 0L;
    }

    public static VinylMarketPlace$UserRateProto getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$UserRateProto usrrateproto)
    {
        return (Builder)DEFAULT_INSTANCE.createBuilder(usrrateproto);
    }

    public static VinylMarketPlace$UserRateProto parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static VinylMarketPlace$UserRateProto parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(ByteBuffer bytebuffer)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(ByteString byteString)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(CodedInputStream codedInput)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(InputStream inputstream)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$UserRateProto parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$UserRateProto> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRating(float f)
    {
        bitField0_ = bitField0_ | 2;
        rating_ = f;
    }

    private void setVinylId(long l)
    {
        bitField0_ = bitField0_ | 1;
        vinylId_ = l;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch(method)
        {
        case NEW_MUTABLE_INSTANCE:
            return new VinylMarketPlace$UserRateProto();
        case NEW_BUILDER:
            return new Builder(null);
        case BUILD_MESSAGE_INFO:
        {
            Object fields[] = new Object[3];
            fields[0] = "bitField0_";
            fields[1] = "vinylId_";
            fields[2] = "rating_";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1001\u0001", fields);
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
        {
            // Parser is created lazily with double-checked locking
            Parser<VinylMarketPlace$UserRateProto> parser = PARSER;
            if(parser == null)
                synchronized(VinylMarketPlace$UserRateProto.class)
                {
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VinylMarketPlace$UserRateProto>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    public float getRating()
    {
        return rating_;
    }

    public long getVinylId()
    {
        return vinylId_;
    }

    public boolean hasRating()
    {
        return (bitField0_ & 2) != 0;
    }

    public boolean hasVinylId()
    {
        return (bitField0_ & 1) != 0;
    }

    public static final int RATING_FIELD_NUMBER = 2;
    public static final int VINYLID_FIELD_NUMBER = 1;
    private static final VinylMarketPlace$UserRateProto DEFAULT_INSTANCE;
    private static volatile Parser<VinylMarketPlace$UserRateProto> PARSER;
    private int bitField0_;
    private long vinylId_;
    private float rating_;

    static 
    {
        DEFAULT_INSTANCE = new VinylMarketPlace$UserRateProto();
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$UserRateProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$UserRateProto, VinylMarketPlace$UserRateProto.Builder>
        implements Updatable
    {

        public Builder setRating(float f)
        {
            copyOnWrite();
            ((VinylMarketPlace$UserRateProto)instance).setRating(f);
            return this;
        }

        public Builder setVinylId(long l)
        {
            copyOnWrite();
            ((VinylMarketPlace$UserRateProto)instance).setVinylId(l);
            return this;
        }

        public Builder(BuilderAccess access)
        {
            this();
        }

        public Builder()
        {
            super(VinylMarketPlace$UserRateProto.getDefaultInstance());
        }

    }

}
