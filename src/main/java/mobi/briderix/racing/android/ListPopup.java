/*
 * Shows a vertically scrolling list of buttons in a popup above a full-screen dimmer. addItem
 * appends each button and spaces it by its place in the list. show puts the dimmer and the popup
 * on the stage and fades in; hide, also run by a tap on the dimmer, removes the dimmer and fades
 * out. Both switch the overlay through a cast to OverlayStage, so the stage must be one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class ListPopup extends Table {

    public enum Position {
        TOP, MIDDLE, BOTTOM, ONLY_ONE;

        public static Position[] all() {
            return new Position[]{
                    TOP, MIDDLE, BOTTOM, ONLY_ONE
            };
        }
    }

    public PanelStyle layout;

    public Stage stage;

    /**
     * Covers the whole stage behind the popup; a tap on it closes the popup.
     */
    public ImageWidget dimmer = new ImageWidget();
    public Table content;

    public Array<ListItemButton2> items;

    public ListPopup(final Stage popupsStage, final PanelStyle layout) {
        this.layout = layout;
        this.stage = popupsStage;

        dimmer.setFillParent(true);
        dimmer.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ListPopup.this.hide();
            }
        });

        TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();
        ImageWidget background = new ImageWidget(
                uiElementsAtlas.createPatch("radius_filter_bg"));

        background.setTouchable(Touchable.disabled);
        background.setFillParent(true);
        addActor(background);

        content = new Table();
        items = new Array<>();

        ScrollPane scrollPane = new ToggleableScrollPane(content);
        scrollPane.setScrollingDisabled(true, false);
        add(scrollPane).expand().padTop(15).padBottom(3).top();
    }

    public void addItem(final ListItemButton2 button, final int index, final int count) {
        // An index of -1 is replaced with the button's place in items, so the third button added
        // gets 2.
        if(button.getIndex() == -1) {
            button.setIndex(items.size);
        }

        // With count 3, indexes 0, 1 and 2 become TOP, MIDDLE and BOTTOM; a count of 1 gives
        // ONLY_ONE.
        Position position = Position.MIDDLE;
        if(count == 1) {
            position = Position.ONLY_ONE;
        } else if(index == 0) {
            position = Position.TOP;
        } else if(index == count - 1) {
            position = Position.BOTTOM;
        }

        Cell<ListItemButton2> buttonCell = content.add(button)
                .size(layout.posX, layout.posY)
                .expand();
        // Only TOP and MIDDLE get bottom padding, so gaps fall between items but not after the
        // last one.
        if(position == Position.TOP || position == Position.MIDDLE){
            buttonCell.padBottom(layout.borderWidth);
        }

        buttonCell.row();

        items.add(button);
    }

    public PanelStyle getLayout() {
        return layout;
    }

    public void hideAnimated(float duration) {
        // The dimmer goes at once, so touches reach what lies behind it while the popup fades.
        dimmer.remove();
        clearActions();
        // After fading, the popup is hidden but stays on the stage until the next show removes it.
        addAction(Actions.sequence(Actions.alpha(0, duration, Interpolation.sine),
                Actions.hide(), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ((OverlayStage)stage).fadeOutOverlay();
                    }
                })));
    }

    public void hide() {
        hideAnimated(0.25f);
    }

    public void show() {
        remove();
        if(stage == null) {
            return;
        }
        ((OverlayStage)stage).showOverlay();

        // The dimmer is added before the popup, so the popup is drawn and hit above it.
        stage.addActor(dimmer);
        stage.addActor(this);
        toFront();
        layout();

        clearActions();
        addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1, 0.25f, Interpolation.sine)));
    }
}
