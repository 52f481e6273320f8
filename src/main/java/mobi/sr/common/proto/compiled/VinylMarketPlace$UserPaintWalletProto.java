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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VinylMarketPlace$UserPaintWalletProto extends GeneratedMessageLite<VinylMarketPlace$UserPaintWalletProto, VinylMarketPlace$UserPaintWalletProto.Builder> implements MessageLiteOrBuilder
{
    private VinylMarketPlace$UserPaintWalletProto()
    {
    }

    private void setDepositMoney(Money$MoneyProto depositmoneymoneyproto)
    {
        if(depositmoneymoneyproto == null)
            throw new NullPointerException();
        depositMoney_ = depositmoneymoneyproto;
        bitField0_ = bitField0_ | 2;
    }

    private void setCapacity(Money$MoneyProto capacitymoneyproto)
    {
        if(capacitymoneyproto == null)
            throw new NullPointerException();
        capacity_ = capacitymoneyproto;
        bitField0_ = bitField0_ | 1;
    }

    private void clearCapacity()
    {
        capacity_ = null;
        bitField0_ = bitField0_ & -2;
    }

    private void clearDepositMoney()
    {
        depositMoney_ = null;
        bitField0_ = bitField0_ & -3;
    }

    public static VinylMarketPlace$UserPaintWalletProto getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void mergeCapacity(Money$MoneyProto capacitymoneyproto)
    {
        if(capacitymoneyproto == null)
            throw new NullPointerException();
        if(capacity_ == null || capacity_ == Money$MoneyProto.getDefaultInstance())
            capacity_ = capacitymoneyproto;
        else
            capacity_ = Money$MoneyProto.newBuilder(capacity_).mergeFrom(capacitymoneyproto).buildPartial();
        bitField0_ = bitField0_ | 1;
    }

    private void mergeDepositMoney(Money$MoneyProto depositmoneymoneyproto)
    {
        if(depositmoneymoneyproto == null)
            throw new NullPointerException();
        if(depositMoney_ == null || depositMoney_ == Money$MoneyProto.getDefaultInstance())
            depositMoney_ = depositmoneymoneyproto;
        else
            depositMoney_ = Money$MoneyProto.newBuilder(depositMoney_).mergeFrom(depositmoneymoneyproto).buildPartial();
        bitField0_ = bitField0_ | 2;
    }

    public static Builder newBuilder()
    {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$UserPaintWalletProto usrpaintwalletproto)
    {
        return (Builder)DEFAULT_INSTANCE.createBuilder(usrpaintwalletproto);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(ByteBuffer bytebuffer)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(ByteString byteString)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(CodedInputStream codedInput)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(InputStream inputstream)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$UserPaintWalletProto parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VinylMarketPlace$UserPaintWalletProto> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch(method)
        {
        case NEW_MUTABLE_INSTANCE:
            return new VinylMarketPlace$UserPaintWalletProto();
        case NEW_BUILDER:
            return new Builder(null);
        case BUILD_MESSAGE_INFO:
        {
            Object fields[] = new Object[3];
            fields[0] = "bitField0_";
            fields[1] = "capacity_";
            fields[2] = "depositMoney_";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", fields);
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
        {
            // Parser is created lazily with double-checked locking
            Parser<VinylMarketPlace$UserPaintWalletProto> parser = PARSER;
            if(parser == null)
                synchronized(VinylMarketPlace$UserPaintWalletProto.class)
                {
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VinylMarketPlace$UserPaintWalletProto>(DEFAULT_INSTANCE);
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

    public Money$MoneyProto getCapacity()
    {
        return capacity_ == null ? Money$MoneyProto.getDefaultInstance() : capacity_;
    }

    public Money$MoneyProto getDepositMoney()
    {
        return depositMoney_ == null ? Money$MoneyProto.getDefaultInstance() : depositMoney_;
    }

    public boolean hasCapacity()
    {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasDepositMoney()
    {
        return (bitField0_ & 2) != 0;
    }

    public static final int CAPACITY_FIELD_NUMBER = 1;
    public static final int DEPOSITMONEY_FIELD_NUMBER = 2;
    private static final VinylMarketPlace$UserPaintWalletProto DEFAULT_INSTANCE;
    private static volatile Parser<VinylMarketPlace$UserPaintWalletProto> PARSER;
    private int bitField0_;
    private Money$MoneyProto capacity_;
    private Money$MoneyProto depositMoney_;

    static 
    {
        DEFAULT_INSTANCE = new VinylMarketPlace$UserPaintWalletProto();
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$UserPaintWalletProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$UserPaintWalletProto, VinylMarketPlace$UserPaintWalletProto.Builder>
        implements MessageLiteOrBuilder
    {

        public Builder setDepositMoney(Money$MoneyProto depositmoneymoneyproto)
        {
            copyOnWrite();
            ((VinylMarketPlace$UserPaintWalletProto)instance).setDepositMoney(depositmoneymoneyproto);
            return this;
        }

        public Builder(BuilderAccess access)
        {
            this();
        }

        public Builder()
        {
            super(VinylMarketPlace$UserPaintWalletProto.getDefaultInstance());
        }

    }

}
