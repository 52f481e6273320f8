package mobi.briderix.racing.android;

/**
 * Immutable holder of a participant's player key, team item and stats. player has no getter and is
 * read from its public field.
 */
public class RaceParticipant {
    public final ThingKey player;
    public final LootboxItem team;
    public final DropboxData stats;

    public RaceParticipant(ThingKey player, LootboxItem team, DropboxData stats) {
        this.player = player;
        this.stats = stats;
        this.team = team;
    }

    public DropboxData getStats() {
        return stats;
    }

    public LootboxItem getTeam() {
        return team;
    }
}
