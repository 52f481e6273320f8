/*
 * A fixed 730x190 row for one FlagType: an icon, a title, a description and an on/off toggle
 * image. setChecked updates the display and also adds or removes the flag on the ConfiguratorCar,
 * then applies upgrades, so the controller's upgrade set follows the row. The title uses the
 * flag's enum name as its string key, and the description uses that name with a suffix.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Строка с иконкой, заголовком, описанием и переключателем состояния. <br/>
 */
public class ToggleSettingRow extends SoundButtonContainer {
    /**
     * For a flag named X, the description key becomes "X_SHORT_DESC".
     */
    public TextFormatter descriptionFormat = new TextFormatter("{0}_SHORT_DESC");

    public FlagType item;
    public ConfiguratorCar controller;

    public AdaptiveLabel statusLabel;

    // Кэшируем, чтобы обновить состояние при переключении
    public Cell<ImageWidget> statusCell;
    public ImageWidget offIcon;
    public ImageWidget onIcon;

    public ToggleSettingRow(FlagType item, ConfiguratorCar controller) {
        this.item = item;
        this.controller = controller;

        Button.ButtonStyle style = new Button.ButtonStyle();
        // Only the up drawable is set, so every state shows the same rounded background.
        style.up = RoundedColorDrawable.createUniform(Colors.color33477037, 3f);
        setStyle(style);

        // buildContent assigns statusLabel, statusCell and both toggle images, which setChecked
        // relies on.
        setContent(buildContent()).grow();
    }

    private Table buildContent() {
        Table root = new Table();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas common = GameApp.getInstance().getCommonAtlas();

        // The enum constant name is used directly as the title's string key and as the argument to
        // the description format.
        String key = item.name();

        // icon
        ImageWidget icon = new ImageWidget(atlas.findRegion(item.getIconName()));

        // labels
        Table labels = new Table();
        String text = GameApp.getInstance().getString(key);
        AdaptiveLabel titleLabel =
                AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorD7EFFC, 27f);
        ScaleContainer titleWrapper = new ScaleContainer(titleLabel);
        titleWrapper.setAlign(Align.left);

        // statusLabel is the description label; setChecked recolors it to show the state.
        text = GameApp.getInstance().getString(descriptionFormat.formatWithObject(key).toString());
        statusLabel =
                AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 27f);
        ScaleContainer descriptionWrapper = new ScaleContainer(statusLabel);
        descriptionWrapper.setAlign(Align.left);

        labels.add(titleWrapper).padBottom(20f).row();
        labels.add(descriptionWrapper).left();

        offIcon = new ImageWidget(common.findRegion("settings_button_toggle_off"));
        onIcon = new ImageWidget(common.findRegion("settings_button_toggle_on"));

        root.add(icon).size(120f).padRight(34f);
        root.add(labels).left().padRight(35f).expandX();
        // The toggle cell starts with the off image whatever the state, until setChecked swaps it.
        statusCell = root.add(offIcon).size(70f);
        // Padding order is top, left, bottom, right: 35, 30, 35, 55.
        root.pad(35f, 30f, 35f, 55f);

        return root;
    }

    /**
     * The listener hears the row's checked state after each change, from a tap or from setChecked.
     */
    public void setValueListener(final AbstractOption.ValueListener<ToggleSettingRow, Boolean> listener) {
        // Each call adds another ChangeListener, so repeated calls notify several listeners.
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                listener.onValue(ToggleSettingRow.this, isChecked());
            }
        });
    }

    /**
     * Width and height are constants, and the preferred sizes delegate to them, so layout always
     * gets 730 by 190.
     */
    @Override
    public float getHeight() {
        return 190f;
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
        return 730f;
    }

    /**
     * super runs first so isChecked already holds the new value. The controller is then updated
     * and applyUpgrades runs on every call, even when the state has not changed. For example,
     * setChecked(true) calls addUpgrade(item), then applyUpgrades, then shows onIcon with
     * colorA9CC45.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);

        if (checked) {
            controller.addUpgrade(item);
        } else {
            controller.removeUpgrade(item);
        }
        controller.applyUpgrades();

        statusCell.setActor(checked ? onIcon : offIcon);
        statusLabel.getStyle().fontColor = checked ? Colors.colorA9CC45 : Colors.color6C90C5;
    }

}
