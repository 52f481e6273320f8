/*
 * Settings row for streamer mode, labelled through the localizer and starting from the
 * Checkable3's state. A click flips that model and the row's display together, and each layout
 * places a 50x50 hint button with a tooltip left of the toggle image.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class StreamerModeRow extends ToggleRow2 {

    public final Checkable3 streamMode;

    public final StreamerModeButton toggleButton;

    public StreamerModeRow(Checkable3 streamMode, Localizer localizer, ToggleRow2.ToggleStyle style) {
        super(localizer.getString("L_STREAM_MODE"), streamMode.isChecked(), style);

        this.streamMode = streamMode;
        this.toggleButton = new StreamerModeButton();
        this.toggleButton.setSize(50, 50);

        this.addActor(this.toggleButton);
    }


    @Override
    public void onToggleClicked() {
        // The model is read once and the negated value is written to both, so model and display
        // end with the same value.
        final boolean isOn = !this.streamMode.isChecked();
        this.streamMode.setChecked(isOn);
        this.setOn(isOn);
    }

    @Override
    public void layout() {
        super.layout();

        final float groupHeight = this.getHeight();
        float toggleImageX = this.getCell(this.toggleImage).getActorX();
        // For example, a toggle image at x 400 in a row 80 high puts the button at x 300 and y 15,
        // centered vertically.
        this.toggleButton.setPosition(
                toggleImageX - this.toggleButton.getWidth() - 50,
                groupHeight / 2 - this.toggleButton.getHeight() / 2);
    }

    public static class StreamerModeButton extends HintButton2 {
        public StreamerModeButton() {
            super(new ActorTouchProvider() {
                @Override
                public Tooltip toTouchHandler(Actor actor) {
                    return Tooltip.create(actor, "STREAMER_MODE")
                            .setDelay(0f);
                }
            });
            this.setTouchable(Touchable.enabled);
        }
    }
}
