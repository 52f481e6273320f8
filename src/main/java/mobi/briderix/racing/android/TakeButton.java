/*
 * Button fixed at 260 by 74. The width and height getters return those constants and the preferred
 * sizes follow them, so layout cannot resize it. It keeps a reference to its owning achievement
 * widget.
 */
package mobi.briderix.racing.android;

public class TakeButton extends Buttons {

    public final AchievementStateWidget owner;

    public TakeButton(AchievementStateWidget owner, String text, ButtonStyle buttonStyle) {
        super(text, buttonStyle);
        this.owner = owner;
    }

    @Override
    public float getHeight() {
        return 74;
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
        return 260;
    }
}
