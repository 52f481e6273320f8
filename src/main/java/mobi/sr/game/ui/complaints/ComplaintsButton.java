/*
 * ComplaintsButton is an SRButton skinned from common-atlas regions, built only through static
 * factories that differ in which up, down and checked regions they load. Each factory fills a
 * ComplaintsButtonStyle with the shared row background and text color, creates the button through
 * the private constructor, and then attaches the caller's listener. The constructor registers an
 * observer so that event type 1 on the button calls onComplaintPressed. A list of ComplaintItem
 * entries lets getTarget map a row id back to a ComplaintType.
 */
package mobi.sr.game.ui.complaints;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.ComplaintType;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.contextmenu.ContextMenu;

public class ComplaintsButton extends SRButton {

    /***********************************************************************************************
     *
     * INTERFACE
     *
     **********************************************************************************************/

    public interface ComplaintsButtonListener {
        /**
         * Called for event type 1 on the button; onComplain carries a ComplaintType plus free-form
         * arguments.
         */
        void onComplaintPressed();
        void onComplain(ComplaintType target, Object... args);
    }

    /**
     * Extends the base button drawables with a row background and a text color.
     */
    public static class ComplaintsButtonStyle extends Button.ButtonStyle {
        public Drawable itemBg;
        public Color textColor;
    }

    /***********************************************************************************************
     *
     *  VARIABLES
     *
     **********************************************************************************************/

    private ComplaintsButtonListener listener;
    /**
     * Entries searched by getTarget; the constructor starts it empty.
     */
    private List<ComplaintItem> items;

    /***********************************************************************************************
     *
     * CONSTRUCTORS
     *
     **********************************************************************************************/

    private ComplaintsButton(ComplaintsButtonStyle style) {
        super(style);

        // Menu style with left-aligned text, the row background and text color taken from the
        // button style, and rows at least 99 high.
        final ContextMenu.ContextMenuStyle listStyle = new ContextMenu.ContextMenuStyle();
        listStyle.alignment = Align.left;
        listStyle.bgDrawable = style.itemBg;
        listStyle.fontColor = style.textColor;
        listStyle.minPrefHeight = 99;

        this.items = new ArrayList<ComplaintItem>();

        // The observer reads the listener field only when it fires, so setListener can run after
        // construction, as every factory does.
        addListeners();
    }

    /*
     * Create instance
     */
    private static ComplaintsButton newInstance(ComplaintsButtonStyle style) {
        // Private, like the constructor, so buttons can only come from the create factories below.
        return new ComplaintsButton(style);
    }

    /***********************************************************************************************
     *
     * PRIVATE
     *
     **********************************************************************************************/

    /*
     * Add listeners
     */
    private void addListeners() {
        addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                // Only type 1 reaches the listener; any other type falls through with no effect.
                switch (eventType) {
                    case 1:

                        if (listener != null) {
                            listener.onComplaintPressed();
                        }

                        break;
                }
            }
        });

    }

    /*
     * Get target by id
     */
    private ComplaintType getTarget(int id) {
        // Linear search by id: the first match wins if ids repeat, and null means no entry has
        // that id.
        for (int i = 0; i < items.size(); i++) {
            ComplaintItem item = items.get(i);
            if (item.getId() == id) {
                return item.getTarget();
            }
        }

        return null;
    }

    /***********************************************************************************************
     *
     * GETTERS AND SETTERS
     *
     **********************************************************************************************/

    /*
     * Set listener
     */
    public void setListener(ComplaintsButtonListener listener) {
        this.listener = listener;
    }

    /*
     * Create chat button
     */
    public static ComplaintsButton createChat(final ComplaintsButtonListener listener, boolean messageIsMy) {

        // Every factory reads the common atlas from the game singleton, so SRGame must already be
        // set up.
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        ComplaintsButtonStyle style = new ComplaintsButtonStyle();
        style.itemBg = new TextureRegionDrawable(atlas.findRegion("complaint_item_bg"));
        style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

        // The chat variant sets only up and down, so it has no separate checked look.
        style.up = new TextureRegionDrawable(atlas.findRegion("complaint_button_chat_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("complaint_button_chat_down"));

        ComplaintsButton button = ComplaintsButton.newInstance(style);
        button.setListener(listener);

        return button;
    }

    /*
     * Create top button
     */
    public static ComplaintsButton createTop(final ComplaintsButtonListener listener, boolean messageIsMy) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        ComplaintsButtonStyle style = new ComplaintsButtonStyle();
        style.itemBg = new TextureRegionDrawable(atlas.findRegion("complaint_item_bg"));
        style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

        style.up = new TextureRegionDrawable(atlas.findRegion("complaint_button_top_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("complaint_button_top_down"));
        // checked reuses the down region, so a checked button looks pressed.
        style.checked = new TextureRegionDrawable(atlas.findRegion("complaint_button_top_down"));

        ComplaintsButton button = ComplaintsButton.newInstance(style);
        button.setListener(listener);

        return button;
    }

    /*
    * Create enemy button
    */
    public static ComplaintsButton createEnemy(final ComplaintsButtonListener listener, boolean messageIsMy) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        ComplaintsButtonStyle style = new ComplaintsButtonStyle();
        style.itemBg = new TextureRegionDrawable(atlas.findRegion("complaint_item_bg"));
        style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

        style.up = new TextureRegionDrawable(atlas.findRegion("complaint_button_enemy_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("complaint_button_enemy_down"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("complaint_button_enemy_down"));

        ComplaintsButton button = ComplaintsButton.newInstance(style);
        button.setListener(listener);

        return button;
    }

    /*
    * Create clan button
    */
    public static ComplaintsButton createClan(final ComplaintsButtonListener listener) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        ComplaintsButtonStyle style = new ComplaintsButtonStyle();
        style.itemBg = new TextureRegionDrawable(atlas.findRegion("complaint_item_bg"));
        style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

        style.up = new TextureRegionDrawable(atlas.findRegion("complaint_button_topclan_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("complaint_button_topclan_down"));
        // As with the other toggling variants, the checked state reuses the down region.
        style.checked = new TextureRegionDrawable(atlas.findRegion("complaint_button_topclan_down"));

        ComplaintsButton button = ComplaintsButton.newInstance(style);
        button.setListener(listener);

        return button;
    }

    /*
    * Create race button
    */
    public static ComplaintsButton createRace(final ComplaintsButtonListener listener) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        ComplaintsButtonStyle style = new ComplaintsButtonStyle();
        style.itemBg = new TextureRegionDrawable(atlas.findRegion("complaint_item_bg"));
        style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

        style.up = new TextureRegionDrawable(atlas.findRegion("complaint_button_race_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("complaint_button_race_down"));
        // Checked again reuses the down region.
        style.checked = new TextureRegionDrawable(atlas.findRegion("complaint_button_race_down"));

        ComplaintsButton button = ComplaintsButton.newInstance(style);
        button.setListener(listener);

        return button;
    }
}
