/*
 * Defines the app-keep-alive result callback and its Binder stub, which unpacks transaction code 1
 * into onDataResult. It also answers descriptor queries and passes any other code to the Binder
 * default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppsAliveCallback extends IInterface {
    /**
     * When it is called through onTransact, this runs on a binder thread, not the main thread.
     */
    void onDataResult(boolean success, String apps, String message);

    /**
     * Receiving side of the callback: turns incoming transactions into onDataResult calls.
     */
    public abstract static class Stub extends Binder implements IAppsAliveCallback {

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object directly.
            this.attachInterface(this, "com.obnovia.pandora.appmanagerservice.callback.IAppsAliveCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    // Throws SecurityException if the sender wrote a different interface token.
                    data.enforceInterface("com.obnovia.pandora.appmanagerservice.callback.IAppsAliveCallback");
                    // Fields are read in the order they were written: int flag, apps, message. Any
                    // nonzero int counts as true.
                    boolean success = 0 != data.readInt();
                    String apps = data.readString();
                    String message = data.readString();
                    this.onDataResult(success, apps, message);
                    // Tells the caller the call finished without an exception.
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.obnovia.pandora.appmanagerservice.callback.IAppsAliveCallback");
                    return true;
                default:
                    // Other codes fall to Binder's default handling, which returns false for codes
                    // it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
