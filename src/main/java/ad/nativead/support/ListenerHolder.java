/*
 * Every static getter accepts a null holder and returns null for it, so callers can read a request
 * that is already gone without checking first. The listener is fixed when the holder is built,
 * while the handler and the task can be replaced later through the setters.
 */
package ad.nativead.support;

import android.os.Handler;

/** Holds an OAID request: its listener and the time-out task posted on a handler. */
public class ListenerHolder {
    public interface Listener {
        void onMessage(String oaid);

        void onCode(int code);
    }

    private final Listener listener;
    private Handler handler;
    private Runnable task;

    public ListenerHolder(Listener listener, Handler handler, Runnable task) {
        this.listener = listener;
        this.handler = handler;
        this.task = task;
    }

    public static Listener getListener(ListenerHolder holder) {
        return holder == null ? null : holder.listener;
    }

    public static Handler getHandler(ListenerHolder holder) {
        return holder == null ? null : holder.handler;
    }

    public static Runnable getTask(ListenerHolder holder) {
        return holder == null ? null : holder.task;
    }

    /**
     * Unlike the getters, the setters do not accept null: a null holder throws
     * NullPointerException.
     */
    public static void setHandler(ListenerHolder holder, Handler handler) {
        holder.handler = handler;
    }

    public static void setTask(ListenerHolder holder, Runnable task) {
        holder.task = task;
    }
}
