/*
 * Defines three protobuf message types for race data, RaceAwardProto, StartParamsProto and
 * FinishParamsProto, each as an immutable message class with a mutable Builder and a shared
 * read-only OrBuilder interface. Bytes come in through each type's static PARSER, which runs a
 * private stream constructor: a tag loop fills fields and sets presence bits in bitField0_. Bytes
 * go out through writeTo, which walks the same bits in field-number order. Builders gather values
 * through set, merge, add and clear calls, then buildPartial copies them into a new message. The
 * outer static block builds one file descriptor and the per-type accessor tables that
 * getDescriptor and internalGetFieldAccessorTable return for reflective access.
 */
package mobi.sr.common.proto.compiled;

/**
 * Holder for the three message types and the descriptor state they share; the private constructor
 * below keeps it from being instantiated.
 */
public final class Race {
  private Race() {}
  /**
   * Adds nothing to the registry because the body is empty, so callers can pass any registry and
   * it stays unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read view shared by RaceAwardProto and its Builder, so code that only reads can accept either
   * one. Each optional field has a has-method for presence and a getter that falls back to a
   * default. Each repeated field has a list getter, a count, an indexed getter and OrBuilder
   * variants.
   */
  public interface RaceAwardProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional .MoneyProto money = 1;
    boolean hasMoney();
    /**
     * Returns the default MoneyProto rather than null when hasMoney is false, so only hasMoney
     * tells an unset value apart from an empty one.
     */
    Money.MoneyProto getMoney();
    /**
     * On a Builder whose nested money builder is active this returns that live builder, so what it
     * shows changes as the nested builder is edited.
     */
    Money.MoneyProtoOrBuilder getMoneyOrBuilder();
    
    // optional int32 exp = 2;
    boolean hasExp();
    int getExp();
    
