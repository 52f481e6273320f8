/*
 * Shows a filter editor as a modal overlay: a full-stage backdrop behind a centered panel holding
 * a title, the controller's filter content and a row of clear, current-car and apply buttons. show
 * takes over the stage's foreground actor and keyboard focus, saving the previous ones, and fades
 * the panel in; hide restores them, tells the CloseListener whether to apply, and fades out. Back,
 * Escape and backdrop clicks close without applying, while applyFilters closes with apply set. The
 * panel must sit on an OverlayStage, since getStage casts to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class FilterPanel extends BaseGroup {

    public final float fadeInDuration = 0.3f;
    public final float fadeOutDuration = 0.3f;

    public final float panelWidth = 1646f;

    public Table panel;
    public Widget backdrop;
    public Actor previousRoot;
    public Actor previousFocus;

    public CloseListener closeListener;

    public AdaptiveLabel titleLabel;
    public Cell carCell;

    public ScrollController2 filterController;

    public SoundButtonContainer currentCarButton;
    public SoundButtonContainer clearButton;
    public SoundButtonContainer applyButton;

    /**
     * Called last in the constructor because it needs the buttons made by buildFilterRow and the
     * backdrop.
     */
    private void bindListeners() {
        clearButton.addClickHandler(new ForwardingObserver11(this));
        applyButton.addClickHandler(new ProxyListener5(this));
        currentCarButton.addClickHandler(new ValueObserverAdapter(this));

        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Key events arrive here once show gives the panel keyboard focus; stopping the
                // event and returning true keep other listeners from also handling the key.
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    hide(false);
                    event.stop();
                    return true;
                }
                return false;
            }
        });

        // The backdrop fills the group beneath the panel, so a click outside the panel closes it.
        backdrop.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                FilterPanel.this.hide(false);
            }
        });
    }

    private Table buildFilterRow(TextureAtlas atlas) {
        Table filterRow = new Table();
        clearButton = UiButtons.createIconButton(
                new ImageWidget(atlas.findRegion("icon_remove")));

        Table pane = new Table();
        Label applyLabel = AdaptiveLabel.createWithFont(
                GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_APPLY"),
                GameApp.getInstance().getUbuntuRegularFont(), 30f);
        applyLabel.setAlignment(Align.center);
        ImageWidget arrowImage = new ImageWidget(
                atlas.findRegion("icon_arrow_right"));
        pane.add().expandX();
        pane.add(applyLabel).padLeft(24f).padRight(60f).width(258f);
        pane.add(arrowImage).padRight(40f).right();
        applyButton = UiButtons.createIconButton(pane);

        // Requires an active user with a current car, since the label names that car when the
        // panel is built.
        Label curCarLabel = AdaptiveLabel.createWithFont(
                GameApp.getInstance().formatString(
                        "L_VINYL_MARKET_FILTER_CURRENT_CAR",
                        GameApp.getInstance().getCarName(
                                GameApp.getInstance().getActiveUser().
                                        getGarage().getCurrentCar().getCarId())),
                GameApp.getInstance().getUbuntuRegularFont(), 25f);

        ScaleContainer wrapper = new ScaleContainer(curCarLabel);
        curCarLabel.setAlignment(Align.center);
        currentCarButton = UiButtons.createIconButton(wrapper);

        filterRow.add(clearButton).size(90f).padRight(20f).left();
        // Kept so clearCarActor can later empty this cell.
        carCell = filterRow.add(currentCarButton).size(410f, 90f).expandX().left();
        filterRow.add(applyButton).size(410f, 90f).expandX().right();
        return filterRow;
    }

    public final void applyFilters() {
        filterController.show();
        hide(true);
    }

    public void attachTo(Stage stage) {
        if (stage == null) {
            return;
        }
        // Adds the panel only when it is on another stage or none; show runs either way.
        if (getStage() != stage) {
            stage.addActor(this);
        }
        show();
    }

    public final Table buildPanel() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Table panel = new Table();
        panel.setTouchable(Touchable.enabled);
        panel.setBackground(new NinePatchDrawable(atlas.createPatch("filter_bg")));

        titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "L_VINYL_MARKET_FILTER_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 32f);

        Color lineColor = Colors.color334770;
        ImageWidget topLine = new ImageWidget(new RoundedColorDrawable(lineColor));
        ImageWidget bottomLine = new ImageWidget(new RoundedColorDrawable(lineColor));

        Table filterRow = buildFilterRow(atlas);

        panel.add(titleLabel).padTop(22f).padBottom(24f).row();
        // Negative side padding offsets the panel's 26-unit padding, so the lines reach its edges.
        panel.add(topLine).growX().height(3f)
                .padRight(-26f).padLeft(-26f).row();
        panel.add(filterController.create()).grow().padTop(33f).row();
        panel.add(bottomLine).growX().height(3f)
                .padRight(-26f).padLeft(-26f).row();
        panel.add(filterRow).growX().padRight(17f).padLeft(17f).padTop(30f);
        panel.padLeft(26f).padRight(26f).padBottom(26f);

        panel.pack();
        return panel;
    }

    @Override
    public OverlayStage getStage() {
        return (OverlayStage) super.getStage();
    }

    /**
     * Reports the controller's enabled state, which onFilterDisabled turns off.
     */
    public boolean isFiltered() {
        return filterController.isEnabled();
    }

    public void hide(final boolean applyFilter) {
        final OverlayStage stage = getStage();
        final float delay = fadeOutDuration;
        // Touch is turned off first so no click lands during the fade-out.
        setTouchable(Touchable.disabled);
        // Without a stage there is nothing to restore, so the panel is just removed.
        if (stage == null) {
            remove();
            return;
        }
        stage.setForegroundActor(previousRoot);
        stage.setKeyboardFocus(previousFocus);
        previousRoot = null;
        previousFocus = null;
        stage.fadeOutOverlay();
        // The listener runs at the start of the sequence, before the fade; afterwards the panel is
        // invisible but stays on the stage.
        addAction(Actions.sequence(Actions.run(() -> {
            if (closeListener != null) {
                closeListener.onClose(applyFilter);
            }
        }), Actions.fadeOut(delay, Interpolation.sine), Actions.visible(false)));
    }

    public void clearCarActor() {
        carCell.clearActor();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    @Override
    public void layout() {
        super.layout();
        // Centers the fixed-width panel with 50-unit margins top and bottom: on a 1920 by 1080
        // stage, x = (1920 - 1646) / 2 = 137 and height = 1080 - 100 = 980.
        panel.setPosition((getWidth() - panelWidth) / 2f, 50f);
        panel.setHeight(getHeight() - 100f);
    }

    public void show() {
        OverlayStage stage = getStage();
        // getStage must not be null here, so the panel has to be on an OverlayStage already, as
        // attachTo ensures.
        stage.addActor(this);
        filterController.hide();
        filterController.update();

        // Saved before taking over so hide can hand foreground and focus back.
        previousRoot = stage.getForegroundActor();
        previousFocus = stage.getKeyboardFocus();

        stage.setForegroundActor(this);
        stage.setKeyboardFocus(this);
        stage.showOverlay();
        toFront();
        setVisible(true);

        // Touch stays off for the 0.3-second fade-in and is enabled only when it ends.
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(Actions.fadeIn(fadeInDuration, Interpolation.sine),
                Actions.touchable(Touchable.enabled)));
    }

    public static void onApplyClicked(FilterPanel filterPanel, Object o) {
        filterPanel.applyFilters();
    }

    public static void onFilterDisabled(FilterPanel filterPanel, Object o) {
        filterPanel.filterController.setEnabled(false);
    }

    public static void onRefreshClicked(FilterPanel filterPanel, Object o) {
        filterPanel.filterController.reset();
    }

    public FilterPanel(ScrollController2 scrollController) {
        // Assigned first because buildPanel calls create on the controller.
        this.filterController = scrollController;
        panel = buildPanel();
        // The width is set after pack, so the panel is always the fixed 1646 wide.
        panel.setWidth(panelWidth);
        backdrop = new Widget();
        backdrop.setFillParent(true);
        addActor(backdrop);
        addActor(panel);
        setFillParent(true);
        bindListeners();
    }

    public interface CloseListener {
        void onClose(boolean apply);
    }
}
