/*
 * Generates JavaScript source for a BaseWebView. buildBridgeScript emits a self-invoking script
 * that defines the window property named by jsBridgeName. That object holds one stub for each
 * method that AnnotatedMethodFinder matches on each registered interface instance, and each stub
 * forwards its call to nativeDispatch with a fresh callback id. buildCallbackScript emits a
 * function that sends a result back through that bridge object's getWindow and dataToString, so it
 * depends on the bridge script's output.
 */
package ad.nativead.support

import com.core.web.base.BaseWebView
import java.lang.reflect.Method

class JsBridgeScript(@JvmField val webView: BaseWebView) {
    /**
     * The returned function treats a boolean second argument as the delete flag and any other
     * value as false. It then passes callbackId, the stringified data and that flag to
     * jsCallbackDispatch.
     */
    fun buildCallbackScript(callbackId: String): String {
        return  """function(data,deleteCbId){
					var isDelete = false;
					if (typeof deleteCbId === 'boolean') {
						isDelete = deleteCbId;
					}
					window.${webView.jsBridgeName}.getWindow().jsCallbackDispatch('$callbackId', window.${webView.jsBridgeName}.dataToString(data),isDelete);
				}

"""
    }

    fun buildBridgeScript(): String {
        val mInnerJavascriptInterfaceName = webView.innerJavascriptInterfaceName
        val sbJsBridge = StringBuffer()
        // Returning early when the bridge property already exists stops a second run from
        // replacing the bridge and the callbacks it has stored.
        sbJsBridge.append(
            ("""
		(function(){
			if(window.${webView.jsBridgeName}){
				return;
			}

			var id = 0;
			
			var jsCallNativeSuccessCallback = {};
			var jsCallNativeFailCallback = {};

""")
        )
        // dataToString turns undefined or a function into "". Objects go through JSON.stringify,
        // giving "" if that throws, and other values pass through unchanged. null has typeof
        // 'object', so it becomes "null".
        sbJsBridge.append(
            """			function dataToString(params) {
				var resultParams;
				if (typeof params === 'undefined' || typeof params === 'function') {
					resultParams = "";
				} else if (typeof params === 'object') {
					try {
						resultParams = JSON.stringify(params);
					} catch (e) {
						console.log(e);
						resultParams = "";
					}
				} else {
					resultParams = params;
				}
				return resultParams;
			}

"""
        )
        // Adding the counter gives two calls to the same method within one millisecond different
        // ids.
        sbJsBridge.append(
            """			function getCallbackId(methodName) {
				var timestamp = new Date().getTime();
				id++;
				return String(methodName + timestamp + id);
			}

"""
        )
        // Accepted shapes are (data), (success), (data, success), (success, fail) and (data,
        // success, fail). For example, foo({a:1}, ok, err) sends '{"a":1}' and stores ok and err
        // under cbId. Any other shape sends "" and stores nothing.
        sbJsBridge.append(
            """			function handleCallbackDataAndParams(params, cbId) {
				var paramsData = "";
				if (params && params.length) {
					if (params.length == 1 && typeof params[0] != 'function') {
						paramsData = dataToString(params[0]);
					} else if (params.length == 1 && typeof params[0] === 'function') {
						jsCallNativeSuccessCallback[cbId] = params[0];
					} else if (params.length == 2 && typeof params[0] != 'function' && typeof params[1] === 'function') {
						paramsData = dataToString(params[0]);
						jsCallNativeSuccessCallback[cbId] = params[1];
					} else if (params.length == 2 && typeof params[0] === 'function' && typeof params[1] === 'function') {
						jsCallNativeSuccessCallback[cbId] = params[0];
						jsCallNativeFailCallback[cbId] = params[1];
					} else if (params.length == 3 && typeof params[0] != 'function' && typeof params[1] === 'function' && typeof params[
							2] === 'function') {
						paramsData = dataToString(params[0]);
						jsCallNativeSuccessCallback[cbId] = params[1];
						jsCallNativeFailCallback[cbId] = params[2];
					}
				}
				return paramsData;
			}

"""
        )
        sbJsBridge.append("\t\tfunction getWindow(){\n")
        sbJsBridge.append("\t\t\tif (window.$mInnerJavascriptInterfaceName) {\n")
        sbJsBridge.append("\t\t\t\treturn window." + mInnerJavascriptInterfaceName + "")
        sbJsBridge.append(
            webView.windowFallback + "." +
                    mInnerJavascriptInterfaceName + ";\n\t\t}\n\n"
        )
        sbJsBridge.append("\t\t\twindow." + webView.jsBridgeName + " = {\n")
        val results = webView.javascriptInterfaceList.iterator()
        while (results.hasNext()) {
            // Only the first destructured component of each list entry is used. A null method list
            // skips that entry without emitting any stubs.
            val (instance) = results.next()
            val methods: Iterable<Method>? =
                AnnotatedMethodFinder.findAnnotatedMethods(
                    instance,
                    "JavascriptInterface"
                )
            if (methods != null) {
                for (method in methods) {
                    sbJsBridge.append(
                        "\t\t\t" + method.name + """: function() {
					var cbId = getCallbackId("""" + method.name + """");
					var paramsData = handleCallbackDataAndParams(arguments, cbId);
				return getWindow().nativeDispatch("""" + instance.javaClass.name + """", """" + method.name + """", cbId, paramsData);
			},
"""
                    )
                }
            }
        }
        sbJsBridge.append("")
        // dataToString and getWindow are exported on the bridge object because the function from
        // buildCallbackScript calls them through it.
        sbJsBridge.append(
            """				dataToString:dataToString,
				getWindow:getWindow
			}

		})();

"""
        )

        return sbJsBridge.toString()
    }
}
