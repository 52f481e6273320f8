/*
 * Shows saved paints as a vertical scrolling column, one PaintItem row actor per logic PaintItem,
 * and turns row actions into PaintsListListener calls. Opening a paint goes straight through,
 * while delete, rename and share first open a window on the current stage and call the listener
 * only once the user confirms. No window is built while no listener is set, and none is shown
 * while the list is not in a stage. RenameWindow is the text-entry window for renaming; the list
 * keeps no paint state of its own, since setPaints rebuilds every row from the list it is given.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;

/**
 * Список паинтов
 *
 */
public class PaintsList extends Container {

    /**
     * A titled window with a text input line above a wrapped, centered message; sending from the
     * input line hands its current text to the RenameWindowListener, if one is set.
     */
    public static class RenameWindow extends TitleWindowBase {

        public interface RenameWindowListener {
            void rename(String name);
        }

        // ===========================================================
        // Fields
        // ===========================================================
        private RenameWindowListener listener;

        private AdaptiveLabel message;

        private Table body;
        private RenameInputLine inputLine;

        // ===========================================================
        // Constructors
        // ===========================================================
        public RenameWindow(String title, String text, String hint) {
            super(title);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontTahoma();
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 36f;
            message = AdaptiveLabel.newInstance(text, labelStyle);
            message.setAlignment(Align.center);
            message.setWrap(true);

            Table root = getRoot();

            body = new Table();
            root.add(body).grow().row();

            inputLine = RenameInputLine.newInstance();
            // The hint becomes the input's starting text, so the caller's current paint name
            // appears ready to edit.
            inputLine.setText(hint);
            body.add(inputLine).center().padLeft(24f).padRight(24f).growX().row();
            body.add(message).center().growX().padLeft(24f).padRight(24f).padTop(25f).row();

            inputLine.setListener(new AbstractInputLine.InputLineListener() {

                @Override
                public void sendClicked(String key) {
                    if (listener != null) {
                        listener.rename(key);
                    }
                }
            });

            deltaY = 0.9f;
        }

        // ===========================================================
        // Getters & Setters
        // ===========================================================
        public void setListener(RenameWindowListener listener) {
            this.listener = listener;
        }

        @Override
        public float getHeight() {
            // Fixed at 400 whatever the content, so the window's height does not follow the
            // message length.
            return 400f;
        }

        /**
         * After the base hide, drops keyboard focus and closes the on-screen keyboard, but only
         * while the window is still attached to a stage.
         */
        @Override
        public void hide() {
            super.hide();

            if (getStage() != null) {
                Stage stage = getStage();
                stage.unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }

    }

    public static interface PaintsListListener {

        public void paintClicked(long id);

        public void deletePaint(long id);

        public void renamePaint(long id, String newName);

        public void sharePaint(long id);

        public void unSharePaint(long id);
    }

    // ==========================================================================
    // Fields
    // ==========================================================================
    
    private PaintsListListener listener;
    
    private final TextureAtlas atlas;
    private SRScrollPane pane;
    private Table table;

    // ==========================================================================
    // Constructors
    // ==========================================================================
    
    private PaintsList(TextureAtlas atlas) {
        this.atlas = atlas;
        table = new Table();

        // The scroll pane hands its culling area to root; forwarding it lets the nested table skip
        // drawing individual rows scrolled out of view rather than being culled only as a whole.
        Table root = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                // передача CullingArea во вложенную таблицу
                table.setCullingArea(cullingArea);
            }
        };

        // expand lets root's cell fill the viewport while top keeps a short column pinned to the
        // top instead of centered, with 12 pixels of room above and below.
        root.padTop(12f).padBottom(12f);
        root.add(table).expand().top();

        pane = new SRScrollPane(root);        
        pane.setFillParent(true);

