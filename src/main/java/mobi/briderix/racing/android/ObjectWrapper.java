/*
 * Binder interface with an abstract stub that passes a fixed interface descriptor string to
 * DescriptorBinder.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
	
	public static abstract class ObjectWrapperStub extends DescriptorBinder implements ObjectWrapper {
		public ObjectWrapperStub() {
			super("com.google.android.gms.dynamic.IObjectWrapper");
		}
	}
	
}
