/*
 * Receives an install result, a message and a success flag, from another process over Binder and
 * passes them to onInstallResult, which a subclass implements. SecurityManagerClient creates such
 * stubs to relay certificate results to its callers.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SecurityInstallCallback extends IInterface {
    void onInstallResult(String message, boolean success);

    public static abstract class SecurityInstallCallbackStub extends Binder implements SecurityInstallCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.securityservice.IInstallCallback";

        public SecurityInstallCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // In this interface the string comes first and the int flag second, nonzero
                // meaning true. Reading them in the other order would misparse the parcel.
                onInstallResult(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                // Codes other than 1 and INTERFACE_TRANSACTION go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // Answering INTERFACE_TRANSACTION with the descriptor lets the remote side confirm
                // the interface.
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
