/*
 * Turns top-list protos into TopItem objects through a shared singleton. fromProto looks up the
 * competition type in an EnumMap of constructors. If the type is registered, it builds that
 * subtype and applies the proto; otherwise it falls back to TopItem.fromProto. Only
 * TEAM_COMPETITION is registered here. fromBytes adds parsing and returns null for null input or
 * undecodable bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.EnumMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Top$TopItemProto;

public class TopItemFactory {
    public static final TopItemFactory INSTANCE = new TopItemFactory();

    @SuppressWarnings("unchecked")
    public final Map<CompetitionType, FunctionHolder<? extends TopItem>> factories =
            new EnumMap<CompetitionType, FunctionHolder<? extends TopItem>>(CompetitionType.class);

    public static TopItemFactory getInstance() {
        return INSTANCE;
    }

    public TopItemFactory() {
        factories.put(CompetitionType.TEAM_COMPETITION, TeamCompetitionTopItem::new);
    }

    /**
     * The cast to T is unchecked, so a caller expecting the wrong subtype gets a
     * ClassCastException at its own assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends TopItem> T fromProto(final Top$TopItemProto proto) {
        // If fromId gives null, containsKey returns false on an EnumMap, so the fallback is used.
        CompetitionType type = CompetitionType.fromId(proto.getType());
        if (factories.containsKey(type)) {
            TopItem item = factories.get(type).invoke();
            item.applyProto(proto);
            return (T) item;
        }

        return (T) TopItem.fromProto(proto);
    }

    @SuppressWarnings("unchecked")
    public <T extends TopItem> T fromBytes(final byte[] bytes)
            throws InvalidProtocolBufferException {
        if (bytes == null) {
            return null;
        }

        try {
            return (T) fromProto(Top$TopItemProto.parseFrom(bytes));

        } catch (InvalidProtocolBufferException ex) {
            // Parse failures are reported and turned into null instead of propagating.
            ErrorReporter.report(ex);
            return null;
        }
    }

}
