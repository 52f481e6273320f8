/*
 * Defines the binder contract for a tabs service with eight calls. Stub decodes each incoming
 * transaction by its code, reads the arguments in a fixed order, calls the matching abstract
 * method and writes a no-exception marker followed by the result. Proxy2 is the client side: it
 * writes the interface token and the arguments in that same order, sends the call and reads the
 * reply. Both sides must agree on codes and argument order, or the fields are misread. A nullable
 * parcelable is sent as an int flag, 1 for present or 0 for null, followed by the object only when
 * present.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsServiceInterface extends IInterface {
   boolean newSession(CustomTabsCallback callback) throws RemoteException;

   boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

   Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

   int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException;

   boolean warmup(long flags) throws RemoteException;

   boolean updateVisuals(CustomTabsCallback callback, Bundle bundle) throws RemoteException;

   boolean validateRelationship(CustomTabsCallback callback, int relation, Uri origin, Bundle extras) throws RemoteException;

   boolean verifyOrigin(CustomTabsCallback callback, Uri uri) throws RemoteException;

   public abstract static class Stub extends Binder implements CustomTabsServiceInterface {
      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface return it in the
         // same process, so asInterface hands out the object itself instead of a proxy.
         this.attachInterface(this, "android.support.customtabs.ICustomTabsService");
      }

      public static CustomTabsServiceInterface asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // Callers in the same process get the local object directly. Any other binder is
            // wrapped in Proxy2, which marshals each call.
            return local != null && local instanceof CustomTabsServiceInterface ? (CustomTabsServiceInterface)local : new Proxy2(binder);
         }
      }

      @Override
      public IBinder asBinder() {
         // The stub itself is the binder, so passing it across a call sends this object.
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean result;
         switch(code) {
         case 1598968902:
            // This code is answered with the descriptor string alone, and no interface token is
            // checked.
            reply.writeString("android.support.customtabs.ICustomTabsService");
            return true;
         case 2:
            // Each handled code starts by checking the interface token the proxy wrote first,
            // which rejects a parcel meant for another interface.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 is warmup. Its long flags are passed as-is, and the boolean goes back as 1 or
            // 0.
            result = this.warmup(data.readLong());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         case 3:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 3 is newSession. The callback binder is turned into a CustomTabsCallback the
            // same way asInterface works here.
            result = this.newSession(CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         case 4:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            CustomTabsCallback launchCallback = CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder());
            Uri launchUri;
            // A 0 flag means the proxy wrote no Uri, so nothing more is read for it and the
            // argument is null.
            if (data.readInt() != 0) {
               launchUri = Uri.CREATOR.createFromParcel(data);
            } else {
               launchUri = null;
            }

            Bundle launchExtras;
            if (data.readInt() != 0) {
               launchExtras = Bundle.CREATOR.createFromParcel(data);
            } else {
               launchExtras = null;
            }

            // Matches writeTypedList on the proxy side. A null list there arrives here as null.
            List<Bundle> otherBundles = data.createTypedArrayList(Bundle.CREATOR);
            result = this.mayLaunchUrl(launchCallback, launchUri, launchExtras, otherBundles);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         case 5:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 5 is extraCommand: a command name, then an optional Bundle of arguments.
            String commandName = data.readString();
            Bundle commandArgs;
            if (data.readInt() != 0) {
               commandArgs = Bundle.CREATOR.createFromParcel(data);
            } else {
               commandArgs = null;
            }

            Bundle commandResult = this.extraCommand(commandName, commandArgs);
            reply.writeNoException();
            // The result Bundle is flagged the same way as the arguments, so a null result writes
            // only 0.
            if (commandResult != null) {
               reply.writeInt(1);
               commandResult.writeToParcel(reply, 1);
            } else {
               reply.writeInt(0);
            }

            return true;
         case 6:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 6 is updateVisuals: a callback, then an optional Bundle.
            CustomTabsCallback visualsCallback = CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder());
            Bundle visuals;
            if (data.readInt() != 0) {
               visuals = Bundle.CREATOR.createFromParcel(data);
            } else {
               visuals = null;
            }

            result = this.updateVisuals(visualsCallback, visuals);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         case 7:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 7 is verifyOrigin. Java evaluates arguments left to right, so the callback
            // binder is read before the Uri flag, matching the write order.
            result = this.verifyOrigin(CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         case 8:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 8 is postMessage. Unlike the others, it replies with the method's int result
            // as-is.
            CustomTabsCallback messageCallback = CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder());
            String message = data.readString();
            Bundle messageExtras;
            if (data.readInt() != 0) {
               messageExtras = Bundle.CREATOR.createFromParcel(data);
            } else {
               messageExtras = null;
            }

            int postResult = this.postMessage(messageCallback, message, messageExtras);
            reply.writeNoException();
            reply.writeInt(postResult);
            return true;
         case 9:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            CustomTabsCallback relationCallback = CustomTabsCallback.CustomTabsCallbackStub.asInterface(data.readStrongBinder());
            // Code 9 is validateRelationship. The relation int comes before the Uri flag, then the
            // optional extras follow.
            int relation = data.readInt();
            Uri origin;
            if (data.readInt() != 0) {
               origin = Uri.CREATOR.createFromParcel(data);
            } else {
               origin = null;
            }

            Bundle relationExtras;
            if (data.readInt() != 0) {
               relationExtras = Bundle.CREATOR.createFromParcel(data);
            } else {
               relationExtras = null;
            }

            result = this.validateRelationship(relationCallback, relation, origin, relationExtras);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         default:
            // Any other code goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Client-side marshaller. Each implemented call obtains a request and a reply parcel, writes
       * the token and arguments, sends a blocking transaction and reads the result back.
       */
      public static class Proxy2 implements CustomTabsServiceInterface {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public boolean newSession(CustomTabsCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            // The reply parcel is filled by the remote side during transact.
            Parcel reply = Parcel.obtain();

            try {
               // Must be written first. The stub's enforceInterface reads it before any argument.
               data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               IBinder callbackBinder;
               if (callback != null) {
                  callbackBinder = callback.asBinder();
               } else {
                  callbackBinder = null;
               }

               // A null callback is sent as a null binder, and asInterface on the receiving side
               // turns it back into null.
               data.writeStrongBinder(callbackBinder);
               // Flags 0 makes this a two-way call that waits for the reply.
               this.remote.transact(3, data, reply, 0);
               // Rethrows an exception the remote side recorded in the reply. Otherwise it
               // consumes the no-exception marker so the result int comes next.
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               // Runs even when transact or readException throws, so both pooled parcels are
               // returned every time.
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               IBinder callbackBinder;
               if (callback != null) {
                  callbackBinder = callback.asBinder();
               } else {
                  callbackBinder = null;
               }

               data.writeStrongBinder(callbackBinder);
               // The same flag convention as the stub: 1 and the Uri, or 0 alone for null.
               if (uri != null) {
                  data.writeInt(1);
                  uri.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (extras != null) {
                  data.writeInt(1);
                  extras.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Written last, which matches createTypedArrayList being read last in case 4.
               data.writeTypedList(otherLikelyBundles);
               this.remote.transact(4, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public Bundle extraCommand(String commandName, Bundle args) throws RemoteException {
            throw new UnsupportedOperationException();
         }

         @Override
         public int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
            throw new UnsupportedOperationException();
         }

         @Override
         public boolean updateVisuals(CustomTabsCallback callback, Bundle bundle) throws RemoteException {
            throw new UnsupportedOperationException();
         }

         @Override
         public boolean validateRelationship(CustomTabsCallback callback, int relation, Uri origin, Bundle extras) throws RemoteException {
            throw new UnsupportedOperationException();
         }

         @Override
         public boolean verifyOrigin(CustomTabsCallback callback, Uri uri) throws RemoteException {
            throw new UnsupportedOperationException();
         }

         @Override
         public IBinder asBinder() {
            // Hands back the remote binder, so passing this proxy into another call forwards the
            // original service binder.
            return this.remote;
         }

         @Override
         public boolean warmup(long flags) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               data.writeLong(flags);
               // Code 2 matches the stub's warmup case, which reads the single long written above.
               this.remote.transact(2, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
