/*
 * Receives profile state reports sent over Binder: a remote caller sends transaction 1, and the
 * abstract stub unpacks its arguments and passes them to onProfileStateChanged, which a subclass
 * implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProfileChangedStateCallback extends IInterface
{
	abstract class ProfileChangedStateCallbackStub extends Binder implements ProfileChangedStateCallback 
	{
		public ProfileChangedStateCallbackStub()
		{
			// Registering under the descriptor lets queryLocalInterface on this binder return the
			// object itself within the same process.
			this.attachInterface(this, "com.obnovia.pandora.appmanagerservice.callback.IProfileChangedStateCallback");
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException 
		{
			switch (code) {
				case 1:
					data.enforceInterface("com.obnovia.pandora.appmanagerservice.callback.IProfileChangedStateCallback");
					// Java evaluates arguments left to right, so the reads take a flag int
					// (nonzero is true), then a code int, then a string, in the order the sender
					// wrote them.
					onProfileStateChanged(data.readInt() != 0, data.readInt(), data.readString());
					reply.writeNoException();
					return true;
				// Answers the descriptor query with the same string enforced above.
				case INTERFACE_TRANSACTION:
					reply.writeString("com.obnovia.pandora.appmanagerservice.callback.IProfileChangedStateCallback");
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
	}

	void onProfileStateChanged(boolean success, int stateCode, String stateMessage);
}
