package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a grade button has changed the grade of the bound upgrade slot.
 */
public class GradeChangedEvent {
}
