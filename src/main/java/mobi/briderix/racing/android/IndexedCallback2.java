/*
 * Binds a TeamCompetitionScreen and an index so that a result passed to onResult goes to
 * tryStartBattle with that index; dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class IndexedCallback2 implements ResultListener5 {

    public final TeamCompetitionScreen owner;
    public final int index;

    public IndexedCallback2(TeamCompetitionScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        TeamCompetitionScreen.tryStartBattle(this.owner, this.index, obj);
    }
}
