/*
 * Contract for a switchable controller that builds a ScrollPane and can be shown, hidden, reset
 * and updated.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public interface ScrollController2 {

    boolean isEnabled();

    void reset();

    void setEnabled(boolean enabled);

    ScrollPane create();

    void hide();

    void show();

    void update();
}
