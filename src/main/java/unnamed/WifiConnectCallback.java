/*
 * Receives a binder callback that reports either success, or failure with a reason code and a
 * message. Subclasses of Stub implement onSuccess and onFailure. onTransact checks the interface
 * token, then maps code 1 to onSuccess and code 2 to onFailure.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WifiConnectCallback extends IInterface {
    void onSuccess();

    void onFailure(int reason, String msg);

    abstract class Stub extends Binder implements WifiConnectCallback {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface calls in the same process return
            // this object directly.
            attachInterface(this, "com.obnovia.pandora.networkservice.callback.IWifiConnectCallBack");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.obnovia.pandora.networkservice.callback.IWifiConnectCallBack");
                    onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.obnovia.pandora.networkservice.callback.IWifiConnectCallBack");
                    // The reason int is read before the message string, which matches the order
                    // the sender writes them.
                    onFailure(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    // interface descriptor query
                    reply.writeString("com.obnovia.pandora.networkservice.callback.IWifiConnectCallBack");
                    return true;
                default:
                    // Codes other than these go to Binder's default handling, which returns false
                    // for codes it does not recognize.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
