/*
 * Builds a fixed-height footer bar with three localized blue buttons and hands their presses to
 * one LootBoxFooterListener. The row holds a flexible spacer, a cell for the open-next button and
 * a second cell that holds either the open button or the take button. Callers switch between open
 * and take with showOpen and showTake. The hide methods make a button invisible and collapse its
 * cell to zero width, so the spacer takes the room.
 */
package mobi.sr.game.ui.menu.lootbox.lootlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.SRTextButton;

public class LootBoxFooter extends Table {

    private LootBoxFooterListener listener;

    private SRTextButton buttonOpen;
    private SRTextButton buttonOpenNext;
    private SRTextButton buttonTake;

    private Cell buttonOpenNextCell;
    private Cell buttonTakeCell;

    public LootBoxFooter() {
        super();

        // A 2-unit top strip, combined with the plain fill below to form the bar's background.
        RoundedColorDrawable topLine = new RoundedColorDrawable(Color.valueOf("2e3244"));
        topLine.setTopHeight(2f);
        MultiDrawable bg = new MultiDrawable(new RoundedColorDrawable(Color.valueOf("505663")), topLine);
        Image tmp = new Image(bg);
        tmp.setFillParent(true);
        addActor(tmp);

        buttonOpen = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_OPEN_LOOTBOX"), 32);
        buttonOpenNext = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_OPEN_NEXT_LOOTBOX"), 32);
        buttonTake = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_TAKE_LOOTBOX_LOOT"), 32);

        // The expanding empty cell pushes the buttons to the right edge.
        add().expand();

        buttonOpenNextCell = add(buttonOpenNext).fillY().padLeft(20);
        // Starts empty, so neither the open nor the take button appears until showOpen or showTake
        // is called.
        buttonTakeCell = add().fillY().padLeft(20);

        addListeners();
    }

    /**
     * Every button event, whatever its code, becomes a listener call; with no listener set, the
     * press is dropped.
     */
    private void addListeners() {
        buttonOpen.addObserver(new IObserver() {
            @Override
            public void onEvent(Object object, int eventCode, Object... args) {
                if(listener != null) {
                    listener.onOpenRequest();
                }
            }
        });

        buttonOpenNext.addObserver(new IObserver() {
            @Override
            public void onEvent(Object object, int eventCode, Object... args) {
                if(listener != null) {
                    listener.onOpenNext();
                }
            }
        });

        buttonTake.addObserver(new IObserver() {
            @Override
            public void onEvent(Object object, int eventCode, Object... args) {
                if(listener != null) {
                    listener.onTake();
                }
            }
        });
    }

    public SRTextButton getButtonOpenNext() {
        return buttonOpenNext;
    }

    public SRTextButton getButtonTake() {
        return buttonTake;
    }

    public SRTextButton getButtonOpen() {
        return buttonOpen;
    }

    public LootBoxFooter setListener(LootBoxFooterListener listener) {
        this.listener = listener;
        return this;
    }

    public void showOpen() {
        // Replaces whatever the shared cell held, so showing open takes the take button out of the
        // row, and showTake does the reverse.
        buttonTakeCell.setActor(buttonOpen);
        buttonOpen.setVisible(true);
        // Sets the cell width to the button's preferred width, which restores the size after a
        // hide method set it to 0.
        buttonTakeCell.width(buttonOpen.getPrefWidth());
    }

    public void hideOpen() {
        buttonOpen.setVisible(false);
        // Collapses the shared cell even if it currently shows the take button.
        buttonTakeCell.width(0f);
    }

    public void showTake() {
        buttonTakeCell.setActor(buttonTake);
        buttonTake.setVisible(true);
        buttonTakeCell.width(buttonTake.getPrefWidth());
    }

    public void hideTake() {
        buttonTake.setVisible(false);
        buttonTakeCell.width(0f);
    }

    public void showOpenNext() {
        buttonOpenNextCell.setActor(buttonOpenNext);
        buttonOpenNext.setVisible(true);
        buttonOpenNextCell.width(buttonOpenNext.getPrefWidth());
    }

    public void hideOpenNext() {
        buttonOpenNext.setVisible(false);
        buttonOpenNextCell.width(0f);
    }

    public void setOpenButtonDisabled(boolean disabled) {
        buttonOpen.setDisabled(disabled);
    }

    public void setTakeButtonDisabled(boolean disabled) {
        buttonTake.setDisabled(disabled);
    }

    public void setOpenNextButtonDisabled(boolean disabled) {
        buttonOpenNext.setDisabled(disabled);
    }

    @Override
    public float getPrefHeight() {
        // Both preferred and actual height are pinned at 170, so layout never sizes the bar any
        // other way.
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 170f;
    }

    public interface LootBoxFooterListener {

        void onOpenRequest();

        void onTake();

        void onOpenNext();
    }

}
