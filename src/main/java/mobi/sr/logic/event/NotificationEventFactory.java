/*
 * Turns serialized notification bytes into the matching NotificationEvent subclass: the message
 * type picks the class, and mergeFrom then fills it from the same parsed message.
 */
package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

/**
 * Фабрика для создания событий по заданному типу из прото.
 *
 */
public class NotificationEventFactory {

    /**
     * Конструктор.
     */
    private NotificationEventFactory() {
    }

    /**
     * Создать событие из прото.
     *
     * @param bytes прото
     * @return событие
     */
    public static NotificationEvent create(byte[] bytes) {
        NotificationEvent result = null;

        Notification$NotificationEventProto proto;

        try {
            proto = Notification$NotificationEventProto.parseFrom(bytes);

            // Only ONLINE_RACE_NOTIFICATION and CLAN_NOTIFICATION map to a class; any other type
            // leaves result null, so the method prints a message and returns null.
            switch (proto.getType()) {
                case ONLINE_RACE_NOTIFICATION:
                    result = new OnlineRaceNotificationEvent();
                    break;

                case CLAN_NOTIFICATION:
                    result = new ClanNotificationEvent();
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // Unparsable bytes give null.
            e.printStackTrace();
            return null;
        }

        if (result != null && proto != null) {
            // Merging after construction overwrites the defaults an OnlineRaceNotificationEvent
            // constructor sets, such as its text key, with the message's values.
            result.mergeFrom(proto);
            return result;
        }

        System.out.println("NotificationEventFactory.create: event is null");
        return null;
    }
}
