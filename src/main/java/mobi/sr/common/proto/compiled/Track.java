/*
 * Holds the protocol buffer message for a track description and its nested background-layer
 * message: immutable message classes, mutable builders, a wire-format parser for each, and the
 * descriptors behind reflection. Data enters through PARSER or through a Builder. The parsing
 * constructors read tags from a CodedInputStream into fields and mark each field seen in
 * bitField0_. Builder setters mark the same kind of bits, and buildPartial copies values and
 * remaps the bits into a new message. writeTo and getSerializedSize emit only marked fields plus
 * any unknown fields kept from parsing, and cache the size. The static block at the bottom must
 * have run before descriptor or reflection calls, because getDescriptor and the accessor tables
 * read the fields it assigns.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class that is never instantiated; it only carries the nested types and the
 * descriptor state shared by both messages.
 */
public final class Track {

	private Track() {
	}

	/**
	 * No extensions are declared here, so registering leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Immutable track message. Once built or parsed, its fields are not reassigned, which is what
	 * keeps the cached size and initialization answers below valid.
	 */
	public static final class TrackProto extends GeneratedMessage implements TrackProtoOrBuilder {

		private static final long serialVersionUID = 0L;

		/**
		 * Used by Builder.buildPartial. Only the unknown fields are taken here; buildPartial
		 * assigns every other field and the presence bits right afterwards.
		 */
		private TrackProto(GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Creates the default instance with every field at its Java default, so ground_ and type_
		 * hold null until the static block at the end of the class calls initFields.
		 */
		private TrackProto(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Default returned by getDefaultInstance. Builder.mergeFrom compares against it by
		 * identity to skip empty merges, and clearGround reads its empty ground string.
		 */
		private static final TrackProto defaultInstance = new TrackProto(true);

		public static TrackProto getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public TrackProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields read from the wire that this class does not know, including type enum numbers
		 * outside the known set; writeTo appends them after the known fields.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads fields until tag 0 (end of input) or an end-group tag. Each tag is (fieldNumber <<
		 * 3) | wireType, so 13 is field 1 as a 32-bit float (1*8+5), 82 is field 10
		 * length-delimited (10*8+2) and 136 is field 17 as a varint (17*8+0).
		 */
		private TrackProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
			// Defaults are set first so that fields absent from the input read as zero, the empty
			// string, ASPHALT or an empty list.
			initFields();
			// Local flag recording whether backgrounds_ has been swapped for a fresh ArrayList. It
			// is kept apart from bitField0_ because bit 0x400 there marks frequency.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// Tag order in the input does not matter. Each scalar case sets its bit and
					// overwrites the value, so a scalar field that appears twice keeps its last
					// value.
					switch (tag) {
						case 0:
						done = true;
						break;
						default: {
							// parseUnknownField stores the field in the unknown set and returns
							// false on an end-group tag, which ends this message.
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 13: {
							bitField0_ |= 0x00000002;
							distance_ = input.readFloat();
							break;
						}
						case 21: {
							bitField0_ |= 0x00000004;
							brakeDistance_ = input.readFloat();
							break;
						}
						case 26: {
							// The string is kept as raw bytes; getGround decodes it as UTF-8 on
							// first use.
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000008;
							ground_ = bs;
							break;
						}
						case 37: {
							bitField0_ |= 0x00000010;
							groundWidth_ = input.readFloat();
							break;
						}
						case 45: {
							bitField0_ |= 0x00000020;
							groundHeight_ = input.readFloat();
							break;
						}
						case 53: {
							bitField0_ |= 0x00000040;
							groundOffset_ = input.readFloat();
							break;
						}
						case 61: {
							bitField0_ |= 0x00000080;
							groundFriction_ = input.readFloat();
							break;
						}
						case 69: {
							bitField0_ |= 0x00000100;
							groundStep_ = input.readFloat();
							break;
						}
						// Field 9 arrives as a varint holding the enum number.
						case 72: {
							int rawValue = input.readEnum();
							TrackTypeProto value = TrackTypeProto.valueOf(rawValue);
							// A number with no constant, for example 7, is kept as unknown varint
							// field 9 so it is written back out. hasType stays false and getType
							// keeps returning ASPHALT.
							if (value == null) {
								unknownFields.mergeVarintField(9, rawValue);
							} else {
								bitField0_ |= 0x00000200;
								type_ = value;
							}
							break;
						}
						case 82: {
							// The first background replaces the immutable empty list from
							// initFields with an ArrayList. Later ones append to it, one element
							// per field-10 record.
							if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
								backgrounds_ = new ArrayList<BackgroundTrackProto>();
								mutable_bitField0_ |= 0x00000400;
							}
							backgrounds_.add(input.readMessage(BackgroundTrackProto.PARSER, extensionRegistry));
							break;
						}
						// From here on, presence bits follow the message layout, in which
						// frequency takes 0x400. The Builder keeps these same fields one bit
						// higher.
						case 93: {
							bitField0_ |= 0x00000400;
							frequency_ = input.readFloat();
							break;
						}
						case 96: {
							bitField0_ |= 0x00000800;
							octaveCount_ = input.readInt32();
							break;
						}
						case 109: {
							bitField0_ |= 0x00001000;
							lacunarity_ = input.readFloat();
							break;
						}
						case 117: {
							bitField0_ |= 0x00002000;
							persistence_ = input.readFloat();
							break;
						}
						case 125: {
							bitField0_ |= 0x00004000;
							finishLineY1_ = input.readFloat();
							break;
						}
						case 133: {
							bitField0_ |= 0x00008000;
							finishLineY2_ = input.readFloat();
							break;
						}
						// baseId is field 17 but owns presence bit 0x1, so bit order does not
						// follow field number.
						case 136: {
							bitField0_ |= 0x00000001;
							baseId_ = input.readInt32();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message travels with the exception, so Builder.mergeFrom can
				// still merge whatever was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is wrapped, so callers only ever see
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike. The list is frozen so that
				// getBackgroundsList cannot be used to change the message, and the unknown set is
				// built.
				if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
					backgrounds_ = Collections.unmodifiableList(backgrounds_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Track.internal_static_TrackProto_descriptor;
		}

		/**
		 * Reflection table for this message and its Builder, whose accessors are resolved on first
		 * use.
		 */
		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Track.internal_static_TrackProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TrackProto.class,
				TrackProto.Builder.class);
		}

		/**
		 * Every parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom, go through this
		 * parser, which runs the stream constructor above.
		 */
		public static Parser<TrackProto> PARSER = new AbstractParser<TrackProto>() {
			@Override
			public TrackProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
				return new TrackProto(input, extensionRegistry);
			}
		};

		@Override
		public Parser<TrackProto> getParserForType() {
			return PARSER;
		}

		/**
		 * Track surface kinds. Each constant carries its position in the enum descriptor (index)
		 * and its wire number (value); the two are equal for all four constants.
		 */
		public enum TrackTypeProto implements ProtocolMessageEnum {

			ASPHALT(0, 0), DIRT(1, 1), DUST(2, 2), SNOW(3, 3), ;

			public static final int ASPHALT_VALUE = 0;
			public static final int DIRT_VALUE = 1;
			public static final int DUST_VALUE = 2;
			public static final int SNOW_VALUE = 3;

			@Override
			public final int getNumber() { return value; }

			/**
			 * Maps a wire number to a constant. Any other number gives null, which the parser
			 * turns into an unknown field.
			 */
			public static TrackTypeProto valueOf(int value) {
				switch (value) {
					case 0: return ASPHALT;
					case 1: return DIRT;
					case 2: return DUST;
					case 3: return SNOW;
					default: return null;
				}
			}

			public static Internal.EnumLiteMap<TrackTypeProto> internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Lookup used by the protobuf runtime to resolve enum numbers through valueOf(int).
			 */
			private static Internal.EnumLiteMap<TrackTypeProto> internalValueMap = new Internal.EnumLiteMap<TrackTypeProto>() {

				@Override
				public TrackTypeProto findValueByNumber(int number) {
					return TrackTypeProto.valueOf(number);
				}
			};

			/**
			 * Picks the descriptor value by index, not by wire number.
			 */
			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			/**
			 * Takes the first enum type declared in TrackProto's descriptor.
			 */
			public static final Descriptors.EnumDescriptor getDescriptor() {
				return TrackProto.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Cached copy of values(), so descriptor lookups do not clone the array on each call.
			 */
			private static final TrackTypeProto[] VALUES = values();

			/**
			 * Rejects descriptors that belong to another enum type, then indexes VALUES by the
			 * descriptor's position.
			 */
			public static TrackTypeProto valueOf(Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			private final int index;
			private final int value;

			private TrackTypeProto(int index, int value) {
				this.index = index;
				this.value = value;
			}

		}

		/**
		 * Immutable nested message for one background layer, carried in TrackProto's repeated
		 * backgrounds field. It follows the same parse, cache and builder scheme, with five
		 * optional fields.
		 */
		public static final class BackgroundTrackProto extends GeneratedMessage implements BackgroundTrackProtoOrBuilder {

			private static final long serialVersionUID = 0L;

			private BackgroundTrackProto(GeneratedMessage.Builder<?> builder) {
				super(builder);
				unknownFields = builder.getUnknownFields();
			}

			private BackgroundTrackProto(boolean noInit) {
				unknownFields = UnknownFieldSet.getDefaultInstance();
			}

			private static final BackgroundTrackProto defaultInstance = new BackgroundTrackProto(true);

			public static BackgroundTrackProto getDefaultInstance() {
				return defaultInstance;
			}

			@Override
			public BackgroundTrackProto getDefaultInstanceForType() {
				return defaultInstance;
			}

			private final UnknownFieldSet unknownFields;

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			/**
			 * Reads fields 1 to 5. Tag 10 is field 1 length-delimited (1*8+2), and 21, 29, 37 and
			 * 45 are fields 2 to 5 as 32-bit floats (for example 2*8+5 = 21).
			 */
			private BackgroundTrackProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
				initFields();
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
							done = true;
							break;
							default: {
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
							case 10: {
								ByteString bs = input.readBytes();
								bitField0_ |= 0x00000001;
								name_ = bs;
								break;
							}
							case 21: {
								bitField0_ |= 0x00000002;
								offsetFactor_ = input.readFloat();
								break;
							}
							case 29: {
								bitField0_ |= 0x00000004;
								width_ = input.readFloat();
								break;
							}
							case 37: {
								bitField0_ |= 0x00000008;
								height_ = input.readFloat();
								break;
							}
							case 45: {
								bitField0_ |= 0x00000010;
								offset_ = input.readFloat();
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
				} finally {
					// Unknown fields are built even when parsing fails, so the unfinished message
					// carries whatever was read.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return Track.internal_static_TrackProto_BackgroundTrackProto_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return Track.internal_static_TrackProto_BackgroundTrackProto_fieldAccessorTable.ensureFieldAccessorsInitialized(BackgroundTrackProto.class,
					BackgroundTrackProto.Builder.class);
			}

			public static Parser<BackgroundTrackProto> PARSER = new AbstractParser<BackgroundTrackProto>() {
				@Override
				public BackgroundTrackProto parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
					return new BackgroundTrackProto(input, extensionRegistry);
				}
			};

			@Override
			public Parser<BackgroundTrackProto> getParserForType() {
				return PARSER;
			}

			/**
			 * Presence bits: 0x1 name, 0x2 offsetFactor, 0x4 width, 0x8 height, 0x10 offset.
			 */
			private int bitField0_;

			public static final int NAME_FIELD_NUMBER = 1;
			/**
			 * Holds either a String or a ByteString. The two getters below convert between the
			 * forms and cache the result.
			 */
			private Object name_;

			public boolean hasName() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * Decodes stored bytes as UTF-8. The String is cached only when the bytes are valid
			 * UTF-8; otherwise the bytes are kept for re-serialization and are decoded again on
			 * every call.
			 */
			public String getName() {
				Object ref = name_;
				if (ref instanceof String) {
					return (String)ref;
				} else {
					ByteString bs = (ByteString)ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						name_ = s;
					}
					return s;
				}
			}

			/**
			 * Encodes a String form to UTF-8 and caches the bytes, so writeTo and
			 * getSerializedSize reuse one encoding.
			 */
			public ByteString getNameBytes() {
				Object ref = name_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					name_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public static final int OFFSETFACTOR_FIELD_NUMBER = 2;
			private float offsetFactor_;

			public boolean hasOffsetFactor() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public float getOffsetFactor() {
				return offsetFactor_;
			}

			public static final int WIDTH_FIELD_NUMBER = 3;
			private float width_;

			public boolean hasWidth() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public float getWidth() {
				return width_;
			}

			public static final int HEIGHT_FIELD_NUMBER = 4;
			private float height_;

			public boolean hasHeight() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public float getHeight() {
				return height_;
			}

			public static final int OFFSET_FIELD_NUMBER = 5;
			private float offset_;

			public boolean hasOffset() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public float getOffset() {
				return offset_;
			}

			/**
			 * Values for a message with nothing set. The parsing constructor calls this, and the
			 * static block calls it for the default instance.
			 */
			private void initFields() {
				name_ = "";
				offsetFactor_ = 0F;
				width_ = 0F;
				height_ = 0F;
				offset_ = 0F;
			}

			/**
			 * Cached answer for isInitialized: -1 means not yet computed and 1 means true. With no
			 * required fields, the answer is always true.
			 */
			private byte memoizedIsInitialized = -1;

			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized != -1) return isInitialized == 1;
				memoizedIsInitialized = 1;
				return true;
			}

			/**
			 * getSerializedSize runs first so the cached size is ready. Fields whose bit is clear
			 * are skipped entirely, even if a value was stored.
			 */
			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				getSerializedSize();
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeBytes(1, getNameBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeFloat(2, offsetFactor_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeFloat(3, width_);
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					output.writeFloat(4, height_);
				}
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					output.writeFloat(5, offset_);
				}
				getUnknownFields().writeTo(output);
			}

