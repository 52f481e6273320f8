/*
 * Dialog that fills itself with a GarageView showing clan region items and a clan's slots. The
 * first showAnimated calls the stage's showLoading and requests clan regions once; the game
 * session parses the reply, setVehicles passes it to the view, and the overlay is hidden.
 * showBattle refreshes the slots for the active user and hides the dialog when there is no clan or
 * the user is not in it. Showing and hiding also call the stage's onMapShown and onMapHidden when
 * the dialog is attached.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class BattleScreen extends BaseDialog2 implements Disposable {
    public boolean pendingLoad = true;
    /**
     * Set as soon as the region request is sent, so later shows never repeat it, even before the
     * reply arrives.
     */
    public boolean loaded = false;

    public boolean isPendingLoad() {
        return pendingLoad;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    public GarageView list;

    /**
     * Builds no GarageView; only the owner constructor creates list.
     */
    public BattleScreen() {
        super(null, false);
    }

    public BattleScreen(BaseScreen2 owner) {
        super(owner, false);

        list = new GarageView(false, owner.getEngine());
        list.setFillParent(true);

        addActor(list);
    }

    public void showBattle(Clan battle) {
        if (battle == null) {
            if (isShown()) {
                hide();
            }

            return;
        }

        // The member is looked up by the active user's id; a null result means the user is not in
        // this clan.
        ClanMember member = battle.getMember(GameApp.getInstance().getActiveUser().getId());

        if (member != null) {
            list.updateSlots(battle, member);
            pendingLoad = false;
        } else {
            if (isShown()) {
                hide();
            }
        }
    }

    public void setVehicles(Array<ClanRegionInfo> regions) {
        list.setItems(regions);
    }

    @Override
    public void hideAnimated(Task callback) {
        super.hideAnimated(callback);

        if (getStage() != null) {
            getStage().onMapHidden();
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        list.dispose();
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task callback) {
        super.showAnimated(callback);

        if (getStage() != null) {
            getStage().onMapShown();
        }

        if (!loaded) {
            final BaseScreen2 stage = getStage();

            stage.showLoading(null);

            GameApp.getInstance().getGameSession().requestClanRegions(new RequestCallback(stage) {
                @Override
                public void onSuccess(Packet packet) {
                    Array<ClanRegionInfo> items = GameApp.getInstance()
                        .getGameSession()
                        .parseRegions(packet);

                    BattleScreen.this.setVehicles(items);

                    screen.hideOverlay();
                }
            });

            loaded = true;
        }
    }
}
