/*
 * Shows the clan region map as a scrollable, zoomable dialog with a vertical zoom slider, a list
 * of event banners and a bottom countdown bar. The slider sets zoom absolutely from minZoom, while
 * pinch gestures add relative steps; both end in applyZoom, which clamps zoom, rescales the map
 * and shifts the scroll so the focus point in scrollOffset stays put. Bus handlers for tournament
 * and boss-raid events update the map data, then add or remove banners. Zoom is saved to
 * preferences on each touch-up and restored in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import net.engio.mbassy.listener.Handler;

public class RegionMapView extends BaseDialog2 implements Disposable {

    public MapContent                   mapContent;
    public ToggleableScrollPane         scrollPane;
    public ValueSlider                  zoomSlider;
    public Vector2                      scrollTarget;
    /**
     * Static, so every instance shares it. While true, applyZoom adds to zoom instead of setting
     * it and the slider listener does nothing; pinch and zoom events set it, touch-up clears it.
     */
    public static boolean               pinching;
    /**
     * Zoom per slider unit: (1.3 - 0.62) / 150 is about 0.00453, so slider 0 maps to minZoom and
     * 150 to maxZoom.
     */
    public float                        zoomStep;
    /**
     * Focus point in map coordinates, its y taken as map height minus scroll Y minus the screen y;
     * applyZoom shifts the scroll to keep this point in place.
     */
    public Vector2                      scrollOffset;
    /**
     * Map size before any scaling, read in the constructor; applyZoom always multiplies this base
     * by zoom, so scaling never compounds.
     */
    public float                        baseWidth;
    public float                        baseHeight;
    public RaceCountdownTable           bottomBar;
    public ExhaustScrollPanel           regionList;
    public float                        zoom = 1.f;
    public float                        minZoom = 0.62f;
    public final float                  maxZoom = 1.3f;
    /**
     * -1 means no region scroll is queued for the next showAnimated.
     */
    public int                          pendingScrollIndex = -1;
    /**
     * Finger distance from the previous zoom event; 0 marks the start of a new gesture.
     */
    public float                        lastZoom;

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout so the slider follows the dialog's current width, 160 from its
        // right edge.
        zoomSlider.setPosition(getWidth() - 160.f, 200.f);
    }

    public RegionMapView(BaseScreen2 stage) {
        super(stage, true);

        mapContent = new MapContent(true, stage.getEngine());
        scrollPane = new ToggleableScrollPane(mapContent);
        scrollPane.setFillParent(true);
        scrollPane.setOverscroll(false, false);
        scrollPane.setCancelTouchFocus(false);
        addActor(scrollPane);
        // Validating first lays the map out inside the pane, so the zero scroll percentages act on
        // its real size.
        scrollPane.validate();
        scrollPane.setScrollPercentX(0);
        scrollPane.setScrollPercentY(0);

        // 150 whole steps span the full zoom range.
        zoomSlider = new ValueSlider(SliderStyles.create()).setMinValue(0).setMaxValue(150).setPrecision(0);
        zoomStep = (maxZoom - minZoom) / zoomSlider.getMaxValue();
        zoomSlider.setSize(44, 602);
        scrollOffset = new Vector2();
        pinching = false;

        baseWidth = mapContent.getWidth();
        baseHeight = mapContent.getHeight();
        zoomStep = (maxZoom - minZoom) / zoomSlider.getMaxValue();

        // Preferences return 0 for a key never stored, so 0 means no saved zoom and the default of
        // 1 stays.
        float savedZoom = GameApp.getInstance().getPreferences().getFloat("mapRegionsLastZoom");
        if (savedZoom != 0) {
            zoom = savedZoom;
        }
        bottomBar = new RaceCountdownTable(WipeConfig.createMapWipe());

        regionList = new ExhaustScrollPanel(400, 900);
        regionList.setListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A list click scrolls the map to the region at the list's current index.
                scrollToRegion(regionList.getIndex());
            }
        });
        Table regionListTable = new Table();
        regionListTable.add(regionList).padLeft(15).left().bottom().expandY().row();
        regionListTable.add(bottomBar).left().bottom().expand();
        regionListTable.setFillParent(true);
        addActor(regionListTable);

        addActor(zoomSlider);

        // Must come after the slider and pane exist, since it registers listeners on both.
        bindGestures();
    }

    public MapData getMapData() {
        return mapContent.getData();
    }

    private void bindGestures() {
        addListener(new ActorGestureListener() {

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                // Ends the gesture: clears the focus point, writes zoom to storage at once through
                // flush, and zeroes lastZoom so the next zoom event only records a distance.
                scrollOffset.set(0, 0);
                GameApp.getInstance().getPreferences().putFloat("mapRegionsLastZoom", zoom).flush();
                pinching = false;
                lastZoom = 0;
            }

            @Override
            public void pinch (InputEvent event, Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                super.pinch(event, initialPointer1, initialPointer2, pointer1, pointer2);
                // Focus is the midpoint of the starting fingers in map coordinates. Example:
                // scroll X 100 and finger x 300 and 500 give x 500; map height 2000, scroll Y 400
                // and finger y 200 and 400 give 2000 - 400 - 300 = 1300.
                scrollOffset.set(scrollPane.getScrollX() + (initialPointer1.x + initialPointer2.x) / 2,
                    mapContent.getHeight() - scrollPane.getScrollY() - (initialPointer1.y + initialPointer2.y) / 2);
                pinching = true;
            }

            @Override
            public void zoom (InputEvent event, float initialDistance, float distance) {
                super.zoom(event, initialDistance, distance);
                // the first event of a gesture only records the distance
                if (lastZoom == 0) {
                    lastZoom = distance;
                    return;
                }
                // delta is positive when the fingers close in; changes under one pixel are
                // dropped.
                final float delta = lastZoom - distance;
                lastZoom = distance;
                if (Math.abs(delta) < 1.f) return;
                pinching = true;

                // Half the distance change goes in as slider units: fingers spreading by 10 give
                // delta -10, applyZoom gets +5 and, with pinching set, zoom rises by about 5 x
                // 0.00453 = 0.023.
                RegionMapView.this.applyZoom(-delta/2.f);
                // Keeps the slider in step with the new zoom; because pinching is true, the slider
                // listener does not zoom again.
                zoomSlider.setValue((zoom - minZoom) / zoomStep);
            }
        });

        zoomSlider.setListener(value -> {
            if (!pinching) {
                // Slider zoom centres on the middle of the visible viewport rather than on a
                // finger position.
                scrollOffset.set(scrollPane.getScrollX() + scrollPane.getWidth() / 2,
                    mapContent.getHeight() - scrollPane.getScrollY() - scrollPane.getHeight() / 2);

                // Absolute zoom from the slider: value 75 gives 0.62 + 75 x 0.00453, about 0.96.
                applyZoom(zoomSlider.getValue());
            }
        });

        scrollPane.setScrollListener((x, y) -> {
            scrollPane.updateVisualScroll();
            mapContent.refresh();
        });
    }

    /**
     * value is in slider units, taken from minZoom when not pinching and as a relative step while
     * pinching; the result is clamped to 0.62 to 1.3 before the map is resized.
     */
    public void applyZoom(float value) {
        if (!pinching) {
            zoom = minZoom + value * zoomStep;
        } else {
            zoom += value * zoomStep;
        }

        if (zoom > maxZoom) {
            zoom = maxZoom;
        }

        if (zoom < minZoom) {
            zoom = minZoom;
        }

        // Height before resizing, needed to measure how much the map grew.
        float initialHeight = mapContent.getHeight();

        mapContent.setScale(zoom);
        mapContent.setSize(baseWidth * zoom, baseHeight * zoom);

        // keep the focus point at the same place on screen after scaling
        float newHeight = mapContent.getHeight();
        // One ratio serves both axes because width and height are both the base size times zoom.
        float heightRatio = newHeight / initialHeight;
        // Extra distance the focus point travels through scaling. Example: height 2000 growing to
        // 2200 gives ratio 1.1, so a focus y of 1000 moves 100 further.
        float addedHeight = scrollOffset.y * heightRatio - scrollOffset.y;
        float addedWidth = scrollOffset.x * heightRatio - scrollOffset.x;
        scrollPane.setScrollX(addedWidth + scrollPane.getScrollX());
        // The y shift is the growth in height minus the focus shift, so in the example 200 - 100 =
        // 100 is added to scroll Y, while X simply adds addedWidth.
        scrollPane.setScrollY(newHeight - addedHeight - initialHeight + scrollPane.getScrollY());
        scrollPane.updateVisualScroll();

        // pack resizes the pane to its preferred size now that the content size has changed.
        scrollPane.pack();
        mapContent.refresh();
    }


    /**
     * Picks one banner for a region. With no team, an active tournament wins over a boss raid;
     * with a team, a boss raid wins over an active tournament. An inactive tournament with no raid
     * leaves the state EMPTY and yields null.
     */
    public final EventBanner createBanner(ClanTournament2 tournament, ClanBossRaidInstance bossRaidInfo) {
        if (tournament == null && bossRaidInfo == null) return null;

        Clan team = GameApp.getInstance().getCurrentTeam();
        RegionPanel.RegionState state = RegionPanel.RegionState.EMPTY;
        if (team == null) {
            if (tournament != null && tournament.isActive()) {
                state = RegionPanel.RegionState.JOIN_TOURNAMENT;
            } else if (bossRaidInfo != null) {
                state = RegionPanel.RegionState.BOSS_RAID_SHOW;
            }
        } else {
            if (bossRaidInfo != null) {
                state = RegionPanel.RegionState.JOIN_RAID_BOSS;
            } else if (tournament != null && tournament.isActive()) {
                state = RegionPanel.RegionState.SHOW_TOURNAMENT;
            }
        }

        switch (state) {
            case SHOW_TOURNAMENT:
            case JOIN_TOURNAMENT:
                // tournament is non-null here, as both tournament states are only chosen when it
                // is; the boss branch relies on the same rule for bossRaidInfo.
                final EventBanner banner = EventBanner.createTournament(tournament.getBaseTournament().getId(),
                        tournament.getCarClass(),
                        tournament.getSubClass(),
                        stageRef.getEngine());
                bindBannerClick(banner);
                return banner;
            case JOIN_RAID_BOSS:
            case BOSS_RAID_SHOW:
                final EventBanner bannerBoss = EventBanner.createBoss(bossRaidInfo.getBossInfo().getId(),
                        bossRaidInfo.getBossInfo().getBossName(),
                        bossRaidInfo.getBossInfo().getLevel(),
                        bossRaidInfo.getHp(),
                        bossRaidInfo.getBossInfo().getBossHp(),
                        stageRef.getEngine());
                bindBannerClick(bannerBoss);
                return bannerBoss;
        }

        return null;
    }

    public void showBossRaid(ClanBossRaidInstance bossRaidInfo) {
        if (regionList == null) return;
        final EventBanner banner = createBanner(null, bossRaidInfo);
        regionList.addItem(banner);
    }

    public void removeBossRaid(ClanBossRaidInstance bossRaidInfo) {
        if (regionList == null) return;
        // Removes the list item keyed by the boss id cast to int, while tournaments are removed by
        // their base tournament id.
        regionList.removeItem((int) bossRaidInfo.getBossInfo().getId());
    }

    public void showClanTournament(ClanTournament2 tournamentInstance) {
        if (regionList == null) return;
        final EventBanner banner = createBanner(tournamentInstance, null);
        regionList.addItem(banner);
    }

    public void removeClanTournament(ClanTournament2 tournamentInstance) {
        if (regionList == null) return;
        regionList.removeItem(tournamentInstance.getBaseTournament().getId());
    }

    public void reloadMap() {
        mapContent.reload();
    }

    public void setScrollTarget(Vector2 scroll) {
        // Applied once by the next showAnimated, then cleared.
        scrollTarget = scroll;
    }

    public Vector2 getScrollPosition() {
        return new Vector2(scrollPane.getScrollX(), scrollPane.getScrollY());
    }

    public void scrollToRegion(int region) {
        Vector2 position = mapContent.getRegionPosition(region);
        if (position != null) {
            // Brings a 1x1 area at the region's position to the centre on both axes; an unknown
            // region gives null and nothing moves.
            scrollPane.scrollTo(position.x, position.y, 1, 1, true, true);
        }
    }

    public void highlightRegion(int region) {
        mapContent.highlight(region);
    }

    @Override
    public void showAnimated(Task onShow) {
        super.showAnimated(onShow);
        scrollPane.validate();
        if (getStage() != null) {
            getStage().hideBlackout();
        }
        scrollPane.setListenersEnabled(true);
        bottomBar.setVisible(true);
        regionList.setVisible(true);
        if (scrollTarget != null) {
            scrollPane.setScrollX(scrollTarget.x);
            scrollPane.setScrollY(scrollTarget.y);
            scrollPane.updateVisualScroll();
            scrollTarget = null;
        }

        // Converts the saved zoom to slider units, zoom 1 giving (1 - 0.62) / 0.00453, about 84,
        // then applies it back through applyZoom.
        zoomSlider.setValue((zoom - minZoom) / zoomStep);
        applyZoom(zoomSlider.getValue());

        if (pendingScrollIndex != -1) {
            scrollToRegion(pendingScrollIndex);
            pendingScrollIndex = -1;
        }
    }

    public int getSelectedRegionId() {
        return RandomUtils.randomInRange(1, mapContent.getSelectedIndex());
    }

    public void clearMap() {
        mapContent.clearMap();
    }

    @Override
    public void dispose() {
        super.dispose();
        mapContent.dispose();
        // Nulling the list makes later banner calls and the regions handler return early through
        // their null checks.
        if (regionList != null) {
            regionList.dispose();
            regionList = null;
        }
    }

    public void onBossRaidUpdate(ClanBossRaidInstance bossRaidInstance) {

    }

    public final void bindBannerClick(final EventBanner banner) {
        // A banner click selects the banner's slot in the list and replays the event on the list's
        // own listener, which scrolls the map to that index.
        banner.addClickListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                regionList.setIndex(banner.getSlotId());
                regionList.getListener().handle(event);
            }
        });
    }

    @Handler
    public void onClanTournamentEvent(final ClanTournamentEvent2 event) {
        final ClanTournament2 tournamentInstance = event.getTournament();
        // Map data changes before the list, so banners follow the stored state; a wipe clears
        // both.
        switch (event.getEventType()) {
            case CLAN_TOURNAMENT_STARTED:
                getMapData().addTournament(tournamentInstance);
                showClanTournament(tournamentInstance);
                break;
            case CLAN_TOURNAMENT_FINISHED:
                getMapData().finishTournament(tournamentInstance);
                removeClanTournament(tournamentInstance);
                break;
            case CLAN_TOURNAMENT_WIPE:
                getMapData().clear();
                if (regionList != null) regionList.clear();
                break;
        }
    }

    public void updateRegions(int tournamentId, List<ClanRegionTop> regions) {
        mapContent.updateRegions(tournamentId, regions);
    }

    @Handler
    public void onUpdateRegionsInfoEvent(UpdateRegionsInfoEvent eventType) {
        if (regionList == null) return;

        // Adds a banner for each region whose info yields one; existing list items are not cleared
        // first.
        for (ClanRegionInfo regionInfo: getMapData().getRegionInfos()) {
            EventBanner banner = createBanner(regionInfo.getTournament(), regionInfo.getBossRaid());
            if (banner != null) {
                regionList.addItem(banner);
            }
        }
    }

    @Handler
    public void onBossRaidEvent(final ProtoBackedBossRaidEvent event) {
        final ClanBossRaidInstance bossRaidInfo = event.getInstance();
        // Start and finish also add or remove the list banner; updates change only the map data
        // and then call onBossRaidUpdate.
        switch (event.getType()) {
            case BOSS_RAID_START:
                getMapData().addBossRaid(bossRaidInfo);
                showBossRaid(bossRaidInfo);
                break;
            case BOSS_RAID_FINISH:
                getMapData().finishBossRaid(bossRaidInfo);
                removeBossRaid(bossRaidInfo);
                break;
            case BOSS_RAID_UPDATE:
                getMapData().updateBossRaid(bossRaidInfo);
                onBossRaidUpdate(bossRaidInfo);
                break;
        }
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);
    }

    public void setPendingScroll(int regionId) {
        // Consumed and reset to -1 by the next showAnimated.
        this.pendingScrollIndex = regionId;
    }
}