			/**
			 * Cache for getSerializedSize, which stays valid because fields are not changed after
			 * construction.
			 */
			private int memoizedSerializedSize = -1;

			/**
			 * Sums the encoded size of each marked field plus the unknown fields. A float field
			 * costs one tag byte plus four data bytes, so a message with only width set is 5
			 * bytes.
			 */
			@Override
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1) return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += CodedOutputStream.computeBytesSize(1, getNameBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += CodedOutputStream.computeFloatSize(2, offsetFactor_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += CodedOutputStream.computeFloatSize(3, width_);
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					size += CodedOutputStream.computeFloatSize(4, height_);
				}
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					size += CodedOutputStream.computeFloatSize(5, offset_);
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Java serialization is handed to the superclass's replacement object.
			 */
			@Override
			protected Object writeReplace() throws ObjectStreamException {
				return super.writeReplace();
			}

			/**
			 * Static parse entry points; each delegates to PARSER with the given source and
			 * optional extension registry.
			 */
			public static BackgroundTrackProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static BackgroundTrackProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static BackgroundTrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static BackgroundTrackProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static BackgroundTrackProto parseFrom(InputStream input) throws IOException {
				return PARSER.parseFrom(input);
			}

			public static BackgroundTrackProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			/**
			 * The delimited forms read a varint length prefix first, so several messages can
			 * follow one another in one stream.
			 */
			public static BackgroundTrackProto parseDelimitedFrom(InputStream input) throws IOException {
				return PARSER.parseDelimitedFrom(input);
			}

			public static BackgroundTrackProto parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseDelimitedFrom(input, extensionRegistry);
			}

