/*
 * Defines a Binder interface with one call, sendBundle, that passes an optional Bundle across
 * processes. A client wraps a remote IBinder with Stub.asInterface, which returns the local object
 * directly when it lives in the same process and a Proxy otherwise. Proxy writes the interface
 * token, a presence int and the Bundle into a Parcel and transacts code 1. On the serving side,
 * Stub.onTransact checks the token, rebuilds the Bundle and calls the implementer's sendBundle. A
 * process-wide default implementation can be installed once; it is used when the remote does not
 * handle the transaction.
 */
package com.milania.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements McsSdkService {
        /**
         * Must be identical on both sides, because the token Proxy writes is checked against it by
         * enforceInterface in onTransact.
         */
        private static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
        static final int TRANSACTION_sendBundle = 1;

        private static class Proxy implements McsSdkService {
            public static McsSdkService sDefaultImpl;
            private IBinder mRemote;

            public IBinder asBinder() {
                return this.mRemote;
            }

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        // The 1/0 flag lets onTransact tell a null Bundle from an empty one and
                        // skip reading a Bundle when the flag is 0.
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // If transact returns false and a default implementation is set, that
                    // implementation serves the call locally. Otherwise readException rethrows any
                    // exception the remote wrote into the reply.
                    if (this.mRemote.transact(TRANSACTION_sendBundle, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendBundle(bundle);
                    }
                } finally {
                    // Both Parcels come from a pool and are recycled in finally, including when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static McsSdkService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof McsSdkService) {
                return (McsSdkService) iin;
            }
            return new Proxy(obj);
        }

        public static boolean setDefaultImpl(McsSdkService impl) {
            // Only the first non-null implementation is kept; any later call, and any null
            // argument, returns false.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_sendBundle) {
                // Besides TRANSACTION_sendBundle, only this code is answered here, with the descriptor
                // string; every other code goes to Binder.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            sendBundle(bundle);
            reply.writeNoException();
            return true;
        }
    }

    class DefaultImpl implements McsSdkService {
        public void sendBundle(Bundle bundle) {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
