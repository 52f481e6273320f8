/*
 * Frames a PaintsList between a save button above and a load button below, over a stretched
 * background panel. List callbacks are relayed unchanged to the PaintsListSectionListener, and
 * event type 1 from either button becomes saveClicked or loadClicked. setPaintsList sorts the
 * paints by descending id before handing them to the list. The save button starts disabled and
 * getButtonSave lets the owner change that.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Блок со списком паинтов
 *
 */
public class PaintsListSection extends Container {

    public static interface PaintsListSectionListener {
        public void loadClicked();
        public void saveClicked();

        public void paintClicked(long id);

        public void deletePaint(long id);

        public void renamePaint(long id, String newName);

        public void sharePaint(long id);

        public void unSharePaint(long id);
    }

    // ===========================================================
    // Fields
    // ===========================================================

    private PaintsListSectionListener listener;

    private Image background;

    private PaintsList list;

    private SRTextButton buttonSave;
    private SRTextButton buttonLoad;

    private Table table;

    // ===========================================================
    // Constructors
    // ===========================================================

    protected PaintsListSection(final TextureAtlas atlas) {
        // Stretched to fill the section, while its region's natural width also sets the section's
        // preferred width.
        this.background = new Image();        
        background.setScaling(Scaling.stretch);
        background.setFillParent(true);
        background.setRegion(atlas.findRegion("paint_color_panel_bg"));
        addActor(background);

        buttonSave = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_SAVE_CURRENT_PAINT"), 24f);
        buttonSave.setDisabled(true);

        buttonLoad = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_LOAD_PAINT"), 24f);
        buttonLoad.setDisabled(false);
        
        table = new Table();
        table.setFillParent(true);

        list = PaintsList.newInstance(atlas);

        // Only the list's cell grows, so both buttons keep their own size and the list takes the
        // height left between them.
        table.add(buttonSave).pad(16f).row();
        table.add(list).padBottom(16f).grow().row();
        table.add(buttonLoad).pad(16f);

        addActor(table);
        
        addListeners();
    }
    
    // ===========================================================
    // Methods
    // ===========================================================
    
    public static PaintsListSection newInstance(TextureAtlas atlas) {
        return new PaintsListSection(atlas);
    }
    
    public void setPaintsList(List<mobi.sr.logic.car.paint.PaintItem> paintsList) {
        // Sorts the caller's list in place, newest id first: ids 3, 7, 5 come out as 7, 5, 3, and
        // equal ids keep their order because Collections.sort is stable. A null list throws before
        // anything reaches the list.
        Collections.sort(paintsList, new Comparator<mobi.sr.logic.car.paint.PaintItem>() {

            @Override
            public int compare(mobi.sr.logic.car.paint.PaintItem item0, mobi.sr.logic.car.paint.PaintItem item1) {
                // Comparing instead of subtracting keeps two large long ids from overflowing an
                // int result.
                if (item0.getId() > item1.getId()) {
                    return -1;
                } else if (item0.getId() < item1.getId()) {
                    return 1;
                }
                return 0;
            }
        });

        list.setPaints(paintsList);
    }
    
    /**
     * Called once from the constructor; every relay checks listener at call time, so setListener
     * can come later and events before it are dropped.
     */
    private void addListeners() {
        list.setListener(new PaintsList.PaintsListListener() {
            
            @Override
            public void paintClicked(long id) {
                if (listener != null) {
                    listener.paintClicked(id);
                }
            }
            
            @Override
            public void deletePaint(long id) {
                if (listener != null) {
                    listener.deletePaint(id);
                }
            }
            
            @Override
            public void renamePaint(long id, String newName) {
                if (listener != null) {
                    listener.renamePaint(id, newName);
                }
            }
            
            @Override
            public void sharePaint(long id) {
                if (listener != null) {
                    listener.sharePaint(id);
                }
            }
            
            @Override
            public void unSharePaint(long id) {
                if (listener != null) {
                    listener.unSharePaint(id);
                }
            }
        });
        
        buttonSave.addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object sender, int eventType, Object... objects) {
                // Only event type 1 triggers saveClicked; any other event type from the button
                // falls to default and is ignored.
                switch (eventType) {
                    case 1:
                        if (listener != null) {
                            listener.saveClicked();
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        
        buttonLoad.addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object sender, int eventType, Object... objects) {
                // Same filter as the save button: only event type 1 reaches loadClicked.
                switch (eventType) {
                    case 1:
                        if (listener != null) {
                            listener.loadClicked();
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Exposed so the owner can enable the save button, which the constructor leaves disabled.
     */
    public SRTextButton getButtonSave() {
        return buttonSave;
    }
    
    /**
     * Returning 0 leaves the section's height to its parent's layout, while its width comes from
     * the background region.
     */
    @Override
    public float getPrefHeight() {
        return 0;
    }
    
    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    public void setListener(PaintsListSectionListener listener) {
        this.listener = listener;
    }

}
