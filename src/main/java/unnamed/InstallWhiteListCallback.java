/*
 * Receives a result from another process over Binder: a success flag, an apps string and a
 * message. Transaction code 1 is unpacked and passed to onDataResult, which a subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallWhiteListCallback extends IInterface {
    void onDataResult(boolean success, String apps, String message);

    public static abstract class Stub extends Binder implements InstallWhiteListCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IInstallWhiteListCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // The flag is an int where nonzero means true. The two strings follow in the
                // sender's order, apps first and then message, and either can arrive as null if
                // the sender wrote null.
                onDataResult(data.readInt() != 0, data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                // Codes other than 1 and INTERFACE_TRANSACTION go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // Replying with the descriptor to INTERFACE_TRANSACTION lets the caller verify
                // which interface this binder serves.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
