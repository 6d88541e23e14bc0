package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client side of a binder service. Each method maps to a fixed transaction code. The codes, the
 * descriptor and the argument order must match the service exactly, or the service reads the wrong
 * fields or rejects the call.
 */
public interface SecurityService extends IInterface
{
    abstract class SecurityServiceStub extends Binder implements SecurityService 
    {
        public static SecurityService getDefaultImpl()
        {
            return SecurityServiceProxy.defaultImpl;
        }

        /**
         * A null binder gives null. A binder from the same process returns its local
         * implementation, so calls skip parceling. Any other binder is wrapped in a new proxy on
         * every call.
         */
        public static SecurityService asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            // This descriptor must equal the one the service attaches, or a same-process object is
            // not recognised and gets proxied.
            IInterface iin = obj.queryLocalInterface("com.obnovia.pandora.securityservice.ISecurityService");
            if (iin != null && iin instanceof SecurityService) return (SecurityService) iin;
            return new SecurityServiceProxy(obj);
        }

        public static class SecurityServiceProxy implements SecurityService 
        {
            public IBinder remote;
            /**
             * Fallback used only when transact returns false, meaning the remote did not handle
             * the code, and only if this is non-null.
             */
            public static SecurityService defaultImpl;

            public SecurityServiceProxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() 
            {
                return remote;
            }

