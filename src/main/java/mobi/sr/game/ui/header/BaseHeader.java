/*
 * Lays out the top header bar with a background image and three sliding panels: the header
 * buttons, the currency view and the level info. At most one panel is meant to be on screen. Each
 * show method slides its panel to y 0 and sends the other two back to y 100, where a hide action
 * makes them invisible. Clicks on each panel's listener move between these views. A level click at
 * the maximum level opens a lazily built dialog that resets the user's level. subscribe and
 * dispose register and release this header and two panels on the event bus, and update events
 * refresh the button and currency state.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.FontScheme;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class BaseHeader extends Container implements Disposable {

    /**
     * Duration in seconds of every slide in or out, as taken by scene2d move actions.
     */
    static final float ANIMATION_DURATION = 0.15f;

    private Image bg;
    private HeaderButtonState buttonState;
    private CurrencyState currencyState;
    private LevelInfoState levelInfoState;
    /**
     * True while the BACK button has been shown through showButton and not hidden since.
     */
    private boolean backButton = false;
    private YesNoWindow resetLevelWindow;

    public BaseHeader() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        bg = new Image(atlasCommon.findRegion("header_bg"));
        addActor(bg);

        buttonState = new HeaderButtonState();
        buttonState.setVisible(false);
        addActor(buttonState);
        // All three panels start invisible at y 100, above the 94-unit header height, so their
        // first show slides them down into place.
        buttonState.setPosition(0, 100);

        currencyState = new CurrencyState();
        currencyState.setVisible(false);
        addActor(currencyState);
        currencyState.setPosition(0, 100);

        levelInfoState = new LevelInfoState();
        levelInfoState.setVisible(false);
        addActor(levelInfoState);
        levelInfoState.setPosition(0, 100);

        // Listeners are attached after all three panels exist because setListeners dereferences
        // each of them.
        setListeners();

        backButton = false;
    }

    /**
     * Builds the reset dialog once; levelClicked calls it only while resetLevelWindow is null.
     */
    private void createResetLevelWindow() {
        final String title = SRGame.getInstance().getString("L_RESET_LEVEL_DIALOG_TITLE")
                .toUpperCase();
        // The message template receives the level a player restarts at after a prestige reset.
        final String message = String.format(
                SRGame.getInstance().getString("L_LEVEL_RESET_DIALOG_MESSAGE"),
                User.getPrestigeStartLevel());
        final String approveText = SRGame.getInstance().getString("L_RESET_LEVEL_BUTTON_APPROVE")
                .toUpperCase();
        final String cancelText = SRGame.getInstance().getString("L_RESET_LEVEL_BUTTON_CANCEL")
                .toUpperCase();

        resetLevelWindow = new YesNoWindow(title, message, FontScheme.WINDOW_MESSAGE());
        resetLevelWindow.getButtonYes().setText(approveText);
        resetLevelWindow.getButtonNo().setText(cancelText);
        // The yes button's style is changed in place to a green font color and then set back on
        // the button.
        SRTextButton.TextButtonStyle style = (SRTextButton.TextButtonStyle) resetLevelWindow.getButtonYes().getStyle();
        style.fontColor = ColorSchema.UPGRADE_BUTTON_GREEN_COLOR;
        resetLevelWindow.getButtonYes().setStyle(style);
        resetLevelWindow.getButtonYes().setPrefWidth(650);
        resetLevelWindow.getButtonNo().setPrefWidth(650);

        Image image = new Image(SRGame.getInstance().getAtlasCommon().findRegion("sign_medal"));
        // A medal image fills the dialog's image cell, and row() puts the content after it on a
        // new row.
        resetLevelWindow.getImageCell().setActor(image).padLeft(100).padRight(100);
        resetLevelWindow.getImageCell().row();

        resetLevelWindow.setMessageAlignment(Align.left);
        resetLevelWindow.setPrefWidth(1500);
        resetLevelWindow.setPrefHeight(700);
    }

    /**
     * Назначить обработчики на нажатия кнопок
     */
    private void setListeners() {
        // Clicking the currency panel returns to the buttons panel.
        currencyState.setListener(new CurrencyState.Listener() {
            @Override
            public void clicked() {
                showButtons();
            }
        });

        buttonState.setListener(new HeaderButtonState.Listener() {

            @Override
            public void currencyClicked() {
                showCurrency();
            }

            @Override
            public void levelClicked() {
                // The reset dialog appears only when the user's level equals the maximum level;
                // below it the click just opens level info.
                if (User.getMaxLevel() == SRGame.getInstance().getUser().getLevel()) {
                    if (resetLevelWindow == null) {
                        createResetLevelWindow();
                    }
                    else {
                        // On reuse, the existing window is detached before being added to the
                        // current stage again.
                        resetLevelWindow.remove();
                    }
                    getStage().addActor(resetLevelWindow);
                    resetLevelWindow.show();
                    // A fresh listener replaces the previous one each time, so it captures the
                    // current header.
                    resetLevelWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {
                        @Override
                        public void yesClicked() {
                            // If the reset succeeds, the header is refreshed; a GameException goes
                            // to the stage's handler only when the stage is a GameStage. Both
                            // outcomes hide the dialog and show level info.
                            try {
                                SRGame.getInstance().getController().resetLevel();
                                updateHeader();
                            }
                            catch (GameException e) {
                                if (getStage() instanceof GameStage) {
                                    ((GameStage) getStage()).handleGameException(e);
                                }
                            }
                            resetLevelWindow.hide();

                            showLevelInfo();
                        }

                        @Override
                        public void noClicked() {
                            resetLevelWindow.hide();

                            showLevelInfo();
                        }

                        @Override
                        public void closeClicked() {
                            // Closing the dialog behaves exactly like declining.
                            noClicked();
                        }
                    });
                }
                else {
                    showLevelInfo();
                }
            }
        });

        levelInfoState.setListener(new LevelInfoState.Listener() {

            @Override
            public void clicked() {
                showButtons();
            }
        });
    }

    public boolean isClan() {
        return buttonState.isClan();
    }

    public HeaderButton getButtonByType(HeaderButtonType type) {
        return buttonState.getButtonByType(type);
    }

    /**
     * Отобразить хедер
     */
    public void show() {
        // Does nothing until the header is on a stage, because sizing needs the stage dimensions.
        if (getStage() != null) {
            onStageResize();
            showButtons();
            buttonState.setupButtons();
        }
    }

    /**
     * Spreads the header and its panels across the stage width and pins the header to the top
     * using the fixed 94 height; for example, a stage 1080 tall gives y 986.
     */
    public void onStageResize() {
        Stage stage = getStage();
        if (stage != null) {
            buttonState.setWidth(stage.getWidth());
            currencyState.setWidth(stage.getWidth());
            levelInfoState.setWidth(stage.getWidth());
            setWidth(stage.getWidth());
            setY(stage.getHeight() - getHeight());
            needsUpdate();
        }
    }

    /**
     * Показать доступные кнопки
     */
    public void showButtons() {
        hideCurrency();
        hideLevelInfo();
        // clearActions cancels a pending slide-and-hide sequence, which would otherwise make the
        // panel invisible again after it is shown.
        buttonState.clearActions();
        buttonState.setVisible(true);
        buttonState.addAction(Actions.moveTo(0, 0, ANIMATION_DURATION));
        buttonState.needsUpdate();
    }

    private void hideButtons() {
        buttonState.clearActions();
        // Slides up out of view, then hides, so a hidden panel stops drawing only after the
        // animation ends.
        buttonState.addAction(Actions.sequence(Actions.moveTo(0, 100, ANIMATION_DURATION), Actions.hide()));
    }

    public void showButton(HeaderButtonType type) {
        showButton(type, false);
    }

    /**
     * The type is also passed to the currency panel, which mirrors the button set; showing BACK
     * sets the back flag.
     */
    public void showButton(HeaderButtonType type, boolean visible) {
        buttonState.showButton(type, visible);
        buttonState.needsUpdate();
        currencyState.showButton(type);
        if (type == HeaderButtonType.BACK) {
            backButton = true;
        }
    }

    public void showLevelInfo() {
        hideButtons();
        hideCurrency();
        levelInfoState.clearActions();
        // The panel's content is refreshed before it slides in.
        levelInfoState.update();
        levelInfoState.setVisible(true);
        levelInfoState.addAction(Actions.moveTo(0, 0, ANIMATION_DURATION));
    }

    public void hideLevelInfo() {
        levelInfoState.clearActions();
        levelInfoState.update();
        levelInfoState.addAction(Actions.sequence(Actions.moveTo(0, 100, ANIMATION_DURATION), Actions.hide()));
    }

    public void hideButton(HeaderButtonType type) {
        buttonState.hideButton(type);
        buttonState.needsUpdate();
        if (type == HeaderButtonType.BACK) {
            backButton = false;
        }
    }

    /**
     * Clears buttons on both the buttons panel and the currency panel and drops the back flag.
     */
    public void hideAllButtons() {
        buttonState.hideAllButtons();
        buttonState.needsUpdate();
        currencyState.hideAllButtons();
        backButton = false;
    }

    public void showCurrency() {
        hideButtons();
        hideLevelInfo();
        currencyState.clearActions();
        currencyState.setVisible(true);
        currencyState.addAction(Actions.moveTo(0, 0, ANIMATION_DURATION));
    }

    private void hideCurrency() {
        currencyState.clearActions();
        currencyState.addAction(Actions.sequence(Actions.moveTo(0, 100, ANIMATION_DURATION), Actions.hide()));
    }

    public void updateHeader() {
        buttonState.updateState();
        currencyState.updateState();
        buttonState.updateClanState();
    }

    public void updateUserCar(UserCar car) {
        buttonState.updateCar(car);
    }

    /**
     * The background is 112 tall and placed at y -18, so it reaches 18 units below the header and
     * its top lands at 94, the header height.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();
        bg.setWidth(getWidth());
        bg.setHeight(112);
        bg.setY(-18);
    }

    public void setChecked(HeaderButtonType type) {
        buttonState.setChecked(type);
    }

    public void uncheck(HeaderButtonType type) {
        buttonState.uncheck(type);
    }

    public void setCheckedAll() {
        buttonState.checkAll();
    }

    public void uncheckAll() {
        buttonState.uncheckAll();
    }

    public void showAttention(HeaderButtonType type, boolean show) {
        buttonState.showAttention(type, show);
    }

    public boolean isBackButton() {
        return backButton;
    }

    /**
     * This header is registered for onUpdateHeaderEvent, and the two panels for their own
     * handlers; dispose undoes the same three registrations.
     */
    public void subscribe() {
        subscribe(this);
        subscribe(buttonState);
        subscribe(currencyState);
    }

    @Override
    public void dispose() {
        unsubscribe(this);
        unsubscribe(buttonState);
        unsubscribe(currencyState);
        buttonState.dispose();
        currencyState.dispose();
    }

    /**
     * Event-bus handler that refreshes button, currency and clan state, then lays out the buttons
     * again.
     */
    @Handler
    public void onUpdateHeaderEvent(UpdateHeaderEvent event) {
        updateHeader();
        buttonState.needsUpdate();
    }

    /**
     * Fixed height that ignores any set size; onStageResize relies on it to place the header.
     */
    @Override
    public float getHeight() {
        return 94.0f;
    }

}
