/*
 * Defines two message types for the protobuf runtime, UserProto and LevelUpAwardProto. Each has a
 * read-only OrBuilder view, an immutable message class and a mutable Builder. Bytes come in
 * through PARSER, whose constructor reads tag by tag into private fields and records which fields
 * were seen in a presence bitmask. writeTo and getSerializedSize walk the same bits, so only
 * present fields are written, in field-number order. Builders hold nested values either directly
 * or through lazily created field builders, and buildPartial copies them with their bits into a
 * fresh message. The outer static block builds the shared file descriptor, which both messages'
 * reflection tables need before they are used.
 */
package mobi.sr.common.proto.compiled;

/**
 * A holder with a private constructor, so it is never instantiated; it only nests the two message
 * types and the descriptor state they share.
 */
public final class User {
  private User() {}
  /**
   * This file declares no extensions, so the body is empty and the registry passed in is left as
   * it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only contract shared by UserProto and its Builder, so calling code can inspect either one
   * without building or copying. Each nested-message field has a has method, a getter and an
   * OrBuilder getter; id, level, exp, dailyBonusTime and socialType have only has and get. A
   * getter on an absent field returns a default value, so has must be checked to tell unset apart
   * from zero or an empty nested message.
   */
  public interface UserProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int64 id = 1;
    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();
    
    // optional int32 level = 2;
    /**
     * <code>optional int32 level = 2;</code>
     */
    boolean hasLevel();
    /**
     * <code>optional int32 level = 2;</code>
     */
    int getLevel();
    
    // optional int32 exp = 3;
    /**
     * <code>optional int32 exp = 3;</code>
     */
    boolean hasExp();
    /**
     * <code>optional int32 exp = 3;</code>
     */
    int getExp();
    
    // optional .MoneyProto money = 4;
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    boolean hasMoney();
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    mobi.sr.common.proto.compiled.Money.MoneyProto getMoney();
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder();
    
    // optional .FuelProto fuel = 5;
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    boolean hasFuel();
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    mobi.sr.common.proto.compiled.Fuel.FuelProto getFuel();
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder getFuelOrBuilder();
    
    // optional .UserInfoProto info = 6;
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    boolean hasInfo();
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo();
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder();
    
    // optional .GarageProto garage = 7;
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    boolean hasGarage();
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    mobi.sr.common.proto.compiled.Garage.GarageProto getGarage();
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder getGarageOrBuilder();
    
    // optional .InventoryProto inventory = 8;
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    boolean hasInventory();
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    mobi.sr.common.proto.compiled.Inventory.InventoryProto getInventory();
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder getInventoryOrBuilder();
    
    // optional .UserEnemiesProto enemies = 9;
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    boolean hasEnemies();
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto getEnemies();
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder getEnemiesOrBuilder();
    
    // optional .UserQuestsProto quests = 10;
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    boolean hasQuests();
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    mobi.sr.common.proto.compiled.Quest.UserQuestsProto getQuests();
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder getQuestsOrBuilder();
    
    // optional .WorldProto world = 11;
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    boolean hasWorld();
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    mobi.sr.common.proto.compiled.World.WorldProto getWorld();
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder getWorldOrBuilder();
    
    // optional .MailBoxProto mail = 12;
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    boolean hasMail();
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    mobi.sr.common.proto.compiled.Mail.MailBoxProto getMail();
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder getMailOrBuilder();
    
    // optional .ChatProto chat = 13;
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    boolean hasChat();
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    mobi.sr.common.proto.compiled.Chat.ChatProto getChat();
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder getChatOrBuilder();
    
    // optional .UserTournamentsProto tournaments = 14;
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    boolean hasTournaments();
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto getTournaments();
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder getTournamentsOrBuilder();
    
    // optional .TopProto top = 15;
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    boolean hasTop();
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    mobi.sr.common.proto.compiled.Top.TopProto getTop();
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder getTopOrBuilder();
    
    // optional int64 dailyBonusTime = 16;
    /**
     * <code>optional int64 dailyBonusTime = 16;</code>
     */
    boolean hasDailyBonusTime();
    /**
     * <code>optional int64 dailyBonusTime = 16;</code>
     */
    long getDailyBonusTime();
    
    // optional .PointsEnemiesProto pointsEnemies = 17;
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    boolean hasPointsEnemies();
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto getPointsEnemies();
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder getPointsEnemiesOrBuilder();
    
    // optional .TimersAndCountersProto timersAndCounters = 18;
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    boolean hasTimersAndCounters();
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto getTimersAndCounters();
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder getTimersAndCountersOrBuilder();
    
    // optional .ChallengesProto challenges = 19;
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    boolean hasChallenges();
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    mobi.sr.common.proto.compiled.Challenge.ChallengesProto getChallenges();
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder getChallengesOrBuilder();
    
    // optional .SocialTypeProto socialType = 20;
    /**
     * <code>optional .SocialTypeProto socialType = 20;</code>
     */
    boolean hasSocialType();
    /**
     * <code>optional .SocialTypeProto socialType = 20;</code>
     */
    mobi.sr.common.proto.compiled.Social.SocialTypeProto getSocialType();
    
    // optional .DynoProto dyno = 21;
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    boolean hasDyno();
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    mobi.sr.common.proto.compiled.Dyno.DynoProto getDyno();
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder getDynoOrBuilder();
    
