/*
 * Declares a binder callback that delivers one result (a success flag, a data string and a
 * message) from another process. The nested Stub turns each incoming transaction into an
 * onDataResult call on the implementing object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CommonCallback extends IInterface {

    void onDataResult(boolean success, String data, String message);

    public static abstract class Stub extends Binder implements CommonCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, "com.obnovia.pandora.appmanagerservice.callback.ICommonCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only call carried. An interface query gets back the descriptor, and
            // every other code goes to Binder's default handling.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.obnovia.pandora.appmanagerservice.callback.ICommonCallback");
                return true;
            } else {
                data.enforceInterface("com.obnovia.pandora.appmanagerservice.callback.ICommonCallback");
                // Arguments are read in the order the sender wrote them: an int flag where any
                // nonzero value means true, then the data string, then the message.
                onDataResult(data.readInt() != 0, data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
        }
    }
}