			public static BackgroundTrackProto parseFrom(CodedInputStream input) throws IOException {
				return PARSER.parseFrom(input);
			}

			public static BackgroundTrackProto parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			/**
			 * Each builder starts empty; the prototype forms below then merge in only the fields
			 * the prototype has set.
			 */
			public static Builder newBuilder() {
				return Builder.create();
			}

			@Override
			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(BackgroundTrackProto prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			@Override
			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * A builder attached to a parent builder, so its changes are reported upward through
			 * onChanged.
			 */
			@Override
			protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}

			/**
			 * Mutable builder for BackgroundTrackProto. Setters mark presence bits in the same
			 * layout as the message, so buildPartial copies the bits one to one.
			 */
			public static final class Builder extends GeneratedMessage.Builder<Builder>
			implements BackgroundTrackProtoOrBuilder {

				public static final Descriptors.Descriptor getDescriptor() {
					return Track.internal_static_TrackProto_BackgroundTrackProto_descriptor;
				}

				@Override
				protected FieldAccessorTable internalGetFieldAccessorTable() {
					return Track.internal_static_TrackProto_BackgroundTrackProto_fieldAccessorTable.ensureFieldAccessorsInitialized(BackgroundTrackProto.class,
						BackgroundTrackProto.Builder.class);
				}

				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				private void maybeForceBuilderInitialization() {
					if (GeneratedMessage.alwaysUseFieldBuilders) {
					}
				}

				private static Builder create() {
					return new Builder();
				}

				/**
				 * Restores every field to its default and drops every presence bit, so a message
				 * built straight afterwards writes no fields.
				 */
				@Override
				public Builder clear() {
					super.clear();
					name_ = "";
					bitField0_ = (bitField0_ & ~0x00000001);
					offsetFactor_ = 0F;
					bitField0_ = (bitField0_ & ~0x00000002);
					width_ = 0F;
					bitField0_ = (bitField0_ & ~0x00000004);
					height_ = 0F;
					bitField0_ = (bitField0_ & ~0x00000008);
					offset_ = 0F;
					bitField0_ = (bitField0_ & ~0x00000010);
					return this;
				}

				/**
				 * Copies through a partial build, so the clone does not share mutable state with
				 * this builder.
				 */
				@Override
				public Builder clone() {
					return create().mergeFrom(buildPartial());
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return Track.internal_static_TrackProto_BackgroundTrackProto_descriptor;
				}

				@Override
				public BackgroundTrackProto getDefaultInstanceForType() {
					return BackgroundTrackProto.getDefaultInstance();
				}

				/**
				 * isInitialized always returns true here, so build never throws and gives the same
				 * result as buildPartial.
				 */
				@Override
				public BackgroundTrackProto build() {
					BackgroundTrackProto result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				/**
				 * Values are copied unconditionally, but a bit is set in the result only where
				 * this builder had it. A width left unset at 0 therefore still reads hasWidth
				 * false.
				 */
				@Override
				public BackgroundTrackProto buildPartial() {
					BackgroundTrackProto result = new BackgroundTrackProto(this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					result.name_ = name_;
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					result.offsetFactor_ = offsetFactor_;
					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
						to_bitField0_ |= 0x00000004;
					}
					result.width_ = width_;
					if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
						to_bitField0_ |= 0x00000008;
					}
					result.height_ = height_;
					if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
						to_bitField0_ |= 0x00000010;
					}
					result.offset_ = offset_;
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}