            /**
             * One-way call (FLAG_ONEWAY). There is no reply parcel, it returns without
             * waiting, and exceptions thrown by the service are not reported back here.
             */
            @Override
            public void setPolicyEnabled(boolean paramBoolean) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                try 
                {
                    // The token goes first, because the service checks it before reading any
                    // argument.
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    // On false, the call goes to the default implementation if one is set.
                    // Otherwise it returns without any effect being reported.
                    if (!remote.transact(1, localParcel1, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setPolicyEnabled(paramBoolean);
                    }
                    return;
                }
                finally
                {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way call that blocks until the service replies.
             */
            @Override
            public boolean isEnabled()
            throws RemoteException 
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(6, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isEnabled();
                    }
                        // This must come before reading the result. It rethrows any exception the
                        // service wrote and consumes the status header, so the next read lands on
                        // the result.
                        localParcel2.readException();
                    // Any nonzero int counts as true and 0 as false, which matches how booleans
                    // are sent as 1 or 0.
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    // Both parcels are recycled on every path. Their relative order does not
                    // matter.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern as isEnabled, using code 8.
             */
            @Override
            public boolean isSupported()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(8, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isSupported();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 4.
             */
            @Override
            public boolean isLocked()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(4, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isLocked();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 22.
             */
            @Override
            public boolean isActive()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(22, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isActive();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * The service must write a 64-bit long. Reading a wider or narrower value would
             * misalign the reply.
             */
            @Override
            public long getTimestamp()
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(15, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().getTimestamp();
                    }
                    localParcel2.readException();
                    return localParcel2.readLong();
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 11.
             */
            @Override
            public boolean isReady()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(11, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isReady();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way even though it returns nothing. It waits for the reply, so service-side
             * exceptions surface through readException, unlike the one-way setters.
             */
            @Override
            public void setVerified(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(13, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setVerified(paramBoolean);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way like setVerified, using code 9.
             */
            @Override
            public void setSecureMode(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(9, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setSecureMode(paramBoolean);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * One-way like setPolicyEnabled, using code 21. Service errors are not seen here.
             */
            @Override
            public void setMonitoring(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(21, localParcel1, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setMonitoring(paramBoolean);
                    }
                    return;
                }
                finally {
                    localParcel1.recycle();
                }
            }

            /**
             * One-way, using code 18.
             */
            @Override
            public void setLogging(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(18, localParcel1, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setLogging(paramBoolean);
                    }
                    return;
                }
                finally {
                    localParcel1.recycle();
                }
            }

            /**
             * The argument is sent as 1 or 0 after the token, and the boolean answer is read back.
             */
            @Override
            public boolean isAllowed(boolean paramBoolean)
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(3, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isAllowed(paramBoolean);
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 10.
             */
            @Override
            public boolean isInstalled()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(10, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isInstalled();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way setter, using code 14. It waits so that errors propagate.
             */
            @Override
            public void setNotifyEnabled(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(14, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setNotifyEnabled(paramBoolean);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way setter, using code 5.
             */
            @Override
            public void setBlocked(boolean paramBoolean)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(5, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setBlocked(paramBoolean);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 2.
             */
            @Override
            public boolean isRunning()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(2, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isRunning();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 17.
             */
            @Override
            public boolean isCharging()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(17, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isCharging();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Same two-way pattern, using code 12.
             */
            @Override
            public boolean isLoaded()
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    if (!remote.transact(12, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().isLoaded();
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * One-way. The 64-bit value is sent unchanged, with no range check on this side.
             */
            @Override
            public void setTimeout(long paramLong)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeLong(paramLong);
                    if (!remote.transact(16, localParcel1, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setTimeout(paramLong);
                    }
                    return;
                }
                finally {
                    localParcel1.recycle();
                }
            }

            /**
             * Sends the flag and returns the service's own boolean answer, which need not equal
             * the argument.
             */
            @Override
            public boolean setAccessGranted(boolean paramBoolean)
            throws RemoteException
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeInt(paramBoolean ? 1 : 0);
                    if (!remote.transact(7, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().setAccessGranted(paramBoolean);
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Four strings then the callback, written in exactly this order. Null strings are
             * written as null and are not replaced.
             */
            @Override
            public void requestAuthorization(String paramString1, String paramString2, String paramString3, String paramString4, SecurityInstallCallback paramSecurityInstallCallback)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeString(paramString1);
                    localParcel1.writeString(paramString2);
                    localParcel1.writeString(paramString3);
                    localParcel1.writeString(paramString4);
                    // A null callback is sent as a null binder. Otherwise a reference to its
                    // binder is passed, not a copy.
                    localParcel1.writeStrongBinder(paramSecurityInstallCallback != null ? paramSecurityInstallCallback.asBinder() : null);
                    if (!remote.transact(19, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().requestAuthorization(paramString1, paramString2, paramString3, paramString4, paramSecurityInstallCallback);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * Two-way call that sends one string and a callback binder, then reads a boolean
             * result.
             */
            @Override
            public boolean checkPermission(String paramString, SecurityInstallCallback paramSecurityInstallCallback)
            throws RemoteException 
            {
                boolean result = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeString(paramString);
                    localParcel1.writeStrongBinder(paramSecurityInstallCallback != null ? paramSecurityInstallCallback.asBinder() : null);
                    if (!remote.transact(20, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        return SecurityServiceStub.getDefaultImpl().checkPermission(paramString, paramSecurityInstallCallback);
                    }
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * The raw list goes through writeStringList, so every element must be a String or
             * writing fails with a ClassCastException. A null list is written as length -1 and
             * reads back as null.
             */
            @Override
            public void setWhitelist(List paramList)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeStringList(paramList);
                    if (!remote.transact(23, localParcel1, localParcel2, 0) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().setWhitelist(paramList);
                        return;
                    }
                    localParcel2.readException();
                    return;
                }
                finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            /**
             * One-way. The callback travels as a binder reference, and the call returns before the
             * service has processed it.
             */
            @Override
            public void registerCallback(String paramString1, String paramString2, SecurityServiceCallback paramSecurityServiceCallback)
            throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.obnovia.pandora.securityservice.ISecurityService");
                    localParcel1.writeString(paramString1);
                    localParcel1.writeString(paramString2);
                    localParcel1.writeStrongBinder(paramSecurityServiceCallback != null ? paramSecurityServiceCallback.asBinder() : null);
                    if (!remote.transact(24, localParcel1, null, IBinder.FLAG_ONEWAY) && SecurityServiceStub.getDefaultImpl() != null) {
                        SecurityServiceStub.getDefaultImpl().registerCallback(paramString1, paramString2, paramSecurityServiceCallback);
                    }
                    return;
                }
                finally {
                    localParcel1.recycle();
                }
            }
        }
    }

    /**
     * The methods are declared in a different order from their transaction codes. Only the codes
     * in the proxy matter on the wire, so reordering here is harmless but renumbering is not.
     */
    boolean isLocked()
    throws RemoteException;

    void setPolicyEnabled(boolean paramBoolean)
    throws RemoteException;

    boolean isEnabled()
    throws RemoteException;

    boolean isSupported()
    throws RemoteException;

    boolean isActive()
    throws RemoteException;

    long getTimestamp()
    throws RemoteException;

    boolean isReady()
    throws RemoteException;

    void setVerified(boolean paramBoolean)
    throws RemoteException;

    void setSecureMode(boolean paramBoolean)
    throws RemoteException;

    void setMonitoring(boolean paramBoolean)
    throws RemoteException;

    void setLogging(boolean paramBoolean)
    throws RemoteException;

    boolean isAllowed(boolean paramBoolean)
    throws RemoteException;

    boolean isInstalled()
    throws RemoteException;

    void setNotifyEnabled(boolean paramBoolean)
    throws RemoteException;

    void setBlocked(boolean paramBoolean)
    throws RemoteException;

    boolean isRunning()
    throws RemoteException;

    boolean isCharging()
    throws RemoteException;

    boolean isLoaded()
    throws RemoteException;

    void setTimeout(long paramLong)
    throws RemoteException;

    boolean setAccessGranted(boolean paramBoolean)
    throws RemoteException;

    void requestAuthorization(String paramString1, String paramString2, String paramString3, String paramString4, SecurityInstallCallback paramSecurityInstallCallback)
    throws RemoteException;

    boolean checkPermission(String paramString, SecurityInstallCallback paramSecurityInstallCallback)
    throws RemoteException;

    void setWhitelist(List paramList)
    throws RemoteException;

    void registerCallback(String paramString1, String paramString2, SecurityServiceCallback paramSecurityServiceCallback)
    throws RemoteException;
}
