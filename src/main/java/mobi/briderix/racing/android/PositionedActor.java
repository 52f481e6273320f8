/*
 * Selectable world object exposing its screen, visibility, parent unit, position, flip state and
 * WorldEvent bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import net.engio.mbassy.bus.MBassador;

public interface PositionedActor extends Selectable {
    ScreenServices getScreen();

    boolean isVisible();

    GameUnit getParent();

    Vector2 getPosition();

    boolean isFlipped();

    MBassador<WorldEvent> getEventBus();
}
