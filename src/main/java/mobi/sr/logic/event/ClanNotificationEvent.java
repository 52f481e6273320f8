package mobi.sr.logic.event;

import mobi.sr.common.proto.compiled.Notification$ClanNotificationProto;
import shared.protocol.game.messages.generated.NotificationProtos;

import mobi.sr.logic.user.UserInfo;

/**
 * Событие уведомления о клане.
 *
 */
public class ClanNotificationEvent extends NotificationEvent {

    /** Информация о пользователе на аватарке */
    private UserInfo user;

    /**
     * Конструктор.
     */
    public ClanNotificationEvent() {
    }

    /**
     * Sets the clan type and text itself, so callers supply only the avatar user and the message.
     */
    public ClanNotificationEvent(UserInfo user, String message) {
        super();
        setType(NotificationProtos.NotificationType.CLAN_NOTIFICATION);
        this.user = user;
        setText(message);

    }

    @Override
    public void mergeFrom(NotificationProtos.Notification proto) {
        super.mergeFrom(proto);

        // Without a clan block the previous user is kept, which is null for an event from the
        // no-arg constructor.
        if (proto.hasClanNotification()) {
            this.user = UserInfo.fromProto(proto.getClanNotification().getUser());
        }
    }

    @Override
    public NotificationProtos.Notification toProto(boolean server) {
        NotificationProtos.Notification.Builder builder = super.toProto(server).toBuilder();

        Notification$ClanNotificationProto.Builder userBuilder = Notification$ClanNotificationProto.newBuilder();
        // The user must be non-null here, or serialization throws.
        userBuilder.setUser(user.toProto());
        builder.setClanNotification(userBuilder.build());

        return builder.build();
    }

    /**
     * Получить информацию о пользователе.
     *
     * @return информация о пользователе
     */
    public UserInfo getUser() {
        return user;
    }
}
