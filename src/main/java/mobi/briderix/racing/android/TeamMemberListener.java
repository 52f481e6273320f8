/*
 * Handles taps on team slots for a TeamCompetitionLobby and reaches the lobby's screen, listener
 * and chat panel through its static accessors. Selecting a slot opens a profile card after
 * loading, kicking opens a report dialog, leaving asks the service registry to remove a member,
 * and closing runs the lobby's dismiss callback.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class TeamMemberListener implements TeamSlotWidget.Listener2 {

    public final BaseScreen2 baseScreen;
    public final TeamCompetitionLobby lobby;

    public TeamMemberListener(TeamCompetitionLobby lobby, BaseScreen2 baseScreen) {
        this.lobby = lobby;
        this.baseScreen = baseScreen;
    }

    @Override
    public void onSelect(final TeamCarId profileFlag, final UserInfo member) {
        // The loading overlay stays up until the profile fetch calls back, where hideOverlay
        // removes it before the card opens.
        baseScreen.showLoading("");
        TeamCompetitionLobby.getScreen(lobby).fetchProfile(profileFlag, result -> {
            baseScreen.hideOverlay();
            ProfileCardWindow.openWindow(new RaceParamsBuilder()
                    .setCar(result).setUser(member), null, false)
                    .onStageReady(lobby.getStage());
        });
    }

    @Override
    public void onCancel() {
        // Cancel opens the invite dialog for this lobby's chat panel.
        TeamCompetitionsInviteDialog.showOn(baseScreen, TeamCompetitionLobby.getChatPanel(lobby));
    }

    @Override
    public void onInvite(TeamCarId profileFlag) {
        TeamCompetitionLobby.getScreen(lobby).fetchDetails(profileFlag, result -> {});
    }

    @Override
    public void onKick(TeamCarId profileFlag) {
        // The report targets the slot's user id with a fixed subject.
        ReportDialog complaint = ReportDialog.createOtherReport(new SelfTypedBuilder()
                .setStage(lobby.getStage()).setActor(lobby).setDelay(profileFlag.getUserId())
                .setTitle("Top message complaint"));

        // The listener keeps a reference to the dialog so its confirm and cancel buttons can
        // submit or hide it.
        complaint.bindListeners(new TeamComplaintListener(this, complaint));
        complaint.onStageReady(lobby.getStage());
    }

    @Override
    public void onLeave(TeamCarId profileFlag) {
        // Slots whose user isn't a member are ignored.
        if (!TeamCompetitionLobby.getScreen(lobby).isMember(profileFlag)) {
            return;
        }
        GameApp.getInstance().getServiceRegistry().leaveTeam(profileFlag.getUserId());
    }

    @Override
    public void onClose() {
        if (TeamCompetitionLobby.getListener(lobby) != null) {
            TeamCompetitionLobby.getListener(lobby).runDismissCallback();
        }
    }

}
