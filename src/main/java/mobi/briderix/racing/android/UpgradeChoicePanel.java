/*
 * Offers two option buttons, upgrade and downgrade, labelled with upper-cased localized strings,
 * and reports a click to callback as a ModeFlag. Both buttons share one ForwardingListener21 built
 * with this panel, and handleClick maps the clicked button to its value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class UpgradeChoicePanel extends OptionTable {
    public final Callbacks.ValueCallback<Object> callback;
    public ModeFlag downgradeValue;
    public final AttentionHeaderRow downgradeButton;
    public ModeFlag upgradeValue;
    public final AttentionHeaderRow upgradeButton;

    public UpgradeChoicePanel(Button.ButtonStyle buttonStyle, Callbacks.ValueCallback<Object> callback, SkinAccess skinAccess) {
        this.callback = callback;
        this.upgradeButton = new TextLabelWidget(buttonStyle, StringUtils.toUpperCaseLocale(skinAccess.getString("UPGRADE")), 26.0f);
        this.downgradeButton = new TextLabelWidget(buttonStyle, StringUtils.toUpperCaseLocale(skinAccess.getString("DOWNGRADE")), 26.0f);
        ForwardingListener21 listener = new ForwardingListener21(this);
        this.upgradeButton.setClickListener(listener);
        this.downgradeButton.setClickListener(listener);
        addOption(this.upgradeButton);
        addOption(this.downgradeButton);
    }

    public static void onButtonClicked(UpgradeChoicePanel panel, Object button) {
        panel.handleClick(button);
    }

    public final ModeFlag getDowngradeValue() {
        // Made on first use and then reused, so every downgrade click passes the same ModeFlag
        // instance.
        if (this.downgradeValue == null) {
            this.downgradeValue = ModeFlag.typeTwo();
        }
        return this.downgradeValue;
    }

    public final ModeFlag getUpgradeValue() {
        if (this.upgradeValue == null) {
            this.upgradeValue = ModeFlag.typeOne();
        }
        return this.upgradeValue;
    }

    public final void handleClick(Object button) {
        // Buttons are matched by identity; any other object is ignored and the callback is not
        // called.
        if (button == this.upgradeButton) {
            this.callback.invoke(getUpgradeValue());
        } else if (button == this.downgradeButton) {
            this.callback.invoke(getDowngradeValue());
        }
    }

    public void selectDowngrade() {
        this.downgradeButton.setChecked(true);
    }

    public void selectUpgrade() {
        this.upgradeButton.setChecked(true);
    }
}
