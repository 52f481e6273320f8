/*
 * Returns the tab view for a given tab number, typed as some SoundButtonContainer.
 */
package mobi.briderix.racing.android;

public interface TabProvider<TabView extends SoundButtonContainer>
{
    public TabView getTab(int tab);
}
