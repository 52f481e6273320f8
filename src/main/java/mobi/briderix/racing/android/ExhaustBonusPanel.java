/*
 * Builds a scene2d table with a fixed height of 80, holding a muffler-position title and an
 * exhaust set bonus row. The constructor builds a left table with a background, a width cell, the
 * icon and the description, and a right table with the title. It keeps both width cells so
 * setPosHintShown can collapse them. The descShown flag switches between two states: the
 * light-coloured description and the green active-bonus text. Each switching method returns early
 * if the panel is already in its state, so repeated calls do nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ExhaustBonusPanel extends Table {

    public AdaptiveLabel titleLabel;
    public AdaptiveLabel descLabel;
    public ImageWidget bonusIcon;
    public ImageWidget posHintBg;
    public Cell leftCell;
    public Cell rightCell;

    public TextFormatter bonusFormatter;
    public boolean descShown = false;
    public final float panelWidth = 440.0f;

    public ExhaustBonusPanel() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        bonusFormatter = new TextFormatter(GameApp.getInstance().getString("L_EXHAUST_SET_BONUS_2"));

        String title = GameApp.getInstance().getString("L_MUFFLER_POSITION");
        titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 26.0f);

        descLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 26.0f);

        bonusIcon = new ImageWidget(atlas.findRegion("icon_exhaust_bonus"));

        Table center = new Table();
        center.add(bonusIcon).space(30.0f);
        center.add(descLabel);

        Table left = new Table();

        ImageWidget leftBg = new ImageWidget(atlas.createPatch("exhaust_hint_bg"));
        leftBg.setFillParent(true);
        left.addActor(leftBg);

        // This empty cell reserves panelWidth, and keeping its reference lets setPosHintShown
        // shrink it to 0.
        leftCell = left.add().width(panelWidth);
        left.add(center).expand().center();

        posHintBg = new ImageWidget(atlas.createPatch("exhaust_pos_hint_bg"));
        posHintBg.setFillParent(true);
        left.addActor(posHintBg);

        Table right = new Table();
        right.addActor(posHintBg);
        right.add(titleLabel).expand().center();

        add(left).grow();
        rightCell = add(right).growY().spaceLeft(5.0f).width(panelWidth);

        // Because descShown starts false, this call is not skipped, so the panel always starts in
        // the description state.
        showDescription();
    }

    public void showActiveBonus() {
        if (!descShown) {
            return;
        }

        // Fills the L_EXHAUST_SET_BONUS_2 pattern with the L_EXHAUST_SET_BONUS string and the
        // number 5.
        descLabel.setText(bonusFormatter.formatWithObjectPair(
                GameApp.getInstance().getString("L_EXHAUST_SET_BONUS"), 5));
        bonusIcon.setColor(Colors.colorA9CC45);

        // The style is fetched, its fontColor changed and then passed back through setStyle so the
        // label applies the new colour.
        Label.LabelStyle style = descLabel.getStyle();
        style.fontColor = Colors.colorA9CC45;
        descLabel.setStyle(style);

        descShown = false;
    }

    public void showDescription() {
        if (descShown) {
            return;
        }

        descLabel.setText(GameApp.getInstance().getString("L_EXHAUST_SET_BONUS_DESC"));
        bonusIcon.setColor(Color.WHITE);

        Label.LabelStyle style = descLabel.getStyle();
        style.fontColor = Colors.colorD7EFFC;
        descLabel.setStyle(style);

        descShown = true;
    }

    public void setPosHintShown(boolean isShown) {
        titleLabel.setVisible(isShown);
        leftCell.width(isShown ? panelWidth : 0.0f);
        // When shown, each cell is 440 wide with a gap of 5; when hidden, both cells and the gap
        // drop to 0.
        rightCell.width(isShown ? panelWidth : 0.0f).spaceLeft(isShown ? 5.0f : 0.0f);
    }

    @Override
    public float getHeight() {
        // The height is fixed at 80 whatever the content, and getPrefHeight returns the same value
        // so layouts size the panel at 80.
        return 80.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
