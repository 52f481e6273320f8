/*
 * Holds a player's trailer challenge states as a list of DalneVoItem. readFromProto clears the
 * list and builds one item per challenge proto, in order. toProto writes the items back in the
 * same order, so indices survive a round trip. Lookups by base id go through each item's base
 * definition in DalneVoDatabase.
 */
package mobi.sr.logic.challenge.trailer;

import mobi.sr.common.proto.compiled.TrailerChallenges$DalneVoItemProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$TrailerChallengesProto;
import com.google.protobuf.InvalidProtocolBufferException;

import core.game.client.logic.model.ObservableModel;
import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.List;

public class TrailerChallenges extends ObservableModel implements ProtoConvertor {

    /**
     * Keeps proto order; getFirstReadyIndex returns positions in this list.
     */
    private List<DalneVoItem> items = new ArrayList<>();


    @Override
    public void reset() {
        clearItems();
    }
    public void clearItems() {
        items.clear();
    }

    public void readFromProto(TrailerChallenges$TrailerChallengesProto proto) {
        // Clearing first makes a second read replace the list instead of appending to it.
        clearItems();
        List<TrailerChallenges$DalneVoItemProto> protoItems = proto.getChallengeItemsList();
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
            // getDifficulty returns the base proto's baseId, so this compares base ids.
            if (item.getBaseItem().getDifficulty() == baseId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void markChanged() {
        super.markChanged();
    }

    public void onChanged() {

    }

    @Override
    public void fromProto(Object readProtoBuff) {
        readFromProto((TrailerChallenges$TrailerChallengesProto) readProtoBuff);
    }

    /**
     * Returns the index of the first item whose end time has passed. It returns 0 when none has
     * passed or the list is empty, so the value alone cannot tell those cases from the first item
     * having expired.
     */
    public int getFirstReadyIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isExpired()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the live list: a caller's changes alter this model without any markChanged call.
     */
    public List<DalneVoItem> getItems() {
        return items;
    }

    @Override
    public TrailerChallenges$TrailerChallengesProto parse(byte[] data) throws InvalidProtocolBufferException {
        return TrailerChallenges$TrailerChallengesProto.parseFrom(data);
    }

    public TrailerChallenges$TrailerChallengesProto toProto() {
        TrailerChallenges$TrailerChallengesProto.Builder builder = TrailerChallenges$TrailerChallengesProto.newBuilder();
        for (DalneVoItem i : items) {
            builder.addChallengeItems(i.toProto());
        }
        return builder.build();
    }
}
