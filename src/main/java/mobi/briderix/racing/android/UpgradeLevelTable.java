package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

/**
 * A row of the turbo levels (10 to 100 in steps of 10, psi tenths times ten, as
 * TurboMenuPresenter.toLevel gives them), each shown with the pulley or spring frame of its level.
 * A tap selects the level and reports it to the listener; the selected level is drawn at full
 * colour and its bounds go to the change callback so the scroll pane can bring it into view.
 */
public class UpgradeLevelTable extends Table implements LifecycleListener {
    public static final int LEVEL_STEP = 10;
    public static final int LEVEL_COUNT = 10;

    public final PsiTabContent content;
    public final Array<Image> images = new Array<Image>(LEVEL_COUNT);
    public final Rectangle selectedBounds = new Rectangle();
    public Callbacks.ValueCallback<Integer> listener;
    public Callbacks.ValueCallback<Rectangle> changeCallback;
    public int selectedLevel;

    public UpgradeLevelTable(int level, PsiTabContent content) {
        this.content = content;
        this.selectedLevel = level;

        for (int i = 0; i < LEVEL_COUNT; i++) {
            final int itemLevel = (i + 1) * LEVEL_STEP;
            Image image = new Image();
            image.setScaling(Scaling.fit);
            image.setTouchable(Touchable.enabled);
            image.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    selectLevel(itemLevel);
                    if (listener != null) {
                        listener.invoke(itemLevel);
                    }
                }
            });
            images.add(image);
            add(image).size(150, 150).pad(10);
        }

        refresh();
    }

    public void setListener(Callbacks.ValueCallback<Integer> listener) {
        this.listener = listener;
    }

    public void setChangeCallback(Callbacks.ValueCallback<Rectangle> changeCallback) {
        this.changeCallback = changeCallback;
    }

    /**
     * Reloads each level's frame; the tab content picks pulley or spring frames by whether turbo
     * is unlocked.
     */
    public void refresh() {
        for (int i = 0; i < images.size; i++) {
            images.get(i).setDrawable(content.getDrawable(i + 1));
        }
        selectLevel(selectedLevel);
    }

    public void selectLevel(int level) {
        selectedLevel = level;
        for (int i = 0; i < images.size; i++) {
            Image image = images.get(i);
            boolean selected = (i + 1) * LEVEL_STEP == level;
            image.setColor(selected ? Color.WHITE : Color.GRAY);
            if (selected && changeCallback != null) {
                layout();
                selectedBounds.set(image.getX(), image.getY(), image.getWidth(), image.getHeight());
                changeCallback.invoke(selectedBounds);
            }
        }
    }

    @Override
    public void onUpdate(ListEvent tracker) {
    }
}
