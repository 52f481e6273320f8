package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.MissingResourceException;

/**
 * Team competition help page (TeamCompetitionStage's help view): numbered rows
 * L_TEAM_COMPETITIONS_HELP_1, L_TEAM_COMPETITIONS_HELP_2... up to the first missing key, in a
 * scroll pane filling the dialog.
 */
public class PreviewActor extends Table {

    public PreviewActor() {
        setFillParent(true);

        Table rows = new Table();
        for (int i = 1; ; i++) {
            String text;
            try {
                text = GameApp.getInstance().getString("L_TEAM_COMPETITIONS_HELP_" + i);
            } catch (MissingResourceException e) {
                break;
            }
            if (text == null || text.isEmpty()) {
                break;
            }
            rows.add(new NumberedLabelRow(i, text)).padLeft(20).padBottom(30).left().growX().row();
        }

        ScrollPane scroll = new ScrollPane(rows);
        scroll.setScrollingDisabled(true, false);
        add(scroll).pad(40).grow();
    }
}
