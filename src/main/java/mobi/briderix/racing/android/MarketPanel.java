/*
 * Market dialog with a full-size background table. The table holds a category sidebar on the left
 * and, on the right, a header above a scrolling lot grid, plus an overlaid empty-state view and a
 * help hint. Callers push data in through setItemFilter, setCategories, setHeaderData and
 * updateEmptyState. setListener wires a single MarketListener into the dialog callback and the
 * sidebar. Show and hide fade the root's alpha over 0.35 s alongside the base dialog animation. A
 * help event received through an MBassador @Handler shows the hint and blocks the top-bar help
 * button for HelpHint.delay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import net.engio.mbassy.listener.Handler;

public class MarketPanel extends BaseDialog2 {
    public Table root;
    public CategoryWidget sidebar;
    public MarketHeader header;
    public ScrollPane listScroll;
    public LotGridPanel itemList;
    public HelpHint helpHint;
    public EmptyView emptyView;

    public MarketListener listener;

    public MarketPanel(ResultCallback5<TradeAction> marketCallback, BaseScreen2 screen) {
        super(screen, false);

        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        root = new Table();
        root.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
        root.setFillParent(true);

        helpHint = new HelpHint();
        sidebar = new CategoryWidget();
        header = new MarketHeader();

        emptyView = new EmptyView();
        // Hidden until updateEmptyState reports a count of zero.
        emptyView.setVisible(false);
        itemList = new LotGridPanel(marketCallback,
                new TimeLotStyleProvider(screen.getEngine()));
        listScroll = new ScrollPane(itemList);
        final Table rightContent = new Table();
        rightContent
                .add(header)
                .padTop(35f)
                .padBottom(60f)
                .growX()
                .row();
        rightContent
                .add(listScroll)
                .padLeft(-14f)
                .padBottom(52f)
                .grow();

        // The sidebar cell is fixed to the sidebar's width as it stands when this constructor
        // runs.
        root.add(sidebar)
                .width(sidebar.getWidth())
                .growY();
        root.add(rightContent).grow();
        // Added as a free actor rather than a cell, so the table layout ignores it and layout()
        // positions it instead.
        root.addActor(emptyView);
        // Moving the sidebar to the end of the root's children draws it over the others, including
        // the list shifted 14 units toward it.
        sidebar.toFront();

        addActor(root);
        // Added after root, so the hint draws above the whole dialog content.
        addActor(helpHint);
    }

    private void blockHelpTouches() {
        final Actor helpButton = getStage().getTopBar().findItem(ButtonId.MARKET_HELP);
        // Clearing pending actions first makes a repeated help event restart the timer, so an
        // older sequence can't re-enable touch early.
        helpButton.clearActions();
        helpButton.addAction(Actions.sequence(
                Actions.touchable(Touchable.disabled),
                Actions.delay(HelpHint.delay),
                Actions.touchable(Touchable.enabled)));
    }

    public void updateEmptyState(TradeAction action, int count) {
        emptyView.showEmptyFor(action);
        // The text is updated on every call, but the view shows only when count is 0.
        emptyView.setVisible(count == 0);
    }

    public void hideHelp() {
        helpHint.fadeTo(false, root);
    }

    public boolean isHelpVisible() {
        return helpHint.isVisible();
    }

    public void resetSidebar() {
        sidebar.resetSelection();
    }

    public void setListener(MarketListener listener) {
        // The same object becomes the dialog callback, the stored listener and the sidebar's
        // listener.
        super.setCallback(listener);
        this.listener = listener;
        sidebar.setListener(listener);
    }

    public void setItemFilter(MarketSlotCollection filter) {
        itemList.refresh(filter);
        // After refreshing with the new filter, the list scrolls back to its left edge.
        listScroll.setScrollPercentX(0f);
    }

    public void setCategories(int[] categories) {
        sidebar.selectByIndices(categories);
    }

    public void setHeaderData(TradeAction action) {
        header.setData(action);
    }

    @Override
    public void hideAnimated(Task callback) {
        super.hideAnimated(callback);
        // Clearing actions stops a running fade-in, so only this fade to alpha 0 with sine easing
        // acts on root.
        root.clearActions();
        root.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void dispose() {
        super.dispose();
        // The grid is disposed after the base dialog.
        itemList.dispose();
    }

    @Override
    public void layout() {
        // Runs after super.layout so the dialog size is current. A 1280-wide dialog with a
        // 300-wide sidebar gives the empty view width 980 at x 300, and its y is 40% of the
        // height.
        super.layout();
        emptyView.setWidth(getWidth() - sidebar.getWidth());
        emptyView.setPosition(sidebar.getWidth(), getHeight() * 0.4f);
    }

    @Handler
    public void onMarketHelpEvent(EmptyMarker13 command) {
        // The help button is blocked before the hint is shown over root.
        blockHelpTouches();
        helpHint.show(root);
    }

    @Override
    public void showAnimated(Task callback) {
        super.showAnimated(callback);
        root.clearActions();
        root.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
    }

    /**
     * Joins the sidebar's category callbacks with the dialog callback so one object can serve
     * both.
     */
    public interface MarketListener extends CategoryWidget.CategoryListener,
            BaseDialog2.DialogCallback { }

    public static class EmptyView extends BaseGroup {
        public AdaptiveLabel label;

        public EmptyView() {
            label = AdaptiveLabel.createEmpty(
                    GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("5F82AB"), 40f);
            label.setAlignment(Align.center);
            label.setFillParent(true);
            addActor(label);
        }

        public void showEmptyFor(TradeAction action) {
            // Builds the key from the action's toString, so an action printing as BUY would look
            // up L_MARKET_BUY_EMPTY.
            label.setText(GameApp.getInstance().getString("L_MARKET_" + action.toString() + "_EMPTY"));
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Height is fixed at 150 whatever size is set, and getPrefHeight follows it.
         */
        @Override
        public float getHeight() {
            return 150f;
        }
    }
}
