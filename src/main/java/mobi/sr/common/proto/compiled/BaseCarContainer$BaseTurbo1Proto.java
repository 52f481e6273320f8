package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import mobi.briderix.racing.android.BaseCarContainer$BaseTurbo1ProtoOrBuilder;
import mobi.briderix.racing.android.CarPart2;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseTurbo1Proto extends
		GeneratedMessageLite<BaseCarContainer$BaseTurbo1Proto, BaseCarContainer$BaseTurbo1Proto.Builder> implements
		BaseCarContainer$BaseTurbo1ProtoOrBuilder {
	private BaseCarContainer$BaseTurbo1Proto() {
		type_ = 1;
	}

	private int bitField0_;
	public static final int BASE_FIELD_NUMBER = 1;
	private BaseCarContainer$BaseUpgradeProto base_;

	public boolean hasBase() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public BaseCarContainer$BaseUpgradeProto getBase() {
		return base_ == null ? BaseCarContainer$BaseUpgradeProto
				.getDefaultInstance() : base_;
	}

	private void setBase(BaseCarContainer$BaseUpgradeProto value) {
		value.getClass();
		base_ = value;
		bitField0_ |= 0x00000001;
	}

	// Merges into an existing non-default value, otherwise replaces it.
	private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
		value.getClass();
		if (base_ != null &&
				base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
			base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(base_).mergeFrom(value).buildPartial();
		} else {
			base_ = value;
		}
		bitField0_ |= 0x00000001;
	}

	private void clearBase() {
		base_ = null;
		bitField0_ = (bitField0_ & ~0x00000001);
	}

	public static final int PSI_FIELD_NUMBER = 2;
	private float psi_;

	public boolean hasPsi() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public float getPsi() {
		return psi_;
	}

	private void setPsi(float value) {
		bitField0_ |= 0x00000002;
		psi_ = value;
	}

	private void clearPsi() {
		bitField0_ = (bitField0_ & ~0x00000002);
		psi_ = 0F;
	}

	public static final int STARTRPM_FIELD_NUMBER = 3;
	private float startRpm_;

	public boolean hasStartRpm() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public float getStartRpm() {
		return startRpm_;
	}

	private void setStartRpm(float value) {
		bitField0_ |= 0x00000004;
		startRpm_ = value;
	}

	private void clearStartRpm() {
		bitField0_ = (bitField0_ & ~0x00000004);
		startRpm_ = 0F;
	}

	public static final int ENDRPM_FIELD_NUMBER = 4;
	private float endRpm_;

	public boolean hasEndRpm() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public float getEndRpm() {
		return endRpm_;
	}

	private void setEndRpm(float value) {
		bitField0_ |= 0x00000008;
		endRpm_ = value;
	}

	private void clearEndRpm() {
		bitField0_ = (bitField0_ & ~0x00000008);
		endRpm_ = 0F;
	}

	public static final int TYPE_FIELD_NUMBER = 5;
	private int type_;

	public boolean hasType() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public CarPart2 getType() {
		CarPart2 result = CarPart2.forNumber(type_);
		return result == null ? CarPart2.TURBO1 : result;
	}

	private void setType(CarPart2 value) {
		type_ = value.getNumber();
		bitField0_ |= 0x00000010;
	}

	private void clearType() {
		bitField0_ = (bitField0_ & ~0x00000010);
		type_ = 1;
	}

	public static final int VOLUME_FIELD_NUMBER = 6;
	private float volume_;

	public boolean hasVolume() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	public float getVolume() {
		return volume_;
	}

	private void setVolume(float value) {
		bitField0_ |= 0x00000020;
		volume_ = value;
	}

	private void clearVolume() {
		bitField0_ = (bitField0_ & ~0x00000020);
		volume_ = 0F;
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseTurbo1Proto parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(BaseCarContainer$BaseTurbo1Proto prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}
    private float boostLag_;
    private float spoolRate_;

    public boolean hasBoostLag() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getBoostLag() {
        return this.boostLag_;
    }

    private void setBoostLag(float value) {
        this.bitField0_ |= 64;
        this.boostLag_ = value;
    }

    private void clearBoostLag() {
        this.bitField0_ &= -65;
        this.boostLag_ = 0.0F;
    }

    public boolean hasSpoolRate() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getSpoolRate() {
        return this.spoolRate_;
    }

    private void setSpoolRate(float value) {
        this.bitField0_ |= 128;
        this.spoolRate_ = value;
    }

    private void clearSpoolRate() {
        this.bitField0_ &= -129;
        this.spoolRate_ = 0.0F;
    }


	public static final class Builder extends
			GeneratedMessageLite.Builder<
					BaseCarContainer$BaseTurbo1Proto, BaseCarContainer$BaseTurbo1Proto.Builder>
			implements BaseCarContainer$BaseTurbo1ProtoOrBuilder {

        public boolean hasBoostLag() {
            return ((BaseCarContainer$BaseTurbo1Proto) this.instance).hasBoostLag();
        }

        public float getBoostLag() {
            return ((BaseCarContainer$BaseTurbo1Proto) this.instance).getBoostLag();
        }

        public Builder setBoostLag(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo1Proto) this.instance).setBoostLag(value);
            return this;
        }

        public Builder clearBoostLag() {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo1Proto) this.instance).clearBoostLag();
            return this;
        }

        public boolean hasSpoolRate() {
            return ((BaseCarContainer$BaseTurbo1Proto) this.instance).hasSpoolRate();
        }

        public float getSpoolRate() {
            return ((BaseCarContainer$BaseTurbo1Proto) this.instance).getSpoolRate();
        }

        public Builder setSpoolRate(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo1Proto) this.instance).setSpoolRate(value);
            return this;
        }

        public Builder clearSpoolRate() {
            copyOnWrite();
            ((BaseCarContainer$BaseTurbo1Proto) this.instance).clearSpoolRate();
            return this;
        }

		public Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
			copyOnWrite();
			instance.setBase(value);
			return this;
		}

		public Builder setEndRpm(float value) {
			copyOnWrite();
			instance.setEndRpm(value);
			return this;
		}

		public Builder setPsi(float value) {
			copyOnWrite();
			instance.setPsi(value);
			return this;
		}

		public Builder setStartRpm(float value) {
			copyOnWrite();
			instance.setStartRpm(value);
			return this;
		}

		public Builder setType(CarPart2 value) {
			copyOnWrite();
			instance.setType(value);
			return this;
		}

		public Builder setVolume(float value) {
			copyOnWrite();
			instance.setVolume(value);
			return this;
		}
	}

	@SuppressWarnings("unchecked")
	@java.lang.Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new BaseCarContainer$BaseTurbo1Proto();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"base_",
						"psi_",
						"startRpm_",
						"endRpm_",
						"type_",
						CarPart2.internalGetVerifier(),
						"volume_", "boostLag_", "spoolRate_"};
				String info =
						"\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u180c\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<BaseCarContainer$BaseTurbo1Proto> parser = PARSER;
				if (parser == null) {
					synchronized (BaseCarContainer$BaseTurbo1Proto.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
											new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseTurbo1Proto>(
													DEFAULT_INSTANCE);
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

	private static final BaseCarContainer$BaseTurbo1Proto DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new BaseCarContainer$BaseTurbo1Proto();
		GeneratedMessageLite.registerDefaultInstance(
				BaseCarContainer$BaseTurbo1Proto.class, DEFAULT_INSTANCE);
	}

	public static BaseCarContainer$BaseTurbo1Proto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<BaseCarContainer$BaseTurbo1Proto> PARSER;

	public static Parser<BaseCarContainer$BaseTurbo1Proto> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
