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

import mobi.briderix.racing.android.LiteModeSwitchMapC;
import mobi.briderix.racing.android.VinylFilterDataProtoOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VinylMarketPlace$VinylFilterContainerProto extends GeneratedMessageLite<VinylMarketPlace$VinylFilterContainerProto, VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder> implements MessageLiteOrBuilder {
   public static final int FILTERS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<VinylMarketPlace$VinylFilterDataProto> filters_;
   private static final VinylMarketPlace$VinylFilterContainerProto DEFAULT_INSTANCE;
   private static volatile Parser<VinylMarketPlace$VinylFilterContainerProto> PARSER;

   private VinylMarketPlace$VinylFilterContainerProto() {
      this.filters_ = GeneratedMessageLite.emptyProtobufList();
   }

   public List<VinylMarketPlace$VinylFilterDataProto> getFiltersList() {
      return this.filters_;
   }

   public List<? extends VinylFilterDataProtoOrBuilder> getFiltersOrBuilderList() {
      return this.filters_;
   }

   public int getFiltersCount() {
      return this.filters_.size();
   }

   public VinylMarketPlace$VinylFilterDataProto getFilters(int index) {
      return (VinylMarketPlace$VinylFilterDataProto)this.filters_.get(index);
   }

   public VinylFilterDataProtoOrBuilder getFiltersOrBuilder(int index) {
      return (VinylFilterDataProtoOrBuilder)this.filters_.get(index);
   }

   private void ensureFiltersIsMutable() {
      Internal.ProtobufList<VinylMarketPlace$VinylFilterDataProto> tmp = this.filters_;
      if (!tmp.isModifiable()) {
         this.filters_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setFilters(int index, VinylMarketPlace$VinylFilterDataProto value) {
      value.getClass();
      this.ensureFiltersIsMutable();
      this.filters_.set(index, value);
   }

   private void addFilters(VinylMarketPlace$VinylFilterDataProto value) {
      value.getClass();
      this.ensureFiltersIsMutable();
      this.filters_.add(value);
   }

   private void addFilters(int index, VinylMarketPlace$VinylFilterDataProto value) {
      value.getClass();
      this.ensureFiltersIsMutable();
      this.filters_.add(index, value);
   }

   private void addAllFilters(Iterable<? extends VinylMarketPlace$VinylFilterDataProto> values) {
      this.ensureFiltersIsMutable();
      AbstractMessageLite.addAll(values, this.filters_);
   }

   private void clearFilters() {
      this.filters_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void removeFilters(int index) {
      this.ensureFiltersIsMutable();
      this.filters_.remove(index);
   }

   public static VinylMarketPlace$VinylFilterContainerProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder newBuilder() {
      return ((VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder)DEFAULT_INSTANCE.createBuilder());
   }

   public static VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder newBuilder(VinylMarketPlace$VinylFilterContainerProto prototype) {
      return ((VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder)DEFAULT_INSTANCE.createBuilder(prototype));
   }

   public static Parser<VinylMarketPlace$VinylFilterContainerProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseDelimitedFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(CodedInputStream input) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylFilterContainerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylFilterContainerProto)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new VinylMarketPlace$VinylFilterContainerProto();
         case NEW_BUILDER:
            return new VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder((LiteModeSwitchMapC)null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"filters_", VinylMarketPlace$VinylFilterDataProto.class};
            String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<VinylMarketPlace$VinylFilterContainerProto> parser = PARSER;
            if (parser == null) {
               synchronized(VinylMarketPlace$VinylFilterContainerProto.class) {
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
      DEFAULT_INSTANCE = new VinylMarketPlace$VinylFilterContainerProto();
      GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylFilterContainerProto.class, DEFAULT_INSTANCE);
   }

   public static final class VinylFilterContainerProtoBuilder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylFilterContainerProto, VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder> implements MessageLiteOrBuilder {

      public VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder addFilters(VinylMarketPlace$VinylFilterDataProto value) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylFilterContainerProto)this.instance).addFilters(value);
         return this;
      }

      public VinylFilterContainerProtoBuilder(LiteModeSwitchMapC ignored) {
         this();
      }

      public VinylFilterContainerProtoBuilder() {
         super(VinylMarketPlace$VinylFilterContainerProto.DEFAULT_INSTANCE);
      }
   }
}
