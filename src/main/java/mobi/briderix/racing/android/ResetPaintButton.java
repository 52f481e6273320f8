/*
 * Fixed-size header button, 315 by 100, showing a reset-paint icon and a label centred in it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ResetPaintButton extends AttentionHeaderRow {

    public ResetPaintButton(final Button.ButtonStyle style, final SkinAccess skin) {
        super(style);

        final ImageWidget icon = new ImageWidget(skin.getDrawable("atlas/UIElements.pack", "icon_reset_paint"));
        final AdaptiveLabel purchaseLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RESET_PAINT"),
                GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.TEXT, 20f);
        final Table holder = new Table();
        // space(26) keeps a gap between the icon and the label.
        holder.add(icon).space(26f);
        holder.add(purchaseLabel);
        add(holder).expand().center();
    }

    public static ResetPaintButton createResetPaintButton(final SkinAccess skin) {
        final Button.ButtonStyle style = new Button.ButtonStyle();
        // The disabled state reuses the up drawable, so a disabled button looks like an idle one.
        style.up = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        style.down = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_down");
        style.disabled = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        return new ResetPaintButton(style, skin);
    }

    @Override
    public float getWidth() {
        return 315f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 100f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

}
