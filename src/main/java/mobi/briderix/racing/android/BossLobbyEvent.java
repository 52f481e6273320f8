package mobi.briderix.racing.android;

/**
 * Posted when a region's boss raid is opened from the map; the regions screen shows the raid
 * lobby for it.
 */
public class BossLobbyEvent {

    public final ClanBossRaidInstance raid;

    public BossLobbyEvent(ClanBossRaidInstance raid) {
        this.raid = raid;
    }

    public ClanBossRaidInstance getRaid() {
        return raid;
    }
}
