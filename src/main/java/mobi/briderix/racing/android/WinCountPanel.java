/*
 * Shows a win-count caption above a larger number, both in one font and colour. The number comes
 * from a single-placeholder TextFormatter and starts at 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class WinCountPanel extends Table {
    public TextFormatter winCountFormat = new TextFormatter("{0}");
    public AdaptiveLabel winCountLabel;
    public AdaptiveLabel winCountValue;

    public WinCountPanel() {
        winCountLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24);
        winCountLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_WIN_COUNT"));
        winCountValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 37);

        // growY and expand with top and bottom alignment push the caption up and the value down.
        add(winCountLabel).growY().expand().top().row();
        add(winCountValue).growY().expand().bottom().row();

        setWinCount(0);
    }

    public void setWinCount(int winCount) {
        winCountValue.setText(winCountFormat.formatWithInt(winCount));
    }
}
