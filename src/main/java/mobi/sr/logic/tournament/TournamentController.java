/*
 * Applies tournament events and user actions to the user's tournament list from getTournaments.
 * Methods that take an id look up the tournament and throw TOURNAMENT_NOT_FOUND when it is
 * missing. Methods that take a Tournament return without doing anything when it is null.
 * finishTournament also updates the user's statistics from the finished tournament's top list.
 */
package mobi.sr.logic.tournament;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;

public class TournamentController implements ITournamentController {

	private final User user;
		
	public TournamentController(User user) {
		this.user = user;
	}						
	
	public void fightEnemy(long id, Enemy enemy) throws GameException {
	    UserTournament userTournament = user.getTournaments().get(id);
	    
	    if (userTournament == null) {
	        throw new GameException("TOURNAMENT_NOT_FOUND");
	    }	    	    
	    
	    userTournament.setEnemy(enemy); 	
	}
	
    public void addTournament(Tournament tournament) throws GameException {
		if (tournament == null) {
			return;
		}
		
		// update is called with the tournament's data before add is called with the same
		// tournament.
		user.getTournaments().update(tournament);
		user.getTournaments().add(tournament);
	}
    
    /**
     * A scheduled tournament has started: the user's copy takes the started tournament's data.
     * null is ignored, as in addTournament.
     */
    public void onTournamentStart(Tournament tournament) throws GameException {
        if (tournament == null) {
            return;
        }

        user.getTournaments().update(tournament);
    }

    public void joinTournament(long id) throws GameException {
        UserTournament tournament =  user.getTournaments().get(id);
	    
        if (tournament == null) {
            throw new GameException("TOURNAMENT_NOT_FOUND");
        }	   
        
        tournament.join(user);
    }	
	
	/**
	 * The enemy of a tournament can be asked for only for a tournament of the user.
	 */
	public void getTournamentEnemy(long id) throws GameException {
	    // Only checks that the tournament exists; the method returns nothing.
	    if (user.getTournaments().get(id) == null) {
	        throw new GameException("TOURNAMENT_NOT_FOUND");
	    }
	}

	public void skipTournament(long id) throws GameException {
	    
	}
	
	public void buyNewTry(long id) throws GameException {
	    UserTournament tournament =  user.getTournaments().get(id);
	    
	    if (tournament == null) {
	        throw new GameException("TOURNAMENT_NOT_FOUND");
	    }	   
	    
	    // A tournament with no attempts left refuses a new try before the money check.
	    if (!tournament.hasAttempts()) {
	        throw new GameException("CANT_BUY_NEW_TRY");
	    }	
	    
        if (!user.canAfford(tournament.getTournament().getBase().getEntryFee())) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }	  
        
        // A new try costs the base entry fee, reopens the tournament at round 0 and uses one
        // attempt; for example, 2 attempts become 1.
        user.withdrawMoney(tournament.getTournament().getBase().getEntryFee());
        tournament.setFinished(false);
        tournament.setRoundIndex(0);
        tournament.setAttempts(tournament.getAttempts() - 1);
	}
	
	public void removeTournament(Tournament tournament) throws GameException {
	    if (tournament == null) {
	        return;
	    }
	    	    
	    // The list gets the tournament's data through update before remove is called.
	    user.getTournaments().update(tournament);
        user.getTournaments().remove(tournament);
	}
	
	public void finishTournament(Tournament tournament) throws GameException {
	    if (tournament == null) {
            return;
        }
        
        // The result is applied through updateResult before finish is called.
        user.getTournaments().updateResult(tournament);
        user.getTournaments().finish(tournament);
        for (TournamentTopItem item : tournament.getTopItems()) {
            // Only rows whose id equals the user's id count: each adds one tournament played, and
            // a row with place 1 also adds one win.
            if (item.getId() == user.getId()) {
                user.getStatistic().addTournamentsPlayed(1);
                if (item.getPlace() == 1) {
                    user.getStatistic().addTournamentsWon(1);
                }
            }
        }
	}	
}
