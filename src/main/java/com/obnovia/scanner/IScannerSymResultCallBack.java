package com.obnovia.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the scan service hands the client each decoded barcode's
 * symbology name and text, in that order, on transaction 1.
 */
public interface IScannerSymResultCallBack extends IInterface {
    void onResult(String symbology, String text) throws RemoteException;

    /**
     * Client-side base class. The front ends subclass it, and the service reaches it through a
     * Proxy on the binder it was handed.
     */
    public static abstract class Stub extends Binder implements IScannerSymResultCallBack {
        private static final String DESCRIPTOR = "com.obnovia.scanner.IScannerSymResultCallBack";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder of this process attached under DESCRIPTOR is returned
         * as it is, and any other is wrapped in a Proxy.
         */
        public static IScannerSymResultCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IScannerSymResultCallBack) {
                return (IScannerSymResultCallBack) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                this.onResult(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Service-side view of a client's callback: writes the token, the symbology and the text,
         * and waits for the client to return (flags 0).
         */
        public static class Proxy implements IScannerSymResultCallBack {
            public final IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onResult(String symbology, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(symbology);
                    data.writeString(text);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
