package mobi.sr.game.world;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.a.d.a.bb;

public class WorldEventContainer implements ProtoConvertor<bb.s> {

    private List<WorldEvent> events = new ArrayList<>();

    /**
     * Copies the elements, so later changes to the caller's list do not reach this container.
     */
    public WorldEventContainer(List<WorldEvent> events) {
        super();
        this.events.addAll(events);
    }

    public WorldEventContainer() {
        super();
    }

    /**
     * On malformed bytes the stack trace is printed and an empty container is returned instead of
     * throwing.
     */
    public static WorldEventContainer newInstance(byte[] bytes) {
        WorldEventContainer result = new WorldEventContainer();
        try {
            result.fromProto(bb.s.a(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Получить список событий
     */
    public List<WorldEvent> getEvents() {
        return events;
    }

    @Override
    public void fromProto(bb.s proto) {
        // Appends to the existing events; call reset first to replace them.
        if (proto.c() > 0) {
            for (bb.u pEvent : proto.b()) {
                events.add(WorldEvent.newInstance(pEvent));
            }
        }

    }

    @Override
    public bb.s toProto() {
        bb.s.a builder = bb.s.e();
        for (WorldEvent worldEvent : events) {
            builder.a(worldEvent.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        events.clear();
    }

    @Override
    public bb.s parse(byte[] bytes) throws InvalidProtocolBufferException {
        return bb.s.a(bytes);
    }

}
