/*
 * Empty subclass of androidx.fragment.app.j; it adds no members.
 */
package mobi.briderix.racing.android;

public class BaseFragment extends androidx.fragment.app.j {
}
