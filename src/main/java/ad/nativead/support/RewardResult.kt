package ad.nativead.support

import org.json.JSONObject

/**
 * One answer to a page's call: a code (the reward-ad step, 200 for a sign-in, -1 for a failure), a message and data.
 */
class RewardResult(val code: Int, val msg: String?, val data: Any?) {
    fun toJson(): String = JSONObject().put("code", code).put("msg", msg).put("data", data ?: JSONObject.NULL).toString()
}
