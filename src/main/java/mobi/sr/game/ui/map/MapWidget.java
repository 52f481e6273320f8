/*
 * Stacks a 6x6 MapViewer and a MapIcons overlay sized to it, and toggles between the plain map
 * with icons and the region view without them. Most public methods delegate straight to the
 * viewer, whose size is reported as this widget's size, and each frame this widget's position is
 * passed to the viewer as its ground position.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.region.RegionTopItem;

public class MapWidget extends Container {

    private MapRegionQuickAccessWidget mapRegionQuickAccessWidget;
    private MapViewer mapDay;
    private MapIcons mapIcons;

    /**
     * Конструктор по умолчанию.
     */
    public MapWidget() {
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Map.pack");

        mapDay = new MapViewer(36, 6);
        mapIcons = new MapIcons(atlas);
        // getPrefWidth and getPrefHeight read from mapDay, so the viewer must exist before this
        // call.
        mapIcons.setSize(getPrefWidth(),getPrefHeight());


        addActor(mapDay);
        addActor(mapIcons);

        pack();
    }

    /**
     * Icons fade out while regions are shown and fade back in when the plain map returns.
     */
    public void switchRegions() {
        if (mapDay.isShowRegions()) {
            mapDay.showMap();
            showIcons();
        } else {
            mapDay.showRegions();
            hideIcons();
        }

    }

    /**
     * showMap does nothing when the map is already shown, but showIcons still restarts the icon
     * fade-in.
     */
    public void hideRegions() {
        mapDay.showMap();
        showIcons();
    }

    public boolean isShowRegions() {
        return mapDay.isShowRegions();
    }

    public Vector2 getRegionCoords(int t) {
        return mapDay.getRegionCoords(t);
    }

    public int getRegionCount() {
        return mapDay.getRegionCount();
    }

    public void selectRegion(int regionId) {
        mapDay.selectRegion(regionId);
    }

    public void hideSelectButtons() {
        mapDay.hideSelectButtons();
    }

    public void updateRegions(List<RegionInfo> regionInfoList) {
        mapDay.updateRegions(regionInfoList);
    }

    public void updateRegionTop(int regionId, List<RegionTopItem> top) {
        mapDay.updateRegionTop(regionId, top);
    }

    private void showIcons() {
        mapIcons.clearActions();
        mapIcons.setVisible(true);
        mapIcons.addAction(Actions.alpha(1.0f,0.2f));
    }

    private void hideIcons() {
        mapIcons.clearActions();
        // Fades over 0.2 s and then hides, so hidden icons are not drawn; showIcons makes them
        // visible again before fading in.
        mapIcons.addAction(Actions.sequence(
                Actions.alpha(0.0f,0.2f),
                Actions.hide()
        ));

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Passes this widget's own position each frame so clouds and markers can track where the
        // map sits.
        mapDay.setGroundPos(getX(), getY());
    }

    @Override
    public float getPrefWidth() {
        return mapDay.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return mapDay.getPrefHeight();
    }

    /**
     * Width and height come from the viewer rather than from this container's own size fields.
     */
    @Override
    public float getWidth() {
        return mapDay.getWidth();
    }

    @Override
    public float getHeight() {
        return mapDay.getHeight();
    }

    public MapViewer getMapDay() {
        return mapDay;
    }
    
    

}
