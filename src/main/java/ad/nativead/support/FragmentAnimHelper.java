/*
 * Loads and caches view animations for fragment transitions from the resource ids of a
 * FragmentAnimator. The constructor calls setAnimator, which must run before
 * createFragmentAnimation because that method reads enterAnim's duration. Each load method falls
 * back to the library's no_anim resource when its id is 0. getEmptyAnim and getNoAnim each create
 * their animation once and reuse it.
 */
package ad.nativead.support;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 动画 帮助类
 */
public final class FragmentAnimHelper {

    public FragmentAnimator animator;

    public Context context;
    public Animation enterAnim;
    public Animation popExitAnim;
    public Animation pushEnterAnim;
    public Animation pushExitAnim;
    public Animation emptyAnim;
    public Animation noAnim;

    public FragmentAnimHelper(Context context, FragmentAnimator animator) {
        this.context = context;
        setAnimator(animator);
    }

    /**
     * Replacing the animator reloads all four transition fields in this order, and callers that
     * hold earlier Animation objects keep the old ones.
     */
    public void setAnimator(FragmentAnimator animator) {
        this.animator = animator;

        loadPushExitAnim();
        loadEnterAnim();
        loadPopExitAnim();
        loadPushEnterAnim();
    }

    public final Animation loadEnterAnim() {
        if (animator.getEnter() == 0)
            enterAnim = AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim);
        else
            enterAnim = AnimationUtils.loadAnimation(context, animator.getEnter());
        return enterAnim;
    }

    @Nullable
    public Animation createFragmentAnimation(Fragment fragment) {
        // Matches fragments whose tag has the "android:switcher:" prefix used by
        // FragmentPagerAdapter and that are user-visible. It also matches fragments that are still
        // shown while their parent is being removed.
        if ((fragment.getTag() != null && fragment.getTag().startsWith("android:switcher:")
                && fragment.getUserVisibleHint())
                || (fragment.getParentFragment() != null && fragment.getParentFragment().isRemoving()
                && !fragment.isHidden())) {
            // The blank animation changes nothing on screen but runs for the enter animation's
            // duration; every other fragment gets null.
            Animation anim = new Animation() {
            };
            anim.setDuration(enterAnim.getDuration());
            return anim;
        }
        return null;
    }

    public final Animation loadPopExitAnim() {
        if (animator.getPopExit() == 0)
            popExitAnim = AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim);
        else
            popExitAnim = AnimationUtils.loadAnimation(context, animator.getPopExit());

        return popExitAnim;
    }

    public Animation getEmptyAnim() {
        if (emptyAnim == null) {
            emptyAnim = new Animation() {
            };
        }
        return emptyAnim;
    }

    public Animation getNoAnim() {
        if (noAnim == null) {
            noAnim = AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim);
        }
        return noAnim;
    }

    public final Animation loadPushEnterAnim() {
        // The push-enter field is filled from the animator's pop-enter id.
        if (animator.getPopEnter() == 0)
            pushEnterAnim = AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim);
        else
            pushEnterAnim = AnimationUtils.loadAnimation(context, animator.getPopEnter());

        return pushEnterAnim;
    }

    public final Animation loadPushExitAnim() {
        // The push-exit field is filled from the animator's exit id.
        if (animator.getExit() == 0)
            pushExitAnim = AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim);
        else
            pushExitAnim = AnimationUtils.loadAnimation(context, animator.getExit());

        return pushExitAnim;
    }
}
