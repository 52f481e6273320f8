/*
 * Turns game events into on-screen notifications and shows them one at a time on a single stage.
 * Quest completions come in through the quest-listener interface once addListeners has bound a
 * user. Chat, mail, tournament, chat-race and shutdown events come in as bus handlers after the
 * constructor subscribes to the global bus. Each source builds and packs a widget and passes it to
 * addNotification. That method makes the widget current and shows it, or adds it to a FIFO queue,
 * and the shared listener moves to the next queued widget when one hides. Per-kind flags gate
 * chat, mail, quest and tournament widgets. dispose undoes everything the constructor and
 * addListeners set up.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Queue;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.CompleteQuestEvent;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.notify.events.MailMessageEvent;
import mobi.sr.game.ui.notify.events.OnChatRaceEvent;
import mobi.sr.game.ui.notify.events.OnServerShotdownEvent;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.quests.IQuestListener;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import net.engio.mbassy.listener.Handler;

public class NotificationCenter implements Disposable, IQuestListener {

    /**
     * One listener instance is attached to every widget passed to addNotification. When a widget
     * hides, the listener drops it from current or from the queue, removes and disposes it, and
     * then starts the next queued widget.
     */
    private final NotificationWidget.NotificationWidgetListener listener = new NotificationWidget.NotificationWidgetListener() {

        @Override
        public void onHide(NotificationWidget widget) {
            if (widget == current) {
                NotificationCenter.this.current = null;
            } else {
                // Removal compares by identity, so a queued widget that hides before its turn is
                // taken out and is not shown later.
                queue.removeValue(widget, true);
            }

            widget.remove();
            widget.dispose();

            if (queue.size > 0) {
                NotificationCenter.this.current = queue.removeFirst();
                // toFront puts the next widget above actors added to the stage after it while it
                // waited.
                NotificationCenter.this.current.toFront();
                NotificationCenter.this.current.show();
            }
        }

        @Override
        public void onShow(NotificationWidget widget) {
        }
    };

    private final GameStage stage;
    /**
     * All four flags start as true in the constructor.
     */
    private boolean isEnabledChatNotify;
    private boolean isEnabledMailNotify;
    private boolean isEnabledQuestNotify;
    private boolean isEnabledTournamentNotify;

    private User user;
    /**
     * Widgets in this queue are already on the stage and listened to; they wait here only for
     * their call to show().
     */
    private final Queue<NotificationWidget> queue;
    private NotificationWidget current;

    /**
     * Конструктор
     *
     * @param stage
     */
    public NotificationCenter(GameStage stage) {
        this.stage = stage;

        this.isEnabledChatNotify = true;
        this.isEnabledMailNotify = true;
        this.isEnabledQuestNotify = true;
        this.isEnabledTournamentNotify = true;

        this.user = null;

        this.queue = new Queue<NotificationWidget>();
        this.current = null;

        // Subscribing makes the @Handler methods below receive global bus events; dispose
        // unsubscribes.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    /**
     * Добавить слушателей сервисов
     *
     * @param user
     */
    public void addListeners(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }

        // Binding the same user again does nothing, so the quest listener is never added twice. A
        // different user first detaches the old one.
        if (this.user == user) {
            return;
        }

        if (this.user != null) {
            removeListeners();
        }

        this.user = user;
        this.user.getQuests().addListener(this);
    }

    /**
     * Убрать слушателей сервисов
     */
    public void removeListeners() {
        if (this.user == null) {
            return;
        }

        this.user.getQuests().removeListener(this);
        this.user = null;
    }

    /**
     * Включены ли уведомления чата
     *
     * @return
     */
    public boolean isEnabledChatNotify() {
        return isEnabledChatNotify;
    }

    /**
     * Включить/выключить уведомления чата
     *
     * @param isEnabledChatNotify
     */
    public void setEnabledChatNotify(boolean isEnabledChatNotify) {
        this.isEnabledChatNotify = isEnabledChatNotify;
    }

    /**
     * Включены ли уведомления почты
     *
     * @return
     */
    public boolean isEnabledMailNotify() {
        return isEnabledMailNotify;
    }

    /**
     * Включить/выключить уведомления почты
     *
     * @param isEnabledMailNotify
     */
    public void setEnabledMailNotify(boolean isEnabledMailNotify) {
        this.isEnabledMailNotify = isEnabledMailNotify;
    }

    /**
     * Включены ли уведомления заданий
     *
     * @return
     */
    public boolean isEnabledQuestNotify() {
        return isEnabledQuestNotify;
    }

    /**
     * Включить/выключить уведомления заданий
     *
     * @param isEnabledQuestNotify
     */
    public void setEnabledQuestNotify(boolean isEnabledQuestNotify) {
        this.isEnabledQuestNotify = isEnabledQuestNotify;
    }

    /**
     * Включены ли уведомления турниров
     *
     * @return
     */
    public boolean isEnabledTournamentNotify() {
        return isEnabledTournamentNotify;
    }

    /**
     * Включить/выключить уведомления турниров
     *
     * @param isEnabledTournamentNotify
     */
    public void setEnabledTournamentNotify(boolean isEnabledTournamentNotify) {
        this.isEnabledTournamentNotify = isEnabledTournamentNotify;
    }

    @Override
    public void onComplete(Quest quest) {
        // The flag only hides the widget; CompleteQuestEvent is posted below whether or not one is
        // shown.
        if (isEnabledQuestNotify) {
            QuestNotificationWidget widget = QuestNotificationWidget
                    .newInstance();
            widget.setQuest(quest);
            widget.pack();

            addNotification(widget);
        }

        // In MBassador, post(...).now() delivers the event synchronously to subscribers before
        // this method returns.
        SRGame.getInstance().getGlobalBus().post(new CompleteQuestEvent(quest)).now();
    }

    /**
     * На обработчик события чат-гонки
     * @param info
     * @param result
     */
    public void onChatRace(UserInfo info, RaceResult result) {
        // No enable flag is checked here, so chat-race widgets appear even with chat notifications
        // turned off.
        ChatRaceNotificationWidget widget = ChatRaceNotificationWidget.newInstance();
        widget.setInfo(info, result);
        widget.pack();

        addNotification(widget);
    }

    /**
     * На обработчик события перезагруки сервера
     *
     * @param seconds
     */
    public void onServerShutdown(int seconds) {
        ChatRaceNotificationWidget widget = ChatRaceNotificationWidget.newInstance();
        // Only the title is set, as the reboot phrase, the count and the seconds word joined by
        // spaces (for example 30 gives "<reboot text> 30 <sec text>"). The message is left as
        // built by the default constructor.
        widget.setTitle(SRGame.getInstance().getString("L_NOTIFICATION_CENTER_SERVER_REBOOT_IN") + " "
                + seconds + " " + SRGame.getInstance().getString("L_NOTIFICATION_CENTER_SERVER_REBOOT_IN_SEC"));
        widget.pack();

        addNotification(widget);
    }

    /**
     * Добавить нотификацию
     *
     * @param widget
     */
    public void addNotification(NotificationWidget widget) {
        if (widget == null) {
            throw new IllegalArgumentException("widget cannot be null");
        }

        // The listener is attached before show() so the hide bookkeeping above always runs for
        // this widget.
        widget.addListener(listener);

        // The widget joins the stage right away even when it is queued; only show() is delayed.
        stage.addActor(widget);
        stage.handle(null);

        // Only one widget is current at a time; while one is, new widgets wait in arrival order.
        if (current != null) {
            queue.addLast(widget);
        } else {
            current = widget;
            current.show();
        }
    }

    @Override
    public void dispose() {
        if (current != null) {
            // Actions are cleared first so none keeps running on a widget that is removed and
            // disposed here.
            current.clearActions();
            current.remove();
            current.dispose();
            current = null;
        }

        // Queued widgets are on the stage too, so each one needs the same removal and disposal as
        // the current one.
        for (NotificationWidget widget : queue) {
            widget.clearActions();
            widget.remove();
            widget.dispose();
        }

        queue.clear();

        removeListeners();

        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    @Handler
    public void onNotificationEvent(NotificationEvent event) {
        // Only ON_SHUTDOWN_EVENT produces a widget; NONE and any other type are ignored.
        switch (event.getEvent()) {
            case ON_SHUTDOWN_EVENT: {
                try {
                    // params[0] must be an Integer, as in new NotificationEvent(ON_SHUTDOWN_EVENT,
                    // 60), which shows 60 seconds. Empty params, a null or another type throws,
                    // and the error is caught and printed, so no widget appears.
                    int seconds = Integer.class.cast(event.getParams()[0]);
                    onServerShutdown(seconds);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } break;
            default: {

            } break;
        }
    }

    /**
     * Handler for chat message event
     * @param event
     */
    @Handler
    public void onChatMessageEvent(ChatEvents.OnNewMessageEvent event) {
        ChatRoom room = event.getRoom();
        ChatMessage message = event.getMessage();

        if (isEnabledChatNotify) {
            // Only private-room messages from another user produce a widget; messages in other
            // room types, or sent by the signed-in user, are skipped.
            if (room.getType() == ChatRoomType.PRIVATE
                    && message.getUserId() != SRGame.getInstance().getUser().getId()) {
                ChatNotificationWidget widget = ChatNotificationWidget.newInstance();
                widget.setChatMessage(message);
                widget.pack();

                addNotification(widget);
            }
        }
    }

    @Handler
    public void onChatRaceEvent(OnChatRaceEvent event) {
        UserInfo info = event.getInfo();
        RaceResult result = event.getResult();

        // Unlike the chat handler, this path checks no enable flag.
        ChatRaceNotificationWidget widget = ChatRaceNotificationWidget.newInstance();
        widget.setInfo(info, result);
        widget.pack();

        addNotification(widget);
    }

    @Handler
    public void onNewMailEvent(MailMessageEvent.OnNewMailEvent event) {
        MailMessage message = event.getMessage();
        // The message is stored on the widget only when mail notifications are enabled; otherwise
        // the event is dropped.
        if (isEnabledMailNotify) {
            MailNotificationWidget widget = MailNotificationWidget
                    .newInstance();
            widget.setMailMessage(message);
            widget.pack();

            addNotification(widget);
        }
    }

    @Handler
    public void onServerShutdownEvent(OnServerShotdownEvent event) {
        event.getSeconds();
    }

    @Handler
    public void onTournamentStartEvent(OnTournamentEvent.OnTournamentStartEvent event) {
        Tournament tournament = event.getTournament();

        if (isEnabledTournamentNotify) {
            // Start and finish build identical widgets that get only the tournament; any
            // difference in text comes from setTournament.
            TournamentNotificationWidget widget = TournamentNotificationWidget
                    .newInstance();
            widget.setTournament(tournament);
            widget.pack();

            addNotification(widget);
        }
    }

    @Handler
    public void onTournamentFinishEvent(OnTournamentEvent.OnTournamentFinishEvent event) {
        Tournament tournament = event.getTournament();

        if (isEnabledTournamentNotify) {
            TournamentNotificationWidget widget = TournamentNotificationWidget
                    .newInstance();
            widget.setTournament(tournament);
            widget.pack();

            addNotification(widget);
        }
    }

    @Handler
    public void onTournamentScheduleEvent(OnTournamentEvent.OnTournamentScheduleEvent event) {
    }
}
