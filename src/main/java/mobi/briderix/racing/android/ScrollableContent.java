/*
 * Wraps one actor and reports that actor's current size as this group's preferred size; scrollY is
 * only stored and returned, and nothing here moves the content by it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScrollableContent extends BaseGroup {
    public Actor content;
    public float scrollY;

    public ScrollableContent(Actor actor) {
        this.content = actor;

        this.addActor(this.content);
    }

    @Override
    public float getPrefHeight() {
        return this.content.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.content.getWidth();
    }

    public Actor getActor() {
        return this.content;
    }

    public float getScrollY() {
        return this.scrollY;
    }

    public void setScrollY(float value) {
        this.scrollY = value;
    }
}
