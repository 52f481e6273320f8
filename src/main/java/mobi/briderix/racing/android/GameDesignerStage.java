/*
 * A screen that holds one SettingsMenuScreen window, built with the game's network pipe, and shows
 * that window each time the screen is shown.
 */
package mobi.briderix.racing.android;

public class GameDesignerStage extends BaseScreen2 {

    public final SettingsMenuScreen designerView;

    public GameDesignerStage(BaseScreen room) {
        super(room, false);
        setTitle("GameDesignerStage");

        this.designerView = addWindow(new SettingsMenuScreen(this, room.getGame().getNetworkPipe()));
    }

    @Override
    public void onShow() {
        super.onShow();
        showWindow(designerView);
    }
}
