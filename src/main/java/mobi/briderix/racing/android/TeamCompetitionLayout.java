/*
 * Table pairing a 262x262 avatar grid on the left with a 922x548 content cell on the right, which
 * shows one of two pickers built on first use. setState swaps the picker in the content cell. The
 * constructor listens to the current state holder of the menu and of the loader, so each change
 * animates the grid's primary or overlay layer over 0.2 seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TeamCompetitionLayout extends Table {

    public final DualLayerGroup avatarGrid;

    public AvatarPicker<NoOpSerializer> battlePanel;

    public AvatarPicker<NullBytesSerializer> resultPanel;

    public final PagedList ownerScreen;

    public final ArrayLoader assetSource;

    public final NamedObjectRegistry context;

    public final Cell<?> contentCell;

    /**
     * -1 matches no handled state, so the first setState(1) or setState(2) always fills the
     * content cell.
     */
    public int state = -1;

    public TeamCompetitionLayout(PagedList menu, ArrayLoader loadable, NamedObjectRegistry context) {
        super();

        this.ownerScreen = menu;
        this.assetSource = loadable;
        this.context = context;

        AvatarWidget.Style style = new AvatarWidget.Style(context);
        style.touchUpDrawable = style.touchDownDrawable;

        avatarGrid = new DualLayerGroup(context);

        addAvatarGrid(context);
        add(avatarGrid).size(262, 262).padLeft(108);
        // Empty expanding cell that pushes the content cell to the right edge.
        add().expandX();

        contentCell = add().size(922, 548).padRight(22);

        menu.getCurrent().replaceListener(new StateHolder4.StateListener<ModelHolder<NoOpSerializer>>() {

            @Override
            public void onStateChanged(ModelHolder<NoOpSerializer> object)   {
                avatarGrid.animatePrimary(object, 0.2f);
            }
        });
        loadable.getCurrent().replaceListener(new StateHolder4.StateListener<ModelHolder<NullBytesSerializer>>() {

            @Override
            public void onStateChanged(ModelHolder<NullBytesSerializer> object)   {
                avatarGrid.animateOverlay(object, 0.2f);
            }
        });
    }

    private void addAvatarGrid(SkinAccess stage) {
        Drawable draw = stage.getDrawable("atlas/Avatars.pack", "grid");
        // Inserted at index 0 so the background draws beneath every other child of the table.
        addActorAt(0, new CategoryBackground(draw));
    }

    public final void showBattlePanel() {
        if (battlePanel == null) {
            battlePanel = new AvatarPicker<NoOpSerializer>(ownerScreen, context);
        }
        contentCell.setActor(battlePanel);
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            // Only 1 and 2 switch panels; any other value is recorded but leaves the current
            // content in place.
            switch (state) {
                case 1:
                    showBattlePanel();
                    break;
                case 2:
                    showResultPanel();
                    break;
            }
        }
    }

    public final void showResultPanel() {
        if (resultPanel == null) {
            // The result picker gets its own registry built from the shared context's delegate
            // rather than the context itself.
            resultPanel = new AvatarPicker<NullBytesSerializer>(assetSource, new NamedObjectRegistry(context.delegate));
        }
        contentCell.setActor(resultPanel);
    }

}
