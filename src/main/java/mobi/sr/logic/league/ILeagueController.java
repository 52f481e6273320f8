/*
 * Marker interface with no members, implemented by the league controller.
 */
package mobi.sr.logic.league;

public interface ILeagueController
{
}
