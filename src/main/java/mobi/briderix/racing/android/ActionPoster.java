package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

/**
 * Hands commands to the network pipe on the main loop thread.
 */
public class ActionPoster {

    public final TeamUpdateEvent dispatcher;

    public ActionPoster(EventBus bus) {
        this.dispatcher = new TeamUpdateEvent(bus);
    }

    public void postUpdate(TeamCompetitionCommand update) {
        // Setting and sending happen together on the main loop thread. The single dispatcher is
        // reused, so each run overwrites the previous command.
        Gdx.app.postRunnable(() -> {
            dispatcher.setCommand(update);
            GameApp.getInstance().getNetworkPipe().post(dispatcher);
        });
    }
}
