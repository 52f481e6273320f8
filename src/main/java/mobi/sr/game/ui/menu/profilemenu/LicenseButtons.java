/*
 * Builds a single horizontal bar of six buttons: four text buttons for rules, license, policy and
 * tutorial reset, and two square icon buttons held in vkButton and fbButton. An expanding empty
 * first cell pushes all six buttons to the right edge of the bar. Each button gets an observer
 * that forwards event 1 to one shared LicenseButtonsListener and drops the event while no listener
 * is set. The bar reports its root table's preferred height as both its height and its preferred
 * height, so a parent sizing it gets the content height.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;

public class LicenseButtons extends Container {
    /**
     * Sole child actor; it fills this container, and its preferred height is what getHeight
     * reports.
     */
    private Table root;

    private SRButton rulesButton;
    private SRButton licenseButton;
    private SRButton policyButton;
    private SRButton vkButton;
    private SRButton fbButton;
    private SRButton resetTutorialsButton;

    /**
     * May be null; every click handler checks it, so clicks that happen before setListener is
     * called are silently dropped.
     */
    private LicenseButtonsListener listener;

    public LicenseButtons() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        // One style object is shared by the four text buttons, so changing a drawable here changes
        // all four of them.
        Button.ButtonStyle licenseButtonStyle = new Button.ButtonStyle();
        licenseButtonStyle.up = new NinePatchDrawable(atlasBase.createPatch("blue_button_up"));
        licenseButtonStyle.down = new NinePatchDrawable(atlasBase.createPatch("blue_button_down"));
        licenseButtonStyle.disabled = new NinePatchDrawable(atlasBase.createPatch("blue_button_disabled"));

        // Each label fills its button and is centred, so the text sits over the middle of the
        // nine-patch whatever size the button gets.
        AdaptiveLabel rulesLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROFILE_MENU_RULES"), SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 22f);
        rulesLabel.setAlignment(Align.center);
        rulesLabel.setFillParent(true);

        AdaptiveLabel licenseLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROFILE_MENU_LICENSE"), SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 22f);
        licenseLabel.setAlignment(Align.center);
        licenseLabel.setFillParent(true);

        AdaptiveLabel policyLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROFILE_MENU_POLICY"), SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 22f);
        policyLabel.setAlignment(Align.center);
        policyLabel.setFillParent(true);

        AdaptiveLabel resetTutorialsLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_PROFILE_MENU_RESET_TUTORIALS"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 22f);
        resetTutorialsLabel.setAlignment(Align.center);
        resetTutorialsLabel.setFillParent(true);
        // Only this label wraps, so its text can break across lines inside the button's width
        // instead of running on one line.
        resetTutorialsLabel.setWrap(true);

        // The label is added as a child actor on top of the button rather than as a table cell.
        resetTutorialsButton = SRButton.newInstance(licenseButtonStyle);
        resetTutorialsButton.addActor(resetTutorialsLabel);

        rulesButton = SRButton.newInstance(licenseButtonStyle);
        rulesButton.addActor(rulesLabel);

        licenseButton = SRButton.newInstance(licenseButtonStyle);
        licenseButton.addActor(licenseLabel);

        policyButton = SRButton.newInstance(licenseButtonStyle);
        policyButton.addActor(policyLabel);

        // The same region is used for up, down and disabled, so these icon buttons look the same
        // when pressed or disabled.
        Button.ButtonStyle vkButtonStyle = new Button.ButtonStyle();
        vkButtonStyle.up = new TextureRegionDrawable(atlasCommon.findRegion("vk"));
        vkButtonStyle.down = new TextureRegionDrawable(atlasCommon.findRegion("vk"));
        vkButtonStyle.disabled = new TextureRegionDrawable(atlasCommon.findRegion("vk"));
        vkButton = SRButton.newInstance(vkButtonStyle);

        Button.ButtonStyle fbButtonStyle = new Button.ButtonStyle();
        fbButtonStyle.up = new TextureRegionDrawable(atlasCommon.findRegion("facebook"));
        fbButtonStyle.down = new TextureRegionDrawable(atlasCommon.findRegion("facebook"));
        fbButtonStyle.disabled = new TextureRegionDrawable(atlasCommon.findRegion("facebook"));
        fbButton = SRButton.newInstance(fbButtonStyle);

        root = new Table();
        root.setFillParent(true);

        root.pad(20);
        // With no row() calls, every cell lands in one row; this expanding cell takes all leftover
        // width and pushes the buttons right.
        root.add().expand();
        root.add(resetTutorialsButton);
        root.add(rulesButton);
        root.add(licenseButton);
        root.add(policyButton);
        // The icon buttons are fixed at 70 by 70 with a 15-unit gap between them, while the text
        // buttons take their preferred sizes.
        root.add(vkButton).width(70).height(70).right();
        root.add(fbButton).padLeft(15).width(70).height(70);

        this.addActor(root);

        // Must run after every button field is assigned, because each listener is attached
        // directly to a button.
        addListeners();
    }

    @Override
    public float getHeight() {
        // Uses the table's preferred height rather than any size set on this actor, so it includes
        // the 20-unit top and bottom padding.
        return root.getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        // Delegates to getHeight so that both layout queries always return the same value.
        return getHeight();
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setListener(LicenseButtonsListener listener) {
        this.listener = listener;
    }

    // Event 1 is the button click
    private void addListeners() {
        // The observer receives every event the button raises, but only event 1 triggers the
        // callback.
        rulesButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.rulesPressed();
                }
            }
        });

        licenseButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.licensePressed();
                }
            }
        });

        policyButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.policyPressed();
                }
            }
        });

        vkButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.vkPressed();
                }
            }
        });

        fbButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.fbPressed();
                }
            }
        });

        resetTutorialsButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.resetTutorialsPressed();
                }
            }
        });
    }

    /**
     * Implemented by whoever owns the bar; each method matches one button and runs on each event 1
     * from it.
     */
    public interface LicenseButtonsListener {
        void rulesPressed();
        void licensePressed();
        void policyPressed();
        void vkPressed();
        void fbPressed();
        void resetTutorialsPressed();
    }
}
