/*
 * Shows a region list as a dialog whose background fades in while a header slides down from the
 * top and the content list slides up from the bottom, with the movement reversed on hide.
 * Selecting a region in the header posts its region id as an IntValueHolder. Callers then pass
 * ranking lists to refreshItems, which applies them for the header's current selection.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

public class SlidingPanelScreen extends BaseDialog2 implements Disposable {

    public ImageWidget background;
    public TopRegionPanel header;
    public CarListPanel2 content;

    public SlidingPanelScreen(BaseScreen2 screen) {
        super(screen, false);
        GameApp app = GameApp.getInstance();

        background = new ImageWidget(app.getUiElementsAtlas().findRegion("bg"));
        background.setFillParent(true);
        addActor(background);
        background.toBack();

        header = new TopRegionPanel();
        addActor(header);

        content = new CarListPanel2();
        addActor(content);

        bindHeaderEvents();
    }

    private void bindHeaderEvents() {
        // The posted holder carries only the region id, not the region type.
        header.setListener(event -> post(new IntValueHolder(event.region.regionId)));
    }

    public RegionButton.RegionType getCurrentMode() {
        return header.getSelected().getRegionType();
    }

    public final void applyItems(RegionButton.RegionType type, List<ClanRegionTop> list) {
        boolean showPlaces = false;

        // Place numbers appear only for the TOP_ALL region type.
        if (type == RegionButton.RegionType.TOP_ALL) {
            showPlaces = true;
        }

        content.setItems(list, showPlaces);
    }

    public void refreshItems(List<ClanRegionTop> list) {
        RegionButton.RegionType type = header.getSelected().getRegionType();
        applyItems(type, list);
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);

        float height = getHeight();

        // Hiding moves the header back above the top edge and the content back below the bottom
        // edge.
        background.addAction(fadeOutAction());
        header.addAction(moveToAction(0, height));
        content.addAction(Actions.sequence(moveToAction(0, -content.getHeight())));
    }

    @Override
    public void dispose() {
        super.dispose();
        content.dispose();
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);

    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        float width = getWidth();
        float height = getHeight();

        background.setAlpha(0);

        header.setSize(width, header.getPrefHeight());
        // Both parts start just outside the screen: with height 1080 and a header height of 180,
        // the header starts at y 1080 and moves to 900, while the 900-high content starts at -900
        // and moves to 0.
        header.setPosition(0, height);

        content.setSize(width, height - header.getPrefHeight());
        content.setPosition(0, -content.getHeight());

        background.addAction(fadeInAction());
        header.addAction(moveToAction(0, height - header.getPrefHeight()));
        content.addAction(moveToAction(0, 0));

        if (getStage() != null) {
            getStage().startFastRendering();
        }
    }

}
