package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

/**
 * Region state of the map: the regions' info from the server and the region panels that show it.
 * Tournament and boss raid events are passed to the panel of their region.
 */
public class MapData {

    public final Array<RegionPanel> panels;
    /**
     * Empty until the first reply to load has been handled.
     */
    public Array<ClanRegionInfo> regionInfos = new Array<ClanRegionInfo>();
    public boolean regionsUpdated = false;
    /**
     * Supplies the stage whose loading indicator shows while a request runs; may give null.
     */
    public StageSource stageSource;

    public interface StageSource {
        Stage getStage();
    }

    public MapData(Array<RegionPanel> panels, StageSource stageSource) {
        this.panels = panels;
        this.stageSource = stageSource;
    }

    /**
     * Requests the regions' info once. regionsUpdated turns true only in the reply, so a call made
     * before the reply sends the request again.
     */
    public void load() {
        if (regionsUpdated) {
            return;
        }
        request(true);
    }

    /**
     * A wipe: the stored info is dropped and requested again. No UpdateRegionsInfoEvent is posted
     * for the new reply.
     */
    public void clear() {
        regionInfos = new Array<ClanRegionInfo>();
        request(false);
    }

    public final void request(final boolean notify) {
        Stage stage = stageSource != null ? stageSource.getStage() : null;
        final BaseScreen2 screen = stage instanceof BaseScreen2 ? (BaseScreen2) stage : null;
        if (screen != null) {
            screen.showLoading(null);
        }
        GameApp.getInstance().getGameSession().loadClanBosses(infos -> {
            regionInfos = infos;
            updateRegions(infos);
            if (notify) {
                GameApp.getInstance().getEventBus().post(new UpdateRegionsInfoEvent()).now();
            }
            if (screen != null) {
                screen.hideLoading();
            }
            // Set last, after the panels are updated and the event is posted.
            regionsUpdated = true;
        });
    }

    /**
     * Entries whose region has no panel are skipped.
     */
    public void updateRegions(Array<ClanRegionInfo> infos) {
        if (infos == null) {
            return;
        }
        for (ClanRegionInfo info : infos) {
            RegionPanel panel = getPanel(info.getRegionId());
            if (panel != null) {
                panel.updateRegion(info);
            }
        }
    }

    public Array<ClanRegionInfo> getRegionInfos() {
        return regionInfos;
    }

    /**
     * Null if no panel has this region id.
     */
    public RegionPanel getPanel(int regionId) {
        for (RegionPanel panel : panels) {
            if (panel.getRegionId() == regionId) {
                return panel;
            }
        }
        return null;
    }

    public void addTournament(ClanTournament2 tournament) {
        RegionPanel panel = getPanel(tournament.getBaseTournament().getIdAlias());
        if (panel != null) {
            panel.onTournamentUpdated(tournament);
        }
    }

    public void finishTournament(ClanTournament2 tournament) {
        RegionPanel panel = getPanel(tournament.getBaseTournament().getIdAlias());
        if (panel != null) {
            panel.onTournamentCleared(tournament);
        }
    }

    public void addBossRaid(ClanBossRaidInstance raid) {
        RegionPanel panel = getPanel(raid.getBossInfo().getRegionId());
        if (panel != null) {
            panel.onRaidUpdated(raid);
        }
    }

    public void finishBossRaid(ClanBossRaidInstance raid) {
        RegionPanel panel = getPanel(raid.getBossInfo().getRegionId());
        if (panel != null) {
            panel.onRegionCleared(raid);
        }
    }

    public void updateBossRaid(ClanBossRaidInstance raid) {
        RegionPanel panel = getPanel(raid.getBossInfo().getRegionId());
        if (panel != null) {
            panel.updateRaidInfo(raid);
        }
    }
}
