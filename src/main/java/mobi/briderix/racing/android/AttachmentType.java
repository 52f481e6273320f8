/*
 * Maps each attachment kind to its protobuf wire number and back. forNumber is the single lookup:
 * internalValueMap and ValueValidator both delegate to it, so a number is accepted exactly when
 * forNumber returns a constant. Unknown numbers yield null rather than an exception. getNumber and
 * the public value field hold the same number passed to the constructor.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The type of attachment
 * </pre>
 */
public enum AttachmentType
    implements Internal.EnumLite {
  /**
   * <code>ATTACHMENT_NONE = 0;</code>
   */
  ATTACHMENT_NONE(0),
  /**
   * <code>ATTACHMENT_BOSS_RAID_AWARD_LIST = 1;</code>
   */
  ATTACHMENT_BOSS_RAID_AWARD_LIST(1),
  /**
   * <pre>
   * Market sell
   * </pre>
   *
   * <code>ATTACHMENT_MARKET_SELL = 2;</code>
   */
  ATTACHMENT_MARKET_SELL(2),
  /**
   * <pre>
   * Holiday gift
   * </pre>
   *
   * <code>ATTACHMENT_HOLIDAY_GIFT = 3;</code>
   */
  ATTACHMENT_HOLIDAY_GIFT(3),
  /**
   * <code>ATTACHMENT_FRIEND_CHANNEL = 4;</code>
   */
  ATTACHMENT_FRIEND_CHANNEL(4),
  /**
   * <pre>
   * Donate via web
   * </pre>
   *
   * <code>ATTACHMENT_WEB_DONATE = 5;</code>
   */
  ATTACHMENT_WEB_DONATE(5),
  ;

  public static final Internal.EnumLiteMap<
      AttachmentType> internalValueMap =
        new Internal.EnumLiteMap<AttachmentType>() {
          @Override
          public AttachmentType findValueByNumber(int number) {
            return AttachmentType.forNumber(number);
          }
        };

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Switches on the wire number. Anything outside 0 to 5, such as 6 or -1, falls to the default
   * and returns null, so callers must handle a missing constant.
   */
  public static AttachmentType forNumber(int value) {
    switch (value) {
      case 0: return ATTACHMENT_NONE;
      case 1: return ATTACHMENT_BOSS_RAID_AWARD_LIST;
      case 2: return ATTACHMENT_MARKET_SELL;
      case 3: return ATTACHMENT_HOLIDAY_GIFT;
      case 4: return ATTACHMENT_FRIEND_CHANNEL;
      case 5: return ATTACHMENT_WEB_DONATE;
      default: return null;
    }
  }

  /**
   * Builds a new array on every call, in declaration order, so a caller can change it without
   * affecting other callers.
   */
  public static AttachmentType[] getAll() {
    return new AttachmentType[] {
      ATTACHMENT_NONE,
      ATTACHMENT_BOSS_RAID_AWARD_LIST,
      ATTACHMENT_MARKET_SELL,
      ATTACHMENT_HOLIDAY_GIFT,
      ATTACHMENT_FRIEND_CHANNEL,
      ATTACHMENT_WEB_DONATE,
    };
  }


  public final int value;

  private AttachmentType(int value) {
    this.value = value;
  }

  public static Internal.EnumVerifier getValidator() {
    return ValueValidator.INSTANCE;
  }

  public static final class ValueValidator implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValueValidator();
    @Override
    public boolean isInRange(int number) {
      return AttachmentType.forNumber(number) != null;
    }
  }
}
