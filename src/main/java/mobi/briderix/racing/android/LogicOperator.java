package mobi.briderix.racing.android;

/**
 * How a PartCondition joins its filters: AND needs every filter to pass, OR needs one.
 */
public enum LogicOperator {
    AND,
    OR
}
