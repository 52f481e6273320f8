package mobi.sr.game.objects.ground.physics;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.ground.physics.WorldGroundFactory;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.logic.race.track.Track;

/**
 * Объект для работы с физическим миром
 *
 */
public class WorldGroundObject extends GroundObject {
    
    /** Данные для передачи */
    private WorldGroundData data;
    
    /** Управление */
    private WorldGroundControl control;
    
    /** Дорожка, которую этот объект представляет */
    private Track track;
    
    /** Поверхность трассы */
    private IGround ground;
    
    /** Ссылка на работяг мира */
    private WorldWorker worldWorker;
    
    /** Создатель земли в мире */
    private WorldGroundFactory groundFactory;
    
    /** Признак что созданный */
    private boolean created;
    
    /** Признак что удаленный */
    private boolean destroyed;

    /**
     * @param id - уникальный идентификатор
     * @param worldWorker - работяга с миром
     * @param groundFactory - создатель земли
     */
    public WorldGroundObject(long id, WorldWorker worldWorker,
                             WorldGroundFactory groundFactory) {
        super();
        this.data = new WorldGroundData();
        this.control = new WorldGroundControl();
        
        this.id = id;
        this.worldWorker = worldWorker;
        this.groundFactory = groundFactory;
        // The data carries the same id as this object.
        this.data.setId(this.id);
    }

    @Override
    public GroundData getData() {
        return data;
    }
    
    @Override
    public GroundControl getControl() {
        return control;
    }
    
    /**
     * @return the track
     */
    public Track getTrack() {
        return track;
    }
    
    /**
     * Создает трассу
     * @param params - параметры
     */
    public void create(GroundParams params) {
        GroundType gType = params.getGroundType();
        this.track = params.getTrack();
        // The track may be null, in which case the ground is built from the world and type alone.
        this.ground = this.groundFactory.createGround(this.worldWorker.getWorld(), gType, this.track);

        if (this.track != null) {
            // The track receives its limit zones from the created ground.
            this.track.setLimitZones(this.ground.getLimitZones());
        }
        
        // Создаем начальный биом
        Biome biom = new Biome();
        biom.setTrack(this.track)
        .setStart(0.0f)
        .setSurface(this.ground.getPolyline());
        
        // Если трек задан, конец биома чуть дальше дистанции трека, иначе по последней точке поверхности
        if (this.track != null) {
            // The end lies 18.7 past the track distance. For example, a distance of 400 gives an
            // end of 418.7.
            biom.setEnd(this.track.getDistance() + 8.7f + 10.0f);
        } else {
            // Without a track, the biome ends at the last x of the surface polyline.
            biom.setEnd(this.ground.getPolyline().getLastX());
        }
        
        // если есть какие-то выпадающие точки, то также заполняем их
        if (this.ground.getIrregularities() != null && this.ground.getIrregularities().size > 0) {
            // The biome keeps its own empty array unless the ground has at least one irregular
            // point.
            biom.setIrregularities(this.ground.getIrregularities());
        }
        
        // A single biome starting at 0 is appended. Calling create() again adds another biome
        // rather than replacing this one.
        this.data.biomes.add(biom);
        
        // Если трасса трековая, то вводим некоторые данные
        if (this.ground instanceof ITrackGround) {
            // The signature and line positions are filled only for track grounds. Otherwise they
            // stay at 0 and null.
            this.data.sig = this.ground.getSig();
            this.data.startLine = ((ITrackGround) this.ground).getStartLine();
            this.data.finishLine = ((ITrackGround) this.ground).getFinishLine();
            this.data.readyLine = ((ITrackGround) this.ground).getReadyLine();
            this.data.stopLine = ((ITrackGround) this.ground).getStopLine();
            this.data.backStartLine = ((ITrackGround) this.ground).getBackStartLinePosition();
        }
        
        // камера
        this.data.minCameraX = params.getMinCameraX() == 0.0f ? 
        		this.ground.getMinCameraX() : params.getMinCameraX();
        
        // Each camera value comes from the params unless it is exactly 0, in which case the
        // ground's own value is used. For example, a params minCameraX of 0 yields the ground's
        // minimum.
        this.data.maxCameraX = params.getMaxCameraX() == 0.0f ? 
        		this.ground.getMaxCameraX() : params.getMaxCameraX();
        
        this.data.minCameraY = params.getMinCameraY() == 0.0f ? 
        		this.ground.getMinCameraY() : params.getMinCameraY();
        
        this.data.maxCameraY = params.getMaxCameraY() == 0.0f ?
        		this.ground.getMaxCameraY() : params.getMaxCameraY();
        
        this.data.preferredCameraHeight = params.getPreferredCameraHeight() == 0.0f ? 
        		this.ground.getPrefCameraHeight() : params.getPreferredCameraHeight();
        
        // Set last, so isCreated() turns true only after all data above is filled.
        this.created = true;
    }

    /**
     * @return the ground
     */
    public IGround getGround() {
        return ground;
    }

    @Override
    public void update(float delta) {
        // ничего не делаем, местные свойства не меняются
    }
    
    @Override
    public boolean isCreated() {
        return this.created;
    }
    
    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }
    
    @Override
    public void dispose() {
        super.dispose();
        
        // create() sets created again but never clears destroyed.
        this.created = false;
        this.destroyed = true;
    }

    /**
     * Заглушка
     */
    private class WorldGroundControl implements GroundControl {

    }
}
