package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoModeSwitchMap;

public final class Top$TopProto extends GeneratedMessageLite<Top$TopProto, Top$TopProto.Builder> implements MessageLiteOrBuilder {
    public static final int CHALLENGEID_FIELD_NUMBER = 4;
    private static final Top$TopProto DEFAULT_INSTANCE;
    private static volatile Parser<Top$TopProto> PARSER;
    public static final int PLACE_FIELD_NUMBER = 3;
    public static final int TOPLIST_FIELD_NUMBER = 1;
    private int bitField0_;
    private int challengeId_;
    private int place_;
    private Internal.ProtobufList<Top$TopItemProto> topList_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Top$TopProto.class, DEFAULT_INSTANCE = new Top$TopProto());
    }
    
    private Top$TopProto() {
        this.topList_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    // Accessors for the private mutators.
    public static void access$100(final Top$TopProto proto, final int index, final Top$TopItemProto value) {
        proto.setTopList(index, value);
    }
    
    public static void access$1000(final Top$TopProto proto) {
        proto.clearChallengeId();
    }
    
    public static void access$300(final Top$TopProto proto, final int index, final Top$TopItemProto value) {
        proto.addTopList(index, value);
    }
    
    public static void access$400(final Top$TopProto proto, final Iterable values) {
        proto.addAllTopList(values);
    }
    
    public static void access$500(final Top$TopProto proto) {
        proto.clearTopList();
    }
    
    public static void access$600(final Top$TopProto proto, final int index) {
        proto.removeTopList(index);
    }
    
    public static void access$800(final Top$TopProto proto) {
        proto.clearPlace();
    }
    
    private void addAllTopList(final Iterable<? extends Top$TopItemProto> iterable) {
        this.ensureTopListIsMutable();
        AbstractMessageLite.addAll(iterable, this.topList_);
    }
    
    private void addTopList(final Top$TopItemProto value) {
        if (value != null) {
            this.ensureTopListIsMutable();
            this.topList_.add(value);
            return;
        }
        throw new NullPointerException();
    }
    
    private void addTopList(final int index, final Top$TopItemProto value) {
        if (value != null) {
            this.ensureTopListIsMutable();
            this.topList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }
    
    private void clearChallengeId() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.challengeId_ = 0;
    }
    
    private void clearPlace() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.place_ = 0;
    }
    
    private void clearTopList() {
        this.topList_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    private void ensureTopListIsMutable() {
        Internal.ProtobufList<Top$TopItemProto> list;
        if ((list = this.topList_).isModifiable()) {
            list = this.topList_;
        }
        else {
            list = GeneratedMessageLite.mutableCopy(list);
        }
        this.topList_ = list;
    }
    
    public static Top$TopProto getDefaultInstance() {
        return Top$TopProto.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)Top$TopProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final Top$TopProto prototype) {
        return (Builder)Top$TopProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static Top$TopProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopProto parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, bytes);
    }
    
    public static Top$TopProto parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static Top$TopProto parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, input);
    }
    
    public static Top$TopProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Top$TopProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Top$TopProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static Top$TopProto parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, array);
    }
    
    public static Top$TopProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopProto.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<Top$TopProto> parser() {
        return Top$TopProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void removeTopList(final int index) {
        this.ensureTopListIsMutable();
        this.topList_.remove(index);
    }
    
    private void setChallengeId(final int challengeId_) {
        this.bitField0_ |= 0x2;
        this.challengeId_ = challengeId_;
    }
    
    private void setPlace(final int place_) {
        this.bitField0_ |= 0x1;
        this.place_ = place_;
    }
    
    private void setTopList(final int index, final Top$TopItemProto value) {
        if (value != null) {
            this.ensureTopListIsMutable();
            this.topList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                Parser<Top$TopProto> parser = Top$TopProto.PARSER;
                if (parser == null) {
                    synchronized (Top$TopProto.class) {
                        parser = Top$TopProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Top$TopProto.DEFAULT_INSTANCE);
                            Top$TopProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Top$TopProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(Top$TopProto.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\u0001\0\u0001\u001b\u0003\u1004\0\u0004\u1004\u0001\u0005\u1004\u0002\u0006\u1004\u0003", new Object[] { "bitField0_", "topList_", Top$TopItemProto.class, "place_", "challengeId_", "pageNumber_", "totalCount_"});
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Top$TopProto();
            }
        }
    }
    
    public int getChallengeId() {
        return this.challengeId_;
    }
    
    public int getPlace() {
        return this.place_;
    }
    
    public Top$TopItemProto getTopList(final int index) {
        return this.topList_.get(index);
    }
    
    public int getTopListCount() {
        return this.topList_.size();
    }
    
    public List<Top$TopItemProto> getTopListList() {
        return this.topList_;
    }
    
    public MessageLiteOrBuilder getTopListOrBuilder(final int index) {
        return this.topList_.get(index);
    }
    
    public List<? extends MessageLiteOrBuilder> getTopListOrBuilderList() {
        return this.topList_;
    }
    
    public boolean hasChallengeId() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public boolean hasPlace() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    private int pageNumber_;
    private int totalCount_;

    public boolean hasPageNumber() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getPageNumber() {
        return this.pageNumber_;
    }

    private void setPageNumber(int value) {
        this.bitField0_ |= 4;
        this.pageNumber_ = value;
    }

    private void clearPageNumber() {
        this.bitField0_ &= -5;
        this.pageNumber_ = 0;
    }

    public boolean hasTotalCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getTotalCount() {
        return this.totalCount_;
    }

    private void setTotalCount(int value) {
        this.bitField0_ |= 8;
        this.totalCount_ = value;
    }

    private void clearTotalCount() {
        this.bitField0_ &= -9;
        this.totalCount_ = 0;
    }

    
    public static final class Builder extends GeneratedMessageLite.Builder<Top$TopProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasPageNumber() {
            return ((Top$TopProto) this.instance).hasPageNumber();
        }

        public int getPageNumber() {
            return ((Top$TopProto) this.instance).getPageNumber();
        }

        public Builder setPageNumber(int value) {
            copyOnWrite();
            ((Top$TopProto) this.instance).setPageNumber(value);
            return this;
        }

        public Builder clearPageNumber() {
            copyOnWrite();
            ((Top$TopProto) this.instance).clearPageNumber();
            return this;
        }

        public boolean hasTotalCount() {
            return ((Top$TopProto) this.instance).hasTotalCount();
        }

        public int getTotalCount() {
            return ((Top$TopProto) this.instance).getTotalCount();
        }

        public Builder setTotalCount(int value) {
            copyOnWrite();
            ((Top$TopProto) this.instance).setTotalCount(value);
            return this;
        }

        public Builder clearTotalCount() {
            copyOnWrite();
            ((Top$TopProto) this.instance).clearTotalCount();
            return this;
        }

        public Builder(final ProtoModeSwitchMap switchMap) {
            this();
        }
        
        public Builder() {
            super(Top$TopProto.DEFAULT_INSTANCE);
        }
        
        public Builder addTopList2(final Top$TopItemProto value) {
            this.copyOnWrite();
            ((Top$TopProto)this.instance).addTopList(value);
            return this;
        }
        
        public Builder setChallengeId2(final int value) {
            this.copyOnWrite();
            ((Top$TopProto)this.instance).setChallengeId(value);
            return this;
        }
        
        public Builder setPlace6(final int value) {
            this.copyOnWrite();
            ((Top$TopProto)this.instance).setPlace(value);
            return this;
        }
    }
}
