/*
 * Groups the primary, secondary and tertiary roles into one type.
 */
package mobi.briderix.racing.android;

public interface CombinedRole extends PrimaryRole, SecondaryRole, TertiaryRole {}
