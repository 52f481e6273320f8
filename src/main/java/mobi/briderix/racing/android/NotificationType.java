/*
 * Defines the notification types with protobuf numbers 0 to 5, which here match each constant's
 * ordinal. forNumber, internalValueMap and the verifier give the protobuf runtime one shared
 * mapping, in which any other number counts as unknown.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Типы нотификейшнов
 */
public enum NotificationType implements Internal.EnumLite {
    /** Уведомление о турнире */
    TOURNAMENT_NOTIFICATION(0),
    /** Уведомление чата */
    CHAT_MESSAGE_NOTIFICATION(1),
    /** Заезд в чате */
    CHAT_RACE_NOTIFICATION(2),
    /** Уведомление выключения сервера */
    SERVER_SHUTDOWN_NOTIFICATION(3),
    /** Онлайн заезд */
    ONLINE_RACE_NOTIFICATION(4),
    /** Уведомение от клана */
    CLAN_NOTIFICATION(5),
    /**
     * A new type needs a constant here and a case in forNumber, or the verifier rejects its
     * number.
     */
    ;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * An explicit switch, so lookups do not rely on constant order even though the numbers match
     * ordinals today.
     */
    public static NotificationType forNumber(int value) {
        switch (value) {
            case 0: return TOURNAMENT_NOTIFICATION;
            case 1: return CHAT_MESSAGE_NOTIFICATION;
            case 2: return CHAT_RACE_NOTIFICATION;
            case 3: return SERVER_SHUTDOWN_NOTIFICATION;
            case 4: return ONLINE_RACE_NOTIFICATION;
            case 5: return CLAN_NOTIFICATION;
            // Numbers outside 0 to 5 return null.
            default: return null;
        }
    }

    /**
     * The lookup table for the protobuf runtime. It delegates to forNumber, so unknown numbers
     * resolve to null here too.
     */
    public static final Internal.EnumLiteMap<NotificationType> internalValueMap =
            new Internal.EnumLiteMap<NotificationType>() {
                @Override
                public NotificationType findValueByNumber(int number) {
                    return NotificationType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier getVerifier() {
        return NotificationTypeVerifier.INSTANCE;
    }

    /**
     * Accepts a number exactly when forNumber finds a type, which means 0 through 5. Callers share
     * the singleton INSTANCE.
     */
    public static final class NotificationTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new NotificationTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return NotificationType.forNumber(number) != null;
        }
    };

    public final int number;

    private NotificationType(int value) {
        this.number = value;
    }
}
