/*
 * Clan notification that adds the avatar user's info to the base notification's type, text and
 * target IDs, reading and writing it in the proto's clan data.
 */
package mobi.sr.logic.event;

import mobi.sr.common.proto.compiled.Notification$ClanNotificationProto;
import mobi.briderix.racing.android.NotificationType;
import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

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

    public ClanNotificationEvent(UserInfo user, String message) {
        super();
        // The type is fixed to CLAN_NOTIFICATION here; the no-argument constructor sets no type
        // until mergeFrom runs.
        setType(NotificationType.CLAN_NOTIFICATION);
        this.user = user;
        setText(message);

    }

    @Override
    public void mergeFrom(Notification$NotificationEventProto proto) {
        super.mergeFrom(proto);

        // Without clan data the previous user is kept, which is null on a fresh instance.
        if (proto.hasClanData()) {
            this.user = UserInfo.fromProto(proto.getClanData().getInfo());
        }
    }

    @Override
    public Notification$NotificationEventProto toProto(boolean server) {
        Notification$NotificationEventProto.NotificationEventBuilder builder = super.toProto(server).toBuilder();

        Notification$ClanNotificationProto.ClanNotificationBuilder userBuilder = Notification$ClanNotificationProto.newBuilder();
        // The user must be non-null here, otherwise NullPointerException; an event built by the
        // no-argument constructor needs mergeFrom with clan data first.
        userBuilder.setInfo8(user.toProto());
        builder.setClanData2(userBuilder.build());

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
