/*
 * Receives a state-change report from another process over Binder: a success flag, an integer
 * state and a message. Transaction code 1 is unpacked in that order and passed to
 * onInstallWhiteListStateChanged, which a subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallWhiteListStateCallback extends IInterface {
    void onInstallWhiteListStateChanged(boolean success, int state, String message);

    public static abstract class InstallWhiteListStateCallbackStub extends Binder implements InstallWhiteListStateCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IInstallWhiteListStateCallback";

        public InstallWhiteListStateCallbackStub() {
            // Attaching under DESCRIPTOR makes a same-process lookup return this object itself
            // instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // The first int becomes the flag (nonzero means true), the second int is the state
                // passed through unchanged, and the message string is read last, matching the
                // sender's write order.
                onInstallWhiteListStateChanged(data.readInt() != 0, data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                // Codes other than 1 and INTERFACE_TRANSACTION go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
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
