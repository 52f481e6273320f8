/*
 * Holds the right-hand stack with two notices: the pending race request count and the embedded
 * server notice. It subscribes to the global bus on construction and unsubscribes in dispose().
 * Race request events refresh the count notice directly. Connection events refresh the server
 * notice through Gdx.app.postRunnable. Both show() and hide() refresh the two notices before
 * fading the whole panel over 0.5 s.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.ui.menu.lobby.EmbeddedServerNotificationItem;
import mobi.sr.game.ui.menu.lobby.RaceRequestList;
import mobi.sr.game.ui.menu.lobby.RaceRequestNotification;
import mobi.sr.lobby.ConnectionEvent;

import net.engio.mbassy.listener.Handler;

public class GarageNotificationRightPanel extends VerticalGroup implements Disposable {

    private GarageNotificationItemContainer raceRequestsItemContainer;
    private GarageNotificationItemContainer embeddedServerItemContainer;

    public GarageNotificationRightPanel() {
        SRGame.getInstance().getGlobalBus().subscribe(this);

        // Neither container is added here. Each one is attached only when its update method first
        // decides it is needed.
        raceRequestsItemContainer = new GarageNotificationItemContainer(
                RaceRequestNotification.newInstance()
        );

        embeddedServerItemContainer = new GarageNotificationItemContainer(
                EmbeddedServerNotificationItem.newInstance()
        );
    }

    @Override
    public float getWidth() {
        return 313f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    public void show() {
        // Both notices are refreshed before the fade starts, so the panel reflects the current
        // state even when shown after a long absence.
        updateEmbeddedServerNotification();
        requestCountChanged();

        clearActions();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.5f, Interpolation.sine)
        ));
    }

    public void hide() {
        // hide() refreshes the same way as show(), so the notices are current if the panel is
        // shown again.
        updateEmbeddedServerNotification();
        requestCountChanged();

        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0f, 0.5f, Interpolation.sine),
                Actions.hide()
        ));
    }

    @Handler
    public void onRaceRequestAdded(RaceRequestList.RaceRequestAddedEvent event) {
        requestCountChanged();
    }

    @Handler
    public void onRaceRequestRemoved(RaceRequestList.RaceRequestRemovedEvent event) {
        requestCountChanged();
    }

    @Handler
    public void handleConnectionEvent(final ConnectionEvent event) {
        // Bus events may arrive off the render thread
        Gdx.app.postRunnable(
                this::updateEmbeddedServerNotification
        );
    }

    private void updateEmbeddedServerNotification() {
        // The container is attached before the checks. If the server is stopped, the hide() below
        // fades it and its final action detaches it again.
        if (embeddedServerItemContainer.getParent() != this) {
            addActor(embeddedServerItemContainer);
        }

        OnlineService onlineService = SRGame.getInstance().getOnlineService();
        // The container is shown only on a change from item-invisible to server-started, so
        // repeated calls while the notice is up do not restart its fade.
        if (!embeddedServerItemContainer.getItem().isVisible() &&
                onlineService.isEmbeddedServerStarted()) {
            embeddedServerItemContainer.show();
            layout();
        }

        if (!onlineService.isEmbeddedServerStarted()) {
            embeddedServerItemContainer.hide();
        }
    }

    /**
     * setCount runs on every call. Show and hide run only when visibility has to change. For
     * example, a visible notice whose count drops from 2 to 1 only gets setCount(1). At 0 it fades
     * out, and going from 0 to 3 attaches it and shows it with 3.
     */
    private void requestCountChanged() {
        RaceRequestNotification raceRequestNotification = (RaceRequestNotification)
                raceRequestsItemContainer.getItem();
        int count = RaceRequestList.getInstance().getRequests().size();

        raceRequestNotification.setCount(count);
        // Both the item and its container are hidden. The item hides at once, and the container
        // fades and then detaches itself.
        if (raceRequestNotification.isVisible() && count == 0) {
            raceRequestNotification.hide();
            raceRequestsItemContainer.hide();
        } else if (!raceRequestNotification.isVisible() && count > 0) {
            if (raceRequestsItemContainer.getParent() != this) {
                addActor(raceRequestsItemContainer);
            }

            raceRequestNotification.show(count);
            raceRequestsItemContainer.show();
            layout();
        }
    }

}
