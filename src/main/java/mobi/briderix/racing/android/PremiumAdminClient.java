package mobi.briderix.racing.android;

/**
 * Admin client of the premium panel (PrizeTable), bound to the game session. Request holds what
 * the admin typed into a PlayerStatsTable: the player's uid, the premium level and the days.
 */
public class PremiumAdminClient {

    public final ServerApi session;

    public PremiumAdminClient(ServerApi session) {
        this.session = session;
    }

    /**
     * The callback gets true when the server answers OK.
     */
    public void grantPremium(Request request, Callbacks.ValueCallback<Boolean> callback) {
        session.givePremium(request.uid, request.level, request.days, packet -> callback.invoke(packet != null && packet.isOk()));
    }

    /**
     * The callback gets true when the server answers OK.
     */
    public void revokePremium(Request request, Callbacks.ValueCallback<Boolean> callback) {
        session.takePremium(request.uid, request.level, request.days, packet -> callback.invoke(packet != null && packet.isOk()));
    }

    public static class Request {
        public long uid;
        public int level;
        public int days;

        /**
         * Shown in the panel's confirm question and status line.
         */
        @Override
        public String toString() {
            return "uid " + uid + ", level " + level + ", days " + days;
        }
    }
}
