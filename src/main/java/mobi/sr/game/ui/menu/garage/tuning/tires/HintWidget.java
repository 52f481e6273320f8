/*
 * Draws a 906 by 59 hint bar with a grip label and a left arrow on one side and a right arrow and
 * a speed label on the other, separated by a 179-unit gap. Clicking either side calls the matching
 * listener method, if a listener is set. The widget holds no value of its own.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class HintWidget extends Table {

    public interface HintWidgetListener {

        public void onLeftClick();

        public void onRightClick();
    }

    /**
     * May be null; both click handlers check it before calling.
     */
    private HintWidgetListener listener;

    public HintWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        Image bg = new Image(atlas.findRegion("tires_psi_hint_bg"));
        bg.setFillParent(true);
        this.addActor(bg);

        AdaptiveLabel gripLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_GRIP_LABEL").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("6f94c1"), 30f);
        AdaptiveLabel speedLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_SPEED_LABEL").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("6f94c1"), 30f);

        Image leftArrow = new Image(atlas.findRegion("tires_psi_hint_arrow_left"));
        Image rightArrow = new Image(atlas.findRegion("tires_psi_hint_arrow_right"));

        // The label comes before the arrow on the left and after it on the right, so both arrows
        // sit next to the central gap.
        Table leftHint = new Table();
        leftHint.add(gripLabel);
        leftHint.add(leftArrow).padLeft(10f);

        Table rightHint = new Table();
        rightHint.add(rightArrow).padRight(10f);
        rightHint.add(speedLabel);

        // The click area is the whole left sub-table, label and arrow together, not only the
        // arrow.
        leftHint.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });

        rightHint.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });

        Table hintTable = new Table();
        hintTable.add(leftHint);
        hintTable.add().width(179);
        hintTable.add(rightHint);

        this.add(hintTable).expand().center();
    }

    public void setListener(HintWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Fixed size constants. The preferred size returns them too, so the background that fills the
     * parent is always 906 by 59.
     */
    @Override
    public float getHeight() {
        return 59;
    }

    @Override
    public float getWidth() {
        return 906;
    }
}
