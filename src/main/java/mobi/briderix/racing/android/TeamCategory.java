/*
 * Five team category constants, with no fields or methods.
 */
package mobi.briderix.racing.android;

public enum TeamCategory {
	BOSS,
	OTHER,
	RACE,
	VINYL_MARKET,
	CLAN;

}
