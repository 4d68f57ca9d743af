/*
 * Exercises the McsSdkService AIDL Stub through a Binder that is not the Stub, so asInterface
 * gives a proxy and each call is written to a Parcel and read back by Stub.onTransact. It checks
 * that Bundles, null included, arrive in call order and content, that INTERFACE_TRANSACTION
 * replies with the descriptor string, and that when no service handles a call the proxy falls back
 * to a default implementation, which can be set only once.
 */
package com.milania.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McsSdkServiceTest {
    /** The MCS service's side, which the other program writes. */
    static class Service extends McsSdkService.Stub {
        /**
         * Records every Bundle in call order so the tests can inspect what crossed the binder.
         */
        final List<Bundle> received = new ArrayList<>();

        @Override
        public void sendBundle(Bundle bundle) {
            received.add(bundle);
        }
    }

    /** A binder that is not local, so the call crosses parcels to the service. */
    static IBinder remote(McsSdkService.Stub service) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // With no service every transaction returns false, as for an unknown code, which
                // is what sends the proxy to the default implementation.
                return service != null && service.onTransact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void bundleCrossesTheBinder() throws RemoteException {
        Service service = new Service();
        McsSdkService client = McsSdkService.Stub.asInterface(remote(service));
        Bundle bundle = new Bundle();
        bundle.putString("user", "ana");
        bundle.putInt("count", 3);

        client.sendBundle(bundle);
        // A null Bundle must arrive as null, not as an empty Bundle.
        client.sendBundle(null);

        assertEquals(2, service.received.size());
        // The service's Bundle was rebuilt from the parcel, so its values are read back rather
        // than compared by identity.
        assertEquals("ana", service.received.get(0).getString("user"));
        assertEquals(3, service.received.get(0).getInt("count"));
        assertNull(service.received.get(1));
    }

    @Test
    public void interfaceTransactionAnswersTheDescriptor() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Proxy and Stub must agree on this descriptor: the proxy writes it as the interface token
        // and the Stub checks it before dispatching.
        assertTrue(remote(new Service()).transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        assertEquals("com.mcs.aidl.IMcsSdkService", reply.readString());
    }

    @Test
    public void unhandledCallGoesToTheDefaultImplementationSetOnce() throws RemoteException {
        Service fallback = new Service();
        // null is refused and only the first non-null implementation is kept; the slot is static,
        // so once filled it stays filled.
        assertFalse(McsSdkService.Stub.setDefaultImpl(null));
        assertTrue(McsSdkService.Stub.setDefaultImpl(fallback));
        assertFalse(McsSdkService.Stub.setDefaultImpl(new Service()));

        Bundle bundle = new Bundle();
        // Every transaction on remote(null) fails, so the proxy calls the default implementation
        // directly with no parcel, which is why the same Bundle object arrives.
        McsSdkService.Stub.asInterface(remote(null)).sendBundle(bundle);

        assertEquals(1, fallback.received.size());
        assertSame(bundle, fallback.received.get(0));
    }
}
