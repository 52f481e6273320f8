/*
 * Fixed-height table showing a race result as large, centered uppercase text over a rounded
 * background; onRaceResult picks the localized string from the descriptor's result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class RaceResultWidget3 extends Table
{
    public AdaptiveLabel label;

    public RaceResultWidget3()
    {
        super();

        ImageWidget bg = new ImageWidget(new RoundedColorDrawable("202739"));
        // Filling the parent keeps the background sized to the table, while the label sits in the
        // single grow cell.
        bg.setFillParent(true);
        addActor(bg);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontSize = 64;
        labelStyle.fontColor = Colors.colorD1ECFF;
        label = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        label.setAlignment(Align.center);

        add(label).grow();

    }

    public void onRaceResult(ItemDescriptor descriptor)
    {
        // Results other than LOST, WIN and DRAW leave the label text unchanged; a null result
        // throws NullPointerException from the switch.
        switch (descriptor.getResult())
        {
            case LOST:
                label.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RACE_RESULT_WIDGET_LOST"));
                break;
            case WIN:
                label.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RACE_RESULT_WIDGET_WIN"));
                break;
            case DRAW:
                label.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RACE_RESULT_WIDGET_DRAW"));
                break;
        }
    }

    @Override
    public float getPrefHeight()
    {
        // Both heights are fixed at 133, so layout sees that value whatever height is set.
        return getHeight();
    }

    @Override
    public float getHeight()
    {
        return 133.0f;
    }
}
