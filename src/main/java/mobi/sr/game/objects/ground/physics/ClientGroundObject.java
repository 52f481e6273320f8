/*
 * Client-side ground that owns its own WorldGroundData and fills it by copying from another
 * GroundData; it counts as created once that data holds at least one biome, and its control
 * carries no commands.
 */
package mobi.sr.game.objects.ground.physics;

/**
 * Клиентский объект земли
 *
 */
public class ClientGroundObject extends GroundObject {

    /** Данные об объекте */
    private GroundData groundData;

    /** Управление объектом */
    private GroundControl groundControl;

    /**
     * Конструктор по умолчанию
     */
    public ClientGroundObject() {
        super();
        groundData = new WorldGroundData();
        groundControl = new ClientGroundControl();
    }

    @Override
    public GroundData getData() {
        return groundData;
    }

    @Override
    public GroundControl getControl() {
        return groundControl;
    }

    @Override
    public void fillData(GroundData data) {
        // copy replaces the biome list rather than appending, so refills don't pile up biomes.
        this.groundData.copy(data);
    }

    @Override
    public boolean isCreated() {
        return this.groundData.getBiomes().size() > 0;
    }

    /**
     * Специальная заглушка
     *
     */
    private class ClientGroundControl implements GroundControl {

    }
}
