package mobi.briderix.racing.android;

/**
 * The network pipe's event for a team competition command: ActionPoster sets the command and
 * sends it; the lobby and NotificationManager2 read it.
 */
public class TeamUpdateEvent extends BaseComponent {
    public TeamCompetitionCommand command;

    public TeamUpdateEvent(EventBus bus) {
        super(bus);
    }

    public TeamCompetitionCommand getCommand() {
        return command;
    }

    public void setCommand(TeamCompetitionCommand command) {
        this.command = command;
    }
}
