package mobi.briderix.racing.android;

/**
 * Visibility of a callable member, as CallableMember.getVisibility reports it.
 */
public enum MemberVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
