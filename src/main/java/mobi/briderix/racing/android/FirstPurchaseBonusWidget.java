/*
 * Builds a fixed 312 by 132 badge that advertises the first-purchase bonus. On the left is a title
 * strip with the L_FIRST_BUY_BONUS text. On the right is a square value panel with "x2" stacked
 * above the L_BONUS text. Each panel puts a Bank atlas background behind its table cells, and all
 * text uses the Ubuntu bold font in one colour. The size is fixed by overriding getWidth and
 * getHeight, and layout places both tables by hand from those constants.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class FirstPurchaseBonusWidget extends BaseGroup {
    public Table titleTable;
    public Table valueTable;

    public FirstPurchaseBonusWidget() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Bank.pack");

        // The background is added with addActor rather than as a cell and is set to fill its
        // parent, so it sits behind the cell contents. Because it is added first, it is drawn
        // underneath them.
        final ImageWidget titleBg = new ImageWidget(atlas.findRegion("first_purchase_label_bg"));
        titleBg.setFillParent(true);
        final String labelName = GameApp.getInstance().getString("L_FIRST_BUY_BONUS");
        final Label label = AdaptiveLabel.createColored(labelName, GameApp.getInstance().getUbuntuBoldFont(),
                Colors.color4D2805, 18);
        label.setAlignment(Align.left);
        // The wrapper holds the label inside the fixed 150-wide cell set up below.
        final ScaleContainer scalingWrapper = new ScaleContainer(label);
        titleTable = new Table();
        titleTable.addActor(titleBg);
        titleTable.add(scalingWrapper).expand().width(150).padLeft(24).left();

        final ImageWidget valueBg = new ImageWidget(atlas.findRegion("first_purchase_value_bg"));
        valueBg.setFillParent(true);
        final Label mult = AdaptiveLabel.createColored("x2", GameApp.getInstance().getUbuntuBoldFont(),
                Colors.color4D2805, 40);
        mult.setAlignment(Align.bottom);
        final Label bonus = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_BONUS"),
                GameApp.getInstance().getUbuntuBoldFont(), Colors.color4D2805, 20);
        bonus.setAlignment(Align.top);
        valueTable = new Table();
        valueTable.addActor(valueBg);
        final Table multTable = new Table();
        multTable.add(mult).row();
        multTable.add(bonus).row();
        // padBottom(12) lifts the x2/bonus stack slightly above the vertical centre of the value
        // panel.
        valueTable.add(multTable).expand().center().padBottom(12);

        addActor(titleTable);
        addActor(valueTable);
    }

    @Override
    public void layout() {
        super.layout();
        // Example with the fixed 312x132 size: the value table sits at x = 312 - 140 = 172 and y =
        // (132 - 140) * 0.5 = -4, so it overhangs the widget by 4 at top and bottom.
        valueTable.setSize(140, 140);
        titleTable.setSize(280, 78);

        // The 280-wide title strip runs to x = 280 and overlaps the value table from 172 to 280.
        // The value table was added later, so it is drawn on top.
        titleTable.setPosition(0, 8);
        valueTable.setPosition(getWidth() - valueTable.getWidth(),
                (getHeight() - valueTable.getHeight()) * 0.5f);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 312.0f;
    }

    @Override
    public float getHeight() {
        return 132.0f;
    }

}
