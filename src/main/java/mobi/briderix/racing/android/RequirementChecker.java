package mobi.briderix.racing.android;

/**
 * Abstract test of whether an entity matches, plus the list of requirements it states.
 */
public abstract class RequirementChecker<F> {
    public abstract boolean matches(F entity);

    public abstract ContextReceiver<UnitValue>[] getRequirements(F entity);
}
