/*
 * Builds the bank footer bar: a background, a transactions button on the left, a description slot
 * in the middle and a buy button on the right. Clicks on either button go to a single
 * ButtonsPanelListener, and are ignored while none is set. After a buy is reported, update
 * refreshes the description so a DescriptionWidget can redraw its exchange counter. setDescription
 * swaps the actor in the middle cell, and dispose drops the buy button's observers and disposes a
 * Disposable description.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

public class ButtonsPanel extends Table implements Disposable {
    private Image background;
    private OperationsButton buttonInfo;
    private SRTextButton buttonBuy;

    private Actor description;
    private Cell descriptionCell;

    private ButtonsPanelListener listener;

    public ButtonsPanel() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        // The background is added outside the cell layout with fill-parent, so it sits under the
        // three cells.
        background =  new Image(atlas.findRegion("bank_footer_bg"));
        background.setFillParent(true);
        addActor(background);

        buttonInfo = new OperationsButton(SRGame.getInstance().getString("L_TRANSACTIONS_OPERATIONS").
                toUpperCase());
        buttonBuy = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_BUY").
                toUpperCase(), 28);

        add(buttonInfo).growY().pad(10f);
        // The middle cell keeps a reference so setDescription can swap its actor later; its height
        // is the fixed 190 from getHeight.
        descriptionCell = add().expand().fillY()
                .height(getHeight()).right();
        // The buy button gets a fixed 476 width, and the middle cell expands to take what width
        // remains.
        add(buttonBuy).width(476).growY().pad(10f);

        buttonInfo.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(listener != null){
                    listener.onInfo();
                }
            }
        });

        // The buy button reports clicks through its observer mechanism rather than a
        // ClickListener.
        buttonBuy.addObserver(new IObserver(){
            @Override
            public void onEvent(Object source, int id, Object... args) {
                // 1 is the click event
                if(id == 1){
                    if(listener != null){
                        listener.onBuy();
                    }
                    // The description is refreshed after the listener's onBuy returns, so any
                    // count the buy changed is shown at once.
                    update();
                }
            }
        });
    }

    /**
     * Only a DescriptionWidget is refreshed; any other description actor is left as is.
     */
    public void update(){
        if(description != null && description instanceof DescriptionWidget){
            ((DescriptionWidget)description).update();
        }
    }

    public SRTextButton getButtonBuy() {
        return buttonBuy;
    }

    public OperationsButton getButtonInfo() {
        return buttonInfo;
    }

    public Actor getDescription() {
        return description;
    }

    public void setDescription(Actor description) {
        // The old description is removed from its parent before the cell gets the new one; passing
        // null leaves the cell empty.
        if(this.description != null){
            this.description.remove();
        }
        this.description = description;
        descriptionCell.setActor(description);
        // Invalidating and packing makes the panel recompute its size around the new description.
        invalidate();
        pack();
    }

    public void changeDescription(Actor newDescription){
        if(newDescription != null){
            newDescription.getColor().a = 0;
        }
        boolean animationNeeded = (newDescription != null);
        Action[] actions = new Action[animationNeeded ?
                (description == null ? 2 : 3) : (description == null ? 1 : 2)];

    }

    public void setListener(ButtonsPanelListener listener) {
        this.listener = listener;
    }

    /**
     * The height is fixed at 190 whatever size is set, and the preferred height follows it.
     */
    @Override
    public float getHeight() {
        return 190;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void dispose() {
        // Observers are removed first, so no click reaches the listener during teardown.
        buttonBuy.removeAllObservers();
        buttonBuy.clear();
        buttonInfo.clear();
        if(description instanceof Disposable){
            ((Disposable)description).dispose();
        }
    }

    @Override
    public void reset(){
        if(description != null){
            description.remove();
        }
        getButtonBuy().setDisabled(true);
    }

    public interface ButtonsPanelListener {
        public void onBuy();
        public void onInfo();
    }

    private static class OperationsButton extends Table {

        private AdaptiveLabel label;

        /**
         * The label sits above a 1.5-high line in the label's color. Both rows expand vertically,
         * so the text ends up low in the upper half and the line near the top of the lower half.
         */
        private OperationsButton(String text) {
            this.label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("9298a4"), 28);
            padLeft(20);
            padRight(20);

            add(label).growX().expandY().bottom().row();
            add(new Image(new RoundedColorDrawable(Color.valueOf("9298a4"))))
                    .growX().height(1.5f).expandY().top();
        }

        @Override
        public Actor hit(float x, float y, boolean t) {
            if (t && this.getTouchable() == Touchable.disabled) return null;
            return x < 0 || x >= getWidth() || y < 0 || y >= getHeight() ? null : this;
        }
    }
}
