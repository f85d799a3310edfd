/*
 * Base for cross-process services: it receives its IpcClient from the keeper at registration and
 * can stamp that client's binder wrapper onto outgoing messages.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.service.AbstractService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcEnvelope;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcMessage;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClient;

public abstract class AbstractIpcService<ServiceUniqueId extends IpcUniqueId>
  extends AbstractService<ServiceUniqueId>
  implements IpcService<ServiceUniqueId> {
  protected IpcClient client;

  public AbstractIpcService(@NonNull ServiceUniqueId serviceUniqueId) {
    super(serviceUniqueId);
  }

  @Override
  public final void setClient(@NonNull IpcClient client) {
    this.client = client;
  }

  // Fills in the client's binder wrapper on the message if it has none yet.
  public final boolean bindClient(@Nullable IpcMessage msg) {
    // Returns false before any client is set; a null message counts as success with nothing to
    // stamp, and otherwise only an envelope without a wrapper is filled, so one set earlier is
    // kept.
    if (this.client == null) {
      return false;
    }
    if (msg == null) {
      return true;
    }
    IpcEnvelope envelope = msg.getEnvelope();
    if (envelope.getBinderWrapper() == null) {
      envelope.setBinderWrapper(this.client.getBinderWrapper());
    }
    return true;
  }
}
