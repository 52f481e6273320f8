/*
 * Clan management dialog with two tabs: index 1 lists incoming user requests, index 2 lists clan
 * invites, and a bottom action panel cancels every entry of the shown tab after a confirmation.
 * The constructor builds the widgets, binds listeners, subscribes to the event bus, opens tab 1
 * and asks the command registry to refresh, and only then sets ready, so snapshot events delivered
 * before that are ignored. Each UserRequestsSnapshot refills both lists and locks tab option 1
 * when the requests change while unseen. Showing the requests tab clears the CLAN_MANAGE badge,
 * and dispose unsubscribes and releases both lists.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collection;

import net.engio.mbassy.listener.Handler;

public class ClanManageScreen extends DialogPanel {

    /**
     * onRequestsCleared fires when a list button clears a badge, or when the screen is registered
     * again while tab 1 is selected.
     */
    public interface ClanManageCallback extends BaseDialog2.DialogCallback {
        void onRequestsCleared();
    }

    public ClanManageScreen(BaseScreen2 parent, ClanApi api) {
        super(parent, api);

        tabBar = new ClanTabPanel();
        tabBar.align(Align.left);
        topCell.setActor(tabBar).height(90).pad(30, 30, 5, 30);

        requestsList = new ClanRequestList(true, parent.getEngine());
        invitesList = new ClanRequestList(false, parent.getEngine());
        actionPanel = new ClanVacancyPanel();
        bottomCell.setActor(actionPanel).height(90).pad(30);

        bindListeners();

        GameApp.getInstance().getEventBus().subscribe(this);

        // Both the tab bar selection and the centre content are set to tab 1; selectTab(1) also
        // clears the CLAN_MANAGE badge.
        tabBar.select(1);
        selectTab(1);

        GameApp.getInstance().getCommandRegistry().refresh();

        // Guards onUpdateClanRequestEvent until construction has finished.
        ready = true;
    }

    private void bindListeners() {
        tabBar.setListener(index -> selectTab(index));

        // The unlock and badge clearing for tab 1 sit outside the confirm callback, so they happen
        // whether or not the cancel is confirmed.
        actionPanel.setListener(() -> {
            switch (tabBar.getSelected()) {
                case 1:
                    cancelAllRequests();
                    tabBar.setOptionLocked(1, false);
                    getStage().getTopBar().findItem(ButtonId.CLAN_MANAGE).setAttentionVisible(false);
                    break;
                case 2:
                    cancelAllInvites();
                    break;
            }
        });
        // Both lists get listeners with identical behaviour: open a request, show a confirm
        // dialog, or clear a badge.
        requestsList.setListener(new ClanRequestList.RequestListener() {
            @Override
            public void onRequest(UserInfo info, long rhid) {
                handleRequest(info, rhid);
            }

            @Override
            public void onConfirm(String message, String caption, String subtitle, Callbacks callback) {
                showConfirmDialog(message, caption, subtitle, callback);
            }

            // The invites list also clears the requests tab badge and notifies clanManageCallback.
            @Override
            public void onButton(ButtonId target) {
                getStage().getTopBar().findItem(target).setAttentionVisible(false);
                tabBar.setOptionLocked(1, false);
                if (clanManageCallback != null) {
                    clanManageCallback.onRequestsCleared();
                }
            }
        });
        invitesList.setListener(new ClanRequestList.RequestListener() {
            @Override
            public void onRequest(UserInfo info, long rhid) {
                handleRequest(info, rhid);
            }

            @Override
            public void onConfirm(String message, String caption, String subtitle, Callbacks callback) {
                showConfirmDialog(message, caption, subtitle, callback);
            }

            @Override
            public void onButton(ButtonId target) {
                getStage().getTopBar().findItem(target).setAttentionVisible(false);
                tabBar.setOptionLocked(1, false);
                if (clanManageCallback != null) {
                    clanManageCallback.onRequestsCleared();
                }
            }
        });
    }

    /**
     * Indexes other than 1 and 2 leave the centre content as it was but still apply the padding.
     */
    private void selectTab(int index) {
        switch (index) {
            case 1: // requests tab
                centerCell.setActor(requestsList);
                getStage().getTopBar().findItem(ButtonId.CLAN_MANAGE).setAttentionVisible(false);
                break;
            case 2: // invites tab
                centerCell.setActor(invitesList);
                break;
        }

        centerCell.pad(0, 24, 0, 26);
    }

    public final void cancelAllInvites() {
        showConfirmDialog("L_CLAN_CANCEL_ALL_CLAN_INVITES_TITLE", "L_CLAN_CANCEL_ALL_CLAN_INVITES_MESSAGE", "", new Callbacks() {
            @Override
            public void invoke() {
                // ignoreEvent drops the cancel result; in this class the lists are refilled only
                // by onUpdateClanRequestEvent.
                GameApp.getInstance().getCommandRegistry().cancelAll(ClanRequestType.CLAN_INVITE,  ClanManageScreen.this::ignoreEvent);
            }
        });
    }

    public final void cancelAllRequests() {
        showConfirmDialog("L_CLAN_CANCEL_ALL_CLAN_REQUESTS_TITLE", "L_CLAN_CANCEL_ALL_CLAN_REQUESTS_MESSAGE", "", new Callbacks() {
            @Override
            public void invoke() {
                GameApp.getInstance().getCommandRegistry().cancelAll(ClanRequestType.USER_REQUEST, ClanManageScreen.this::ignoreEvent);
            }
        });
    }

    public final void showRequestDialog(UserInfo info, ScalableTarget team) {
        ClanMemberDialog dialog = ClanMemberDialog.create(info, team);
        dialog.onStageReady(getStage());
    }

    private void ignoreEvent(TaskHandle handle) {
        // Do nothing - dummy result processor that does not need to do anything
    }

    /**
     * Kept both in the base class and locally, because only the local field is used for
     * onRequestsCleared.
     */
    public void setClanManageCallback(ClanManageCallback callback) {
        super.setCallback(callback);

        this.clanManageCallback = callback;
    }

    /**
     * Does nothing without clanApi. With rhid > 0 the clan info is fetched first, and a null
     * result only fades the overlay. Otherwise the dialog opens with no team.
     */
    public final void handleRequest(UserInfo info, long rhid) {
        if (clanApi == null)
            return;

        // The overlay goes up before any fetch; only a null fetch result fades it here.
        getStage().showOverlay();
        if (rhid > 0) {
            // The requester's id and rhid select the clan info; a non-null result opens the dialog
            // with that team.
            clanApi.fetchClanInfo(info.getId(), rhid, result -> {
                if (result == null) {
                    getStage().fadeOutOverlay();
                    return;
                }
                showRequestDialog(info, result);
            });
        } else {
            showRequestDialog(info, null);
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        GameApp.getInstance().getEventBus().unsubscribe(this);

        requestsList.dispose();
        invitesList.dispose();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // Refreshes on every registration so a new snapshot can update the lists.
        GameApp.getInstance().getCommandRegistry().refresh();

        // Re-showing the screen on the requests tab counts as having seen the requests. Badges are
        // cleared and clanManageCallback is told.
        if (tabBar.getSelected() == 1) {
            tabBar.setOptionLocked(1, false);
            getStage().getTopBar().findItem(ButtonId.CLAN_MANAGE).setAttentionVisible(false);
            if (clanManageCallback != null) {
                clanManageCallback.onRequestsCleared();
            }
        }
    }

    @Handler
    public void onUpdateClanRequestEvent(InviteController.UserRequestsSnapshot event) {
        if (!ready)
            return;

        // Example: 2 stored requests, a snapshot with 3 and tab 2 shown locks option 1; 2 stored
        // and 2 new entries that are not all contained locks it even on tab 1; a drop to 1 changes
        // nothing.
        Collection<ProfileData> requests = event.getItems().findItems(ClanRequestType.USER_REQUEST);
        if (requests.size() > currentRequests.size()) {
            if (tabBar.getSelected() != 1) {
                tabBar.setOptionLocked(1, true);
            }
        } else if (!requests.isEmpty()) {
            if (requests.size() == currentRequests.size() && !currentRequests.containsAll(requests)) {
                tabBar.setOptionLocked(1, true);
            }
        }
        // Stored after the comparison so the next snapshot is compared against this one.
        currentRequests = requests;

        requestsList.setItems(requests);
        invitesList.setItems(event.getItems().findItems(ClanRequestType.CLAN_INVITE));

        // The vacancy text is recomputed from the current team on each snapshot.
        actionPanel.updateVacantText(GameApp.getInstance().getCurrentTeam());
    }

    public boolean ready = false;

    public final ClanTabPanel tabBar;
    public final ClanRequestList requestsList;
    public final ClanRequestList invitesList;
    public final ClanVacancyPanel actionPanel;

    /**
     * Starts empty, so the first snapshot with any requests counts as growth.
     */
    public Collection<ProfileData> currentRequests = new ArrayList<>();
    public ClanManageCallback clanManageCallback;
}
