/*
 * Forwards member table events to ClanMembersWindow: selection opens the member menu, invite opens
 * the search dialog, and onKick shows a confirm dialog whose confirm action submits a MAX_MEMBERS
 * application and then reloads the member list.
 */
package mobi.briderix.racing.android;

public class MembersPanelListener implements ClanMembersTable2.Listener2 {

    public final ClanMembersWindow window;

    public MembersPanelListener(ClanMembersWindow window) {
        this.window = window;
    }

    @Override
    public void onSelect(ClanMember member) {
        ClanMembersWindow.onMemberSelected(window, member);
    }

    @Override
    public void onInvite() {
        ClanMembersWindow.onInviteRequested(window);
    }

    @Override
    public void onKick() {

        final MembersPanelListener listener = this;

        this.window.showConfirmDialog(
                "L_CLAN_MANAGE_BUY_PLACE_WINDOW_TITLE",
                "L_CLAN_MANAGE_BUY_PLACE_WINDOW_MESSAGE",
                "",
                () ->
                        listener.window.clanApi.submitApplication(FlagType.MAX_MEMBERS, (result) -> ClanMembersWindow.onRequestResult(listener.window, null))

        );


    }
}