    // repeated .CarUpgradeProto upgrdes = 3;
    java.util.List<CarUpgrade.CarUpgradeProto> 
        getUpgrdesList();
    /**
     * The index must lie in 0 to getUpgrdesCount()-1; anything else throws from the backing list
     * or field builder.
     */
    CarUpgrade.CarUpgradeProto getUpgrdes(int index);
    int getUpgrdesCount();
    java.util.List<? extends CarUpgrade.CarUpgradeProtoOrBuilder> 
        getUpgrdesOrBuilderList();
    CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
        int index);
    
    // optional .RaceResultProto result = 4;
    boolean hasResult();
    /**
     * Falls back to WIN when the field is absent, so a WIN result alone does not prove a value was
     * sent; check hasResult.
     */
    RaceEnums.RaceResultProto getResult();
    
    // optional .RaceTypeProto type = 5;
    boolean hasType();
    /**
     * Falls back to RACE when the field is absent.
     */
    RaceEnums.RaceTypeProto getType();
    
    // optional .EnemyProto enemy = 6;
    boolean hasEnemy();
    /**
     * Returns the default EnemyProto, not null, when hasEnemy is false.
     */
    Enemy.EnemyProto getEnemy();
    Enemy.EnemyProtoOrBuilder getEnemyOrBuilder();
    
    // optional bool isCanRepeat = 7;
    boolean hasIsCanRepeat();
    /**
     * Returns false both when the field is absent and when it was sent as false; hasIsCanRepeat
     * separates the two.
     */
    boolean getIsCanRepeat();
    
    // optional .MoneyProto brakeBonus = 8;
    boolean hasBrakeBonus();
    Money.MoneyProto getBrakeBonus();
    Money.MoneyProtoOrBuilder getBrakeBonusOrBuilder();
    
    // optional float userTime = 9;
    boolean hasUserTime();
    /**
     * Floats fall back to 0 when absent, and so do trackTime and bestTime below.
     */
    float getUserTime();
    
    // optional float trackTime = 10;
    boolean hasTrackTime();
    float getTrackTime();
    
    // optional float bestTime = 11;
    boolean hasBestTime();
    float getBestTime();
    
    // optional int32 lastPlace = 12;
    boolean hasLastPlace();
    /**
     * Int fields fall back to 0 when absent, so a zero place is ambiguous without hasLastPlace.
     */
    int getLastPlace();
    
    // optional int32 currentPlace = 13;
    boolean hasCurrentPlace();
    int getCurrentPlace();
    
    // repeated .ItemProto items = 14;
    java.util.List<Item.ItemProto> 
        getItemsList();
    /**
     * Same index rule as getUpgrdes, checked against getItemsCount.
     */
    Item.ItemProto getItems(int index);
    int getItemsCount();
    java.util.List<? extends Item.ItemProtoOrBuilder> 
        getItemsOrBuilderList();
    Item.ItemProtoOrBuilder getItemsOrBuilder(
        int index);
  }
  /**
   * Immutable message. Its fields are written only by the stream constructor, by
   * Builder.buildPartial and by initFields for the default instance. After that it is only read,
   * which is why its serialized size and initialization state can be memoized.
   */
  public static final class RaceAwardProto extends
      com.google.protobuf.GeneratedMessage
      implements RaceAwardProtoOrBuilder {
    // Use RaceAwardProto.newBuilder() to construct.
    private RaceAwardProto(Builder builder) {
      // The builder's field values are copied in afterwards by buildPartial; only the
      // unknown-field set is taken here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It skips field setup, which the static block then does
     * through initFields, and gives the instance an empty unknown-field set.
     */
    private RaceAwardProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message handed out as the default. mergeFrom compares against it by identity to
     * skip work, and mergeMoney-style methods use it to spot an untouched nested value.
     */
    private static final RaceAwardProto defaultInstance;
    public static RaceAwardProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public RaceAwardProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds every field this class does not recognise, including enum numbers with no matching
     * constant, so writeTo can write them back out unchanged.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message by looping over tags until tag 0 (end of input) or an end-group tag that
     * parseUnknownField refuses. Each tag packs field number and wire type as number*8+type: 10 is
     * field 1 with type 2 (length-delimited, money), and 77 is field 9 with type 5 (fixed 32-bit,
     * userTime). When a field repeats in the input, scalars keep the last value, embedded messages
     * merge, and repeated lists append.
     */
    private RaceAwardProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Puts every field at its default before any tag is read, so fields missing from the input
      // read back as defaults and never as null.
      initFields();
      // Local flags for the repeated lists replaced by a fresh ArrayList during this parse: 0x4
      // for upgrdes and 0x2000 for items. The finally block uses them to freeze exactly those
      // lists. They are separate from bitField0_, which has no bits for repeated fields.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of an enclosing length limit, and that
          // ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are kept in unknownFields. parseUnknownField returns false on an
            // end-group tag, and that ends this message too.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If money was already read earlier in this stream, the earlier value is turned into a
            // builder and the new bytes are merged over it. Two money entries therefore combine
            // field by field instead of the second replacing the first.
            case 10: {
              Money.MoneyProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = money_.toBuilder();
              }
              money_ = input.readMessage(Money.MoneyProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(money_);
                money_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after the read succeeds, so a message that fails here
              // reports hasMoney false unless an earlier entry set it.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 read as a varint (wire type 0).
            case 16: {
              bitField0_ |= 0x00000002;
              exp_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited. The first entry replaces the shared empty list
            // with a new ArrayList and sets the local flag; later entries append. Without the flag
            // check each entry would start a new list and drop the ones before it.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                upgrdes_ = new java.util.ArrayList<CarUpgrade.CarUpgradeProto>();
                mutable_bitField0_ |= 0x00000004;
              }
              upgrdes_.add(input.readMessage(CarUpgrade.CarUpgradeProto.PARSER, extensionRegistry));
              break;
            }
            // An enum number with no RaceResultProto constant is not dropped. It goes into
            // unknownFields as a varint under field 4 so it survives re-serialisation, while
            // hasResult stays false and getResult stays WIN.
            case 32: {
              int rawValue = input.readEnum();
              RaceEnums.RaceResultProto value = RaceEnums.RaceResultProto.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                result_ = value;
              }
              break;
            }
            // Same handling for the type enum; an unknown number is kept under field 5 and type_
            // stays RACE.
            case 40: {
              int rawValue = input.readEnum();
              RaceEnums.RaceTypeProto value = RaceEnums.RaceTypeProto.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                type_ = value;
              }
              break;
            }
            // Tag 50 is field 6. It merges over an earlier enemy in the same stream, the same way
            // money does.
            case 50: {
              Enemy.EnemyProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = enemy_.toBuilder();
              }
              enemy_ = input.readMessage(Enemy.EnemyProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enemy_);
                enemy_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 56 is field 7 as a varint; readBool treats any nonzero value as true.
            case 56: {
              bitField0_ |= 0x00000020;
              isCanRepeat_ = input.readBool();
              break;
            }
            // Tag 66 is field 8, a second MoneyProto stored apart from money with its own bit 0x40
            // and the same merge rule.
            case 66: {
              Money.MoneyProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = brakeBonus_.toBuilder();
              }
              brakeBonus_ = input.readMessage(Money.MoneyProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(brakeBonus_);
                brakeBonus_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 77 is field 9 with wire type 5, a fixed four-byte float. trackTime (85 = 10*8+5)
            // and bestTime (93 = 11*8+5) follow the same pattern.
            case 77: {
              bitField0_ |= 0x00000080;
              userTime_ = input.readFloat();
              break;
            }
            case 85: {
              bitField0_ |= 0x00000100;
              trackTime_ = input.readFloat();
              break;
            }
            case 93: {
              bitField0_ |= 0x00000200;
              bestTime_ = input.readFloat();
              break;
            }
            // Tags 96 and 104 are fields 12 and 13 as varints.
            case 96: {
              bitField0_ |= 0x00000400;
              lastPlace_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000800;
              currentPlace_ = input.readInt32();
              break;
            }
            // Tag 114 is field 14, length-delimited. It uses the same lazy list set-up as upgrdes
            // but with its own local flag 0x2000.
            case 114: {
              if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                items_ = new java.util.ArrayList<Item.ItemProto>();
                mutable_bitField0_ |= 0x00002000;
              }
              items_.add(input.readMessage(Item.ItemProto.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still merge what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as the protobuf exception type, with the same partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so lists are frozen and unknown fields are built
        // even on a message handed out through an exception; that partial message is read-only
        // too.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          upgrdes_ = java.util.Collections.unmodifiableList(upgrdes_);
        }
        if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
          items_ = java.util.Collections.unmodifiableList(items_);
        }
        this.unknownFields = unknownFields.build();
        // Freezes extension state kept by the superclass; it is called for every message even
        // though this type declares no extension ranges.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that Race's static block took from the file descriptor at index 0.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Race.internal_static_RaceAwardProto_descriptor;
    }
    
    /**
     * Binds the accessor table built in Race's static block to this class and its Builder on first
     * use. Reflective calls such as getField and setField go through this table.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Race.internal_static_RaceAwardProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RaceAwardProto.class, Builder.class);
    }
    
    /**
     * The only parsing entry point. Every static parseFrom overload and Builder.mergeFrom delegate
     * here. parsePartialFrom skips the initialisation check, which makes no difference for this
     * type because isInitialized always returns true.
     */
    public static com.google.protobuf.Parser<RaceAwardProto> PARSER =
        new com.google.protobuf.AbstractParser<RaceAwardProto>() {
      public RaceAwardProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RaceAwardProto(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<RaceAwardProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits for the optional fields in field order: 0x1 money, 0x2 exp, 0x4 result, 0x8
     * type, 0x10 enemy, 0x20 isCanRepeat, 0x40 brakeBonus, 0x80 userTime, 0x100 trackTime, 0x200
     * bestTime, 0x400 lastPlace, 0x800 currentPlace. The repeated fields have no bit; for them an
     * empty list means absent.
     */
    private int bitField0_;
    // optional .MoneyProto money = 1;
    public static final int MONEY_FIELD_NUMBER = 1;
    private Money.MoneyProto money_;
    /**
     * Only the bit decides presence. A money value equal to the default still counts as present
     * when the bit is set.
     */
    public boolean hasMoney() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Money.MoneyProto getMoney() {
      return money_;
    }
    public Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
      return money_;
    }
    
    // optional int32 exp = 2;
    public static final int EXP_FIELD_NUMBER = 2;
    private int exp_;
    public boolean hasExp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getExp() {
      return exp_;
    }
    
    // repeated .CarUpgradeProto upgrdes = 3;
    public static final int UPGRDES_FIELD_NUMBER = 3;
    /**
     * Both the parse path and buildPartial's plain-list path wrap this list as unmodifiable, or
     * leave it as the shared empty list, before the message is handed out.
     */
    private java.util.List<CarUpgrade.CarUpgradeProto> upgrdes_;
    /**
     * Returns the internal list without copying; this relies on the list being read-only, as set
     * up by the construction paths.
     */
    public java.util.List<CarUpgrade.CarUpgradeProto> getUpgrdesList() {
      return upgrdes_;
    }
    public java.util.List<? extends CarUpgrade.CarUpgradeProtoOrBuilder> 
        getUpgrdesOrBuilderList() {
      return upgrdes_;
    }
    public int getUpgrdesCount() {
      // Repeated fields are never null after construction, so size() is safe; an absent field
      // gives 0.
      return upgrdes_.size();
    }
    public CarUpgrade.CarUpgradeProto getUpgrdes(int index) {
      return upgrdes_.get(index);
    }
    public CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
        int index) {
      return upgrdes_.get(index);
    }
    
    // optional .RaceResultProto result = 4;
    public static final int RESULT_FIELD_NUMBER = 4;
    /**
     * Set only from a recognised enum constant; unknown numbers stay in unknownFields, so this is
     * never null after initFields.
     */
    private RaceEnums.RaceResultProto result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public RaceEnums.RaceResultProto getResult() {
      return result_;
    }
    
    // optional .RaceTypeProto type = 5;
    public static final int TYPE_FIELD_NUMBER = 5;
    private RaceEnums.RaceTypeProto type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public RaceEnums.RaceTypeProto getType() {
      return type_;
    }
    
    // optional .EnemyProto enemy = 6;
    public static final int ENEMY_FIELD_NUMBER = 6;
    private Enemy.EnemyProto enemy_;
    public boolean hasEnemy() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public Enemy.EnemyProto getEnemy() {
      return enemy_;
    }
    public Enemy.EnemyProtoOrBuilder getEnemyOrBuilder() {
      return enemy_;
    }
    
    // optional bool isCanRepeat = 7;
    public static final int ISCANREPEAT_FIELD_NUMBER = 7;
    private boolean isCanRepeat_;
    public boolean hasIsCanRepeat() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsCanRepeat() {
      return isCanRepeat_;
    }
    
    // optional .MoneyProto brakeBonus = 8;
    public static final int BRAKEBONUS_FIELD_NUMBER = 8;
    private Money.MoneyProto brakeBonus_;
    public boolean hasBrakeBonus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public Money.MoneyProto getBrakeBonus() {
      return brakeBonus_;
    }
    public Money.MoneyProtoOrBuilder getBrakeBonusOrBuilder() {
      return brakeBonus_;
    }
    
    // optional float userTime = 9;
    public static final int USERTIME_FIELD_NUMBER = 9;
    private float userTime_;
    public boolean hasUserTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public float getUserTime() {
      return userTime_;
    }
    
    // optional float trackTime = 10;
    public static final int TRACKTIME_FIELD_NUMBER = 10;
    private float trackTime_;
    public boolean hasTrackTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public float getTrackTime() {
      return trackTime_;
    }
    
    // optional float bestTime = 11;
    public static final int BESTTIME_FIELD_NUMBER = 11;
    private float bestTime_;
    public boolean hasBestTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public float getBestTime() {
      return bestTime_;
    }
    
    // optional int32 lastPlace = 12;
    public static final int LASTPLACE_FIELD_NUMBER = 12;
    private int lastPlace_;
    public boolean hasLastPlace() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getLastPlace() {
      return lastPlace_;
    }
    
    // optional int32 currentPlace = 13;
    public static final int CURRENTPLACE_FIELD_NUMBER = 13;
    private int currentPlace_;
    public boolean hasCurrentPlace() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getCurrentPlace() {
      return currentPlace_;
    }
    
    // repeated .ItemProto items = 14;
    public static final int ITEMS_FIELD_NUMBER = 14;
    private java.util.List<Item.ItemProto> items_;
    public java.util.List<Item.ItemProto> getItemsList() {
      return items_;
    }
    public java.util.List<? extends Item.ItemProtoOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    public int getItemsCount() {
      return items_.size();
    }
    public Item.ItemProto getItems(int index) {
      return items_.get(index);
    }
    public Item.ItemProtoOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    
    /**
     * Sets each field to its declared default and is called before parsing and for the default
     * instance. The enum defaults WIN and RACE match the Builder's starting values and the values
     * its clear methods restore.
     */
    private void initFields() {
      money_ = Money.MoneyProto.getDefaultInstance();
      exp_ = 0;
      upgrdes_ = java.util.Collections.emptyList();
      result_ = RaceEnums.RaceResultProto.WIN;
      type_ = RaceEnums.RaceTypeProto.RACE;
      enemy_ = Enemy.EnemyProto.getDefaultInstance();
      isCanRepeat_ = false;
      brakeBonus_ = Money.MoneyProto.getDefaultInstance();
      userTime_ = 0F;
      trackTime_ = 0F;
      bestTime_ = 0F;
      lastPlace_ = 0;
      currentPlace_ = 0;
      items_ = java.util.Collections.emptyList();
    }
    /**
     * A value of -1 means not yet computed and 1 means initialized. With no required fields in
     * this type, the check below always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Calls getSerializedSize first so this message's size and every nested size are memoized;
     * length-prefixed nested messages need those sizes before their bytes are written. Fields are
     * written in field-number order and only when their presence bit is set; repeated fields write
     * one entry per element. Unknown fields go last.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, money_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, exp_);
      }
      // Each element becomes its own field-3 entry, so an empty list writes nothing and a list of
      // three writes three entries.
      for (int i = 0; i < upgrdes_.size(); i++) {
        output.writeMessage(3, upgrdes_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the enum's wire number from getNumber, not its position in the Java enum.
        output.writeEnum(4, result_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(6, enemy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, isCanRepeat_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, brakeBonus_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeFloat(9, userTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeFloat(10, trackTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeFloat(11, bestTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(12, lastPlace_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(13, currentPlace_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(14, items_.get(i));
      }
      // Unknown fields go last, including enum numbers that had no constant during parsing, so
      // re-serialising keeps them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Safe to cache once, because the message does not change after construction; -1 means not
     * computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Mirrors writeTo field for field; each compute*Size counts the tag bytes too. Example: with
     * only exp = 5 set, the tag for field 2 takes one byte and the varint one byte, so the size is
     * 2 plus any unknown fields. exp = -1 is sign-extended to a ten-byte varint, giving 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, money_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, exp_);
      }
      // Each element adds its tag, its length prefix and its own serialized size, which is
      // memoized inside the element as a side effect.
      for (int i = 0; i < upgrdes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, upgrdes_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, result_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, enemy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isCanRepeat_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, brakeBonus_);
      }
      // Each float costs a fixed four bytes plus a one-byte tag whatever its value, so any present
      // userTime adds 5.
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(9, userTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(10, trackTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(11, bestTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, lastPlace_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, currentPlace_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, items_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization of this message is handed to the superclass's replacement object, so
     * these fields are never written directly by ObjectOutputStream.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parse overload delegates to PARSER. Unlike parsePartialFrom they check initialization
     * afterwards, a check that cannot fail for this type.
     */
    public static RaceAwardProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RaceAwardProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RaceAwardProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RaceAwardProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RaceAwardProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RaceAwardProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read back to back from one stream; at a clean end of stream it returns null instead of
     * throwing.
     */
    public static RaceAwardProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RaceAwardProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RaceAwardProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RaceAwardProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts from the Builder's field defaults, with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message by merging it into an empty builder, so only present fields and non-empty
     * lists carry over, along with unknown fields.
     */
    public static Builder newBuilder(RaceAwardProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message is edited as a nested field of another builder; the parent is told of
     * changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area. Each embedded or repeated field is held either as a plain value or
     * list or, once a nested builder is requested, inside a SingleFieldBuilder or
     * RepeatedFieldBuilder; the plain slot is set to null when the field builder takes over, and
     * every accessor checks which one is active. Its bitField0_ layout differs from the message's,
     * because bit 0x4 here marks upgrdes as a private list and pushes the later optional fields up
     * one place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements RaceAwardProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Race.internal_static_RaceAwardProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Race.internal_static_RaceAwardProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RaceAwardProto.class, Builder.class);
      }
      
      // Construct using Race.RaceAwardProto.newBuilder()
      private Builder() {
        // Creates nested field builders up front only in the library's always-use-field-builders
        // mode; otherwise they stay null until asked for.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is on, creates the nested builders for money,
       * upgrdes, enemy, brakeBonus and items eagerly. Otherwise they stay null until first
       * requested, which keeps plain set and get on the lighter plain-value path.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMoneyFieldBuilder();
          getUpgrdesFieldBuilder();
          getEnemyFieldBuilder();
          getBrakeBonusFieldBuilder();
          getItemsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its bit. Nested builders that already exist
       * are cleared in place instead of being dropped, so the field stays in field-builder mode.
       */
      public Builder clear() {
        super.clear();
        if (moneyBuilder_ == null) {
          money_ = Money.MoneyProto.getDefaultInstance();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        exp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (upgrdesBuilder_ == null) {
          upgrdes_ = java.util.Collections.emptyList();
          // On the plain-list path, clearing also drops the private-list bit, so the next add
          // copies from the shared empty list instead of adding to it, which would throw.
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          upgrdesBuilder_.clear();
        }
        // From here the builder's bits sit one place above the message's: result is 0x8 here but
        // 0x4 in the message, because 0x4 in the builder is the upgrdes private-list flag.
        result_ = RaceEnums.RaceResultProto.WIN;
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = RaceEnums.RaceTypeProto.RACE;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (enemyBuilder_ == null) {
          enemy_ = Enemy.EnemyProto.getDefaultInstance();
        } else {
          enemyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        isCanRepeat_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        if (brakeBonusBuilder_ == null) {
          brakeBonus_ = Money.MoneyProto.getDefaultInstance();
        } else {
          brakeBonusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        userTime_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        trackTime_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000200);
        bestTime_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000400);
        lastPlace_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        currentPlace_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        if (itemsBuilder_ == null) {
          items_ = java.util.Collections.emptyList();
          // 0x2000 is the items private-list flag, not a presence bit; it is cleared only on the
          // plain-list path, for the same reason as upgrdes.
          bitField0_ = (bitField0_ & ~0x00002000);
        } else {
          itemsBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a new builder, so the clone
       * shares no nested builder with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Race.internal_static_RaceAwardProto_descriptor;
      }
      
      public RaceAwardProto getDefaultInstanceForType() {
        return RaceAwardProto.getDefaultInstance();
      }
      
      /**
       * Checks initialization before returning; since that check is always true for this type,
       * build and buildPartial give the same result.
       */
      public RaceAwardProto build() {
        RaceAwardProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value into a new message and converts presence bits from the builder layout
       * to the message layout. Builder bit 0x8 (result) becomes message bit 0x4, and builder
       * 0x1000 (currentPlace) becomes 0x800, while money and exp keep 0x1 and 0x2. A field whose
       * bit is clear is still copied, but the message treats it as absent.
       */
      public RaceAwardProto buildPartial() {
        RaceAwardProto result = new RaceAwardProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // If the nested builder is active, its current state is built into a message here;
        // otherwise the plain value is passed across by reference.
        if (moneyBuilder_ == null) {
          result.money_ = money_;
        } else {
          result.money_ = moneyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.exp_ = exp_;
        if (upgrdesBuilder_ == null) {
          // Freezing the builder's own list and dropping its private-list bit lets the new message
          // share the list without copying. Trace: addUpgrdes sets 0x4; build freezes the list and
          // clears 0x4; a later addUpgrdes goes through ensureUpgrdesIsMutable, which copies into
          // a new ArrayList, so the built message never changes.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            upgrdes_ = java.util.Collections.unmodifiableList(upgrdes_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.upgrdes_ = upgrdes_;
        } else {
          result.upgrdes_ = upgrdesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          // Builder bit 0x8 maps to message bit 0x4 for result; each later optional field shifts
          // down by one the same way, up to currentPlace.
          to_bitField0_ |= 0x00000004;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        if (enemyBuilder_ == null) {
          result.enemy_ = enemy_;
        } else {
          result.enemy_ = enemyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isCanRepeat_ = isCanRepeat_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        if (brakeBonusBuilder_ == null) {
          result.brakeBonus_ = brakeBonus_;
        } else {
          result.brakeBonus_ = brakeBonusBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.userTime_ = userTime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.trackTime_ = trackTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.bestTime_ = bestTime_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.lastPlace_ = lastPlace_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.currentPlace_ = currentPlace_;
        // Same freeze-and-share step as upgrdes, using the items private-list bit 0x2000.
        if (itemsBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000)) {
            items_ = java.util.Collections.unmodifiableList(items_);
            bitField0_ = (bitField0_ & ~0x00002000);
          }
          result.items_ = items_;
        } else {
          result.items_ = itemsBuilder_.build();
        }
        // Assigned after all values are copied, and holds only the converted message-layout bits.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so its next change notifies a parent builder again, if there is
        // one.
        onBuilt();
        return result;
      }
      
      /**
       * A message of the same type takes the field-by-field path below; any other message type
       * falls back to the superclass's reflection-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof RaceAwardProto) {
          return mergeFrom((RaceAwardProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Present scalar and enum fields in other overwrite this builder's values, present embedded
       * messages merge into the existing ones, and repeated lists are appended. A message
       * identical to the default instance holds nothing to merge, so it returns at once.
       */
      public Builder mergeFrom(RaceAwardProto other) {
        if (other == RaceAwardProto.getDefaultInstance()) return this;
        if (other.hasMoney()) {
          mergeMoney(other.getMoney());
        }
        if (other.hasExp()) {
          setExp(other.getExp());
        }
        // Plain-list path. If this builder's list is empty it takes other's list by reference and
        // clears the private-list bit, so nothing is copied until this builder next edits it.
        // Otherwise ensureUpgrdesIsMutable makes a private ArrayList and other's elements are
        // appended: [a] merged with [b, c] gives [a, b, c].
        if (upgrdesBuilder_ == null) {
          if (!other.upgrdes_.isEmpty()) {
            if (upgrdes_.isEmpty()) {
              upgrdes_ = other.upgrdes_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureUpgrdesIsMutable();
              upgrdes_.addAll(other.upgrdes_);
            }
            onChanged();
          }
        } else {
          // Field-builder path. An empty field builder is disposed and replaced by other's list,
          // which avoids wrapping each element; the field builder is rebuilt at once only when
          // alwaysUseFieldBuilders is on. A non-empty field builder appends other's elements.
          if (!other.upgrdes_.isEmpty()) {
            if (upgrdesBuilder_.isEmpty()) {
              upgrdesBuilder_.dispose();
              upgrdesBuilder_ = null;
              upgrdes_ = other.upgrdes_;
              bitField0_ = (bitField0_ & ~0x00000004);
              upgrdesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUpgrdesFieldBuilder() : null;
            } else {
              upgrdesBuilder_.addAllMessages(other.upgrdes_);
            }
          }
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasEnemy()) {
          mergeEnemy(other.getEnemy());
        }
        if (other.hasIsCanRepeat()) {
          setIsCanRepeat(other.getIsCanRepeat());
        }
        if (other.hasBrakeBonus()) {
          mergeBrakeBonus(other.getBrakeBonus());
        }
        if (other.hasUserTime()) {
          setUserTime(other.getUserTime());
        }
        if (other.hasTrackTime()) {
          setTrackTime(other.getTrackTime());
        }
        if (other.hasBestTime()) {
          setBestTime(other.getBestTime());
        }
        if (other.hasLastPlace()) {
          setLastPlace(other.getLastPlace());
        }
        if (other.hasCurrentPlace()) {
          setCurrentPlace(other.getCurrentPlace());
        }
        // Same adopt-or-append rule for items, using the 0x2000 private-list bit and
        // itemsBuilder_.
        if (itemsBuilder_ == null) {
          if (!other.items_.isEmpty()) {
            if (items_.isEmpty()) {
              items_ = other.items_;
              bitField0_ = (bitField0_ & ~0x00002000);
            } else {
              ensureItemsIsMutable();
              items_.addAll(other.items_);
            }
            onChanged();
          }
        } else {
          if (!other.items_.isEmpty()) {
            if (itemsBuilder_.isEmpty()) {
              itemsBuilder_.dispose();
              itemsBuilder_ = null;
              items_ = other.items_;
              bitField0_ = (bitField0_ & ~0x00002000);
              itemsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getItemsFieldBuilder() : null;
            } else {
              itemsBuilder_.addAllMessages(other.items_);
            }
          }
        }
        // Unknown fields merge as well, so unrecognised enum numbers in other are kept here.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a whole message first and merges it only afterwards. On a parse error, the fields
       * read before the failure are still merged in the finally block, and then the exception is
       * rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RaceAwardProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RaceAwardProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x1 money, 0x2 exp, 0x4 upgrdes is a private list, 0x8 result, 0x10 type,
       * 0x20 enemy, 0x40 isCanRepeat, 0x80 brakeBonus, 0x100 userTime, 0x200 trackTime, 0x400
       * bestTime, 0x800 lastPlace, 0x1000 currentPlace, 0x2000 items is a private list.
       */
      private int bitField0_;
      
      // optional .MoneyProto money = 1;
      private Money.MoneyProto money_ = Money.MoneyProto.getDefaultInstance();
      /**
       * Null until getMoneyBuilder or the eager set-up creates it. From then on it owns the value
       * and money_ is null, so code in this class must check it before reading money_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder> moneyBuilder_;
      public boolean hasMoney() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * With the nested builder active, getMessage builds its current state, so each call reflects
       * edits made so far.
       */
      public Money.MoneyProto getMoney() {
        if (moneyBuilder_ == null) {
          return money_;
        } else {
          return moneyBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the plain path; on the field-builder path the value goes to
       * setMessage. The presence bit is set on both paths.
       */
      public Builder setMoney(Money.MoneyProto value) {
        if (moneyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          money_ = value;
          onChanged();
        } else {
          moneyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds builderForValue at once, so later edits to that builder do not reach this field.
       */
      public Builder setMoney(
          Money.MoneyProto.Builder builderForValue) {
        if (moneyBuilder_ == null) {
          money_ = builderForValue.build();
          onChanged();
        } else {
          moneyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when money is already present and not the shared default instance; otherwise
       * it simply takes value, because merging into an empty message would give the same thing. A
       * present value with some fields set, merged with one that sets others, ends with both, and
       * the incoming value wins where both set a field.
       */
      public Builder mergeMoney(Money.MoneyProto value) {
        if (moneyBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              money_ != Money.MoneyProto.getDefaultInstance()) {
            money_ =
              Money.MoneyProto.newBuilder(money_).mergeFrom(value).buildPartial();
          } else {
            money_ = value;
          }
          onChanged();
        } else {
          moneyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default and clears the bit; a nested builder that already exists is kept and
       * cleared rather than dropped.
       */
      public Builder clearMoney() {
        if (moneyBuilder_ == null) {
          money_ = Money.MoneyProto.getDefaultInstance();
          onChanged();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks money present before returning the nested builder, so even with no edits hasMoney is
       * true and money is written when serialized. It also switches this field to field-builder
       * mode for the rest of this builder's life.
       */
      public Money.MoneyProto.Builder getMoneyBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getMoneyFieldBuilder().getBuilder();
      }
      public Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
        if (moneyBuilder_ != null) {
          return moneyBuilder_.getMessageOrBuilder();
        } else {
          return money_;
        }
      }
      /**
       * Creates the SingleFieldBuilder seeded with the current value, passing the parent hook and
       * isClean so nested edits send change notices upward, then sets money_ to null so the value
       * has a single owner.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder> 
          getMoneyFieldBuilder() {
        if (moneyBuilder_ == null) {
          moneyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder>(
                  money_,
                  getParentForChildren(),
                  isClean());
          money_ = null;
        }
        return moneyBuilder_;
      }
      
      // optional int32 exp = 2;
      private int exp_ ;
      public boolean hasExp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getExp() {
        return exp_;
      }
      /**
       * Any int is accepted, negatives included; they serialize as ten-byte varints.
       */
      public Builder setExp(int value) {
        bitField0_ |= 0x00000002;
        exp_ = value;
        onChanged();
        return this;
      }
      public Builder clearExp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        exp_ = 0;
        onChanged();
        return this;
      }
      
      // repeated .CarUpgradeProto upgrdes = 3;
      private java.util.List<CarUpgrade.CarUpgradeProto> upgrdes_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write. If the list is not yet this builder's own ArrayList (it may be the shared
       * empty list, a list taken from another message in mergeFrom, or one frozen by
       * buildPartial), it copies it and sets bit 0x4. Every plain-path change calls this first;
       * skipping it would either throw on a read-only list or alter a message already built.
       */
      private void ensureUpgrdesIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          upgrdes_ = new java.util.ArrayList<CarUpgrade.CarUpgradeProto>(upgrdes_);
          bitField0_ |= 0x00000004;
         }
      }
      
      /**
       * Null until a nested element builder is requested; once created, upgrdes_ is null and every
       * list operation goes through it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          CarUpgrade.CarUpgradeProto, CarUpgrade.CarUpgradeProto.Builder, CarUpgrade.CarUpgradeProtoOrBuilder> upgrdesBuilder_;
      
      /**
       * Wraps the plain list as read-only, so callers cannot bypass ensureUpgrdesIsMutable and
       * change a list that may be shared with a built message.
       */
      public java.util.List<CarUpgrade.CarUpgradeProto> getUpgrdesList() {
        if (upgrdesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(upgrdes_);
        } else {
          return upgrdesBuilder_.getMessageList();
        }
      }
      public int getUpgrdesCount() {
        if (upgrdesBuilder_ == null) {
          return upgrdes_.size();
        } else {
          return upgrdesBuilder_.getCount();
        }
      }
      public CarUpgrade.CarUpgradeProto getUpgrdes(int index) {
        if (upgrdesBuilder_ == null) {
          return upgrdes_.get(index);
        } else {
          return upgrdesBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the element at index, which must already exist; null is rejected on the plain
       * path before the list is touched.
       */
      public Builder setUpgrdes(
          int index, CarUpgrade.CarUpgradeProto value) {
        if (upgrdesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpgrdesIsMutable();
          upgrdes_.set(index, value);
          onChanged();
        } else {
          upgrdesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The given builder is built right away, so the stored element is a snapshot of it.
       */
      public Builder setUpgrdes(
          int index, CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.set(index, builderForValue.build());
          onChanged();
        } else {
          upgrdesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addUpgrdes(CarUpgrade.CarUpgradeProto value) {
        if (upgrdesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpgrdesIsMutable();
          upgrdes_.add(value);
          onChanged();
        } else {
          upgrdesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later elements right; index may equal the current count to
       * append.
       */
      public Builder addUpgrdes(
          int index, CarUpgrade.CarUpgradeProto value) {
        if (upgrdesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpgrdesIsMutable();
          upgrdes_.add(index, value);
          onChanged();
        } else {
          upgrdesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addUpgrdes(
          CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.add(builderForValue.build());
          onChanged();
        } else {
          upgrdesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addUpgrdes(
          int index, CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.add(index, builderForValue.build());
          onChanged();
        } else {
          upgrdesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Gets a private list, then appends each element of values through the superclass helper.
       */
      public Builder addAllUpgrdes(
          Iterable<? extends CarUpgrade.CarUpgradeProto> values) {
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          super.addAll(values, upgrdes_);
          onChanged();
        } else {
          upgrdesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Goes back to the shared empty list and drops the private-list bit, so a later add copies
       * first instead of throwing.
       */
      public Builder clearUpgrdes() {
        if (upgrdesBuilder_ == null) {
          upgrdes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          upgrdesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes at index and shifts later elements left; an out-of-range index throws.
       */
      public Builder removeUpgrdes(int index) {
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.remove(index);
          onChanged();
        } else {
          upgrdesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches upgrdes to field-builder mode and returns an editable builder for one element;
       * its edits are picked up when buildPartial calls upgrdesBuilder_.build().
       */
      public CarUpgrade.CarUpgradeProto.Builder getUpgrdesBuilder(
          int index) {
        return getUpgrdesFieldBuilder().getBuilder(index);
      }
      public CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
          int index) {
        if (upgrdesBuilder_ == null) {
          return upgrdes_.get(index);  } else {
          return upgrdesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends CarUpgrade.CarUpgradeProtoOrBuilder> 
           getUpgrdesOrBuilderList() {
        if (upgrdesBuilder_ != null) {
          return upgrdesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(upgrdes_);
        }
      }
      /**
       * Appends a default CarUpgradeProto and returns its builder for editing in place.
       */
      public CarUpgrade.CarUpgradeProto.Builder addUpgrdesBuilder() {
        return getUpgrdesFieldBuilder().addBuilder(
            CarUpgrade.CarUpgradeProto.getDefaultInstance());
      }
      public CarUpgrade.CarUpgradeProto.Builder addUpgrdesBuilder(
          int index) {
        return getUpgrdesFieldBuilder().addBuilder(
            index, CarUpgrade.CarUpgradeProto.getDefaultInstance());
      }
      public java.util.List<CarUpgrade.CarUpgradeProto.Builder> 
           getUpgrdesBuilderList() {
        return getUpgrdesFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list to the RepeatedFieldBuilder together with the private-list bit,
       * which tells it whether it may change that list in place or must copy first, then sets
       * upgrdes_ to null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          CarUpgrade.CarUpgradeProto, CarUpgrade.CarUpgradeProto.Builder, CarUpgrade.CarUpgradeProtoOrBuilder> 
          getUpgrdesFieldBuilder() {
        if (upgrdesBuilder_ == null) {
          upgrdesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              CarUpgrade.CarUpgradeProto, CarUpgrade.CarUpgradeProto.Builder, CarUpgrade.CarUpgradeProtoOrBuilder>(
                  upgrdes_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          upgrdes_ = null;
        }
        return upgrdesBuilder_;
      }
      
      // optional .RaceResultProto result = 4;
      private RaceEnums.RaceResultProto result_ = RaceEnums.RaceResultProto.WIN;
      /**
       * Bit 0x8 here corresponds to bit 0x4 on the built message.
       */
      public boolean hasResult() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public RaceEnums.RaceResultProto getResult() {
        return result_;
      }
      /**
       * Rejects null, so an enum field can never be null in a builder or in a built message.
       */
      public Builder setResult(RaceEnums.RaceResultProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        result_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores WIN, the same value an absent field reads as.
       */
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000008);
        result_ = RaceEnums.RaceResultProto.WIN;
        onChanged();
        return this;
      }
      
      // optional .RaceTypeProto type = 5;
      private RaceEnums.RaceTypeProto type_ = RaceEnums.RaceTypeProto.RACE;
      /**
       * Bit 0x10 here corresponds to bit 0x8 on the built message.
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public RaceEnums.RaceTypeProto getType() {
        return type_;
      }
      public Builder setType(RaceEnums.RaceTypeProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = RaceEnums.RaceTypeProto.RACE;
        onChanged();
        return this;
      }
      
      // optional .EnemyProto enemy = 6;
      private Enemy.EnemyProto enemy_ = Enemy.EnemyProto.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          Enemy.EnemyProto, Enemy.EnemyProto.Builder, Enemy.EnemyProtoOrBuilder> enemyBuilder_;
      public boolean hasEnemy() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public Enemy.EnemyProto getEnemy() {
        if (enemyBuilder_ == null) {
          return enemy_;
        } else {
          return enemyBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setMoney, using enemyBuilder_ and bit 0x20.
       */
      public Builder setEnemy(Enemy.EnemyProto value) {
        if (enemyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          enemy_ = value;
          onChanged();
        } else {
          enemyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setEnemy(
          Enemy.EnemyProto.Builder builderForValue) {
        if (enemyBuilder_ == null) {
          enemy_ = builderForValue.build();
          onChanged();
        } else {
          enemyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into the current enemy only when it is present and not the shared default instance;
       * otherwise value replaces it.
       */
      public Builder mergeEnemy(Enemy.EnemyProto value) {
        if (enemyBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              enemy_ != Enemy.EnemyProto.getDefaultInstance()) {
            enemy_ =
              Enemy.EnemyProto.newBuilder(enemy_).mergeFrom(value).buildPartial();
          } else {
            enemy_ = value;
          }
          onChanged();
        } else {
          enemyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearEnemy() {
        if (enemyBuilder_ == null) {
          enemy_ = Enemy.EnemyProto.getDefaultInstance();
          onChanged();
        } else {
          enemyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks enemy present and switches it to field-builder mode, so it is written even if the
       * returned builder is never edited.
       */
      public Enemy.EnemyProto.Builder getEnemyBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getEnemyFieldBuilder().getBuilder();
      }
      public Enemy.EnemyProtoOrBuilder getEnemyOrBuilder() {
        if (enemyBuilder_ != null) {
          return enemyBuilder_.getMessageOrBuilder();
        } else {
          return enemy_;
        }
      }
      /**
       * Seeds the nested builder with the current enemy and sets enemy_ to null so only one holder
       * remains.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Enemy.EnemyProto, Enemy.EnemyProto.Builder, Enemy.EnemyProtoOrBuilder> 
          getEnemyFieldBuilder() {
        if (enemyBuilder_ == null) {
          enemyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              Enemy.EnemyProto, Enemy.EnemyProto.Builder, Enemy.EnemyProtoOrBuilder>(
                  enemy_,
                  getParentForChildren(),
                  isClean());
          enemy_ = null;
        }
        return enemyBuilder_;
      }
      
      // optional bool isCanRepeat = 7;
      private boolean isCanRepeat_ ;
      public boolean hasIsCanRepeat() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getIsCanRepeat() {
        return isCanRepeat_;
      }
      /**
       * Setting false still marks the field present, so it goes onto the wire; only
       * clearIsCanRepeat removes it.
       */
      public Builder setIsCanRepeat(boolean value) {
        bitField0_ |= 0x00000040;
        isCanRepeat_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsCanRepeat() {
        bitField0_ = (bitField0_ & ~0x00000040);
        isCanRepeat_ = false;
        onChanged();
        return this;
      }
      
      // optional .MoneyProto brakeBonus = 8;
      private Money.MoneyProto brakeBonus_ = Money.MoneyProto.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder> brakeBonusBuilder_;
      public boolean hasBrakeBonus() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public Money.MoneyProto getBrakeBonus() {
        if (brakeBonusBuilder_ == null) {
          return brakeBonus_;
        } else {
          return brakeBonusBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setMoney, with its own nested builder and bit 0x80; brakeBonus and money
       * never share state.
       */
      public Builder setBrakeBonus(Money.MoneyProto value) {
        if (brakeBonusBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          brakeBonus_ = value;
          onChanged();
        } else {
          brakeBonusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setBrakeBonus(
          Money.MoneyProto.Builder builderForValue) {
        if (brakeBonusBuilder_ == null) {
          brakeBonus_ = builderForValue.build();
          onChanged();
        } else {
          brakeBonusBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Same merge rule as mergeMoney, applied to brakeBonus.
       */
      public Builder mergeBrakeBonus(Money.MoneyProto value) {
        if (brakeBonusBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              brakeBonus_ != Money.MoneyProto.getDefaultInstance()) {
            brakeBonus_ =
              Money.MoneyProto.newBuilder(brakeBonus_).mergeFrom(value).buildPartial();
          } else {
            brakeBonus_ = value;
          }
          onChanged();
        } else {
          brakeBonusBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearBrakeBonus() {
        if (brakeBonusBuilder_ == null) {
          brakeBonus_ = Money.MoneyProto.getDefaultInstance();
          onChanged();
        } else {
          brakeBonusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * Marks brakeBonus present and switches it to field-builder mode.
       */
      public Money.MoneyProto.Builder getBrakeBonusBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getBrakeBonusFieldBuilder().getBuilder();
      }
      public Money.MoneyProtoOrBuilder getBrakeBonusOrBuilder() {
        if (brakeBonusBuilder_ != null) {
          return brakeBonusBuilder_.getMessageOrBuilder();
        } else {
          return brakeBonus_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder> 
          getBrakeBonusFieldBuilder() {
        if (brakeBonusBuilder_ == null) {
          brakeBonusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              Money.MoneyProto, Money.MoneyProto.Builder, Money.MoneyProtoOrBuilder>(
                  brakeBonus_,
                  getParentForChildren(),
                  isClean());
          brakeBonus_ = null;
        }
        return brakeBonusBuilder_;
      }
      
      // optional float userTime = 9;
      private float userTime_ ;
      public boolean hasUserTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public float getUserTime() {
        return userTime_;
      }
      /**
       * Any float, NaN and infinities included, is stored as given; builder bit 0x100 maps to
       * message bit 0x80.
       */
      public Builder setUserTime(float value) {
        bitField0_ |= 0x00000100;
        userTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserTime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userTime_ = 0F;
        onChanged();
        return this;
      }
      
      // optional float trackTime = 10;
      private float trackTime_ ;
      public boolean hasTrackTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public float getTrackTime() {
        return trackTime_;
      }
      /**
       * Builder bit 0x200 maps to message bit 0x100.
       */
      public Builder setTrackTime(float value) {
        bitField0_ |= 0x00000200;
        trackTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearTrackTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        trackTime_ = 0F;
        onChanged();
        return this;
      }
      
      // optional float bestTime = 11;
      private float bestTime_ ;
      public boolean hasBestTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public float getBestTime() {
        return bestTime_;
      }
      /**
       * Builder bit 0x400 maps to message bit 0x200.
       */
      public Builder setBestTime(float value) {
        bitField0_ |= 0x00000400;
        bestTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearBestTime() {
        bitField0_ = (bitField0_ & ~0x00000400);
        bestTime_ = 0F;
        onChanged();
        return this;
      }
      
      // optional int32 lastPlace = 12;
      private int lastPlace_ ;
      public boolean hasLastPlace() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getLastPlace() {
        return lastPlace_;
      }
      /**
       * Builder bit 0x800 maps to message bit 0x400.
       */
      public Builder setLastPlace(int value) {
        bitField0_ |= 0x00000800;
        lastPlace_ = value;
        onChanged();
        return this;
      }
      public Builder clearLastPlace() {
        bitField0_ = (bitField0_ & ~0x00000800);
        lastPlace_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 currentPlace = 13;
      private int currentPlace_ ;
      public boolean hasCurrentPlace() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getCurrentPlace() {
        return currentPlace_;
      }
      /**
       * Builder bit 0x1000 maps to message bit 0x800, the last optional field before the items
       * flag.
       */
      public Builder setCurrentPlace(int value) {
        bitField0_ |= 0x00001000;
        currentPlace_ = value;
        onChanged();
        return this;
      }
      public Builder clearCurrentPlace() {
        bitField0_ = (bitField0_ & ~0x00001000);
        currentPlace_ = 0;
        onChanged();
        return this;
      }
      
      // repeated .ItemProto items = 14;
      private java.util.List<Item.ItemProto> items_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for items, the same as ensureUpgrdesIsMutable but keyed on bit 0x2000.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          items_ = new java.util.ArrayList<Item.ItemProto>(items_);
          bitField0_ |= 0x00002000;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          Item.ItemProto, Item.ItemProto.Builder, Item.ItemProtoOrBuilder> itemsBuilder_;
      
      /**
       * Read-only wrapper for the same reason as getUpgrdesList.
       */
      public java.util.List<Item.ItemProto> getItemsList() {
        if (itemsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(items_);
        } else {
          return itemsBuilder_.getMessageList();
        }
      }
      public int getItemsCount() {
        if (itemsBuilder_ == null) {
          return items_.size();
        } else {
          return itemsBuilder_.getCount();
        }
      }
      public Item.ItemProto getItems(int index) {
        if (itemsBuilder_ == null) {
          return items_.get(index);
        } else {
          return itemsBuilder_.getMessage(index);
        }
      }
      public Builder setItems(
          int index, Item.ItemProto value) {
        if (itemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.set(index, value);
          onChanged();
        } else {
          itemsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setItems(
          int index, Item.ItemProto.Builder builderForValue) {
        if (itemsBuilder_ == null) {
          ensureItemsIsMutable();
          items_.set(index, builderForValue.build());
          onChanged();
        } else {
          itemsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Null is rejected on the plain path before the list is changed.
       */
      public Builder addItems(Item.ItemProto value) {
        if (itemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(value);
          onChanged();
        } else {
          itemsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addItems(
          int index, Item.ItemProto value) {
        if (itemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(index, value);
          onChanged();
        } else {
          itemsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addItems(
          Item.ItemProto.Builder builderForValue) {
        if (itemsBuilder_ == null) {
          ensureItemsIsMutable();
          items_.add(builderForValue.build());
          onChanged();
        } else {
          itemsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addItems(
          int index, Item.ItemProto.Builder builderForValue) {
        if (itemsBuilder_ == null) {
          ensureItemsIsMutable();
          items_.add(index, builderForValue.build());
          onChanged();
        } else {
          itemsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Gets a private list, then appends each element of values through the superclass helper.
       */
      public Builder addAllItems(
          Iterable<? extends Item.ItemProto> values) {
        if (itemsBuilder_ == null) {
          ensureItemsIsMutable();
          super.addAll(values, items_);
          onChanged();
        } else {
          itemsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Goes back to the shared empty list and drops bit 0x2000.
       */
      public Builder clearItems() {
        if (itemsBuilder_ == null) {
          items_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00002000);
          onChanged();
        } else {
          itemsBuilder_.clear();
        }
        return this;
      }
      public Builder removeItems(int index) {
        if (itemsBuilder_ == null) {
          ensureItemsIsMutable();
          items_.remove(index);
          onChanged();
        } else {
          itemsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches items to field-builder mode and returns the builder for the element at index.
       */
      public Item.ItemProto.Builder getItemsBuilder(
          int index) {
        return getItemsFieldBuilder().getBuilder(index);
      }
      public Item.ItemProtoOrBuilder getItemsOrBuilder(
          int index) {
        if (itemsBuilder_ == null) {
          return items_.get(index);  } else {
          return itemsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends Item.ItemProtoOrBuilder> 
           getItemsOrBuilderList() {
        if (itemsBuilder_ != null) {
          return itemsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(items_);
        }
      }
      public Item.ItemProto.Builder addItemsBuilder() {
        return getItemsFieldBuilder().addBuilder(
            Item.ItemProto.getDefaultInstance());
      }
      public Item.ItemProto.Builder addItemsBuilder(
          int index) {
        return getItemsFieldBuilder().addBuilder(
            index, Item.ItemProto.getDefaultInstance());
      }
      public java.util.List<Item.ItemProto.Builder> 
           getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
      }
      /**
       * Hands the list and its private-list bit to a RepeatedFieldBuilder, then sets items_ to
       * null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          Item.ItemProto, Item.ItemProto.Builder, Item.ItemProtoOrBuilder> 
          getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
          itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              Item.ItemProto, Item.ItemProto.Builder, Item.ItemProtoOrBuilder>(
                  items_,
                  ((bitField0_ & 0x00002000) == 0x00002000),
                  getParentForChildren(),
                  isClean());
          items_ = null;
        }
        return itemsBuilder_;
      }
    }
    
    static {
      // Built once through the no-init constructor and filled by initFields. All presence bits
      // stay zero, so every has-method on it returns false and every list is empty.
      defaultInstance = new RaceAwardProto(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by StartParamsProto and its Builder: eight optional scalar fields, with no
   * nested messages or lists.
   */
  public interface StartParamsProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional .RaceTypeProto type = 1;
    boolean hasType();
    /**
     * Falls back to RACE when absent.
     */
    RaceEnums.RaceTypeProto getType();
    
    // optional int64 enemyId = 2;
    boolean hasEnemyId();
    /**
     * Falls back to 0 when absent; tournamentId and carId do the same.
     */
    long getEnemyId();
    
    // optional bytes enemySig = 3;
    boolean hasEnemySig();
    /**
     * Falls back to ByteString.EMPTY, not null, when absent; userSig does the same.
     */
    com.google.protobuf.ByteString getEnemySig();
    
    // optional bytes userSig = 4;
    boolean hasUserSig();
    com.google.protobuf.ByteString getUserSig();
    
    // optional int64 tournamentId = 5;
    boolean hasTournamentId();
    long getTournamentId();
    
    // optional int32 trackId = 6;
    boolean hasTrackId();
    int getTrackId();
    
    // optional int32 challengeId = 7;
    boolean hasChallengeId();
    int getChallengeId();
    
    // optional int64 carId = 8;
    boolean hasCarId();
    long getCarId();
  }
  /**
   * Immutable message of eight optional scalar fields. With no embedded or repeated fields, the
   * message and its Builder use the same presence-bit layout, so buildPartial copies bits one for
   * one.
   */
  public static final class StartParamsProto extends
      com.google.protobuf.GeneratedMessage
      implements StartParamsProtoOrBuilder {
    // Use StartParamsProto.newBuilder() to construct.
    private StartParamsProto(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StartParamsProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    private static final StartParamsProto defaultInstance;
    public static StartParamsProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public StartParamsProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as RaceAwardProto but without list handling. Tags: 8 type, 16 enemyId, 26
     * enemySig, 34 userSig, 40 tournamentId, 48 trackId, 56 challengeId, 64 carId. 26 and 34 are
     * length-delimited (number*8+2); the rest are varints (number*8).
     */
    private StartParamsProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // An enum number with no RaceTypeProto constant is kept as a varint under field 1;
            // hasType stays false and type_ stays RACE.
            case 8: {
              int rawValue = input.readEnum();
              RaceEnums.RaceTypeProto value = RaceEnums.RaceTypeProto.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              enemyId_ = input.readInt64();
              break;
            }
            // Reads a length prefix and then that many bytes; if the field appears again, the
            // later value replaces the earlier one.
            case 26: {
              bitField0_ |= 0x00000004;
              enemySig_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              userSig_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              tournamentId_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              trackId_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              challengeId_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              carId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial message so Builder.mergeFrom can keep the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Built on every path, so even a partial message carries the unknown fields seen so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Race.internal_static_StartParamsProto_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Race.internal_static_StartParamsProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StartParamsProto.class, Builder.class);
    }
    
    /**
     * Single parsing entry point for the static parse methods and Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<StartParamsProto> PARSER =
        new com.google.protobuf.AbstractParser<StartParamsProto>() {
      public StartParamsProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StartParamsProto(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<StartParamsProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x1 type, 0x2 enemyId, 0x4 enemySig, 0x8 userSig, 0x10 tournamentId, 0x20
     * trackId, 0x40 challengeId, 0x80 carId; the Builder uses the same layout.
     */
    private int bitField0_;
    // optional .RaceTypeProto type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private RaceEnums.RaceTypeProto type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public RaceEnums.RaceTypeProto getType() {
      return type_;
    }
    
    // optional int64 enemyId = 2;
    public static final int ENEMYID_FIELD_NUMBER = 2;
    private long enemyId_;
    public boolean hasEnemyId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getEnemyId() {
      return enemyId_;
    }
    
    // optional bytes enemySig = 3;
    public static final int ENEMYSIG_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString enemySig_;
    public boolean hasEnemySig() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getEnemySig() {
      return enemySig_;
    }
    
    // optional bytes userSig = 4;
    public static final int USERSIG_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString userSig_;
    public boolean hasUserSig() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.protobuf.ByteString getUserSig() {
      return userSig_;
    }
    
    // optional int64 tournamentId = 5;
    public static final int TOURNAMENTID_FIELD_NUMBER = 5;
    private long tournamentId_;
    public boolean hasTournamentId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getTournamentId() {
      return tournamentId_;
    }
    
    // optional int32 trackId = 6;
    public static final int TRACKID_FIELD_NUMBER = 6;
    private int trackId_;
    public boolean hasTrackId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getTrackId() {
      return trackId_;
    }
    
    // optional int32 challengeId = 7;
    public static final int CHALLENGEID_FIELD_NUMBER = 7;
    private int challengeId_;
    public boolean hasChallengeId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getChallengeId() {
      return challengeId_;
    }
    
    // optional int64 carId = 8;
    public static final int CARID_FIELD_NUMBER = 8;
    private long carId_;
    public boolean hasCarId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getCarId() {
      return carId_;
    }
    
    /**
     * Defaults used before parsing and for the default instance: RACE, zeros and empty byte
     * strings.
     */
    private void initFields() {
      type_ = RaceEnums.RaceTypeProto.RACE;
      enemyId_ = 0L;
      enemySig_ = com.google.protobuf.ByteString.EMPTY;
      userSig_ = com.google.protobuf.ByteString.EMPTY;
      tournamentId_ = 0L;
      trackId_ = 0;
      challengeId_ = 0;
      carId_ = 0L;
    }
    /**
     * Settles on 1 the first time it is checked, since this type has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each present field in field-number order and then the unknown fields; calling
     * getSerializedSize first memoizes the size.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, enemyId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, enemySig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, userSig_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, tournamentId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, trackId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, challengeId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, carId_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: carId = 300 costs one tag byte plus a two-byte varint, so 3 bytes; a negative int64
     * such as -1 costs 1 + 10 = 11. Cached after the first call because the message is immutable.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, enemyId_);
      }
      // A bytes field costs its tag, a varint length and the bytes themselves: a 20-byte value
      // costs 1 + 1 + 20 = 22.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, enemySig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, userSig_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, tournamentId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, trackId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, challengeId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, carId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Delegate to PARSER; the initialisation check these overloads run cannot fail for this type.
     */
    public static StartParamsProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StartParamsProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StartParamsProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StartParamsProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StartParamsProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StartParamsProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, so messages can be packed back to back in one stream; returns
     * null at a clean end of stream.
     */
    public static StartParamsProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StartParamsProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StartParamsProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StartParamsProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message by merging it into a new builder; only present fields carry over.
     */
    public static Builder newBuilder(StartParamsProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area with the same eight fields. It has no nested or repeated fields, so
     * there is only one plain value per field and no field-builder mode.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements StartParamsProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Race.internal_static_StartParamsProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Race.internal_static_StartParamsProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StartParamsProto.class, Builder.class);
      }
      
      // Construct using Race.StartParamsProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has an empty body under the flag because there is no nested builder to create eagerly.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit, leaving a builder equal to
       * newBuilder().
       */
      public Builder clear() {
        super.clear();
        type_ = RaceEnums.RaceTypeProto.RACE;
        bitField0_ = (bitField0_ & ~0x00000001);
        enemyId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        enemySig_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        userSig_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        tournamentId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        trackId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        challengeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        carId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      /**
       * Builds a partial message and merges it into a new builder, so the clone shares no mutable
       * state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Race.internal_static_StartParamsProto_descriptor;
      }
      
      public StartParamsProto getDefaultInstanceForType() {
        return StartParamsProto.getDefaultInstance();
      }
      
      /**
       * The initialisation check cannot fail here, so this matches buildPartial.
       */
      public StartParamsProto build() {
        StartParamsProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies values and bits across one for one, since the builder and message layouts match.
       * Values behind a clear bit are copied too but read as absent.
       */
      public StartParamsProto buildPartial() {
        StartParamsProto result = new StartParamsProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.enemyId_ = enemyId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.enemySig_ = enemySig_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userSig_ = userSig_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.tournamentId_ = tournamentId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.trackId_ = trackId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.challengeId_ = challengeId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.carId_ = carId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A StartParamsProto goes field by field; any other message type falls back to the
       * superclass's reflection-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof StartParamsProto) {
          return mergeFrom((StartParamsProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each present field in other overwrites the value here, and absent fields leave this
       * builder alone. Example: a builder with trackId 3 and carId 9, merged with a message
       * holding only carId 12, ends with trackId 3 and carId 12.
       */
      public Builder mergeFrom(StartParamsProto other) {
        if (other == StartParamsProto.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasEnemyId()) {
          setEnemyId(other.getEnemyId());
        }
        if (other.hasEnemySig()) {
          setEnemySig(other.getEnemySig());
        }
        if (other.hasUserSig()) {
          setUserSig(other.getUserSig());
        }
        if (other.hasTournamentId()) {
          setTournamentId(other.getTournamentId());
        }
        if (other.hasTrackId()) {
          setTrackId(other.getTrackId());
        }
        if (other.hasChallengeId()) {
          setChallengeId(other.getChallengeId());
        }
        if (other.hasCarId()) {
          setCarId(other.getCarId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses first and then merges; on failure, whatever was read before the error is merged
       * before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        StartParamsProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StartParamsProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same layout as the message's bitField0_.
       */
      private int bitField0_;
      
      // optional .RaceTypeProto type = 1;
      private RaceEnums.RaceTypeProto type_ = RaceEnums.RaceTypeProto.RACE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public RaceEnums.RaceTypeProto getType() {
        return type_;
      }
      /**
       * Rejects null so type can never be null.
       */
      public Builder setType(RaceEnums.RaceTypeProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = RaceEnums.RaceTypeProto.RACE;
        onChanged();
        return this;
      }
      
      // optional int64 enemyId = 2;
      private long enemyId_ ;
      public boolean hasEnemyId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getEnemyId() {
        return enemyId_;
      }
      /**
       * Any long is stored; setting 0 still marks the field present.
       */
      public Builder setEnemyId(long value) {
        bitField0_ |= 0x00000002;
        enemyId_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnemyId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        enemyId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bytes enemySig = 3;
      private com.google.protobuf.ByteString enemySig_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasEnemySig() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.protobuf.ByteString getEnemySig() {
        return enemySig_;
      }
      /**
       * Stores the ByteString by reference; ByteString is immutable, so no defensive copy is
       * needed.
       */
      public Builder setEnemySig(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        enemySig_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's enemySig value and clears bit 0x4.
       */
      public Builder clearEnemySig() {
        bitField0_ = (bitField0_ & ~0x00000004);
        enemySig_ = getDefaultInstance().getEnemySig();
        onChanged();
        return this;
      }
      
      // optional bytes userSig = 4;
      private com.google.protobuf.ByteString userSig_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasUserSig() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.protobuf.ByteString getUserSig() {
        return userSig_;
      }
      /**
       * Same handling as setEnemySig, with bit 0x8.
       */
      public Builder setUserSig(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        userSig_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserSig() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userSig_ = getDefaultInstance().getUserSig();
        onChanged();
        return this;
      }
      
      // optional int64 tournamentId = 5;
      private long tournamentId_ ;
      public boolean hasTournamentId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getTournamentId() {
        return tournamentId_;
      }
      /**
       * Any long is stored and marked present with bit 0x10.
       */
      public Builder setTournamentId(long value) {
        bitField0_ |= 0x00000010;
        tournamentId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTournamentId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tournamentId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 trackId = 6;
      private int trackId_ ;
      public boolean hasTrackId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getTrackId() {
        return trackId_;
      }
      /**
       * Bit 0x20; setting 0 still counts as present.
       */
      public Builder setTrackId(int value) {
        bitField0_ |= 0x00000020;
        trackId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTrackId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        trackId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 challengeId = 7;
      private int challengeId_ ;
      public boolean hasChallengeId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getChallengeId() {
        return challengeId_;
      }
      /**
       * Bit 0x40; setting 0 still counts as present.
       */
      public Builder setChallengeId(int value) {
        bitField0_ |= 0x00000040;
        challengeId_ = value;
        onChanged();
        return this;
      }
      public Builder clearChallengeId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        challengeId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 carId = 8;
      private long carId_ ;
      public boolean hasCarId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getCarId() {
        return carId_;
      }
      /**
       * Bit 0x80, the last field of this type.
       */
      public Builder setCarId(long value) {
        bitField0_ |= 0x00000080;
        carId_ = value;
        onChanged();
        return this;
      }
      public Builder clearCarId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        carId_ = 0L;
        onChanged();
        return this;
      }
    }
    
    static {
      // Default instance with every field at its default and no presence bits, so has-methods on
      // it all return false.
      defaultInstance = new StartParamsProto(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by FinishParamsProto and its Builder: nine optional scalar fields and one
   * embedded BehaviorProto.
   */
  public interface FinishParamsProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional .RaceTypeProto type = 1;
    boolean hasType();
    RaceEnums.RaceTypeProto getType();
    
    // optional int64 enemyId = 2;
    boolean hasEnemyId();
    long getEnemyId();
    
    // optional bytes enemySig = 3;
    boolean hasEnemySig();
    com.google.protobuf.ByteString getEnemySig();
    
    // optional bytes userSig = 4;
    boolean hasUserSig();
    com.google.protobuf.ByteString getUserSig();
    
    // optional float enemyTime = 5;
    boolean hasEnemyTime();
    /**
     * Floats fall back to 0 when absent; userTime, enemyBreak and userBreak do the same.
     */
    float getEnemyTime();
    
    // optional float userTime = 6;
    boolean hasUserTime();
    float getUserTime();
    
    // optional float enemyBreak = 7;
    boolean hasEnemyBreak();
    float getEnemyBreak();
    
    // optional float userBreak = 8;
    boolean hasUserBreak();
    float getUserBreak();
    
    // optional int32 userDistance = 9;
    boolean hasUserDistance();
    int getUserDistance();
    
    // optional .BehaviorProto behavior = 10;
    boolean hasBehavior();
    /**
     * Returns the default BehaviorProto, not null, when hasBehavior is false.
     */
    Behavior.BehaviorProto getBehavior();
    Behavior.BehaviorProtoOrBuilder getBehaviorOrBuilder();
  }
  /**
   * Immutable message of ten optional fields, the last an embedded BehaviorProto. Since no field
   * is repeated, the message and its Builder share one bit layout and buildPartial copies bits
   * directly.
   */
  public static final class FinishParamsProto extends
      com.google.protobuf.GeneratedMessage
      implements FinishParamsProtoOrBuilder {
    // Use FinishParamsProto.newBuilder() to construct.
    private FinishParamsProto(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FinishParamsProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    private static final FinishParamsProto defaultInstance;
    public static FinishParamsProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public FinishParamsProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag loop for this type. 8, 16, 26 and 34 mirror StartParamsProto; 45, 53, 61 and 69 are
     * fields 5 to 8 as fixed 32-bit floats (number*8+5); 72 is field 9 as a varint; 82 is field
     * 10, length-delimited.
     */
    private FinishParamsProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // An unknown enum number is kept under field 1 in unknownFields, leaving type_ at
            // RACE.
            case 8: {
              int rawValue = input.readEnum();
              RaceEnums.RaceTypeProto value = RaceEnums.RaceTypeProto.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              enemyId_ = input.readInt64();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              enemySig_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              userSig_ = input.readBytes();
              break;
            }
            // Floats take exactly four bytes after the tag; a duplicate keeps the later value.
            case 45: {
              bitField0_ |= 0x00000010;
              enemyTime_ = input.readFloat();
              break;
            }
            case 53: {
              bitField0_ |= 0x00000020;
              userTime_ = input.readFloat();
              break;
            }
            case 61: {
              bitField0_ |= 0x00000040;
              enemyBreak_ = input.readFloat();
              break;
            }
            case 69: {
              bitField0_ |= 0x00000080;
              userBreak_ = input.readFloat();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              userDistance_ = input.readInt32();
              break;
            }
            // A second behavior entry in the same stream is merged over the first rather than
            // replacing it.
            case 82: {
              Behavior.BehaviorProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = behavior_.toBuilder();
              }
              behavior_ = input.readMessage(Behavior.BehaviorProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(behavior_);
                behavior_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial message for Builder.mergeFrom to use.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Race.internal_static_FinishParamsProto_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Race.internal_static_FinishParamsProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FinishParamsProto.class, Builder.class);
    }
    
    /**
     * Single parsing entry point for this type's parse methods and Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<FinishParamsProto> PARSER =
        new com.google.protobuf.AbstractParser<FinishParamsProto>() {
      public FinishParamsProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FinishParamsProto(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<FinishParamsProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x1 type, 0x2 enemyId, 0x4 enemySig, 0x8 userSig, 0x10 enemyTime, 0x20
     * userTime, 0x40 enemyBreak, 0x80 userBreak, 0x100 userDistance, 0x200 behavior.
     */
    private int bitField0_;
    // optional .RaceTypeProto type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private RaceEnums.RaceTypeProto type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public RaceEnums.RaceTypeProto getType() {
      return type_;
    }
    
    // optional int64 enemyId = 2;
    public static final int ENEMYID_FIELD_NUMBER = 2;
    private long enemyId_;
    public boolean hasEnemyId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getEnemyId() {
      return enemyId_;
    }
    
    // optional bytes enemySig = 3;
    public static final int ENEMYSIG_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString enemySig_;
    public boolean hasEnemySig() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getEnemySig() {
      return enemySig_;
    }
    
    // optional bytes userSig = 4;
    public static final int USERSIG_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString userSig_;
    public boolean hasUserSig() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.protobuf.ByteString getUserSig() {
      return userSig_;
    }
    
    // optional float enemyTime = 5;
    public static final int ENEMYTIME_FIELD_NUMBER = 5;
    private float enemyTime_;
    public boolean hasEnemyTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public float getEnemyTime() {
      return enemyTime_;
    }
    
    // optional float userTime = 6;
    public static final int USERTIME_FIELD_NUMBER = 6;
    private float userTime_;
    public boolean hasUserTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public float getUserTime() {
      return userTime_;
    }
    
    // optional float enemyBreak = 7;
    public static final int ENEMYBREAK_FIELD_NUMBER = 7;
    private float enemyBreak_;
    public boolean hasEnemyBreak() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public float getEnemyBreak() {
      return enemyBreak_;
    }
    
    // optional float userBreak = 8;
    public static final int USERBREAK_FIELD_NUMBER = 8;
    private float userBreak_;
    public boolean hasUserBreak() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public float getUserBreak() {
      return userBreak_;
    }
    
    // optional int32 userDistance = 9;
    public static final int USERDISTANCE_FIELD_NUMBER = 9;
    private int userDistance_;
    public boolean hasUserDistance() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getUserDistance() {
      return userDistance_;
    }
    
    // optional .BehaviorProto behavior = 10;
    public static final int BEHAVIOR_FIELD_NUMBER = 10;
    private Behavior.BehaviorProto behavior_;
    public boolean hasBehavior() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public Behavior.BehaviorProto getBehavior() {
      return behavior_;
    }
    public Behavior.BehaviorProtoOrBuilder getBehaviorOrBuilder() {
      return behavior_;
    }
    
    /**
     * Defaults used before parsing and for the default instance; behavior starts as the shared
     * default BehaviorProto, not null.
     */
    private void initFields() {
      type_ = RaceEnums.RaceTypeProto.RACE;
      enemyId_ = 0L;
      enemySig_ = com.google.protobuf.ByteString.EMPTY;
      userSig_ = com.google.protobuf.ByteString.EMPTY;
      enemyTime_ = 0F;
      userTime_ = 0F;
      enemyBreak_ = 0F;
      userBreak_ = 0F;
      userDistance_ = 0;
      behavior_ = Behavior.BehaviorProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the present fields in field-number order and then the unknown fields; the earlier
     * size call memoizes behavior's nested size for its length prefix.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, enemyId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, enemySig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, userSig_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFloat(5, enemyTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(6, userTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeFloat(7, enemyBreak_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeFloat(8, userBreak_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, userDistance_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, behavior_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: with only enemyTime and userTime set, each costs a one-byte tag plus four bytes, so
     * the size is 10 plus any unknown fields. Cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, enemyId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, enemySig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, userSig_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(5, enemyTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(6, userTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(7, enemyBreak_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(8, userBreak_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, userDistance_);
      }
      // The embedded message adds its tag, a varint length and its own memoized size.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, behavior_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static FinishParamsProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FinishParamsProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FinishParamsProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FinishParamsProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FinishParamsProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FinishParamsProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length before the message, so several can share one stream; returns null at a
     * clean end of stream.
     */
    public static FinishParamsProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FinishParamsProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FinishParamsProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FinishParamsProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message by merging it into a new builder; behavior, if present, is merged rather
     * than shared.
     */
    public static Builder newBuilder(FinishParamsProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area. Behavior is held either as a plain message or, once getBehaviorBuilder
     * is called, inside a SingleFieldBuilder, and behavior_ is null while the field builder is in
     * use.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements FinishParamsProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Race.internal_static_FinishParamsProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Race.internal_static_FinishParamsProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FinishParamsProto.class, Builder.class);
      }
      
      // Construct using Race.FinishParamsProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only behavior has a nested builder to create eagerly when the library flag is on.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getBehaviorFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all ten fields and their bits; an existing behavior field builder is cleared in
       * place.
       */
      public Builder clear() {
        super.clear();
        type_ = RaceEnums.RaceTypeProto.RACE;
        bitField0_ = (bitField0_ & ~0x00000001);
        enemyId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        enemySig_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        userSig_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        enemyTime_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        userTime_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        enemyBreak_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000040);
        userBreak_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000080);
        userDistance_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        if (behaviorBuilder_ == null) {
          behavior_ = Behavior.BehaviorProto.getDefaultInstance();
        } else {
          behaviorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      /**
       * Builds a partial message and merges it into a new builder, so the two builders share no
       * nested builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Race.internal_static_FinishParamsProto_descriptor;
      }
      
      public FinishParamsProto getDefaultInstanceForType() {
        return FinishParamsProto.getDefaultInstance();
      }
      
      /**
       * The initialisation check cannot fail here, so this matches buildPartial.
       */
      public FinishParamsProto build() {
        FinishParamsProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies values and bits one for one; behavior is built from its nested builder if that is
       * active, otherwise passed by reference.
       */
      public FinishParamsProto buildPartial() {
        FinishParamsProto result = new FinishParamsProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.enemyId_ = enemyId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.enemySig_ = enemySig_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userSig_ = userSig_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.enemyTime_ = enemyTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userTime_ = userTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.enemyBreak_ = enemyBreak_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.userBreak_ = userBreak_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userDistance_ = userDistance_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        if (behaviorBuilder_ == null) {
          result.behavior_ = behavior_;
        } else {
          result.behavior_ = behaviorBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A FinishParamsProto goes field by field; any other message type uses the superclass's
       * reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof FinishParamsProto) {
          return mergeFrom((FinishParamsProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Present scalars in other overwrite the values here; a present behavior is merged into the
       * existing one through mergeBehavior.
       */
      public Builder mergeFrom(FinishParamsProto other) {
        if (other == FinishParamsProto.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasEnemyId()) {
          setEnemyId(other.getEnemyId());
        }
        if (other.hasEnemySig()) {
          setEnemySig(other.getEnemySig());
        }
        if (other.hasUserSig()) {
          setUserSig(other.getUserSig());
        }
        if (other.hasEnemyTime()) {
          setEnemyTime(other.getEnemyTime());
        }
        if (other.hasUserTime()) {
          setUserTime(other.getUserTime());
        }
        if (other.hasEnemyBreak()) {
          setEnemyBreak(other.getEnemyBreak());
        }
        if (other.hasUserBreak()) {
          setUserBreak(other.getUserBreak());
        }
        if (other.hasUserDistance()) {
          setUserDistance(other.getUserDistance());
        }
        if (other.hasBehavior()) {
          mergeBehavior(other.getBehavior());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses first and then merges; on failure, the fields read before the error are still
       * merged and the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FinishParamsProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FinishParamsProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same layout as the message's bitField0_, 0x1 to 0x200.
       */
      private int bitField0_;
      
      // optional .RaceTypeProto type = 1;
      private RaceEnums.RaceTypeProto type_ = RaceEnums.RaceTypeProto.RACE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public RaceEnums.RaceTypeProto getType() {
        return type_;
      }
      /**
       * Rejects null so type can never be null.
       */
      public Builder setType(RaceEnums.RaceTypeProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = RaceEnums.RaceTypeProto.RACE;
        onChanged();
        return this;
      }
      
      // optional int64 enemyId = 2;
      private long enemyId_ ;
      public boolean hasEnemyId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getEnemyId() {
        return enemyId_;
      }
      public Builder setEnemyId(long value) {
        bitField0_ |= 0x00000002;
        enemyId_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnemyId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        enemyId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bytes enemySig = 3;
      private com.google.protobuf.ByteString enemySig_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasEnemySig() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.protobuf.ByteString getEnemySig() {
        return enemySig_;
      }
      /**
       * Stores the immutable ByteString by reference and marks it present.
       */
      public Builder setEnemySig(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        enemySig_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's enemySig value and clears bit 0x4.
       */
      public Builder clearEnemySig() {
        bitField0_ = (bitField0_ & ~0x00000004);
        enemySig_ = getDefaultInstance().getEnemySig();
        onChanged();
        return this;
      }
      
      // optional bytes userSig = 4;
      private com.google.protobuf.ByteString userSig_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasUserSig() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.protobuf.ByteString getUserSig() {
        return userSig_;
      }
      public Builder setUserSig(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        userSig_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserSig() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userSig_ = getDefaultInstance().getUserSig();
        onChanged();
        return this;
      }
      
      // optional float enemyTime = 5;
      private float enemyTime_ ;
      public boolean hasEnemyTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public float getEnemyTime() {
        return enemyTime_;
      }
      /**
       * Any float is stored as given; setting 0 still marks the field present.
       */
      public Builder setEnemyTime(float value) {
        bitField0_ |= 0x00000010;
        enemyTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnemyTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        enemyTime_ = 0F;
        onChanged();
        return this;
      }
      
      // optional float userTime = 6;
      private float userTime_ ;
      public boolean hasUserTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public float getUserTime() {
        return userTime_;
      }
      public Builder setUserTime(float value) {
        bitField0_ |= 0x00000020;
        userTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        userTime_ = 0F;
        onChanged();
        return this;
      }
      
      // optional float enemyBreak = 7;
      private float enemyBreak_ ;
      public boolean hasEnemyBreak() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public float getEnemyBreak() {
        return enemyBreak_;
      }
      /**
       * Stores the value under bit 0x40 and marks it present.
       */
      public Builder setEnemyBreak(float value) {
        bitField0_ |= 0x00000040;
        enemyBreak_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnemyBreak() {
        bitField0_ = (bitField0_ & ~0x00000040);
        enemyBreak_ = 0F;
        onChanged();
        return this;
      }
      
      // optional float userBreak = 8;
      private float userBreak_ ;
      public boolean hasUserBreak() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public float getUserBreak() {
        return userBreak_;
      }
      public Builder setUserBreak(float value) {
        bitField0_ |= 0x00000080;
        userBreak_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserBreak() {
        bitField0_ = (bitField0_ & ~0x00000080);
        userBreak_ = 0F;
        onChanged();
        return this;
      }
      
      // optional int32 userDistance = 9;
      private int userDistance_ ;
      public boolean hasUserDistance() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getUserDistance() {
        return userDistance_;
      }
      /**
       * Any int is stored under bit 0x100; negatives cost ten varint bytes when serialized.
       */
      public Builder setUserDistance(int value) {
        bitField0_ |= 0x00000100;
        userDistance_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserDistance() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userDistance_ = 0;
        onChanged();
        return this;
      }
      
      // optional .BehaviorProto behavior = 10;
      private Behavior.BehaviorProto behavior_ = Behavior.BehaviorProto.getDefaultInstance();
      /**
       * Null until getBehaviorBuilder or the eager set-up creates it; after that it owns the value
       * and behavior_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Behavior.BehaviorProto, Behavior.BehaviorProto.Builder, Behavior.BehaviorProtoOrBuilder> behaviorBuilder_;
      public boolean hasBehavior() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public Behavior.BehaviorProto getBehavior() {
        if (behaviorBuilder_ == null) {
          return behavior_;
        } else {
          return behaviorBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the plain path; on the field-builder path the value goes to
       * setMessage. Bit 0x200 is set on both paths.
       */
      public Builder setBehavior(Behavior.BehaviorProto value) {
        if (behaviorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          behavior_ = value;
          onChanged();
        } else {
          behaviorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Builds builderForValue at once, so later edits to it are not seen here.
       */
      public Builder setBehavior(
          Behavior.BehaviorProto.Builder builderForValue) {
        if (behaviorBuilder_ == null) {
          behavior_ = builderForValue.build();
          onChanged();
        } else {
          behaviorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Merges into the current behavior only when it is present and not the shared default
       * instance; otherwise value replaces it outright.
       */
      public Builder mergeBehavior(Behavior.BehaviorProto value) {
        if (behaviorBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              behavior_ != Behavior.BehaviorProto.getDefaultInstance()) {
            behavior_ =
              Behavior.BehaviorProto.newBuilder(behavior_).mergeFrom(value).buildPartial();
          } else {
            behavior_ = value;
          }
          onChanged();
        } else {
          behaviorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Restores the default BehaviorProto and clears bit 0x200; an existing nested builder is
       * cleared and kept.
       */
      public Builder clearBehavior() {
        if (behaviorBuilder_ == null) {
          behavior_ = Behavior.BehaviorProto.getDefaultInstance();
          onChanged();
        } else {
          behaviorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * Marks behavior present and switches to field-builder mode, so behavior is written even if
       * the returned builder is never edited.
       */
      public Behavior.BehaviorProto.Builder getBehaviorBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getBehaviorFieldBuilder().getBuilder();
      }
      public Behavior.BehaviorProtoOrBuilder getBehaviorOrBuilder() {
        if (behaviorBuilder_ != null) {
          return behaviorBuilder_.getMessageOrBuilder();
        } else {
          return behavior_;
        }
      }
      /**
       * Seeds the nested builder with the current behavior and the parent hook, then sets
       * behavior_ to null so only one holder remains.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Behavior.BehaviorProto, Behavior.BehaviorProto.Builder, Behavior.BehaviorProtoOrBuilder> 
          getBehaviorFieldBuilder() {
        if (behaviorBuilder_ == null) {
          behaviorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              Behavior.BehaviorProto, Behavior.BehaviorProto.Builder, Behavior.BehaviorProtoOrBuilder>(
                  behavior_,
                  getParentForChildren(),
                  isClean());
          behavior_ = null;
        }
        return behaviorBuilder_;
      }
    }
    
    static {
      // Default instance with no presence bits set and behavior at its own default.
      defaultInstance = new FinishParamsProto(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled once by the static block below and only read after that. Each descriptor is paired with
   * the accessor table that drives reflective field access for its type.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_RaceAwardProto_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RaceAwardProto_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_StartParamsProto_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_StartParamsProto_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_FinishParamsProto_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_FinishParamsProto_fieldAccessorTable;
  
  /**
   * Returns the file descriptor; reaching it ensures Race's static block has run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned by the assigner callback while the file descriptor is being built.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file, split across string pieces; the library joins and
    // parses it, and no code here reads it directly.
    java.lang.String[] descriptorData = {
      "\n\nRace.proto\032\017RaceEnums.proto\032\013Money.prot" +
      "o\032\020CarUpgrade.proto\032\nItem.proto\032\013Enemy.pr" +
      "oto\032\016Behavior.proto\"\351\002\n\016RaceAwardProto\022\032" +
      "\n\005money\030\001 \001(\0132\013.MoneyProto\022\013\n\003exp\030\002 \001(\005\022" +
      "!\n\007upgrdes\030\003 \003(\0132\020.CarUpgradeProto\022 \n\006re" +
      "sult\030\004 \001(\0162\020.RaceResultProto\022\034\n\004type\030\005 \001" +
      "(\0162\016.RaceTypeProto\022\032\n\005enemy\030\006 \001(\0132\013.Enem" +
      "yProto\022\023\n\013isCanRepeat\030\007 \001(\010\022\037\n\nbrakeBonu" +
      "s\030\010 \001(\0132\013.MoneyProto\022\020\n\010userTime\030\t \001(\002\022\021\n" +
      "\ttrackTime\030\n \001(\002\022\020\n\010bestTime\030\013 \001(\002\022\021\n\tla",
      "stPlace\030\014 \001(\005\022\024\n\014currentPlace\030\r \001(\005\022\031\n\005i" +
      "tems\030\016 \003(\0132\n.ItemProto\"\257\001\n\020StartParamsPr" +
      "oto\022\034\n\004type\030\001 \001(\0162\016.RaceTypeProto\022\017\n\007ene" +
      "myId\030\002 \001(\003\022\020\n\010enemySig\030\003 \001(\014\022\017\n\007userSig\030" +
      "\004 \001(\014\022\024\n\014tournamentId\030\005 \001(\003\022\017\n\007trackId\030\006 " +
      "\001(\005\022\023\n\013challengeId\030\007 \001(\005\022\r\n\005carId\030\010 \001(\003\"\351" +
      "\001\n\021FinishParamsProto\022\034\n\004type\030\001 \001(\0162\016.Rac" +
      "eTypeProto\022\017\n\007enemyId\030\002 \001(\003\022\020\n\010enemySig\030\003" +
      " \001(\014\022\017\n\007userSig\030\004 \001(\014\022\021\n\tenemyTime\030\005 \001(\002\022" +
      "\020\n\010userTime\030\006 \001(\002\022\022\n\nenemyBreak\030\007 \001(\002\022\021\n",
      "\tuserBreak\030\010 \001(\002\022\024\n\014userDistance\030\t \001(\005\022 \n" +
      "\010behavior\030\n \001(\0132\016.BehaviorProtoB\037\n\035mobi." +
      "sr.common.proto.compiled"
    };
    // Callback that receives the finished FileDescriptor and stores it in descriptor; returning
    // null means no extension registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor against the descriptors of the six files it refers to, fetched
    // first through their getDescriptor calls. The static fields below rely on descriptor being
    // set by the time this returns.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          RaceEnums.getDescriptor(),
          Money.getDescriptor(),
          CarUpgrade.getDescriptor(),
          Item.getDescriptor(),
          Enemy.getDescriptor(),
          Behavior.getDescriptor(),
        }, assigner);
    // Message types are fetched by position: 0 is RaceAwardProto, 1 StartParamsProto and 2
    // FinishParamsProto, matching the nested classes that read these fields.
    internal_static_RaceAwardProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name list gives each field's accessor stem in field order; the table looks up methods
    // such as getUpgrdes and setUpgrdes from it. A name that does not match a method breaks
    // reflective access to that field.
    internal_static_RaceAwardProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RaceAwardProto_descriptor,
        new java.lang.String[] { "Money", "Exp", "Upgrdes", "Result", "Type", "Enemy", "IsCanRepeat", "BrakeBonus", "UserTime", "TrackTime", "BestTime", "LastPlace", "CurrentPlace", "Items", });
    internal_static_StartParamsProto_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Eight stems, one per StartParamsProto field, in field order.
    internal_static_StartParamsProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_StartParamsProto_descriptor,
        new java.lang.String[] { "Type", "EnemyId", "EnemySig", "UserSig", "TournamentId", "TrackId", "ChallengeId", "CarId", });
    internal_static_FinishParamsProto_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Ten stems, one per FinishParamsProto field, in field order, ending with Behavior for the
    // embedded message.
    internal_static_FinishParamsProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_FinishParamsProto_descriptor,
        new java.lang.String[] { "Type", "EnemyId", "EnemySig", "UserSig", "EnemyTime", "UserTime", "EnemyBreak", "UserBreak", "UserDistance", "Behavior", });
    RaceEnums.getDescriptor();
    Money.getDescriptor();
    CarUpgrade.getDescriptor();
    Item.getDescriptor();
    Enemy.getDescriptor();
    Behavior.getDescriptor();
  }
}
