/*
 * Builds a clan dialog with a tab selector on top, a swappable center area and a bottom action
 * area. Tab 1 shows a donation list with a donate button, tab 2 a member list fetched through
 * clanApi, and tab 3 an inventory panel; switching tabs replaces the center and bottom cell
 * actors. When the clan data changes, the inventory and the button availability refresh, and the
 * member list is fetched again while tab 2 is selected. onShow fills the top bar, adding the clan
 * panels only when the screen is not limited to the user's own clan or the shown clan is that one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ui.menu.clan.ClanMenuEvent;

public class ClanScreen3 extends DialogPanel {

    public ClanBankTabs modeSelector;
    public ClanBankPanel2 actionPanel;
    public ClanBankPanel inventoryPanel;
    public ClanPanel clanPanel;
    public BankPanel listView;

    /**
     * Passed to fetchMembers and, when true, makes onShow stop after the back button unless the
     * shown clan id equals the active user's clan id.
     */
    public boolean ownProfileOnly = false;

    public ClanScreen3(BaseScreen2 screen, ClanApi clanApi) {
        super(screen, clanApi);

        modeSelector = new ClanBankTabs();
        topCell.setActor(modeSelector).height(90f).pad(30, 30, 5f, 30);
        listView = new BankPanel();
        centerCell.setActor(listView).pad(0, 30f, 0, 30f);

        clanPanel = ClanPanel.create();
        inventoryPanel = ClanBankPanel.create();

        actionPanel = new ClanBankPanel2();
        actionPanel.align(Align.top);
        bottomCell.setActor(actionPanel).height(179f).pad(0f, 25.5f, 30f, 25.5f);

        bindEvents();
    }

    private void bindEvents() {
        actionPanel.setListener(() -> {
            // Posts the donation with both entered amounts at once, then clears the list's
            // entries.
            GameApp.getInstance().getEventBus().post(new ClanMenuEvent.DonateToClanEvent(listView.getMoneyAmount(), listView.getDollarAmount())).now();
            listView.clear();
        });
        modeSelector.setListener((mode) -> {
            onModeChanged(mode);
        });
    }

    @Override
    public void onDataChanged() {
        inventoryPanel.refresh(data);

        actionPanel.refreshAvailability(data);

        // Only the member tab depends on a server fetch, so it alone is reloaded here; the other
        // panels were refreshed above.
        if (modeSelector.getSelected() == 2) {
            loadMembers();
        }
    }

    public final void loadMembers() {
        // The loading overlay stays up until the fetch callback hides it.
        stageRef.showLoading(null);
        clanApi.fetchMembers(ownProfileOnly, data.getId(), (members) -> {
            clanPanel.setMembers(members);
            stageRef.hideOverlay();
        });
    }

    public ClanScreen3 setOwnProfileOnly(boolean ownProfileOnly) {
        this.ownProfileOnly = ownProfileOnly;
        return this;
    }

    public final void onModeChanged(int mode) {
        switch (mode) {
            // Any mode other than 1 to 3 leaves the layout unchanged.
            default:
                break;
            case 1:
                centerCell.setActor(listView).pad(0, 30, 0, 30);
                bottomCell.setActor(actionPanel).height(179f);
                break;
            case 2:
                centerCell.setActor(clanPanel).pad(0, 26, 0, 26);
                bottomCell.clearActor().height(0f);
                loadMembers();
                break;
            case 3:
                centerCell.setActor(inventoryPanel).pad(0, 26, 0, 26);
                bottomCell.clearActor().height(0f);
                break;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        BaseScreen2 stage = stageRef;
        ContractHeaderPanel bar = stage.getTopBar();
        bar.resetAll();
        BaseScreen2 stage1 = stageRef;
        ContractHeaderPanel bar1 = stage1.getTopBar();
        bar1.showPanel(ButtonId.BACK);
        // Returning here leaves only the back button in the bar.
        if (ownProfileOnly) {
            GameApp app = GameApp.getInstance();
            if (!app.hasCurrentTeam() || data.getId() != GameApp.getInstance().getActiveUser().getUserInfo().getClanId()) {
                return;
            }
        }
        stage1 = stageRef;
        bar1 = stage1.getTopBar();
        bar1.showPanel(ButtonId.GARAGE);
        stage1 = stageRef;
        bar1 = stage1.getTopBar();
        bar1.showPanelAndUpdate(ButtonId.CLAN_CURRENCY, true);
        GameApp app = GameApp.getInstance();
        Clan team = app.getCurrentTeam();
        if (team != null && GameApp.getInstance().getCurrentTeam().hasPenalty()) {
            stage = stageRef;
            bar = stage.getTopBar();
            bar.showPanel(ButtonId.CLAN_PENALTY_BUTTON);
        }
        stage1 = stageRef;
        bar1 = stage1.getTopBar();
        bar1.showPanelAndUpdate(ButtonId.CURRENCY, true);
    }
}
