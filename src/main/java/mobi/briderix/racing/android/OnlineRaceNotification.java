/*
 * Online race notification that adds a race type and a username to the base notification. The
 * constructor fixes its type and message key, fromProto copies both fields from the proto's race
 * data when present, and buildProto writes the set ones back into race data merged onto the
 * parent's message.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;
import mobi.sr.common.proto.compiled.Notification$OnlineRaceNotificationProto;

public class OnlineRaceNotification extends NotificationEvent
{
    public RaceEndReason raceType;
    public String username;

    public OnlineRaceNotification()
    {
        super();
        this.setType(NotificationType.ONLINE_RACE_NOTIFICATION);
        this.setMessage("L_NOTIFICATION_ONLINE_RACE");
    }

    @Override
    public void fromProto(Notification$NotificationEventProto proto)
    {
        super.fromProto(proto);

        // Without race data, the two fields keep their previous values.
        if(proto.hasRaceData())
        {
            this.raceType = proto.getRaceData().getType();
            this.username = proto.getRaceData().getUsername();
        }
    }

    @Override
    public Notification$NotificationEventProto toProto()
    {
        return buildProto(false);
    }

    @Override
    public Notification$NotificationEventProto buildProto(boolean clientOnly)
    {
        // The base message comes from the parent. Race type and username are written into the
        // race data when they are set.
        Notification$NotificationEventProto original = super.buildProto(clientOnly);
        Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder raceData =
                Notification$OnlineRaceNotificationProto.newBuilder();
        if(this.raceType != null)
        {
            raceData.setType27(this.raceType);
        }
        if(this.username != null)
        {
            raceData.setUsername(this.username);
        }
        // Race data is attached even when both fields are null, as an empty block.
        return original.toBuilder().setRaceData2(raceData.build()).build();
    }

    public RaceEndReason getRaceType()
    {
        return raceType;
    }

    public OnlineRaceNotification setRaceType(RaceEndReason raceType)
    {
        // Returns this so setters can be chained.
        this.raceType = raceType;
        return this;
    }

    @Override
    public String toString()
    {
        return "OnlineRaceNotificationEvent{" +
                "notificationType=" + raceType +
                ", username='" + username + '\'' +
                "} " + super.toString();
    }
}
