/*
 * Receives an integer result from a remote service over Binder: transaction 1 is unpacked into
 * onServiceCallback, which a subclass implements, and SecurityService.setDeviceOwner hands such an
 * object's binder to the service.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SecurityServiceCallback extends IInterface
{
    abstract class SecurityServiceCallbackStub extends Binder implements SecurityServiceCallback 
    {
        public SecurityServiceCallbackStub()
        {
            // Binds the descriptor to this object, so a same-process queryLocalInterface finds it
            // instead of a proxy.
            attachInterface(this, "com.obnovia.pandora.securityservice.ISecurityServiceCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException 
        {
            if (code == 1)
            {
                data.enforceInterface("com.obnovia.pandora.securityservice.ISecurityServiceCallback");
                // enforceInterface above must run first, because it consumes the interface token
                // the caller wrote ahead of the int.
                onServiceCallback(data.readInt());
                reply.writeNoException();
                return true;
            }
            // INTERFACE_TRANSACTION is answered with the descriptor.
            // Any other code falls through to Binder's default handling.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.obnovia.pandora.securityservice.ISecurityServiceCallback");
            return true;
        }

        @Override
        public IBinder asBinder() 
        {
            return this;
        }
    }

    void onServiceCallback(int result);
}
