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

import mobi.briderix.racing.android.ClanSearchInfoPageProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.StageView;

public final class Clan$ClanSearchInfoPageProto extends
		GeneratedMessageLite<Clan$ClanSearchInfoPageProto, Clan$ClanSearchInfoPageProto.Builder>
		implements ClanSearchInfoPageProtoOrBuilder {
	private int bitField0_;
	private Internal.ProtobufList<Clan$ClanSearchInfoProto> collection_;
	public static final int COLLECTION_FIELD_NUMBER = 1;
	public static final int PAGESCOUNT_FIELD_NUMBER = 2;
	private int pagesCount_;
	private static final Clan$ClanSearchInfoPageProto DEFAULT_INSTANCE;
	private static volatile Parser<Clan$ClanSearchInfoPageProto> PARSER;

	private void addAllCollection(Iterable<? extends Clan$ClanSearchInfoProto> values) {
		ensureCollectionIsMutable();
		AbstractMessageLite.addAll(values, this.collection_);
	}

	private void addCollection(int index, Clan$ClanSearchInfoProto value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureCollectionIsMutable();
		this.collection_.add(index, value);
	}

	private void addCollection(Clan$ClanSearchInfoProto value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureCollectionIsMutable();
		this.collection_.add(value);
	}

	private void clearCollection() {
		this.collection_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void clearPagesCount() {
		this.bitField0_ &= -2;
		this.pagesCount_ = 0;
	}

	private void ensureCollectionIsMutable() {
		if (!this.collection_.isModifiable()) {
			Internal.ProtobufList<Clan$ClanSearchInfoProto> collection = this.collection_;
			this.collection_ = GeneratedMessageLite.mutableCopy(collection);
		}
	}

	public static Clan$ClanSearchInfoPageProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(Clan$ClanSearchInfoPageProto prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static Clan$ClanSearchInfoPageProto parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Clan$ClanSearchInfoPageProto parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Clan$ClanSearchInfoPageProto parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<Clan$ClanSearchInfoPageProto> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void removeCollection(int index) {
		ensureCollectionIsMutable();
		this.collection_.remove(index);
	}

	private void setCollection(int index, Clan$ClanSearchInfoProto value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureCollectionIsMutable();
		this.collection_.set(index, value);
	}

	private void setPagesCount(int value) {
		this.bitField0_ |= 1;
		this.pagesCount_ = value;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		default:
			throw new UnsupportedOperationException();
		case NEW_MUTABLE_INSTANCE:
			return new Clan$ClanSearchInfoPageProto();
		case NEW_BUILDER:
			return new Builder();
		case BUILD_MESSAGE_INFO:
			Object[] objects = new Object[4];
			objects[0] = "bitField0_";
			objects[1] = "collection_";
			objects[2] = Clan$ClanSearchInfoProto.class;
			objects[3] = "pagesCount_";
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1004\0", objects);
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			Parser parser = PARSER;
			if (parser == null) {
				synchronized (Clan$ClanSearchInfoPageProto.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf((byte) 1);
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		}
	}

	public Clan$ClanSearchInfoProto getCollection(int index) {
		return this.collection_.get(index);
	}

	public int getCollectionCount() {
		return this.collection_.size();
	}

	public List<Clan$ClanSearchInfoProto> getCollectionList() {
		return this.collection_;
	}

	public StageView getCollectionOrBuilder(int index) {
		return this.collection_.get(index);
	}

	public List<? extends StageView> getCollectionOrBuilderList() {
		return this.collection_;
	}

	public int getPagesCount() {
		return this.pagesCount_;
	}

	public boolean hasPagesCount() {
		return (0x1 & this.bitField0_) != 0;
	}

	static {
		Clan$ClanSearchInfoPageProto instance = new Clan$ClanSearchInfoPageProto();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(Clan$ClanSearchInfoPageProto.class, instance);
	}

	private Clan$ClanSearchInfoPageProto() {
		Internal.ProtobufList<Clan$ClanSearchInfoProto> emptyList = GeneratedMessageLite.emptyProtobufList();
		this.collection_ = emptyList;
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<Clan$ClanSearchInfoPageProto, Clan$ClanSearchInfoPageProto.Builder>
			implements ClanSearchInfoPageProtoOrBuilder {
		public Builder() {
			super(Clan$ClanSearchInfoPageProto.DEFAULT_INSTANCE);
		}

		public Builder addCollection2(Clan$ClanSearchInfoProto value) {
			copyOnWrite();
			((Clan$ClanSearchInfoPageProto) this.instance).addCollection(value);
			return this;
		}

		public Builder setPagesCount2(int value) {
			copyOnWrite();
			((Clan$ClanSearchInfoPageProto) this.instance).setPagesCount(value);
			return this;
		}
	}
}
