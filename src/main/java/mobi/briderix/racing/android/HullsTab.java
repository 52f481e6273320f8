/*
 * Modal panel that lists groups of interchangeable hulls from SameHullsRegistry in a scrollable
 * column under a title bar. Each group becomes a ChipListTable titled by the localisation key
 * L_HULL_GROUP_ plus its base id, with one item per hull id. The list is built once in the
 * constructor by update. The animated show and hide fade the scrollArea layer in and out alongside
 * the base panel's own animation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.Collection;

public class HullsTab extends BasePanel {

    public interface HullSelectListener extends PanelListener {

    }

    /**
     * Holds the background and content; show and hide animate its alpha.
     */
    public WidgetGroup scrollArea;
    public CompatibleHullsPanel titleBar;

    public VerticalGroup hullGroup;
    public HullSelectListener callback;

    public HullsTab(BaseScreen2 screenContext) {
        super(screenContext);

        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        final Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);

        scrollArea = new WidgetGroup();
        scrollArea.setFillParent(true);

        titleBar = new CompatibleHullsPanel();

        hullGroup = new VerticalGroup();
        hullGroup.space(60).expand().fill();
        // Passes the scroll pane's culling area down to hullGroup so rows outside the visible
        // region can be culled.
        final Table hullTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                hullGroup.setCullingArea(cullingArea);
            }
        };
        hullTable.add(hullGroup).grow().pad(60, 0, 60, 0);
        final ToggleableScrollPane scrollPane = new ToggleableScrollPane(hullTable);

        final Table contentTable = new Table();
        contentTable.setFillParent(true);
        contentTable.pad(60, 80, 0, 80);
        contentTable.add(titleBar).growX().row();
        contentTable.add(scrollPane).grow();

        scrollArea.addActor(bg);
        scrollArea.addActor(contentTable);

        addActor(scrollArea);
        update();
    }

    public static VerticalGroup getHullGroup(HullsTab tab) {
        return tab.hullGroup;
    }

    /**
     * Clears the group before rebuilding so repeated calls do not duplicate rows; groups appear in
     * the registry collection's order.
     */
    private void update() {
        Collection<SameHulls> sameHulls = SameHullsRegistry.getAll();

        hullGroup.clear();

        for (SameHulls hulls : sameHulls) {
            final ChipListTable chipList = new ChipListTable();
            chipList.setTitle(GameApp.getInstance().getOrDefault("L_HULL_GROUP_" + hulls.getBaseId()));
            for (int i = 0; i < hulls.getIds().size(); i++) {
                chipList.addItem(hulls.getIds().get(i));
            }
            hullGroup.addActor(chipList);
        }
    }

    /**
     * Keeps the listener both in the base panel and in this class's field.
     */
    public void setHullSelectListener(HullSelectListener callback) {
        super.setCallback(callback);
        this.callback = callback;
    }

    @Override
    public boolean isModal() {
        return true;
    }

    /**
     * Clears actions first so a running show fade does not compete. The sequence ends by hiding
     * the layer.
     */
    @Override
    public void hideAnimated(final Task q) {
        super.hideAnimated(q);
        scrollArea.clearActions();
        scrollArea.addAction(Actions.sequence(Actions.alpha(0, .2f, Interpolation.sine), Actions.hide()));
    }

    /**
     * Makes the layer visible before fading alpha back to 1, so the fade can be seen.
     */
    @Override
    public void showAnimated(final Task q) {
        super.showAnimated(q);
        scrollArea.clearActions();
        scrollArea.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, .2f, Interpolation.sine)));
    }
}
