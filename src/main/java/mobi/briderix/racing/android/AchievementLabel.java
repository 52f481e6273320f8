/*
 * Label that shows achievement progress as "current/max". It is built with a fixed bold font at
 * size 26, a fixed colour and a tinted rounded background.
 */
package mobi.briderix.racing.android;

public class AchievementLabel extends StyledLabel {
    public AchievementLabel(SkinAccess skin) {
        super(new Options() {
            {
                AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
                style.fontColor = Colors.color283A63;
                style.fontSize = 26.0f;
                style.font = GameApp.getInstance().getUbuntuBoldFont();
                this.style = style;
                this.background = skin.getTintedDrawable("atlas/Achievements.pack", "rounded_bg");
            }
        });
    }

    public void setAchievementText(int current, int max) {
        setText(GameUtils.getSlashFormat().format(current, max));
        // The new text can be longer or shorter, so pack() resizes the label to its preferred size
        // and the background follows the new text.
        pack();
    }
}