        addActor(pane);
    }
    
    // ==========================================================================
    // Methods
    // ==========================================================================
    
    public static PaintsList newInstance(TextureAtlas atlas) {
        return new PaintsList(atlas);
    }
    
    /**
     * Clears every row and builds new actors and listeners in the order of the given list, so the
     * caller decides ordering; an empty list leaves the column empty.
     */
    public void setPaints(List<mobi.sr.logic.car.paint.PaintItem> paintList) {
        table.clear();

        for (mobi.sr.logic.car.paint.PaintItem item : paintList) {
            final PaintItem paintItemActor = new PaintItem(item);
            table.add(paintItemActor).padBottom(10f).growX().row();
            
            // The listener field is read when a row callback fires, not when the row is built, so
            // setListener works before or after setPaints; with none set, row actions are dropped.
            paintItemActor.setListener(new PaintItem.PaintItemListener() {
                
                @Override
                public void paintClicked(long id) {
                    if (listener != null) {
                        listener.paintClicked(id);
                    }
                }
                
                @Override
                public void deletePaint(final long id) {
                    if (listener != null) {
                        // Built afresh for each request; each of its three callbacks hides it, and
                        // only yes calls deletePaint with the captured id.
                        YesNoWindow yesNoWindow = new YesNoWindow(SRGame.getInstance().getBaseString("L_APP_TITLE"), SRGame.getInstance().getString("L_DELETE_PAINT_FROM_LIST"));
                        
                        yesNoWindow.setAutoHide(false);
                        yesNoWindow.setAutoRemove(true);
                        
                        yesNoWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {
                            
                            @Override
                            public void yesClicked() {
                                yesNoWindow.hide();
                                listener.deletePaint(id);
                            }
                            
                            @Override
                            public void noClicked() {
                                yesNoWindow.hide();
                            }
                            
                            @Override
                            public void closeClicked() {
                                yesNoWindow.hide();
                            }
                        });
                        
                        // Without a stage the window is built but never shown, so the request is
                        // dropped.
                        if (getStage() != null) {
                            yesNoWindow.showInStage(getStage());
                        }
                    }
                }
                
                @Override
                public void renameClicked(final long id, String name) {
                    if (listener != null) {
                        final RenameWindow renameWindow = new RenameWindow(SRGame.getInstance().getBaseString("L_APP_TITLE"), SRGame.getInstance().getString("L_RENAME_PAINT"), name);
                        
                        renameWindow.setAutoHide(true);
                        renameWindow.setAutoRemove(true);
                        
                        renameWindow.setListener(new RenameWindow.RenameWindowListener() {
                            
                            @Override
                            public void rename(String name) {
                                // The window closes on every send, and a null or empty name ends
                                // there without a rename call, so clearing the field and sending
                                // just cancels.
                                renameWindow.hide();
                                
                                if (name == null || name.isEmpty()) return;
                                listener.renamePaint(id, name);
                            }
                        });
                        
                        if (getStage() != null) {
                            renameWindow.showInStage(getStage());
                        }
                    }
                }
                
                @Override
                public void sharePaint(final long id, final boolean shared) {
                    if (listener != null) {
                        
                        String shareStr = SRGame.getInstance().getString("L_SHARE_PAINT");
                        String messageString = shared ? SRGame.getInstance().getString("L_UNSHARE_PAINT") : shareStr;
                        
                        YesNoWindow yesNoWindow = new YesNoWindow(SRGame.getInstance().getBaseString("L_APP_TITLE"), messageString);
                        
                        yesNoWindow.setAutoHide(false);
                        yesNoWindow.setAutoRemove(true);
                        
                        yesNoWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {
                            
                            @Override
                            public void yesClicked() {
                                yesNoWindow.hide();
                                
                                if (shared) {
                                    listener.unSharePaint(id);
                                } else {
                                    listener.sharePaint(id);
                                }                                
                            }
                            
                            @Override
                            public void noClicked() {
                                yesNoWindow.hide();
                            }
                            
                            @Override
                            public void closeClicked() {
                                yesNoWindow.hide();
                            }
                        });
                        
                        if (getStage() != null) {
                            yesNoWindow.showInStage(getStage());
                        }
                    }
                }
            });
        }
        
    }
    
    public void setListener(PaintsListListener listener) {
        // Replaces any earlier listener; with null, rows still show but none of their actions
        // reach anyone.
        this.listener = listener;
    }
}
