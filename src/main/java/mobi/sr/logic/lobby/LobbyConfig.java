/*
 * Carries one lobby's settings (player counts, laps, countdown, time of day, time limit, duration,
 * entry fee, prize and the private flag) through setters that return the same object, so a config
 * is built by chaining calls, as createDefault does. Lobby reads it at creation for the track
 * inputs and the stake range. The private flag decides host assignment and whether the lobby waits
 * for a free worker.
 */
package mobi.sr.logic.lobby;

import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Класс конфигурации онлайн лобби.
 */
public class LobbyConfig implements OnlineConfig {

    /**
     * Both amounts are Integer.MAX_VALUE; Lobby uses a copy as the maximum stake when a lobby
     * message carries none.
     */
    public static final Money MAX_MONEY = Money.newBuilder()
            .gold(Integer.MAX_VALUE)
            .money(Integer.MAX_VALUE)
            .build();

    /**
     * Lobby uses a copy as the minimum stake when a lobby message carries none.
     */
    public static final Money MIN_MONEY = Money.newBuilder()
            .gold(1)
            .money(5)
            .build();

    /**
     * Choices for createDefault's minimum player count. Math.random() is below 1, so with one
     * entry the index is always 0 and the pick is 8.
     */
    private static int[] playerCounts = new int[]{8};

    private int minPlayers;
    private int maxPlayers;
    private TimesOfDay timeOfDay;
    private int laps;
    private long timeLimit;
    private int countdown;
    /**
     * Defaults before any setter: the entry fee is taken from MAX_MONEY and the prize from
     * MIN_MONEY. createDefault replaces both.
     */
    private Money entryFee = MAX_MONEY.copy();
    private Money prize = MIN_MONEY.copy();
    private boolean privateLobby;
    private long duration;

    /**
     * Сформировать стандартную конфигурацию.
     *
     * @return стандартная конфигурация
     */
    public static LobbyConfig createDefault() {
        // The default depends on the manager singleton: a started manager gives a time limit of
        // 10, otherwise it is 0. The result allows at most 2 players, with an entry fee of 20
        // money plus 1 gold and a prize of 100 money.
        LobbyManager manager = LobbyManager.getInstance();
        boolean testMode = manager.isStarted();
        return new LobbyConfig()
                .withPlayerCount(2)
                .setMaxPlayers(2)
                .setMinPlayers(playerCounts[(int) (Math.random() * playerCounts.length)])
                .setTimeOfDay(TimesOfDay.DAY)
                .setLaps(804)
                .setCountdown(800)
                .setTimeLimit(testMode ? 10L : 0L)
                .setDuration(100)
                .withDuration(3100)
                .setEntryFee(Money.newBuilder().money(20).gold(1).build())
                .setPrize(Money.newBuilder().money(100).gold(0).build());
    }

    public LobbyConfig setTimeOfDay(TimesOfDay timeOfDay) {
        this.timeOfDay = timeOfDay;
        return this;
    }

    public LobbyConfig setLaps(int laps) {
        this.laps = laps;
        return this;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public LobbyConfig setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
        return this;
    }

    public LobbyConfig setMinPlayers(int minPlayers) {
        this.minPlayers = minPlayers;
        return this;
    }

    public Money getPrize() {
        return prize;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public TimesOfDay getTimeOfDay() {
        return timeOfDay;
    }

    public int getMinPlayers() {
        return minPlayers;
    }

    public boolean isPrivate() {
        return privateLobby;
    }

    /**
     * The server runs the race itself (its heating, countdown and race handlers) when the lobby is
     * private: only a private race builds its world and cars on the server (AbstractOnlineRace.start),
     * which these handlers drive.
     */
    public boolean isAuthoritative() {
        return privateLobby;
    }

    public int getCountdown() {
        return countdown;
    }

    public LobbyConfig setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    public int getLaps() {
        return laps;
    }

    public Money getEntryFee() {
        return entryFee;
    }

    public LobbyConfig withPlayerCount(int playerCount) {
        return this;
    }

    public LobbyConfig setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public LobbyConfig setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public LobbyConfig setPrize(Money prize) {
        this.prize = prize;
        return this;
    }

    /**
     * Lobby's constructor calls this with true on the config it receives, changing that object for
     * every holder.
     */
    public LobbyConfig setPrivate(boolean isPrivate) {
        this.privateLobby = isPrivate;
        return this;
    }

    public LobbyConfig setEntryFee(Money entryFee) {
        this.entryFee = entryFee;
        return this;
    }

    public LobbyConfig withDuration(long duration) {
        return this;
    }
}
