/*
 * Receives a binder callback that reports a success flag, an integer state and a message. The Stub
 * registers itself under its descriptor, and onTransact turns transaction code 1 into a call to
 * onStateChanged, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnknownSourcesInstallStateCallback extends IInterface {
    void onStateChanged(boolean isSuccess, int state, String msg);

    abstract class Stub extends Binder implements UnknownSourcesInstallStateCallback {
        private final static String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IUnKnownSourcesInstallStateCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the two ints and the string are
                    // read in sent order. For example, ints 1 and 3 followed by a string give
                    // onStateChanged(true, 3, msg).
                    onStateChanged(data.readInt() != 0, data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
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
