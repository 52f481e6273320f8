/*
 * Builds a tappable map tile with an icon above a shaded caption and reports taps to registered
 * observers. Pressing shrinks the icon and releasing restores it. A completed click on a tile
 * whose disabled flag is clear sends event code 1, with this button as source, and plays the click
 * sound. Observer storage and dispatch are delegated to a single Observable instance.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class CreateTournamentButton extends Table implements IObservable
{
    /**
     * Holds the observers; the three IObservable methods only forward to it.
     */
    private Observable observable;

    private AdaptiveLabel createLabel;
    private Image icon;
    /**
     * Only gates the listeners; setting it changes nothing on screen.
     */
    private boolean isDisabled = false;

    private Sound soundClick;

    public CreateTournamentButton(int buttonID)
    {
        TextureAtlas mapAtlas = SRGame.getInstance().getAtlasByName("Map");
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

        observable = new Observable();

        icon = new Image(mapAtlas.findRegion("icon_create_tournament"));

        createLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CREATE_CUSTOM_TOURNAMENT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 42.0f);

        Image titleBackground = new Image(commonAtlas.findRegion("txt_shade"));
        titleBackground.setFillParent(true);

        // The shade image is added as a plain actor with fill-parent, so it stretches behind the
        // caption instead of taking a table cell of its own.
        Table labelT = new Table();
        labelT.addActor(titleBackground);
        labelT.add(createLabel).expandX().center().row();

        // The icon cell grows and pins to the top and the caption cell grows and pins to the
        // bottom, which pushes the two apart when the table is taller than its content.
        add(icon).expand().top().row();
        add(labelT).expand().bottom();

        setListeners();

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
    }

    private void setListeners()
    {
        this.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Returning false declines the touch for a disabled button, so this listener
                // receives no matching touchUp.
                if (isDisabled())
                {
                    return false;
                }

                // Centering the origin makes the 0.75 press scale shrink the icon around its
                // middle rather than its lower-left corner.
                icon.setOrigin(Align.center);
                icon.setScale(0.75f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                if (isDisabled())
                {
                    return;
                }

                super.touchUp(event, x, y, pointer, button);

                icon.setOrigin(Align.center);
                icon.setScale(1f);
            }
        });

        this.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                if (!isDisabled())
                {
                    // Passes this button as the source and 1 as the event code, with no extra
                    // arguments.
                    notifyEvent(CreateTournamentButton.this, 1);
                    if (soundClick != null)
                    {
                        soundClick.play();
                    }
                }
            }
        });
    }

    public boolean isDisabled()
    {
        return isDisabled;
    }

    public void setDisabled(boolean disabled)
    {
        isDisabled = disabled;
    }

    @Override
    public void addObserver(IObserver observer)
    {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer)
    {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... args)
    {
        observable.notifyEvent(source, event, args);
    }
}
