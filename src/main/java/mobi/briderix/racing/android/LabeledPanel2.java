/*
 * Group that places a header across the top at its scaled preferred height and lets the body fill
 * the rest below it.
 */
package mobi.briderix.racing.android;

public class LabeledPanel2 extends BaseGroup {

	public RaceRequestNotification header;
	public FeedList body;

	public LabeledPanel2(FeedList body, RaceRequestNotification header) {
		this.header = header;
		this.body = body;
		addActor(header);
		addActor(body);
	}

	@Override
	public void layout() {
		// The height includes scale: a preferred height of 50 at scale 2 gives 100, leaving
		// getHeight() minus 100 for the body.
		header.setSize(getWidth(), header.getPrefHeight() * header.getScaleY());
		header.setPosition(0, getHeight() - header.getHeight());
		body.setSize(getWidth(), getHeight() - header.getHeight());
		super.layout();
	}
}
