package mobi.briderix.racing.android;

/**
 * Declares no members and holds no state.
 */
public class MethodToInvokeSwitchMap {
}
