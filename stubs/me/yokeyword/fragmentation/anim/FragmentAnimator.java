package me.yokeyword.fragmentation.anim;

// Stand-in for Fragmentation's (me.yokeyword.fragmentation, not served) FragmentAnimator: the animation
// resources of a fragment's enter, exit, pop-enter and pop-exit (0 for none).
public class FragmentAnimator {
    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