    // optional .UserPaintsProto paints = 22;
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    boolean hasPaints();
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    mobi.sr.common.proto.compiled.Paint.UserPaintsProto getPaints();
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder getPaintsOrBuilder();
  }
  /**
   * Protobuf type {@code UserProto}
   */
  public static final class UserProto extends
      com.google.protobuf.GeneratedMessage
      implements UserProtoOrBuilder {
    // Use UserProto.newBuilder() to construct.
    private UserProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns every field and the presence bits right after
      // this call; here the message only takes over the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance. Its fields stay Java defaults until the static
     * block at the end of the class calls initFields, and its unknown-field set is the library's
     * empty one.
     */
    private UserProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * One shared instance with no field present. Merge code compares against it by identity to
     * skip work, and initFields elsewhere puts similar default instances of the nested types into
     * absent fields.
     */
    private static final UserProto defaultInstance;
    public static UserProto getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance-side access to the same shared default, as required by the library's message
     * interface.
     */
    public UserProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Tags this message does not declare, plus socialType numbers that SocialTypeProto does not
     * define. They are kept so that writeTo emits them again after the known fields and no data is
     * lost on a read-and-write round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER. It starts from defaults and then reads
     * tags until the input ends (tag 0) or parseUnknownField meets an end-group tag. A tag is the
     * field number shifted left three bits, OR-ed with the wire type, so each case value below
     * stands for one field and one encoding. Fields may arrive in any order and more than once:
     * scalars keep the last value, while nested messages are merged.
     */
    private UserProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first, so any field missing from the input still reads as zero, GPGS or an
      // empty nested message, and not as null.
      initFields();
      // Collects every tag that no case below handles. It is built in the finally block, so even a
      // parse that fails leaves this object with a complete set of what was read.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the clean end of input, and the case 0 branch treats that as the
          // normal finish.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below lands here. That includes a known field number sent with an
            // unexpected wire type, for example tag 9, which is field 1 with wire type 1. Such
            // data is kept in unknownFields. parseUnknownField returns false on an end-group tag,
            // which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0, so field 1 is sent as a varint. Bit 0x1 is set before the
            // read, which makes hasId true even when the value read is 0.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            // Tag 16 = (2 << 3) | 0, field 2 as a varint. If it appears again later in the stream,
            // the later value simply overwrites level_.
            case 16: {
              bitField0_ |= 0x00000002;
              level_ = input.readInt32();
              break;
            }
            // Tag 24 = (3 << 3) | 0, field 3 as a varint, tracked by bit 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              exp_ = input.readInt32();
              break;
            }
            // Tag 34 = (4 << 3) | 2, field 4, length-delimited. If money has already been seen,
            // the old value becomes a builder and the new one is merged on top of it. So two money
            // entries in one stream combine field by field instead of the second replacing the
            // first.
            case 34: {
              mobi.sr.common.proto.compiled.Money.MoneyProto.Builder subBuilder = null;
              // Bit 0x8 still shows whether an earlier money entry was read in this same parse,
              // because the bit is only set at the end of the case.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = money_.toBuilder();
              }
              money_ = input.readMessage(mobi.sr.common.proto.compiled.Money.MoneyProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(money_);
                money_ = subBuilder.buildPartial();
              }
              // The bit is set only after readMessage returns. If reading the nested message
              // throws, hasMoney stays as it was on the partial message attached to the exception.
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 = (5 << 3) | 2, field 5 (fuel), length-delimited. It follows the same
            // merge-on-repeat rule as money, using bit 0x10.
            case 42: {
              mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = fuel_.toBuilder();
              }
              fuel_ = input.readMessage(mobi.sr.common.proto.compiled.Fuel.FuelProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fuel_);
                fuel_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 = (6 << 3) | 2, field 6 (info). A repeated entry is merged into the earlier
            // one; presence bit 0x20.
            case 50: {
              mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 58 = (7 << 3) | 2, field 7 (garage); presence bit 0x40, with a repeated entry
            // merged into the earlier one.
            case 58: {
              mobi.sr.common.proto.compiled.Garage.GarageProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = garage_.toBuilder();
              }
              garage_ = input.readMessage(mobi.sr.common.proto.compiled.Garage.GarageProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(garage_);
                garage_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 66 = (8 << 3) | 2, field 8 (inventory); presence bit 0x80, same merge rule.
            case 66: {
              mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = inventory_.toBuilder();
              }
              inventory_ = input.readMessage(mobi.sr.common.proto.compiled.Inventory.InventoryProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(inventory_);
                inventory_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            // Tag 74 = (9 << 3) | 2, field 9 (enemies); presence bit 0x100, same merge rule.
            case 74: {
              mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = enemies_.toBuilder();
              }
              enemies_ = input.readMessage(mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enemies_);
                enemies_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            // Tag 82 = (10 << 3) | 2, field 10 (quests); presence bit 0x200, same merge rule.
            case 82: {
              mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = quests_.toBuilder();
              }
              quests_ = input.readMessage(mobi.sr.common.proto.compiled.Quest.UserQuestsProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(quests_);
                quests_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // Tag 90 = (11 << 3) | 2, field 11 (world); presence bit 0x400, same merge rule.
            case 90: {
              mobi.sr.common.proto.compiled.World.WorldProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = world_.toBuilder();
              }
              world_ = input.readMessage(mobi.sr.common.proto.compiled.World.WorldProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(world_);
                world_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            // Tag 98 = (12 << 3) | 2, field 12 (mail); presence bit 0x800, same merge rule.
            case 98: {
              mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = mail_.toBuilder();
              }
              mail_ = input.readMessage(mobi.sr.common.proto.compiled.Mail.MailBoxProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mail_);
                mail_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Tag 106 = (13 << 3) | 2, field 13 (chat); presence bit 0x1000, same merge rule.
            case 106: {
              mobi.sr.common.proto.compiled.Chat.ChatProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = chat_.toBuilder();
              }
              chat_ = input.readMessage(mobi.sr.common.proto.compiled.Chat.ChatProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(chat_);
                chat_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            // Tag 114 = (14 << 3) | 2, field 14 (tournaments); presence bit 0x2000, same merge
            // rule.
            case 114: {
              mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = tournaments_.toBuilder();
              }
              tournaments_ = input.readMessage(mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tournaments_);
                tournaments_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            // Tag 122 = (15 << 3) | 2, field 15 (top); presence bit 0x4000. This is the last field
            // whose tag fits in a single varint byte.
            case 122: {
              mobi.sr.common.proto.compiled.Top.TopProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = top_.toBuilder();
              }
              top_ = input.readMessage(mobi.sr.common.proto.compiled.Top.TopProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(top_);
                top_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            // Tag 128 = (16 << 3) | 0, field 16 as a varint. 128 needs two varint bytes, which is
            // why this and every later tag costs two bytes on the wire.
            case 128: {
              bitField0_ |= 0x00008000;
              dailyBonusTime_ = input.readInt64();
              break;
            }
            // Tag 138 = (17 << 3) | 2, field 17 (pointsEnemies); presence bit 0x10000, with a
            // repeated entry merged into the earlier one.
            case 138: {
              mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00010000) == 0x00010000)) {
                subBuilder = pointsEnemies_.toBuilder();
              }
              pointsEnemies_ = input.readMessage(mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pointsEnemies_);
                pointsEnemies_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00010000;
              break;
            }
            // Tag 146 = (18 << 3) | 2, field 18 (timersAndCounters); presence bit 0x20000, same
            // merge rule.
            case 146: {
              mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00020000) == 0x00020000)) {
                subBuilder = timersAndCounters_.toBuilder();
              }
              timersAndCounters_ = input.readMessage(mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timersAndCounters_);
                timersAndCounters_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00020000;
              break;
            }
            // Tag 154 = (19 << 3) | 2, field 19 (challenges); presence bit 0x40000, same merge
            // rule.
            case 154: {
              mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) == 0x00040000)) {
                subBuilder = challenges_.toBuilder();
              }
              challenges_ = input.readMessage(mobi.sr.common.proto.compiled.Challenge.ChallengesProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(challenges_);
                challenges_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
            // Tag 160 = (20 << 3) | 0, so the enum is read as its plain number before being mapped
            // to a SocialTypeProto constant.
            case 160: {
              int rawValue = input.readEnum();
              mobi.sr.common.proto.compiled.Social.SocialTypeProto value = mobi.sr.common.proto.compiled.Social.SocialTypeProto.valueOf(rawValue);
              // valueOf gives null for a number that SocialTypeProto does not define. Such a
              // number is kept as raw varint field 20 in unknownFields so it survives
              // re-serialization, while hasSocialType stays false and socialType_ keeps GPGS.
              if (value == null) {
                unknownFields.mergeVarintField(20, rawValue);
              } else {
                bitField0_ |= 0x00080000;
                socialType_ = value;
              }
              break;
            }
            // Tag 170 = (21 << 3) | 2, field 21 (dyno); presence bit 0x100000, with a repeated
            // entry merged into the earlier one.
            case 170: {
              mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00100000) == 0x00100000)) {
                subBuilder = dyno_.toBuilder();
              }
              dyno_ = input.readMessage(mobi.sr.common.proto.compiled.Dyno.DynoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dyno_);
                dyno_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00100000;
              break;
            }
            // Tag 178 = (22 << 3) | 2, field 22 (paints); presence bit 0x200000, the highest bit
            // this message uses.
            case 178: {
              mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00200000) == 0x00200000)) {
                subBuilder = paints_.toBuilder();
              }
              paints_ = input.readMessage(mobi.sr.common.proto.compiled.Paint.UserPaintsProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(paints_);
                paints_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00200000;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled object to the exception. Callers such as
        // Builder.mergeFrom(CodedInputStream) can then keep whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped in the protobuf exception type with the same partial
        // message attached, so callers only have to handle one exception type from this
        // constructor.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so unknownFields is always assigned before the
        // object escapes, whether as the result or inside the exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading the static field on User triggers User's static initializer first, so the descriptor
     * has already been built when this returns.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return mobi.sr.common.proto.compiled.User.internal_static_UserProto_descriptor;
    }
    
    /**
     * Backs the reflection-based API. On first use, ensureFieldAccessorsInitialized binds the
     * property names listed in the outer static block to this class's and Builder's accessor
     * methods.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return mobi.sr.common.proto.compiled.User.internal_static_UserProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              mobi.sr.common.proto.compiled.User.UserProto.class, mobi.sr.common.proto.compiled.User.UserProto.Builder.class);
    }
    
    /**
     * Every parseFrom overload goes through this parser. parsePartialFrom builds a message through
     * the parsing constructor, and the AbstractParser base supplies the byte-array, stream and
     * delimited variants along with the check for an initialized result.
     */
    public static com.google.protobuf.Parser<UserProto> PARSER =
        new com.google.protobuf.AbstractParser<UserProto>() {
      public UserProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserProto(input, extensionRegistry);
      }
    };
    
    /**
     * Lets generic code find the parser from any instance, including the default instance.
     */
    @java.lang.Override
    public com.google.protobuf.Parser<UserProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits for this message: field n uses bit 1 << (n - 1), so field 1 is 0x1 and field
     * 22 (paints) is 0x200000. Only the parsing constructor and Builder.buildPartial write it.
     */
    private int bitField0_;
    // optional int64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when absent; check hasId to tell that apart from an explicit 0.
     */
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // Field 1 maps to bit 1 << 0 = 0x1.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      // Returns 0 when the field was never read or set.
      return id_;
    }
    
    // optional int32 level = 2;
    public static final int LEVEL_FIELD_NUMBER = 2;
    /**
     * Holds 0 when absent, like id_.
     */
    private int level_;
    /**
     * <code>optional int32 level = 2;</code>
     */
    public boolean hasLevel() {
      // Field 2 maps to bit 1 << 1 = 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 level = 2;</code>
     */
    public int getLevel() {
      // Returns 0 when the field is absent; hasLevel separates that from a real level of 0.
      return level_;
    }
    
    // optional int32 exp = 3;
    public static final int EXP_FIELD_NUMBER = 3;
    /**
     * Holds 0 when absent.
     */
    private int exp_;
    /**
     * <code>optional int32 exp = 3;</code>
     */
    public boolean hasExp() {
      // Field 3 maps to bit 1 << 2 = 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 exp = 3;</code>
     */
    public int getExp() {
      // Returns 0 when the field is absent.
      return exp_;
    }
    
    // optional .MoneyProto money = 4;
    public static final int MONEY_FIELD_NUMBER = 4;
    /**
     * Set by initFields to MoneyProto's shared default instance, so an absent money field still
     * reads as an empty message.
     */
    private mobi.sr.common.proto.compiled.Money.MoneyProto money_;
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    public boolean hasMoney() {
      // Field 4 maps to bit 1 << 3 = 0x8.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    public mobi.sr.common.proto.compiled.Money.MoneyProto getMoney() {
      // When money was never read or set, this is the default instance put in place by initFields.
      return money_;
    }
    /**
     * <code>optional .MoneyProto money = 4;</code>
     */
    public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
      // A built nested message is its own read view, so this returns the same object as getMoney.
      return money_;
    }
    
    // optional .FuelProto fuel = 5;
    public static final int FUEL_FIELD_NUMBER = 5;
    /**
     * Starts as FuelProto's default instance from initFields.
     */
    private mobi.sr.common.proto.compiled.Fuel.FuelProto fuel_;
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    public boolean hasFuel() {
      // Field 5 maps to bit 1 << 4 = 0x10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    public mobi.sr.common.proto.compiled.Fuel.FuelProto getFuel() {
      // Returns the default FuelProto from initFields when hasFuel is false.
      return fuel_;
    }
    /**
     * <code>optional .FuelProto fuel = 5;</code>
     */
    public mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder getFuelOrBuilder() {
      // Same object as getFuel; the built message serves as its own read view.
      return fuel_;
    }
    
    // optional .UserInfoProto info = 6;
    public static final int INFO_FIELD_NUMBER = 6;
    /**
     * Starts as UserInfoProto's default instance.
     */
    private mobi.sr.common.proto.compiled.UserInfo.UserInfoProto info_;
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    public boolean hasInfo() {
      // Field 6 maps to bit 1 << 5 = 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo() {
      // Returns the default UserInfoProto when hasInfo is false.
      return info_;
    }
    /**
     * <code>optional .UserInfoProto info = 6;</code>
     */
    public mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder() {
      // Same object as getInfo.
      return info_;
    }
    
    // optional .GarageProto garage = 7;
    public static final int GARAGE_FIELD_NUMBER = 7;
    /**
     * Starts as GarageProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Garage.GarageProto garage_;
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    public boolean hasGarage() {
      // Field 7 maps to bit 1 << 6 = 0x40.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    public mobi.sr.common.proto.compiled.Garage.GarageProto getGarage() {
      // Returns the default GarageProto when hasGarage is false.
      return garage_;
    }
    /**
     * <code>optional .GarageProto garage = 7;</code>
     */
    public mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder getGarageOrBuilder() {
      // Same object as getGarage.
      return garage_;
    }
    
    // optional .InventoryProto inventory = 8;
    public static final int INVENTORY_FIELD_NUMBER = 8;
    /**
     * Starts as InventoryProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Inventory.InventoryProto inventory_;
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    public boolean hasInventory() {
      // Field 8 maps to bit 1 << 7 = 0x80.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    public mobi.sr.common.proto.compiled.Inventory.InventoryProto getInventory() {
      // Returns the default InventoryProto when hasInventory is false.
      return inventory_;
    }
    /**
     * <code>optional .InventoryProto inventory = 8;</code>
     */
    public mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder getInventoryOrBuilder() {
      // Same object as getInventory.
      return inventory_;
    }
    
    // optional .UserEnemiesProto enemies = 9;
    public static final int ENEMIES_FIELD_NUMBER = 9;
    /**
     * Starts as UserEnemiesProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto enemies_;
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    public boolean hasEnemies() {
      // Field 9 maps to bit 1 << 8 = 0x100.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    public mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto getEnemies() {
      // Returns the default UserEnemiesProto when hasEnemies is false.
      return enemies_;
    }
    /**
     * <code>optional .UserEnemiesProto enemies = 9;</code>
     */
    public mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder getEnemiesOrBuilder() {
      // Same object as getEnemies.
      return enemies_;
    }
    
    // optional .UserQuestsProto quests = 10;
    public static final int QUESTS_FIELD_NUMBER = 10;
    /**
     * Starts as UserQuestsProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Quest.UserQuestsProto quests_;
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    public boolean hasQuests() {
      // Field 10 maps to bit 1 << 9 = 0x200.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    public mobi.sr.common.proto.compiled.Quest.UserQuestsProto getQuests() {
      // Returns the default UserQuestsProto when hasQuests is false.
      return quests_;
    }
    /**
     * <code>optional .UserQuestsProto quests = 10;</code>
     */
    public mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder getQuestsOrBuilder() {
      // Same object as getQuests.
      return quests_;
    }
    
    // optional .WorldProto world = 11;
    public static final int WORLD_FIELD_NUMBER = 11;
    /**
     * Starts as WorldProto's default instance.
     */
    private mobi.sr.common.proto.compiled.World.WorldProto world_;
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    public boolean hasWorld() {
      // Field 11 maps to bit 1 << 10 = 0x400.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    public mobi.sr.common.proto.compiled.World.WorldProto getWorld() {
      // Returns the default WorldProto when hasWorld is false.
      return world_;
    }
    /**
     * <code>optional .WorldProto world = 11;</code>
     */
    public mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder getWorldOrBuilder() {
      // Same object as getWorld.
      return world_;
    }
    
    // optional .MailBoxProto mail = 12;
    public static final int MAIL_FIELD_NUMBER = 12;
    /**
     * Starts as MailBoxProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Mail.MailBoxProto mail_;
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    public boolean hasMail() {
      // Field 12 maps to bit 1 << 11 = 0x800.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    public mobi.sr.common.proto.compiled.Mail.MailBoxProto getMail() {
      // Returns the default MailBoxProto when hasMail is false.
      return mail_;
    }
    /**
     * <code>optional .MailBoxProto mail = 12;</code>
     */
    public mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder getMailOrBuilder() {
      // Same object as getMail.
      return mail_;
    }
    
    // optional .ChatProto chat = 13;
    public static final int CHAT_FIELD_NUMBER = 13;
    /**
     * Starts as ChatProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Chat.ChatProto chat_;
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    public boolean hasChat() {
      // Field 13 maps to bit 1 << 12 = 0x1000.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    public mobi.sr.common.proto.compiled.Chat.ChatProto getChat() {
      // Returns the default ChatProto when hasChat is false.
      return chat_;
    }
    /**
     * <code>optional .ChatProto chat = 13;</code>
     */
    public mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder getChatOrBuilder() {
      // Same object as getChat.
      return chat_;
    }
    
    // optional .UserTournamentsProto tournaments = 14;
    public static final int TOURNAMENTS_FIELD_NUMBER = 14;
    /**
     * Starts as UserTournamentsProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto tournaments_;
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    public boolean hasTournaments() {
      // Field 14 maps to bit 1 << 13 = 0x2000.
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto getTournaments() {
      // Returns the default UserTournamentsProto when hasTournaments is false.
      return tournaments_;
    }
    /**
     * <code>optional .UserTournamentsProto tournaments = 14;</code>
     */
    public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder getTournamentsOrBuilder() {
      // Same object as getTournaments.
      return tournaments_;
    }
    
    // optional .TopProto top = 15;
    public static final int TOP_FIELD_NUMBER = 15;
    /**
     * Starts as TopProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Top.TopProto top_;
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    public boolean hasTop() {
      // Field 15 maps to bit 1 << 14 = 0x4000.
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    public mobi.sr.common.proto.compiled.Top.TopProto getTop() {
      // Returns the default TopProto when hasTop is false.
      return top_;
    }
    /**
     * <code>optional .TopProto top = 15;</code>
     */
    public mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder getTopOrBuilder() {
      // Same object as getTop.
      return top_;
    }
    
    // optional int64 dailyBonusTime = 16;
    public static final int DAILYBONUSTIME_FIELD_NUMBER = 16;
    /**
     * A 64-bit value that holds 0 when absent; the code applies no unit or range to it.
     */
    private long dailyBonusTime_;
    /**
     * <code>optional int64 dailyBonusTime = 16;</code>
     */
    public boolean hasDailyBonusTime() {
      // Field 16 maps to bit 1 << 15 = 0x8000.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int64 dailyBonusTime = 16;</code>
     */
    public long getDailyBonusTime() {
      // Returns 0 when the field is absent.
      return dailyBonusTime_;
    }
    
    // optional .PointsEnemiesProto pointsEnemies = 17;
    public static final int POINTSENEMIES_FIELD_NUMBER = 17;
    /**
     * Starts as PointsEnemiesProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto pointsEnemies_;
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    public boolean hasPointsEnemies() {
      // Field 17 maps to bit 1 << 16 = 0x10000.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    public mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto getPointsEnemies() {
      // Returns the default PointsEnemiesProto when hasPointsEnemies is false.
      return pointsEnemies_;
    }
    /**
     * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
     */
    public mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder getPointsEnemiesOrBuilder() {
      // Same object as getPointsEnemies.
      return pointsEnemies_;
    }
    
    // optional .TimersAndCountersProto timersAndCounters = 18;
    public static final int TIMERSANDCOUNTERS_FIELD_NUMBER = 18;
    /**
     * Starts as TimersAndCountersProto's default instance.
     */
    private mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto timersAndCounters_;
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    public boolean hasTimersAndCounters() {
      // Field 18 maps to bit 1 << 17 = 0x20000.
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    public mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto getTimersAndCounters() {
      // Returns the default TimersAndCountersProto when hasTimersAndCounters is false.
      return timersAndCounters_;
    }
    /**
     * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
     */
    public mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder getTimersAndCountersOrBuilder() {
      // Same object as getTimersAndCounters.
      return timersAndCounters_;
    }
    
    // optional .ChallengesProto challenges = 19;
    public static final int CHALLENGES_FIELD_NUMBER = 19;
    /**
     * Starts as ChallengesProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Challenge.ChallengesProto challenges_;
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    public boolean hasChallenges() {
      // Field 19 maps to bit 1 << 18 = 0x40000.
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    public mobi.sr.common.proto.compiled.Challenge.ChallengesProto getChallenges() {
      // Returns the default ChallengesProto when hasChallenges is false.
      return challenges_;
    }
    /**
     * <code>optional .ChallengesProto challenges = 19;</code>
     */
    public mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder getChallengesOrBuilder() {
      // Same object as getChallenges.
      return challenges_;
    }
    
    // optional .SocialTypeProto socialType = 20;
    public static final int SOCIALTYPE_FIELD_NUMBER = 20;
    /**
     * Only defined SocialTypeProto constants are stored here; unrecognised numbers from the wire
     * go to unknownFields instead.
     */
    private mobi.sr.common.proto.compiled.Social.SocialTypeProto socialType_;
    /**
     * <code>optional .SocialTypeProto socialType = 20;</code>
     */
    public boolean hasSocialType() {
      // Field 20 maps to bit 1 << 19 = 0x80000. It stays false when the wire carried an
      // unrecognised enum number.
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional .SocialTypeProto socialType = 20;</code>
     */
    public mobi.sr.common.proto.compiled.Social.SocialTypeProto getSocialType() {
      // Returns GPGS when the field is absent, so GPGS alone does not show that the field was
      // sent.
      return socialType_;
    }
    
    // optional .DynoProto dyno = 21;
    public static final int DYNO_FIELD_NUMBER = 21;
    /**
     * Starts as DynoProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Dyno.DynoProto dyno_;
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    public boolean hasDyno() {
      // Field 21 maps to bit 1 << 20 = 0x100000.
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    public mobi.sr.common.proto.compiled.Dyno.DynoProto getDyno() {
      // Returns the default DynoProto when hasDyno is false.
      return dyno_;
    }
    /**
     * <code>optional .DynoProto dyno = 21;</code>
     */
    public mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder getDynoOrBuilder() {
      // Same object as getDyno.
      return dyno_;
    }
    
    // optional .UserPaintsProto paints = 22;
    public static final int PAINTS_FIELD_NUMBER = 22;
    /**
     * Starts as UserPaintsProto's default instance.
     */
    private mobi.sr.common.proto.compiled.Paint.UserPaintsProto paints_;
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    public boolean hasPaints() {
      // Field 22 maps to bit 1 << 21 = 0x200000.
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    public mobi.sr.common.proto.compiled.Paint.UserPaintsProto getPaints() {
      // Returns the default UserPaintsProto when hasPaints is false.
      return paints_;
    }
    /**
     * <code>optional .UserPaintsProto paints = 22;</code>
     */
    public mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder getPaintsOrBuilder() {
      // Same object as getPaints.
      return paints_;
    }
    
    /**
     * Puts every field at its default: zero for the numbers, each nested type's shared default
     * instance, and GPGS for socialType. It leaves bitField0_ alone, so all has methods stay false
     * until parsing or building sets bits.
     */
    private void initFields() {
      id_ = 0L;
      level_ = 0;
      exp_ = 0;
      money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
      fuel_ = mobi.sr.common.proto.compiled.Fuel.FuelProto.getDefaultInstance();
      info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
      garage_ = mobi.sr.common.proto.compiled.Garage.GarageProto.getDefaultInstance();
      inventory_ = mobi.sr.common.proto.compiled.Inventory.InventoryProto.getDefaultInstance();
      enemies_ = mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.getDefaultInstance();
      quests_ = mobi.sr.common.proto.compiled.Quest.UserQuestsProto.getDefaultInstance();
      world_ = mobi.sr.common.proto.compiled.World.WorldProto.getDefaultInstance();
      mail_ = mobi.sr.common.proto.compiled.Mail.MailBoxProto.getDefaultInstance();
      chat_ = mobi.sr.common.proto.compiled.Chat.ChatProto.getDefaultInstance();
      tournaments_ = mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance();
      top_ = mobi.sr.common.proto.compiled.Top.TopProto.getDefaultInstance();
      dailyBonusTime_ = 0L;
      pointsEnemies_ = mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.getDefaultInstance();
      timersAndCounters_ = mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.getDefaultInstance();
      challenges_ = mobi.sr.common.proto.compiled.Challenge.ChallengesProto.getDefaultInstance();
      // GPGS is the value getSocialType reports whenever the field is absent.
      socialType_ = mobi.sr.common.proto.compiled.Social.SocialTypeProto.GPGS;
      dyno_ = mobi.sr.common.proto.compiled.Dyno.DynoProto.getDefaultInstance();
      paints_ = mobi.sr.common.proto.compiled.Paint.UserPaintsProto.getDefaultInstance();
    }
    /**
     * Cached answer for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this message is required and nested messages are not checked, so the first call
     * stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending field number, then the unknown fields. Equal messages
     * therefore produce the same bytes, and the output matches what getSerializedSize counted.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches of this message and, through computeMessageSize, of each present
      // nested message. writeMessage then reads those sizes for the length prefixes instead of
      // recomputing them.
      getSerializedSize();
      // A field whose presence bit is clear is skipped entirely, so an absent field never reaches
      // the wire, even one that would encode as 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, level_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, exp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeMessage writes the tag, the nested message's byte length and then its bytes; the
        // length comes from money_'s cached size.
        output.writeMessage(4, money_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, fuel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, info_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, garage_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, inventory_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, enemies_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, quests_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, world_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, mail_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, chat_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(14, tournaments_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(15, top_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 16 gets a two-byte tag, as counted by getSerializedSize.
        output.writeInt64(16, dailyBonusTime_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(17, pointsEnemies_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeMessage(18, timersAndCounters_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeMessage(19, challenges_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        // Only the enum's number goes on the wire. A number the parser did not recognise is not
        // here but in unknownFields, and the final line writes it.
        output.writeEnum(20, socialType_.getNumber());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeMessage(21, dyno_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeMessage(22, paints_);
      }
      // Unknown fields come last, so a message parsed from newer data writes back every extra
      // field it received.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up the encoded size of each present field and the unknown fields, then caches the
     * total. For example, a message with only id = 5 set costs one tag byte plus one varint byte,
     * giving 2. Fields 16 to 22 each pay a two-byte tag.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The fields are only assigned while the object is being built, so once computed the size
      // stays valid.
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The varint length depends on the value: small non-negative ids take one byte, while a
        // negative int64 always takes ten.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, level_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, exp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, money_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, fuel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, info_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, garage_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, inventory_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, enemies_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, quests_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, world_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, mail_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, chat_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, tournaments_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, top_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // computeInt64Size includes the two-byte tag that field 16 needs.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(16, dailyBonusTime_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, pointsEnemies_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(18, timersAndCounters_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, challenges_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        // Sized from the enum's number, the same value writeTo puts on the wire.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(20, socialType_.getNumber());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(21, dyno_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(22, paints_);
      }
      // Unknown fields add their own encoded size, matching the last step of writeTo.
      size += getUnknownFields().getSerializedSize();
      // Stored only after the full sum, so a concurrent caller sees either -1 and recomputes or
      // the final total.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed serialization id; the Java-serialized form is defined by writeReplace below.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes the base class's replacement object instead of these private
     * fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom and parseDelimitedFrom overload delegates to PARSER. Since no field is
     * required, failures come only from malformed or truncated input and are raised as
     * InvalidProtocolBufferException.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is used to resolve extensions inside nested messages; this file declares none
     * itself.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as exactly one message.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it cannot be used when more data follows on
     * the same stream.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; it returns null when the stream is already at its end.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.UserProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, whose position and limits the caller controls.
     */
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.UserProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * A fresh builder with every field absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts empty and merges in the prototype, so only the fields the prototype has are copied;
     * nested messages are merged into the empty defaults.
     */
    public static Builder newBuilder(mobi.sr.common.proto.compiled.User.UserProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a new builder seeded from this message; changes to it never affect this immutable
     * instance.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when a UserProto is being edited inside another message's builder; the parent is
     * notified of changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code UserProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements mobi.sr.common.proto.compiled.User.UserProtoOrBuilder {
      /**
       * The Builder keeps its own presence bits and field copies. Each nested field lives either
       * in a plain field or in a lazily created SingleFieldBuilder, never both, and buildPartial
       * turns the current state into an immutable UserProto.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return mobi.sr.common.proto.compiled.User.internal_static_UserProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return mobi.sr.common.proto.compiled.User.internal_static_UserProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                mobi.sr.common.proto.compiled.User.UserProto.class, mobi.sr.common.proto.compiled.User.UserProto.Builder.class);
      }
      
      // Construct using mobi.sr.common.proto.compiled.User.UserProto.newBuilder()
      private Builder() {
        // Creates the field builders up front only when the library flag asks for it; otherwise
        // they appear on first getXBuilder or getXFieldBuilder call.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // The parent receives change notices through onChanged when this builder edits a nested
        // message.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, each of the 17 nested fields gets
       * its SingleFieldBuilder at once. The scalar fields and the enum never have one.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMoneyFieldBuilder();
          getFuelFieldBuilder();
          getInfoFieldBuilder();
          getGarageFieldBuilder();
          getInventoryFieldBuilder();
          getEnemiesFieldBuilder();
          getQuestsFieldBuilder();
          getWorldFieldBuilder();
          getMailFieldBuilder();
          getChatFieldBuilder();
          getTournamentsFieldBuilder();
          getTopFieldBuilder();
          getPointsEnemiesFieldBuilder();
          getTimersAndCountersFieldBuilder();
          getChallengesFieldBuilder();
          getDynoFieldBuilder();
          getPaintsFieldBuilder();
        }
      }
      /**
       * The only constructor path that newBuilder uses.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field and clears its presence bit. A nested field that already has a field
       * builder is cleared in place, because once that builder exists the plain field is null and
       * every read goes through the builder, so assigning the plain field would change nothing.
       */
      public Builder clear() {
        // Clears the unknown fields held by the base builder.
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        exp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (moneyBuilder_ == null) {
          money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (fuelBuilder_ == null) {
          fuel_ = mobi.sr.common.proto.compiled.Fuel.FuelProto.getDefaultInstance();
        } else {
          fuelBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (infoBuilder_ == null) {
          info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
        } else {
          infoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (garageBuilder_ == null) {
          garage_ = mobi.sr.common.proto.compiled.Garage.GarageProto.getDefaultInstance();
        } else {
          garageBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (inventoryBuilder_ == null) {
          inventory_ = mobi.sr.common.proto.compiled.Inventory.InventoryProto.getDefaultInstance();
        } else {
          inventoryBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        if (enemiesBuilder_ == null) {
          enemies_ = mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.getDefaultInstance();
        } else {
          enemiesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        if (questsBuilder_ == null) {
          quests_ = mobi.sr.common.proto.compiled.Quest.UserQuestsProto.getDefaultInstance();
        } else {
          questsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (worldBuilder_ == null) {
          world_ = mobi.sr.common.proto.compiled.World.WorldProto.getDefaultInstance();
        } else {
          worldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        if (mailBuilder_ == null) {
          mail_ = mobi.sr.common.proto.compiled.Mail.MailBoxProto.getDefaultInstance();
        } else {
          mailBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        if (chatBuilder_ == null) {
          chat_ = mobi.sr.common.proto.compiled.Chat.ChatProto.getDefaultInstance();
        } else {
          chatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        if (tournamentsBuilder_ == null) {
          tournaments_ = mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance();
        } else {
          tournamentsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        if (topBuilder_ == null) {
          top_ = mobi.sr.common.proto.compiled.Top.TopProto.getDefaultInstance();
        } else {
          topBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        dailyBonusTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        if (pointsEnemiesBuilder_ == null) {
          pointsEnemies_ = mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.getDefaultInstance();
        } else {
          pointsEnemiesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        if (timersAndCountersBuilder_ == null) {
          timersAndCounters_ = mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.getDefaultInstance();
        } else {
          timersAndCountersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00020000);
        if (challengesBuilder_ == null) {
          challenges_ = mobi.sr.common.proto.compiled.Challenge.ChallengesProto.getDefaultInstance();
        } else {
          challengesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00040000);
        // Back to GPGS, the same default initFields gives a message.
        socialType_ = mobi.sr.common.proto.compiled.Social.SocialTypeProto.GPGS;
        bitField0_ = (bitField0_ & ~0x00080000);
        if (dynoBuilder_ == null) {
          dyno_ = mobi.sr.common.proto.compiled.Dyno.DynoProto.getDefaultInstance();
        } else {
          dynoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00100000);
        if (paintsBuilder_ == null) {
          paints_ = mobi.sr.common.proto.compiled.Paint.UserPaintsProto.getDefaultInstance();
        } else {
          paintsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a brand-new builder, so the clone
       * shares no field builders with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return mobi.sr.common.proto.compiled.User.internal_static_UserProto_descriptor;
      }
      
      public mobi.sr.common.proto.compiled.User.UserProto getDefaultInstanceForType() {
        return mobi.sr.common.proto.compiled.User.UserProto.getDefaultInstance();
      }
      
      /**
       * The check below cannot fail here, since UserProto.isInitialized always returns true; build
       * and buildPartial give the same result.
       */
      public mobi.sr.common.proto.compiled.User.UserProto build() {
        mobi.sr.common.proto.compiled.User.UserProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the builder into a new message. Presence bits move one for one into to_bitField0_,
       * scalars are copied whatever their bit, and each nested field comes from its field builder
       * if one exists, otherwise from the plain field. For example, with only setLevel(3) called,
       * from_bitField0_ is 0x2, so the result has bit 0x2 and level 3 while money_ holds
       * MoneyProto's default instance.
       */
      public mobi.sr.common.proto.compiled.User.UserProto buildPartial() {
        mobi.sr.common.proto.compiled.User.UserProto result = new mobi.sr.common.proto.compiled.User.UserProto(this);
        // Snapshot of the builder bits; the result's bits are collected separately and assigned at
        // the end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when the bit is clear; in that case setId has not been called since the last
        // clear, so the value is 0 and hasId on the result reports false.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.exp_ = exp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (moneyBuilder_ == null) {
          result.money_ = money_;
        } else {
          // The nested message is taken from the field builder, because the plain money_ field is
          // null once that builder exists.
          result.money_ = moneyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (fuelBuilder_ == null) {
          result.fuel_ = fuel_;
        } else {
          result.fuel_ = fuelBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (infoBuilder_ == null) {
          result.info_ = info_;
        } else {
          result.info_ = infoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (garageBuilder_ == null) {
          result.garage_ = garage_;
        } else {
          result.garage_ = garageBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (inventoryBuilder_ == null) {
          result.inventory_ = inventory_;
        } else {
          result.inventory_ = inventoryBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        if (enemiesBuilder_ == null) {
          result.enemies_ = enemies_;
        } else {
          result.enemies_ = enemiesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        if (questsBuilder_ == null) {
          result.quests_ = quests_;
        } else {
          result.quests_ = questsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        if (worldBuilder_ == null) {
          result.world_ = world_;
        } else {
          result.world_ = worldBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        if (mailBuilder_ == null) {
          result.mail_ = mail_;
        } else {
          result.mail_ = mailBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        if (chatBuilder_ == null) {
          result.chat_ = chat_;
        } else {
          result.chat_ = chatBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        if (tournamentsBuilder_ == null) {
          result.tournaments_ = tournaments_;
        } else {
          result.tournaments_ = tournamentsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        if (topBuilder_ == null) {
          result.top_ = top_;
        } else {
          result.top_ = topBuilder_.build();
        }
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.dailyBonusTime_ = dailyBonusTime_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        if (pointsEnemiesBuilder_ == null) {
          result.pointsEnemies_ = pointsEnemies_;
        } else {
          result.pointsEnemies_ = pointsEnemiesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        if (timersAndCountersBuilder_ == null) {
          result.timersAndCounters_ = timersAndCounters_;
        } else {
          result.timersAndCounters_ = timersAndCountersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        if (challengesBuilder_ == null) {
          result.challenges_ = challenges_;
        } else {
          result.challenges_ = challengesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.socialType_ = socialType_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        if (dynoBuilder_ == null) {
          result.dyno_ = dyno_;
        } else {
          result.dyno_ = dynoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        if (paintsBuilder_ == null) {
          result.paints_ = paints_;
        } else {
          result.paints_ = paintsBuilder_.build();
        }
        // The result gets only the bits that were set on the builder, using the same layout.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so a later change is reported to a parent builder again.
        onBuilt();
        return result;
      }
      
      /**
       * A UserProto takes the typed path below. Any other message type goes through the base
       * class's reflection merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof mobi.sr.common.proto.compiled.User.UserProto) {
          return mergeFrom((mobi.sr.common.proto.compiled.User.UserProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Fields present in other win: scalars and socialType are overwritten, nested messages are
       * merged, and fields absent in other leave ours unchanged. For example, if ours has level 5
       * and money m1 and other has level 7 and money m2, the result has level 7 and m1 merged with
       * m2.
       */
      public Builder mergeFrom(mobi.sr.common.proto.compiled.User.UserProto other) {
        // An identity check against the shared default instance. Merging a message with nothing
        // set would change nothing, so it returns at once.
        if (other == mobi.sr.common.proto.compiled.User.UserProto.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasExp()) {
          setExp(other.getExp());
        }
        if (other.hasMoney()) {
          // Merges rather than replaces, so subfields set in our money but absent from other's
          // money survive.
          mergeMoney(other.getMoney());
        }
        if (other.hasFuel()) {
          mergeFuel(other.getFuel());
        }
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        if (other.hasGarage()) {
          mergeGarage(other.getGarage());
        }
        if (other.hasInventory()) {
          mergeInventory(other.getInventory());
        }
        if (other.hasEnemies()) {
          mergeEnemies(other.getEnemies());
        }
        if (other.hasQuests()) {
          mergeQuests(other.getQuests());
        }
        if (other.hasWorld()) {
          mergeWorld(other.getWorld());
        }
        if (other.hasMail()) {
          mergeMail(other.getMail());
        }
        if (other.hasChat()) {
          mergeChat(other.getChat());
        }
        if (other.hasTournaments()) {
          mergeTournaments(other.getTournaments());
        }
        if (other.hasTop()) {
          mergeTop(other.getTop());
        }
        if (other.hasDailyBonusTime()) {
          setDailyBonusTime(other.getDailyBonusTime());
        }
        if (other.hasPointsEnemies()) {
          mergePointsEnemies(other.getPointsEnemies());
        }
        if (other.hasTimersAndCounters()) {
          mergeTimersAndCounters(other.getTimersAndCounters());
        }
        if (other.hasChallenges()) {
          mergeChallenges(other.getChallenges());
        }
        if (other.hasSocialType()) {
          // Enums cannot be merged, so the other message's value simply replaces ours.
          setSocialType(other.getSocialType());
        }
        if (other.hasDyno()) {
          mergeDyno(other.getDyno());
        }
        if (other.hasPaints()) {
          mergePaints(other.getPaints());
        }
        // Unknown fields from other are added to ours and also written out later.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No field is required, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses one whole message and merges it into this builder. If parsing fails, the finally
       * block still merges the partial message carried by the exception before it propagates, so
       * fields read before the error are kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mobi.sr.common.proto.compiled.User.UserProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partial message built up to the point of failure, as attached by the parsing
          // constructor.
          parsedMessage = (mobi.sr.common.proto.compiled.User.UserProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message's: field n uses bit 1 << (n -
       * 1).
       */
      private int bitField0_;
      
      // optional int64 id = 1;
      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        // Bit 0x1, set by setId and mergeFrom and cleared by clearId and clear.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Any value, 0 included, marks the field present, which is how an explicit 0 survives a
        // round trip.
        bitField0_ |= 0x00000001;
        id_ = value;
        // Tells a parent builder, if there is one, that this builder has changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears the bit and resets the value, so buildPartial copies 0 with hasId false.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 level = 2;
      private int level_ ;
      /**
       * <code>optional int32 level = 2;</code>
       */
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 level = 2;</code>
       */
      public int getLevel() {
        return level_;
      }
      /**
       * <code>optional int32 level = 2;</code>
       */
      public Builder setLevel(int value) {
        // Marks level present for any value, 0 included.
        bitField0_ |= 0x00000002;
        level_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 level = 2;</code>
       */
      public Builder clearLevel() {
        // Clears bit 0x2 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        level_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 exp = 3;
      private int exp_ ;
      /**
       * <code>optional int32 exp = 3;</code>
       */
      public boolean hasExp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 exp = 3;</code>
       */
      public int getExp() {
        return exp_;
      }
      /**
       * <code>optional int32 exp = 3;</code>
       */
      public Builder setExp(int value) {
        // Marks exp present for any value, 0 included.
        bitField0_ |= 0x00000004;
        exp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 exp = 3;</code>
       */
      public Builder clearExp() {
        // Clears bit 0x4 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        exp_ = 0;
        onChanged();
        return this;
      }
      
      // optional .MoneyProto money = 4;
      private mobi.sr.common.proto.compiled.Money.MoneyProto money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
      /**
       * Created lazily. Once it exists it owns the value: money_ is set to null and every money
       * accessor below reads or writes through moneyBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder> moneyBuilder_;
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public boolean hasMoney() {
        // Bit 0x8 in the builder's own bits.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProto getMoney() {
        // Reads through the field builder when one exists, since money_ is null from then on.
        if (moneyBuilder_ == null) {
          return money_;
        } else {
          return moneyBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public Builder setMoney(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
        // Replaces the current money outright. Null is rejected up front when no field builder
        // exists.
        if (moneyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          money_ = value;
          onChanged();
        } else {
          moneyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public Builder setMoney(
          mobi.sr.common.proto.compiled.Money.MoneyProto.Builder builderForValue) {
        // The given builder is built right now, so later edits to builderForValue do not affect
        // this field.
        if (moneyBuilder_ == null) {
          money_ = builderForValue.build();
          onChanged();
        } else {
          moneyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public Builder mergeMoney(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
        // When money is already present and not the shared default, the two are merged field by
        // field into a new MoneyProto. Otherwise value simply replaces it, so merging into an
        // absent field makes no copy.
        if (moneyBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              money_ != mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance()) {
            money_ =
              mobi.sr.common.proto.compiled.Money.MoneyProto.newBuilder(money_).mergeFrom(value).buildPartial();
          } else {
            money_ = value;
          }
          onChanged();
        } else {
          moneyBuilder_.mergeFrom(value);
        }
        // The field is present after a merge even if value was empty.
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public Builder clearMoney() {
        // Resets money to the default and clears bit 0x8, in place when a field builder exists.
        if (moneyBuilder_ == null) {
          money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
          onChanged();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProto.Builder getMoneyBuilder() {
        // Marks money present even if the caller never edits the returned builder, so the built
        // message will then carry money, possibly empty.
        bitField0_ |= 0x00000008;
        onChanged();
        return getMoneyFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
        // Returns the field builder's current message or builder view if there is one, otherwise
        // the stored message.
        if (moneyBuilder_ != null) {
          return moneyBuilder_.getMessageOrBuilder();
        } else {
          return money_;
        }
      }
      /**
       * <code>optional .MoneyProto money = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder> 
          getMoneyFieldBuilder() {
        // Seeds the field builder with the current value through getMoney, which must run before
        // money_ is nulled on the next line.
        if (moneyBuilder_ == null) {
          moneyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder>(
                  getMoney(),
                  getParentForChildren(),
                  isClean());
          // From here on money_ is not read again; keeping a copy in both places could let them
          // drift apart.
          money_ = null;
        }
        return moneyBuilder_;
      }
      
      // optional .FuelProto fuel = 5;
      private mobi.sr.common.proto.compiled.Fuel.FuelProto fuel_ = mobi.sr.common.proto.compiled.Fuel.FuelProto.getDefaultInstance();
      /**
       * Lazy field builder for fuel; once created it replaces fuel_, which is then null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Fuel.FuelProto, mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder, mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder> fuelBuilder_;
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public boolean hasFuel() {
        // Bit 0x10 in the builder's bits.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public mobi.sr.common.proto.compiled.Fuel.FuelProto getFuel() {
        // Goes through fuelBuilder_ once it exists.
        if (fuelBuilder_ == null) {
          return fuel_;
        } else {
          return fuelBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public Builder setFuel(mobi.sr.common.proto.compiled.Fuel.FuelProto value) {
        // Replaces fuel outright; null is rejected when no field builder exists.
        if (fuelBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fuel_ = value;
          onChanged();
        } else {
          fuelBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public Builder setFuel(
          mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder builderForValue) {
        // Builds builderForValue immediately, so later edits to it are not seen here.
        if (fuelBuilder_ == null) {
          fuel_ = builderForValue.build();
          onChanged();
        } else {
          fuelBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public Builder mergeFuel(mobi.sr.common.proto.compiled.Fuel.FuelProto value) {
        // Merges field by field only when fuel is already present and not the shared default;
        // otherwise value is stored as is.
        if (fuelBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              fuel_ != mobi.sr.common.proto.compiled.Fuel.FuelProto.getDefaultInstance()) {
            fuel_ =
              mobi.sr.common.proto.compiled.Fuel.FuelProto.newBuilder(fuel_).mergeFrom(value).buildPartial();
          } else {
            fuel_ = value;
          }
          onChanged();
        } else {
          fuelBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public Builder clearFuel() {
        // Resets fuel to the default and clears bit 0x10.
        if (fuelBuilder_ == null) {
          fuel_ = mobi.sr.common.proto.compiled.Fuel.FuelProto.getDefaultInstance();
          onChanged();
        } else {
          fuelBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder getFuelBuilder() {
        // Marks fuel present before handing out the nested builder.
        bitField0_ |= 0x00000010;
        onChanged();
        return getFuelFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      public mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder getFuelOrBuilder() {
        // Returns the field builder's view when it exists, otherwise fuel_.
        if (fuelBuilder_ != null) {
          return fuelBuilder_.getMessageOrBuilder();
        } else {
          return fuel_;
        }
      }
      /**
       * <code>optional .FuelProto fuel = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Fuel.FuelProto, mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder, mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder> 
          getFuelFieldBuilder() {
        // getFuel must supply the seed value before fuel_ is nulled below.
        if (fuelBuilder_ == null) {
          fuelBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Fuel.FuelProto, mobi.sr.common.proto.compiled.Fuel.FuelProto.Builder, mobi.sr.common.proto.compiled.Fuel.FuelProtoOrBuilder>(
                  getFuel(),
                  getParentForChildren(),
                  isClean());
          // The field builder is now the only holder of the fuel value.
          fuel_ = null;
        }
        return fuelBuilder_;
      }
      
      // optional .UserInfoProto info = 6;
      private mobi.sr.common.proto.compiled.UserInfo.UserInfoProto info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
      /**
       * Lazy field builder for info; once created it replaces info_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder> infoBuilder_;
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public boolean hasInfo() {
        // Bit 0x20 in the builder's bits.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo() {
        // Goes through infoBuilder_ once it exists.
        if (infoBuilder_ == null) {
          return info_;
        } else {
          return infoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public Builder setInfo(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto value) {
        // Replaces info outright; null is rejected when no field builder exists.
        if (infoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          info_ = value;
          onChanged();
        } else {
          infoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public Builder setInfo(
          mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it do not reach this field.
        if (infoBuilder_ == null) {
          info_ = builderForValue.build();
          onChanged();
        } else {
          infoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public Builder mergeInfo(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto value) {
        // Merges only into a present, non-default info; otherwise stores value directly.
        if (infoBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              info_ != mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance()) {
            info_ =
              mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.newBuilder(info_).mergeFrom(value).buildPartial();
          } else {
            info_ = value;
          }
          onChanged();
        } else {
          infoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public Builder clearInfo() {
        // Resets info to the default and clears bit 0x20.
        if (infoBuilder_ == null) {
          info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
          onChanged();
        } else {
          infoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder getInfoBuilder() {
        // Marks info present even if the returned builder is never edited.
        bitField0_ |= 0x00000020;
        onChanged();
        return getInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      public mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder() {
        // Returns the field builder's view when it exists, otherwise info_.
        if (infoBuilder_ != null) {
          return infoBuilder_.getMessageOrBuilder();
        } else {
          return info_;
        }
      }
      /**
       * <code>optional .UserInfoProto info = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder> 
          getInfoFieldBuilder() {
        // Seeds from getInfo before info_ is nulled.
        if (infoBuilder_ == null) {
          infoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder>(
                  getInfo(),
                  getParentForChildren(),
                  isClean());
          // info_ is no longer used after this point.
          info_ = null;
        }
        return infoBuilder_;
      }
      
      // optional .GarageProto garage = 7;
      private mobi.sr.common.proto.compiled.Garage.GarageProto garage_ = mobi.sr.common.proto.compiled.Garage.GarageProto.getDefaultInstance();
      /**
       * Lazy field builder for garage; once created it replaces garage_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Garage.GarageProto, mobi.sr.common.proto.compiled.Garage.GarageProto.Builder, mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder> garageBuilder_;
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public boolean hasGarage() {
        // Bit 0x40 in the builder's bits.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public mobi.sr.common.proto.compiled.Garage.GarageProto getGarage() {
        // Goes through garageBuilder_ once it exists.
        if (garageBuilder_ == null) {
          return garage_;
        } else {
          return garageBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public Builder setGarage(mobi.sr.common.proto.compiled.Garage.GarageProto value) {
        // Replaces garage outright; null is rejected when no field builder exists.
        if (garageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          garage_ = value;
          onChanged();
        } else {
          garageBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public Builder setGarage(
          mobi.sr.common.proto.compiled.Garage.GarageProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (garageBuilder_ == null) {
          garage_ = builderForValue.build();
          onChanged();
        } else {
          garageBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public Builder mergeGarage(mobi.sr.common.proto.compiled.Garage.GarageProto value) {
        // Merges only into a present, non-default garage; otherwise stores value directly.
        if (garageBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              garage_ != mobi.sr.common.proto.compiled.Garage.GarageProto.getDefaultInstance()) {
            garage_ =
              mobi.sr.common.proto.compiled.Garage.GarageProto.newBuilder(garage_).mergeFrom(value).buildPartial();
          } else {
            garage_ = value;
          }
          onChanged();
        } else {
          garageBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public Builder clearGarage() {
        // Resets garage to the default and clears bit 0x40.
        if (garageBuilder_ == null) {
          garage_ = mobi.sr.common.proto.compiled.Garage.GarageProto.getDefaultInstance();
          onChanged();
        } else {
          garageBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public mobi.sr.common.proto.compiled.Garage.GarageProto.Builder getGarageBuilder() {
        // Marks garage present even if the returned builder is never edited.
        bitField0_ |= 0x00000040;
        onChanged();
        return getGarageFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      public mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder getGarageOrBuilder() {
        // Returns the field builder's view when it exists, otherwise garage_.
        if (garageBuilder_ != null) {
          return garageBuilder_.getMessageOrBuilder();
        } else {
          return garage_;
        }
      }
      /**
       * <code>optional .GarageProto garage = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Garage.GarageProto, mobi.sr.common.proto.compiled.Garage.GarageProto.Builder, mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder> 
          getGarageFieldBuilder() {
        // Seeds from getGarage before garage_ is nulled.
        if (garageBuilder_ == null) {
          garageBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Garage.GarageProto, mobi.sr.common.proto.compiled.Garage.GarageProto.Builder, mobi.sr.common.proto.compiled.Garage.GarageProtoOrBuilder>(
                  getGarage(),
                  getParentForChildren(),
                  isClean());
          // garage_ is no longer used after this point.
          garage_ = null;
        }
        return garageBuilder_;
      }
      
      // optional .InventoryProto inventory = 8;
      private mobi.sr.common.proto.compiled.Inventory.InventoryProto inventory_ = mobi.sr.common.proto.compiled.Inventory.InventoryProto.getDefaultInstance();
      /**
       * Lazy field builder for inventory; once created it replaces inventory_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Inventory.InventoryProto, mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder, mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder> inventoryBuilder_;
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public boolean hasInventory() {
        // Bit 0x80 in the builder's bits.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public mobi.sr.common.proto.compiled.Inventory.InventoryProto getInventory() {
        // Goes through inventoryBuilder_ once it exists.
        if (inventoryBuilder_ == null) {
          return inventory_;
        } else {
          return inventoryBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public Builder setInventory(mobi.sr.common.proto.compiled.Inventory.InventoryProto value) {
        // Replaces inventory outright; null is rejected when no field builder exists.
        if (inventoryBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          inventory_ = value;
          onChanged();
        } else {
          inventoryBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public Builder setInventory(
          mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (inventoryBuilder_ == null) {
          inventory_ = builderForValue.build();
          onChanged();
        } else {
          inventoryBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public Builder mergeInventory(mobi.sr.common.proto.compiled.Inventory.InventoryProto value) {
        // Merges only into a present, non-default inventory; otherwise stores value directly.
        if (inventoryBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              inventory_ != mobi.sr.common.proto.compiled.Inventory.InventoryProto.getDefaultInstance()) {
            inventory_ =
              mobi.sr.common.proto.compiled.Inventory.InventoryProto.newBuilder(inventory_).mergeFrom(value).buildPartial();
          } else {
            inventory_ = value;
          }
          onChanged();
        } else {
          inventoryBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public Builder clearInventory() {
        // Resets inventory to the default and clears bit 0x80.
        if (inventoryBuilder_ == null) {
          inventory_ = mobi.sr.common.proto.compiled.Inventory.InventoryProto.getDefaultInstance();
          onChanged();
        } else {
          inventoryBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder getInventoryBuilder() {
        // Marks inventory present even if the returned builder is never edited.
        bitField0_ |= 0x00000080;
        onChanged();
        return getInventoryFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      public mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder getInventoryOrBuilder() {
        // Returns the field builder's view when it exists, otherwise inventory_.
        if (inventoryBuilder_ != null) {
          return inventoryBuilder_.getMessageOrBuilder();
        } else {
          return inventory_;
        }
      }
      /**
       * <code>optional .InventoryProto inventory = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Inventory.InventoryProto, mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder, mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder> 
          getInventoryFieldBuilder() {
        // Seeds from getInventory before inventory_ is nulled.
        if (inventoryBuilder_ == null) {
          inventoryBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Inventory.InventoryProto, mobi.sr.common.proto.compiled.Inventory.InventoryProto.Builder, mobi.sr.common.proto.compiled.Inventory.InventoryProtoOrBuilder>(
                  getInventory(),
                  getParentForChildren(),
                  isClean());
          // inventory_ is no longer used after this point.
          inventory_ = null;
        }
        return inventoryBuilder_;
      }
      
      // optional .UserEnemiesProto enemies = 9;
      private mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto enemies_ = mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.getDefaultInstance();
      /**
       * Lazy field builder for enemies; once created it replaces enemies_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder> enemiesBuilder_;
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public boolean hasEnemies() {
        // Bit 0x100 in the builder's bits.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto getEnemies() {
        // Goes through enemiesBuilder_ once it exists.
        if (enemiesBuilder_ == null) {
          return enemies_;
        } else {
          return enemiesBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public Builder setEnemies(mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto value) {
        // Replaces enemies outright; null is rejected when no field builder exists.
        if (enemiesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          enemies_ = value;
          onChanged();
        } else {
          enemiesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public Builder setEnemies(
          mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (enemiesBuilder_ == null) {
          enemies_ = builderForValue.build();
          onChanged();
        } else {
          enemiesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public Builder mergeEnemies(mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto value) {
        // Merges only into a present, non-default enemies value; otherwise stores value directly.
        if (enemiesBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              enemies_ != mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.getDefaultInstance()) {
            enemies_ =
              mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.newBuilder(enemies_).mergeFrom(value).buildPartial();
          } else {
            enemies_ = value;
          }
          onChanged();
        } else {
          enemiesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public Builder clearEnemies() {
        // Resets enemies to the default and clears bit 0x100.
        if (enemiesBuilder_ == null) {
          enemies_ = mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.getDefaultInstance();
          onChanged();
        } else {
          enemiesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder getEnemiesBuilder() {
        // Marks enemies present even if the returned builder is never edited.
        bitField0_ |= 0x00000100;
        onChanged();
        return getEnemiesFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder getEnemiesOrBuilder() {
        // Returns the field builder's view when it exists, otherwise enemies_.
        if (enemiesBuilder_ != null) {
          return enemiesBuilder_.getMessageOrBuilder();
        } else {
          return enemies_;
        }
      }
      /**
       * <code>optional .UserEnemiesProto enemies = 9;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder> 
          getEnemiesFieldBuilder() {
        // Seeds from getEnemies before enemies_ is nulled.
        if (enemiesBuilder_ == null) {
          enemiesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.UserEnemiesProtoOrBuilder>(
                  getEnemies(),
                  getParentForChildren(),
                  isClean());
          // enemies_ is no longer used after this point.
          enemies_ = null;
        }
        return enemiesBuilder_;
      }
      
      // optional .UserQuestsProto quests = 10;
      private mobi.sr.common.proto.compiled.Quest.UserQuestsProto quests_ = mobi.sr.common.proto.compiled.Quest.UserQuestsProto.getDefaultInstance();
      /**
       * Lazy field builder for quests; once created it replaces quests_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Quest.UserQuestsProto, mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder, mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder> questsBuilder_;
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public boolean hasQuests() {
        // Bit 0x200 in the builder's bits.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public mobi.sr.common.proto.compiled.Quest.UserQuestsProto getQuests() {
        // Goes through questsBuilder_ once it exists.
        if (questsBuilder_ == null) {
          return quests_;
        } else {
          return questsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public Builder setQuests(mobi.sr.common.proto.compiled.Quest.UserQuestsProto value) {
        // Replaces quests outright; null is rejected when no field builder exists.
        if (questsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          quests_ = value;
          onChanged();
        } else {
          questsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public Builder setQuests(
          mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (questsBuilder_ == null) {
          quests_ = builderForValue.build();
          onChanged();
        } else {
          questsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public Builder mergeQuests(mobi.sr.common.proto.compiled.Quest.UserQuestsProto value) {
        // Merges only into a present, non-default quests value; otherwise stores value directly.
        if (questsBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              quests_ != mobi.sr.common.proto.compiled.Quest.UserQuestsProto.getDefaultInstance()) {
            quests_ =
              mobi.sr.common.proto.compiled.Quest.UserQuestsProto.newBuilder(quests_).mergeFrom(value).buildPartial();
          } else {
            quests_ = value;
          }
          onChanged();
        } else {
          questsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public Builder clearQuests() {
        // Resets quests to the default and clears bit 0x200.
        if (questsBuilder_ == null) {
          quests_ = mobi.sr.common.proto.compiled.Quest.UserQuestsProto.getDefaultInstance();
          onChanged();
        } else {
          questsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder getQuestsBuilder() {
        // Marks quests present even if the returned builder is never edited.
        bitField0_ |= 0x00000200;
        onChanged();
        return getQuestsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      public mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder getQuestsOrBuilder() {
        // Returns the field builder's view when it exists, otherwise quests_.
        if (questsBuilder_ != null) {
          return questsBuilder_.getMessageOrBuilder();
        } else {
          return quests_;
        }
      }
      /**
       * <code>optional .UserQuestsProto quests = 10;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Quest.UserQuestsProto, mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder, mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder> 
          getQuestsFieldBuilder() {
        // Seeds from getQuests before quests_ is nulled.
        if (questsBuilder_ == null) {
          questsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Quest.UserQuestsProto, mobi.sr.common.proto.compiled.Quest.UserQuestsProto.Builder, mobi.sr.common.proto.compiled.Quest.UserQuestsProtoOrBuilder>(
                  getQuests(),
                  getParentForChildren(),
                  isClean());
          // quests_ is no longer used after this point.
          quests_ = null;
        }
        return questsBuilder_;
      }
      
      // optional .WorldProto world = 11;
      private mobi.sr.common.proto.compiled.World.WorldProto world_ = mobi.sr.common.proto.compiled.World.WorldProto.getDefaultInstance();
      /**
       * Lazy field builder for world; once created it replaces world_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.World.WorldProto, mobi.sr.common.proto.compiled.World.WorldProto.Builder, mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder> worldBuilder_;
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public boolean hasWorld() {
        // Bit 0x400 in the builder's bits.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public mobi.sr.common.proto.compiled.World.WorldProto getWorld() {
        // Goes through worldBuilder_ once it exists.
        if (worldBuilder_ == null) {
          return world_;
        } else {
          return worldBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public Builder setWorld(mobi.sr.common.proto.compiled.World.WorldProto value) {
        // Replaces world outright; null is rejected when no field builder exists.
        if (worldBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          world_ = value;
          onChanged();
        } else {
          worldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public Builder setWorld(
          mobi.sr.common.proto.compiled.World.WorldProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (worldBuilder_ == null) {
          world_ = builderForValue.build();
          onChanged();
        } else {
          worldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public Builder mergeWorld(mobi.sr.common.proto.compiled.World.WorldProto value) {
        // Merges only into a present, non-default world; otherwise stores value directly.
        if (worldBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              world_ != mobi.sr.common.proto.compiled.World.WorldProto.getDefaultInstance()) {
            world_ =
              mobi.sr.common.proto.compiled.World.WorldProto.newBuilder(world_).mergeFrom(value).buildPartial();
          } else {
            world_ = value;
          }
          onChanged();
        } else {
          worldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public Builder clearWorld() {
        // Resets world to the default and clears bit 0x400.
        if (worldBuilder_ == null) {
          world_ = mobi.sr.common.proto.compiled.World.WorldProto.getDefaultInstance();
          onChanged();
        } else {
          worldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public mobi.sr.common.proto.compiled.World.WorldProto.Builder getWorldBuilder() {
        // Marks world present even if the returned builder is never edited.
        bitField0_ |= 0x00000400;
        onChanged();
        return getWorldFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      public mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder getWorldOrBuilder() {
        // Returns the field builder's view when it exists, otherwise world_.
        if (worldBuilder_ != null) {
          return worldBuilder_.getMessageOrBuilder();
        } else {
          return world_;
        }
      }
      /**
       * <code>optional .WorldProto world = 11;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.World.WorldProto, mobi.sr.common.proto.compiled.World.WorldProto.Builder, mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder> 
          getWorldFieldBuilder() {
        // Seeds from getWorld before world_ is nulled.
        if (worldBuilder_ == null) {
          worldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.World.WorldProto, mobi.sr.common.proto.compiled.World.WorldProto.Builder, mobi.sr.common.proto.compiled.World.WorldProtoOrBuilder>(
                  getWorld(),
                  getParentForChildren(),
                  isClean());
          // world_ is no longer used after this point.
          world_ = null;
        }
        return worldBuilder_;
      }
      
      // optional .MailBoxProto mail = 12;
      private mobi.sr.common.proto.compiled.Mail.MailBoxProto mail_ = mobi.sr.common.proto.compiled.Mail.MailBoxProto.getDefaultInstance();
      /**
       * Lazy field builder for mail; once created it replaces mail_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Mail.MailBoxProto, mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder, mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder> mailBuilder_;
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public boolean hasMail() {
        // Bit 0x800 in the builder's bits.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public mobi.sr.common.proto.compiled.Mail.MailBoxProto getMail() {
        // Goes through mailBuilder_ once it exists.
        if (mailBuilder_ == null) {
          return mail_;
        } else {
          return mailBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public Builder setMail(mobi.sr.common.proto.compiled.Mail.MailBoxProto value) {
        // Replaces mail outright; null is rejected when no field builder exists.
        if (mailBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mail_ = value;
          onChanged();
        } else {
          mailBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public Builder setMail(
          mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (mailBuilder_ == null) {
          mail_ = builderForValue.build();
          onChanged();
        } else {
          mailBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public Builder mergeMail(mobi.sr.common.proto.compiled.Mail.MailBoxProto value) {
        // Merges only into a present, non-default mail value; otherwise stores value directly.
        if (mailBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              mail_ != mobi.sr.common.proto.compiled.Mail.MailBoxProto.getDefaultInstance()) {
            mail_ =
              mobi.sr.common.proto.compiled.Mail.MailBoxProto.newBuilder(mail_).mergeFrom(value).buildPartial();
          } else {
            mail_ = value;
          }
          onChanged();
        } else {
          mailBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public Builder clearMail() {
        // Resets mail to the default and clears bit 0x800.
        if (mailBuilder_ == null) {
          mail_ = mobi.sr.common.proto.compiled.Mail.MailBoxProto.getDefaultInstance();
          onChanged();
        } else {
          mailBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder getMailBuilder() {
        // Marks mail present even if the returned builder is never edited.
        bitField0_ |= 0x00000800;
        onChanged();
        return getMailFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      public mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder getMailOrBuilder() {
        // Returns the field builder's view when it exists, otherwise mail_.
        if (mailBuilder_ != null) {
          return mailBuilder_.getMessageOrBuilder();
        } else {
          return mail_;
        }
      }
      /**
       * <code>optional .MailBoxProto mail = 12;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Mail.MailBoxProto, mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder, mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder> 
          getMailFieldBuilder() {
        // Seeds from getMail before mail_ is nulled.
        if (mailBuilder_ == null) {
          mailBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Mail.MailBoxProto, mobi.sr.common.proto.compiled.Mail.MailBoxProto.Builder, mobi.sr.common.proto.compiled.Mail.MailBoxProtoOrBuilder>(
                  getMail(),
                  getParentForChildren(),
                  isClean());
          // mail_ is no longer used after this point.
          mail_ = null;
        }
        return mailBuilder_;
      }
      
      // optional .ChatProto chat = 13;
      private mobi.sr.common.proto.compiled.Chat.ChatProto chat_ = mobi.sr.common.proto.compiled.Chat.ChatProto.getDefaultInstance();
      /**
       * Lazy field builder for chat; once created it replaces chat_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Chat.ChatProto, mobi.sr.common.proto.compiled.Chat.ChatProto.Builder, mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder> chatBuilder_;
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public boolean hasChat() {
        // Bit 0x1000 in the builder's bits.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public mobi.sr.common.proto.compiled.Chat.ChatProto getChat() {
        // Goes through chatBuilder_ once it exists.
        if (chatBuilder_ == null) {
          return chat_;
        } else {
          return chatBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public Builder setChat(mobi.sr.common.proto.compiled.Chat.ChatProto value) {
        // Replaces chat outright; null is rejected when no field builder exists.
        if (chatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chat_ = value;
          onChanged();
        } else {
          chatBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public Builder setChat(
          mobi.sr.common.proto.compiled.Chat.ChatProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (chatBuilder_ == null) {
          chat_ = builderForValue.build();
          onChanged();
        } else {
          chatBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public Builder mergeChat(mobi.sr.common.proto.compiled.Chat.ChatProto value) {
        // Merges only into a present, non-default chat; otherwise stores value directly.
        if (chatBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              chat_ != mobi.sr.common.proto.compiled.Chat.ChatProto.getDefaultInstance()) {
            chat_ =
              mobi.sr.common.proto.compiled.Chat.ChatProto.newBuilder(chat_).mergeFrom(value).buildPartial();
          } else {
            chat_ = value;
          }
          onChanged();
        } else {
          chatBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public Builder clearChat() {
        // Resets chat to the default and clears bit 0x1000.
        if (chatBuilder_ == null) {
          chat_ = mobi.sr.common.proto.compiled.Chat.ChatProto.getDefaultInstance();
          onChanged();
        } else {
          chatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public mobi.sr.common.proto.compiled.Chat.ChatProto.Builder getChatBuilder() {
        // Marks chat present even if the returned builder is never edited.
        bitField0_ |= 0x00001000;
        onChanged();
        return getChatFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      public mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder getChatOrBuilder() {
        // Returns the field builder's view when it exists, otherwise chat_.
        if (chatBuilder_ != null) {
          return chatBuilder_.getMessageOrBuilder();
        } else {
          return chat_;
        }
      }
      /**
       * <code>optional .ChatProto chat = 13;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Chat.ChatProto, mobi.sr.common.proto.compiled.Chat.ChatProto.Builder, mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder> 
          getChatFieldBuilder() {
        // Seeds from getChat before chat_ is nulled.
        if (chatBuilder_ == null) {
          chatBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Chat.ChatProto, mobi.sr.common.proto.compiled.Chat.ChatProto.Builder, mobi.sr.common.proto.compiled.Chat.ChatProtoOrBuilder>(
                  getChat(),
                  getParentForChildren(),
                  isClean());
          // chat_ is no longer used after this point.
          chat_ = null;
        }
        return chatBuilder_;
      }
      
      // optional .UserTournamentsProto tournaments = 14;
      private mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto tournaments_ = mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance();
      /**
       * Lazy field builder for tournaments; once created it replaces tournaments_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder> tournamentsBuilder_;
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public boolean hasTournaments() {
        // Bit 0x2000 in the builder's bits.
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto getTournaments() {
        // Goes through tournamentsBuilder_ once it exists.
        if (tournamentsBuilder_ == null) {
          return tournaments_;
        } else {
          return tournamentsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public Builder setTournaments(mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto value) {
        // Replaces tournaments outright; null is rejected when no field builder exists.
        if (tournamentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          tournaments_ = value;
          onChanged();
        } else {
          tournamentsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public Builder setTournaments(
          mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (tournamentsBuilder_ == null) {
          tournaments_ = builderForValue.build();
          onChanged();
        } else {
          tournamentsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public Builder mergeTournaments(mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto value) {
        // Merges only into a present, non-default tournaments value; otherwise stores value
        // directly.
        if (tournamentsBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              tournaments_ != mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance()) {
            tournaments_ =
              mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.newBuilder(tournaments_).mergeFrom(value).buildPartial();
          } else {
            tournaments_ = value;
          }
          onChanged();
        } else {
          tournamentsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public Builder clearTournaments() {
        // Resets tournaments to the default and clears bit 0x2000.
        if (tournamentsBuilder_ == null) {
          tournaments_ = mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance();
          onChanged();
        } else {
          tournamentsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder getTournamentsBuilder() {
        // Marks tournaments present even if the returned builder is never edited.
        bitField0_ |= 0x00002000;
        onChanged();
        return getTournamentsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder getTournamentsOrBuilder() {
        // Returns the field builder's view when it exists, otherwise tournaments_.
        if (tournamentsBuilder_ != null) {
          return tournamentsBuilder_.getMessageOrBuilder();
        } else {
          return tournaments_;
        }
      }
      /**
       * <code>optional .UserTournamentsProto tournaments = 14;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder> 
          getTournamentsFieldBuilder() {
        // Seeds from getTournaments before tournaments_ is nulled.
        if (tournamentsBuilder_ == null) {
          tournamentsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder>(
                  getTournaments(),
                  getParentForChildren(),
                  isClean());
          // tournaments_ is no longer used after this point.
          tournaments_ = null;
        }
        return tournamentsBuilder_;
      }
      
      // optional .TopProto top = 15;
      private mobi.sr.common.proto.compiled.Top.TopProto top_ = mobi.sr.common.proto.compiled.Top.TopProto.getDefaultInstance();
      /**
       * Lazy field builder for top; once created it replaces top_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Top.TopProto, mobi.sr.common.proto.compiled.Top.TopProto.Builder, mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder> topBuilder_;
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public boolean hasTop() {
        // Bit 0x4000 in the builder's bits.
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public mobi.sr.common.proto.compiled.Top.TopProto getTop() {
        // Goes through topBuilder_ once it exists.
        if (topBuilder_ == null) {
          return top_;
        } else {
          return topBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public Builder setTop(mobi.sr.common.proto.compiled.Top.TopProto value) {
        // Replaces top outright; null is rejected when no field builder exists.
        if (topBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          top_ = value;
          onChanged();
        } else {
          topBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public Builder setTop(
          mobi.sr.common.proto.compiled.Top.TopProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (topBuilder_ == null) {
          top_ = builderForValue.build();
          onChanged();
        } else {
          topBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public Builder mergeTop(mobi.sr.common.proto.compiled.Top.TopProto value) {
        // Merges only into a present, non-default top; otherwise stores value directly.
        if (topBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              top_ != mobi.sr.common.proto.compiled.Top.TopProto.getDefaultInstance()) {
            top_ =
              mobi.sr.common.proto.compiled.Top.TopProto.newBuilder(top_).mergeFrom(value).buildPartial();
          } else {
            top_ = value;
          }
          onChanged();
        } else {
          topBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public Builder clearTop() {
        // Resets top to the default and clears bit 0x4000.
        if (topBuilder_ == null) {
          top_ = mobi.sr.common.proto.compiled.Top.TopProto.getDefaultInstance();
          onChanged();
        } else {
          topBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public mobi.sr.common.proto.compiled.Top.TopProto.Builder getTopBuilder() {
        // Marks top present even if the returned builder is never edited.
        bitField0_ |= 0x00004000;
        onChanged();
        return getTopFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      public mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder getTopOrBuilder() {
        // Returns the field builder's view when it exists, otherwise top_.
        if (topBuilder_ != null) {
          return topBuilder_.getMessageOrBuilder();
        } else {
          return top_;
        }
      }
      /**
       * <code>optional .TopProto top = 15;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Top.TopProto, mobi.sr.common.proto.compiled.Top.TopProto.Builder, mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder> 
          getTopFieldBuilder() {
        // Seeds from getTop before top_ is nulled.
        if (topBuilder_ == null) {
          topBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Top.TopProto, mobi.sr.common.proto.compiled.Top.TopProto.Builder, mobi.sr.common.proto.compiled.Top.TopProtoOrBuilder>(
                  getTop(),
                  getParentForChildren(),
                  isClean());
          // top_ is no longer used after this point.
          top_ = null;
        }
        return topBuilder_;
      }
      
      // optional int64 dailyBonusTime = 16;
      private long dailyBonusTime_ ;
      /**
       * <code>optional int64 dailyBonusTime = 16;</code>
       */
      public boolean hasDailyBonusTime() {
        // Bit 0x8000, the last bit whose field still has a one-byte tag below 128; field 16 itself
        // needs two bytes.
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional int64 dailyBonusTime = 16;</code>
       */
      public long getDailyBonusTime() {
        // Returns 0 when the field is absent.
        return dailyBonusTime_;
      }
      /**
       * <code>optional int64 dailyBonusTime = 16;</code>
       */
      public Builder setDailyBonusTime(long value) {
        // Marks the field present for any value, 0 included.
        bitField0_ |= 0x00008000;
        dailyBonusTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 dailyBonusTime = 16;</code>
       */
      public Builder clearDailyBonusTime() {
        // Clears bit 0x8000 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00008000);
        dailyBonusTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional .PointsEnemiesProto pointsEnemies = 17;
      private mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto pointsEnemies_ = mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.getDefaultInstance();
      /**
       * Lazy field builder for pointsEnemies; once created it replaces pointsEnemies_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder> pointsEnemiesBuilder_;
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public boolean hasPointsEnemies() {
        // Bit 0x10000 in the builder's bits.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto getPointsEnemies() {
        // Goes through pointsEnemiesBuilder_ once it exists.
        if (pointsEnemiesBuilder_ == null) {
          return pointsEnemies_;
        } else {
          return pointsEnemiesBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public Builder setPointsEnemies(mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto value) {
        // Replaces pointsEnemies outright; null is rejected when no field builder exists.
        if (pointsEnemiesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pointsEnemies_ = value;
          onChanged();
        } else {
          pointsEnemiesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public Builder setPointsEnemies(
          mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (pointsEnemiesBuilder_ == null) {
          pointsEnemies_ = builderForValue.build();
          onChanged();
        } else {
          pointsEnemiesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public Builder mergePointsEnemies(mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto value) {
        // Merges only into a present, non-default pointsEnemies value; otherwise stores value
        // directly.
        if (pointsEnemiesBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000) &&
              pointsEnemies_ != mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.getDefaultInstance()) {
            pointsEnemies_ =
              mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.newBuilder(pointsEnemies_).mergeFrom(value).buildPartial();
          } else {
            pointsEnemies_ = value;
          }
          onChanged();
        } else {
          pointsEnemiesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public Builder clearPointsEnemies() {
        // Resets pointsEnemies to the default and clears bit 0x10000.
        if (pointsEnemiesBuilder_ == null) {
          pointsEnemies_ = mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.getDefaultInstance();
          onChanged();
        } else {
          pointsEnemiesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder getPointsEnemiesBuilder() {
        // Marks pointsEnemies present even if the returned builder is never edited.
        bitField0_ |= 0x00010000;
        onChanged();
        return getPointsEnemiesFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      public mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder getPointsEnemiesOrBuilder() {
        // Returns the field builder's view when it exists, otherwise pointsEnemies_.
        if (pointsEnemiesBuilder_ != null) {
          return pointsEnemiesBuilder_.getMessageOrBuilder();
        } else {
          return pointsEnemies_;
        }
      }
      /**
       * <code>optional .PointsEnemiesProto pointsEnemies = 17;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder> 
          getPointsEnemiesFieldBuilder() {
        // Seeds from getPointsEnemies before pointsEnemies_ is nulled.
        if (pointsEnemiesBuilder_ == null) {
          pointsEnemiesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProto.Builder, mobi.sr.common.proto.compiled.Enemy.PointsEnemiesProtoOrBuilder>(
                  getPointsEnemies(),
                  getParentForChildren(),
                  isClean());
          // pointsEnemies_ is no longer used after this point.
          pointsEnemies_ = null;
        }
        return pointsEnemiesBuilder_;
      }
      
      // optional .TimersAndCountersProto timersAndCounters = 18;
      private mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto timersAndCounters_ = mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.getDefaultInstance();
      /**
       * Lazy field builder for timersAndCounters; once created it replaces timersAndCounters_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder> timersAndCountersBuilder_;
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public boolean hasTimersAndCounters() {
        // Bit 0x20000 in the builder's bits.
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto getTimersAndCounters() {
        // Goes through timersAndCountersBuilder_ once it exists.
        if (timersAndCountersBuilder_ == null) {
          return timersAndCounters_;
        } else {
          return timersAndCountersBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public Builder setTimersAndCounters(mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto value) {
        // Replaces timersAndCounters outright; null is rejected when no field builder exists.
        if (timersAndCountersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timersAndCounters_ = value;
          onChanged();
        } else {
          timersAndCountersBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public Builder setTimersAndCounters(
          mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (timersAndCountersBuilder_ == null) {
          timersAndCounters_ = builderForValue.build();
          onChanged();
        } else {
          timersAndCountersBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public Builder mergeTimersAndCounters(mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto value) {
        // Merges only into a present, non-default timersAndCounters value; otherwise stores value
        // directly.
        if (timersAndCountersBuilder_ == null) {
          if (((bitField0_ & 0x00020000) == 0x00020000) &&
              timersAndCounters_ != mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.getDefaultInstance()) {
            timersAndCounters_ =
              mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.newBuilder(timersAndCounters_).mergeFrom(value).buildPartial();
          } else {
            timersAndCounters_ = value;
          }
          onChanged();
        } else {
          timersAndCountersBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public Builder clearTimersAndCounters() {
        // Resets timersAndCounters to the default and clears bit 0x20000.
        if (timersAndCountersBuilder_ == null) {
          timersAndCounters_ = mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.getDefaultInstance();
          onChanged();
        } else {
          timersAndCountersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder getTimersAndCountersBuilder() {
        // Marks timersAndCounters present even if the returned builder is never edited.
        bitField0_ |= 0x00020000;
        onChanged();
        return getTimersAndCountersFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      public mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder getTimersAndCountersOrBuilder() {
        // Returns the field builder's view when it exists, otherwise timersAndCounters_.
        if (timersAndCountersBuilder_ != null) {
          return timersAndCountersBuilder_.getMessageOrBuilder();
        } else {
          return timersAndCounters_;
        }
      }
      /**
       * <code>optional .TimersAndCountersProto timersAndCounters = 18;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder> 
          getTimersAndCountersFieldBuilder() {
        // Seeds from getTimersAndCounters before timersAndCounters_ is nulled.
        if (timersAndCountersBuilder_ == null) {
          timersAndCountersBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProto.Builder, mobi.sr.common.proto.compiled.TimersAndCounters.TimersAndCountersProtoOrBuilder>(
                  getTimersAndCounters(),
                  getParentForChildren(),
                  isClean());
          // timersAndCounters_ is no longer used after this point.
          timersAndCounters_ = null;
        }
        return timersAndCountersBuilder_;
      }
      
      // optional .ChallengesProto challenges = 19;
      private mobi.sr.common.proto.compiled.Challenge.ChallengesProto challenges_ = mobi.sr.common.proto.compiled.Challenge.ChallengesProto.getDefaultInstance();
      /**
       * Lazy field builder for challenges; once created it replaces challenges_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Challenge.ChallengesProto, mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder, mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder> challengesBuilder_;
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public boolean hasChallenges() {
        // Bit 0x40000 in the builder's bits.
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public mobi.sr.common.proto.compiled.Challenge.ChallengesProto getChallenges() {
        // Goes through challengesBuilder_ once it exists.
        if (challengesBuilder_ == null) {
          return challenges_;
        } else {
          return challengesBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public Builder setChallenges(mobi.sr.common.proto.compiled.Challenge.ChallengesProto value) {
        // Replaces challenges outright; null is rejected when no field builder exists.
        if (challengesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          challenges_ = value;
          onChanged();
        } else {
          challengesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public Builder setChallenges(
          mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (challengesBuilder_ == null) {
          challenges_ = builderForValue.build();
          onChanged();
        } else {
          challengesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public Builder mergeChallenges(mobi.sr.common.proto.compiled.Challenge.ChallengesProto value) {
        // Merges only into a present, non-default challenges value; otherwise stores value
        // directly.
        if (challengesBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000) &&
              challenges_ != mobi.sr.common.proto.compiled.Challenge.ChallengesProto.getDefaultInstance()) {
            challenges_ =
              mobi.sr.common.proto.compiled.Challenge.ChallengesProto.newBuilder(challenges_).mergeFrom(value).buildPartial();
          } else {
            challenges_ = value;
          }
          onChanged();
        } else {
          challengesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public Builder clearChallenges() {
        // Resets challenges to the default and clears bit 0x40000.
        if (challengesBuilder_ == null) {
          challenges_ = mobi.sr.common.proto.compiled.Challenge.ChallengesProto.getDefaultInstance();
          onChanged();
        } else {
          challengesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder getChallengesBuilder() {
        // Marks challenges present even if the returned builder is never edited.
        bitField0_ |= 0x00040000;
        onChanged();
        return getChallengesFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      public mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder getChallengesOrBuilder() {
        // Returns the field builder's view when it exists, otherwise challenges_.
        if (challengesBuilder_ != null) {
          return challengesBuilder_.getMessageOrBuilder();
        } else {
          return challenges_;
        }
      }
      /**
       * <code>optional .ChallengesProto challenges = 19;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Challenge.ChallengesProto, mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder, mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder> 
          getChallengesFieldBuilder() {
        // Seeds from getChallenges before challenges_ is nulled.
        if (challengesBuilder_ == null) {
          challengesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Challenge.ChallengesProto, mobi.sr.common.proto.compiled.Challenge.ChallengesProto.Builder, mobi.sr.common.proto.compiled.Challenge.ChallengesProtoOrBuilder>(
                  getChallenges(),
                  getParentForChildren(),
                  isClean());
          // challenges_ is no longer used after this point.
          challenges_ = null;
        }
        return challengesBuilder_;
      }
      
      // optional .SocialTypeProto socialType = 20;
      private mobi.sr.common.proto.compiled.Social.SocialTypeProto socialType_ = mobi.sr.common.proto.compiled.Social.SocialTypeProto.GPGS;
      /**
       * <code>optional .SocialTypeProto socialType = 20;</code>
       */
      public boolean hasSocialType() {
        // Bit 0x80000. An enum field has no field builder, so this bit and socialType_ are the
        // whole state.
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional .SocialTypeProto socialType = 20;</code>
       */
      public mobi.sr.common.proto.compiled.Social.SocialTypeProto getSocialType() {
        // Returns GPGS when the field is absent.
        return socialType_;
      }
      /**
       * <code>optional .SocialTypeProto socialType = 20;</code>
       */
      public Builder setSocialType(mobi.sr.common.proto.compiled.Social.SocialTypeProto value) {
        // Null is rejected here because writeTo calls getNumber on the stored value.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00080000;
        socialType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .SocialTypeProto socialType = 20;</code>
       */
      public Builder clearSocialType() {
        // Clears bit 0x80000 and restores GPGS, matching a fresh builder.
        bitField0_ = (bitField0_ & ~0x00080000);
        socialType_ = mobi.sr.common.proto.compiled.Social.SocialTypeProto.GPGS;
        onChanged();
        return this;
      }
      
      // optional .DynoProto dyno = 21;
      private mobi.sr.common.proto.compiled.Dyno.DynoProto dyno_ = mobi.sr.common.proto.compiled.Dyno.DynoProto.getDefaultInstance();
      /**
       * Lazy field builder for dyno; once created it replaces dyno_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Dyno.DynoProto, mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder, mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder> dynoBuilder_;
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public boolean hasDyno() {
        // Bit 0x100000 in the builder's bits.
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public mobi.sr.common.proto.compiled.Dyno.DynoProto getDyno() {
        // Goes through dynoBuilder_ once it exists.
        if (dynoBuilder_ == null) {
          return dyno_;
        } else {
          return dynoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public Builder setDyno(mobi.sr.common.proto.compiled.Dyno.DynoProto value) {
        // Replaces dyno outright; null is rejected when no field builder exists.
        if (dynoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          dyno_ = value;
          onChanged();
        } else {
          dynoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public Builder setDyno(
          mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (dynoBuilder_ == null) {
          dyno_ = builderForValue.build();
          onChanged();
        } else {
          dynoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public Builder mergeDyno(mobi.sr.common.proto.compiled.Dyno.DynoProto value) {
        // Merges only into a present, non-default dyno; otherwise stores value directly.
        if (dynoBuilder_ == null) {
          if (((bitField0_ & 0x00100000) == 0x00100000) &&
              dyno_ != mobi.sr.common.proto.compiled.Dyno.DynoProto.getDefaultInstance()) {
            dyno_ =
              mobi.sr.common.proto.compiled.Dyno.DynoProto.newBuilder(dyno_).mergeFrom(value).buildPartial();
          } else {
            dyno_ = value;
          }
          onChanged();
        } else {
          dynoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public Builder clearDyno() {
        // Resets dyno to the default and clears bit 0x100000.
        if (dynoBuilder_ == null) {
          dyno_ = mobi.sr.common.proto.compiled.Dyno.DynoProto.getDefaultInstance();
          onChanged();
        } else {
          dynoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00100000);
        return this;
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder getDynoBuilder() {
        // Marks dyno present even if the returned builder is never edited.
        bitField0_ |= 0x00100000;
        onChanged();
        return getDynoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      public mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder getDynoOrBuilder() {
        // Returns the field builder's view when it exists, otherwise dyno_.
        if (dynoBuilder_ != null) {
          return dynoBuilder_.getMessageOrBuilder();
        } else {
          return dyno_;
        }
      }
      /**
       * <code>optional .DynoProto dyno = 21;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Dyno.DynoProto, mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder, mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder> 
          getDynoFieldBuilder() {
        // Seeds from getDyno before dyno_ is nulled.
        if (dynoBuilder_ == null) {
          dynoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Dyno.DynoProto, mobi.sr.common.proto.compiled.Dyno.DynoProto.Builder, mobi.sr.common.proto.compiled.Dyno.DynoProtoOrBuilder>(
                  getDyno(),
                  getParentForChildren(),
                  isClean());
          // dyno_ is no longer used after this point.
          dyno_ = null;
        }
        return dynoBuilder_;
      }
      
      // optional .UserPaintsProto paints = 22;
      private mobi.sr.common.proto.compiled.Paint.UserPaintsProto paints_ = mobi.sr.common.proto.compiled.Paint.UserPaintsProto.getDefaultInstance();
      /**
       * Lazy field builder for paints; once created it replaces paints_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Paint.UserPaintsProto, mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder, mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder> paintsBuilder_;
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public boolean hasPaints() {
        // Bit 0x200000, the highest presence bit this message uses.
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public mobi.sr.common.proto.compiled.Paint.UserPaintsProto getPaints() {
        // Goes through paintsBuilder_ once it exists.
        if (paintsBuilder_ == null) {
          return paints_;
        } else {
          return paintsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public Builder setPaints(mobi.sr.common.proto.compiled.Paint.UserPaintsProto value) {
        // Replaces paints outright; null is rejected when no field builder exists.
        if (paintsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          paints_ = value;
          onChanged();
        } else {
          paintsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public Builder setPaints(
          mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (paintsBuilder_ == null) {
          paints_ = builderForValue.build();
          onChanged();
        } else {
          paintsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public Builder mergePaints(mobi.sr.common.proto.compiled.Paint.UserPaintsProto value) {
        // Merges only into a present, non-default paints value; otherwise stores value directly.
        if (paintsBuilder_ == null) {
          if (((bitField0_ & 0x00200000) == 0x00200000) &&
              paints_ != mobi.sr.common.proto.compiled.Paint.UserPaintsProto.getDefaultInstance()) {
            paints_ =
              mobi.sr.common.proto.compiled.Paint.UserPaintsProto.newBuilder(paints_).mergeFrom(value).buildPartial();
          } else {
            paints_ = value;
          }
          onChanged();
        } else {
          paintsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public Builder clearPaints() {
        // Resets paints to the default and clears bit 0x200000.
        if (paintsBuilder_ == null) {
          paints_ = mobi.sr.common.proto.compiled.Paint.UserPaintsProto.getDefaultInstance();
          onChanged();
        } else {
          paintsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder getPaintsBuilder() {
        // Marks paints present even if the returned builder is never edited.
        bitField0_ |= 0x00200000;
        onChanged();
        return getPaintsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      public mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder getPaintsOrBuilder() {
        // Returns the field builder's view when it exists, otherwise paints_.
        if (paintsBuilder_ != null) {
          return paintsBuilder_.getMessageOrBuilder();
        } else {
          return paints_;
        }
      }
      /**
       * <code>optional .UserPaintsProto paints = 22;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Paint.UserPaintsProto, mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder, mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder> 
          getPaintsFieldBuilder() {
        // Seeds from getPaints before paints_ is nulled.
        if (paintsBuilder_ == null) {
          paintsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Paint.UserPaintsProto, mobi.sr.common.proto.compiled.Paint.UserPaintsProto.Builder, mobi.sr.common.proto.compiled.Paint.UserPaintsProtoOrBuilder>(
                  getPaints(),
                  getParentForChildren(),
                  isClean());
          // paints_ is no longer used after this point.
          paints_ = null;
        }
        return paintsBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:UserProto)
    }
    
    static {
      // Runs when UserProto is first initialized. The no-init constructor skips parsing, and
      // initFields then gives the shared default its default field values with no presence bits
      // set.
      defaultInstance = new UserProto(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:UserProto)
  }
  
  /**
   * Read view shared by LevelUpAwardProto and its Builder. level, money and fuel are optional
   * single fields with has methods; upgrdes is an ordered list that may be empty and has no has
   * method, so an empty list and an absent field look the same.
   */
  public interface LevelUpAwardProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 level = 1;
    /**
     * <code>optional int32 level = 1;</code>
     */
    boolean hasLevel();
    /**
     * <code>optional int32 level = 1;</code>
     */
    int getLevel();
    
    // optional .MoneyProto money = 2;
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    boolean hasMoney();
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    mobi.sr.common.proto.compiled.Money.MoneyProto getMoney();
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder();
    
    // optional int32 fuel = 3;
    /**
     * <code>optional int32 fuel = 3;</code>
     */
    boolean hasFuel();
    /**
     * <code>optional int32 fuel = 3;</code>
     */
    int getFuel();
    
    // repeated .CarUpgradeProto upgrdes = 4;
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> 
        getUpgrdesList();
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrdes(int index);
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    int getUpgrdesCount();
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> 
        getUpgrdesOrBuilderList();
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code LevelUpAwardProto}
   */
  public static final class LevelUpAwardProto extends
      com.google.protobuf.GeneratedMessage
      implements LevelUpAwardProtoOrBuilder {
    // Use LevelUpAwardProto.newBuilder() to construct.
    private LevelUpAwardProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns the fields and bits right after; here the
      // message only takes over the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance, filled by initFields in the static block below.
     */
    private LevelUpAwardProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared instance with nothing set; merge code compares against it by identity.
     */
    private static final LevelUpAwardProto defaultInstance;
    public static LevelUpAwardProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public LevelUpAwardProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Tags this message does not declare, kept so writeTo can emit them again after the known
     * fields.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached through PARSER. It follows the same tag loop as UserProto, but
     * also collects repeated upgrdes entries into a list that is frozen when the parse ends.
     */
    private LevelUpAwardProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x8 here only records whether this parse has already replaced the shared empty list
      // with its own ArrayList. It never reaches the message's bitField0_.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the clean end of input.
            case 0:
              done = true;
              break;
            // Unlisted tags, including known field numbers with an unexpected wire type, are kept
            // in unknownFields; an end-group tag stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0: level as a varint; a repeat overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              level_ = input.readInt32();
              break;
            }
            // Tag 18 = (2 << 3) | 2: money, length-delimited. As in UserProto, a second money
            // entry is merged into the first rather than replacing it.
            case 18: {
              mobi.sr.common.proto.compiled.Money.MoneyProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = money_.toBuilder();
              }
              money_ = input.readMessage(mobi.sr.common.proto.compiled.Money.MoneyProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(money_);
                money_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 = (3 << 3) | 0: fuel is a plain int32 in this message, not the nested message
            // that UserProto uses under that name.
            case 24: {
              bitField0_ |= 0x00000004;
              fuel_ = input.readInt32();
              break;
            }
            // Tag 34 = (4 << 3) | 2: one list element per occurrence. Unlike a single message
            // field there is no merge, so three entries in the stream give a list of three,
            // duplicates included.
            case 34: {
              // The first element swaps the shared empty list from initFields for a fresh
              // ArrayList, so that shared list is never written to.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                upgrdes_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto>();
                mutable_bitField0_ |= 0x00000008;
              }
              upgrdes_.add(input.readMessage(mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial message so a merging caller can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Rewraps other I/O failures in the protobuf exception type, with the partial message
        // attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezing the list in finally also covers a failed parse, so the partial message attached
        // to the exception cannot be modified through getUpgrdesList. If no element was read, the
        // list is still the shared empty one.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          upgrdes_ = java.util.Collections.unmodifiableList(upgrdes_);
        }
        // Built on every exit, so unknownFields is always assigned.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading the static field on User forces the outer static block to run first.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return mobi.sr.common.proto.compiled.User.internal_static_LevelUpAwardProto_descriptor;
    }
    
    /**
     * Binds the property names from the outer static block to this class's and Builder's methods
     * for reflection.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return mobi.sr.common.proto.compiled.User.internal_static_LevelUpAwardProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              mobi.sr.common.proto.compiled.User.LevelUpAwardProto.class, mobi.sr.common.proto.compiled.User.LevelUpAwardProto.Builder.class);
    }
    
    /**
     * Entry point for every parseFrom overload of this type.
     */
    public static com.google.protobuf.Parser<LevelUpAwardProto> PARSER =
        new com.google.protobuf.AbstractParser<LevelUpAwardProto>() {
      public LevelUpAwardProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new LevelUpAwardProto(input, extensionRegistry);
      }
    };
    
    /**
     * Lets generic code find the parser from any instance.
     */
    @java.lang.Override
    public com.google.protobuf.Parser<LevelUpAwardProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits for level (0x1), money (0x2) and fuel (0x4). The list has no bit; its size
     * tells whether it has entries.
     */
    private int bitField0_;
    // optional int32 level = 1;
    public static final int LEVEL_FIELD_NUMBER = 1;
    /**
     * Holds 0 when absent.
     */
    private int level_;
    /**
     * <code>optional int32 level = 1;</code>
     */
    public boolean hasLevel() {
      // Field 1 maps to bit 0x1.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 level = 1;</code>
     */
    public int getLevel() {
      // Returns 0 when the field is absent.
      return level_;
    }
    
    // optional .MoneyProto money = 2;
    public static final int MONEY_FIELD_NUMBER = 2;
    /**
     * Holds MoneyProto's default instance when absent, as set by initFields.
     */
    private mobi.sr.common.proto.compiled.Money.MoneyProto money_;
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    public boolean hasMoney() {
      // Field 2 maps to bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    public mobi.sr.common.proto.compiled.Money.MoneyProto getMoney() {
      // Returns the default MoneyProto when hasMoney is false.
      return money_;
    }
    /**
     * <code>optional .MoneyProto money = 2;</code>
     */
    public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
      // Same object as getMoney.
      return money_;
    }
    
    // optional int32 fuel = 3;
    public static final int FUEL_FIELD_NUMBER = 3;
    /**
     * Holds 0 when absent.
     */
    private int fuel_;
    /**
     * <code>optional int32 fuel = 3;</code>
     */
    public boolean hasFuel() {
      // Field 3 maps to bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 fuel = 3;</code>
     */
    public int getFuel() {
      // Returns 0 when the field is absent.
      return fuel_;
    }
    
    // repeated .CarUpgradeProto upgrdes = 4;
    public static final int UPGRDES_FIELD_NUMBER = 4;
    /**
     * In a built or parsed message this is the shared empty list or an unmodifiable list, so
     * callers cannot add to it.
     */
    private java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> upgrdes_;
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> getUpgrdesList() {
      // Returns the stored list itself, without copying; it cannot be modified.
      return upgrdes_;
    }
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    public java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> 
        getUpgrdesOrBuilderList() {
      // The same list, seen through the read-only element type.
      return upgrdes_;
    }
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    public int getUpgrdesCount() {
      // 0 for an absent field, since initFields sets an empty list.
      return upgrdes_.size();
    }
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrdes(int index) {
      // Indices run from 0 to getUpgrdesCount() - 1; anything else throws from List.get.
      return upgrdes_.get(index);
    }
    /**
     * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
     */
    public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
        int index) {
      // Same element as getUpgrdes(index).
      return upgrdes_.get(index);
    }
    
    /**
     * The empty list is shared and immutable. Parsing and building replace it rather than adding
     * to it.
     */
    private void initFields() {
      level_ = 0;
      money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
      fuel_ = 0;
      upgrdes_ = java.util.Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the answer is always true once cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes level, money and fuel when their bits are set, then the list, then the unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the cached sizes, including each list element's size that writeMessage needs for its
      // length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, money_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, fuel_);
      }
      // Each element is written as its own field-4 entry in list order, which is the order that
      // case 34 in the parser appends them back.
      for (int i = 0; i < upgrdes_.size(); i++) {
        output.writeMessage(4, upgrdes_.get(i));
      }
      // Unknown fields come last, as counted in getSerializedSize.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums each present single field and every list element, each element with its own tag and
     * length. For example, level = 10 alone costs one tag byte plus one varint byte, giving 2. An
     * empty list adds nothing.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, money_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, fuel_);
      }
      // Every element pays a one-byte tag (34) plus its length prefix and body.
      for (int i = 0; i < upgrdes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, upgrdes_.get(i));
      }
      // Adds the unknown fields, matching writeTo.
      size += getUnknownFields().getSerializedSize();
      // The fields are only assigned during construction, so the cached size stays valid.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed serialization id; writeReplace defines the serialized form.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes the base class's replacement object rather than these fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parse overload delegates to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as exactly one message.
     */
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message.
     */
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, so several messages can follow one another on a stream; null at
     * end of stream.
     */
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from a caller-managed CodedInputStream.
     */
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.User.LevelUpAwardProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Fresh builder with no fields set and an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts empty and merges the prototype: its list elements are taken over and its single
     * fields copied if present.
     */
    public static Builder newBuilder(mobi.sr.common.proto.compiled.User.LevelUpAwardProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded from this message; later edits leave this instance unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message is edited inside a parent builder, which is notified through
     * onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code LevelUpAwardProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements mobi.sr.common.proto.compiled.User.LevelUpAwardProtoOrBuilder {
      /**
       * The Builder holds level and fuel directly, money directly or through a field builder, and
       * the list either as a copy-on-write List or through a RepeatedFieldBuilder.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return mobi.sr.common.proto.compiled.User.internal_static_LevelUpAwardProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return mobi.sr.common.proto.compiled.User.internal_static_LevelUpAwardProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                mobi.sr.common.proto.compiled.User.LevelUpAwardProto.class, mobi.sr.common.proto.compiled.User.LevelUpAwardProto.Builder.class);
      }
      
      // Construct using mobi.sr.common.proto.compiled.User.LevelUpAwardProto.newBuilder()
      private Builder() {
        // Field builders are created here only when the library flag demands it.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // The parent builder receives change notices from this one.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library's alwaysUseFieldBuilders flag on, money and the list get their field
       * builders immediately; otherwise both are created on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMoneyFieldBuilder();
          getUpgrdesFieldBuilder();
        }
      }
      /**
       * Only construction path used by newBuilder.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field. In the plain path the list goes back to the shared empty list and bit
       * 0x8 is cleared, so the next write copies it first. With a field builder, the builder
       * empties itself.
       */
      public Builder clear() {
        // Also clears the base builder's unknown fields.
        super.clear();
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (moneyBuilder_ == null) {
          money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        fuel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (upgrdesBuilder_ == null) {
          upgrdes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          upgrdesBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through buildPartial into a new builder, so no list or field builder is shared with
       * this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return mobi.sr.common.proto.compiled.User.internal_static_LevelUpAwardProto_descriptor;
      }
      
      public mobi.sr.common.proto.compiled.User.LevelUpAwardProto getDefaultInstanceForType() {
        return mobi.sr.common.proto.compiled.User.LevelUpAwardProto.getDefaultInstance();
      }
      
      /**
       * The check cannot fail, since isInitialized always returns true.
       */
      public mobi.sr.common.proto.compiled.User.LevelUpAwardProto build() {
        mobi.sr.common.proto.compiled.User.LevelUpAwardProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the builder into a new message. The bits for level, money and fuel move across,
       * scalars are copied whatever their bit, and the list is frozen and handed over as described
       * below.
       */
      public mobi.sr.common.proto.compiled.User.LevelUpAwardProto buildPartial() {
        mobi.sr.common.proto.compiled.User.LevelUpAwardProto result = new mobi.sr.common.proto.compiled.User.LevelUpAwardProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (moneyBuilder_ == null) {
          result.money_ = money_;
        } else {
          result.money_ = moneyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.fuel_ = fuel_;
        // Plain-list path: the builder's list becomes the message's list directly, without
        // copying.
        if (upgrdesBuilder_ == null) {
          // Bit 0x8 set means the builder owns a private ArrayList that it could still change.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Frozen and handed to the message, and bit 0x8 is cleared so the next builder edit
            // copies the list first via ensureUpgrdesIsMutable. The built message therefore never
            // sees later changes.
            upgrdes_ = java.util.Collections.unmodifiableList(upgrdes_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.upgrdes_ = upgrdes_;
        } else {
          // With a field builder, the list comes from the builder instead.
          result.upgrdes_ = upgrdesBuilder_.build();
        }
        // The list has no bit, so only bits 0x1 to 0x4 can appear in the result.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean so later changes notify a parent again.
        onBuilt();
        return result;
      }
      
      /**
       * A LevelUpAwardProto takes the typed path; other messages use the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof mobi.sr.common.proto.compiled.User.LevelUpAwardProto) {
          return mergeFrom((mobi.sr.common.proto.compiled.User.LevelUpAwardProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Single fields present in other overwrite level and fuel and merge money; other's list
       * elements are appended after ours; unknown fields are added.
       */
      public Builder mergeFrom(mobi.sr.common.proto.compiled.User.LevelUpAwardProto other) {
        // Identity check against the shared default: nothing to merge, so it returns at once.
        if (other == mobi.sr.common.proto.compiled.User.LevelUpAwardProto.getDefaultInstance()) return this;
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasMoney()) {
          mergeMoney(other.getMoney());
        }
        if (other.hasFuel()) {
          setFuel(other.getFuel());
        }
        // Plain-list path when no field builder exists.
        if (upgrdesBuilder_ == null) {
          if (!other.upgrdes_.isEmpty()) {
            // If our list is empty, other's unmodifiable list is shared as is and bit 0x8 cleared,
            // so nothing is copied until this builder is next changed. For example, merging a
            // message with 3 upgrades into an empty builder points at that list of 3; a later
            // addUpgrdes copies it into a new ArrayList and makes 4.
            if (upgrdes_.isEmpty()) {
              upgrdes_ = other.upgrdes_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              // Our list already has entries, so it is made private and other's entries are
              // appended: ours [a] plus other [b, c] gives [a, b, c].
              ensureUpgrdesIsMutable();
              upgrdes_.addAll(other.upgrdes_);
            }
            onChanged();
          }
        } else {
          // Field-builder path.
          if (!other.upgrdes_.isEmpty()) {
            // An empty field builder is dropped and other's list is used directly. A new field
            // builder is made only when the library flag requires one.
            if (upgrdesBuilder_.isEmpty()) {
              upgrdesBuilder_.dispose();
              upgrdesBuilder_ = null;
              upgrdes_ = other.upgrdes_;
              bitField0_ = (bitField0_ & ~0x00000008);
              upgrdesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUpgrdesFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's elements after its own.
              upgrdesBuilder_.addAllMessages(other.upgrdes_);
            }
          }
        }
        // Unknown fields from other are added to ours.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No field is required, so the builder is always ready.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a whole message and merges it. On failure, finally merges the partial message from
       * the exception before rethrowing, so already-read fields, list elements included, are kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mobi.sr.common.proto.compiled.User.LevelUpAwardProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partial message attached by the parsing constructor.
          parsedMessage = (mobi.sr.common.proto.compiled.User.LevelUpAwardProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1, 0x2 and 0x4 mark level, money and fuel as present. Bit 0x8 means upgrdes_ is an
       * ArrayList owned only by this builder and safe to change; when it is clear, the list may be
       * shared with the default empty list or with a built message.
       */
      private int bitField0_;
      
      // optional int32 level = 1;
      private int level_ ;
      /**
       * <code>optional int32 level = 1;</code>
       */
      public boolean hasLevel() {
        // Bit 0x1 in the builder's bits.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 level = 1;</code>
       */
      public int getLevel() {
        return level_;
      }
      /**
       * <code>optional int32 level = 1;</code>
       */
      public Builder setLevel(int value) {
        // Marks level present for any value, 0 included.
        bitField0_ |= 0x00000001;
        level_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 level = 1;</code>
       */
      public Builder clearLevel() {
        // Clears bit 0x1 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        level_ = 0;
        onChanged();
        return this;
      }
      
      // optional .MoneyProto money = 2;
      private mobi.sr.common.proto.compiled.Money.MoneyProto money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
      /**
       * Lazy field builder for money; once created it replaces money_, which is then null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder> moneyBuilder_;
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public boolean hasMoney() {
        // Bit 0x2 in the builder's bits.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProto getMoney() {
        // Goes through moneyBuilder_ once it exists.
        if (moneyBuilder_ == null) {
          return money_;
        } else {
          return moneyBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public Builder setMoney(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
        // Replaces money outright; null is rejected when no field builder exists.
        if (moneyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          money_ = value;
          onChanged();
        } else {
          moneyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public Builder setMoney(
          mobi.sr.common.proto.compiled.Money.MoneyProto.Builder builderForValue) {
        // Builds builderForValue now, so later edits to it are not seen here.
        if (moneyBuilder_ == null) {
          money_ = builderForValue.build();
          onChanged();
        } else {
          moneyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public Builder mergeMoney(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
        // Merges field by field only into a present, non-default money; otherwise stores value
        // directly.
        if (moneyBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              money_ != mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance()) {
            money_ =
              mobi.sr.common.proto.compiled.Money.MoneyProto.newBuilder(money_).mergeFrom(value).buildPartial();
          } else {
            money_ = value;
          }
          onChanged();
        } else {
          moneyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public Builder clearMoney() {
        // Resets money to the default and clears bit 0x2.
        if (moneyBuilder_ == null) {
          money_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
          onChanged();
        } else {
          moneyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProto.Builder getMoneyBuilder() {
        // Marks money present even if the returned builder is never edited.
        bitField0_ |= 0x00000002;
        onChanged();
        return getMoneyFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getMoneyOrBuilder() {
        // Returns the field builder's view when it exists, otherwise money_.
        if (moneyBuilder_ != null) {
          return moneyBuilder_.getMessageOrBuilder();
        } else {
          return money_;
        }
      }
      /**
       * <code>optional .MoneyProto money = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder> 
          getMoneyFieldBuilder() {
        // Seeds the field builder from getMoney before money_ is nulled below.
        if (moneyBuilder_ == null) {
          moneyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder>(
                  getMoney(),
                  getParentForChildren(),
                  isClean());
          // From here on only moneyBuilder_ holds the value.
          money_ = null;
        }
        return moneyBuilder_;
      }
      
      // optional int32 fuel = 3;
      private int fuel_ ;
      /**
       * <code>optional int32 fuel = 3;</code>
       */
      public boolean hasFuel() {
        // Bit 0x4 in the builder's bits.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 fuel = 3;</code>
       */
      public int getFuel() {
        // Returns 0 when the field is absent.
        return fuel_;
      }
      /**
       * <code>optional int32 fuel = 3;</code>
       */
      public Builder setFuel(int value) {
        // Marks fuel present for any value, 0 included.
        bitField0_ |= 0x00000004;
        fuel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 fuel = 3;</code>
       */
      public Builder clearFuel() {
        // Clears bit 0x4 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        fuel_ = 0;
        onChanged();
        return this;
      }
      
      // repeated .CarUpgradeProto upgrdes = 4;
      private java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> upgrdes_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write. The first change after construction, after buildPartial, or after a merge
       * that shared another list copies the current elements into a new ArrayList and sets bit
       * 0x8; later changes reuse that list.
       */
      private void ensureUpgrdesIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          upgrdes_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto>(upgrdes_);
          bitField0_ |= 0x00000008;
        }
      }
      
      /**
       * When this is non-null it owns the elements and upgrdes_ is null, so every list method
       * below checks it first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> upgrdesBuilder_;
      
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> getUpgrdesList() {
        // Callers get a read-only wrapper and cannot change the builder's list through it.
        if (upgrdesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(upgrdes_);
        } else {
          return upgrdesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public int getUpgrdesCount() {
        // Counts through whichever holder currently owns the elements.
        if (upgrdesBuilder_ == null) {
          return upgrdes_.size();
        } else {
          return upgrdesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrdes(int index) {
        // Indices must lie between 0 and getUpgrdesCount() - 1.
        if (upgrdesBuilder_ == null) {
          return upgrdes_.get(index);
        } else {
          return upgrdesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder setUpgrdes(
          int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
        // Replaces the element at index, which must already exist. The list is made private first
        // so a list shared with a built message stays untouched.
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
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder setUpgrdes(
          int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        // Builds builderForValue now; later edits to it are not reflected in the list.
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.set(index, builderForValue.build());
          onChanged();
        } else {
          upgrdesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder addUpgrdes(mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
        // Appends at the end; null is rejected in the plain-list path.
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
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder addUpgrdes(
          int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
        // index may equal the current size, which appends; anything larger throws from List.add.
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
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder addUpgrdes(
          mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        // Builds builderForValue now and appends the result.
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          upgrdes_.add(builderForValue.build());
          onChanged();
        } else {
          upgrdesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder addUpgrdes(
          int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
        // Builds builderForValue now and inserts it at index, shifting later elements right.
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
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder addAllUpgrdes(
          java.lang.Iterable<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> values) {
        // Appends every value in iteration order after making the list private.
        if (upgrdesBuilder_ == null) {
          ensureUpgrdesIsMutable();
          com.google.protobuf.GeneratedMessage.Builder.addAll(
              values, upgrdes_);
          onChanged();
        } else {
          upgrdesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder clearUpgrdes() {
        // Back to the shared empty list with bit 0x8 cleared, so the next add copies it into a new
        // ArrayList.
        if (upgrdesBuilder_ == null) {
          upgrdes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          upgrdesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public Builder removeUpgrdes(int index) {
        // Shifts later elements left; an index out of range throws from List.remove.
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
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder getUpgrdesBuilder(
          int index) {
        // Forces the switch to a field builder, after which the plain upgrdes_ list is no longer
        // used.
        return getUpgrdesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgrdesOrBuilder(
          int index) {
        // Reads through whichever holder currently owns the elements.
        if (upgrdesBuilder_ == null) {
          return upgrdes_.get(index);  } else {
          return upgrdesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> 
           getUpgrdesOrBuilderList() {
        // Read-only either way: the field builder's view, or a wrapper around the plain list.
        if (upgrdesBuilder_ != null) {
          return upgrdesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(upgrdes_);
        }
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder addUpgrdesBuilder() {
        // Appends a default CarUpgradeProto and returns its builder, so the caller fills the new
        // element in place.
        return getUpgrdesFieldBuilder().addBuilder(
            mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.getDefaultInstance());
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder addUpgrdesBuilder(
          int index) {
        // Inserts a default element at index and returns its builder; also switches to the field
        // builder.
        return getUpgrdesFieldBuilder().addBuilder(
            index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.getDefaultInstance());
      }
      /**
       * <code>repeated .CarUpgradeProto upgrdes = 4;</code>
       */
      public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder> 
           getUpgrdesBuilderList() {
        // Builders for every element, in order; obtaining them moves the list into the field
        // builder.
        return getUpgrdesFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> 
          getUpgrdesFieldBuilder() {
        // Hands the current list to the new field builder together with bit 0x8, which tells it
        // whether the list is already privately owned or must be copied before its first change.
        if (upgrdesBuilder_ == null) {
          upgrdesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>(
                  upgrdes_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          // The field builder now owns the elements; upgrdes_ stays null until mergeFrom drops the
          // field builder.
          upgrdes_ = null;
        }
        return upgrdesBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:LevelUpAwardProto)
    }
    
    static {
      // Runs when LevelUpAwardProto is first initialized. The no-init constructor skips parsing,
      // and initFields gives the default instance its zeros, an empty money value and the empty
      // list.
      defaultInstance = new LevelUpAwardProto(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:LevelUpAwardProto)
  }
  
  /**
   * Filled by the static block below from the built file descriptor. Message type 0 is UserProto.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_UserProto_descriptor;
  /**
   * Reflection table for UserProto, built in the static block from the 22 property names.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_UserProto_fieldAccessorTable;
  /**
   * Message type 1 of the file, LevelUpAwardProto.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LevelUpAwardProto_descriptor;
  /**
   * Reflection table for LevelUpAwardProto, built from its 4 property names.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LevelUpAwardProto_fieldAccessorTable;
  
  /**
   * Returns the descriptor for the whole file, set by the assigner during the static block.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set exactly once, by the assigner callback, before the lines below read message types from it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file, split into several string pieces that the library joins
    // and parses. The field names, numbers and types it holds must agree with the tag cases, bit
    // masks and property-name arrays in this file, or reflection and parsing will disagree.
    java.lang.String[] descriptorData = {
      "\n\nUser.proto\032\013Money.proto\032\nFuel.proto\032\014Gar" +
      "age.proto\032\017Inventory.proto\032\016UserInfo.pro" +
      "to\032\013Enemy.proto\032\013Quest.proto\032\013World.prot" +
      "o\032\nMail.proto\032\nChat.proto\032\020Tournament.p" +
      "roto\032\tTop.proto\032\027TimersAndCounters.proto" +
      "\032\017Challenge.proto\032\020CarUpgrade.proto\032\014Soci" +
      "al.proto\032\nDyno.proto\032\013Paint.proto\"\246\005\n\tUs" +
      "erProto\022\n\n\002id\030\001 \001(\003\022\r\n\005level\030\002 \001(\005\022\013\n\003ex" +
      "p\030\003 \001(\005\022\032\n\005money\030\004 \001(\0132\013.MoneyProto\022\030\n\004f" +
      "uel\030\005 \001(\0132\n.FuelProto\022\034\n\004info\030\006 \001(\0132\016.Us" +
      "erInfoProto\022\034\n\006garage\030\007 \001(\0132\014.GarageProt" +
      "o\022\"\n\tinventory\030\010 \001(\0132\017.InventoryProto\022\"\n" +
      "\007enemies\030\t \001(\0132\021.UserEnemiesProto\022 \n\006que",
      "sts\030\n \001(\0132\020.UserQuestsProto\022\032\n\005world\030\013 \001" +
      "(\0132\013.WorldProto\022\033\n\004mail\030\014 \001(\0132\r.MailBoxP" +
      "roto\022\030\n\004chat\030\r \001(\0132\n.ChatProto\022*\n\013tourna" +
      "ments\030\016 \001(\0132\025.UserTournamentsProto\022\026\n\003to" +
      "p\030\017 \001(\0132\t.TopProto\022\026\n\016dailyBonusTime\030\020 \001" +
      "(\003\022*\n\rpointsEnemies\030\021 \001(\0132\023.PointsEnemies" +
      "Proto\0222\n\021timersAndCounters\030\022 \001(\0132\027.Timer" +
      "sAndCountersProto\022$\n\nchallenges\030\023 \001(\0132\020." +
      "ChallengesProto\022$\n\nsocialType\030\024 \001(\0162\020.Soc" +
      "ialTypeProto\022\030\n\004dyno\030\025 \001(\0132\n.DynoProto\022 " +
      "\n\006paints\030\026 \001(\0132\020.UserPaintsProto\"o\n\021Level",
      "UpAwardProto\022\r\n\005level\030\001 \001(\005\022\032\n\005money\030\002 \001" +
      "(\0132\013.MoneyProto\022\014\n\004fuel\030\003 \001(\005\022!\n\007upgrdes" +
      "\030\004 \003(\0132\020.CarUpgradeProtoB\037\n\035mobi.sr.comm" +
      "on.proto.compiled"
    };
    // The library calls this with the built FileDescriptor. It stores the result in descriptor,
    // and returning null means there is no extension registry to fill in.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called during internalBuildGeneratedFileFrom, before that call returns.
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds this file's descriptor, resolving the imported message and enum types against the 18
    // dependency descriptors in this array. Each getDescriptor call here initializes that
    // dependency's class first if it has not run yet.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          mobi.sr.common.proto.compiled.Money.getDescriptor(),
          mobi.sr.common.proto.compiled.Fuel.getDescriptor(),
          mobi.sr.common.proto.compiled.Garage.getDescriptor(),
          mobi.sr.common.proto.compiled.Inventory.getDescriptor(),
          mobi.sr.common.proto.compiled.UserInfo.getDescriptor(),
          mobi.sr.common.proto.compiled.Enemy.getDescriptor(),
          mobi.sr.common.proto.compiled.Quest.getDescriptor(),
          mobi.sr.common.proto.compiled.World.getDescriptor(),
          mobi.sr.common.proto.compiled.Mail.getDescriptor(),
          mobi.sr.common.proto.compiled.Chat.getDescriptor(),
          mobi.sr.common.proto.compiled.Tournament.getDescriptor(),
          mobi.sr.common.proto.compiled.Top.getDescriptor(),
          mobi.sr.common.proto.compiled.TimersAndCounters.getDescriptor(),
          mobi.sr.common.proto.compiled.Challenge.getDescriptor(),
          mobi.sr.common.proto.compiled.CarUpgrade.getDescriptor(),
          mobi.sr.common.proto.compiled.Social.getDescriptor(),
          mobi.sr.common.proto.compiled.Dyno.getDescriptor(),
          mobi.sr.common.proto.compiled.Paint.getDescriptor(),
        }, assigner);
    // Relies on UserProto being the first message type in the descriptor data.
    internal_static_UserProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in field-number order, 22 of them. The table finds each field's accessor
    // methods by name, so these strings must match the getX, setX and hasX names above.
    internal_static_UserProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_UserProto_descriptor,
        new java.lang.String[] { "Id", "Level", "Exp", "Money", "Fuel", "Info", "Garage", "Inventory", "Enemies", "Quests", "World", "Mail", "Chat", "Tournaments", "Top", "DailyBonusTime", "PointsEnemies", "TimersAndCounters", "Challenges", "SocialType", "Dyno", "Paints", });
    // Relies on LevelUpAwardProto being the second message type in the descriptor data.
    internal_static_LevelUpAwardProto_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Four names in field order; Upgrdes matches getUpgrdesList, getUpgrdesCount and the other
    // list accessors.
    internal_static_LevelUpAwardProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_LevelUpAwardProto_descriptor,
        new java.lang.String[] { "Level", "Money", "Fuel", "Upgrdes", });
    // Calls getDescriptor on each dependency once more; each call forces that class's static
    // initialization if it has not already happened.
    mobi.sr.common.proto.compiled.Money.getDescriptor();
    mobi.sr.common.proto.compiled.Fuel.getDescriptor();
    mobi.sr.common.proto.compiled.Garage.getDescriptor();
    mobi.sr.common.proto.compiled.Inventory.getDescriptor();
    mobi.sr.common.proto.compiled.UserInfo.getDescriptor();
    mobi.sr.common.proto.compiled.Enemy.getDescriptor();
    mobi.sr.common.proto.compiled.Quest.getDescriptor();
    mobi.sr.common.proto.compiled.World.getDescriptor();
    mobi.sr.common.proto.compiled.Mail.getDescriptor();
    mobi.sr.common.proto.compiled.Chat.getDescriptor();
    mobi.sr.common.proto.compiled.Tournament.getDescriptor();
    mobi.sr.common.proto.compiled.Top.getDescriptor();
    mobi.sr.common.proto.compiled.TimersAndCounters.getDescriptor();
    mobi.sr.common.proto.compiled.Challenge.getDescriptor();
    mobi.sr.common.proto.compiled.CarUpgrade.getDescriptor();
    mobi.sr.common.proto.compiled.Social.getDescriptor();
    mobi.sr.common.proto.compiled.Dyno.getDescriptor();
    mobi.sr.common.proto.compiled.Paint.getDescriptor();
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
