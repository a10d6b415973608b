package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The local App Set ID, used where Play services is missing: a random id made on first use and
 * kept in the app's preferences, so it stays the same for this app (scope app).
 */
public final class AppSetIdStore implements AppSetIdClient {
    public static AppSetIdStore instance;
    public final SharedPreferences preferences;

    public AppSetIdStore(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    @Override
    public final synchronized Task getAppSetIdInfo() {
        String id = this.preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            this.preferences.edit().putString("app_set_id", id).commit();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
