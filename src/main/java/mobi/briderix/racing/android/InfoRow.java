/*
 * One fixed-height label-value row of height 100. The background shade follows index parity,
 * opposite to ClanMemberRow2's. The message sits left and the grouped-format value right, over a
 * 5-pixel strip across both columns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class InfoRow extends Table {

    public InfoRow(int index, String msg, float value) {
        // E.g. index 1 gives color23345D and index 2 gives color283A63.
        Color bcColor = index % 2 != 0 ? Colors.color23345D : Colors.color283A63;
        Widget imgBG = new ImageWidget(new RoundedColorDrawable(bcColor));
        imgBG.setFillParent(true);
        addActor(imgBG);

        AdaptiveLabelStyle style = new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                28);

        AdaptiveLabel posLabel = AdaptiveLabel.createWithStyle(msg, style);
        AdaptiveLabel valueLabel = AdaptiveLabel.createWithStyle(GameUtils.formatGrouped(value), style);


        // grow lets the message take the spare width, which pushes the value cell to the right
        // edge.
        add(posLabel).grow().padLeft(40).left();
        add(valueLabel).right().padRight(50).row();
        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57))).height(5f).growX().colspan(2);
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
