// Stand-in for the vivo push client's core (com.vivo.push.PushManager2). The push service app is not rebuilt: a
// command for it is broadcast as an intent; an intent from it is read into its command and handed, through
// PushCommandHandler and CommandDispatcher, to the command's handler with the app's callback.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.handler.PushCommandHandler;
import com.vivo.push.sdk.PushMessageCallback;
import com.vivo.push.util.PackageUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PushManager2 {
    /** Action of the intents the push service sends to the app. */
    public static final String ACTION = "com.vivo.push.action.RECEIVE";
    /** Action of the intents the app sends to the push service. */
    public static final String ACTION_SERVICE = "com.vivo.push.action.SERVICE";
    /** Extra that carries the command id. */
    public static final String EXTRA_COMMAND = "com.vivo.push.command";
    /** Extra that carries the registration id the push service gives the app. */
    public static final String EXTRA_REG_ID = "com.vivo.push.regId";

    private static final PushManager2 INSTANCE = new PushManager2();
    private static final List<String> tags = new ArrayList<>();
    private final List<String> aliases = new ArrayList<>();
    private final Set<String> topics = new HashSet<>();
    private Context context;
    private PushMessageCallback callback;
    private long serviceVersion;
    private boolean verify;

    public static PushManager2 getInstance() {
        return INSTANCE;
    }

    public static Intent toIntent(PushCommand2 command) {
        Bundle bundle = new Bundle();
        command.writeTo(new BundleWrapper(bundle));
        return new Intent(ACTION).putExtras(bundle).putExtra(EXTRA_COMMAND, command.getCommandId());
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public PushMessageCallback getCallback() {
        return callback;
    }

    public void sendCommand(PushCommand2 command) {
        if (context != null) {
            context.sendBroadcast(toIntent(command).setAction(ACTION_SERVICE).setPackage(PackageUtil.getPushPackageName(context)));
        }
    }

    public int handleIntent(Intent intent, PushMessageCallback callback) {
        Command command = com.vivo.push.dispatch.CommandDispatcher.createCommand(intent.getIntExtra(EXTRA_COMMAND, -1));
        if (command == null) {
            return 2806;
        }
        ((PushCommand2) command).readFrom(new BundleWrapper(intent.getExtras()));
        this.callback = callback;
        PushCommandHandler handler = new PushCommandHandler(command);
        handler.setContext(context);
        handler.run();
        return 0;
    }

    public String getAlias() {
        return aliases.isEmpty() ? null : aliases.get(0);
    }

    public Set<String> getTopics() {
        return topics;
    }

    public long getServiceVersion() {
        return serviceVersion;
    }

    public boolean isVerifyEnabled() {
        return verify;
    }

    public boolean shouldVerifyMessage() {
        return verify;
    }

    public boolean shouldVerifySignature() {
        return verify;
    }

    public void notifyResult(String appId, int result, String content) {
        com.vivo.push.util.LogUtil.d(appId, result + " " + content);
    }

    public void saveAliases(List<String> list) {
        aliases.clear();
        aliases.addAll(list);
    }

    public static void saveTags(List<String> list) {
        tags.clear();
        tags.addAll(list);
    }

    public void setSyncResult(String label, int code) {
        com.vivo.push.util.LogUtil.d(label, String.valueOf(code));
    }
}
