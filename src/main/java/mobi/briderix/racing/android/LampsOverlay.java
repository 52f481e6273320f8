/*
 * A scene2d table holding a graph widget that fills the overlay, with a vertical axis label near
 * its top-left and a horizontal one near its bottom-right. Vehicle and dyno results, per-frame
 * updates and disposal are all passed on to the graph widget.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;

public class LampsOverlay extends Table implements Disposable {

    public final float originX;
    public final float marginX;
    public final float marginY;
    public final float gap;

    public ShopGraphWidget lampsPanel;
    public AxisLabel powerLabel;
    public AxisLabel rpmLabel;

    public LampsOverlay() {
        originX = 0.f;
        marginX = 20.f;
        marginY = 15.f;
        gap = 20.f;
        powerLabel = AxisLabel.createVertical(GameApp.getInstance().getString("L_TQ_HP_LABEL_Y"));
        rpmLabel = AxisLabel.createHorizontal(GameApp.getInstance().getString("L_RPM_LABEL_X"));

        // The hint table is built but not attached to the panel
        buildHintTable();
        // Only the graph widget is added to the table; both labels are its children, so their
        // positions are in its coordinates.
        addActor(lampsPanel = ShopGraphWidget.create());
        lampsPanel.addActor(powerLabel);
        lampsPanel.addActor(rpmLabel);
    }

    /**
     * Builds a padded row with a nine-patch background, an info icon and a left-aligned hint label
     * that expands into the remaining space.
     */
    public final Table buildHintTable() {
        TextureAtlas gameAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas dynoAtlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

        Widget bg = new ImageWidget(dynoAtlas.createPatch("dyno_lamps_hint_bg"));
        bg.setFillParent(true);
        ImageWidget image = new ImageWidget(gameAtlas.findRegion("icon_info"));
        AdaptiveLabel label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_DYNO_HINT_LAMPS"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 24.0f);

        Table hintTable = new Table();
        hintTable.defaults().space(20.0f);
        hintTable.pad(24.0f);
        // The background is added as an actor, not a cell, so setFillParent makes it cover the
        // table behind the cells.
        hintTable.addActor(bg);
        hintTable.add(image);
        hintTable.add(label).expand().left();

        return hintTable;
    }

    public ProgressBarModel getLampsState() {
        return lampsPanel.getGaugeActor();
    }

    public void setVehicle(UserCar vehicle) {
        lampsPanel.setGameState(vehicle);
    }

    public void setLampValue(DynoTestResult result) {
        lampsPanel.setPrimaryStats(result);
    }

    public void setLampLimit(DynoTestResult result) {
        lampsPanel.setSecondaryStats(result);
    }

    @Override
    public void dispose() {
        lampsPanel.dispose();
    }

    @Override
    public void layout() {
        // The table's own layout runs first; the graph and labels are then placed by hand.
        super.layout();

        float lw = getWidth();
        float lh = getHeight();
        lampsPanel.setSize(lw, lh);
        lampsPanel.setPosition(0, 0);

        // Packing sizes each label to its preferred size, which the positioning below depends on.
        powerLabel.pack();
        // Top-left: x 20, y at height minus 54, so a 400-high overlay puts the label at y 346.
        powerLabel.setPosition(20,
                lh - 54.0f - 0);
        rpmLabel.pack();
        // Right-aligned: an overlay 600 wide with a 100-wide label gives x 480, at y 15.
        rpmLabel.setPosition(lw - rpmLabel.getWidth() - 20,
                15);
    }

    public void update() {
        lampsPanel.update();
    }
}
