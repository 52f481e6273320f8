/*
 * Builds a zoomable-size world map from numbered day-map atlas tiles, with an optional clouds
 * layer and one region marker for each row of a fixed id/position table, and switches the tiles
 * between the day map and a region-coloured set. showRegions swaps the tile textures, fades the
 * markers in and, while on a GameStage, asks the controller for region info until one response has
 * been handled; that response is applied to the markers and announced on the global bus. showMap
 * swaps the textures back and fades the markers out. The remaining methods look up markers by
 * region id and forward data to them, such as info, top lists, tournaments, boss raids and the
 * ground position.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.event.RegionInfoUpdatedEvent;

public class MapViewer extends Table {

    /**
     * True while the region textures are shown; showRegions and showMap each return early when it
     * already has the state they would set, so repeated calls do nothing.
     */
    private boolean showRegions = false;
    List<RegionInfo> regionInfoList = null;
    /**
     * Set only inside a server response handler, so showRegions keeps issuing requests on each
     * call until one response has arrived.
     */
    private boolean regionsUpdated = false;
    /**
     * Each row is {region id, x, y}, passed in order to addRegion; the ten rows give ids 1 to 10.
     */
    int regionXY[][] = { {1, 858, 2691},
				    {2, 729, 1475},
				    {3, 1082, 452},
				    {4, 2127, 1920},
				    {5, 2618, 653 },
				    {6, 3253, 2175},
				    {7, 4022, 2735},
				    {8, 5097, 2564},
				    {9, 5080, 1599},
				    {10, 4673, 625},
    				
    };

    private List<Image> images;
    private CloudsWidget cloudsWidget;
    private List<MapRegionWidget> regionWidgets;

    /**
     * size is the tile count and colSize the tiles per row, e.g. (36, 6) gives a 6x6 grid of
     * regions map01 to map36, each cell twice the tile image's size.
     */
    public MapViewer(int size, int colSize) {
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/MapDay.pack");
        images = new ArrayList<Image>();
        for (int i = 1; i <= size; i++) {
            Image image = new Image(atlas.findRegion("map" + String.format("%02d", i)));
            images.add(image);
            add(image).width(image.getWidth() * 2).height(image.getHeight() * 2);
            // Ends the table row after every colSize-th tile, e.g. after tiles 6, 12, 18 when
            // colSize is 6.
            if (i % colSize == 0) {
                row();
            }
        }

        cloudsWidget = new CloudsWidget();
        cloudsWidget.setFillParent(true);

        // The clouds widget is always created because setGroundPos calls it, but it is only
        // attached when cloud effects are enabled.
        if (SRGame.getInstance().isCloudsEffects()) {
            addActor(cloudsWidget);
        }

        regionWidgets = new ArrayList<MapRegionWidget>();

        for (int i = 0; i < regionXY.length; ++i) {
            addRegion(regionXY[i][0], regionXY[i][1], regionXY[i][2]);
        }

        // Sizes the table to the tile grid so preferred width and height reflect the whole map.
        pack();
        
        SRGame.getInstance().getGlobalBus().subscribe(this);
        
    }

    public void showRegions() {
        if(showRegions){
            return;
        }

        // Data is fetched only when no response has been handled yet and the viewer sits on a
        // GameStage; otherwise the textures still switch with whatever data the markers already
        // hold.
        if (!regionsUpdated && getStage() != null && getStage() instanceof GameStage) {
            final GameStage stage = (GameStage) getStage();
            stage.showLoading(null);
            SRGame.getInstance().getController().getRegionsInfo(new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    // Runs when the response arrives; stores the list for getRegionInfo, applies
                    // it to the markers, publishes the update event and removes the loading
                    // overlay shown just above.
                    regionInfoList = SRGame.getInstance().getController().handleGetRegionsInfo(pack);
                    updateRegions(regionInfoList);
                    SRGame.getInstance().getGlobalBus().publish(new RegionInfoUpdatedEvent());
                    stage.hideLoading();
                    regionsUpdated = true;
                }
            });
        }

        // Tiles are swapped in creation order, so tile i gets region image reg with the same
        // two-digit number.
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/MapRegions.pack");
        int i = 1;
        for (Image image : images) {
            image.setDrawable(new TextureRegionDrawable(
                    atlas.findRegion("reg" + String.format("%02d", i))));
            i++;
        }
        for (MapRegionWidget iconWidget : regionWidgets) {
            // Clearing actions cancels any fade-out still running from showMap, whose trailing
            // hide would otherwise make the marker invisible after this fade-in.
            iconWidget.clearActions();
            iconWidget.setVisible(true);
            iconWidget.addAction(Actions.alpha(1.0f, 0.2f));

        }
        showRegions = true;
    }

    public void showMap() {
        if(!showRegions){
            return;
        }
        showRegions = false;
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/MapDay.pack");
        int i = 1;
        for (Image image : images) {
            image.setDrawable(new TextureRegionDrawable(
                    atlas.findRegion("map" + String.format("%02d", i))));
            i++;

        }

        for (MapRegionWidget iconWidget : regionWidgets) {
            iconWidget.clearActions();

            // Fades out over 0.2 s and then hides, leaving each marker invisible and transparent
            // as addRegion created it, ready for the next fade-in.
            iconWidget.addAction(Actions.sequence(
                    Actions.alpha(0.0f, 0.2f),
                    Actions.hide()
            ));
        }
    }

    /**
     * Returns the position of the first marker with id t, or null when no marker has that id.
     */
    public Vector2 getRegionCoords(int t) {

        for (MapRegionWidget iconWidget : regionWidgets) {
            if (iconWidget.getId() == t) {
                return iconWidget.getPosition();
            }
        }
        return null;
    }

    public int getRegionCount() {
        return regionWidgets.size();
    }

    /**
     * Markers start fully transparent and invisible so the first showRegions fade starts from
     * alpha 0.
     */
    private void addRegion(int id, float x, float y) {
        MapRegionWidget iconWidget = new MapRegionWidget(id);
        iconWidget.getColor().a = 0;
        iconWidget.setVisible(false);
        regionWidgets.add(iconWidget);
        addActor(iconWidget);
        iconWidget.setPos(x, y);
    }

    public boolean isShowRegions() {
        return showRegions;
    }

    /**
     * Every marker whose id matches is selected and all others are deselected, so at most the
     * matching marker stays selected.
     */
    public void selectRegion(int regionId) {
        for (MapRegionWidget iconWidget : regionWidgets) {
            if (iconWidget.getId() == regionId) {
                iconWidget.setSelected(true);
            } else {
                iconWidget.setSelected(false);
            }
        }
    }

    public void hideSelectButtons() {
        for (MapRegionWidget iconWidget : regionWidgets) {
            iconWidget.hideButton();
            
        }
    }

    /**
     * A null list is ignored, and entries whose region id has no marker are skipped.
     */
    public void updateRegions(List<RegionInfo> regionInfoList) {
        if (regionInfoList == null) {
            return;
        }

        for (RegionInfo r : regionInfoList) {
            MapRegionWidget regionWidget = getRegion(r.getRegionId());
            if (regionWidget != null) {
                regionWidget.update(r);
            }
        }
    }

    public void updateRegionTop(int regionId, List<RegionTopItem> top) {
        MapRegionWidget regionWidget = getRegion(regionId);
        if (regionWidget != null) {
            regionWidget.updateTop(top);
        }
    }

    public MapRegionWidget getRegion(int regionId) {
        for (MapRegionWidget iconWidget : regionWidgets) {
            if (iconWidget.getId() == regionId) {
                return iconWidget;
            }
        }
        return null;
    }

    /**
     * Called every frame by MapWidget.act with its position; forwarded to the clouds and to every
     * marker.
     */
    public void setGroundPos(float x, float y) {
        cloudsWidget.setGroundPos(x, y);
        for (MapRegionWidget iconWidget : regionWidgets) {
            iconWidget.setGroundPos(x,y);
        }
    }

    /**
     * The marker is matched by the region id of the tournament's base tournament;
     * startClanTournament uses the same match.
     */
    public void finishClanTournament(ClanTournament clanTournament) {
        for (MapRegionWidget iconWidget : regionWidgets) {
            if(iconWidget.getId() == clanTournament.getBaseTournament().getRegionId()){
                iconWidget.removeClanTournament(clanTournament);
            }
        }
    }

    public void startClanTournament(ClanTournament clanTournament) {
        for (MapRegionWidget iconWidget : regionWidgets) {
            if(iconWidget.getId() == clanTournament.getBaseTournament().getRegionId()){
                iconWidget.addClanTournament(clanTournament);
            }
        }
    }

    /**
     * Unlike showRegions, always requests fresh region info, does not show a loading overlay first
     * and publishes no RegionInfoUpdatedEvent, but still hides the overlay and marks the data as
     * updated.
     */
    public void onWipe() {
    	final GameStage stage = (GameStage) getStage();
		SRGame.getInstance().getController().getRegionsInfo(new GdxPackListener() {
			
			@Override
			public void onReceive(Pack pack) {
                regionInfoList = SRGame.getInstance().getController().handleGetRegionsInfo(pack);
                updateRegions(regionInfoList);
                stage.hideLoading();
                regionsUpdated = true;
				
			}
		});

    }

	/**
	 * Markers are matched by the boss info's region id here and in bossRaidStart and
	 * bossRaidUpdate.
	 */
	public void bossRaidFinish(ClanBossRaidInstance cbri) {
		
		for (MapRegionWidget iconWidget : regionWidgets) {
            if(iconWidget.getId() == cbri.getBossInfo().getRegionId()){
                iconWidget.removeBossRaid(cbri);
            }
        }
		
	}

	public void bossRaidStart(ClanBossRaidInstance cbri) {
		for (MapRegionWidget iconWidget : regionWidgets) {
            if(iconWidget.getId() == cbri.getBossInfo().getRegionId()){
                iconWidget.addBossRaid(cbri);
            }
        }
		
	}
	
	public void bossRaidUpdate(ClanBossRaidInstance cbri) {
		for (MapRegionWidget iconWidget : regionWidgets) {
            if(iconWidget.getId() == cbri.getBossInfo().getRegionId()){
                iconWidget.updateBossRaid(cbri);
            }
        }
		
	}

	/**
	 * Null until the first region info response has been handled.
	 */
	public List<RegionInfo> getRegionInfo() {
		return regionInfoList;
	}
}
