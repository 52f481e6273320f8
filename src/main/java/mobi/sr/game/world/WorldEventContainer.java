/*
 * Holds an ordered list of world events and converts it to and from a protobuf container message,
 * with each event converted one by one. newInstance decodes bytes into a fresh container, and if
 * decoding fails it prints the stack trace and returns an empty container instead of throwing.
 */
package mobi.sr.game.world;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventContainerProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldEventContainer implements ProtoConvertor<WorldDataContainer$WorldEventContainerProto> {

    private List<WorldEvent> events = new ArrayList<>();

    public WorldEventContainer(List<WorldEvent> events) {
        super();
        // Copies the elements into the container's own list, so later changes to the caller's list
        // are not seen here.
        this.events.addAll(events);
    }

    public WorldEventContainer() {
        super();
    }

    public static WorldEventContainer newInstance(byte[] bytes) {
        WorldEventContainer result = new WorldEventContainer();
        try {
            result.fromProto(WorldDataContainer$WorldEventContainerProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Получить список событий
     */
    public List<WorldEvent> getEvents() {
        // Returns the internal list itself, so callers who change it also change what toProto
        // writes.
        return events;
    }

    @Override
    public void fromProto(WorldDataContainer$WorldEventContainerProto proto) {
        // Appends to the current events without clearing them, so filling the same container twice
        // duplicates events unless reset is called first.
        if (proto.getEventsCount() > 0) {
            for (WorldDataContainer$WorldEventProto pEvent : proto.getEventsList()) {
                events.add(WorldEvent.newInstance(pEvent));
            }
        }

    }

    @Override
    public WorldDataContainer$WorldEventContainerProto toProto() {
        WorldDataContainer$WorldEventContainerProto.Builder builder = WorldDataContainer$WorldEventContainerProto.newBuilder();
        // Events are written in list order, which fromProto keeps when reading them back.
        for (WorldEvent worldEvent : events) {
            builder.addEvents(worldEvent.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        events.clear();
    }

    @Override
    public WorldDataContainer$WorldEventContainerProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        // Only decodes the bytes; the container's events are left unchanged.
        return WorldDataContainer$WorldEventContainerProto.parseFrom(bytes);
    }

}
