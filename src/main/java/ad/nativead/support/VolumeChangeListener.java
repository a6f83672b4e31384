/*
 * Forwards SystemEventObserver events to the wrapped g instance. Each event first triggers a call
 * through g, and null values are then dropped. The volume-changed action carries a Float: whether
 * its integer part is zero is synced into g, and the volume goes to an object that g returns. Any
 * other action carries a Boolean that is stored in g and picks one of two follow-up calls.
 */
package ad.nativead.support;

import com.mcto.sspsdk.a.i.g;

/**
 * 音量变化监听
 */
public class VolumeChangeListener implements SystemEventObserver.Listener {

    public final g volumeController;

    public VolumeChangeListener(g volumeController) {
        this.volumeController = volumeController;
    }

    @Override
    public void onEvent(String action, Object value) {
        g.iiIlilIILIIliLIlllIlllLiLiLILlliLll(volumeController)
                .lIIlLIlLllLlLIiiIiLLIiLiLlLIilLiILlI();
        if (value == null) {
            return;
        }

        if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
            // A value that is not a Float throws ClassCastException here.
            float volume = (float) value;
            // Truncates toward zero, so 0.6f gives level 0 and counts as zero, while 3.9f gives 3.
            int level = (int) volume;
            // The call is made only when the zero state differs from what g reports, so repeated
            // events with the same state skip it.
            if (g.IIiiLiIiLIIIlIlLliIllLilllLlliLlLLL(volumeController)
                    != (level == 0)) {
                volumeController.IIlLilLiiLllILillIliLiLlLILLIlILLIlIL(level == 0);
            }
            if (g.lllILLIiLiIllIIILIilIiiLLllLLIlIILliIIi(volumeController) != null) {
                g.lllILLIiLiIllIIILIilIiiLLllLLIlIILliIIi(volumeController)
                        .LLIliiiLiiILilliLLLlliLIILILLILLiLiLlIIL(g.iiIlilIILIIliLIlllIlllLiLiLILlliLll(volumeController), volume);
            }
        } else {
            // 其他事件的值为布尔状态
            g.iLLLIiIiiliIilLiiilLiiiILIlliiIlIilLi(volumeController, (boolean) value);
            // Branches on a value read back from g after the Boolean is stored.
            if (g.lLLIlLIiIILiIILIliIlILLIIILlllLLiLLlLilIl(volumeController)) {
                g.lLLilILiLLIiiIIILlIIiLIiIlliLLLLilLIl(volumeController);
            } else {
                g.iiLilLIlLlLIiIiilLLlIIiiiLLiLilIIILIi(volumeController);
                volumeController.lILiLiiLiIliiliLIIILLLlliIIILlLiIlLi();
            }

        }
    }
}
