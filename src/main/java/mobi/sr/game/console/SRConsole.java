/*
 * Builds the game's console: the base console is set up first, then thirteen game commands are
 * registered one by one.
 */
package mobi.sr.game.console;

import mobi.briderix.console.Console;
import mobi.sr.game.console.commands.SetClanBlockedMoney;
import mobi.sr.game.console.commands.SetFuel;
import mobi.sr.game.console.commands.SetUserLevel;
import mobi.sr.game.console.commands.StartRandomClanTournament;
import mobi.sr.game.console.commands.StopClanTournaments;
import mobi.sr.game.console.commands.StopMusicRace;
import mobi.sr.game.console.commands.StressTestStart;
import mobi.sr.game.console.commands.StressTestStop;
import mobi.sr.game.console.commands.SwitchMusicMain;
import mobi.sr.game.console.commands.SwitchMusicRace;
import mobi.sr.game.console.commands.TestRace;
import mobi.sr.game.console.commands.UpdateClanLeadershipRegions;
import mobi.sr.game.console.commands.WipeClanTournaments;

/**
 * The game's console: the standard list and help commands plus the game's own commands.
 */
public class SRConsole extends Console {

    public SRConsole() {
        // The base console is fully constructed before any game command is added to it.
        super();
        // Registration follows the alphabetical order of the command class names, so a new command
        // can be inserted in place by its name.
        addCommand(new SetClanBlockedMoney());
        addCommand(new SetFuel());
        addCommand(new SetUserLevel());
        addCommand(new StartRandomClanTournament());
        addCommand(new StopClanTournaments());
        addCommand(new StopMusicRace());
        addCommand(new StressTestStart());
        addCommand(new StressTestStop());
        addCommand(new SwitchMusicMain());
        addCommand(new SwitchMusicRace());
        addCommand(new TestRace());
        addCommand(new UpdateClanLeadershipRegions());
        addCommand(new WipeClanTournaments());
    }
}
