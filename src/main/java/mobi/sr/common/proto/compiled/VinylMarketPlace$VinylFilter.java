package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VinylMarketPlace$VinylFilter extends GeneratedMessageLite<VinylMarketPlace$VinylFilter, VinylMarketPlace$VinylFilter.VinylFilterBuilder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int ID_FIELD_NUMBER = 1;
   private int id_;
   public static final int FILTERID_FIELD_NUMBER = 2;
   private int filterId_;
   public static final int VALUE_FIELD_NUMBER = 3;
   private String value_ = "";
   private static final VinylMarketPlace$VinylFilter DEFAULT_INSTANCE;
   private static volatile Parser<VinylMarketPlace$VinylFilter> PARSER;

   private VinylMarketPlace$VinylFilter() {
   }

   public boolean hasId() {
      return (this.bitField0_ & 1) != 0;
   }

   public int getId() {
      return this.id_;
   }

   private void setId(int value) {
      this.bitField0_ |= 1;
      this.id_ = value;
   }

   private void clearId() {
      this.bitField0_ &= -2;
      this.id_ = 0;
   }

   public boolean hasFilterId() {
      return (this.bitField0_ & 2) != 0;
   }

   public int getFilterId() {
      return this.filterId_;
   }

   private void setFilterId(int value) {
      this.bitField0_ |= 2;
      this.filterId_ = value;
   }

   private void clearFilterId() {
      this.bitField0_ &= -3;
      this.filterId_ = 0;
   }

   public boolean hasValue() {
      return (this.bitField0_ & 4) != 0;
   }

   public String getValue() {
      return this.value_;
   }

   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   private void setValue(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.value_ = value;
   }

   private void clearValue() {
      this.bitField0_ &= -5;
      this.value_ = getDefaultInstance().getValue();
   }

   private void setValueBytes(ByteString value) {
      this.value_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   public static VinylMarketPlace$VinylFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VinylMarketPlace$VinylFilter.VinylFilterBuilder newBuilder() {
      return ((VinylMarketPlace$VinylFilter.VinylFilterBuilder)DEFAULT_INSTANCE.createBuilder());
   }

   public static VinylMarketPlace$VinylFilter.VinylFilterBuilder newBuilder(VinylMarketPlace$VinylFilter prototype) {
      return ((VinylMarketPlace$VinylFilter.VinylFilterBuilder)DEFAULT_INSTANCE.createBuilder(prototype));
   }

   public static Parser<VinylMarketPlace$VinylFilter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static VinylMarketPlace$VinylFilter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilter parseDelimitedFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(CodedInputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilter)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new VinylMarketPlace$VinylFilter();
         case NEW_BUILDER:
            return new VinylMarketPlace$VinylFilter.VinylFilterBuilder((LiteModeSwitchMapC)null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "id_", "filterId_", "value_"};
            String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<VinylMarketPlace$VinylFilter> parser = PARSER;
            if (parser == null) {
               synchronized(VinylMarketPlace$VinylFilter.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new VinylMarketPlace$VinylFilter();
      GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylFilter.class, DEFAULT_INSTANCE);
   }

   public static final class VinylFilterBuilder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylFilter, VinylMarketPlace$VinylFilter.VinylFilterBuilder> implements MessageLiteOrBuilder {
      public VinylFilterBuilder(LiteModeSwitchMapC ignored) {
         this();
      }

      public VinylFilterBuilder() {
         super(VinylMarketPlace$VinylFilter.DEFAULT_INSTANCE);
      }
   }
}
