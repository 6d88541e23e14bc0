/*
 * Receives a two-value result, a success flag and a message, from another process over Binder. The
 * remote side sends transaction code 1, and the stub unpacks the parcel and hands both values to
 * onCommonResult, which a subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DisabledWidgetCallback extends IInterface {
    void onCommonResult(boolean success, String message);

    /**
     * The constructor registers this object under DESCRIPTOR, so a lookup made in the same process
     * gets this object back rather than a proxy.
     */
    public static abstract class Stub extends Binder implements DisabledWidgetCallback {
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.callback.IDisabledWidgetCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // The flag arrives as an int where nonzero means true, and it is read before the
                // string because parcel values must be read in the order the sender wrote them.
                onCommonResult(data.readInt() != 0, data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                // Transaction codes other than 1 and INTERFACE_TRANSACTION are left to Binder's
                // default handling.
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
