/*
 * Row widget of fixed height 140 that shows an icon, a title with a badge beside it, a subtitle, a
 * right-aligned value and an optional overlay, all drawn over a background. Callers fill it with
 * applyConfig, which applies the style first and then the content. layout then places each child
 * by hand, using the title's packed width to place the badge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ItemInfoWidget extends WidgetGroup {
    /**
     * Copied from the config so callers can tell rows apart through getId.
     */
    public int id;
    public final ImageWidget background;
    public final ImageWidget overlay;
    /**
     * Sized 34 by 32 in the constructor and shown or hidden by config.badgeVisible.
     */
    public final BadgeImage badge = new BadgeImage();
    public final ImageWidget icon;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel subtitleLabel;
    public final AdaptiveLabel valueLabel;

    /**
     * Children are added in drawing order: background first and overlay last, so the overlay sits
     * above everything.
     */
    public ItemInfoWidget() {
        this.badge.setBadgeSize(34f, 32f);

        this.background = new ImageWidget();
        this.background.setFillParent(true);

        this.overlay = new ImageWidget();
        // Hidden until a config asks for it.
        this.overlay.setVisible(false);

        this.icon = new ImageWidget();
        this.icon.setSize(108f, 108f);

        GameApp app = GameApp.getInstance();
        DistanceFieldFont titleFont = app.getUbuntuMediumFont();
        this.titleLabel = AdaptiveLabel.createColored("", titleFont, Color.WHITE, 28f);

        DistanceFieldFont subtitleFont = app.getUbuntuRegularFont();
        this.subtitleLabel = AdaptiveLabel.createColored("", subtitleFont, Color.WHITE, 24f);

        DistanceFieldFont valueFont = app.getUbuntuRegularFont();
        this.valueLabel = AdaptiveLabel.createColored("", valueFont, Color.WHITE, 21f);

        this.addActor(background);
        this.addActor(icon);
        this.addActor(titleLabel);
        this.addActor(subtitleLabel);
        this.addActor(valueLabel);
        this.addActor(badge);
        this.addActor(overlay);
        // Matches the fixed height that getHeight returns.
        this.setHeight(140f);
    }

    public final void applyStyle(ItemInfoStyle style) {
        this.background.setDrawable(style.background);
        this.overlay.setDrawable(style.overlay);
        // The overlay takes its drawable's minimum size, so a style must provide an overlay
        // drawable.
        this.overlay.setSize(style.overlay.getMinWidth(), style.overlay.getMinHeight());

        this.titleLabel.setStyle(style.titleStyle);
        this.subtitleLabel.setStyle(style.subtitleStyle);
        this.valueLabel.setStyle(style.valueStyle);
        // The style's alpha affects only the icon.
        this.icon.setAlpha(style.alpha);
    }

    public int getId() {
        return this.id;
    }

    public void applyConfig(ItemInfoConfig config) {
        // The style is applied before the text, so the new label styles are already in place when
        // the text is set.
        this.applyStyle(config.style);

        this.id = config.id;
        this.icon.setDrawable(config.icon);
        this.titleLabel.setText(config.title);
        // The title is packed here so that its right edge is known when layout places the badge.
        this.titleLabel.pack();
        this.subtitleLabel.setText(config.subtitle);
        this.valueLabel.setText(config.value);
        this.overlay.setVisible(config.overlayVisible);
        this.badge.setVisible(config.badgeVisible);
    }

    @Override
    public float getHeight() {
        return 140f;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public void layout() {
        super.layout();

        // Positions are in local coordinates with y counting up from the bottom.
        float width = this.getWidth();
        float height = this.getHeight();

        // Centers the icon vertically: (140 − 108) / 2 = 16.
        this.icon.setPosition(16f, height / 2f - this.icon.getHeight() / 2f);
        // With the icon at x 16, the title starts at 16 + 108 + 36 = 160.
        this.titleLabel.setPosition(this.icon.getRight() + 36f, 73f);
        // The badge sits 26 past the title's right edge, with its y at the title's vertical
        // middle.
        this.badge.setPosition(this.titleLabel.getRight() + 26f, this.titleLabel.getY() + this.titleLabel.getHeight() / 2f);
        this.subtitleLabel.setPosition(this.titleLabel.getX(), 30f);
        this.valueLabel.pack();
        // Right-aligns the value with a 20 margin: a row width of 500 and a value width of 80 give
        // x 400.
        this.valueLabel.setPosition(width - 20f - this.valueLabel.getWidth(), 20f);
        // Pins the overlay to the top-left corner, inset 6 from each edge.
        this.overlay.setPosition(6f, this.getHeight() - this.overlay.getHeight() - 6f);
    }

    /**
     * Text fields default to empty strings, and the flags default to hidden.
     */
    public static class ItemInfoConfig {
        public ItemInfoStyle style;
        public int id;
        public Drawable icon;
        public CharSequence title = "";
        public CharSequence subtitle = "";
        public CharSequence value = "";
        public boolean overlayVisible;
        public boolean badgeVisible;
    }

    public static class ItemInfoStyle {
        public Drawable background;
        public Drawable overlay;
        public AdaptiveLabel.AdaptiveLabelStyle titleStyle;
        public AdaptiveLabel.AdaptiveLabelStyle subtitleStyle;
        public AdaptiveLabel.AdaptiveLabelStyle valueStyle;
        public float alpha;
    }
}
