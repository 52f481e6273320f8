/*
 * Builds a fixed 400 by 100 header button that shows a dashboard icon beside a title label, styled
 * with drawables from Common.pack.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class DashboardHeader extends AttentionHeaderRow {

    public final ImageWidget icon;
    public final AdaptiveLabel titleLabel;

    public DashboardHeader(SkinAccess skin) {
        // The style must exist before the superclass constructor runs, so it comes from a static
        // helper rather than an instance method.
        super(buildChatButtonStyle(skin));

        GameApp app = GameApp.getInstance();

        icon = new ImageWidget(skin.getDrawable("atlas/Common.pack", "dashboard_icon"));
        icon.setColor(Colors.colorD7EFFC);

        titleLabel = AdaptiveLabel.createColored(app.getString("DASHBOARDS_HEADER_TITLE"), app.getUbuntuMediumFont(), Colors.colorD7EFFC, 22);
        add(icon).size(60, 52).padLeft(30);
        add(new ScaleContainer(titleLabel)).spaceLeft(30).padRight(30).grow();
        pack();
    }

    private static Button.ButtonStyle buildChatButtonStyle(SkinAccess skin) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        style.down = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_down");
        // Unlike up and down, the disabled drawable is taken without a tint.
        style.disabled = skin.getDrawable("atlas/Common.pack", "header_chat_button_disabled_texture");

        return style;
    }


    @Override
    public float getPrefWidth() {
        // Preferred size defers to the fixed width and height below, so layout always gets 400 by
        // 100 whatever the label length.
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 400;
    }

    @Override
    public float getHeight() {
        return 100;
    }
}
