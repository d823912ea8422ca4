// Stand-in for activity's ActivityResultRegistry: keys registered with a callback, each with a
// request code; results that come back through the activity go to the callback of a key that was
// launched, and are kept (pendingResults, pendingBundle) while none waits for them.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Activity activity;
    public final HashMap<String, Integer> requestCodes = new HashMap<>();
    public final HashMap<Integer, String> codeToKey = new HashMap<>();
    public final HashMap<String, OneArgFunction> callbacks = new HashMap<>();
    /** Registrations tied to a lifecycle owner; register here ties none. */
    public final LinkedHashMap<String, Object> requestLaunchers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Keys whose request code must survive an unregister; none is restored here. */
    public final ArrayList<String> persistent = new ArrayList<>();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final Bundle pendingBundle = new Bundle();
    public int nextCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers onResult under key; a result kept for key goes to it at once. */
    public ResultHostHolder register(String key, OneArgFunction onResult) {
        if (!requestCodes.containsKey(key)) {
            int code = nextCode++;
            requestCodes.put(key, code);
            codeToKey.put(code, key);
        }
        callbacks.put(key, onResult);
        if (pendingResults.containsKey(key)) {
            onResult.invoke(pendingResults.remove(key));
        }
        if (pendingBundle.containsKey(key)) {
            Object result = j1.c(pendingBundle, key);
            pendingBundle.remove(key);
            onResult.invoke(result);
        }
        ResultHostHolder holder = new ResultHostHolder();
        holder.host = new ResultHost(this, key);
        return holder;
    }

    /** Asks the activity for permissions; the answer comes back as a map of permission to granted. */
    public void launchPermissions(ResultHostHolder holder, String[] permissions) {
        if (holder.host == null) {
            ErrorLogger.report("Launcher has not been initialized");
        }
        String key = holder.host.requestKey;
        Integer code = requestCodes.get(key);
        if (code == null) {
            ErrorLogger.report("Launcher for " + key + " was unregistered");
        }
        launchedKeys.add(key);
        activity.requestPermissions(permissions, code);
    }

    public boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == 0);
        }
        if (!deliver(key, granted)) {
            pendingResults.put(key, granted);
        }
        return true;
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultData result = new ResultData(resultCode, data);
        if (!deliver(key, result)) {
            pendingBundle.putParcelable(key, result);
        }
        return true;
    }

    private boolean deliver(String key, Object result) {
        OneArgFunction callback = callbacks.get(key);
        if (callback == null || !launchedKeys.remove(key)) {
            return false;
        }
        callback.invoke(result);
        return true;
    }
}
