/*
 * Builds the garage screen for tire pressure, with a rear slider on the left and a front slider on
 * the right, both for the current car. The constructor lays out a background, a tiled top line and
 * either the two sliders with a hint or a single message. Each slider change sets the shared
 * changed flag, then passes the value to the listener. init() reloads each slider's range and
 * value from the car's tire slots. It runs at the end of the constructor and again on every show,
 * so each showing starts from the car's stored values.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderTransmissionButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.tuning.tires.AdjustWidget;
import mobi.sr.game.ui.menu.garage.tuning.tires.PsiAdjustWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.slots.FrontTiresSlot;
import mobi.sr.logic.car.upgrades.slots.TiresSlot;

public class TiresPsiMenu extends MenuBase implements Disposable {

    /**
     * Слушатель событий
     */
    public interface TiresPsiMenuListener extends MenuBase.MenuBaseListener {
        /**
         * Вызывается, когда пользователь изменяет значение заднего слайдера
         */
        void onRearChanged(float value);

        /**
         * Вызывается, когда пользователь изменяет значение переднего слайдера
         */
        void onFrontChanged(float value);
    }

    /**
     * Held with the narrower TiresPsiMenuListener type so the slider callbacks can call
     * onRearChanged and onFrontChanged. setListener stores the same object in MenuBase too.
     */
    private TiresPsiMenuListener listener; // слушатель событий
    /**
     * Despite the left/right naming, this widget carries the rear tires label and reports through
     * onRearChanged; the right widget is the front one.
     */
    private PsiAdjustWidget psiAdjustWidgetLeft; // левый слайдер регулировки

                                               // давления в шинах
    private PsiAdjustWidget psiAdjustWidgetRight; // правый слайдер регулировки

                                                // давления в шинах
    private AdaptiveLabel cantConfigMessage; // Сообщение о том, что шины на
                                             // данной машине нельзя регулировать

    private Table root;

    /**
     * Set by either slider callback and cleared at the start of init. init uses it to decide
     * whether the header save button is enabled.
     */
    private boolean changed = false; // флаг того, были ли в этом меню внесены
                                   // какие-то изменения

    /**
     * Конструктор для меню настройки давления в шинах
     * 
     * @param stage - сцена
     */
    public TiresPsiMenu(GameStage stage) {
        super(stage, false);
        // Atlas that supplies the tile region for the top line.
        TextureAtlas dyno = SRGame.getInstance().getAtlasByName("Dyno");

        root = new Table();

        Image background =
                new Image(new RoundedColorDrawable(Color.valueOf("181e2e")));
        // Added as a plain actor, not a table cell, so it fills the root behind every row without
        // taking part in the cell layout.
        background.setFillParent(true);
        root.addActor(background);

        Image topline = new Image(new TiledDrawable(
                dyno.findRegion("tires_psi_topline_tile")));

        psiAdjustWidgetLeft = new PsiAdjustWidget(SRGame.getInstance()
                .getString("L_TIRES_PSI_MENU_TIRES_REAR"));

        psiAdjustWidgetRight = new PsiAdjustWidget(SRGame.getInstance()
                .getString("L_TIRES_PSI_MENU_TIRES_FRONT"));

        // The flag is set before the listener is notified. checkListener guards the call when no
        // listener has been set.
        psiAdjustWidgetLeft.setListener(new AdjustWidget.Listener() {

            @Override
            public void onValueChange(float value) {
                changed = true;

                if (TiresPsiMenu.this.checkListener(listener)) {
                    listener.onRearChanged(value);
                }
            }
        });

        psiAdjustWidgetRight.setListener(new AdjustWidget.Listener() {

            @Override
            public void onValueChange(float value) {
                changed = true;

                if (TiresPsiMenu.this.checkListener(listener)) {
                    listener.onFrontChanged(value);
                }
            }
        });

        Table sliders = new Table();
        // Both widgets share one row and grow equally, splitting the width between rear and front.
        sliders.add(psiAdjustWidgetLeft).grow().center();
        sliders.add(psiAdjustWidgetRight).grow().center();

        AdaptiveLabel lowerHint = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_TIRES_PSI_MENU_LOWER_HINT").toUpperCase(), SRGame
                .getInstance().getFontCenturyGothicRegular(), Color
                .valueOf("6f94c1"), 24f);

        // Gives the hint text a rounded dark backing behind its wrapped, centred lines.
        lowerHint.getStyle().background =
                new RoundedColorDrawable(Color.valueOf("151b29"));

        lowerHint.setWrap(true);
        lowerHint.setAlignment(Align.center);

        cantConfigMessage = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_TUNING_MENU_REQ_TIRES_MSG"), SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.valueOf("6f94c1"), 52f);

        cantConfigMessage.setWrap(true);
        cantConfigMessage.setAlignment(Align.center);

        // The car is read once here, so the layout chosen below stays fixed for this menu's life.
        // init re-reads the car every time it runs.
        final UserCar car =
                SRGame.getInstance().getUser().getGarage().getCurrentCar();

        // Each slider is disabled on its own: a car with front tires but no tires upgrade gets an
        // active right slider and a disabled left one.
        psiAdjustWidgetLeft.setDisabled(!car.hasTiresUpgrade());
        psiAdjustWidgetRight.setDisabled(!car.hasFrontTires());

        root.setFillParent(true);
        root.add(topline).growX().row();

        // The message replaces the sliders and hint only when both parts are missing; if either
        // one is present, both sliders are laid out.
        if (!car.hasTiresUpgrade() && !car.hasFrontTires()) {
            root.add(cantConfigMessage).grow().pad(60).row();

        } else {
            root.add(sliders).grow().row();
            root.add(lowerHint).height(137).growX().row();
        }

        addActor(root);

        // Fills in ranges and values straight away, so the sliders hold values from the car even
        // before the first show.
        init();
    }

    /**
     * For each axle, takes min, max and current value from the slot's installed part. Without the
     * part it falls back to a 0.2–4.0 range set to its midpoint. Last, it syncs the header save
     * button with the flag.
     */
    public void init() {
        setChanged(false);

        final UserCar car =
                SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final FrontTiresSlot frontTiresSlot = car.getFrontTiresSlot();
        final TiresSlot tiresSlot = car.getTiresSlot();

        if (car.hasFrontTires()) {
            psiAdjustWidgetRight
                    .setMinValue(frontTiresSlot.getPart().getMinValue());
            psiAdjustWidgetRight
                    .setMaxValue(frontTiresSlot.getPart().getMaxValue());
            psiAdjustWidgetRight
                    .setValue(frontTiresSlot.getValue(), true);
        } else {
            // Fallback midpoint: (4.0 − 0.2) / 2 + 0.2 = 2.1. The same formula is used for the
            // rear slider below.
            psiAdjustWidgetRight.setMinValue(0.2f);
            psiAdjustWidgetRight.setMaxValue(4.0f);
            psiAdjustWidgetRight.setValue(
                    (psiAdjustWidgetRight.getMaxValue()
                            - psiAdjustWidgetRight.getMinValue()) / 2
                            + psiAdjustWidgetRight.getMinValue(),
                    true);
        }

        if (car.hasTiresUpgrade()) {
            psiAdjustWidgetLeft
                    .setMinValue(tiresSlot.getPart().getMinValue());
            psiAdjustWidgetLeft
                    .setMaxValue(tiresSlot.getPart().getMaxValue());
            psiAdjustWidgetLeft
                    .setValue(tiresSlot.getValue(), true);
        } else {
            psiAdjustWidgetLeft.setMinValue(0.2f);
            psiAdjustWidgetLeft.setMaxValue(4.0f);
            psiAdjustWidgetLeft.setValue(
                    (psiAdjustWidgetLeft.getMaxValue()
                            - psiAdjustWidgetLeft.getMinValue()) / 2
                            + psiAdjustWidgetLeft.getMinValue(),
                    true);
        }

        // The cast requires the header's SAVE_BUTTON to be a HeaderTransmissionButton; any other
        // type throws ClassCastException here.
        HeaderTransmissionButton save =
                (HeaderTransmissionButton) stage.getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);

        // The button's state follows the flag as it stands after the values above were loaded.
        save.setDisabled(!isChanged());
    }

    /**
     * Получить значение левого слайдера
     */
    public float getRear() {
        return psiAdjustWidgetLeft.getValue();
    }

    /**
     * Получить значение правого слайдера
     */
    public float getFront() {
        return psiAdjustWidgetRight.getValue();
    }

    /**
     * Были ли изменения
     */
    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Stored in the base class for MenuBase's own use, and locally for the typed slider callbacks.
     */
    public void setListener(TiresPsiMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // Drops any unfinished fade from a previous hide so it does not run alongside the new
        // fade-in.
        root.clearActions();
        // Alpha is forced to 0 first, then faded to 1 over 0.2 s, so the fade starts from fully
        // transparent every time.
        root.addAction(Actions.sequence(
                Actions.alpha(0.0f),
                Actions.alpha(1.0f, 0.2f, MenuBase.VISIBLE_INTERPOLATION)));

        // Reloads from the car on every show, so slider moves from an earlier showing that were
        // not stored are discarded.
        init();
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        root.clearActions();
        // Only fades root to transparent over 0.2 s; root stays attached to the menu.
        root.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f,
                MenuBase.VISIBLE_INTERPOLATION)));
    }

    @Override
    public void dispose() {
        // Each widget is checked for null before it is disposed.
        if (psiAdjustWidgetLeft != null) {
            psiAdjustWidgetLeft.dispose();
        }
        
        if (psiAdjustWidgetRight != null) {
            psiAdjustWidgetRight.dispose();
        }
    }
}
