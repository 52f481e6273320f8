package mobi.sr.logic.challenge.trailer;

import mobi.sr.common.proto.compiled.Item$ItemProto;
import com.google.protobuf.InvalidProtocolBufferException;

import game.app.client.logic.state.Changeable;
import game.app.client.logic.state.ChangeableDefaults;
import game.app.shared.net.proto.TrailerChallengeProto;
import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's list of trailer challenge items, kept in the order the message gives them.
 */
public class TrailerChallenges implements ProtoConvertor, Changeable {

    private List<DalneVoItem> items = new ArrayList<>();


    @Override
    public void reset() {
        clearItems();
    }
    public void clearItems() {
        items.clear();
    }

    /**
     * Replaces the whole list, so items missing from the message are dropped.
     */
    public void readFromProto(TrailerChallengeProto.ChallengeList proto) {
        clearItems();
        List<Item$ItemProto> protoItems = proto.getItemsList();
        for (int i = 0; i < protoItems.size(); i++) {
            items.add(DalneVoItem.fromProto(protoItems.get(i)));
        }
    }

    /**
     * Returns the first matching item, or null when none matches. Each check looks up the base
     * item in DalneVoDatabase.
     */
    public DalneVoItem getItemByBaseId(int baseId) {
        for (DalneVoItem item : items) {
            if (item.getBaseItem().getDifficulty() == baseId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void markChanged() {
        ChangeableDefaults.markChanged(this);
    }

    @Override
    public void onChanged() {

    }

    @Override
    public void fromProto(Object readProtoBuff) {
        readFromProto((TrailerChallengeProto.ChallengeList) readProtoBuff);
    }

    /**
     * Returns the index of the first expired item. It returns 0 both when none has expired and
     * when the list is empty, so the result alone cannot tell those cases apart.
     */
    public int getFirstReadyIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isExpired()) {
                return i;
            }
        }
        return 0;
    }

    public List<DalneVoItem> getItems() {
        return items;
    }

    @Override
    public TrailerChallengeProto.ChallengeList parse(byte[] data) throws InvalidProtocolBufferException {
        return TrailerChallengeProto.ChallengeList.parseFrom(data);
    }

    /**
     * Items are written in list order, so a round trip through readFromProto keeps that order.
     */
    public TrailerChallengeProto.ChallengeList toProto() {
        TrailerChallengeProto.ChallengeList.Builder builder = TrailerChallengeProto.ChallengeList.newBuilder();
        for (DalneVoItem i : items) {
            builder.addItems(i.toProto());
        }
        return builder.build();
    }
}
