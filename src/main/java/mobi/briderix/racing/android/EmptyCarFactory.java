/*
 * One shared converter instance whose getType returns DataMarker2.class.
 */
package mobi.briderix.racing.android;

public class EmptyCarFactory extends ConverterBase implements TypeProvider2 {
    public final static EmptyCarFactory INSTANCE=new EmptyCarFactory();

    @Override
    public Class<?> getType() {
        return DataMarker2.class;
    }
}
