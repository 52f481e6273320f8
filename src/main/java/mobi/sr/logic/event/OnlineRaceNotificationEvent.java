package mobi.sr.logic.event;

import com.badlogic.gdx.utils.I18NBundle;

import mobi.sr.common.proto.compiled.Notification$OnlineRaceNotificationProto;
import mobi.briderix.racing.android.NotificationType;
import mobi.briderix.racing.android.RaceEndReason;
import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

/**
 * Событие уведомления об онлайн-гонке.
 *
 */
public class OnlineRaceNotificationEvent extends NotificationEvent {

    /** Тип уведомления об онлайн-гонке */
    private RaceEndReason notificationType;

    /** Логин пользователя на аватарке */
    private String username;

    /**
     * The default type and text key are set here. A later mergeFrom replaces the text with the
     * proto's, or with "" when it has none.
     */
    public OnlineRaceNotificationEvent() {
        super();

        setType(NotificationType.ONLINE_RACE_NOTIFICATION);
        setText("L_NOTIFICATION_ONLINE_RACE");
    }

    @Override
    public void mergeFrom(Notification$NotificationEventProto proto) {
        super.mergeFrom(proto);

        // Both fields are taken only when the online-race block is present. Otherwise they keep
        // their previous values, which are null on a fresh event.
        if (proto.hasRaceData()) {
            this.notificationType = proto.getRaceData().getType();
            this.username = proto.getRaceData().getUsername();
        }
    }

    @Override
    public Notification$NotificationEventProto toProto(boolean server) {
        Notification$NotificationEventProto.NotificationEventBuilder builder = super.toProto(server).toBuilder();

        Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder ornbuilder = Notification$OnlineRaceNotificationProto.newBuilder();
        // Protobuf setters throw on null, so notificationType and username are written only when
        // they are set.
        if (notificationType != null) {
            ornbuilder.setType27(notificationType);
        }
        if (username != null) {
            ornbuilder.setUsername(username);
        }
        builder.setRaceData2(ornbuilder.build());

        // build() checks required fields, unlike the buildPartial call in the base class.
        return builder.build();
    }

    /**
     * Получить тип события.
     *
     * @return тип
     */
    public RaceEndReason getNotificationType() {
        return notificationType;
    }

    @Override
    public String toString() {
        return "OnlineRaceNotificationEvent{" +
                "notificationType=" + notificationType +
                ", username='" + username + '\'' +
                "} " + super.toString();
    }

    /**
     * Установить логин пользователя на аватарке.
     *
     * @param username логин
     * @return эта же инстанция
     */
    public OnlineRaceNotificationEvent setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * The text key is formatted with the user's login.
     */
    @Override
    public String toMessage(I18NBundle strings) {
        return strings.format(getText(), username);
    }

    /**
     * Adds a player the notification is addressed to.
     */
    public OnlineRaceNotificationEvent addUser(long userId) {
        addTargetId(userId);
        return this;
    }

    /**
     * Установить тип уведомления об онлайн-гонке.
     *
     * @param type тип
     * @return эта же инстанция
     */
    public OnlineRaceNotificationEvent setNotificationType(RaceEndReason type) {
        this.notificationType = type;
        return this;
    }
}
