/*
 * Header screen titled with a required race level.
 */
package mobi.briderix.racing.android;

public class RaceLevelInfo extends HeaderScreen {
    public int level;

    public RaceLevelInfo(int level) {
        this.level = level;
        this.titleLabel.setText(GameApp.getInstance().formatString("L_RACE_MENU_INFO_TIME_LEVEL", this.level));
    }

    @Override
    public boolean handleBack(boolean isKey) {
        // A key press always hides it and reports the press as handled. Otherwise it stays shown,
        // and reports handled, only while the active user's level is below this level.
        if (isKey) {
            setVisible(false);
            return true;
        }

        boolean visible = GameApp.getInstance().getActiveUser().getLevel() < level;
        setVisible(visible);
        return visible;
    }
}
