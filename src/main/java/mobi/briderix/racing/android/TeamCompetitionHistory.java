/*
 * Keeps a team's competition history as season records keyed by season in sorted order, and
 * converts it to and from the season-history protobuf message. loadHistory replaces everything
 * from a decoded message and marks the object synced. claimPending flags every season whose
 * rewards are still open as fully claimed and marks the object changed.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Team$TeamCompetitionSeasonDataProto;
import mobi.sr.common.proto.compiled.Team$TeamCompetitionSeasonHistoryProto;

public class TeamCompetitionHistory extends ActivatableBase implements ProtoParam {
    public final Map<Fraction, TeamSeasonData> seasons;

    public TeamCompetitionHistory() {
        // A TreeMap keeps seasons in Fraction order, so getAllSeasons and toProto list them
        // sorted; this requires the Fraction keys to be mutually comparable.
        this.seasons = new TreeMap<>();
    }

    public void loadHistory(Team$TeamCompetitionSeasonHistoryProto proto) {
        // Clearing first makes the load a full replacement. A season repeated in the message keeps
        // the last entry read.
        reset();

        List<Team$TeamCompetitionSeasonDataProto> dataList = proto.getHistoryList();

        for (int i = 0; i < dataList.size(); i++) {
            Team$TeamCompetitionSeasonDataProto next = dataList.get(i);
            TeamSeasonData seasonData = TeamSeasonData.fromProto(next);
            seasons.put(seasonData.getSeason(), seasonData);
        }

        markSynced();
    }

    public TeamSeasonData getSeason(Fraction season) {
        return seasons.get(season);
    }

    public Collection<TeamSeasonData> getAllSeasons() {
        // Returns the map's live values view, so later loads or resets show through it.
        return seasons.values();
    }

    public boolean hasUnclaimed() {
        for (TeamSeasonData data : seasons.values()) {
            if (!data.isObtainedAllRewards()) {
                return true;
            }
        }
        return false;
    }

    public void claimPending() {
        for (TeamSeasonData data : seasons.values()) {
            if (!data.isObtainedAllRewards()) {
                data.markAllRewardsObtained();
                // markChanged and acquire run once for each season that changes, not once per
                // call; when no season is open, neither runs.
                markChanged();
                acquire();
            }
        }
    }

    @Override
    public Team$TeamCompetitionSeasonHistoryProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return Team$TeamCompetitionSeasonHistoryProto.parseFrom(data);
    }

    @Override
    public Team$TeamCompetitionSeasonHistoryProto toProto() {
        Team$TeamCompetitionSeasonHistoryProto.Builder builder = Team$TeamCompetitionSeasonHistoryProto.newBuilder();
        for (TeamSeasonData data : seasons.values()) {
            builder.addHistory(data.toProto());
        }
        return builder.build();
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        loadHistory((Team$TeamCompetitionSeasonHistoryProto) proto);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any failure, including a checked protobuf exception, leaves through rethrow
            // unwrapped even though the method declares no exceptions.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void reset() {
        seasons.clear();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
