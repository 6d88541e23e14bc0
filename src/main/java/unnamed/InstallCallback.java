/*
 * Receives install progress events from another process over Binder. Transaction codes 1 to 4 map
 * to installStart, installProgress, installResult and installEnd, which a subclass implements;
 * only progress and result carry values. Each event is checked against DESCRIPTOR, dispatched, and
 * answered with an empty reply that carries no exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallCallback extends IInterface {
    void installEnd();

    void installProgress(int progress);

    void installResult(String packageName, boolean success);

    void installStart();

    public static abstract class InstallCallbackStub extends Binder implements InstallCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IInstallCallback";

        public InstallCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // enforceInterface checks that the caller wrote this same descriptor as the first
                // token. A mismatch throws before the handler runs.
                data.enforceInterface(DESCRIPTOR);
                installStart();
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                // The progress value is passed through as a raw int, and no range is checked here.
                installProgress(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                // Here the string comes before the flag: the package name is read first, then the
                // int that becomes success when it is nonzero.
                installResult(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            } else if (code == 4) {
                data.enforceInterface(DESCRIPTOR);
                // installEnd carries no arguments, so only the interface token is consumed from
                // the parcel.
                installEnd();
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                // Unknown codes go to Binder's default handling, and INTERFACE_TRANSACTION is
                // answered with the descriptor.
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
