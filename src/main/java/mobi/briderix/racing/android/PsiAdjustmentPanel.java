/*
 * Boost screen that assembles a NitroValveGauge, a NitroValveSlider driving it, a SoundToggle, a
 * CarSlotWidget and a NitroButton, and keeps them in step with the TurboMenuPresenter. Attach
 * hides the toggle, button and status panel; detach shows the toggle and re-evaluates the others.
 * refresh pushes timer, gauge and toggle state on each call. refreshState holds the shared rule
 * for whether the status panel and button are enabled and visible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.esotericsoftware.spine.SkeletonRenderer;

public class PsiAdjustmentPanel extends BoostScreen {
    public final TurboMenuPresenter game;
    public final NitroValveGauge controls;
    public final CarSlotWidget statusPanel;
    public final NitroValveSlider label;


    public final NitroButton indicator;
    public final SoundToggle toggle;

    public PsiAdjustmentPanel(TurboMenuPresenter presenter, SkeletonRenderer callbacks) {
        this.game = presenter;
        this.controls = new NitroValveGauge(presenter, callbacks);
        GameApp game = GameApp.getInstance();
        this.statusPanel = new CarSlotWidget(presenter);
        TextureAtlas textureAtlas = game.getAtlas("atlas/Psiadjustment.pack");
        this.indicator = new NitroButton(presenter, textureAtlas);
        // The slider turns the gauge right and left through method references, so the gauge must
        // already exist here.
        this.label = new NitroValveSlider(controls::rotateRight, controls::rotateLeft);
        Button.ButtonStyle style = SoundToggle.createStyle(game.getAtlas("atlas/Psiadjustment.pack"));
        VolumeSoundWrapper onSound = game.getSound("sounds/tumbler_on.mp3");
        VolumeSoundWrapper offSound = game.getSound("sounds/tumbler_off.mp3");
        this.toggle = new SoundToggle(style, onSound, offSound);
        this.toggle.setSize(136, 290);
        this.toggle.addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The toggle saves the inverse of the current free-turbo state, then sets its
                // checked state from the presenter after that save, with sound.
                presenter.saveActive(!presenter.hasFreeTurbo(), PsiAdjustmentPanel.this.toggle.isDisabled());
                PsiAdjustmentPanel.this.toggle.setCheckedWithSound(presenter.hasFreeTurbo());
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        addActor(this.controls);
        addActor(this.indicator);
        addActor(this.label);
        addActor(this.toggle);
        addActor(this.statusPanel);

        // Packing gives the gauge and status panel their preferred sizes, which layout reads for
        // positions.
        this.controls.pack();
        this.statusPanel.pack();
    }

    @Override
    public void onReset() {
        this.controls.reset();
    }

    public final void refreshState() {
        ActorUtils2.showAndFadeIn(this.statusPanel);
        // The status panel is enabled only while the fill ratio is below 1.0; at 1.0 or above it
        // is disabled.
        if (this.game.getFillRatio() < 1.0F) {
            this.statusPanel.setDisabled(false);
        } else {
            this.statusPanel.setDisabled(true);
        }
        this.indicator.updateNitro();
        if (this.game.getFlowState().isEmpty()) {
            this.indicator.setButtonDisabled(true);
            ActorUtils2.fadeOutAndHide(this.indicator);
        } else {
            this.indicator.setButtonDisabled(false);
            ActorUtils2.showAndFadeIn(this.indicator);
        }
    }

    @Override
    public void onAttach(ListEvent tracker) {
        ActorUtils2.fadeOutAndHide(this.toggle);
        this.label.onAttach(tracker);
        this.controls.onAttach(tracker);
        this.indicator.setButtonDisabled(true);
        this.statusPanel.setDisabled(true);
        ActorUtils2.fadeOutAndHide(this.indicator);
        ActorUtils2.fadeOutAndHide(this.statusPanel);
    }

    @Override
    public void refresh() {
        this.label.increase(this.game.getTimer().getCurrentValue());
        this.controls.updateGauges();

        // Uses setChecked rather than setCheckedWithSound, so the toggle mirrors the presenter's
        // free-turbo state on each refresh.
        this.toggle.setChecked(this.game.hasFreeTurbo());
        this.statusPanel.refresh();

        // While a boost is active, the status panel and button keep their previous state.
        if (!this.game.isBoostActive()) {
            refreshState();
        }
    }

    @Override
    public void onDetach(ListEvent tracker) {
        ActorUtils2.showAndFadeIn(this.toggle);
        this.label.onDetach(tracker);
        this.controls.onDetach(tracker);
        refreshState();
    }

    @Override
    public void layout() {
        super.layout();
        // The gauge x is a fixed fraction of the panel width: a 1000-wide panel puts it at 400, 30
        // below the origin.
        this.controls.setPosition(getWidth() / 2.5F, -30.0F);

        this.statusPanel.setPosition(this.toggle.getRight() + 40.0F, this.toggle.getY());
        this.indicator.setPosition(this.statusPanel.getRight() + 20.0F + this.indicator.getPrefWidth() / 2.0F,
                this.toggle.getY() + this.indicator.getPrefHeight() / 2.0F);

        // Dividing the spare width by 1.95 rather than 2 shifts the slider slightly right of
        // centre: a 400-wide gauge and a 100-wide slider give an offset of 153.8 instead of 150.
        this.label.setPosition(this.controls.getX() + (this.controls.getWidth() - this.label.getWidth()) / 1.95F,
                this.controls.getTop() + 50.0F);
    }

    @Override
    public void onUpdate(ListEvent tracker) {
        this.label.onUpdate(tracker);
        this.controls.onUpdate(tracker);
    }
}
