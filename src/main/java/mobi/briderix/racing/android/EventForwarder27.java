/*
 * Adapts a ChatPopup into a ResultListener5: dispatch goes through EventDispatch, and each result
 * is passed to ChatPopup.onMailSelected together with the stored popup.
 */
package mobi.briderix.racing.android;

public final class EventForwarder27 implements ResultListener5 { public final ChatPopup source;
public EventForwarder27(ChatPopup source) {
this.source = source;
}

@Override
public void dispatch(Object result, int flags) { EventDispatch.dispatch(this, result, flags); }

@Override
public final void onResult(Object result) {
ChatPopup.onMailSelected(source, result);
}

}
