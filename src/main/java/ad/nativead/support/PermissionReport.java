package ad.nativead.support;

import com.google.gson.Gson;
import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.bean.ASBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionReport {
  public static String buildPermissionJson(List<ASBase> bases) {
    Map<String, String> params = new HashMap<>();
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(bases.size()));
    for (ASBase asBase : bases) {
      if (asBase.permission == Permission.SUSPENDEDTOAST) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.SELFSTARTING) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.LOCKDISPALY) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.BACKSTAGEPOPUP) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.SYSTEMSETTING) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.REPLACEACLLPAGE) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.NOTIFICATIONBAR) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else if (asBase.permission == Permission.NOTICEOFTAKEOVER) {
        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      } 
    } 
    return (new Gson()).toJson(params);
  }

  public static void applyPermission(UsageRecord usageRecord, int isMerchant, ASBase asBase) {
    Map<String, String> params = new HashMap<>();
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), asBase.isAllow ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), isMerchant == 0 ? 
        StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (asBase.permission == Permission.SUSPENDEDTOAST) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.SELFSTARTING) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.LOCKDISPALY) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.BACKSTAGEPOPUP) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.SYSTEMSETTING) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.REPLACEACLLPAGE) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.NOTIFICATIONBAR) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.NOTICEOFTAKEOVER) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } else if (asBase.permission == Permission.PACKAGEUSAGESTATS) {
      usageRecord.setApiUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.setAppId(StringDecoder.decode(new byte[] {}, new byte[] {}));
      usageRecord.addParams(params);
    } 
    usageRecord.report();
  }

  public static String buildStatusSummary(List<ASBase> bases) {
    // openedCount: allowed entries; totalOpened: allowed entries plus those already executed at least once
    int openedCount = 0; int totalOpened = 0;
    for (ASBase asBase : bases) {
      if (asBase.isAllow) {
        openedCount++;
        totalOpened++; continue;
      }  if (asBase.executeNumber > 0)
        totalOpened++; 
    } 
    Map<String, String> params = new HashMap<>();
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(bases.size()));
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(totalOpened));
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(openedCount));
    params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), (openedCount == bases.size()) ? 
        StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
    return (new Gson()).toJson(params);
  }
}
