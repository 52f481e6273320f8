package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ActivityType;
import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class Transaction$TransactionProto
        extends GeneratedMessageLite<Transaction$TransactionProto, Transaction$TransactionProto.Builder>
        implements ProtoMessageOrBuilder {
    private static final Transaction$TransactionProto DEFAULT_INSTANCE;
    private Money$MoneyProto initialBalanceLeft_;
    private Money$MoneyProto balanceLeft_;
    private Money$MoneyProto initialBalanceRight_;
    private Money$MoneyProto balanceRight_;
    private Money$MoneyProto extraMoney_;
    private String comment_ = "";
    private long timestamp_;

    public boolean hasInitialBalanceLeft() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getInitialBalanceLeft() {
        return this.initialBalanceLeft_ == null ? Money$MoneyProto.getDefaultInstance() : this.initialBalanceLeft_;
    }

    private void setInitialBalanceLeft(Money$MoneyProto value) {
        value.getClass();
        this.initialBalanceLeft_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeInitialBalanceLeft(Money$MoneyProto value) {
        value.getClass();
        if (this.initialBalanceLeft_ == null || this.initialBalanceLeft_ == Money$MoneyProto.getDefaultInstance()) {
            this.initialBalanceLeft_ = value;
        } else {
            this.initialBalanceLeft_ = Money$MoneyProto.newBuilder(this.initialBalanceLeft_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearInitialBalanceLeft() {
        this.initialBalanceLeft_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasBalanceLeft() {
        return (this.bitField0_ & 32768) != 0;
    }

    public Money$MoneyProto getBalanceLeft() {
        return this.balanceLeft_ == null ? Money$MoneyProto.getDefaultInstance() : this.balanceLeft_;
    }

    private void setBalanceLeft(Money$MoneyProto value) {
        value.getClass();
        this.balanceLeft_ = value;
        this.bitField0_ |= 32768;
    }

    private void mergeBalanceLeft(Money$MoneyProto value) {
        value.getClass();
        if (this.balanceLeft_ == null || this.balanceLeft_ == Money$MoneyProto.getDefaultInstance()) {
            this.balanceLeft_ = value;
        } else {
            this.balanceLeft_ = Money$MoneyProto.newBuilder(this.balanceLeft_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void clearBalanceLeft() {
        this.balanceLeft_ = null;
        this.bitField0_ &= -32769;
    }

    public boolean hasInitialBalanceRight() {
        return (this.bitField0_ & 65536) != 0;
    }

    public Money$MoneyProto getInitialBalanceRight() {
        return this.initialBalanceRight_ == null ? Money$MoneyProto.getDefaultInstance() : this.initialBalanceRight_;
    }

    private void setInitialBalanceRight(Money$MoneyProto value) {
        value.getClass();
        this.initialBalanceRight_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeInitialBalanceRight(Money$MoneyProto value) {
        value.getClass();
        if (this.initialBalanceRight_ == null || this.initialBalanceRight_ == Money$MoneyProto.getDefaultInstance()) {
            this.initialBalanceRight_ = value;
        } else {
            this.initialBalanceRight_ = Money$MoneyProto.newBuilder(this.initialBalanceRight_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearInitialBalanceRight() {
        this.initialBalanceRight_ = null;
        this.bitField0_ &= -65537;
    }

    public boolean hasBalanceRight() {
        return (this.bitField0_ & 131072) != 0;
    }

    public Money$MoneyProto getBalanceRight() {
        return this.balanceRight_ == null ? Money$MoneyProto.getDefaultInstance() : this.balanceRight_;
    }

    private void setBalanceRight(Money$MoneyProto value) {
        value.getClass();
        this.balanceRight_ = value;
        this.bitField0_ |= 131072;
    }

    private void mergeBalanceRight(Money$MoneyProto value) {
        value.getClass();
        if (this.balanceRight_ == null || this.balanceRight_ == Money$MoneyProto.getDefaultInstance()) {
            this.balanceRight_ = value;
        } else {
            this.balanceRight_ = Money$MoneyProto.newBuilder(this.balanceRight_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void clearBalanceRight() {
        this.balanceRight_ = null;
        this.bitField0_ &= -131073;
    }

    public boolean hasExtraMoney() {
        return (this.bitField0_ & 262144) != 0;
    }

    public Money$MoneyProto getExtraMoney() {
        return this.extraMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.extraMoney_;
    }

    private void setExtraMoney(Money$MoneyProto value) {
        value.getClass();
        this.extraMoney_ = value;
        this.bitField0_ |= 262144;
    }

    private void mergeExtraMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.extraMoney_ == null || this.extraMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.extraMoney_ = value;
        } else {
            this.extraMoney_ = Money$MoneyProto.newBuilder(this.extraMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 262144;
    }

    private void clearExtraMoney() {
        this.extraMoney_ = null;
        this.bitField0_ &= -262145;
    }

    public boolean hasComment() {
        return (this.bitField0_ & 524288) != 0;
    }

    public String getComment() {
        return this.comment_;
    }

    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    private void setComment(String value) {
        value.getClass();
        this.bitField0_ |= 524288;
        this.comment_ = value;
    }

    private void clearComment() {
        this.bitField0_ &= -524289;
        this.comment_ = getDefaultInstance().getComment();
    }

    private void setCommentBytes(ByteString value) {
        this.comment_ = value.toStringUtf8();
        this.bitField0_ |= 524288;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 1048576;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -1048577;
        this.timestamp_ = 0L;
    }
    private int moneyKind_;

    public boolean hasMoneyKind() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public int getMoneyKind() {
        return this.moneyKind_;
    }

    private void setMoneyKind(int value) {
        this.bitField0_ |= 2097152;
        this.moneyKind_ = value;
    }

    private void clearMoneyKind() {
        this.bitField0_ &= -2097153;
        this.moneyKind_ = 0;
    }



    public static final class Builder
            extends GeneratedMessageLite.Builder<Transaction$TransactionProto, Transaction$TransactionProto.Builder>
            implements ProtoMessageOrBuilder {

        public boolean hasMoneyKind() {
            return ((Transaction$TransactionProto) this.instance).hasMoneyKind();
        }

        public int getMoneyKind() {
            return ((Transaction$TransactionProto) this.instance).getMoneyKind();
        }

        public Builder setMoneyKind(int value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setMoneyKind(value);
            return this;
        }

        public Builder clearMoneyKind() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearMoneyKind();
            return this;
        }


        public boolean hasInitialBalanceLeft() {
            return ((Transaction$TransactionProto) this.instance).hasInitialBalanceLeft();
        }

        public Money$MoneyProto getInitialBalanceLeft() {
            return ((Transaction$TransactionProto) this.instance).getInitialBalanceLeft();
        }

        public Builder setInitialBalanceLeft(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setInitialBalanceLeft(value);
            return this;
        }

        public Builder mergeInitialBalanceLeft(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).mergeInitialBalanceLeft(value);
            return this;
        }

        public Builder clearInitialBalanceLeft() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearInitialBalanceLeft();
            return this;
        }

        public boolean hasBalanceLeft() {
            return ((Transaction$TransactionProto) this.instance).hasBalanceLeft();
        }

        public Money$MoneyProto getBalanceLeft() {
            return ((Transaction$TransactionProto) this.instance).getBalanceLeft();
        }

        public Builder setBalanceLeft(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setBalanceLeft(value);
            return this;
        }

        public Builder mergeBalanceLeft(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).mergeBalanceLeft(value);
            return this;
        }

        public Builder clearBalanceLeft() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearBalanceLeft();
            return this;
        }

        public boolean hasInitialBalanceRight() {
            return ((Transaction$TransactionProto) this.instance).hasInitialBalanceRight();
        }

        public Money$MoneyProto getInitialBalanceRight() {
            return ((Transaction$TransactionProto) this.instance).getInitialBalanceRight();
        }

        public Builder setInitialBalanceRight(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setInitialBalanceRight(value);
            return this;
        }

        public Builder mergeInitialBalanceRight(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).mergeInitialBalanceRight(value);
            return this;
        }

        public Builder clearInitialBalanceRight() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearInitialBalanceRight();
            return this;
        }

        public boolean hasBalanceRight() {
            return ((Transaction$TransactionProto) this.instance).hasBalanceRight();
        }

        public Money$MoneyProto getBalanceRight() {
            return ((Transaction$TransactionProto) this.instance).getBalanceRight();
        }

        public Builder setBalanceRight(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setBalanceRight(value);
            return this;
        }

        public Builder mergeBalanceRight(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).mergeBalanceRight(value);
            return this;
        }

        public Builder clearBalanceRight() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearBalanceRight();
            return this;
        }

        public boolean hasExtraMoney() {
            return ((Transaction$TransactionProto) this.instance).hasExtraMoney();
        }

        public Money$MoneyProto getExtraMoney() {
            return ((Transaction$TransactionProto) this.instance).getExtraMoney();
        }

        public Builder setExtraMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setExtraMoney(value);
            return this;
        }

        public Builder mergeExtraMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).mergeExtraMoney(value);
            return this;
        }

        public Builder clearExtraMoney() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearExtraMoney();
            return this;
        }

        public boolean hasComment() {
            return ((Transaction$TransactionProto) this.instance).hasComment();
        }

        public String getComment() {
            return ((Transaction$TransactionProto) this.instance).getComment();
        }

        public Builder setComment(String value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setComment(value);
            return this;
        }

        public ByteString getCommentBytes() {
            return ((Transaction$TransactionProto) this.instance).getCommentBytes();
        }

        public Builder setCommentBytes(ByteString value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setCommentBytes(value);
            return this;
        }

        public Builder clearComment() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearComment();
            return this;
        }

        public boolean hasTimestamp() {
            return ((Transaction$TransactionProto) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((Transaction$TransactionProto) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).clearTimestamp();
            return this;
        }

        public Builder(GeneratedMessageSwitchMap switchMap) {
            this();
        }

        public Transaction$TransactionProto.Builder setBlockedMoneyAfter(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setBlockedMoneyAfter(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setBlockedMoneyBefore(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setBlockedMoneyBefore(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setClanid(long value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setClanid(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setDescription(String value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setDescription(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setId(long value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setId(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setMethod(int value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setMethod(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setMoneyAfter(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setMoneyAfter(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setMoneyBefore(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setMoneyBefore(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setPremiumConversion(
                Transaction$TransactionPremiumConversionProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setPremiumConversion(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setPremiumState(Premium$PremiumStateProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setPremiumState(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setPurchasedThings(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setPurchasedThings(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setRefund(Money$MoneyProto value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setRefund(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setTime(long value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setTime(value);
            return this;
        }

        public Transaction$TransactionProto.Builder setType(ActivityType value) {
            copyOnWrite();
            ((Transaction$TransactionProto) this.instance).setType(value);
            return this;
        }

        public Builder() {
            super(Transaction$TransactionProto.DEFAULT_INSTANCE);
        }
    }

    public static final int BLOCKEDMONEYAFTER_FIELD_NUMBER = 10;
    public static final int BLOCKEDMONEYBEFORE_FIELD_NUMBER = 9;
    public static final int CLANID_FIELD_NUMBER = 8;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int METHOD_FIELD_NUMBER = 5;
    public static final int MONEYAFTER_FIELD_NUMBER = 4;
    public static final int MONEYBEFORE_FIELD_NUMBER = 3;
    private static volatile Parser<Transaction$TransactionProto> PARSER = null;
    public static final int PREMIUMCONVERSION_FIELD_NUMBER = 14;
    public static final int PREMIUMSTATE_FIELD_NUMBER = 13;
    public static final int PURCHASEDTHINGS_FIELD_NUMBER = 12;
    public static final int REFUND_FIELD_NUMBER = 11;
    public static final int TIME_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Money$MoneyProto blockedMoneyAfter_;
    private Money$MoneyProto blockedMoneyBefore_;
    private long clanid_;
    private long id_;
    private int method_;
    private Money$MoneyProto moneyAfter_;
    private Money$MoneyProto moneyBefore_;
    private Transaction$TransactionPremiumConversionProto premiumConversion_;
    private Premium$PremiumStateProto premiumState_;
    private DropboxContainer$DropboxProto purchasedThings_;
    private Money$MoneyProto refund_;
    private long time_;
    private int type_ = 1;
    private String description_ = "";

    static {
        Transaction$TransactionProto defaultInstance = new Transaction$TransactionProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Transaction$TransactionProto.class,
                defaultInstance);
    }

    private Transaction$TransactionProto() {
    }

    private void clearBlockedMoneyAfter() {
        this.blockedMoneyAfter_ = null;
        this.bitField0_ &= -513;
    }

    private void clearBlockedMoneyBefore() {
        this.blockedMoneyBefore_ = null;
        this.bitField0_ &= -257;
    }

    private void clearClanid() {
        this.bitField0_ &= -129;
        this.clanid_ = 0L;
    }

    private void clearDescription() {
        this.bitField0_ &= -33;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    private void clearMethod() {
        this.bitField0_ &= -17;
        this.method_ = 0;
    }

    private void clearMoneyAfter() {
        this.moneyAfter_ = null;
        this.bitField0_ &= -9;
    }

    private void clearMoneyBefore() {
        this.moneyBefore_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPremiumConversion() {
        this.premiumConversion_ = null;
        this.bitField0_ &= -8193;
    }

    private void clearPremiumState() {
        this.premiumState_ = null;
        this.bitField0_ &= -4097;
    }

    private void clearPurchasedThings() {
        this.purchasedThings_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearRefund() {
        this.refund_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearTime() {
        this.bitField0_ &= -65;
        this.time_ = 0L;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 1;
    }

    public static Transaction$TransactionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBlockedMoneyAfter(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.blockedMoneyAfter_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.blockedMoneyAfter_ = value;
        } else {
            this.blockedMoneyAfter_ =
                    Money$MoneyProto.newBuilder(this.blockedMoneyAfter_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void mergeBlockedMoneyBefore(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.blockedMoneyBefore_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.blockedMoneyBefore_ = value;
        } else {
            this.blockedMoneyBefore_ =
                    Money$MoneyProto.newBuilder(this.blockedMoneyBefore_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void mergeMoneyAfter(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.moneyAfter_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.moneyAfter_ = value;
        } else {
            this.moneyAfter_ =
                    Money$MoneyProto.newBuilder(this.moneyAfter_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeMoneyBefore(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.moneyBefore_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.moneyBefore_ = value;
        } else {
            this.moneyBefore_ =
                    Money$MoneyProto.newBuilder(this.moneyBefore_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergePremiumConversion(Transaction$TransactionPremiumConversionProto value) {
        value.getClass();
        Transaction$TransactionPremiumConversionProto
                transaction$TransactionPremiumConversionProto = this.premiumConversion_;
        if (transaction$TransactionPremiumConversionProto == null
                || transaction$TransactionPremiumConversionProto ==
                Transaction$TransactionPremiumConversionProto.getDefaultInstance()) {
            this.premiumConversion_ = value;
        } else {
            this.premiumConversion_ =
                    Transaction$TransactionPremiumConversionProto.newBuilder(this.premiumConversion_)
                            .mergeFrom(value)
                            .buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void mergePremiumState(Premium$PremiumStateProto value) {
        value.getClass();
        Premium$PremiumStateProto premium$PremiumStateProto = this.premiumState_;
        if (premium$PremiumStateProto == null
                || premium$PremiumStateProto == Premium$PremiumStateProto.getDefaultInstance()) {
            this.premiumState_ = value;
        } else {
            this.premiumState_ =
                    Premium$PremiumStateProto.newBuilder(this.premiumState_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void mergePurchasedThings(DropboxContainer$DropboxProto value) {
        value.getClass();
        DropboxContainer$DropboxProto dropboxContainer$DropboxProto = this.purchasedThings_;
        if (dropboxContainer$DropboxProto == null
                || dropboxContainer$DropboxProto == DropboxContainer$DropboxProto.getDefaultInstance()) {
            this.purchasedThings_ = value;
        } else {
            this.purchasedThings_ =
                    DropboxContainer$DropboxProto.newBuilder(this.purchasedThings_)
                            .mergeFrom(value)
                            .buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void mergeRefund(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.refund_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.refund_ = value;
        } else {
            this.refund_ =
                    Money$MoneyProto.newBuilder(this.refund_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    public static Transaction$TransactionProto.Builder newBuilder() {
        return (Transaction$TransactionProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Transaction$TransactionProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction$TransactionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Transaction$TransactionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBlockedMoneyAfter(Money$MoneyProto value) {
        value.getClass();
        this.blockedMoneyAfter_ = value;
        this.bitField0_ |= 512;
    }

    private void setBlockedMoneyBefore(Money$MoneyProto value) {
        value.getClass();
        this.blockedMoneyBefore_ = value;
        this.bitField0_ |= 256;
    }

    private void setClanid(long value) {
        this.bitField0_ |= 128;
        this.clanid_ = value;
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setMethod(int value) {
        this.bitField0_ |= 16;
        this.method_ = value;
    }

    private void setMoneyAfter(Money$MoneyProto value) {
        value.getClass();
        this.moneyAfter_ = value;
        this.bitField0_ |= 8;
    }

    private void setMoneyBefore(Money$MoneyProto value) {
        value.getClass();
        this.moneyBefore_ = value;
        this.bitField0_ |= 4;
    }

    private void setPremiumConversion(Transaction$TransactionPremiumConversionProto value) {
        value.getClass();
        this.premiumConversion_ = value;
        this.bitField0_ |= 8192;
    }

    private void setPremiumState(Premium$PremiumStateProto value) {
        value.getClass();
        this.premiumState_ = value;
        this.bitField0_ |= 4096;
    }

    private void setPurchasedThings(DropboxContainer$DropboxProto value) {
        value.getClass();
        this.purchasedThings_ = value;
        this.bitField0_ |= 2048;
    }

    private void setRefund(Money$MoneyProto value) {
        value.getClass();
        this.refund_ = value;
        this.bitField0_ |= 1024;
    }

    private void setTime(long value) {
        this.bitField0_ |= 64;
        this.time_ = value;
    }

    private void setType(ActivityType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Transaction$TransactionProto();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0016\0\u0001\u0001\u0016\u0016\0\0\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1009\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1008\u0013\u0015\u1002\u0014\u0016\u1004\u0015",
                        new Object[]{
                                "bitField0_",
                                "id_",
                                "type_",
                                ActivityType.getVerifier(),
                                "moneyBefore_",
                                "moneyAfter_",
                                "method_",
                                "description_",
                                "time_",
                                "clanid_",
                                "blockedMoneyBefore_",
                                "blockedMoneyAfter_",
                                "refund_",
                                "purchasedThings_",
                                "premiumState_",
                                "premiumConversion_", "initialBalanceLeft_", "balanceLeft_", "initialBalanceRight_", "balanceRight_", "extraMoney_", "comment_", "timestamp_", "moneyKind_"});
            case GET_PARSER:
                Parser<Transaction$TransactionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Transaction$TransactionProto.class) {
                        Parser<Transaction$TransactionProto> pb = PARSER;
                        if (pb == null) {
                            pb =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Transaction$TransactionProto>(DEFAULT_INSTANCE);
                            PARSER = pb;
                        }
                        return pb;
                    }
                } else {
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Money$MoneyProto getBlockedMoneyAfter() {
        Money$MoneyProto money$MoneyProto = this.blockedMoneyAfter_;
        return money$MoneyProto == null
                ? Money$MoneyProto.getDefaultInstance()
                : money$MoneyProto;
    }

    public Money$MoneyProto getBlockedMoneyBefore() {
        Money$MoneyProto money$MoneyProto = this.blockedMoneyBefore_;
        return money$MoneyProto == null
                ? Money$MoneyProto.getDefaultInstance()
                : money$MoneyProto;
    }

    public long getClanid() {
        return this.clanid_;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public long getId() {
        return this.id_;
    }

    public int getMethod() {
        return this.method_;
    }

    public Money$MoneyProto getMoneyAfter() {
        Money$MoneyProto money$MoneyProto = this.moneyAfter_;
        return money$MoneyProto == null
                ? Money$MoneyProto.getDefaultInstance()
                : money$MoneyProto;
    }

    public Money$MoneyProto getMoneyBefore() {
        Money$MoneyProto money$MoneyProto = this.moneyBefore_;
        return money$MoneyProto == null
                ? Money$MoneyProto.getDefaultInstance()
                : money$MoneyProto;
    }

    public Transaction$TransactionPremiumConversionProto getPremiumConversion() {
        Transaction$TransactionPremiumConversionProto
                transaction$TransactionPremiumConversionProto = this.premiumConversion_;
        return transaction$TransactionPremiumConversionProto == null
                ? Transaction$TransactionPremiumConversionProto.getDefaultInstance()
                : transaction$TransactionPremiumConversionProto;
    }

    public Premium$PremiumStateProto getPremiumState() {
        Premium$PremiumStateProto premium$PremiumStateProto = this.premiumState_;
        return premium$PremiumStateProto == null
                ? Premium$PremiumStateProto.getDefaultInstance()
                : premium$PremiumStateProto;
    }

    public DropboxContainer$DropboxProto getPurchasedThings() {
        DropboxContainer$DropboxProto dropboxContainer$DropboxProto = this.purchasedThings_;
        return dropboxContainer$DropboxProto == null
                ? DropboxContainer$DropboxProto.getDefaultInstance()
                : dropboxContainer$DropboxProto;
    }

    public Money$MoneyProto getRefund() {
        Money$MoneyProto money$MoneyProto = this.refund_;
        return money$MoneyProto == null
                ? Money$MoneyProto.getDefaultInstance()
                : money$MoneyProto;
    }

    public long getTime() {
        return this.time_;
    }

    public ActivityType getType() {
        ActivityType activityType = ActivityType.forNumber(this.type_);
        return activityType == null ? ActivityType.BUY : activityType;
    }

    public boolean hasBlockedMoneyAfter() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasBlockedMoneyBefore() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasClanid() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMethod() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasMoneyAfter() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasMoneyBefore() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPremiumConversion() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasPremiumState() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasPurchasedThings() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasRefund() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Transaction$TransactionProto.Builder newBuilder(
            Transaction$TransactionProto prototype) {
        return (Transaction$TransactionProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Transaction$TransactionProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction$TransactionProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction$TransactionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Transaction$TransactionProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction$TransactionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Transaction$TransactionProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction$TransactionProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction$TransactionProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction$TransactionProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction$TransactionProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
