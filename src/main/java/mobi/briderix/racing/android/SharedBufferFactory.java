/*
 * Lazily created singleton RecordAccessor. Its load, count, loadRange and save methods each
 * forward to a static ThingHelper method, passing the accessor itself first.
 */
package mobi.briderix.racing.android;

public class SharedBufferFactory implements RecordAccessor {
    /**
     * Public and mutable, so setting it to null makes the next getInstance call build a fresh
     * instance.
     */
    public static SharedBufferFactory instance = null;

    public static SharedBufferFactory getInstance() {
        if (instance == null) {
            instance = new SharedBufferFactory();
        }
        return instance;
    }

    @Override
    public ContainerNode load(ItemType typeModel, int id) throws CarIdException {
        return ThingHelper.create(this, typeModel, id);
    }

    @Override
    public long count(ItemType typeModel) throws CarIdException {
        return ThingHelper.getIdOrNone(this, typeModel);
    }

    @Override
    public ContainerNode loadRange(ItemType typeModel, int fromIndex, int toIndex) throws CarIdException {
        return ThingHelper.createWithLevel(this, typeModel, fromIndex, toIndex);
    }

    @Override
    public void save(ContainerNode record) throws CarIdException {
        ThingHelper.releaseThing(this, record);
    }
}