				/**
				 * Messages of the same type take the field-by-field path; any other Message goes
				 * through the superclass's reflective merge.
				 */
				@Override
				public Builder mergeFrom(Message other) {
					if (other instanceof BackgroundTrackProto) {
						return mergeFrom((BackgroundTrackProto)other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Fields set in other overwrite those here, unset ones leave this builder alone,
				 * and unknown fields are merged in.
				 */
				public Builder mergeFrom(BackgroundTrackProto other) {
					// Identity check against the default instance, which has nothing set, so
					// merging it changes nothing.
					if (other == BackgroundTrackProto.getDefaultInstance()) return this;
					if (other.hasName()) {
						bitField0_ |= 0x00000001;
						// The name is copied in whichever form other holds it, without decoding.
						name_ = other.name_;
						onChanged();
					}
					if (other.hasOffsetFactor()) {
						setOffsetFactor(other.getOffsetFactor());
					}
					if (other.hasWidth()) {
						setWidth(other.getWidth());
					}
					if (other.hasHeight()) {
						setHeight(other.getHeight());
					}
					if (other.hasOffset()) {
						setOffset(other.getOffset());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				@Override
				public final boolean isInitialized() {
					return true;
				}

				/**
				 * Parses a whole message and merges it. If parsing fails, the fields read before
				 * the error are still merged in the finally block, and then the exception is
				 * rethrown.
				 */
				@Override
				public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
					BackgroundTrackProto parsedMessage = null;
					try {
						parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (BackgroundTrackProto)e.getUnfinishedMessage();
						throw e;
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				private int bitField0_;

				/**
				 * Builder copy of the name, in String or ByteString form just as in the message.
				 */
				private Object name_ = "";

				public boolean hasName() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}

				/**
				 * Same decode-and-cache rule as the message getter: bytes are replaced by the
				 * String only when they are valid UTF-8.
				 */
				public String getName() {
					Object ref = name_;
					if (!(ref instanceof String)) {
						ByteString bs = (ByteString)ref;
						String s = bs.toStringUtf8();
						if (bs.isValidUtf8()) {
							name_ = s;
						}
						return s;
					} else {
						return (String)ref;
					}
				}

				public ByteString getNameBytes() {
					Object ref = name_;
					if (ref instanceof String) {
						ByteString b = ByteString.copyFromUtf8((String)ref);
						name_ = b;
						return b;
					} else {
						return (ByteString)ref;
					}

				}

				/**
				 * A null value is rejected with NullPointerException rather than stored.
				 */
				public Builder setName(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000001;
					name_ = value;
					onChanged();
					return this;
				}

				/**
				 * Resets to the default instance's name, which is the empty string once the static
				 * block has run.
				 */
				public Builder clearName() {
					bitField0_ = (bitField0_ & ~0x00000001);
					name_ = getDefaultInstance().getName();
					onChanged();
					return this;
				}

				/**
				 * Stores the bytes as given, without checking them; getName later decodes them.
				 */
				public Builder setNameBytes(ByteString value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000001;
					name_ = value;
					onChanged();
					return this;
				}

				private float offsetFactor_;

				public boolean hasOffsetFactor() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}

				public float getOffsetFactor() {
					return offsetFactor_;
				}

				/**
				 * Each float setter marks its bit and calls onChanged, so a parent builder, if
				 * there is one, hears of the change.
				 */
				public Builder setOffsetFactor(float value) {
					bitField0_ |= 0x00000002;
					offsetFactor_ = value;
					onChanged();
					return this;
				}

				/**
				 * Clearing drops the bit as well as zeroing the value, so the field is left out of
				 * the next build's output.
				 */
				public Builder clearOffsetFactor() {
					bitField0_ = (bitField0_ & ~0x00000002);
					offsetFactor_ = 0F;
					onChanged();
					return this;
				}

				private float width_;

				public boolean hasWidth() {
					return ((bitField0_ & 0x00000004) == 0x00000004);
				}

				public float getWidth() {
					return width_;
				}

				public Builder setWidth(float value) {
					bitField0_ |= 0x00000004;
					width_ = value;
					onChanged();
					return this;
				}

				public Builder clearWidth() {
					bitField0_ = (bitField0_ & ~0x00000004);
					width_ = 0F;
					onChanged();
					return this;
				}

				private float height_;

				public boolean hasHeight() {
					return ((bitField0_ & 0x00000008) == 0x00000008);
				}

				public float getHeight() {
					return height_;
				}

				public Builder setHeight(float value) {
					bitField0_ |= 0x00000008;
					height_ = value;
					onChanged();
					return this;
				}

				public Builder clearHeight() {
					bitField0_ = (bitField0_ & ~0x00000008);
					height_ = 0F;
					onChanged();
					return this;
				}

				private float offset_;

				public boolean hasOffset() {
					return ((bitField0_ & 0x00000010) == 0x00000010);
				}

				public float getOffset() {
					return offset_;
				}

				public Builder setOffset(float value) {
					bitField0_ |= 0x00000010;
					offset_ = value;
					onChanged();
					return this;
				}

				public Builder clearOffset() {
					bitField0_ = (bitField0_ & ~0x00000010);
					offset_ = 0F;
					onChanged();
					return this;
				}
			}

			static {
				// Fills the default instance's fields only after the class's other static fields
				// exist; until then its name_ is null.
				defaultInstance.initFields();
			}
		}

		/**
		 * Read-only view implemented by both BackgroundTrackProto and its Builder, so code can
		 * read a layer without caring which of the two it holds.
		 */
		public interface BackgroundTrackProtoOrBuilder extends MessageOrBuilder {

			boolean hasName();

			String getName();

			ByteString getNameBytes();

			boolean hasOffsetFactor();

			float getOffsetFactor();

			boolean hasWidth();

			float getWidth();

			boolean hasHeight();

			float getHeight();

			boolean hasOffset();

			float getOffset();

		}

		/**
		 * Message presence bits: 0x1 baseId, then 0x2 through 0x200 for fields 1 to 9, then 0x400
		 * frequency through 0x8000 finishLineY2 for fields 11 to 16. The repeated backgrounds
		 * field has no bit; it counts as present when its list is non-empty.
		 */
		private int bitField0_;

		public static final int BASEID_FIELD_NUMBER = 17;
		private int baseId_;

		/**
		 * Tells an explicit 0 apart from a baseId that was never set; getBaseId returns 0 in both
		 * cases.
		 */
		public boolean hasBaseId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getBaseId() {
			return baseId_;
		}

		public static final int DISTANCE_FIELD_NUMBER = 1;
		private float distance_;

		public boolean hasDistance() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public float getDistance() {
			return distance_;
		}

		public static final int BRAKEDISTANCE_FIELD_NUMBER = 2;
		private float brakeDistance_;

		public boolean hasBrakeDistance() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public float getBrakeDistance() {
			return brakeDistance_;
		}

		public static final int GROUND_FIELD_NUMBER = 3;
		/**
		 * Holds the ground name as a String or a ByteString, converted lazily by the two getters
		 * below.
		 */
		private Object ground_;

		public boolean hasGround() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid, so
		 * invalid input keeps its bytes for writeTo.
		 */
		public String getGround() {
			Object ref = ground_;
			if (ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					ground_ = s;
				}
				return s;
			}
		}

		/**
		 * Caches the UTF-8 bytes of a String form, so repeated size and write calls do not
		 * re-encode it.
		 */
		public ByteString getGroundBytes() {
			Object ref = ground_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				ground_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public static final int GROUNDWIDTH_FIELD_NUMBER = 4;
		private float groundWidth_;

		public boolean hasGroundWidth() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public float getGroundWidth() {
			return groundWidth_;
		}

		public static final int GROUNDHEIGHT_FIELD_NUMBER = 5;
		private float groundHeight_;

		public boolean hasGroundHeight() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public float getGroundHeight() {
			return groundHeight_;
		}

		public static final int GROUNDOFFSET_FIELD_NUMBER = 6;
		private float groundOffset_;

		public boolean hasGroundOffset() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public float getGroundOffset() {
			return groundOffset_;
		}

		public static final int GROUNDFRICTION_FIELD_NUMBER = 7;
		private float groundFriction_;

		public boolean hasGroundFriction() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public float getGroundFriction() {
			return groundFriction_;
		}

		public static final int GROUNDSTEP_FIELD_NUMBER = 8;
		private float groundStep_;

		public boolean hasGroundStep() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public float getGroundStep() {
			return groundStep_;
		}

		public static final int TYPE_FIELD_NUMBER = 9;
		/**
		 * Reads ASPHALT when the field is absent or held a number with no matching constant.
		 */
		private TrackProto.TrackTypeProto type_;

		public boolean hasType() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public TrackProto.TrackTypeProto getType() {
			return type_;
		}

		public static final int BACKGROUNDS_FIELD_NUMBER = 10;
		/**
		 * Once the message exists, this is always the shared empty list or an unmodifiable list,
		 * so the getters below hand it out without copying.
		 */
		private List<TrackProto.BackgroundTrackProto> backgrounds_;

		public List<TrackProto.BackgroundTrackProto> getBackgroundsList() {
			return backgrounds_;
		}

		/**
		 * The same list, typed as the read-only interface.
		 */
		public List<? extends TrackProto.BackgroundTrackProtoOrBuilder> getBackgroundsOrBuilderList() {
			return backgrounds_;
		}

		public int getBackgroundsCount() {
			return backgrounds_.size();
		}

		/**
		 * An index outside 0 to count-1 throws from the underlying list.
		 */
		public TrackProto.BackgroundTrackProto getBackgrounds(int index) {
			return backgrounds_.get(index);
		}

		public TrackProto.BackgroundTrackProtoOrBuilder getBackgroundsOrBuilder(int index) {
			return backgrounds_.get(index);
		}

		public static final int FREQUENCY_FIELD_NUMBER = 11;
		private float frequency_;

		public boolean hasFrequency() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public float getFrequency() {
			return frequency_;
		}

		public static final int OCTAVECOUNT_FIELD_NUMBER = 12;
		private int octaveCount_;

		public boolean hasOctaveCount() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public int getOctaveCount() {
			return octaveCount_;
		}

		public static final int LACUNARITY_FIELD_NUMBER = 13;
		private float lacunarity_;

		public boolean hasLacunarity() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public float getLacunarity() {
			return lacunarity_;
		}

		public static final int PERSISTENCE_FIELD_NUMBER = 14;
		private float persistence_;

		public boolean hasPersistence() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public float getPersistence() {
			return persistence_;
		}

		public static final int FINISHLINEY1_FIELD_NUMBER = 15;
		private float finishLineY1_;

		public boolean hasFinishLineY1() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public float getFinishLineY1() {
			return finishLineY1_;
		}

		public static final int FINISHLINEY2_FIELD_NUMBER = 16;
		private float finishLineY2_;

		public boolean hasFinishLineY2() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public float getFinishLineY2() {
			return finishLineY2_;
		}

		/**
		 * Defaults used by the parsing constructor and, through the static block, by the default
		 * instance.
		 */
		private void initFields() {
			baseId_ = 0;
			distance_ = 0F;
			brakeDistance_ = 0F;
			ground_ = "";
			groundWidth_ = 0F;
			groundHeight_ = 0F;
			groundOffset_ = 0F;
			groundFriction_ = 0F;
			groundStep_ = 0F;
			type_ = TrackProto.TrackTypeProto.ASPHALT;
			backgrounds_ = Collections.emptyList();
			frequency_ = 0F;
			octaveCount_ = 0;
			lacunarity_ = 0F;
			persistence_ = 0F;
			finishLineY1_ = 0F;
			finishLineY2_ = 0F;
		}

		/**
		 * Cached isInitialized answer; there are no required fields, so once computed it is always
		 * 1.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Fields go out in field-number order, so baseId (field 17) is written last even though it
		 * holds bit 0x1. Each background becomes its own field-10 record, and unknown fields
		 * follow all known ones.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the full size here also caches each background's size, since
			// computeMessageSize asks every element for its size.
			getSerializedSize();
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeFloat(1, distance_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeFloat(2, brakeDistance_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(3, getGroundBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeFloat(4, groundWidth_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeFloat(5, groundHeight_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeFloat(6, groundOffset_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeFloat(7, groundFriction_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeFloat(8, groundStep_);
			}
			// Only a recognized constant reaches type_ with the bit set, so getNumber is one of 0
			// to 3 here.
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeEnum(9, type_.getNumber());
			}
			for (int i = 0; i < backgrounds_.size(); i++) {
				output.writeMessage(10, backgrounds_.get(i));
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeFloat(11, frequency_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(12, octaveCount_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeFloat(13, lacunarity_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeFloat(14, persistence_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeFloat(15, finishLineY1_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeFloat(16, finishLineY2_);
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(17, baseId_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Size cache that stays valid because the message's fields are not reassigned after
		 * construction.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Example: distance set plus two backgrounds of 5 bytes each gives 5 for the float plus
		 * 2*(1 tag + 1 length + 5) = 19. baseId costs two tag bytes, because the tag 136 needs two
		 * varint bytes, plus the value's varint.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeFloatSize(1, distance_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeFloatSize(2, brakeDistance_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(3, getGroundBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeFloatSize(4, groundWidth_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeFloatSize(5, groundHeight_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeFloatSize(6, groundOffset_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeFloatSize(7, groundFriction_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeFloatSize(8, groundStep_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeEnumSize(9, type_.getNumber());
			}
			for (int i = 0; i < backgrounds_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(10, backgrounds_.get(i));
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeFloatSize(11, frequency_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeInt32Size(12, octaveCount_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeFloatSize(13, lacunarity_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeFloatSize(14, persistence_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream.computeFloatSize(15, finishLineY1_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream.computeFloatSize(16, finishLineY2_);
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(17, baseId_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Static parse entry points for the track message; all of them delegate to PARSER.
		 */
		public static TrackProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static TrackProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static TrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static TrackProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static TrackProto parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static TrackProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes as one message.
		 */
		public static TrackProto parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static TrackProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static TrackProto parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static TrackProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges in only the fields the prototype has set.
		 */
		public static Builder newBuilder(TrackProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * A builder tied to a parent builder, which is told of changes through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable builder for TrackProto. Its bits differ from the message's: 0x400 here marks
		 * that backgrounds_ is this builder's own ArrayList, so frequency through finishLineY2 sit
		 * one bit higher (0x800 to 0x10000), and buildPartial shifts them back.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements TrackProtoOrBuilder {

			public static final Descriptors.Descriptor getDescriptor() {
				return Track.internal_static_TrackProto_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return Track.internal_static_TrackProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TrackProto.class,
					TrackProto.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is on, every builder starts with a
			 * field builder for backgrounds; otherwise one is created only when first needed.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getBackgroundsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Each field returns to its default and loses its bit. backgrounds is either reset to
			 * the shared empty list or emptied through the field builder.
			 */
			@Override
			public Builder clear() {
				super.clear();
				baseId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				distance_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000002);
				brakeDistance_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000004);
				ground_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				groundWidth_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000010);
				groundHeight_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000020);
				groundOffset_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000040);
				groundFriction_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000080);
				groundStep_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000100);
				type_ = TrackProto.TrackTypeProto.ASPHALT;
				bitField0_ = (bitField0_ & ~0x00000200);
				if (backgroundsBuilder_ == null) {
					backgrounds_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000400);
				} else {
					backgroundsBuilder_.clear();
				}
				frequency_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000800);
				octaveCount_ = 0;
				bitField0_ = (bitField0_ & ~0x00001000);
				lacunarity_ = 0F;
				bitField0_ = (bitField0_ & ~0x00002000);
				persistence_ = 0F;
				bitField0_ = (bitField0_ & ~0x00004000);
				finishLineY1_ = 0F;
				bitField0_ = (bitField0_ & ~0x00008000);
				finishLineY2_ = 0F;
				bitField0_ = (bitField0_ & ~0x00010000);
				return this;
			}

			/**
			 * Copies through a partial build, so the new builder and this one do not share mutable
			 * state.
			 */
			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return Track.internal_static_TrackProto_descriptor;
			}

			@Override
			public TrackProto getDefaultInstanceForType() {
				return TrackProto.getDefaultInstance();
			}

			/**
			 * With no required fields, isInitialized is always true, so this never throws.
			 */
			@Override
			public TrackProto build() {
				TrackProto result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value into a new message and rebuilds its presence bits. For example,
			 * builder bit 0x800 (frequency) becomes message bit 0x400, and 0x10000 (finishLineY2)
			 * becomes 0x8000.
			 */
			@Override
			public TrackProto buildPartial() {
				TrackProto result = new TrackProto(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.baseId_ = baseId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.distance_ = distance_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.brakeDistance_ = brakeDistance_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.ground_ = ground_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.groundWidth_ = groundWidth_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.groundHeight_ = groundHeight_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.groundOffset_ = groundOffset_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.groundFriction_ = groundFriction_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.groundStep_ = groundStep_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.type_ = type_;
				// Without a field builder, the list is frozen and the ownership bit dropped. The
				// built message and this builder then share one unmodifiable list, and any later
				// edit here copies it first.
				if (backgroundsBuilder_ == null) {
					if (((bitField0_ & 0x00000400) == 0x00000400)) {
						backgrounds_ = Collections.unmodifiableList(backgrounds_);
						bitField0_ = (bitField0_ & ~0x00000400);
					}
					result.backgrounds_ = backgrounds_;
				} else {
					// With a field builder, the field builder produces its own list of built
					// background messages.
					result.backgrounds_ = backgroundsBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000400;
				}
				result.frequency_ = frequency_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00000800;
				}
				result.octaveCount_ = octaveCount_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.lacunarity_ = lacunarity_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.persistence_ = persistence_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.finishLineY1_ = finishLineY1_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.finishLineY2_ = finishLineY2_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Messages of the same type merge field by field; any other Message goes through the
			 * superclass's reflective merge.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof TrackProto) {
					return mergeFrom((TrackProto)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalar fields set in other overwrite this builder's, backgrounds from other are
			 * appended after the existing ones, and unknown fields are merged.
			 */
			public Builder mergeFrom(TrackProto other) {
				if (other == TrackProto.getDefaultInstance()) return this;
				if (other.hasBaseId()) {
					setBaseId(other.getBaseId());
				}
				if (other.hasDistance()) {
					setDistance(other.getDistance());
				}
				if (other.hasBrakeDistance()) {
					setBrakeDistance(other.getBrakeDistance());
				}
				if (other.hasGround()) {
					bitField0_ |= 0x00000008;
					// The ground value is copied in its stored form, without UTF-8 decoding.
					ground_ = other.ground_;
					onChanged();
				}
				if (other.hasGroundWidth()) {
					setGroundWidth(other.getGroundWidth());
				}
				if (other.hasGroundHeight()) {
					setGroundHeight(other.getGroundHeight());
				}
				if (other.hasGroundOffset()) {
					setGroundOffset(other.getGroundOffset());
				}
				if (other.hasGroundFriction()) {
					setGroundFriction(other.getGroundFriction());
				}
				if (other.hasGroundStep()) {
					setGroundStep(other.getGroundStep());
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (backgroundsBuilder_ == null) {
					if (!other.backgrounds_.isEmpty()) {
						// When this builder has no backgrounds yet, other's unmodifiable list is
						// shared instead of copied, and the ownership bit is cleared so the next
						// edit copies it.
						if (backgrounds_.isEmpty()) {
							backgrounds_ = other.backgrounds_;
							bitField0_ = (bitField0_ & ~0x00000400);
						} else {
							// Otherwise this builder's list is made its own first, and then
							// other's entries are appended.
							ensureBackgroundsIsMutable();
							backgrounds_.addAll(other.backgrounds_);
						}
						onChanged();
					}
				} else {
					if (!other.backgrounds_.isEmpty()) {
						// An empty field builder is discarded and replaced by other's shared list.
						// A new field builder is made only when alwaysUseFieldBuilders is on.
						if (backgroundsBuilder_.isEmpty()) {
							backgroundsBuilder_.dispose();
							backgroundsBuilder_ = null;
							backgrounds_ = other.backgrounds_;
							bitField0_ = (bitField0_ & ~0x00000400);
							backgroundsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getBackgroundsFieldBuilder() : null;
						} else {
							backgroundsBuilder_.addAllMessages(other.backgrounds_);
						}
					}
				}
				if (other.hasFrequency()) {
					setFrequency(other.getFrequency());
				}
				if (other.hasOctaveCount()) {
					setOctaveCount(other.getOctaveCount());
				}
				if (other.hasLacunarity()) {
					setLacunarity(other.getLacunarity());
				}
				if (other.hasPersistence()) {
					setPersistence(other.getPersistence());
				}
				if (other.hasFinishLineY1()) {
					setFinishLineY1(other.getFinishLineY1());
				}
				if (other.hasFinishLineY2()) {
					setFinishLineY2(other.getFinishLineY2());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and merges it. On a parse error, the partial message is
			 * merged in the finally block before the exception is rethrown.
			 */
			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
				TrackProto parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (TrackProto)e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder bits, laid out as described on the class; 0x400 is the list-ownership flag,
			 * not a field.
			 */
			private int bitField0_;

			private int baseId_;

			public boolean hasBaseId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getBaseId() {
				return baseId_;
			}

			/**
			 * Marks bit 0x1 and stores the value, so even 0 counts as set and is written out.
			 */
			public Builder setBaseId(int value) {
				bitField0_ |= 0x00000001;
				baseId_ = value;
				onChanged();
				return this;
			}

			public Builder clearBaseId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				baseId_ = 0;
				onChanged();
				return this;
			}

			private float distance_;

			public boolean hasDistance() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public float getDistance() {
				return distance_;
			}

			public Builder setDistance(float value) {
				bitField0_ |= 0x00000002;
				distance_ = value;
				onChanged();
				return this;
			}

			public Builder clearDistance() {
				bitField0_ = (bitField0_ & ~0x00000002);
				distance_ = 0F;
				onChanged();
				return this;
			}

			private float brakeDistance_;

			public boolean hasBrakeDistance() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public float getBrakeDistance() {
				return brakeDistance_;
			}

			public Builder setBrakeDistance(float value) {
				bitField0_ |= 0x00000004;
				brakeDistance_ = value;
				onChanged();
				return this;
			}

			public Builder clearBrakeDistance() {
				bitField0_ = (bitField0_ & ~0x00000004);
				brakeDistance_ = 0F;
				onChanged();
				return this;
			}

			/**
			 * Ground name in String or ByteString form, converted lazily by the getters below.
			 */
			private Object ground_ = "";

			public boolean hasGround() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid.
			 */
			public String getGround() {
				Object ref = ground_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString)ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						ground_ = s;
					}
					return s;
				} else {
					return (String)ref;
				}
			}

			/**
			 * Encodes and caches the UTF-8 bytes of a String form.
			 */
			public ByteString getGroundBytes() {
				Object ref = ground_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					ground_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}

			}

			/**
			 * A null value is rejected with NullPointerException rather than stored.
			 */
			public Builder setGround(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				ground_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets to the default instance's ground, the empty string once the static block has
			 * run.
			 */
			public Builder clearGround() {
				bitField0_ = (bitField0_ & ~0x00000008);
				ground_ = getDefaultInstance().getGround();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given; getGround decodes them later.
			 */
			public Builder setGroundBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				ground_ = value;
				onChanged();
				return this;
			}

			private float groundWidth_;

			public boolean hasGroundWidth() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public float getGroundWidth() {
				return groundWidth_;
			}

			public Builder setGroundWidth(float value) {
				bitField0_ |= 0x00000010;
				groundWidth_ = value;
				onChanged();
				return this;
			}

			public Builder clearGroundWidth() {
				bitField0_ = (bitField0_ & ~0x00000010);
				groundWidth_ = 0F;
				onChanged();
				return this;
			}

			private float groundHeight_;

			public boolean hasGroundHeight() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public float getGroundHeight() {
				return groundHeight_;
			}

			public Builder setGroundHeight(float value) {
				bitField0_ |= 0x00000020;
				groundHeight_ = value;
				onChanged();
				return this;
			}

			public Builder clearGroundHeight() {
				bitField0_ = (bitField0_ & ~0x00000020);
				groundHeight_ = 0F;
				onChanged();
				return this;
			}

			private float groundOffset_;

			public boolean hasGroundOffset() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public float getGroundOffset() {
				return groundOffset_;
			}

			public Builder setGroundOffset(float value) {
				bitField0_ |= 0x00000040;
				groundOffset_ = value;
				onChanged();
				return this;
			}

			public Builder clearGroundOffset() {
				bitField0_ = (bitField0_ & ~0x00000040);
				groundOffset_ = 0F;
				onChanged();
				return this;
			}

			private float groundFriction_;

			public boolean hasGroundFriction() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public float getGroundFriction() {
				return groundFriction_;
			}

			public Builder setGroundFriction(float value) {
				bitField0_ |= 0x00000080;
				groundFriction_ = value;
				onChanged();
				return this;
			}

			public Builder clearGroundFriction() {
				bitField0_ = (bitField0_ & ~0x00000080);
				groundFriction_ = 0F;
				onChanged();
				return this;
			}

			private float groundStep_;

			public boolean hasGroundStep() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public float getGroundStep() {
				return groundStep_;
			}

			public Builder setGroundStep(float value) {
				bitField0_ |= 0x00000100;
				groundStep_ = value;
				onChanged();
				return this;
			}

			public Builder clearGroundStep() {
				bitField0_ = (bitField0_ & ~0x00000100);
				groundStep_ = 0F;
				onChanged();
				return this;
			}

			/**
			 * Starts at ASPHALT, the same value initFields gives the message.
			 */
			private TrackProto.TrackTypeProto type_ = TrackProto.TrackTypeProto.ASPHALT;

			public boolean hasType() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public TrackProto.TrackTypeProto getType() {
				return type_;
			}

			/**
			 * A null value is rejected, so type_ always holds one of the four constants.
			 */
			public Builder setType(TrackProto.TrackTypeProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				type_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and returns to ASPHALT, so a build leaves field 9 out.
			 */
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000200);
				type_ = TrackProto.TrackTypeProto.ASPHALT;
				onChanged();
				return this;
			}

			/**
			 * Starts as the shared immutable empty list. It is only written to after
			 * ensureBackgroundsIsMutable, and becomes null once the field builder takes over.
			 */
			private List<TrackProto.BackgroundTrackProto> backgrounds_ = Collections.emptyList();

			/**
			 * Copy on write: while bit 0x400 is clear, the list may be shared with a built or
			 * merged message, so it is copied into a new ArrayList before any change.
			 */
			private void ensureBackgroundsIsMutable() {
				if ((bitField0_ & 0x00000400) != 0x00000400) {
					backgrounds_ = new ArrayList<TrackProto.BackgroundTrackProto>(backgrounds_);
					bitField0_ |= 0x00000400;
				}
			}

			/**
			 * Once non-null, this holds all background entries, and every list method below
			 * delegates to it.
			 */
			private RepeatedFieldBuilder<TrackProto.BackgroundTrackProto, TrackProto.BackgroundTrackProto.Builder, TrackProto.BackgroundTrackProtoOrBuilder> backgroundsBuilder_;

			/**
			 * In list mode, a read-only view is returned, so callers cannot change the builder
			 * through it.
			 */
			public List<TrackProto.BackgroundTrackProto> getBackgroundsList() {
				if (backgroundsBuilder_ == null) {
					return Collections.unmodifiableList(backgrounds_);
				} else {
					return backgroundsBuilder_.getMessageList();
				}

			}

			public int getBackgroundsCount() {
				if (backgroundsBuilder_ == null) {
					return backgrounds_.size();
				} else {
					return backgroundsBuilder_.getCount();
				}

			}

			/**
			 * An index outside 0 to count-1 throws from the list or the field builder.
			 */
			public TrackProto.BackgroundTrackProto getBackgrounds(int index) {
				if (backgroundsBuilder_ == null) {
					return backgrounds_.get(index);
				} else {
					return backgroundsBuilder_.getMessage(index);
				}

			}

			/**
			 * Replaces the entry at index; in list mode, null is rejected before the list is
			 * copied.
			 */
			public Builder setBackgrounds(int index, TrackProto.BackgroundTrackProto value) {
				if (backgroundsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBackgroundsIsMutable();
					backgrounds_.set(index, value);
					onChanged();
				} else {
					backgroundsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * The given builder is built at call time, so later changes to it do not reach this
			 * entry.
			 */
			public Builder setBackgrounds(int index, TrackProto.BackgroundTrackProto.Builder builderForValue) {
				if (backgroundsBuilder_ == null) {
					ensureBackgroundsIsMutable();
					backgrounds_.set(index, builderForValue.build());
					onChanged();
				} else {
					backgroundsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends one entry at the end; in list mode, null is rejected before any copy is
			 * made.
			 */
			public Builder addBackgrounds(TrackProto.BackgroundTrackProto value) {
				if (backgroundsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBackgroundsIsMutable();
					backgrounds_.add(value);
					onChanged();
				} else {
					backgroundsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index and shifts later entries up by one; index may equal the current
			 * count.
			 */
			public Builder addBackgrounds(int index, TrackProto.BackgroundTrackProto value) {
				if (backgroundsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBackgroundsIsMutable();
					backgrounds_.add(index, value);
					onChanged();
				} else {
					backgroundsBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * The builder's current state is built now; later edits to it are not seen here.
			 */
			public Builder addBackgrounds(TrackProto.BackgroundTrackProto.Builder builderForValue) {
				if (backgroundsBuilder_ == null) {
					ensureBackgroundsIsMutable();
					backgrounds_.add(builderForValue.build());
					onChanged();
				} else {
					backgroundsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addBackgrounds(int index, TrackProto.BackgroundTrackProto.Builder builderForValue) {
				if (backgroundsBuilder_ == null) {
					ensureBackgroundsIsMutable();
					backgrounds_.add(index, builderForValue.build());
					onChanged();
				} else {
					backgroundsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends every value in iteration order after making sure this builder owns its list.
			 */
			public Builder addAllBackgrounds(Iterable<? extends TrackProto.BackgroundTrackProto> values) {
				if (backgroundsBuilder_ == null) {
					ensureBackgroundsIsMutable();
					AbstractMessageLite.Builder.addAll(values, backgrounds_);
					onChanged();
				} else {
					backgroundsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * In list mode, this returns to the shared empty list and drops ownership, so nothing
			 * is copied until the next edit.
			 */
			public Builder clearBackgrounds() {
				if (backgroundsBuilder_ == null) {
					backgrounds_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000400);
					onChanged();
				} else {
					backgroundsBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes the entry at index and shifts later entries down by one.
			 */
			public Builder removeBackgrounds(int index) {
				if (backgroundsBuilder_ == null) {
					ensureBackgroundsIsMutable();
					backgrounds_.remove(index);
					onChanged();
				} else {
					backgroundsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches this builder to field-builder mode for good, then returns an editable
			 * builder for the entry; edits made through it appear in later builds.
			 */
			public TrackProto.BackgroundTrackProto.Builder getBackgroundsBuilder(int index) {
				return getBackgroundsFieldBuilder().getBuilder(index);
			}

			/**
			 * Returns the stored message, or in field-builder mode whichever of message or builder
			 * is current for that entry.
			 */
			public TrackProto.BackgroundTrackProtoOrBuilder getBackgroundsOrBuilder(int index) {
				if (backgroundsBuilder_ == null) {
					return backgrounds_.get(index);
				} else {
					return backgroundsBuilder_.getMessageOrBuilder(index);
				}

			}

			public List<? extends TrackProto.BackgroundTrackProtoOrBuilder> getBackgroundsOrBuilderList() {
				if (backgroundsBuilder_ != null) {
					return backgroundsBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(backgrounds_);
				}

			}

			/**
			 * Appends an entry that starts as the default background and returns its builder for
			 * editing.
			 */
			public TrackProto.BackgroundTrackProto.Builder addBackgroundsBuilder() {
				return getBackgroundsFieldBuilder().addBuilder(TrackProto.BackgroundTrackProto.getDefaultInstance());
			}

			/**
			 * Inserts a default entry at index and returns its builder; later entries shift up.
			 */
			public TrackProto.BackgroundTrackProto.Builder addBackgroundsBuilder(int index) {
				return getBackgroundsFieldBuilder().addBuilder(index,
					TrackProto.BackgroundTrackProto.getDefaultInstance());
			}

			/**
			 * Forces field-builder mode and returns a live list of per-entry builders.
			 */
			public List<TrackProto.BackgroundTrackProto.Builder> getBackgroundsBuilderList() {
				return getBackgroundsFieldBuilder().getBuilderList();
			}

			/**
			 * Creates the field builder on first call from the current list, passing whether the
			 * list is already this builder's own (bit 0x400) so it knows whether to copy.
			 * backgrounds_ is then set to null so the entries have a single holder.
			 */
			private RepeatedFieldBuilder<TrackProto.BackgroundTrackProto, TrackProto.BackgroundTrackProto.Builder, TrackProto.BackgroundTrackProtoOrBuilder> getBackgroundsFieldBuilder() {
				if (backgroundsBuilder_ == null) {
					backgroundsBuilder_ = new RepeatedFieldBuilder<TrackProto.BackgroundTrackProto, TrackProto.BackgroundTrackProto.Builder, TrackProto.BackgroundTrackProtoOrBuilder>(backgrounds_,
						((bitField0_ & 0x00000400) == 0x00000400), getParentForChildren(), isClean());
					backgrounds_ = null;
				}
				return backgroundsBuilder_;
			}

			private float frequency_;

			public boolean hasFrequency() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public float getFrequency() {
				return frequency_;
			}

			/**
			 * frequency uses builder bit 0x800, one above its message bit 0x400.
			 */
			public Builder setFrequency(float value) {
				bitField0_ |= 0x00000800;
				frequency_ = value;
				onChanged();
				return this;
			}

			public Builder clearFrequency() {
				bitField0_ = (bitField0_ & ~0x00000800);
				frequency_ = 0F;
				onChanged();
				return this;
			}

			private int octaveCount_;

			public boolean hasOctaveCount() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public int getOctaveCount() {
				return octaveCount_;
			}

			/**
			 * octaveCount is a plain int written as an int32 varint; negative values are accepted
			 * as given.
			 */
			public Builder setOctaveCount(int value) {
				bitField0_ |= 0x00001000;
				octaveCount_ = value;
				onChanged();
				return this;
			}

			public Builder clearOctaveCount() {
				bitField0_ = (bitField0_ & ~0x00001000);
				octaveCount_ = 0;
				onChanged();
				return this;
			}

			private float lacunarity_;

			public boolean hasLacunarity() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public float getLacunarity() {
				return lacunarity_;
			}

			/**
			 * lacunarity sits at builder bit 0x2000, which buildPartial maps to message bit
			 * 0x1000.
			 */
			public Builder setLacunarity(float value) {
				bitField0_ |= 0x00002000;
				lacunarity_ = value;
				onChanged();
				return this;
			}

			public Builder clearLacunarity() {
				bitField0_ = (bitField0_ & ~0x00002000);
				lacunarity_ = 0F;
				onChanged();
				return this;
			}

			private float persistence_;

			public boolean hasPersistence() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public float getPersistence() {
				return persistence_;
			}

			/**
			 * persistence sits at builder bit 0x4000, which buildPartial maps to message bit
			 * 0x2000.
			 */
			public Builder setPersistence(float value) {
				bitField0_ |= 0x00004000;
				persistence_ = value;
				onChanged();
				return this;
			}

			public Builder clearPersistence() {
				bitField0_ = (bitField0_ & ~0x00004000);
				persistence_ = 0F;
				onChanged();
				return this;
			}

			private float finishLineY1_;

			public boolean hasFinishLineY1() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public float getFinishLineY1() {
				return finishLineY1_;
			}

			/**
			 * finishLineY1 sits at builder bit 0x8000, which buildPartial maps to message bit
			 * 0x4000.
			 */
			public Builder setFinishLineY1(float value) {
				bitField0_ |= 0x00008000;
				finishLineY1_ = value;
				onChanged();
				return this;
			}

			public Builder clearFinishLineY1() {
				bitField0_ = (bitField0_ & ~0x00008000);
				finishLineY1_ = 0F;
				onChanged();
				return this;
			}

			private float finishLineY2_;

			public boolean hasFinishLineY2() {
				// finishLineY2 uses builder bit 0x10000, the highest bit in this builder, and maps
				// to message bit 0x8000.
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			public float getFinishLineY2() {
				return finishLineY2_;
			}

			public Builder setFinishLineY2(float value) {
				bitField0_ |= 0x00010000;
				finishLineY2_ = value;
				onChanged();
				return this;
			}

			/**
			 * Drops bit 0x10000 and zeroes the value, matching the last step of clear.
			 */
			public Builder clearFinishLineY2() {
				bitField0_ = (bitField0_ & ~0x00010000);
				finishLineY2_ = 0F;
				onChanged();
				return this;
			}
		}

		static {
			// Fills the default instance's fields after the other static fields exist; before
			// this, its ground_ and type_ are null.
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view implemented by both TrackProto and its Builder, so readers can accept either
	 * one.
	 */
	public interface TrackProtoOrBuilder extends MessageOrBuilder {

		boolean hasBaseId();

		int getBaseId();

		boolean hasDistance();

		float getDistance();

		boolean hasBrakeDistance();

		float getBrakeDistance();

		boolean hasGround();

		String getGround();

		ByteString getGroundBytes();

		boolean hasGroundWidth();

		float getGroundWidth();

		boolean hasGroundHeight();

		float getGroundHeight();

		boolean hasGroundOffset();

		float getGroundOffset();

		boolean hasGroundFriction();

		float getGroundFriction();

		boolean hasGroundStep();

		float getGroundStep();

		boolean hasType();

		TrackProto.TrackTypeProto getType();

		List<TrackProto.BackgroundTrackProto> getBackgroundsList();

		TrackProto.BackgroundTrackProto getBackgrounds(int index);

		int getBackgroundsCount();

		List<? extends TrackProto.BackgroundTrackProtoOrBuilder> getBackgroundsOrBuilderList();

		TrackProto.BackgroundTrackProtoOrBuilder getBackgroundsOrBuilder(int index);

		boolean hasFrequency();

		float getFrequency();

		boolean hasOctaveCount();

		int getOctaveCount();

		boolean hasLacunarity();

		float getLacunarity();

		boolean hasPersistence();

		float getPersistence();

		boolean hasFinishLineY1();

		float getFinishLineY1();

		boolean hasFinishLineY2();

		float getFinishLineY2();

	}

	/**
	 * Descriptors and reflection tables for both messages, assigned once by the static block below
	 * and read by every getDescriptor and internalGetFieldAccessorTable.
	 */
	private static final Descriptors.Descriptor internal_static_TrackProto_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_TrackProto_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_TrackProto_BackgroundTrackProto_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_TrackProto_BackgroundTrackProto_fieldAccessorTable;

	/**
	 * Returns the file descriptor assigned during static initialization of this class.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor split into string pieces, which the runtime parses back into
		// a FileDescriptor. Reflection and the accessor tables read the fields it declares, so its
		// fields must agree with the parsing and writing code above.
		String[] descriptorData = {
			"\n\013Track.proto\"\310\004\n\nTrackProto\022\016\n\006baseId\030\021 "
			+ "\001(\005\022\020\n\010distance\030\001 \001(\002\022\025\n\rbrakeDistance\030"
			+ "\002 \001(\002\022\016\n\006ground\030\003 \001(\t\022\023\n\013groundWidth\030\004 "
			+ "\001(\002\022\024\n\014groundHeight\030\005 \001(\002\022\024\n\014groundOffs"
			+ "et\030\006 \001(\002\022\026\n\016groundFriction\030\007 \001(\002\022\022\n\ngro"
			+ "undStep\030\010 \001(\002\022(\n\004type\030\t \001(\0162\032.TrackProto"
			+ ".TrackTypeProto\0225\n\013backgrounds\030\n \003(\0132 .T" + "rackProto.BackgroundTrackProto\022\021\n\tfrequen"
			+ "cy\030\013 \001(\002\022\023\n\013octaveCount\030\014 \001(\005\022\022\n\nlacunar"
			+ "ity\030\r \001(\002\022\023\n\013persistence\030\016 \001(\002\022\024\n\ffinishLi"
			+ "neY1\030\017 \001(\002\022\024\n\ffinishLineY2\030\020 \001(\002\032i\n\024Backg" + "roundTrackProto\022\014\n\004name\030\001 \001(\t\022\024\n\foffsetF"
			+ "actor\030\002 \001(\002\022\r\n\005width\030\003 \001(\002\022\016\n\006height\030\004 \001"
			+ "(\002\022\016\n\006offset\030\005 \001(\002\";\n\016TrackTypeProto\022\013\n\007"
			+ "ASPHALT\020\000\022\010\n\004DIRT\020\001\022\010\n\004DUST\020\002\022\010\n\004SNOW\020\003B" + "\037\n\035mobi.sr.common.proto.compiled" };
		// Receives the built root and stores it in descriptor; returning null means no extension
		// registry is needed.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// Built with no dependency files.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { }, assigner);
		// The file's first message type is used as TrackProto's descriptor.
		internal_static_TrackProto_descriptor = getDescriptor().getMessageTypes().get(0);
		// Names are matched to descriptor fields by position and resolved reflectively to the
		// accessor methods of the message and its Builder. The order must follow the descriptor's
		// field order, and each name must match a real accessor.
		internal_static_TrackProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			internal_static_TrackProto_descriptor,
			new String[] { "BaseId", "Distance", "BrakeDistance", "Ground", "GroundWidth", "GroundHeight",
						   "GroundOffset", "GroundFriction", "GroundStep", "Type", "Backgrounds",
						   "Frequency", "OctaveCount", "Lacunarity", "Persistence", "FinishLineY1",
						   "FinishLineY2", });
		// BackgroundTrackProto's descriptor is taken as the first nested type of TrackProto.
		internal_static_TrackProto_BackgroundTrackProto_descriptor = internal_static_TrackProto_descriptor.getNestedTypes()
			.get(0);
		// Same position-based matching for the five background fields, in the order name,
		// offsetFactor, width, height, offset.
		internal_static_TrackProto_BackgroundTrackProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			internal_static_TrackProto_BackgroundTrackProto_descriptor,
			new String[] { "Name", "OffsetFactor", "Width", "Height", "Offset", });
	}
}
