/*
 * Shows one actor at a time in the inherited group, chosen by widget state: up shows the default,
 * while down, checked and disabled show the secondary, third and error actors, each falling back
 * to the default when unset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorSwitcher extends StyledWidget {

    public Actor defaultActor;
    public Actor thirdActor;
    public Actor secondaryActor;
    public Actor errorActor;

    public Actor currentActor;

    public ActorSwitcher setDefaultActor(Actor defaultActor) {
        this.defaultActor = defaultActor;
        return this;
    }

    public ActorSwitcher setErrorActor(Actor errorActor) {
        this.errorActor = errorActor;
        return this;
    }

    @Override
    public void onUp() {
        switchTo(defaultActor);
    }

    @Override
    public void onDown() {
        switchTo(secondaryActor != null ? secondaryActor : defaultActor);
    }

    @Override
    public void onChecked() {
        switchTo(thirdActor != null ? thirdActor : defaultActor);
    }

    @Override
    public void onDisabled() {
        switchTo(errorActor != null ? errorActor : defaultActor);
    }

    public final void switchTo(Actor target) {
        // Does nothing if the target already shows, no group exists yet, or the target is null
        // because no default is set.
        if (currentActor != target && group != null && target != null) {
            group.clear();
            group.add(target);

            currentActor = target;
        }
    }

    @Override
    public void onLayout(StatefulGroup group) {

    }
}
