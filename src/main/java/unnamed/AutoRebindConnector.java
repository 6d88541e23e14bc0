/*
 * Keeps a service bound by binding again after a failed bind or a disconnect. bind() asks for
 * BIND_AUTO_CREATE with an internal connection that forwards both callbacks to the caller's
 * connection. A false return from bindService, or a disconnect, schedules a retry on a main-looper
 * handler, which calls bind() again two seconds later.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

public class AutoRebindConnector {
    public final Context context;
    public Intent intent;
    public ServiceConnection userConnection;
    /**
     * Counts scheduled retries for the log line only; it is never reset.
     */
    public int retryCount;
    public Handler handler;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (AutoRebindConnector.this.userConnection != null) {
                AutoRebindConnector.this.userConnection.onServiceConnected(name, service);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (AutoRebindConnector.this.userConnection != null) {
                AutoRebindConnector.this.userConnection.onServiceDisconnected(name);
            }

            // The dead binding is released before the retry, so the next bindService call
            // registers this connection afresh.
            AutoRebindConnector.this.context.unbindService(AutoRebindConnector.this.connection);
            AutoRebindConnector.this.scheduleRebind();
        }
    };

    public AutoRebindConnector(Context context, Intent service, ServiceConnection userConnection) {
        this.context = context;
        this.intent = service;
        this.userConnection = userConnection;
        this.initHandler();
    }

    public void bind() {
        // With a null intent or context, nothing is bound and no retry is scheduled.
        if (this.intent != null && this.context != null) {
            if (!this.context.bindService(this.intent, this.connection, Context.BIND_AUTO_CREATE)) {
                this.scheduleRebind();
            }

        }
    }

    public final void initHandler() {
        if (this.handler == null) {
            this.handler = new Handler(this.context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only message code 200, the code scheduleRebind posts, triggers a bind.
                    if (msg.what == 200) {
                        AutoRebindConnector.this.bind();
                    }

                }
            };
        }

    }

    // Retries the binding after two seconds, with no retry limit
    public final void scheduleRebind() {
        ++this.retryCount;
        LogUtil.logDebug("requestAutoReBind retryCount:" + this.retryCount + " retryLimit: noLimit");
        // Dropping a pending retry before posting keeps at most one in the queue, so repeated
        // failures restart the two-second wait instead of stacking binds.
        if (this.handler.hasMessages(200)) {
            this.handler.removeMessages(200);
        }

        this.handler.sendEmptyMessageDelayed(200, 2000L);
    }
}
