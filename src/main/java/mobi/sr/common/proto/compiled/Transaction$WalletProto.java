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

import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class Transaction$WalletProto extends GeneratedMessageLite<Transaction$WalletProto, Transaction$WalletProto.Builder> implements MessageLiteOrBuilder {
  public static final int BANKLOG_FIELD_NUMBER = 3;
  public static final int COMMONLOG_FIELD_NUMBER = 2;
  public static final int ID_FIELD_NUMBER = 1;
  private static final Transaction$WalletProto DEFAULT_INSTANCE;
  private static volatile Parser<Transaction$WalletProto> PARSER;
  private int bitField0_;
  private Internal.ProtobufList<Transaction$TransactionProto> bankLog_ = emptyProtobufList();
  private Internal.ProtobufList<Transaction$TransactionProto> commonLog_ = emptyProtobufList();
  private long id_;
    private Money$MoneyProto cash_;
    private Money$MoneyProto reserved_;

    public boolean hasCash() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getCash() {
        return this.cash_ == null ? Money$MoneyProto.getDefaultInstance() : this.cash_;
    }

    private void setCash(Money$MoneyProto value) {
        value.getClass();
        this.cash_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeCash(Money$MoneyProto value) {
        value.getClass();
        if (this.cash_ == null || this.cash_ == Money$MoneyProto.getDefaultInstance()) {
            this.cash_ = value;
        } else {
            this.cash_ = Money$MoneyProto.newBuilder(this.cash_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearCash() {
        this.cash_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasReserved() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getReserved() {
        return this.reserved_ == null ? Money$MoneyProto.getDefaultInstance() : this.reserved_;
    }

    private void setReserved(Money$MoneyProto value) {
        value.getClass();
        this.reserved_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeReserved(Money$MoneyProto value) {
        value.getClass();
        if (this.reserved_ == null || this.reserved_ == Money$MoneyProto.getDefaultInstance()) {
            this.reserved_ = value;
        } else {
            this.reserved_ = Money$MoneyProto.newBuilder(this.reserved_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearReserved() {
        this.reserved_ = null;
        this.bitField0_ &= -5;
    }


  public static final class Builder extends GeneratedMessageLite.Builder<Transaction$WalletProto, Transaction$WalletProto.Builder> implements MessageLiteOrBuilder {

        public boolean hasCash() {
            return ((Transaction$WalletProto) this.instance).hasCash();
        }

        public Money$MoneyProto getCash() {
            return ((Transaction$WalletProto) this.instance).getCash();
        }

        public Builder setCash(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).setCash(value);
            return this;
        }

        public Builder mergeCash(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).mergeCash(value);
            return this;
        }

        public Builder clearCash() {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).clearCash();
            return this;
        }

        public boolean hasReserved() {
            return ((Transaction$WalletProto) this.instance).hasReserved();
        }

        public Money$MoneyProto getReserved() {
            return ((Transaction$WalletProto) this.instance).getReserved();
        }

        public Builder setReserved(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).setReserved(value);
            return this;
        }

        public Builder mergeReserved(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).mergeReserved(value);
            return this;
        }

        public Builder clearReserved() {
            copyOnWrite();
            ((Transaction$WalletProto) this.instance).clearReserved();
            return this;
        }

    public Builder(GeneratedMessageSwitchMap switchMap) {
      this();
    }

    public Builder() {
      super(Transaction$WalletProto.DEFAULT_INSTANCE);
    }

    public Builder addBankLog(Transaction$TransactionProto log) {
      copyOnWrite();
      ((Transaction$WalletProto) this.instance).addBankLog(log);
      return this;
    }

    public Builder addCommonLog(Transaction$TransactionProto log) {
      copyOnWrite();
      ((Transaction$WalletProto) this.instance).addCommonLog(log);
      return this;
    }

    public Builder setId(long id) {
      copyOnWrite();
      ((Transaction$WalletProto) this.instance).setId(id);
      return this;
    }
  }

  private Transaction$WalletProto() {
  }

  public static void access$4100(Transaction$WalletProto proto) {
    proto.clearId();
  }

  public static void access$4200(Transaction$WalletProto proto, int index, Transaction$TransactionProto value) {
    proto.setCommonLog(index, value);
  }

  public static void access$4400(Transaction$WalletProto proto, int index, Transaction$TransactionProto value) {
    proto.addCommonLog(index, value);
  }

  public static void access$4500(Transaction$WalletProto proto, Iterable values) {
    proto.addAllCommonLog(values);
  }

  public static void access$4600(Transaction$WalletProto proto) {
    proto.clearCommonLog();
  }

  public static void access$4700(Transaction$WalletProto proto, int index) {
    proto.removeCommonLog(index);
  }

  public static void access$4800(Transaction$WalletProto proto, int index, Transaction$TransactionProto value) {
    proto.setBankLog(index, value);
  }

  public static void access$5000(Transaction$WalletProto proto, int index, Transaction$TransactionProto value) {
    proto.addBankLog(index, value);
  }

  public static void access$5100(Transaction$WalletProto proto, Iterable values) {
    proto.addAllBankLog(values);
  }

  public static void access$5200(Transaction$WalletProto proto) {
    proto.clearBankLog();
  }

  public static void access$5300(Transaction$WalletProto proto, int index) {
    proto.removeBankLog(index);
  }

  public long getId() {
    return this.id_;
  }

  private void setId(long value) {
    this.bitField0_ |= 1;
    this.id_ = value;
  }

  private void clearId() {
    this.bitField0_ &= ~1;
    this.id_ = 0L;
  }

  public boolean hasId() {
    return (this.bitField0_ & 1) != 0;
  }

  public List<Transaction$TransactionProto> getCommonLogList() {
    return this.commonLog_;
  }

  public List<? extends ProtoMessageOrBuilder> getCommonLogOrBuilderList() {
    return this.commonLog_;
  }

  public int getCommonLogCount() {
    return this.commonLog_.size();
  }

  public Transaction$TransactionProto getCommonLog(int index) {
    return this.commonLog_.get(index);
  }

  public ProtoMessageOrBuilder getCommonLogOrBuilder(int index) {
    return this.commonLog_.get(index);
  }

  private void ensureCommonLogIsMutable() {
    Internal.ProtobufList<Transaction$TransactionProto> tmp = this.commonLog_;
    if (!tmp.isModifiable()) {
      this.commonLog_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setCommonLog(int index, Transaction$TransactionProto value) {
    value.getClass();
    ensureCommonLogIsMutable();
    this.commonLog_.set(index, value);
  }

  private void addCommonLog(Transaction$TransactionProto value) {
    value.getClass();
    ensureCommonLogIsMutable();
    this.commonLog_.add(value);
  }

  private void addCommonLog(int index, Transaction$TransactionProto value) {
    value.getClass();
    ensureCommonLogIsMutable();
    this.commonLog_.add(index, value);
  }

  private void addAllCommonLog(Iterable<? extends Transaction$TransactionProto> values) {
    ensureCommonLogIsMutable();
    AbstractMessageLite.addAll(values, this.commonLog_);
  }

  private void clearCommonLog() {
    this.commonLog_ = emptyProtobufList();
  }

  private void removeCommonLog(int index) {
    ensureCommonLogIsMutable();
    this.commonLog_.remove(index);
  }

  public List<Transaction$TransactionProto> getBankLogList() {
    return this.bankLog_;
  }

  public List<? extends ProtoMessageOrBuilder> getBankLogOrBuilderList() {
    return this.bankLog_;
  }

  public int getBankLogCount() {
    return this.bankLog_.size();
  }

  public Transaction$TransactionProto getBankLog(int index) {
    return this.bankLog_.get(index);
  }

  public ProtoMessageOrBuilder getBankLogOrBuilder(int index) {
    return this.bankLog_.get(index);
  }

  private void ensureBankLogIsMutable() {
    Internal.ProtobufList<Transaction$TransactionProto> tmp = this.bankLog_;
    if (!tmp.isModifiable()) {
      this.bankLog_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setBankLog(int index, Transaction$TransactionProto value) {
    value.getClass();
    ensureBankLogIsMutable();
    this.bankLog_.set(index, value);
  }

  private void addBankLog(Transaction$TransactionProto value) {
    value.getClass();
    ensureBankLogIsMutable();
    this.bankLog_.add(value);
  }

  private void addBankLog(int index, Transaction$TransactionProto value) {
    value.getClass();
    ensureBankLogIsMutable();
    this.bankLog_.add(index, value);
  }

  private void addAllBankLog(Iterable<? extends Transaction$TransactionProto> values) {
    ensureBankLogIsMutable();
    AbstractMessageLite.addAll(values, this.bankLog_);
  }

  private void clearBankLog() {
    this.bankLog_ = emptyProtobufList();
  }

  private void removeBankLog(int index) {
    ensureBankLogIsMutable();
    this.bankLog_.remove(index);
  }

  public static Transaction$WalletProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Transaction$WalletProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction$WalletProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Transaction$WalletProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction$WalletProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Transaction$WalletProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction$WalletProto parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Transaction$WalletProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Transaction$WalletProto parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Transaction$WalletProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Transaction$WalletProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Transaction$WalletProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Transaction$WalletProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Transaction$WalletProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder(Transaction$WalletProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  static {
    Transaction$WalletProto defaultInstance = new Transaction$WalletProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Transaction$WalletProto.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Transaction$WalletProto();
      case NEW_BUILDER:
        return new Builder(null);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0002\0\u0001\u1002\0\u0002\u001b\u0003\u001b\u0004\u1009\u0001\u0005\u1009\u0002", new Object[]{"bitField0_", "id_", "commonLog_", Transaction$TransactionProto.class, "bankLog_", Transaction$TransactionProto.class, "cash_", "reserved_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Transaction$WalletProto> parser = PARSER;
        if (parser == null) {
          synchronized (Transaction$WalletProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
