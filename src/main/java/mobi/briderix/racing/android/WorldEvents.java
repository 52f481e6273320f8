/*
 * Holds a list of world events and converts it to and from a container protobuf. Loading appends
 * each proto event through WorldEvent.fromProto, toProto writes events in list order, and
 * fromBytes combines parsing and loading into a new instance.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventContainerProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldEvents implements ProtoParam
{
    public List<WorldEvent> events;

    public WorldEvents()
    {
        events = new ArrayList<>();
    }

    /**
     * Copies the given elements into a new list, so later adds or removes on the caller's list do
     * not affect this one.
     */
    public WorldEvents(List<WorldEvent> events)
    {
        this.events = new ArrayList<>();
        this.events.addAll(events);
    }

    public static WorldEvents fromBytes(byte[] protoBytes)
    {
        WorldEvents userWorldEvents = new WorldEvents();
        try
        {
            WorldDataContainer$WorldEventContainerProto proto = WorldDataContainer$WorldEventContainerProto
                    .parseFrom(protoBytes);
            userWorldEvents.loadFromProto(proto);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            // On unparseable bytes the error is reported and an instance with an empty list is
            // returned, so callers cannot tell a parse failure from an empty container.
            ErrorReporter.report(e);
        }
        return userWorldEvents;
    }

    @Override
    public Object applyProto(Object obj)
    {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object obj)
    {
        loadFromProto((WorldDataContainer$WorldEventContainerProto) obj);
    }

    public void loadFromProto(WorldDataContainer$WorldEventContainerProto proto)
    {
        // Appends without clearing, so loading twice into one instance puts each event in the list
        // twice.
        if (proto.getEventsCount() > 0)
        {
            for (WorldDataContainer$WorldEventProto eventProto : proto.getEventsList())
            {
                events.add(WorldEvent.fromProto(eventProto));
            }
        }
    }

    public List<WorldEvent> getEvents()
    {
        // Returns the live list, so changes made through it alter what toProto writes.
        return events;
    }

    @Override
    public WorldDataContainer$WorldEventContainerProto parseProto(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return WorldDataContainer$WorldEventContainerProto.parseFrom(bytes);
    }

    @Override
    public WorldDataContainer$WorldEventContainerProto toProto()
    {
        WorldDataContainer$WorldEventContainerProto.Builder builder =
                WorldDataContainer$WorldEventContainerProto.newBuilder();
        for (WorldEvent event : events)
        {
            builder.addEvents(event.toProto());
        }
        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes)
    {
        try
        {
            return ProtoCodec2.parseBytes(this, bytes);
        }
        catch (Throwable undeclared)
        {
            // Checked exceptions from ProtoCodec2 leave through sneakyThrow without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Unchecked erased cast; the original Throwable is thrown, and the return type only lets
        // call sites write throw.
        throw (T) thrown;
    }
}
