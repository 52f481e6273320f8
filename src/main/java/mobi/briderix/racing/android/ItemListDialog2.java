/*
 * Dialog that fills itself with a GarageView listing clan regions and slots. The first time it is
 * shown, it requests clan regions from the game session under a loading overlay and passes the
 * parsed list to the view. Showing and hiding also notify the stage through onMapShown and
 * onMapHidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ItemListDialog2 extends BaseDialog2 implements Disposable {

    public GarageView list;
    public boolean showDefault = true;
    public boolean loaded = false;

    public ItemListDialog2(BaseScreen2 screen) {
        super(screen, false);

        list = new GarageView(true, screen.getEngine());
        list.setFillParent(true);
        addActor(list);
    }

    public void updateData(Clan command) {
        // A null clan closes the dialog if it is visible. Only non-null data updates the slots and
        // clears showDefault.
        if (command == null) {
            if (isShown()) {
                hide();
            }
        } else {
            list.updateSlots(command, null);
            showDefault = false;
        }
    }

    public void setItems(Array<ClanRegionInfo> due) {
        list.setItems(due);
    }

    @Override
    public void hideAnimated(Task onComplete) {
        super.hideAnimated(onComplete);
        if (getStage() != null) {
            getStage().onMapHidden();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The list view is disposed after the dialog's own disposal.
        list.dispose();
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task onComplete) {
        super.showAnimated(onComplete);
        if (getStage() != null) {
            getStage().onMapShown();
        }
        // loaded is set as soon as the request is sent, not when the reply arrives. A second
        // showing before the reply therefore sends no new request, and nothing here retries.
        if (!loaded) {
            // The screen is captured now because the response callback runs later.
            final BaseScreen2 screen = getStage();
            screen.showLoading(null);
            GameApp.getInstance().getGameSession().requestClanRegions(new ProbeRequest() {
                @Override
                public void onResponse(Packet packet) {
                    Array<ClanRegionInfo> records = GameApp.getInstance().getGameSession().parseClanRegions(packet);
                    ItemListDialog2.this.setItems(records);
                    screen.hideOverlay();
                }
            });
            loaded = true;
        }
    }
}
