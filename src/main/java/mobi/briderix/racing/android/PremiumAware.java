package mobi.briderix.racing.android;

/**
 * An owner whose premium state PremiumChecker is asked about. PremiumChecker answers for the
 * active user, so no members are needed.
 */
public interface PremiumAware {
}
