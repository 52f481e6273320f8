/*
 * Holds a list of challenge items and converts it to and from the trailer-challenges protobuf
 * message. loadProto replaces the list with items built from the proto in order and clears
 * pending, and toProto writes the items back in list order. needsSave reports pending or any
 * item's own unsaved change, and markSynced clears both. Byte parsing and generic proto
 * application go through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.TrailerChallenges$DalneVoItemProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$TrailerChallengesProto;

/**
 * pending is true until the first load and again after markChanged, and it keeps needsSave true.
 */
public class DalneVoList implements ProtoParam, ClanSettingsView {

    public List<DalneVoItem2> challenges;

    public boolean pending;

    public DalneVoList() {
        super();

        this.pending = true;
        this.challenges = new ArrayList<>();
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    // Untyped entry point, forwards to the typed loader
    @Override
    public void loadProto(Object proto) {
        // The cast throws ClassCastException if proto is not a TrailerChallengesProto.
        loadProto((TrailerChallenges$TrailerChallengesProto) proto);
    }

    /**
     * Загрузить данные из прото
     */
    public void loadProto(TrailerChallenges$TrailerChallengesProto proto) {
        // Clearing first makes each load replace the list rather than append to it.
        reset();

        List<TrailerChallenges$DalneVoItemProto> challengeItems = proto.getChallengeItemsList();
        for (int i = 0; i < challengeItems.size(); i++) {
            challenges.add(DalneVoItem2.fromProto(challengeItems.get(i)));
        }

        this.pending = false;
    }

    /**
     * Найти текущий челлендж
     */
    public int findCurrentIndex() {
        // Returns the index of the first item whose isExpired is true, and 0 when none is or the
        // list is empty, so a caller that indexes with it must check the list is not empty.
        for (int i = 0; i < challenges.size(); i++) {
            DalneVoItem2 dalneVoItem2 = challenges.get(i);
            if (dalneVoItem2.isExpired()) return i;
        }

        return 0;
    }

    /**
     * Найти челлендж по идентификатору
     */
    public DalneVoItem2 findById(int id) {
        for (DalneVoItem2 challenge : challenges) {
            // The first item whose definition's base id matches wins; null comes back when nothing
            // matches.
            if (challenge.getDefinition().getBaseId() == id)
                return challenge;
        }
        return null;
    }

    /**
     * @return the challenges
     */
    public List<DalneVoItem2> getChallenges() {
        // Returns the live list, so changes made through it alter this object.
        return challenges;
    }

    @Override
    public TrailerChallenges$TrailerChallengesProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return  TrailerChallenges$TrailerChallengesProto.parseFrom(data);
    }

    @Override
    public boolean isReady() {
        return ReadyChecks.isReady(this);
    }

    @Override
    public TrailerChallenges$TrailerChallengesProto toProto() {
        TrailerChallenges$TrailerChallengesProto.Builder builder = TrailerChallenges$TrailerChallengesProto.newBuilder();
        for (DalneVoItem2 challenge : challenges) {
            builder.addChallengeItems(challenge.toProto());
        }

        return builder.build();
    }

    @Override
    public boolean needsSave() {
        // Stops at the first item that needs saving; pending is only consulted when no item does.
        for (DalneVoItem2 challenge : challenges) {
            if (challenge.needsSave())
                return true;
        }

        return this.pending;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only tells the compiler the method ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Only the list is cleared; pending keeps its current value.
        this.challenges.clear();
    }

    @Override
    public void markChanged() {
        this.pending = true;
    }

    @Override
    public void markSynced() {
        // Clears the pending flag and every item's changes, the counterpart of needsSave.
        for (DalneVoItem2 challenge : challenges) {
            challenge.markSynced();
        }
        this.pending = false;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so a checked
        // exception passes through without a throws clause.
        throw (T) thrown;
    }
}
