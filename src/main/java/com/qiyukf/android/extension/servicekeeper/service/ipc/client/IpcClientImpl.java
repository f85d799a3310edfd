/*
 * Binds to the IPC Android service, attaches this process to the remote server, and routes
 * messages the server pushes back to services held by registered keepers. start builds a fresh
 * link pairing the binder wrapper with a local receiver binder, then binds. On connection the
 * server proxy is stored and attach is called; its callback tells listeners the server is ready.
 * On disconnection the client detaches, notifies and rebinds with a new link, while stop detaches,
 * unbinds and clears keepers. Listeners are held by weak reference, so this client does not keep
 * them alive.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.BinderWrapper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcMessage;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcServer;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.ServiceLink;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.callback.ResultCallback;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.receiver.ReceiverStub;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.receive.ReceivingIpcService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.listener.IpcListener;
import com.qiyukf.android.extension.servicekeeper.service.ipc.server.IPCCommunicationAndroidService;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class IpcClientImpl implements IpcClient {
    private static final String TAG = "b";
    private Context context;
    @NonNull
    private BinderWrapper binderWrapper;
    @Nullable
    private IpcServer server;
    @Nullable
    private ServiceLink link;

    /**
     * Insertion-ordered, so incoming messages reach keepers in the order they were added; being a
     * set, adding the same keeper twice has no effect.
     */
    private Set<IpcServiceKeeper> keepers = new LinkedHashSet();

    /**
     * Created by the first addListener call; weak references let listeners be collected without
     * being removed here.
     */
    @Nullable
    private Set<WeakReference<IpcListener>> listeners;
    /**
     * Set true in the attach and detach result callbacks, and false on connect and on disconnect.
     */
    private boolean detached;
    /**
     * True from onServiceConnected until the next detach, stop or disconnection.
     */
    private boolean connected;


    public IpcClientImpl(@NonNull Context context, @NonNull BinderWrapper binderWrapper) {
        this.context = context;
        this.binderWrapper = binderWrapper;
    }

    private void bind() {
        // The link has to exist before binding, because the connection callback refuses to attach
        // without it; each rebind gets a new link.
        this.link = new ServiceLink(this.binderWrapper, this.clientBinder);
        IPCCommunicationAndroidService.bindService(this.context, this.connection);
    }

    @Override
    public final void start() {
        this.bind();
    }

    private void detach() throws RemoteException {
        // With no server proxy or link there is nothing to detach, and since a completed call
        // clears both, repeat calls do nothing.
        if (this.server != null && this.link != null) {
            Logger.debug("[IPCClientBinder]detach...");
            this.connected = false;

            try {
                this.server.detach(this.binderWrapper, this.link, new ResultCallback() {
                    @Override
                    public final void onResult() throws RemoteException {
                        IpcClientImpl.this.detached = true;
                        if (!com.qiyukf.android.extension.util.CollectionUtils.isEmpty(IpcClientImpl.this.listeners)) {
                            Iterator<WeakReference<IpcListener>> iterator = IpcClientImpl.this.listeners.iterator();

                            // Listeners are only dereferenced here; none is notified.
                            while(iterator.hasNext()) {
                                WeakReference<IpcListener> reference = (WeakReference)iterator.next();
                                if (reference != null) {
                                    reference.get();
                                }
                            }
                        }

                    }
                });
            } catch (Throwable e) {
                try {
                    Logger.error("[IPCClientBinder]detach, ipcServer.detach error: ", e);
                } catch (Throwable logError) {
                    // If logging the failure itself throws, the proxy and link are still cleared
                    // before the error is rethrown.
                    this.server = null;
                    this.link = null;
                    throw logError;
                }
            }

            // Cleared whether or not the remote call succeeded, so a server that has gone away is
            // not detached from twice.
            this.server = null;
            this.link = null;
        }

    }

    public final void notifyConnected() {
        if (!com.qiyukf.android.extension.util.CollectionUtils.isEmpty(this.listeners)) {
            Iterator<WeakReference<IpcListener>> iterator = this.listeners.iterator();

            // Listeners are only dereferenced here; none is notified.
            while(iterator.hasNext()) {
                WeakReference<IpcListener> reference = (WeakReference)iterator.next();
                if (reference != null) {
                    reference.get();
                }
            }
        }
    }

    private void notifyDisconnected() {
        if(Logger.isDebugEnabled()) {
            Logger.debug("[IPCClientBinder]onServiceDisconnected...");
        }

        if (!com.qiyukf.android.extension.util.CollectionUtils.isEmpty(this.listeners)) {
            Iterator<WeakReference<IpcListener>> iterator = this.listeners.iterator();

            // Listeners are only dereferenced here; none is notified.
            while(iterator.hasNext()) {
                WeakReference<IpcListener> reference = (WeakReference)iterator.next();
                if (reference != null) {
                    reference.get();
                }
            }
        }
    }

    /**
     * Runs from the attach result callback; cleared references and collected listeners are
     * skipped, and each live listener gets onAttached.
     */
    private void notifyServerReady() {
        this.detached = true;
        if (!com.qiyukf.android.extension.util.CollectionUtils.isEmpty(this.listeners)) {
            Iterator<WeakReference<IpcListener>> iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                WeakReference<IpcListener> reference = (WeakReference)iterator.next();
                if (reference != null) {
                    IpcListener listener = (IpcListener)reference.get();
                    if (listener != null) {
                        listener.onAttached();
                    }
                }
            }
        }
    }

    @Override
    public final void stop() {
        // The steps run in order; the first one that throws skips the rest and its error is only
        // logged, while keepers are cleared in every case.
        try {
            this.detach();
            IPCCommunicationAndroidService.unbindService(this.context, this.connection);
            this.connected = false;
            this.notifyDisconnected();
        } catch (Throwable e) {
           Logger.error("[IIPCClientBinder]destroy, detach error, e: ", e);
        }

        this.keepers.clear();
    }

    @Override
    public final void addKeeper(IpcServiceKeeper keeper) {
        this.keepers.add(keeper);
    }

    @Override
    public final void removeKeeper(IpcServiceKeeper serviceKeeper) {
        this.keepers.remove(serviceKeeper);
    }

    /**
     * Deduplicates by comparing each stored referent with the listener, so a listener added twice
     * is stored once; entries whose referent was collected compare as null and are kept.
     */
    public final void addListener(IpcListener l) {
        if (this.listeners == null) {
            this.listeners = new LinkedHashSet<>();
        }

        Iterator<WeakReference<IpcListener>> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            WeakReference<IpcListener> reference = (WeakReference<IpcListener>)iterator.next();
            if (com.qiyukf.android.extension.util.ObjectUtils.equal(reference.get(), l)) {
                return;
            }
        }

        this.listeners.add(new WeakReference<>(l));
    }

    /**
     * Receiver the server calls into: the message type is treated as a service id string and
     * looked up in every keeper.
     */
    private final IBinder clientBinder = new ReceiverStub() {
        @Override
        public final void onReceive(String type, IpcMessage message) throws RemoteException {
            Logger.debug("[IPCClientBinder]clientBinder, onReceive, type: " + type + ", p: " + message + ", pid: " + android.os.Process.myPid());
            if (!com.qiyukf.android.extension.util.CollectionUtils.isEmpty((Set)IpcClientImpl.this.keepers)) {
                boolean found = false;
                Iterator<IpcServiceKeeper> iterator = IpcClientImpl.this.keepers.iterator();

                // Delivery does not stop at the first match: if two keepers each hold a receiving
                // service with that id, both get the message, and matching services that do not
                // receive are ignored.
                while(iterator.hasNext()) {
                    IpcServiceKeeper keeper = (IpcServiceKeeper)iterator.next();
                    IpcService service = (IpcService)keeper.findService(type);
                    if (service instanceof ReceivingIpcService) {
                        ((ReceivingIpcService)service).onReceive(message);
                        found = true;
                    }
                }

                // Warns only when keepers exist but none had a receiving service for this id; with
                // no keepers the message is dropped without a warning.
                if (!found) {
                    Logger.warn("[IPCClientBinder]binder.onReceive, the service uniqueId[" + type + "] not found !, bindServiceKeepers.size: " + IpcClientImpl.this.keepers.size());
                }

            }
        }
    };



    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            IpcClientImpl.this.connected = true;
            IpcClientImpl.this.detached = false;
            IpcClientImpl.this.server = IpcServer.Stub.asInterface(service);
            Logger.debug("[IPCClientBinder]serviceConnection.onServiceConnected, ipcServer: " + IpcClientImpl.this.server);
            // Attaching needs the link, so without it the callback throws instead of attaching.
            if (IpcClientImpl.this.link == null) {
                throw new IllegalArgumentException("[" + IpcClientImpl.TAG + "]serviceConnection.onServiceConnected, binderWrapper is null !");
            } else {
                // Listeners hear of the connection before attach is sent; the attach callback
                // later triggers notifyServerReady.
                IpcClientImpl.this.notifyConnected();

                try {
                    if (IpcClientImpl.this.server != null) {
                        IpcClientImpl.this.server.attach(IpcClientImpl.this.binderWrapper, IpcClientImpl.this.link, new ResultCallback() {
                            @Override
                            public final void onResult() throws RemoteException {
                                IpcClientImpl.this.notifyServerReady();
                            }
                        });
                    }

                } catch (RemoteException e) {
                    // A failed attach is only logged, leaving the server proxy set but not
                    // attached.
                    Logger.error("[" + IpcClientImpl.TAG + "]serviceConnection.onServiceConnected error: ", e);
                    return;
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Logger.debug("[IPCClientBinder]serviceConnection, onServiceDisconnected, name: " + name);
            IpcClientImpl.this.connected = false;
            IpcClientImpl.this.detached = false;
            // detach clears the stale proxy and link even if its remote call fails, and that error
            // is only logged; reconnect2 then rebinds.
            if (IpcClientImpl.this.link == null) {
                Logger.warn("[" + IpcClientImpl.TAG + "]serviceConnection.onServiceDisconnected, binderWrapper is null !");
            } else {
                try {
                    IpcClientImpl.this.detach();
                } catch (Throwable e) {
                    Logger.error("[" + IpcClientImpl.TAG + "]serviceConnection.onServiceDisconnected detach error: ", e);
                }

                IpcClientImpl.this.reconnect2();
            }
        }
    };

    /**
     * Notifies of the disconnection, then calls bind, which creates a new link before binding
     * again.
     */
    public final void reconnect2() {
        Logger.info("[IPCClientBinder]onServiceDisconnectedException, reconnect()...");
        this.notifyDisconnected();
        this.bind();
    }

    @Override
    @Nullable
    public final IpcServer getServer() {
        return this.server;
    }

    @Override
    @NonNull
    public final BinderWrapper getBinderWrapper() {
        return this.binderWrapper;
    }


}
