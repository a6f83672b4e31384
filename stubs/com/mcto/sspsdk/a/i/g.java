// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the controller of its video player: mute state, the
// player, a volume listener, and pausing/resuming when a system event says so.
package com.mcto.sspsdk.a.i;

public class g {
    /** The player that the controller drives. */
    public interface Player {
        void lIIlLIlLllLlLIiiIiLLIiLiLlLIilLiILlI();
    }

    /** Told of each volume change. */
    public interface VolumeListener {
        void LLIliiiLiiILilliLLLlliLIILILLILLiLiLlIIL(Player player, float volume);
    }

    private final Player player;
    private final VolumeListener volumeListener;
    private boolean muted;
    private boolean interrupted;
    private boolean playing = true;

    public g(Player player, VolumeListener volumeListener) {
        this.player = player;
        this.volumeListener = volumeListener;
    }

    public static Player iiIlilIILIIliLIlllIlllLiLiLILlliLll(g c) {
        return c.player;
    }

    public static boolean IIiiLiIiLIIIlIlLliIllLilllLlliLlLLL(g c) {
        return c.muted;
    }

    public void IIlLilLiiLllILillIliLiLlLILLIlILLIlIL(boolean muted) {
        this.muted = muted;
    }

    public static VolumeListener lllILLIiLiIllIIILIilIiiLLllLLIlIILliIIi(g c) {
        return c.volumeListener;
    }

    public static void iLLLIiIiiliIilLiiilLiiiILIlliiIlIilLi(g c, boolean interrupted) {
        c.interrupted = interrupted;
    }

    public static boolean lLLIlLIiIILiIILIliIlILLIIILlllLLiLLlLilIl(g c) {
        return c.interrupted;
    }

    public static void lLLilILiLLIiiIIILlIIiLIiIlliLLLLilLIl(g c) {
        c.playing = false;
    }

    public static void iiLilLIlLlLIiIiilLLlIIiiiLLiLilIIILIi(g c) {
        c.playing = true;
    }

    public void lILiLiiLiIliiliLIIILLLlliIIILlLiIlLi() {
        player.lIIlLIlLllLlLIiiIiLLIiLiLlLIilLiILlI();
    }
}
