/*
 * Notification event that carries clan user info. It reads that info from the protobuf
 * notification message and writes it back, on top of the base event fields.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import mobi.sr.common.proto.compiled.Notification$ClanNotificationProto;
import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

public class ClanNotification extends NotificationEvent {
    public UserInfo clanInfo;

    public ClanNotification() {
    }

    public ClanNotification(UserInfo clanInfo, String message) {
        this.setType(NotificationType.CLAN_NOTIFICATION);
        this.clanInfo = clanInfo;
        setMessage(message);
    }

    @Override
    public void fromProto(Notification$NotificationEventProto proto) {
        super.fromProto(proto);
        // Leaves clanInfo unchanged when the message has no clan data.
        if (proto.hasClanData()) {
            clanInfo = UserInfo.fromProto(proto.getClanData().getInfo());
        }
    }

    @Override
    public Notification$NotificationEventProto toProto() {
        // Always builds the full message, not just the header.
        return this.buildProto(false);
    }

    @Override
    public Notification$NotificationEventProto buildProto(boolean headerOnly) {
        // Adds the clan data to whatever the base builder produced. clanInfo must be non-null here
        // because its toProto is called.
        return super.buildProto(headerOnly).toBuilder()
                .setClanData2(Notification$ClanNotificationProto.newBuilder()
                        .setInfo8(clanInfo.toProto()).build()).build();
    }

    public UserInfo getClanInfo() {
        return clanInfo;
    }
}
