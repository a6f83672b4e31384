// Stand-in for the vivo push client's request data base (com.vivo.push.restructure.request.data.base.BaseData).
package com.vivo.push.restructure.request.data.base;

public abstract class BaseData {
}
