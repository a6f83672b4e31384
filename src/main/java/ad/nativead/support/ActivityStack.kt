/*
 * Keeps an ordered list of activities, the most recently pushed one last, with no duplicates.
 */
package ad.nativead.support

import android.app.Activity

import java.util.LinkedList

object ActivityStack {
    private val activities = LinkedList<Activity>()
    fun remove(activity: Activity) {
        activities.remove(activity)
    }
    fun push(activity: Activity) {
        if (activities.contains(activity)) {
            // An activity already at the end stays put; otherwise it is moved to the end.
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
    }
}
