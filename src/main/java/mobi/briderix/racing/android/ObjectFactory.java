/*
 * Makes a new read buffer from ServerApi on each create call; build and convert hand this factory
 * to VoidAdapter.
 */
package mobi.briderix.racing.android;

/** Фабрика объектов через {@link ServerApi#newReadBuffer()} */
public final class ObjectFactory implements VoidFactory {
    
    @Override
    public final Object create() {
        return ServerApi.newReadBuffer();
    }
    
    @Override
    public Object build(Void value) {
        return VoidAdapter.create(this, value);
    }
    
    @Override
    public Object convert(Object obj) {
        return VoidAdapter.build(this, obj);
    }
}
