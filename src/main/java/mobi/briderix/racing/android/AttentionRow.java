/*
 * Text field row that can flag itself. setAttention swaps the field's background for the style's
 * selection drawable and shows a hidden attention icon. layout pins that icon near the right edge
 * after the parent has laid out. The inner table is padded 80 on the right, which leaves room for
 * the icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AttentionRow extends HintedTextField
{
    public ImageWidget attentionIcon;

    public AttentionRow(HintedTextField.StyledTextFieldStyle textStyle, AdaptiveLabel.AdaptiveLabelStyle hintStyle)
    {
        super(textStyle, hintStyle);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        attentionIcon = new ImageWidget(commonAtlas.findRegion("header_attention"));
        // The icon starts hidden, so a new row shows no warning until setAttention(true) is
        // called.
        attentionIcon.setVisible(false);
        addActor(attentionIcon);
    }

    /**
     * The factory takes the two styles in the reverse order of the constructor.
     */
    public static AttentionRow create(AdaptiveLabel.AdaptiveLabelStyle hintStyle, HintedTextField.StyledTextFieldStyle textStyle)
    {
        return new AttentionRow(textStyle, hintStyle);
    }

    @Override
    public Table wrapInTable(Actor fillTable)
    {
        Table result = new Table();
        result.setFillParent(true);
        result.add(fillTable).grow().padLeft(30.0f).padRight(80.0f);

        return result;
    }

    @Override
    public float getPrefHeight()
    {
        return 84.0f;
    }

    public void setAttention(boolean value)
    {
        fillTable.setDrawable(value ? style.selectionDrawable : style.backgroundDrawable);
        attentionIcon.setVisible(value);
    }

    @Override
    public void layout()
    {
        super.layout();
        // The icon is placed after super.layout so its position follows the current width. In a
        // 400-wide row with a 40-wide icon it lands at x 336 (400 - 40 - 24), y 20.
        attentionIcon.setPosition(getWidth() - attentionIcon.getWidth() - 24.0f, 20.0f);
    }
}
