/*
 * Turns raw bytes into a notification event: the proto's type picks the event class, which then
 * fills itself from the proto. Unknown types give null, as do unparsable bytes after the error is
 * reported.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

public class NotificationParser
{
    public static NotificationEvent parseNotification(byte[] data)
    {
        try
        {
            final Notification$NotificationEventProto proto = Notification$NotificationEventProto.parseFrom(data);
            NotificationEvent event = null;
            switch (proto.getType())
            {
                case ONLINE_RACE_NOTIFICATION:
                    event = new OnlineRaceNotification();
                    break;
                case CLAN_NOTIFICATION:
                    event = new ClanNotification();
                    break;
            }

            // Types other than the two handled leave event null.
            if (event == null)
            {
                return null;
            }

            event.fromProto(proto);
            return event;
        }
        catch (InvalidProtocolBufferException e)
        {
            ErrorReporter.report(e);
        }

        return null;
    }
}
