package mobi.briderix.racing.android;

/** Фабрика объектов через {@link ServerApi#newReadBuffer()} */
public final class ObjectFactory implements VoidFactory {
    
    @Override
    public final Object create() {
        // Each call returns whatever ServerApi.newReadBuffer() gives.
        return ServerApi.newReadBuffer();
    }
    
    @Override
    public Object build(Void value) {
        return VoidAdapter.build(this, value);
    }
    
    @Override
    public Object adapt(Object obj) {
        return VoidAdapter.adapt(this, obj);
    }
}
