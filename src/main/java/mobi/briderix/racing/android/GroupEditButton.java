/*
 * Fixed-size header-styled button that shows an icon beside a localized group-edit label. create
 * builds the up, down and disabled drawables from the Common atlas. The constructor stores the
 * callback and lays out the content table, then installs a DelegatingListener12 that holds this
 * button. fireCallback hands the callback a lazily created EmptyConfig.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class GroupEditButton extends AttentionHeaderRow {
    public final Callbacks.ValueCallback<Object> callback;
    public EmptyConfig payload;

    /**
     * The payload argument is ignored; the callback always receives this button's own cached
     * payload.
     */
    public static void fireCallback(GroupEditButton instance, Object payload) {
        instance.callback.invoke(instance.getOrCreatePayload());
    }

    public GroupEditButton(Button.ButtonStyle style, Callbacks.ValueCallback<Object> callback, SkinAccess skin) {
        super(style);
        this.callback = callback;
        ImageWidget icon = new ImageWidget(skin.getDrawable("atlas/UIElements.pack", "group_edit_decal_icon"));
        AdaptiveLabel label = AdaptiveLabel.createColored(skin.getString("L_GROUP_EDIT_PAINT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 20.0f);
        Table content = new Table();
        // The 26-unit space separates the icon from the label inside the centered content table.
        content.add(icon).space(26.0f);
        content.add(label);
        add(content).expand().center();
        buildLayout();
    }

    public static GroupEditButton create(Callbacks.ValueCallback<Object> callback, SkinAccess skin) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        style.down = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_down");
        style.disabled = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        return new GroupEditButton(style, callback, skin);
    }

    @Override
    public float getHeight() {
        // The size is fixed at 315 by 100 whatever the layout offers, and the preferred sizes
        // report the same numbers.
        return 100.0f;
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
        return 315.0f;
    }

    public void buildLayout() {
        setClickListener(new DelegatingListener12(this));
    }

    /**
     * The payload is created on first use and the same instance is returned afterwards. The check
     * is not synchronized.
     */
    public final EmptyConfig getOrCreatePayload() {
        if (this.payload == null) {
            this.payload = new EmptyConfig();
        }
        return this.payload;
    }
}
