/*
 * Receives a binder callback that reports a success flag with a message. A subclass of Stub
 * implements onCommonResult. The Stub constructor registers the object under its descriptor, and
 * onTransact turns incoming transaction code 1 into a call to that method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnknownSourcesInstallCallback extends IInterface {
    void onCommonResult(boolean isSuccess, String msg);

    abstract class Stub extends Binder implements UnknownSourcesInstallCallback {
        /**
         * Callers must write this exact string as the interface token, or enforceInterface rejects
         * the call with a SecurityException.
         */
        private final static String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IUnKnownSourcesInstallCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order sent: first an int where nonzero means
                    // success, then the message string.
                    onCommonResult(data.readInt() != 0, data.readString());
                    reply.writeNoException();
                    return true;
                // The reply carries only the descriptor, with no exception header.
                case IBinder.INTERFACE_TRANSACTION:
                    // interface descriptor query
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
