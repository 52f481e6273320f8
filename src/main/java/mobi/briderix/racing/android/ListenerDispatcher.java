package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ListenerDispatcher implements ResultCallback11 {
	public final KeyResolver<ActivityType2, Array<ActionHandler>> resolver;
	public final ItemStore context;

	public ListenerDispatcher(ItemStore context, KeyResolver<ActivityType2, Array<ActionHandler>> resolver) {
		this.resolver = resolver;
		this.context = context;
	}

	@Override
	public void onResult(ItemBuilder event) {
		// Handlers are looked up by the event's parent; if none are found, nothing runs.
		Array<ActionHandler> result = resolver.find(event.getParent());
		if (result != null) {
			for (int i = 0; i < result.size; i++) {
				// Each handler gets its own try, so a failing one is reported and the rest still
				// run.
				try {
					result.get(i).handle(event, context);
				} catch (Exception e) {
					e.getMessage();
					ErrorReporter.reportForUser(e, event.getProperties().getUser());
				}
			}
		}
	}
}
