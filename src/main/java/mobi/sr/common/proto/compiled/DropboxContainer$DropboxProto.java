package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ProtoLiteSwitchMapB;
import mobi.briderix.racing.android.DropboxProtoOrBuilder;
import com.google.protobuf.Parser;

public  final class DropboxContainer$DropboxProto extends
    GeneratedMessageLite<DropboxContainer$DropboxProto, DropboxContainer$DropboxProto.Builder>
    implements DropboxProtoOrBuilder {
  private DropboxContainer$DropboxProto() {
  }
  private int bitField0_;
  public static final int MONEY_FIELD_NUMBER = 1;
  private Money$MoneyProto money_;
  public boolean hasMoney() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Money$MoneyProto getMoney() {
    return money_ == null ? Money$MoneyProto.getDefaultInstance() : money_;
  }
  private void setMoney(
      Money$MoneyProto value) {
    value.getClass();
  money_ = value;
      bitField0_ |= 0x00000001;
  }
  private void mergeMoney(Money$MoneyProto value) {
    value.getClass();
  if (money_ != null &&
        money_ != Money$MoneyProto.getDefaultInstance()) {
      money_ =
        Money$MoneyProto.newBuilder(money_).mergeFrom(value).buildPartial();
    } else {
      money_ = value;
    }
        bitField0_ |= 0x00000001;
  }
  private void clearMoney() {  money_ = null;
          bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int INVENTORY_FIELD_NUMBER = 2;
  private Inventory$InventoryProto inventory_;
  public boolean hasInventory() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public Inventory$InventoryProto getInventory() {
    return inventory_ == null ? Inventory$InventoryProto.getDefaultInstance() : inventory_;
  }
  private void setInventory(
      Inventory$InventoryProto value) {
    value.getClass();
  inventory_ = value;
      bitField0_ |= 0x00000002;
  }
  private void mergeInventory(Inventory$InventoryProto value) {
    value.getClass();
  if (inventory_ != null &&
        inventory_ != Inventory$InventoryProto.getDefaultInstance()) {
      inventory_ =
        Inventory$InventoryProto.newBuilder(inventory_).mergeFrom(value).buildPartial();
    } else {
      inventory_ = value;
    }
        bitField0_ |= 0x00000002;
  }
  private void clearInventory() {  inventory_ = null;
          bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int GARAGE_FIELD_NUMBER = 3;
  private Garage$GarageProto garage_;
  public boolean hasGarage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public Garage$GarageProto getGarage() {
    return garage_ == null ? Garage$GarageProto.getDefaultInstance() : garage_;
  }
  private void setGarage(
      Garage$GarageProto value) {
    value.getClass();
  garage_ = value;
      bitField0_ |= 0x00000004;
  }
  private void mergeGarage(Garage$GarageProto value) {
    value.getClass();
  if (garage_ != null &&
        garage_ != Garage$GarageProto.getDefaultInstance()) {
      garage_ =
        Garage$GarageProto.newBuilder(garage_).mergeFrom(value).buildPartial();
    } else {
      garage_ = value;
    }
        bitField0_ |= 0x00000004;
  }
  private void clearGarage() {  garage_ = null;
          bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static DropboxContainer$DropboxProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DropboxContainer$DropboxProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DropboxContainer$DropboxProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DropboxContainer$DropboxProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DropboxContainer$DropboxProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DropboxContainer$DropboxProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DropboxContainer$DropboxProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<DropboxContainer$DropboxProto, DropboxContainer$DropboxProto.Builder> implements
      DropboxProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // Synthetic-access constructor; the argument is not used.
    public Builder(ProtoLiteSwitchMapB switchMap) {
      this();
    }

    public Builder setMoney(
        Money$MoneyProto value) {
      copyOnWrite();
      ((DropboxContainer$DropboxProto) instance).setMoney(value);
      return this;
    }
    public Builder setInventory(
        Inventory$InventoryProto value) {
      copyOnWrite();
      ((DropboxContainer$DropboxProto) instance).setInventory(value);
      return this;
    }
    public Builder setGarage(
        Garage$GarageProto value) {
      copyOnWrite();
      ((DropboxContainer$DropboxProto) instance).setGarage(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DropboxContainer$DropboxProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "money_",
            "inventory_",
            "garage_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
         Parser<DropboxContainer$DropboxProto> parser = PARSER;
         if (parser == null) {
           synchronized (DropboxContainer$DropboxProto.class) {
             parser = PARSER;
             if (parser == null) {
               parser =
                   new GeneratedMessageLite.DefaultInstanceBasedParser<DropboxContainer$DropboxProto>(DEFAULT_INSTANCE);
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


  private static final DropboxContainer$DropboxProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DropboxContainer$DropboxProto();
    GeneratedMessageLite.registerDefaultInstance(DropboxContainer$DropboxProto.class, DEFAULT_INSTANCE);
  }

  public static DropboxContainer$DropboxProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DropboxContainer$DropboxProto> PARSER;

  public static Parser<DropboxContainer$DropboxProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
