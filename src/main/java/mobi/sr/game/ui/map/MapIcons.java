/*
 * Builds the eight map buttons, gives each its own MapButtonEvent, and places them at fixed
 * coordinates in this container. When a button reports a click, its event is posted on the game's
 * global event bus. The buttons are kept in an array for getIcons and for dispose.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.map.events.MapButtonEvent;

public class MapIcons extends Container implements Disposable {

    private Array<MapButton> icons;
    private MapButton iconCarsale;
    private MapButton iconCarwash;
    private MapButton iconPaint;
    private MapButton iconShop;
    private MapButton iconGai;
    private MapButton iconTournamentShop;
    private MapButton swap;
    private MapButton iconSwaptrade;


    public MapIcons(TextureAtlas atlasCommon) {
        icons = new Array<MapButton>();

        iconCarsale = MapButton.newInstance(atlasCommon, MapIconType.CARSALE, 0);
        iconCarwash = MapButton.newInstance(atlasCommon, MapIconType.CARWASH, 0);
        iconPaint = MapButton.newInstance(atlasCommon, MapIconType.PAINT, 0);
        iconShop = MapButton.newInstance(atlasCommon, MapIconType.SHOP, 0);
        iconGai = MapButton.newInstance(atlasCommon, MapIconType.GAI, 0);
        iconTournamentShop = MapButton.newInstance(atlasCommon, MapIconType.TOURNAMENT_SHOP, 0);
        swap = MapButton.newInstance(atlasCommon, MapIconType.SWAP, 0);
        iconSwaptrade = MapButton.newInstance(atlasCommon, MapIconType.SWAPTRADE, 0);

        iconCarsale.setEvent(new MapButtonEvent.SaleEvent());
        iconCarwash.setEvent(new MapButtonEvent.CarWashEvent());
        iconPaint.setEvent(new MapButtonEvent.PaintEvent());
        iconShop.setEvent(new MapButtonEvent.ShopEvent());
        iconGai.setEvent(new MapButtonEvent.GAIEvent());
        iconTournamentShop.setEvent(new MapButtonEvent.TournamentEvent());
        swap.setEvent(new MapButtonEvent.SwapEvent());
        iconSwaptrade.setEvent(new MapButtonEvent.SwapTradeEvent());

        // Positions are in this container's coordinates, and later additions draw over earlier
        // ones.
        add(iconCarsale, 2650, 1132);
        add(iconGai, 2686, 1463);
        add(iconShop, 3289, 1480);
        add(iconCarwash,3585, 1719);
        add(swap,4112, 1598);
        add(iconPaint, 3900,  1207);
        add(iconTournamentShop, 3301, 1147);
        add(iconSwaptrade, 2750, 1700);

    }
    
    public Array<MapButton> getIcons(){
        return icons;
    }

    private void add(final MapButton icon, float x, float y) {
        icons.add(icon);
        icon.setPosition(x, y);
        // Each button gets its own observer that captures it, and getEvent is read at click time,
        // so changing a button's event later changes what gets posted.
        icon.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int eventType, Object... args) {
                // 1 - click on the button
                if (eventType == 1) {
                    // Only event type 1, a finished click, triggers a post; other types are
                    // ignored.
                    SRGame.getInstance().getGlobalBus().post(icon.getEvent()).now();
                }
            }
        });
        addActor(icon);
    }

    @Override
    public void dispose() {
        // Only clears each button's observers; the buttons remain children of this container.
        for (MapButton icon : icons) {
            icon.dispose();
        }
    }

}
