/*
 * Receives a state-change report from another process over Binder: a success flag, an integer
 * state and a message. Transaction code 1 is unpacked in that order and passed to
 * onDisabledWidgetStateChanged, which a subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DisabledWidgetStateCallback extends IInterface {
    void onDisabledWidgetStateChanged(boolean success, int state, String message);

    public static abstract class DisabledWidgetStateCallbackStub extends Binder implements DisabledWidgetStateCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IDisabledWidgetStateCallback";

        public DisabledWidgetStateCallbackStub() {
            // Registering under DESCRIPTOR lets a same-process lookup return this object directly
            // instead of going through a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // Two ints come first: the flag, where nonzero means true, and then the state,
                // which is passed through unchanged. The message string follows them.
                onDisabledWidgetStateChanged(data.readInt() != 0, data.readInt(), data.readString());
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
