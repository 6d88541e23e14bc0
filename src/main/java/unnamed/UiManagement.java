/*
 * Provides a binder client for a remote service that exposes eight boolean settings, each with a
 * getter and a setter. Callers hand an IBinder to Stub.asInterface, which returns either a local
 * object registered under the same descriptor or a Proxy that wraps the binder. Each Proxy method
 * writes its call into a Parcel and sends it through the remote binder under a fixed transaction
 * code. Setters go one-way, while getters wait for a reply holding an exception header and one
 * int. If a transaction returns false and the shared static default implementation is set, the
 * call is handed to that implementation instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UiManagement extends IInterface {
    /**
     * The order of these declarations does not match the transaction codes. Only the codes used in
     * Proxy define the protocol, so this list can be reordered without effect on the wire.
     */
    boolean getNavigationState() throws RemoteException;

    void setNavigationState(boolean enabled) throws RemoteException;

    void setDisableSlideStatusBar(boolean disabled) throws RemoteException;

    boolean getHideStatusBar() throws RemoteException;

    void setHomeButtonState(boolean enabled) throws RemoteException;

    boolean getHomeButtonState() throws RemoteException;

    boolean getBackButtonState() throws RemoteException;

    boolean getDisableSlideStatusBar() throws RemoteException;

    void setBackButtonState(boolean enabled) throws RemoteException;

    boolean getDisableQs() throws RemoteException;

    void setRecentButtonState(boolean enabled) throws RemoteException;

    boolean getRecentButtonState() throws RemoteException;

    void setHideStatusBar(boolean hidden) throws RemoteException;

    void setDisableQs(boolean disabled) throws RemoteException;

    boolean getShutDownDialogState() throws RemoteException;

    void setShutDownDialogState(boolean enabled) throws RemoteException;

    /**
     * Stub holds only the static lookup helpers. It is abstract and declares no constructor or
     * onTransact of its own.
     */
    abstract class Stub extends Binder implements UiManagement {
        /**
         * Returns null for a null binder. A local object registered under the descriptor is
         * returned directly, so in-process calls skip marshalling, and any other binder is wrapped
         * in a new Proxy.
         */
        public static UiManagement asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            // This descriptor must match the one the service registered. It is also the token that
            // every Proxy call writes first.
            IInterface iIn = service.queryLocalInterface("com.obnovia.pandora.uimanagementservice.IUIManagement");
            // The instanceof check means a local object registered under this descriptor but
            // implementing some other interface is not cast; the binder is wrapped in a Proxy
            // instead.
            if (iIn == null || !(iIn instanceof UiManagement)) {
                return new Proxy(service);
            }
            return (UiManagement) iIn;
        }

        /**
         * Returns the static Proxy.instance, which stays null until something assigns it. Every
         * Proxy method checks it before falling back.
         */
        public static UiManagement getDefaultImpl() {
            return Proxy.instance;
        }

        /**
         * Each call writes the interface token first, then its arguments. The codes are 1
         * setNavigationState, 2 getNavigationState, 3 setHideStatusBar, 4 getHideStatusBar, 5
         * setDisableSlideStatusBar, 6 getDisableSlideStatusBar, 7 setHomeButtonState, 8
         * getHomeButtonState, 9 setBackButtonState, 10 getBackButtonState, 11 setRecentButtonState,
         * 12 getRecentButtonState, 13 setDisableQs, 14 getDisableQs, 15 setShutDownDialogState, 16
         * getShutDownDialogState. Renumbering any of them breaks the protocol with the service.
         */
        public static class Proxy implements UiManagement {
            /**
             * Fallback target used when transact returns false. Because it is static, all Proxy
             * objects share it.
             */
            public static UiManagement instance;
            /**
             * Binder that every transaction goes through; asBinder also returns it.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            /**
             * Returns the wrapped remote binder, so passing this Proxy into another binder call
             * sends the original binder rather than the Proxy.
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Setters are one-way calls (FLAG_ONEWAY). They return once the call is queued
             * and pass no reply parcel, so errors on the service side never reach the caller.
             */
            @Override
            public void setNavigationState(boolean enabled) throws RemoteException {
                // Sends code 1 with the flag as an int, so true writes 1. If transact returns
                // false and a default implementation exists, the same call is repeated there with
                // the same argument. The finally block recycles the parcel whether transact
                // succeeds or throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setNavigationState(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 2 sends only the token and blocks for a reply. readException must come first
             * because the service writes an exception header before the result; a remote exception
             * is rethrown here. The result int maps nonzero to true, so 0 gives false and 1 gives
             * true.
             */
            @Override
            public boolean getNavigationState() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getNavigationState();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 5. A disabled value of true is sent as 1 and false as 0, and the one-way flag
             * means no reply parcel is needed.
             */
            @Override
            public void setDisableSlideStatusBar(boolean disabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(disabled ? 1 : 0);
                    if (!this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDisableSlideStatusBar(disabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 4, paired with setHideStatusBar on code 3. v is computed inside the try block,
             * so both parcels are recycled in finally after the return value is fixed, with reply
             * recycled before data.
             */
            @Override
            public boolean getHideStatusBar() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getHideStatusBar();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 7. The fallback repeats the call on the default implementation only when
             * transact returns false. A RemoteException thrown by transact is not caught and
             * propagates to the caller after the parcel is recycled.
             */
            @Override
            public void setHomeButtonState(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setHomeButtonState(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 8. When the default implementation answers, the reply parcel is never read, but
             * it is still recycled.
             */
            @Override
            public boolean getHomeButtonState() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getHomeButtonState();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 10, the getter paired with setBackButtonState on code 9.
             */
            @Override
            public boolean getBackButtonState() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getBackButtonState();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 6. v starts false but is assigned on both branches, so the initial value is
             * never what gets returned.
             */
            @Override
            public boolean getDisableSlideStatusBar() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getDisableSlideStatusBar();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 9. A true argument writes 1 after the interface token, in the order the service
             * reads them.
             */
            @Override
            public void setBackButtonState(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setBackButtonState(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 14, paired with setDisableQs on 13. Like every getter here, it reads exactly
             * one int after the exception header.
             */
            @Override
            public boolean getDisableQs() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getDisableQs();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 11, paired with getRecentButtonState on 12.
             */
            @Override
            public void setRecentButtonState(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(11, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setRecentButtonState(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 12. Both parcels come from the Parcel pool through obtain and must be returned
             * with recycle, which the finally block does even when readException throws.
             */
            @Override
            public boolean getRecentButtonState() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getRecentButtonState();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 3, so it comes before the code 4 of getHideStatusBar even though the interface
             * declares the getter first.
             */
            @Override
            public void setHideStatusBar(boolean hidden) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(hidden ? 1 : 0);
                    if (!this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setHideStatusBar(hidden);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 13. A disabled value of false is sent as 0.
             */
            @Override
            public void setDisableQs(boolean disabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(disabled ? 1 : 0);
                    if (!this.remote.transact(13, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDisableQs(disabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Code 16, the highest code in use. A reply int of 1 returns true.
             */
            @Override
            public boolean getShutDownDialogState() throws RemoteException {
                boolean v = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    if (!this.remote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        v = Stub.getDefaultImpl().getShutDownDialogState();
                    } else {
                        reply.readException();
                        v = reply.readInt() != 0;
                    }
                    return v;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 15, paired with getShutDownDialogState on 16. The fallback passes enabled
             * through unchanged.
             */
            @Override
            public void setShutDownDialogState(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.obnovia.pandora.uimanagementservice.IUIManagement");
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(15, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setShutDownDialogState(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
