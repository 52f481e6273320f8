/*
 * Command console whose constructor registers a fixed list of 56 commands, but only when
 * SRConfig.DEBUG is set; otherwise it is left with whatever CommandConsole sets up itself.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.SRConfig;

public class UnlockableRegistry extends CommandConsole {

    public UnlockableRegistry() {
        // The flag is read once in each constructor call, so changing DEBUG later neither adds
        // commands to nor removes them from a console that already exists.
        if (!SRConfig.DEBUG) {
            return;
        }

        // Each call registers a fresh instance, so every console built in a debug build gets its
        // own command objects; the 56 registrations below each use a different class, and they run
        // in the order written.
        registerCommand(new SendMailCommand());
        registerCommand(new ShowMailCommand());
        registerCommand(new ChatActionHandler());
        registerCommand(new ResultHandler4());
        registerCommand(new ClanBlockedMoneyCommand());
        registerCommand(new GarageNavigator());
        registerCommand(new ReconnectListener());
        registerCommand(new SwmrTask());
        registerCommand(new ProfileCommand());
        registerCommand(new ReloadNewsCommand());
        registerCommand(new TournamentCommand());
        registerCommand(new EmptyAtcProvider());
        registerCommand(new ConsoleDebugCommand());
        registerCommand(new SelectSlotCommand());
        registerCommand(new DebugPrintTask());
        registerCommand(new PlaceholderCommand());
        registerCommand(new RequestCommand());
        registerCommand(new SendCommand());
        registerCommand(new ClanCommand());
        registerCommand(new AddExpCommand());
        registerCommand(new ConsoleDebugCommand2());
        registerCommand(new PrintArgsCommand());
        registerCommand(new DebugPrintCommand());
        registerCommand(new DebugCommand());
        registerCommand(new FcmCommand());
        registerCommand(new ReloadListener2());
        registerCommand(new MessageHandler());
        registerCommand(new MessageHandler2());
        registerCommand(new OnlineCleanupHandler());
        registerCommand(new ShopDataRefresher());
        registerCommand(new StartRandomClanTournamentCommand());
        registerCommand(new SendCarCommand());
        registerCommand(new StatsCommand());
        registerCommand(new CommandHandler());
        registerCommand(new ListRefresher());
        registerCommand(new SetUserQualificationCommand());
        registerCommand(new GiveThingCommand());
        registerCommand(new GiveCouponsAction());
        registerCommand(new SendThingCommand());
        registerCommand(new ReloadProfileTask());
        registerCommand(new ClearCommand());
        registerCommand(new CommandHandler3());
        registerCommand(new ExportCommand());
        registerCommand(new LoadSaveFileCommand());
        registerCommand(new CarCommand());
        registerCommand(new StartRaceWithTopCommand());
        registerCommand(new SellPaintCommand());
        registerCommand(new ShowShopNumbersCommand());
        registerCommand(new BuyPaintCommand());
        registerCommand(new DebugTestHandler());
        registerCommand(new RemovePaintCommand());
        registerCommand(new RefreshCallback());
        registerCommand(new PrintCommand());
        registerCommand(new RateCommand());
        registerCommand(new RateVinylCommand());
        // Last registration; a new command belongs inside this block, after the DEBUG check, so
        // that non-debug builds still skip it.
        registerCommand(new GarageCarCommand());
    }
}
