package mobi.sr.logic.tournament;

/**
 * These names must match TournamentMessage.Status, because Tournament converts between the two by
 * name in both directions.
 */
public enum TournamentStatus {
	
	//Nothing
	NONE,
	//Tournament is scheduled
	SCHEDULED,
	//Tournament in progress
	IN_PROGRESS,
	//Tournament is finished
	FINISHED;
}
