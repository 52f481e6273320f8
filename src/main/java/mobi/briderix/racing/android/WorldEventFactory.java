package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

/**
 * This class creates {@link WorldEvent} based on event type
 *
 */
public class WorldEventFactory {
    /**
     * Create event
     *
     * @param eventProto proto-event
     * @return {@link WorldEvent}
     */
    public static WorldEvent createEvent(WorldDataContainer$WorldEventProto eventProto) {
        // Event classes not listed here fall back to a plain WorldEvent, so new proto values do
        // not throw.
        switch (eventProto.getEventClass()) {
            case CAR:
                return new CarWorldEvent(eventProto);
            case CREATE_OBJECT:
                return new CreateWorldObjectEvent(eventProto);
            case DESTROY_OBJECT:
                return new DestroyObjectEvent(eventProto);
            case RACE:
                // Race events need a second switch on the event type to pick the subclass.
                return createRaceEvent(eventProto);
            default:
                return new WorldEvent(eventProto);
        }
    }

    /**
     * Create event of the race class, chosen by event type
     *
     * @param eventProto proto-event
     * @return {@link WorldEvent}
     */
    private static WorldEvent createRaceEvent(WorldDataContainer$WorldEventProto eventProto) {
        // Race event types not listed here become a generic RaceEvent.
        switch (eventProto.getEventType()) {
            case LIMIT_ZONE_ENTER:
                return new ZenvoVexEnterEvent(eventProto);
            case LIMIT_ZONE_STOP:
                return new ZenvoVexStopEvent(eventProto);
            case LIMIT_ZONE_VIOLATION:
                return new ZenvoVexViolationEvent(eventProto);
            case LOOK_TO_CAR:
                return new LookToCarEvent(eventProto);
            case TRAFFIC_LIGHT:
                return new TrafficLightEvent(eventProto);
            default:
                return new RaceEvent(eventProto);
        }
    }
}
