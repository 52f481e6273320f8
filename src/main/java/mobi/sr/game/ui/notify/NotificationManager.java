/*
 * A single shared instance queues logic-layer notification events from an MBassador bus and shows
 * them one by one on the current screen's stage. Call register(bus) and enable(), then call
 * act(delta) every frame; unregister disables the manager and unsubscribes it. An event stays at
 * the head of the queue from the time its widget is built until that widget hides. Event types
 * without a widget are dropped. Nothing is shown on loading or login stages.
 */
package mobi.sr.game.ui.notify;

import java.util.LinkedList;
import java.util.Queue;

import mobi.sr.game.SRGame;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.stages.LoadingStage;
import mobi.sr.game.stages.LoginStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.logic.event.ClanNotificationEvent;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class NotificationManager implements NotificationWidget.NotificationWidgetListener {

    private static final NotificationManager instance = new NotificationManager();

    private MBassador bus;
    private mobi.sr.logic.event.NotificationEvent currentEvent;
    private NotificationWidget currentWidget;
    /**
     * Starts false, so events only queue up until enable() is called.
     */
    private boolean enabled;
    /**
     * Holds the seconds the current widget has been shown; onHide resets it to zero.
     */
    private float showTimer;

    private Queue<mobi.sr.logic.event.NotificationEvent> eventQueue;

    private NotificationManager() {
        this.eventQueue = new LinkedList<mobi.sr.logic.event.NotificationEvent>();
    }

    public static NotificationManager getInstance() {
        return instance;
    }

    public void register(MBassador bus) {
        this.bus = bus;
        this.bus.subscribe(this);
    }

    public void unregister() {
        disable();
        if (bus != null) {
            bus.unsubscribe(this);
            bus = null;
        }
    }

    public void act(float delta) {
        // The order means an event picked up in one frame is shown in the next: frame 1 builds the
        // widget in processEvents, and frame 2 passes canShow and shows it.
        if (canShow()) {
            showCurrent();
        }

        if (currentWidget != null && currentWidget.isShown()) {
            showTimer += delta;
        }

        // A new event is taken only when none is pending, which keeps a single widget in flight.
        if (currentEvent == null) {
            processEvents();
        }
    }

    public NotificationManager enable() {
        return setEnabled(true);
    }

    public NotificationManager disable() {
        return setEnabled(false);
    }

    public NotificationManager setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Handler
    public void handleNotificationEvent(mobi.sr.logic.event.NotificationEvent event) {
        eventQueue.add(event);
    }

    @Override
    public void onHide(NotificationWidget widget) {
        if (currentWidget.equals(widget)) {
            widget.removeListener(this);
            widget.remove();
            widget.dispose();

            // This poll removes the same head event that processEvents peeked.
            eventQueue.poll();
            currentWidget = null;
            currentEvent = null;
            showTimer = 0f;
        }
    }

    @Override
    public void onShow(NotificationWidget widget) {

    }

    private void showCurrent() {
        SRStageBase stage = SRGame.getInstance().getScreen().getStage();
        stage.addActor(currentWidget);
        stage.handle(null);

        currentWidget.show();
    }

    private void processEvents() {
        if (!eventQueue.isEmpty()) {
            // peek, not poll, so the event stays in the queue while its widget is built and shown.
            currentEvent = eventQueue.peek();
            currentWidget = buildWidget(currentEvent);
            // A type with no widget is discarded at once, and the next event can be tried on the
            // following act call.
            if (currentWidget == null) {
                eventQueue.poll();
                currentEvent = null;
            }
        }
    }

    private NotificationWidget buildWidget(mobi.sr.logic.event.NotificationEvent event) {
        switch (currentEvent.getType()) {
            case ONLINE_RACE_NOTIFICATION: {
                // For online race notices, the whole text from toMessage goes into the title.
                String message = event.toMessage(SRGame.getInstance().getStrings());
                ChatRaceNotificationWidget widget = ChatRaceNotificationWidget.newInstance();
                widget.setTitle(message);
                widget.pack();
                widget.addListener(this);

                return widget;
            }
            case CLAN_NOTIFICATION: {
                // CLAN_NOTIFICATION events are cast to ClanNotificationEvent, so every event of
                // that type must be that class.
                ClanNotificationEvent cne = (ClanNotificationEvent)event;
                ChatRaceNotificationWidget widget = ChatRaceNotificationWidget.newInstance();
                widget.setIcon("notify_icon_quest_complete");
                widget.setTitle(cne.getUser().getName());
                // The event text is used as a string-table key, not as display text.
                widget.setMessage(SRGame.getInstance().getString(cne.getText()));
                widget.pack();
                widget.addListener(this);

                return widget;
            }
            default: {
                return null;
            }
        }
    }

    private boolean canShow() {
        boolean result = false;
        SRScreenBase screen = SRGame.getInstance().getScreen();
        if (screen != null) {
            SRStageBase stage = SRGame.getInstance().getScreen().getStage();

            // On loading or login stages, events keep waiting in the queue and are not dropped.
            if (stage instanceof LoadingStage || stage instanceof LoginStage) {
                return false;
            } else {
                // Showing needs all three: the manager enabled, a widget built, and that widget
                // not already shown.
                result = enabled && currentWidget != null && !currentWidget.isShown();
            }
        }
        return result;
    }

}
