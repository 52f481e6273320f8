/*
 * Menu with two sliders for the first and second clutch values, built with the same -0.5 and 0.5
 * figures that show passes. show fills them from the current car's nitro and drag bonus settings
 * when its limiter is enabled, zeroes them otherwise, and clears the changed flag. Each slider
 * change updates that slider's text, stores the value in first or second, sets the changed flag
 * and calls onConfigChanged on the listener. Callers read getFirst, getSecond and isChanged after
 * editing.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.dyno.ui.AdjustingWidget;
import mobi.sr.logic.car.UserCar;

public class ShifterMenu extends MenuBase implements Disposable {

    private AdjustingWidget firstClutch;
    private AdjustingWidget secondClutch;

    /**
     * True once a slider has reported a change since the last show.
     */
    private boolean isChanged = false;

    /**
     * Last values reported by each slider; they start at 0 and are written only by the slider
     * listeners, not by show.
     */
    private float first = 0f;
    private float second = 0f;

    private Image background;
    private Table root;

    private ShifterMenuListener listener;

    public ShifterMenu(GameStage menuStage) {
        super(menuStage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        background      = new Image(new TextureRegionDrawable(
                atlas.findRegion("gear_menu_bg")));
        background.setFillParent(true);
        addActor(background);


        root = new Table();
        root.setFillParent(true);
        addActor(root);

        firstClutch = new AdjustingWidget(0f, -0.5f, 0.5f, "L_SHIFTER_FIRST_CLUTCH", 0.00335f);
        secondClutch = new AdjustingWidget(0f, -0.5f, 0.5f, "L_SHIFTER_SECOND_CLUTCH", 0.00335f);

        final Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("info_button"));
        style.down = new TextureRegionDrawable(atlas.findRegion("info_button"));

        AdaptiveLabel bottomText = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHIFTER_CLUTCH_TITLE").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.DYNO_HINT_COLOR, 38);

        bottomText.setWrap(true);
        bottomText.setAlignment(Align.center);

        // Rows from top to bottom: the title, the two sliders, the help text, and an empty growing
        // cell that pushes the rest to the top.
        root.add(bottomText).growX().padTop(50).row();

        root.add(firstClutch).growX().center().padTop(25.0f).row();
        root.add(secondClutch).growX().center().row();

        final AdaptiveLabel topText = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHIFTER_CLUTCH_HELP_DESCRIPTION"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.DYNO_HINT_COLOR, 38);

        topText.setWrap(true);
        topText.setAlignment(Align.left);
        root.add(topText).growX().top().pad(25).padTop(50).row();

        root.add().grow().row();

        setListeners();
    }

    private void setListeners() {

        // Each change refreshes the slider's text, records the value and flags the menu as changed
        // before notifying the listener.
        firstClutch.setScaleListener(new AdjustingWidget.ScaleListener() {
            @Override
            public void onChange(float value) {
                firstClutch.setValueText(SRUtils.formatFloat3(value));
                first = value;
                setChanged(true);

                if(checkListener(listener)) {
                    listener.onConfigChanged();
                }
            }
        });

        secondClutch.setScaleListener(new AdjustingWidget.ScaleListener() {
            @Override
            public void onChange(float value) {
                secondClutch.setValueText(SRUtils.formatFloat3(value));
                second = value;
                setChanged(true);

                if(checkListener(listener)) {
                    listener.onConfigChanged();
                }
            }
        });

    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public float getFirst() {
        return first;
    }

    public float getSecond() {
        return second;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        // Real values load only when a car is selected and its config has the limiter enabled; the
        // first slider gets the nitro bonus and the second the drag bonus.
        if (userCar != null && userCar.getConfig().limiterEnabled) {
            firstClutch.setValues(-0.5f, 0.5f, userCar.getSettings().getNitroBonus());
            secondClutch.setValues(-0.5f, 0.5f, userCar.getSettings().getDragBonus());

            firstClutch.setValueText(SRUtils.formatFloat3(userCar.getSettings().getNitroBonus()));
            secondClutch.setValueText(SRUtils.formatFloat3(userCar.getSettings().getDragBonus()));
        } else {
            // Otherwise both sliders get 0 for every argument and show 0 as text.
            firstClutch.setValues(0f, 0f, 0f);
            secondClutch.setValues(0f, 0f, 0f);
            firstClutch.setValueText(SRUtils.formatFloat3(0f));
            secondClutch.setValueText(SRUtils.formatFloat3(0f));
        }

        // Cleared last, so the values loaded above do not count as an edit.
        setChanged(false);
    }

    /**
     * Keeps a typed reference so the slider listeners can call onConfigChanged; MenuBase is given
     * the same listener.
     */
    public void setListener(ShifterMenuListener listener) {
        super.setListener(listener);

        this.listener = listener;
    }

    @Override
    public void dispose() {}

    /**
     * Adds a callback that fires on every slider change.
     */
    public interface ShifterMenuListener extends MenuBase.MenuBaseListener {
        void onConfigChanged();
    }
}
