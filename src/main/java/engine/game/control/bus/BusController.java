package engine.game.control.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.engio.mbassy.bus.MBassador;

/**
 * Менеджер взаимодействия с шинами: хранит зарегистрированные шины событий.
 */
public class BusController {

    private static final BusController instance = new BusController();

    private final List<MBassador> buses = new CopyOnWriteArrayList<>();

    private BusController() {
    }

    public static BusController getInstance() {
        return instance;
    }

    /**
     * Регистрация шины (повторная регистрация ничего не меняет).
     *
     * @param bus шина
     */
    public void register(MBassador bus) {
        if (!buses.contains(bus)) {
            buses.add(bus);
        }
    }
}
