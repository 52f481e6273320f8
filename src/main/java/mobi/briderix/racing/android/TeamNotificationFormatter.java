/*
 * Builds the text shown for a TeamCompetitionCommand, choosing by the command's second option.
 * Connect, answer-to-invite, kick, send-invite and leave each fill their own GameApp template with
 * the command's name. Kick and send-invite also pass its description. Any other action goes
 * through messageFormat, which joins the name, a label looked up in the injected Localizer, and
 * the description.
 */
package mobi.briderix.racing.android;

public class TeamNotificationFormatter {
	public Localizer stringSource;

	public TextFormatter messageFormat = new TextFormatter("{0} {1} {2}");

	public TeamNotificationFormatter(Localizer stringSource) {
		this.stringSource = stringSource;
	}

	public String getMessage(TeamCompetitionCommand notification) {
		// REGISTER and any action without a case here fall through to getDefaultMessage.
		switch (notification.getSecondOption()) {
		case CONNECT:
			return getConnectMessage(notification);
		case ANSWER_TO_INVITE:
			return getInviteMessage(notification);
		case KICK:
			return getKickMessage(notification);
		case SEND_INVITE:
			return getSendInviteMessage(notification);
		case LEAVE:
			return getLeaveMessage(notification);
		default:
			return getDefaultMessage(notification);
		}
	}

	public final String getInviteMessage(TeamCompetitionCommand notification) {
		String userName = notification.getName();
		// isActive picks the accept template over the reject one.
		boolean accept = notification.isActive();
		if (accept) {
			return GameApp.getInstance().formatString(
					"L_TEAM_NOTIFICATION_ACCEPT_INVITE_MESSAGE", userName);
		}
		return GameApp.getInstance().formatString(
				"L_TEAM_NOTIFICATION_REJECT_INVITE_MESSAGE", userName);
	}

	public final String getKickMessage(TeamCompetitionCommand notification) {
		String kickerName = notification.getName();
		String kickedName = notification.getDescription();
		// A null description is replaced by the localized L_TEAM_NOTIFICATION_KICK_YOU_MESSAGE
		// string as the second argument.
		if (kickedName != null) {
			return GameApp.getInstance().formatString(
					"L_TEAM_NOTIFICATION_KICK_MESSAGE", kickerName, kickedName);
		} else {
			return GameApp
					.getInstance()
					.formatString(
							"L_TEAM_NOTIFICATION_KICK_MESSAGE",
							kickerName,
							GameApp.getInstance().getString(
									"L_TEAM_NOTIFICATION_KICK_YOU_MESSAGE"));
		}
	}

	public final String getConnectMessage(TeamCompetitionCommand notification) {
		String userName = notification.getName();
		return GameApp.getInstance().formatString(
				"L_TEAM_NOTIFICATION_CONNECT_MESSAGE", userName);
	}

	public final String getSendInviteMessage(TeamCompetitionCommand notification) {
		String inviterName = notification.getName();
		String invitedName = notification.getDescription();
		return GameApp.getInstance()
				.formatString(
						"L_TEAM_NOTIFICATION_SEND_INVITE_MESSAGE",
						inviterName, invitedName);
	}

	public final String getLeaveMessage(TeamCompetitionCommand notification) {
		String userName = notification.getName();
		return GameApp.getInstance().formatString(
				"L_TEAM_NOTIFICATION_LEAVE_MESSAGE", userName);
	}

	public final String getDefaultMessage(TeamCompetitionCommand notification) {
		String userName = notification.getName();
		// The label comes from stringSource rather than GameApp, unlike the templates of the other
		// messages.
		String commandLabel = getCommandLabel(notification.getSecondOption());
		// A present description gains a leading space, so "Red" becomes " Red", and null becomes
		// an empty string.
		String teamName = notification.getDescription() == null ? "" :  " " + notification.getDescription() ;

		CharSequence message = messageFormat.formatWithObjectTriple(userName, commandLabel, teamName);

		return message.toString();
	}

	public final String getCommandLabel(PartyAction command) {
		switch (command) {
		case CONNECT:
			return stringSource.getString("L_TEAM_COMMAND_CONNECT");
		case SEND_INVITE:
			return stringSource.getString("L_TEAM_COMMAND_INVITE");
		case KICK:
			return stringSource.getString("L_TEAM_COMMAND_KICK");
		case LEAVE:
			return stringSource.getString("L_TEAM_COMMAND_LEAVE");
		case REGISTER:
			return stringSource.getString("L_TEAM_COMMAND_REGISTER");
		}
		// Actions without a case here, such as ANSWER_TO_INVITE, get an empty label.
		return "";
	}

}
