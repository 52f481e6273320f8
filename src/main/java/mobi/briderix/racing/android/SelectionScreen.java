/*
 * Full-screen dialog with a column of option buttons on the left and a content area filling the
 * rest. Clicking an option asks its ActorFactory for an actor of the registered class and puts
 * that actor in the content area, replacing what was there. The dialog callback sends the back
 * action to a new garage load screen and passes lifecycle events to ItemHandlersKt. Showing the
 * dialog resets the top bar and shows its back button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SelectionScreen extends BaseDialog2 {

    public final Table table = new Table();

    public final Group contentGroup = new Group();

    public final SelectableGrid headerPanel = new SelectableGrid(true);

    /**
     * Creates game screen.
     *
     * @param prevScreen previous {@link GameScreen}
     */
    public SelectionScreen(Actor content, BaseScreen2 prevScreen) {
        super(prevScreen);

        // With null content, the content area stays empty until an option is clicked or
        // applyContent is called.
        if (content != null) {
            replaceContent(content);
        }

        table.setBackground(new RoundedColorDrawable(Color.BLACK));
        // Every cell is top-aligned with padding 20. The option column grows only vertically,
        // while the content group takes all remaining space.
        table.defaults().top().pad(20);
        table.setFillParent(true);
        table.add(headerPanel).growY();
        table.add(contentGroup).grow();

        addActor(table);

        setCallback(new DialogCallback() {

            @Override
            public void onBackPressed() {
                GameApp.getInstance().showScreen(new GarageLoadScreen(GameApp.getInstance()));
            }

            @Override
            public void onDismissed() {
                // Here this is the anonymous callback, not the screen, so the callback object is
                // what reaches ItemHandlersKt.
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                ItemHandlersKt.onPause(this);
            }
        });
    }

    /**
     * Back clicks take the same way as the back key: the dialog callback's onBackPressed.
     */
    public static void onBackClicked(SelectionScreen screen, Object event) {
        screen.getCallback().onBackPressed();
    }

    public static void applyContent(SelectionScreen screen, Actor newContent) {
        screen.replaceContent(newContent);
    }

    private void replaceContent(Actor newContent) {
        // clear removes every child, so the area shows one content actor at a time.
        contentGroup.clear();
        contentGroup.addActor(newContent);
    }

    /**
     * Registers actor as an option: its click replaces the content, and the actor is appended to
     * the option column.
     */
    public void addOption(Actor actor, ActorFactory actorFactory, Class<? extends Actor> cls) {
        actor.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A new actor is created on every click, so going back to an option builds fresh
                // content instead of reusing the earlier actor.
                applyContent(SelectionScreen.this, actorFactory.createActor(cls));
            }
        });

        headerPanel.addItem(actor);
    }

    public void addLabeledOption(String title, ActorFactory actorFactory, Class<? extends Actor> cls) {
        // A null style makes create build the default rounded style.
        LabelButton option = LabelButton.create(title, 275, 125, null);
        addOption(option, actorFactory, cls);
    }

    @Override
    public void showAnimated(Task completeAction) {
        super.showAnimated(completeAction);

        // This local hides the headerPanel field; it is the stage's top bar, not the option
        // column.
        ContractHeaderPanel headerPanel = getStage().getTopBar();
        headerPanel.resetAll();
        headerPanel.showPanel(ButtonId.BACK);
    }

    @FunctionalInterface
    public interface ActorFactory {

        Actor createActor(Class<? extends Actor> cls);
    }

    public static class LabelButton extends FixedSizeWidget {

        public LabelButton(String labelText, float width, float height, Button.ButtonStyle style) {
            super(width, height, style);

            Label label = AdaptiveLabel.createColored(labelText, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 25);
            label.setAlignment(Align.center);
            setContent(label);
        }

        public static LabelButton create(String labelText, float width, float height, Button.ButtonStyle style) {
            // Without a given style, the button gets rounded fills in two colors, the second used
            // as the pressed background.
            if (style == null) {
                style = new Button.ButtonStyle();
                style.up = RoundedColorDrawable.createUniform(Colors.color344873, 5f);
                style.down = RoundedColorDrawable.createUniform(Colors.color4B6397, 5f);
            }

            return new LabelButton(labelText, width, height, style);
        }
    }
}
