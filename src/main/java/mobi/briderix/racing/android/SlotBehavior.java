package mobi.briderix.racing.android;

/**
 * Base type of LevelSlotContract. It declares nothing: none of its users calls a member of it.
 */
public interface SlotBehavior {
}
