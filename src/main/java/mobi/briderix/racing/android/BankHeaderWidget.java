/*
 * Clickable header row showing the clan bank's money and points, each with an icon, beside a
 * right-aligned title. setValues caches both numbers and writes them to the labels only while the
 * widget is visible; onVisibilityChanged rewrites them from the cache. reset restores the "--"
 * placeholders. The size is fixed at 420 by 82, and the width drops to 0 when hidden or when width
 * is disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Bank header
 *
 */
public class BankHeaderWidget extends AttentionHeaderRow {

    public final ImageWidget moneyIcon;
    public final AdaptiveLabel moneyTitle;
    public final AdaptiveLabel moneyValue;

    public final ImageWidget pointsIcon;
    public final AdaptiveLabel pointsValue;

    /**
     * Last values passed to setValues. They are kept even while hidden, so the labels can be
     * filled once the widget is visible.
     */
    public int currentMoney = 0;
    public int currentPoints = 0;

    public BankHeaderWidget(TextureAtlas atlas, ClickableButton.ClickableButtonStyle style) {
        super(style);

        moneyIcon = new ImageWidget(atlas.findRegion("icon_money_active_32px"));
        pointsIcon = new ImageWidget(atlas.findRegion("icon_dollar_active_32px"));
        // The title aligns right and the values align left, so both meet at the boundary between
        // the two grown columns.
        moneyTitle = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("S_CLAN_BANK_MONEY"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 26f);
        moneyTitle.setAlignment(Align.right);

        moneyValue = AdaptiveLabel.createColored("--",
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorFDCF52Alt2, 24f);
        moneyValue.setAlignment(Align.left);

        pointsValue = AdaptiveLabel.createColored("--",
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.color8DDC3FAlt, 24f);
        pointsValue.setAlignment(Align.left);

        Table moneyContainer = new Table();
        moneyContainer.add(moneyIcon).padRight(16f);
        moneyContainer.add(moneyValue).growX();

        Table pointsContainer = new Table();
        pointsContainer.add(pointsIcon).padRight(16f);
        pointsContainer.add(pointsValue).growX();

        Table valueContainer = new Table();
        // Money sits at the bottom of its cell and points at the top, 5px apart, so the pair stays
        // centred vertically in the row.
        valueContainer.add(moneyContainer).padLeft(12f).padBottom(5f).growX().bottom().row();
        valueContainer.add(pointsContainer).padLeft(12f).growX().top();

        add(moneyTitle).grow();
        add(valueContainer).grow();
    }

    /**
     * Create new instance
     *
     * @return {@link BankHeaderWidget}
     */
    public static BankHeaderWidget create(TextureAtlas atlas) {
        // Up and down backgrounds come from the atlas nine-patches "clear_bg" and
        // "header_button_bg_down".
        ClickableButton.ClickableButtonStyle style = new ClickableButton.ClickableButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("clear_bg"));
        style.down = new NinePatchDrawable(atlas.createPatch("header_button_bg_down"));
        return new BankHeaderWidget(atlas, style);
    }

    @Override
    public float getHeight() {
        // Fixed height regardless of content; getPrefHeight reports the same value.
        return 82;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        // Width 0 while hidden or when width is disabled, so the layout gives it no space.
        if (!isVisible() || !isWidthEnabled()) {
            return 0;
        }

        return 420;
    }

    @Override
    public void onVisibilityChanged() {
        if (isVisible()) {
            // Numbers are shown in grouped form by GameUtils.formatGroupedLong.
            moneyValue.setText(GameUtils.formatGroupedLong(currentMoney));
            pointsValue.setText(GameUtils.formatGroupedLong(currentPoints));
        }
    }

    /**
     * Set values
     */
    public void setValues(int money, int points) {
        // An unchanged pair is skipped. Right after reset, setValues(0, 0) therefore returns here
        // and the labels keep showing "--".
        if (currentMoney == money && currentPoints == points) {
            return;
        }

        currentMoney = money;
        currentPoints = points;
        // Reuses the visibility hook, so the labels change only if the widget is visible now.
        onVisibilityChanged();
    }

    @Override
    public void reset() {
        currentMoney = 0;
        currentPoints = 0;
        moneyValue.setText("--");
        pointsValue.setText("--");
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);

        // Touchability follows the disabled state, so a disabled header takes no input.
        if (disabled) {
            setTouchable(Touchable.disabled);
        } else {
            setTouchable(Touchable.enabled);
        }
    }
}
