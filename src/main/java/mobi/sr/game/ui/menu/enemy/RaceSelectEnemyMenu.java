/*
 * Provides the enemy-selection menu with two blue buttons, refresh and fast race, which slide in
 * from opposite screen edges on show and slide back out on hide. Clicks with event type 1 are
 * passed to the RaceSelectEnemyMenuListener set through setListener, once checkListener accepts
 * it. A fast-race click goes straight to the listener when Config.freeCost is zero; otherwise a
 * confirmation dialog showing that price opens first.
 */
package mobi.sr.game.ui.menu.enemy;

import mobi.sr.game.FontScheme;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.config.Config;

public class RaceSelectEnemyMenu extends MenuBase {

    private RaceSelectEnemyMenuListener listener;

    private SRTextButton buttonUpdate;
    private SRTextButton buttonFastRace;

    private FastRaceDialog dialog;

    public RaceSelectEnemyMenu(GameStage stage) {
        super(stage, false);

        this.buttonUpdate
                = SRTextButton.newBlueButton(SRGame.getInstance().
                getString("L_SELECT_ENEMY_MENU_UPDATE").toUpperCase(), 26);
        this.buttonFastRace
                = SRTextButton.newBlueButton(SRGame.getInstance().
                getString("L_SELECT_ENEMY_MENU_FAST_RACE").toUpperCase(), 26);

        this.dialog = new FastRaceDialog(SRGame.getInstance()
                .getString("L_SELECT_ENEMY_MENU_FAST_RACE_WINDOW_TITLE"));

        addActor(buttonUpdate);
        addActor(buttonFastRace);

        getStage().addActor(dialog);

        // Visibility is decided once, here in the constructor, from the controller's canFastRace;
        // show and hide only move the button and never re-read that flag.
        this.buttonFastRace
                .setVisible(SRGame.getInstance().getController().canFastRace());

        addListeners();
    }

    private void addListeners() {
        buttonUpdate.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (eventType == 1) {
                    if (checkListener(listener)) {
                        listener.updateClicked();
                    }
                }
            }
        });

        buttonFastRace.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (eventType == 1) {
                    if (checkListener(listener)) {
                        // A zero price needs no confirmation, so the dialog is skipped and the
                        // listener is called at once.
                        if (Config.freeCost.isZero()) {
                            listener.fastRaceClicked();
                        } else {
                            dialog.show();
                        }
                    }
                }
            }
        });

        dialog.setListener(new YesNoWindowBase.YesNoWindowListener() {
            @Override
            public void yesClicked() {
                // The listener is called from the hide completion handler, so the fast race starts
                // only after the dialog has finished closing.
                dialog.hide(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        listener.fastRaceClicked();
                    }
                });
            }

            @Override
            public void noClicked() {
                dialog.hide();
            }

            @Override
            public void closeClicked() {
                // Closing the window counts as cancelling: it hides the dialog without notifying
                // the listener.
                noClicked();
            }
        });
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // Both buttons sit 170 units below the top. With a width of 1280 and a button width of
        // 300, the refresh button starts at x 1280, just past the right edge, and moves to x 976,
        // leaving a 4-unit margin on the right.
        float startX = getWidth();
        float startY = getHeight() - 170.0f;

        this.buttonUpdate.setPosition(startX, startY);
        this.buttonUpdate.addAction(
                moveToAction(startX - this.buttonUpdate.getWidth() - 4.0f, startY));

        // Starting at minus its own width puts the button fully off the left edge before it slides
        // to x 4.
        this.buttonFastRace.setPosition(-this.buttonFastRace.getWidth(), startY);
        this.buttonFastRace.addAction(moveToAction(4.0f, startY));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float startX = getWidth();
        float startY = getHeight() - 170.0f;

        // Reverses the show animation, using the same positions that show started from.
        this.buttonUpdate.addAction(moveToAction(startX, startY));
        this.buttonFastRace.addAction(moveToAction(-this.buttonFastRace.getWidth(), startY));
    }

    public void setListener(RaceSelectEnemyMenuListener listener) {
        // The base class receives the listener too, while the typed field lets the observers call
        // updateClicked and fastRaceClicked.
        super.setListener(listener);
        this.listener = listener;
    }

    private class FastRaceDialog extends YesNoWindowBase {

        public FastRaceDialog(String title) {
            super(title);

            AdaptiveLabel label = AdaptiveLabel.newInstance(FontScheme.WINDOW_MESSAGE());
            label.setText(SRGame.getInstance()
                    .getString("L_SELECT_ENEMY_MENU_FAST_RACE_WINDOW_BODY"));

            MoneyWidget widget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
            // The dialog shows the same Config.freeCost value that decides whether the dialog is
            // needed at all.
            widget.setPrice(Config.freeCost);

            getBody().add(label);
            getBody().add(widget);

            getButtonYes().setText(SRGame.getInstance().getString("L_WINDOW_OK_CANCEL_OK"));
            getButtonNo().setText(SRGame.getInstance().getString("L_WINDOW_OK_CANCEL_CANCEL"));
        }

    }

    /**
     * Callbacks for the two buttons, added to the base menu listener's contract.
     */
    public abstract static class RaceSelectEnemyMenuListener
            extends AbstractMenuBaseListener {

        public abstract void updateClicked();

        public abstract void fastRaceClicked();
    }
}
