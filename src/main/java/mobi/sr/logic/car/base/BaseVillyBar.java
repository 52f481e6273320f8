package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseVillyBar;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Upgrade of type VILLY_BAR with height, width, name and an enabled flag. Both constructors fix
 * the type.
 */
public class BaseVillyBar extends Upgrade implements IBaseLoader {
    
    /**
     * Высота
     */
    private float height = 0.0f;

    /**
     * Ширина
     */
    private float width = 0.0f;
    
    /**
     * Название
     */
    private String barName = null;
    
    /**
     * Включено?
     */
    private boolean enabled = false;
    
    /**
     * Конструктор
     */
    public BaseVillyBar() {
        super();
        this.setType(UpgradeType.VILLY_BAR);
    }
    
    @Override
    protected Upgrade createCopy() {
        BaseVillyBar upgrade = new BaseVillyBar();
        // The copy goes through toVillyBarProto and applyProto, so only fields handled by both are
        // copied.
        upgrade.applyProto(toVillyBarProto());
        return upgrade;
    }    
    
    /**
     * Загрузить из protobuf
     */
    public void applyProto(BaseCarContainer$BaseVillyBar protoBuf) {
        // Resets first, so the loaded values replace whatever the object held.
        clearCarClasses();
        super.loadFrom(protoBuf.getBase());
        this.height = protoBuf.getHeight();
        this.width = protoBuf.getWidth();
        this.barName = protoBuf.getName();
        this.enabled = protoBuf.getEnabled();
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseCarContainer$BaseVillyBar) protoBuf);
    }
    
    @Override
    public void clearCarClasses() {
        // Resets height and enabled only. width and barName keep their values until the next load
        // overwrites them.
        super.clearCarClasses();
        this.height = 0.0f;
        this.enabled = false;
    }
    
    /**
     * Получить название
     * 
     * @return название
     */
    public String getName() {
        return this.barName;
    }
    
    /**
     * Получить высоту
     * 
     * @return высота
     */
    public float getHeight() {
        return height;
    }
    
    /**
     * Получить ширину
     * 
     * @return ширина
     */
    public float getWidth() {
        return width;
    }

    /**
     * Включены ли?
     * 
     * @return включены ли
     */
    public boolean isEnabled() {
        return enabled;
    }
    
    @Override
    public BaseCarContainer$BaseVillyBar parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseVillyBar.parseFrom(data);
    }
    
    /**
     * Конструктор
     * 
     * @param id
     */
    public BaseVillyBar(int id) {
        super(id, UpgradeType.VILLY_BAR);
    }    
    
    /**
     * Сериализация
     */
    public BaseCarContainer$BaseVillyBar toVillyBarProto() {
        BaseCarContainer$BaseVillyBar.BaseVillyBarBuilder builder = BaseCarContainer$BaseVillyBar.newBuilder();        
        builder.setBase30(super.toProto());
        builder.setHeight(height);
        builder.setWidth3(width);
        if (barName != null) {
            builder.setName(barName);
        }
        builder.setEnabled(enabled);
        return builder.build();
    }
}
