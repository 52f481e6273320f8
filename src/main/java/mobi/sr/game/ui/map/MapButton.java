/*
 * A scene2d map button that shows an atlas icon with a localized title panel beside it. Pressing
 * shrinks its content to 0.8 scale and plays a click sound, releasing restores full scale, and a
 * completed click notifies observers with event type 1. It carries a MapButtonEvent that its owner
 * sets and reads back, but it does not post that event itself. Its size is fixed rather than laid
 * out: 150 high, and as wide as the title plus 75.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.map.events.MapButtonEvent;

public class MapButton extends Table implements Disposable, IObservable {

    /**
     * Observer registry that the IObservable methods delegate to; dispose empties it.
     */
    private Observable observable = new Observable();
    private Sound soundClick;

    /**
     * Payload chosen by the owner; MapIcons posts it when this button reports a click.
     */
    private MapButtonEvent event;
    private Image icon;
    private IconTitle title;
    private Container root;

    private MapButton(TextureAtlas atlasCommon, MapIconType type, int mapPointId) {
        root = new Container();
        root.setFillParent(true);

        SRGame game = SRGame.getInstance();

        // May be null, so touchDown checks it before playing.
        soundClick = game.getSound(SRSounds.BUTTON_CLICK);

        icon = new Image(atlasCommon.findRegion(type.region));

        title = new IconTitle(atlasCommon);
        title.setText(game.getString(type.name));

        // Children draw in the order added, so the icon is drawn over the title where the two
        // overlap; layout puts the title at x 75, under the icon's right half.
        root.addActor(title);
        root.addActor(icon);

        // A ClickListener fires clicked only when the touch is released over the actor, so event
        // type 1 means a finished click, not a press.
        addListener(new ClickListener(){
            
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MapButton.this.notifyEvent(MapButton.this, 1);
            }
        });

        // touchDown must return true, or this listener would not be sent the matching touchUp and
        // the content would stay shrunk.
        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {

                // Scaling about the center keeps the shrunk content in place instead of collapsing
                // toward the bottom-left corner.
                root.setOrigin(Align.center);
                root.setScale(0.8f);

                if (soundClick != null) {
                    soundClick.play();
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                root.setOrigin(Align.center);
                root.setScale(1.0f);
            }
        });

        addActor(root);

        // pack reads getPrefWidth and getPrefHeight, which this class fixes, so the button ends up
        // title width plus 75 by 150.
        root.pack();
        pack();
    }

    @Override
    public void layout() {
        super.layout();

        getWidth();
        float height = getHeight();

        icon.setSize(150f, 150f);
        icon.setPosition(0,0);
        // Centers the title vertically in the 150 height and lowers it by 12; for a title
        // preferring 110, y = (150 - 110) * 0.5 - 12 = 8.
        title.setPosition(75,(height-title.getPrefHeight()) * 0.5f - 12);
    }

    public MapButtonEvent getEvent() {
        return event;
    }

    public void setEvent(MapButtonEvent event) {
        this.event = event;
    }

    @Override
    public float getWidth() {
        // Width follows the title, whose left edge sits at 75; a 300-wide title gives 375.
        return title.getWidth() + 75;
    }

    @Override
    public float getHeight() {
        // Matches the 150 by 150 icon size set in layout.
        return  150;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public static MapButton newInstance(TextureAtlas atlasCommon, MapIconType type, int mapPointId) {
        return new MapButton(atlasCommon, type, mapPointId);
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int eventType, Object... args) {
        observable.notifyEvent(source, eventType, args);
    }

    @Override
    public void dispose() {
        observable.removeAllObservers();
    }

    /**
     * Title panel with a nine-patch background behind a white label; the 75 left padding keeps the
     * text clear of the icon half that overlaps it.
     */
    private static class IconTitle extends Table {
        private Image bg;
        private AdaptiveLabel titleLabel;

        public IconTitle(TextureAtlas atlasCommon) {

            NinePatch ptchBg = atlasCommon.createPatch("icon_title_bg");
            bg = new Image(ptchBg);
            bg.setFillParent(true);
            addActor(bg);

            titleLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),  Color.WHITE, 30);

            pad(8, 75, 30, 19);
            add(titleLabel).pad(5).minHeight(75).center();
        }

        public void setText(String text) {
            titleLabel.setText(text);
            // Repacking makes the panel's width follow the new text, which MapButton.getWidth then
            // reads.
            pack();
        }
    }
}
