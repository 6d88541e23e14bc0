/*
 * Wraps a remote service that switches device features (storage card, location, phone, SMS, USB,
 * ADB, cameras) and installs or removes CA certificates. asInterface returns either a same-process
 * implementation or a SecurityServiceProxy around the IBinder. Each proxy method writes the
 * interface token and then its arguments into a Parcel and sends a fixed transaction code; for
 * two-way calls it then reads the exception status and the result from the reply. When transact
 * returns false, every method retries the call on the static defaultImpl if one is set.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface SecurityService extends IInterface
{
    abstract class SecurityServiceStub extends Binder implements SecurityService 
    {
        /**
         * Reads the static field shared by all proxies; each proxy method calls this as its
         * fallback when the remote binder does not handle a transaction code.
         */
        public static SecurityService getDefaultImpl()
        {
            return SecurityServiceProxy.defaultImpl;
        }

        /**
         * Returns null for a null binder. If the binder is a same-process object registered under
         * the descriptor, that object comes back and calls skip parceling; otherwise a new proxy
         * is built on every call, so callers who want one instance should keep the result.
         */
        public static SecurityService asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.obnovia.pandora.securityservice.ISecurityService");
            // The instanceof test stops an object registered under the same descriptor but of
            // another type from being cast.
            if (iin != null && iin instanceof SecurityService) return (SecurityService) iin;
            return new SecurityServiceProxy(obj);
        }

        public static class SecurityServiceProxy implements SecurityService 
        {
            /**
             * Target of every transact made by this proxy.
             */
            public IBinder remote;
            /**
             * Static, so one fallback serves every proxy instance; while it is null the fallback
             * branches do nothing and the outcome rests on transact alone.
             */
            public static SecurityService defaultImpl;

            public SecurityServiceProxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() 
            {
                // Returns the remote binder rather than the proxy, so passing this proxy through
                // another parcel sends the original remote object.
                return remote;
            }

            /**
             * One-way call (FLAG_ONEWAY). There is no reply parcel, it returns without
             * waiting, and exceptions thrown by the service are not reported back here.
             */
            @Override
            public void enableSDCard(boolean enabled) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try 
                {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    // Booleans go as ints, 1 for true and 0 for false, written after the token in
                    // the order the receiving side reads them.
                    data.writeInt(enabled ? 1 : 0);
                    // transact returns false when the remote object does not recognise code 1; the
                    // call then goes to defaultImpl if one is set, and with no default it returns
                    // quietly having done nothing. A RemoteException from transact propagates to
                    // the caller.
                    if (!remote.transact(1, data, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().enableSDCard(enabled);
                    }
                    return;
                }
                finally
                {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 6: the thread blocks until the service replies, and the reply
             * then holds an exception status followed by an int flag.
             */
            @Override
            public boolean isLocationEnable()
            throws RemoteException 
            {
                // result starts false and changes only after the reply is read; on the fallback
                // path it is never used.
                boolean result = false;
                Parcel data = Parcel.obtain();
                // data carries the request and reply receives the answer; both come from the
                // parcel pool, so both must be recycled.
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be the first thing written, because the receiver checks it
                    // before reading any arguments.
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(6, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isLocationEnable();
                    }
                        // readException must come before readInt: it consumes the status header
                        // and rethrows an exception the service wrote, so reading the int first
                        // would misparse the reply.
                        reply.readException();
                    // Any nonzero int counts as true, so a reply of 2 gives true just as 1 does; 0
                    // leaves result false.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    // Both parcels are recycled on every path, including the early return through
                    // defaultImpl.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same two-way pattern as isLocationEnable, using code 8.
             */
            @Override
            public boolean isPhoneEnable()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(8, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isPhoneEnable();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 4, decoded like isLocationEnable; it reads the state that
             * enableSms sets with code 3.
             */
            @Override
            public boolean isSmsEnable()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(4, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isSmsEnable();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 22; enableUSBPer writes the matching setting with code 21.
             */
            @Override
            public boolean isUSBPer()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(22, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isUSBPer();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 15 that returns a long instead of an int flag; setUsbMode
             * sends the value with code 16.
             */
            @Override
            public long getUsbMode()
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(15, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().getUsbMode();
                    }
                    reply.readException();
                    // The 64-bit value is returned unchanged; this layer gives it no meaning.
                    return reply.readLong();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 11; the setter for the same state uses code 13.
             */
            @Override
            public boolean isBackCameraServiceDisabled()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(11, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isBackCameraServiceDisabled();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 13 that returns nothing: it still blocks for the reply, so an
             * exception raised by the service reaches the caller.
             */
            @Override
            public void setBackCameraServiceDisabled(boolean disabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(disabled ? 1 : 0);
                    if (!remote.transact(13, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        // The fallback also returns early, skipping readException on a reply the
                        // remote never filled.
                        SecurityServiceStub.getDefaultImpl().setBackCameraServiceDisabled(disabled);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way like setBackCameraServiceDisabled, using code 9.
             */
            @Override
            public void setFrontCameraServiceDisabled(boolean disabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(disabled ? 1 : 0);
                    if (!remote.transact(9, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setFrontCameraServiceDisabled(disabled);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way like enableSDCard, using code 21. Service errors are not seen here.
             */
            @Override
            public void enableUSBPer(boolean enabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(21, data, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().enableUSBPer(enabled);
                    }
                    return;
                }
                finally {
                    data.recycle();
                }
            }

            /**
             * One-way call with code 18, built like enableSDCard; getAdbStatus reads the state
             * with code 17.
             */
            @Override
            public void setAdbStatus(boolean enabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(18, data, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setAdbStatus(enabled);
                    }
                    return;
                }
                finally {
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 3 that sends the flag and returns the service's boolean
             * reply, decoded by the nonzero rule; isSmsEnable reads the state with code 4.
             */
            @Override
            public boolean enableSms(boolean enabled)
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(3, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().enableSms(enabled);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 10; setFrontCameraServiceDisabled writes the same state with
             * code 9.
             */
            @Override
            public boolean isFrontCameraServiceDisabled()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(10, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isFrontCameraServiceDisabled();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 14 and no result; isAllCameraServiceDisabled reads the state
             * with code 12.
             */
            @Override
            public void setAllCameraServiceDisabled(boolean disabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(disabled ? 1 : 0);
                    if (!remote.transact(14, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setAllCameraServiceDisabled(disabled);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 5, but unlike enableSms and enablePhone it returns no result;
             * a failure shows only as an exception from readException.
             */
            @Override
            public void enableLocation(boolean enabled)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(5, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().enableLocation(enabled);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 2; its setter enableSDCard is one-way with code 1.
             */
            @Override
            public boolean isSDCardEnable()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(2, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isSDCardEnable();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 17, the read side of setAdbStatus.
             */
            @Override
            public boolean getAdbStatus()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(17, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().getAdbStatus();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way query with code 12, paired with setAllCameraServiceDisabled at code 14.
             */
            @Override
            public boolean isAllCameraServiceDisabled()
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(12, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isAllCameraServiceDisabled();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way call with code 16; the long is written whole with writeLong, and getUsbMode
             * reads the setting with code 15.
             */
            @Override
            public void setUsbMode(long mode)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeLong(mode);
                    if (!remote.transact(16, data, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setUsbMode(mode);
                    }
                    return;
                }
                finally {
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 7, built like enableSms: a flag goes in and a boolean comes
             * out, nonzero meaning true; isPhoneEnable reads the state with code 8.
             */
            @Override
            public boolean enablePhone(boolean enabled)
            throws RemoteException
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(7, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().enablePhone(enabled);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 19 and no return value; because it waits for the reply, an
             * exception from the service is rethrown here.
             */
            @Override
            public void installCACertificate(String path, String password, String callName, String type, SecurityInstallCallback callback)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    // The four strings go in declared order: path, password, callName, type.
                    // Swapping two writes would hand the service the wrong fields without any
                    // error.
                    data.writeString(path);
                    data.writeString(password);
                    data.writeString(callName);
                    data.writeString(type);
                    // The callback is sent as its binder so the remote side can call back into
                    // this process; a null callback is written as a null binder rather than
                    // skipped.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(19, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().installCACertificate(path, password, callName, type, callback);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 20: sends callName and the callback binder, then returns the
             * service's boolean, nonzero meaning true.
             */
            @Override
            public boolean uninstallCACertificate(String callName, SecurityInstallCallback callback)
            throws RemoteException 
            {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeString(callName);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(20, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().uninstallCACertificate(callName, callback);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way call with code 23; the raw List is written with writeStringList, so its
             * elements are expected to be strings.
             */
            @Override
            public void updateAutoGrantFullPermissionsBeforeInstall(List packageNames)
            throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeStringList(packageNames);
                    if (!remote.transact(23, data, reply, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().updateAutoGrantFullPermissionsBeforeInstall(packageNames);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way call with code 24: it returns before the service acts and gets no reply, and
             * the callback goes as a binder so the service can invoke its onServiceCallback later.
             */
            @Override
            public void setDeviceOwner(String packageName, String className, SecurityServiceCallback callback)
            throws RemoteException
            {
                // No reply parcel is obtained because a one-way transact gets none, which is why
                // null is passed below.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    data.writeString(packageName);
                    data.writeString(className);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!remote.transact(24, data, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setDeviceOwner(packageName, className, callback);
                    }
                    return;
                }
                finally {
                    data.recycle();
                }
            }
        }
    }

    /**
     * Declaration order here does not set the wire codes; each proxy method hard-codes its own, so
     * moving a declaration changes nothing, while the codes in the proxy must stay as the
     * receiving side numbers them.
     */
    boolean isSmsEnable()
    throws RemoteException;

    void enableSDCard(boolean enabled)
    throws RemoteException;

    boolean isLocationEnable()
    throws RemoteException;

    boolean isPhoneEnable()
    throws RemoteException;

    boolean isUSBPer()
    throws RemoteException;

    long getUsbMode()
    throws RemoteException;

    boolean isBackCameraServiceDisabled()
    throws RemoteException;

    void setBackCameraServiceDisabled(boolean disabled)
    throws RemoteException;

    void setFrontCameraServiceDisabled(boolean disabled)
    throws RemoteException;

    /**
     * One-way in the proxy, unlike isUSBPer, which waits for a reply.
     */
    void enableUSBPer(boolean enabled)
    throws RemoteException;

    void setAdbStatus(boolean enabled)
    throws RemoteException;

    boolean enableSms(boolean enabled)
    throws RemoteException;

    boolean isFrontCameraServiceDisabled()
    throws RemoteException;

    void setAllCameraServiceDisabled(boolean disabled)
    throws RemoteException;

    void enableLocation(boolean enabled)
    throws RemoteException;

    boolean isSDCardEnable()
    throws RemoteException;

    boolean getAdbStatus()
    throws RemoteException;

    boolean isAllCameraServiceDisabled()
    throws RemoteException;

    void setUsbMode(long mode)
    throws RemoteException;

    boolean enablePhone(boolean enabled)
    throws RemoteException;

    void installCACertificate(String path, String password, String callName, String type, SecurityInstallCallback callback)
    throws RemoteException;

    /**
     * The proxy maps any nonzero int in the reply to true.
     */
    boolean uninstallCACertificate(String callName, SecurityInstallCallback callback)
    throws RemoteException;

    /**
     * Raw List type; the proxy writes its elements with writeStringList.
     */
    void updateAutoGrantFullPermissionsBeforeInstall(List packageNames)
    throws RemoteException;

    void setDeviceOwner(String packageName, String className, SecurityServiceCallback callback)
    throws RemoteException;
}
