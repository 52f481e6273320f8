/*
 * On/off toggle row built from the UIElements and Dyno atlases: a background patch, a title label
 * and a value box whose highlight sits behind the value text. The pair enabled and disabled drives
 * every visual, and update shows the on text and colors only when enabled is true and disabled is
 * false. A click posts a ClickEvent, sets enabled through setEnabled, and then reports both flags
 * to the listener if one is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class LaunchControlToggle extends Table {
    public ImageWidget highlight;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel valueLabel;
    /**
     * Defaults to true with disabled false, so a new toggle shows the on state after the
     * constructor's update.
     */
    public boolean enabled = true;
    /**
     * While true, the toggle shows off and a click cannot turn it on, whatever enabled holds.
     */
    public boolean disabled = false;
    public final String onText;
    public final String offText;
    public ToggleListener listener;

    public interface ToggleListener {
        void onToggle(boolean enabled, boolean disabled);
    }

    public LaunchControlToggle() {
        this("L_LAUNCH_CONTROL");
    }

    public LaunchControlToggle(String title) {
        this.onText = GameApp.getInstance().getString("L_LAUNCH_ON");
        this.offText = GameApp.getInstance().getString("L_LAUNCH_OFF");

        GameApp app = GameApp.getInstance();
        TextureAtlas uiAtlas = app.getAtlas("atlas/UIElements.pack");
        TextureAtlas dynoAtlas = app.getAtlas("atlas/Dyno.pack");

        ImageWidget bg = new ImageWidget(dynoAtlas.createPatch("dyno_launch_control_bg"));
        bg.setFillParent(true);
        addActor(bg);

        this.highlight = new ImageWidget(uiAtlas.createPatch("white_round_bg"));
        this.highlight.setFillParent(true);

        this.titleLabel = AdaptiveLabel.createColored(app.getString(title), app.getUbuntuMediumFont(), Colors.colorD7EFFC, 21f);
        this.titleLabel.setAlignment(Align.center);

        // Starts with the off text; the update call below replaces it with onText because enabled
        // defaults to true.
        this.valueLabel = AdaptiveLabel.createColored(app.getString("L_LAUNCH_OFF"), app.getUbuntuMediumFont(), Colors.color7D9DBA, 22f);

        Table valueTable = new Table();
        // Added as a plain actor, not a cell, so fillParent makes it cover the whole 154 by 70
        // value box behind the label.
        valueTable.addActor(this.highlight);
        valueTable.add(this.valueLabel).expand().center();

        pad(10f);
        add(this.titleLabel).grow();
        add(valueTable).size(154f, 70f).expandY().center();
        // Must run after highlight and valueLabel exist, since update dereferences both.
        update();

        installClickListener();
    }

    private void installClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameApp.getInstance().getEventBus()
                        .post(new ClickEvent(LaunchControlToggle.this, 0, 0f, 0f)).now();
                // Computes !disabled && !enabled: enabled true gives false, enabled false gives
                // true, and while disabled the result is always false.
                LaunchControlToggle.this.setEnabled(!LaunchControlToggle.this.disabled && !LaunchControlToggle.this.enabled);
                if (LaunchControlToggle.this.listener != null) {
                    LaunchControlToggle.this.listener.onToggle(LaunchControlToggle.this.enabled, LaunchControlToggle.this.disabled);
                }
            }
        });
    }

    public LaunchControlToggle setListener(ToggleListener listener) {
        this.listener = listener;
        return this;
    }

    public LaunchControlToggle setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
        return this;
    }

    public float getPrefWidth() {
        return getWidth();
    }

    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Size is fixed at 500 by 90 through these overrides, so setSize does not change what layout
     * reads.
     */
    public float getHeight() {
        return 90f;
    }

    public float getWidth() {
        return 500f;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        update();
    }

    public void update() {
        boolean on = this.enabled && !this.disabled;

        this.valueLabel.getStyle().fontColor = on ? Colors.color151B31 : Colors.color7D9DBA;
        this.highlight.setColor(on ? Colors.colorD7EFFC : Colors.color151B31);

        this.valueLabel.setText(on ? this.onText : this.offText);
    }
}
