package mobi.briderix.racing.android;

public class GameModeFactory {

    /**
     * Создание обработчика для указанного типа
     * 
     * @param type тип
     * @return обработчик для типа
     */
    public static Callback9 create(RaceType2 type) {
        // Each call returns a new handler. A type without a case throws IllegalArgumentException,
        // and a null type throws NullPointerException from the switch.
        switch (type) {
            case LONG_RACE:
                return new CarConfigurator();
            case RACE:
                return new RaceDataHandler();
            case CHAT:
                return new ValueWriter2();
            case TUGOFWAR:
                return new TugOfWarMode();
            default:
                throw new IllegalArgumentException();
        }
    }
}
