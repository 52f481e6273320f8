/*
 * Header widget showing two amounts, money and dollars, each as an icon beside a left-aligned
 * label, stacked in two rows. The amounts are kept in two int fields and written to the labels
 * only while the widget is visible. animateIncrease and animateDecrease add an IntArrayAction
 * toward target values, and getValueArray and setValueArray expose the two amounts as an array.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/** Wallet. */
public class MoneyHeaderRow extends AttentionHeaderRow implements IntArrayAnimatable
{
    public final ImageWidget moneyIcon;
    public final ImageWidget dollarIcon;
    public final AdaptiveLabel moneyLabel;
    public final AdaptiveLabel dollarLabel;
    public int money = 0;
    public int dollars = 0;

    public MoneyHeaderRow(final TextureAtlas atlas, final Button.ButtonStyle styles)
    {
        super(styles);
        this.moneyIcon = new ImageWidget(atlas.findRegion("icon_money_active_32px"));
        this.dollarIcon = new ImageWidget(atlas.findRegion("icon_dollar_active_32px"));

        // Labels show -- until amounts arrive, which is also what reset restores.
        this.moneyLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorFDCF52Alt2, 24.0f);
        this.moneyLabel.setAlignment(Align.left);
        this.dollarLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuCondensedFont(), Colors.color8DDC3FAlt, 24.0f);
        this.dollarLabel.setAlignment(Align.left);


        final Table moneyRow = new Table();
        moneyRow.add(this.moneyIcon).padRight(16.0f);
        moneyRow.add(this.moneyLabel).growX();

        final Table dollarRow = new Table();
        dollarRow.add(this.dollarIcon).padRight(16.0f);
        dollarRow.add(this.dollarLabel).growX();

        this.add(moneyRow).padLeft(12.0f).padBottom(5.0f).growX().bottom().row();
        this.add(dollarRow).padLeft(12.0f).growX().top();

    }

    public static MoneyHeaderRow create(TextureAtlas header_separator)
    {
        final Button.ButtonStyle styles = new Button.ButtonStyle();
        styles.up = new NinePatchDrawable(header_separator.createPatch("clear_bg"));
        styles.down = new NinePatchDrawable(header_separator.createPatch("header_button_bg_down"));
        return new MoneyHeaderRow(header_separator, styles);
    }

    @Override
    public int[] getValueArray()
    {
        // The order is fixed: index 0 is money and index 1 is dollars, the same order
        // setValueArray reads.
        return new int[]{ money, dollars };
    }

    @Override
    public void setValueArray(final int[] ai)
    {
        // Expects at least two elements; a shorter array throws ArrayIndexOutOfBoundsException.
        this.setValues(ai[0], ai[1]);
    }

    @Override
    public void reset()
    {
        this.money = 0;
        this.dollars = 0;
        this.moneyLabel.setText("--");
        this.dollarLabel.setText("--");
    }

    @Override
    public float getHeight()
    {
        // Fixed at 82 whatever the content; getPrefHeight returns the same value.
        return 82.0F;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return getWidth();
    }

    @Override
    public float getWidth()
    {
        // Collapses to zero width when hidden or when width is disabled, so layouts leave no gap;
        // otherwise the width is 249.
        return isVisible() && isWidthEnabled() ? 249.0F : 0.0F;
    }

    @Override
    public void onVisibilityChanged()
    {
        // Labels are refreshed only while the widget is visible; amounts set while it is hidden
        // are written out on the next call made while it is visible.
        if (this.isVisible()) {
            this.moneyLabel.setText(GameUtils.formatGroupedLong(this.money));
            this.dollarLabel.setText(GameUtils.formatGroupedLong(this.dollars));
        }
    }

    public void animateIncrease(int moneyDiff, int dollarsDiff)
    {
        // The target is computed from the stored amounts at call time. With money 1200,
        // animateIncrease(300, 5) targets 1500, and two calls made before the stored amounts
        // change both start from the same base.
        this.addAction(
                IntArrayAction.obtain(new int[] {this.money + moneyDiff, this.dollars + dollarsDiff}, 3.0f, Interpolation.exp5Out));
    }

    public void animateDecrease(int moneyDiff, int dollarsDiff)
    {
        // Subtracts from the stored amounts; with money 1500, animateDecrease(300, 0) targets 1200
        // and leaves dollars unchanged.
        this.addAction(
                IntArrayAction.obtain(new int[] {this.money - moneyDiff, this.dollars - dollarsDiff}, 3.0f, Interpolation.exp5Out));
    }


    public void setValues(int money, int dollars)
    {
        // Skips the label refresh when neither amount has changed.
        if (this.money != money || this.dollars != dollars) {
            this.money = money;
            this.dollars = dollars;
            this.onVisibilityChanged();
        }
    }
}
