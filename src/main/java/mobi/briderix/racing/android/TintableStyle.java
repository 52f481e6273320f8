/*
 * Tints the inherited group with one color per button state: up, down with the over color,
 * checked, and disabled. Each state falls back to the up color when its own is unset. The chained
 * setters set the colors, and tintActor applies one color recursively down the actor tree.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Iterator;

public class TintableStyle extends StyledWidget {
    public Color upColor;
    public Color disabledColor;
    public Color checkedColor;
    public Color overColor;

    /**
     * If upColor is also null, tintActor does nothing and the previous tint stays.
     */
    @Override public void onUp() { tintActor(group, upColor); }
    @Override public void onDown() { tintActor(group, overColor == null ? upColor : overColor); }
    @Override public void onChecked() { tintActor(group, checkedColor == null ? upColor : checkedColor); }
    @Override public void onDisabled() { tintActor(group, disabledColor == null ? upColor : disabledColor); }

    @Override public void onLayout(StatefulGroup target) { }

    /**
     * Each setter returns this so colors can be chained where the style is created.
     */
    public TintableStyle setUpColor(Color color) {
        this.upColor = color;
        return this;
    }

    public TintableStyle setOverColor(Color color) {
        this.overColor = color;
        return this;
    }

    public TintableStyle setCheckedColor(Color color) {
        this.checkedColor = color;
        return this;
    }

    public TintableStyle setDisabledColor(Color color) {
        this.disabledColor = color;
        return this;
    }

    // Labels get a new font color, groups are tinted child by child, other actors directly.
    public void tintActor(Actor actor, Color color) {
        if(actor != null && color != null) {
            if(actor instanceof Label) {
                Label label = (Label) actor;
                Label.LabelStyle style = label.getStyle();
                // The style object is changed in place, so any other label holding the same
                // LabelStyle changes color too.
                style.fontColor = color;
                label.setStyle(style);
            } else if(!(actor instanceof Group)) {
                actor.setColor(color);
            } else {
                // The group's own color is left as it is; only labels and non-group actors beneath
                // it are tinted.
                Group group = (Group)actor;
                Iterator iterator = group.getChildren().iterator();

                while(iterator.hasNext()) {
                    Actor child = (Actor)iterator.next();
                    this.tintActor(child, color);
                }

            }
        }
    }
}
