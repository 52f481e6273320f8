/*
 * Map screen that places a MapWidget in a scroll pane and overlays a quick-access list of region
 * events and a wipe info panel at the bottom left. When regions are hidden, the pane is locked at
 * a fixed scroll position and both overlays are hidden; when they are shown, the pane scrolls
 * freely, and a start position set beforehand is applied once on show. Event-bus handlers for clan
 * tournaments, boss raids and region updates pass each event to the map viewer and add or remove
 * quick-access items keyed by region id. Clicking an item scrolls the map to its region.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;

import org.apache.commons.lang3.RandomUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.map.MapRegionQuickAccessItem;
import mobi.sr.game.ui.map.MapRegionQuickAccessWidget;
import mobi.sr.game.ui.map.MapRegionWidget;
import mobi.sr.game.ui.map.MapViewer;
import mobi.sr.game.ui.map.MapWidget;
import mobi.sr.game.ui.map.WipeInfo;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.event.BossRaidInstanceEvent;
import mobi.sr.logic.event.ClanTournamentEvent;
import mobi.sr.logic.event.RegionInfoUpdatedEvent;

public class MapMenu extends MenuBase {

    private MapWidget map;
    private SRScrollPane pane;
    private WipeInfo wipeInfo;

    private MapRegionQuickAccessWidget mapRegionQuickAccessWidget;

    private Vector2 startScrollPosition;

    public MapMenu(GameStage stage) {
        super(stage, false);

        map = new MapWidget();
        pane = new SRScrollPane(map);

        pane.setFillParent(true);
        pane.setOverscroll(false, false);
        // With touch focus not cancelled, children inside the pane keep their touch focus when a
        // drag of the map starts.
        pane.setCancelTouchFocus(false);

        this.addActor(pane);
        // Validated first so the pane knows its scroll limits before both scroll percentages are
        // set to the top-left corner.
        this.pane.validate();
        this.pane.setScrollPercentX(0f);
        this.pane.setScrollPercentY(0f);

        wipeInfo = new WipeInfo();
        mapRegionQuickAccessWidget = new MapRegionQuickAccessWidget(400, 800);
        mapRegionQuickAccessWidget.setVisible(false);
        // Clicks forwarded from items by setItemListener end here and scroll to the region id the
        // widget last recorded.
        mapRegionQuickAccessWidget.setListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                scrollToRegion(mapRegionQuickAccessWidget.getLastRid());
            }
        });


        // Quick-access list on top and wipe info under it, both at the bottom left of a
        // full-screen table.
        Table table = new Table();
        table.add(mapRegionQuickAccessWidget).padLeft(15).left().bottom().expandY().row();
        table.add(wipeInfo).width(493).height(135).left().bottom().expand();
        table.setFillParent(true);

        wipeInfo.setVisible(false);
        this.addActor(table);

    }

    /**
     * Переключает на отображение регионов и возвращает
     * **новое** состояние
     */
    public boolean switchRegions() {
        // Toggles first, then reads the new state: hidden regions lock the pane at scroll (2621,
        // 1254) and hide both overlays, while shown regions unlock it and show them.
        map.switchRegions();
        if (!map.isShowRegions()) {
            pane.setScrollX(2621);
            pane.setScrollY(1254);
            pane.setEnabled(false);
            wipeInfo.setVisible(false);
            mapRegionQuickAccessWidget.setVisible(false);
        } else {
            pane.setEnabled(true);
            wipeInfo.setVisible(true);
            mapRegionQuickAccessWidget.setVisible(true);
        }
        return map.isShowRegions();
    }

    /**
     * Возвращает состояние отображения регионов
     */
    public boolean isShowRegions() {
        return map.isShowRegions();
    }

    public int getRandomRegion() {
        // RandomUtils.nextInt excludes the upper bound, so the result runs from 1 through the
        // region count; with 5 regions it returns 1 to 5, and with 0 it returns 1.
        return RandomUtils.nextInt(1, map.getRegionCount() + 1);
    }

    public void hideRegions() {
        map.hideRegions();
    }

    public void scrollToRegion(int rid) {
        // An unknown region yields null coordinates and no scroll; otherwise a 1 by 1 area at that
        // point is scrolled into view and centered on both axes.
        Vector2 coord = map.getRegionCoords(rid);
        if (coord != null) {
            pane.scrollTo((int) coord.x, (int) coord.y, 1.f, 1.f, true, true);
        }
    }

    public Vector2 getScrollPosition() {
        return new Vector2(pane.getScrollX(), pane.getScrollY());
    }

    /**
     * Applied only on the next show with regions visible, then cleared.
     */
    public void setStartScrollPosition(Vector2 scrollPosition) {
        this.startScrollPosition = scrollPosition;
    }


    public void selectRegion(int regionId) {
        map.selectRegion(regionId);
    }

    public void hideSelectButtons() {
        map.hideSelectButtons();
    }

    public void updateRegionTop(int rid, List<RegionTopItem> regionTops) {
        map.updateRegionTop(rid, regionTops);
    }

    @Override
    public void setListener(MenuBaseListener listener) {

        super.setListener(listener);
    }

    @Override
    public void show(CompleteHandler complete) {
        super.show(complete);

        if (this.getStage() != null) {
            this.getStage().hideBlackness();
        }

        // Validating before setting the scroll makes the limits match the current size;
        // updateVisualScroll then jumps straight to the new position instead of animating to it.
        pane.validate();
        if (!map.isShowRegions()) {
            pane.setScrollX(2621);
            pane.setScrollY(1254);
            pane.setEnabled(false);
            pane.updateVisualScroll();
            wipeInfo.setVisible(false);
            mapRegionQuickAccessWidget.setVisible(false);
        } else {
            pane.setEnabled(true);
            wipeInfo.setVisible(true);
            mapRegionQuickAccessWidget.setVisible(true);
            if (startScrollPosition != null) {
                pane.setScrollX(startScrollPosition.x);
                pane.setScrollY(startScrollPosition.y);
                pane.updateVisualScroll();
                startScrollPosition = null;
            }
        }
    }

    @Override
    public void hide(CompleteHandler complete) {
        super.hide(complete);
        if (this.getStage() != null) {
            // Reverses the hideBlackness call made in show.
            this.getStage().showBlacknessWhithHeader();
        }
    }

    /**
     * Called by the mbassy event bus: a start passes the tournament to the viewer and adds a
     * quick-access item, a finish tells the viewer and removes the item by the tournament's region
     * id, and a wipe resets the viewer and clears every item.
     */
    @net.engio.mbassy.listener.Handler
    public void onClanTournamentEvent(ClanTournamentEvent event) {
        ClanTournament tournament = event.getTournament();
        switch (event.getType()) {
            case CLAN_TOURNAMENT_STARTED:
                this.getMapViewer().startClanTournament(tournament);
                this.createQuickAccessWidget(tournament);
                break;
            case CLAN_TOURNAMENT_FINISHED:
                this.getMapViewer().finishClanTournament(tournament);
                this.removeQuickAccessWidget(tournament);
                break;
            case CLAN_TOURNAMENT_WIPE:
                this.getMapViewer().onWipe();
                this.mapRegionQuickAccessWidget.clear();
                break;
        }
    }

    /**
     * Boss raid events follow the same pattern, with an update passed to the viewer and to
     * updateQuickAccessWidget.
     */
    @net.engio.mbassy.listener.Handler
    public void onBossRaidEvent(BossRaidInstanceEvent event) {
        ClanBossRaidInstance instance = event.getRaidInstance();
        switch (event.getType()) {
            case BOSS_RAID_START:
                this.getMapViewer().bossRaidStart(instance);
                this.createQuickAccessWidget(instance);
                break;
            case BOSS_RAID_FINISH:
                this.getMapViewer().bossRaidFinish(instance);
                this.removeQuickAccessWidget(instance);
                break;
            case BOSS_RAID_UPDATE:
                this.getMapViewer().bossRaidUpdate(instance);
                this.updateQuickAccessWidget(instance);
                break;
        }
    }

    @net.engio.mbassy.listener.Handler
    public void onUpdateRegionsInfoEvent(RegionInfoUpdatedEvent event) {
        if (mapRegionQuickAccessWidget != null) {
            for (RegionInfo info : this.getMapViewer().getRegionInfo()) {
                MapRegionQuickAccessItem item = createMapRegionQuickAccessItem(info.getTournament(), info.getBossRaid());
                if (item != null)
                    mapRegionQuickAccessWidget.addItem(item);
            }
        }
    }

    public MapViewer getMapViewer() {
        return map.getMapDay();
    }

    /**
     * Returns null when both inputs are null or when no button type applies.
     */
    private MapRegionQuickAccessItem createMapRegionQuickAccessItem(ClanTournament clanTournament, ClanBossRaidInstance bossRaidInstance) {
        if (clanTournament == null && bossRaidInstance == null)
            return null;
        MapRegionQuickAccessItem item;
        Clan clan = SRGame.getInstance().getClan();
        // Without a clan, a running tournament gives JOIN_TOURNAMENT, else a raid gives
        // BOSS_RAID_SHOW; with a clan, a raid wins with JOIN_RAID_BOSS, else a running tournament
        // gives SHOW_TOURNAMENT. E.g. a clan member with both a raid and a running tournament gets
        // a raid item, and a stopped tournament alone stays EMPTY and yields null.
        MapRegionWidget.ButtonType type = MapRegionWidget.ButtonType.EMPTY;
        if (clan == null) {
            if (clanTournament != null && clanTournament.isRunning()) {
                type = MapRegionWidget.ButtonType.JOIN_TOURNAMENT;
            } else if (bossRaidInstance != null) {
                type = MapRegionWidget.ButtonType.BOSS_RAID_SHOW;
            }
        } else {
            if (bossRaidInstance != null) {
                type = MapRegionWidget.ButtonType.JOIN_RAID_BOSS;
            } else if (clanTournament != null && clanTournament.isRunning()) {
                type = MapRegionWidget.ButtonType.SHOW_TOURNAMENT;
            }
        }
        switch (type) {
            case JOIN_TOURNAMENT:
            case SHOW_TOURNAMENT:
                // Tournament items are keyed by the base tournament's region id, which
                // removeQuickAccessWidget later uses to find them.
                item = MapRegionQuickAccessItem.newInstanceForClan(clanTournament
                        .getBaseTournament().getRegionId(), clanTournament.getCarClass(), clanTournament.getSubClass());
                setItemListener(item);
                return item;
            case BOSS_RAID_SHOW:
            case JOIN_RAID_BOSS:
                // Raid items take the region, avatar, enemy name and hits from the boss info, plus
                // the raid's current hit points.
                item = MapRegionQuickAccessItem.newInstanceForBoss(bossRaidInstance.getBossInfo().getRegionId(),
                        bossRaidInstance.getBossInfo().getAvatar(), bossRaidInstance.getBossInfo().getEnemyName(),
                        bossRaidInstance.getHitPoints(), bossRaidInstance.getBossInfo().getHits());
                setItemListener(item);
                return item;
            default:
                item = null;
        }
        return item;
    }

    /**
     * Each item records its region id on the shared widget, then hands the event to the widget's
     * listener, the one set in the constructor that scrolls to getLastRid().
     */
    private void setItemListener(final MapRegionQuickAccessItem instance) {
        instance.setListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mapRegionQuickAccessWidget.setRid(instance.getRid());
                mapRegionQuickAccessWidget.getListener().handle(event);
            }
        });
    }

    public void createQuickAccessWidget(ClanBossRaidInstance bossRaidInstance) {
        if (mapRegionQuickAccessWidget == null)
            return;
        // A null tournament sends the choice to the raid branches of
        // createMapRegionQuickAccessItem.
        MapRegionQuickAccessItem item = createMapRegionQuickAccessItem(null, bossRaidInstance);
        mapRegionQuickAccessWidget.addItem(item);
    }

    public void createQuickAccessWidget(ClanTournament clanTournament) {
        if (mapRegionQuickAccessWidget == null)
            return;
        // With a null raid, only a running tournament produces an item.
        MapRegionQuickAccessItem item = createMapRegionQuickAccessItem(clanTournament, null);
        mapRegionQuickAccessWidget.addItem(item);
    }

    public void updateQuickAccessWidget(ClanBossRaidInstance bossRaidInstance) {
        if (mapRegionQuickAccessWidget == null)
            return;
    }

    public void removeQuickAccessWidget(ClanBossRaidInstance bossRaidInstance) {
        if (mapRegionQuickAccessWidget == null)
            return;
        // Items are matched by the boss's region id, the same id the raid item was created with.
        mapRegionQuickAccessWidget.removeItemWithRid(bossRaidInstance.getBossInfo().getRegionId());
    }

    public void removeQuickAccessWidget(ClanTournament clanTournament) {
        if (mapRegionQuickAccessWidget == null)
            return;
        mapRegionQuickAccessWidget.removeItemWithRid(clanTournament.getBaseTournament().getRegionId());
    }


}
