package ru.brideto.amorphous.wifi.launch

import android.content.Context
import ad.nativead.support.AppConfig
import ad.nativead.support.ClipboardUtils
import ad.nativead.support.StringDecoder
import com.teldavan.widget.WidgetHelper
import com.obvadex.common.api.mBaseCommonApiService
import com.obvadex.suite.api.getCommonApiService
import java.util.TreeMap
import nu.vellania.catalyst.base.callback.livedata.BooleanLiveData
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.suite.SuiteHelper
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import we.pressure.light.CommonRequestModel

class LaunchModel : BaseViewModel() {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var isSwitch = BooleanLiveData()
    var citySwitch = BooleanLiveData()
    var isOpPrivacy = BooleanLiveData()

    fun LoadOSS() {
        requestNoCheck(block = {
            getCommonApiService().getNewUserProcess()
        }, success = { response ->
            if (response.isSuccessful) {
                // The body is read, but its content is not used
                val json = response.body()
                json?.string()
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }, error = {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    fun getPackageList() {
    }

    fun changeConfig(context: Context) {
        AppConfig.setRefreshRequired(false)
        val suiteInfo = SuiteHelper.getSuiteItem(9)
        if (suiteInfo != null) {
            AppConfig.setWidgetType(5)
            AppConfig.setWidgetIndex(0)
            WidgetHelper.saveCount(5)
        }
    }

    fun checkCity(action: () -> Unit) {
        CommonRequestModel().checkCity({ suc ->
            citySwitch.value = suc
            action.invoke()
        }, {
            citySwitch.value = true
            action.invoke()
        })
    }

    fun judgeUtk(action: (Boolean) -> Unit) {
        isSwitch.value = true
        action.invoke(true)
    }

    fun setClipText(){
        val suiteInfo = SuiteHelper.getSuiteItem(12)
        if (suiteInfo!=null&&suiteInfo.deeplink.isNotEmpty()){
            ClipboardUtils.copyText(suiteInfo.deeplink)
        }
    }

    fun isOpPrivacy(context: Context, action: (Boolean) -> Unit) {
        requestNoCheck(block = {
            val params: MutableMap<String, Any> = TreeMap()
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ChannelUtils.getChannelFromApk(context)
            mBaseCommonApiService.checkOpPrivacy(NetworkApi.INSTANCE.toJsonBody(params))
        }, success = { response ->
            if (response.isSucces) {
                isOpPrivacy.value = response.getData() == 2
                action.invoke(response.getData() == 2)
            } else {
                action.invoke(false)
            }
        }, error = { error ->
            action.invoke(false)
        })
    }
}
