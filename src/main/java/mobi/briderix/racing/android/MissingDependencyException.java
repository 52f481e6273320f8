/*
 * Unchecked exception carrying the AppVersion that was required; getMessage builds "Missing " plus
 * that value on each call, giving "Missing null" when none was given.
 */
package mobi.briderix.racing.android;

/**
 * Thrown when a required dependency is missing.
 */
public final class MissingDependencyException extends UnsupportedOperationException {

    public final AppVersion dependency;

    public MissingDependencyException(final AppVersion dependency) {
        this.dependency = dependency;
    }

    @Override
    public String getMessage() {
        return "Missing " + String.valueOf(dependency);
    }

}
