/*
 * Receives location updates and provider enable and disable notices from another process over
 * Binder. Code 1 carries a location, code 2 the name of an enabled provider and code 3 the name of
 * a disabled provider. The stub dispatches each code to the matching method, which a subclass
 * implements.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LocationListener extends IInterface {
    void onLocationChanged(Location location);

    void onProviderDisabled(String provider);

    void onProviderEnabled(String provider);

    public static abstract class LocationListenerStub extends Binder implements LocationListener {
        private static final String DESCRIPTOR = "com.obnovia.pandora.networkservice.ILocationListener";

        public LocationListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // A leading int tells whether a Location follows. If it is nonzero, the Location
                // is rebuilt with its CREATOR; if it is zero, the listener gets null. Reading this
                // flag first keeps the Location fields aligned with what the sender wrote.
                onLocationChanged(data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                onProviderEnabled(data.readString());
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Code 3 carries only the provider name, which is passed to onProviderDisabled.
                onProviderDisabled(data.readString());
                reply.writeNoException();
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
