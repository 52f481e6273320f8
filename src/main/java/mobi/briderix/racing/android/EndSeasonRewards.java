/*
 * Holds end-of-season rewards as a list of entries, each pairing a season, a rank tier and a
 * reward bundle, and converts them to and from Team$EndSeasonRewardsProto. The proto keeps three
 * parallel lists (seasons, rank rewards, rank ids) matched by index. loadProto reads them back
 * into entries, and toProto writes them out in the same order. findBestAvailable, hasAvailable and
 * applyChanges all skip entries whose rewards report isEmptyState.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampSeasonProto;
import mobi.sr.common.proto.compiled.Team$EndSeasonRewardsProto;

public class EndSeasonRewards implements ProtoParam<Team$EndSeasonRewardsProto> {

    public static class SeasonRewardEntry implements Comparable<SeasonRewardEntry> {
        public final Fraction season;
        public final DropboxData rewards;
        public final Tier rank;

        public SeasonRewardEntry(Fraction season, Tier tier, DropboxData data) {
            this.season = season;
            this.rewards = data;
            this.rank = tier;
        }

        public Tier getRank() {
            return rank;
        }

        public DropboxData getRewards() {
            return rewards;
        }

        public Fraction getSeason() {
            return season;
        }

        @Override
        public int compareTo(SeasonRewardEntry o) {
            // Entries are ordered by season alone, so two entries with equal seasons compare as 0
            // whatever their tier or rewards.
            return season.compareTo(o.season);
        }

        public static DropboxData rewardsOf(SeasonRewardEntry obj) {
            return obj.rewards;
        }
    }

    public final Array<SeasonRewardEntry> entries;

    public EndSeasonRewards() {
        // Starts with a capacity of 2, and the libGDX Array grows as entries are added.
        entries = new Array<SeasonRewardEntry>(2);
    }

    public SeasonRewardEntry findBestAvailable() {
        // Sorts in place, so entries stay season-ascending after this call, and the backward scan
        // meets the latest season first. For example, with seasons A < B < C and C's rewards
        // empty, the entry for B is returned. When every entry is empty the result is null.
        entries.sort((a, b) -> a.compareTo(b));

        for (int i = entries.size - 1; i >= 0; i--) {
            SeasonRewardEntry entry = entries.get(i);
            DropboxData rewards = SeasonRewardEntry.rewardsOf(entry);

            if (!rewards.isEmptyState()) {
                return entry;
            }
        }

        return null;
    }

    public boolean hasAvailable() {
        for (SeasonRewardEntry entry : entries) {
            DropboxData rewards = SeasonRewardEntry.rewardsOf(entry);

            if (!rewards.isEmptyState()) return true;
        }

        return false;
    }

    public static EndSeasonRewards fromBytes(byte[] bytes) {
        Team$EndSeasonRewardsProto proto;

        try {
            proto = Team$EndSeasonRewardsProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes give null instead of an exception, so callers must check the result.
            return null;
        }

        return new EndSeasonRewards().applyProto(proto);
    }

    @Override
    public void loadProto(Team$EndSeasonRewardsProto proto) {
        // Clearing first makes a second load replace the entries instead of appending to them.
        reset();

        List<ChampionshipContainer$ChampSeasonProto> champSeason = proto.getSeasonList();

        // The loop runs over the season list, so the rank reward and rank id lists need at least
        // as many items.
        for (int i = 0; i < champSeason.size(); i++) {
            Fraction season = (Fraction) new Fraction(0, 0).applyProto(champSeason.get(i));
            DropboxData rewards = new DropboxData().applyProto(proto.getRankRewards(i));
            Tier tier = Tier.fromId(proto.getRankId(i));

            entries.add(new SeasonRewardEntry(season, tier, rewards));
        }
    }

    @Override
    public Team$EndSeasonRewardsProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {

        return Team$EndSeasonRewardsProto.parseFrom(data);

    }

    @Override
    public Team$EndSeasonRewardsProto toProto() {
        Team$EndSeasonRewardsProto.EndSeasonRewardsBuilder builder;

        builder = Team$EndSeasonRewardsProto.newBuilder();

        for (SeasonRewardEntry entry : entries) {
            builder.addSeason2(entry.getSeason().toProto())
                    .addRankRewards2(entry.getRewards().toProto())
                    .addRankId2(entry.getRank().getId());
        }

        return builder.build();
    }

    @Override
    public void reset() {
        entries.clear();
    }

    // Grants every reward that has not been taken yet; returns true if any was granted
    public boolean applyChanges(User player) throws CarIdException {
        DropboxData data;
        boolean result = false;

        for (SeasonRewardEntry entry : entries) {
            data = entry.getRewards();

            if (!data.isEmptyState()) {
                // If applyTo throws, the loop stops, and rewards of earlier entries stay applied.
                data.applyTo(player);
                result = true;
            }
        }

        return result;
    }

}
