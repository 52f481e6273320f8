/*
 * Turns change events that carry a TimedEntry into a team invite dialog on the screen, with an
 * InviteResultCallback bound to it; other events are ignored.
 */
package mobi.briderix.racing.android;

public class InviteScreenHandler implements ChangeListener4 {

    public BaseScreen2 screen;
    /**
     * Optional; InviteResultCallback calls it on confirm only when it is non-null.
     */
    public ConfirmListener listener;

    public InviteScreenHandler(BaseScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void onChange(ViewFactory event) {
        if (event.supports(TimedEntry.class)) {
            TimedEntry activity = (TimedEntry) event;

            // Each event gets its own ClanService; it reports results through screen.showResult,
            // and the callback disposes it.
            final ClanService clanService = RemoteGameService.create(screen::showResult);

            TeamInviteDialog dialog = new TeamInviteDialog(activity.getDetail().getName());

            dialog.bindListeners(new InviteResultCallback(this, dialog, clanService, activity));

            dialog.onStageReady(screen);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirmed();
    }
}
