/*
 * Shows a scrollable row of premium conversion cards and passes the chosen item to a LootSelector
 * presenter. The presenter drives the panel back through the LootSelectorView callbacks. The
 * constructor lays out a background, a thin divider, a PremiumHeader and an empty expanding cell,
 * which showItems fills with one card per item id. A card tap opens a PremiumConvertWindow whose
 * callback calls presenter.selectItem. onRequest, onFinish and onError route loading, going back
 * and errors to the current stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.IntArray;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class RewardListPanel extends Table implements LootSelector.LootSelectorView {

    /**
     * Fixed height of the scroll area that holds the cards.
     */
    private static final float VIEW_HEIGHT = 638f;
    /**
     * Cell kept for the card list; showItems replaces its actor on each call.
     */
    public final Cell itemCell;

    public static class PremiumHeader extends Table {

        public final AdaptiveLabel title;
        public final Image icon;
        public final Image background;

        public PremiumHeader() {
            GameApp game = GameApp.getInstance();

            icon = new Image(game.getAtlas("atlas/UIElements.pack").findRegion("premium_icon"));
            Color color = Colors.color6C90C5;
            icon.setColor(color);

            title = AdaptiveLabel.createColored(game.getString("L_PREMIUM_CONVERT_HEADER_TEXT"),
                    game.getUbuntuMediumFont(),
                    color,
                    24);

            // The rounded fill is added as a plain actor and stretched to the header, so it sits
            // behind the icon and title cells.
            background = new Image(new RoundedColorDrawable("46659E5E"));
            background.setFillParent(true);

            addActor(background);
            // The icon expands and aligns right while the title expands and aligns left, so the
            // pair meets at the center with a gap of 20.
            add(icon).size(44f, 32f).padLeft(20).expandX().right();
            add(new ScaleContainer(title)).spaceLeft(20f).padRight(20f).expandX().left();

        }

    }

    public final LootSelector presenter;

    public final void onItemSelected(final int itemId) {
        Stage stage = this.getStage();

        // With no stage there is nowhere to show the window, so the tap is dropped.
        if (stage == null) {
            return;
        }

        // The lambda captures itemId, so presenter.selectItem runs only when the window invokes
        // it, and for that same id.
        new PremiumConvertWindow(itemId, () -> presenter.selectItem(itemId)).setSizeLarge().onStageReady(stage);
    }

    public RewardListPanel() {
        GameApp game = GameApp.getInstance();

        // Added as a plain actor rather than a cell, so it stays behind the rows laid out below.
        addActor(new CategoryBackground(
                new NinePatchDrawable(
                        game.getAtlas("atlas/Base.pack").createPatch("flat_window_bg")),
                5f, 5f, 5f, 5f));

        // The presenter gets this panel as its view before the child rows are added.
        presenter = new LootSelector(this);

        PremiumHeader header = new PremiumHeader();

        defaults().pad(0, 2, 0, 2);
        add(new Image(new RoundedColorDrawable("365481"))).height(3).growX().row();
        add(header).growX().height(80f).row();
        itemCell = add().expand();
    }

    @Override
    public void onRequest() {
        GameApp.getInstance().getScreen().currentStage().showLoading(null);
    }

    @Override
    public void onFinish() {
        GameApp.getInstance().getScreen().currentStage().goBack();
    }

    @Override
    public void onError(final CarIdException error) {
        GameApp.getInstance().getScreen().currentStage().showError(error);
    }

    public void update() {
        presenter.refreshView();
    }

    @Override
    public void showItems(IntArray items) {
        // Removes the previous list first, so repeated calls replace the cards rather than
        // stacking them.
        itemCell.clearActor();

        PremiumSkins skins = PremiumSkins.create();
        HorizontalGroup horizontalGroup = new HorizontalGroup().space(100f);
        for (int i = 0; i < items.size; i++) {
            // Each card reports taps through onItemSelected, so every pick passes through the
            // conversion window first.
            horizontalGroup.addActor(new PremiumConvertCard(items.get(i), skins, this::onItemSelected));
        }

        ScrollPaneFix scrollPane = new ScrollPaneFix(horizontalGroup);
        // The scroll pane keeps the fixed VIEW_HEIGHT and expands only horizontally.
        itemCell.setActor(scrollPane).height(VIEW_HEIGHT).expandX();
    }
}
