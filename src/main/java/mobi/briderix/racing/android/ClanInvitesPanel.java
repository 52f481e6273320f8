/*
 * Dialog panel with two tabs over two ClanRequestList views. Tab 1 shows the list filled with
 * USER_REQUEST items, and tab 2 the list filled with CLAN_INVITE items. It subscribes to the app
 * event bus in the constructor and unsubscribes in dispose. Each ClanInvitesSnapshot refills both
 * lists and may set tab 2's option lock when the invite set grows or changes. The bottom button's
 * action depends on the selected tab: after a confirmation dialog, it cancels all requests or all
 * invites through the command registry.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collection;

import net.engio.mbassy.listener.Handler;

public class ClanInvitesPanel extends DialogPanel {

    /**
     * Set only after subscribing and selecting tab 1, so snapshots delivered before that point are
     * dropped by onUpdateUserRequestEvent.
     */
    public boolean ready = false;

    /**
     * The last CLAN_INVITE collection seen; the next snapshot is compared with it to detect new
     * invites.
     */
    public Collection<ProfileData> invites = new ArrayList<>();

    public final ClanRequestList invitesList;
    public final ClanRequestList requestsList;

    public final ClanTabPanel tabs = new ClanTabPanel();
    public final ClanInviteSettingsTable cancelButton;

    public ClanInvitesPanel(BaseScreen2 stage, ClanApi api) {
        super(stage, api);

        /* Tabs */

        this.tabs.align(Align.left);
        this.topCell.setActor(this.tabs).height(90.0f).pad(30.0f, 30.0f, 5.0f, 30.0f);

        /* Invites */

        this.invitesList = new ClanRequestList(false, stage.getEngine());
        this.requestsList = new ClanRequestList(true, stage.getEngine());
        this.cancelButton = new ClanInviteSettingsTable();

        this.bottomCell.setActor(this.cancelButton).height(90.0f).pad(30.0f);

        this.bindListeners();

        GameApp.getInstance().getEventBus().subscribe(this);

        // Tab 1 is selected both in the tab strip and in the center cell.
        tabs.select(1);
        selectTab(1);

        this.ready = true;

        // Called after ready is true, so snapshot events from then on update the lists.
        GameApp.getInstance().getCommandRegistry().refresh();
    }

    private void bindListeners() {
        tabs.setListener(index -> {
            selectTab(index);
        });

        cancelButton.setListener(() -> {
            // Tab 1 asks to cancel all user requests and returns. Tab 2 asks to cancel all
            // invites, and clears tab 2's lock and the USER_REQUESTS attention marker right away,
            // before the dialog is answered. Other indexes do nothing.
            final int selectedTabIndex = this.tabs.getSelected();
            switch (selectedTabIndex) {
                case 1:
                    confirmCancelAllRequests();
                    return;
                case 2:
                    confirmCancelAllInvites();
                    this.tabs.setOptionLocked(2, false);
                    getStage().getTopBar().findItem(ButtonId.USER_REQUESTS).setAttentionVisible(false);
                    break;
            }
        });

        // Both lists route confirmations to this panel's dialog. On a button action, each clears
        // that top-bar item's attention marker and tab 2's lock.
        invitesList.setListener(new ClanRequestList.RequestListener() {
            @Override
            public void onConfirm(String title, String message, String positiveLabelRes, Callbacks callbacks) {
                showConfirmDialog(title, message, positiveLabelRes, callbacks);
            }

            @Override
            public void onButton(ButtonId newAlarmButtonId) {
                getStage().getTopBar().findItem(newAlarmButtonId).setAttentionVisible(false);
                ClanInvitesPanel.this.tabs.setOptionLocked(2, false);
            }
        });

        // Same handling as the list above.
        requestsList.setListener(new ClanRequestList.RequestListener() {
            @Override
            public void onConfirm(String title, String message, String positiveLabelRes, Callbacks callbacks) {
                showConfirmDialog(title, message, positiveLabelRes, callbacks);
            }

            @Override
            public void onButton(ButtonId newAlarmButtonId) {
                getStage().getTopBar().findItem(newAlarmButtonId).setAttentionVisible(false);
                ClanInvitesPanel.this.tabs.setOptionLocked(2, false);
            }
        });
    }

    private void confirmCancelAllInvites() {
        // On confirm, asks the command registry to cancel every CLAN_INVITE entry; the resulting
        // task handle goes to onClanInviteEvent.
        showConfirmDialog(
                "L_CLAN_CANCEL_ALL_USER_INVITES_TITLE",
                "L_CLAN_CANCEL_ALL_USER_INVITES_MESSAGE",
                "",
                () -> {
                    GameApp.getInstance().getCommandRegistry().cancelAll(
                            ClanRequestType.CLAN_INVITE, this::onClanInviteEvent);
                }
        );
    }

    private void confirmCancelAllRequests() {
        showConfirmDialog(
                "L_CLAN_CANCEL_ALL_USER_REQUESTS_TITLE",
                "L_CLAN_CANCEL_ALL_USER_REQUESTS_MESSAGE",
                "",
                () -> {
                    GameApp.getInstance().getCommandRegistry().cancelAll(
                            ClanRequestType.USER_REQUEST, this::onClanInviteEvent);
                }
        );
    }

    /**
     * Receives the task handle of a bulk cancel and takes no action with it.
     */
    private void onClanInviteEvent(TaskHandle taskHandle) {

    }

    private void selectTab(int index) {
        // Index 2 also clears the USER_REQUESTS attention marker. Any other index leaves the
        // center actor unchanged, but the padding below is still reapplied.
        switch (index) {
            case 1:
                this.centerCell.setActor(this.invitesList);
                break;
            case 2:
                this.centerCell.setActor(this.requestsList);
                getStage().getTopBar().findItem(ButtonId.USER_REQUESTS).setAttentionVisible(false);
                break;
        }

        this.centerCell.pad(0.0f, 24.0f, 0.0f, 26.0f);
    }

    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);

        invitesList.dispose();
        requestsList.dispose();
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // When the panel is reactivated while tab 2 is selected, tab 2's lock and the
        // USER_REQUESTS marker are cleared.
        final int tabId = this.tabs.getSelected();
        if(tabId == 2) {
            this.tabs.setOptionLocked(2, false);
            getStage().getTopBar().findItem(ButtonId.USER_REQUESTS).setAttentionVisible(false);
        }
    }

    @Handler
    public void onUpdateUserRequestEvent(InviteController.ClanInvitesSnapshot event) {
        // Snapshots arriving before construction has finished are dropped without updating invites
        // or the lists.
        if(!this.ready) {
            return;
        }

        final Collection<ProfileData> updateInvites = event.getItems().findItems(ClanRequestType.CLAN_INVITE);
        // More invites than before locks tab 2 unless it is already selected. For example, with 2
        // stored and 3 arriving: on tab 1 the lock is set; on tab 2 nothing changes.
        if(updateInvites.size() > this.invites.size()){
            final int tabId = this.tabs.getSelected();
            if(tabId != 2) {
                this.tabs.setOptionLocked(2, true);
            }
        } else if (!updateInvites.isEmpty() && updateInvites.size() == this.invites.size() && !this.invites.containsAll(updateInvites)) {
            this.tabs.setOptionLocked(2, true);
        }

        // Stored after the comparison, so the next snapshot is measured against this one. A
        // shrinking count leaves the lock untouched.
        invites = updateInvites;

        // Tab 1's list takes USER_REQUEST items, and tab 2's list takes the CLAN_INVITE items just
        // compared.
        this.invitesList.setItems(event.getItems().findItems(ClanRequestType.USER_REQUEST));
        this.requestsList.setItems(updateInvites);
    }
}
