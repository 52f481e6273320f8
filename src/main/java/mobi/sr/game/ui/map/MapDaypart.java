/*
 * Shows the map as a stack of a day viewer, a night viewer and an icon layer, and picks the
 * visible viewer from the time of day. Clicks on icons are relayed to the single listener set
 * through setListener. The preferred size is that of the day viewer.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.logic.world.TimesOfDay;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.base.Container;

public class MapDaypart extends Container implements IDaypartStyle, ITimesOfDay {

    private MapViewer mapDay;
    private MapViewer mapNight;
    private MapIcons mapIcons;

    private MapIcon.MapIconListener listener;
    /**
     * Always set after construction, because the constructor ends with setTimesOfDay(DAY).
     */
    private TimesOfDay timesOfDay;

    /**
     * Создает новый блок
     */
    public MapDaypart() {
        super();

        TextureAtlas gameAtlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/MapDay.pack");
        TextureAtlas nightAtlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Map.pack");

        mapDay = MapViewer.newInstance(gameAtlas, 1.2f);
        mapNight = MapViewer.newInstance(gameAtlas, 1.2f);
        mapNight.setVisible(false);
        mapIcons = new MapIcons(nightAtlas);
        // getPrefWidth reads mapDay, so mapDay must exist before this call.
        mapIcons.setSize(getPrefWidth(), getPrefHeight());

        addActor(mapDay);
        addActor(mapNight);
        // Icons are added last so they draw over both maps and receive touches first.
        addActor(mapIcons);

        // Sizes the container to the day viewer's preferred size.
        pack();

        mapIcons.setListener(new MapIcon.MapIconListener() {

            @Override
            public void clicked(MapIcon icon) {
                // Clicks are dropped while no listener is set.
                if (listener != null) {
                    listener.clicked(icon);
                }
            }
        });

        setTimesOfDay(TimesOfDay.DAY);
    }

    @Override
    public float getPrefWidth() {
        return mapDay.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return mapDay.getPrefHeight();
    }

    @Override
    public void setDayStyle() {
        mapDay.setVisible(true);
        mapNight.setVisible(false);
    }

    @Override
    public void setNightStyle() {
        mapDay.setVisible(false);
        mapNight.setVisible(true);
    }

    /**
     * Устанавливает слушатель
     * 
     * @param listener
     */
    public void setListener(MapIcon.MapIconListener listener) {
        this.listener = listener;
    }

    @Override
    public TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    @Override
    public void setTimesOfDay(TimesOfDay timesOfDay) {
        this.timesOfDay = timesOfDay;
        // Only DAY and MORNING use the day viewer; every other value, including null, selects the
        // night viewer.
        if (timesOfDay == TimesOfDay.DAY || timesOfDay == TimesOfDay.MORNING) {
            setDayStyle();
        } else {
            setNightStyle();
        }
    }

}
