/*
 * Garage upgrade button built as a fixed 462 by 363 group: a stretched background, an icon, a
 * top-left label and a flash overlay, all taken from the Garage atlas. A touch listener keeps
 * pressed in step with the pointer, and each frame act shows or hides the flash from that flag. A
 * separate click listener plays the click sound. Static factories create the six category buttons
 * from an icon region name and a localized string key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class UpgradeButton extends BaseGroup {

    public FadingWidget flash;
    public Sound clickSound;
    public ImageWidget icon;
    public AdaptiveLabel label;

    public boolean pressed;

    /**
     * Actors are added in drawing order, so the flash is drawn last, over the background, icon and
     * label.
     */
    public UpgradeButton(String iconName, String text) {
        clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        Widget bg = new ImageWidget(atlas.findRegion("button_engine_category_bg"));
        bg.setFillParent(true);
        addActor(bg);

        icon = new ImageWidget(atlas.findRegion(iconName));
        addActor(icon);

        label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorD7EFFC, 36.0f);

        // Places the label at the top left of the button, inset 31 from the top and 35 from the
        // left.
        Table labelTable = new Table();
        labelTable.pad(31, 35, 39, 35);
        labelTable.setFillParent(true);
        labelTable.add(label).expand().top().left();

        addActor(labelTable);

        flash = new FadingWidget();
        flash.setDrawable(new NinePatchDrawable(atlas.createPatch("button_engine_flash")));
        addActor(flash);

        initListeners();
    }

    private void initListeners() {
        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true makes this listener receive the matching touchUp, which clears
                // pressed again.
                pressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pressed = false;
            }
        });

        addListener(new HoldClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (clickSound != null) {
                    clickSound.play();
                }
            }
        });
    }

    public static UpgradeButton createBodyUpgrade() {
        return new UpgradeButton("icon_body_big", GameApp.getInstance().getString("L_BODY_UPGRADE"));
    }

    public static UpgradeButton createEngineUpgrade() {
        return new UpgradeButton("icon_engine_big", GameApp.getInstance().getString("L_ENGINE_UPGRADE"));
    }

    public static UpgradeButton createExhaustUpgrade() {
        return new UpgradeButton("icon_exhaust_big", GameApp.getInstance().getString("L_EXHAUST_UPGRADE"));
    }

    public static UpgradeButton createStylingUpgrade() {
        return new UpgradeButton("icon_styling_big", GameApp.getInstance().getString("L_STYLING_UPGRADE"));
    }

    public static UpgradeButton createSuspensionUpgrade() {
        return new UpgradeButton("icon_suspension_big", GameApp.getInstance().getString("L_SUSPENSION_UPGRADE"));
    }

    public static UpgradeButton createTurboUpgrade() {
        return new UpgradeButton("icon_turbo_big", GameApp.getInstance().getString("L_TURBO_UPGRADE"));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (pressed) {
            flash.show();
        } else {
            flash.hide();
        }
    }

    /**
     * The size is fixed whatever setSize is given, and the preferred size follows it, so every
     * layout sees 462 by 363.
     */
    @Override
    public float getHeight() {
        return 363.0f;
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
        return 462.0f;
    }

    /**
     * Shrinks the area by 5 on each side, so 462 by 363 becomes 452 by 353. The icon sits 2 in
     * from the inner right edge, at x = 455 minus its width, centred vertically and raised by 4.
     * The flash covers the inset area raised by 4, spanning y 9 to 362.
     */
    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();
        float padding = 5;
        width -= 2.0f * padding;
        height -= 2.0f * padding;

        float offset = 2;
        icon.setPosition(padding + width - icon.getWidth() - offset, padding + 4 + (height - icon.getHeight()) * 0.5f);

        flash.setBounds(padding, padding + 4, width, height);
    }

}
