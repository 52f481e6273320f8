package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * The "all" tab of the filter tabs: keyed by its id like the other tabs, titled with the
 * localized "all" text instead of the id.
 */
public class AllTab extends TitledLabelDialog {

    public AllTab(String id, Button.ButtonStyle style) {
        super(GameApp.getInstance().getString("L_ALL_SORTER_ALL"), id, style);
    }
}
