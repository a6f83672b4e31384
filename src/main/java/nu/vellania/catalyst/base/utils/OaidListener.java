/*
 * Receives the identifier result and forwards it through a ListenerHolder. On a supported
 * supplier, it cancels the holder's scheduled task, clears the task and handler, then passes the
 * OAID to onMessage. Otherwise it reports code 1008612 through onCode.
 */
package nu.vellania.catalyst.base.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import ad.nativead.support.ListenerHolder;
import ad.nativead.support.StringLookup;

public class OaidListener implements IIdentifierListener {

    public ListenerHolder holder;

    public OaidListener(ListenerHolder oaidListener) {
        holder = oaidListener;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // The isSupport argument is not consulted; only the supplier's own isSupported decides the
        // path.
        if (supplier != null && supplier.isSupported()) {
            String oaid = supplier.getOAID();
            if (ListenerHolder.getListener(holder) != null) {
                if (ListenerHolder.getHandler(holder) != null) {
                    // The pending task is cancelled before the result is delivered, so it cannot
                    // run after the OAID arrives.
                    ListenerHolder.getHandler(holder).removeCallbacks(ListenerHolder.getTask(holder));
                    ListenerHolder.setTask(holder,null);
                    ListenerHolder.setHandler(holder,null);
                }
                if (ListenerHolder.getListener(holder) != null){
                    ListenerHolder.getListener(holder).onMessage(oaid);
                }
                String message = StringLookup.decode(new byte[]{}, new byte[]{}) + oaid;
            }
            return;
        }

        // Reached when the supplier is null or reports no support.
        if (ListenerHolder.getListener(holder) != null) {
            ListenerHolder.getListener(holder).onCode(1008612);
        }
    }
}
