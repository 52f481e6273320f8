/*
 * A stateless ResultListener5 that routes dispatch through EventDispatch and passes each result to
 * ClanGarageView.broadcastMemberLimit.
 */
package mobi.briderix.racing.android;

public final class ObjectListener3 implements ResultListener5 {
@Override
public void dispatch(Object result, int flags) { EventDispatch.dispatch(this, result, flags); }

@Override
public final void onResult(Object result) {
ClanGarageView.broadcastMemberLimit(result);
}

}
