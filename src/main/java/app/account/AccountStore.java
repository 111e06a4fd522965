/*
 * Keeps one account string in a private shared-preferences file named by PREF_NAME. setAccount
 * updates an in-memory copy and the stored value together, while getAccount always reads back from
 * preferences.
 */
package app.account;

import android.content.SharedPreferences;

import com.solravio.lib.base.BaseApp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountStore {
    @NotNull
    public static final String PREF_NAME = "account_sp";
    @NotNull
    public static final AccountStore INSTANCE = new AccountStore();
    /**
     * Opened once, when the class is first loaded; mode 0 is the private mode, so only this app
     * reads the file.
     */
    public static SharedPreferences prefs = BaseApp.get().getSharedPreferences(PREF_NAME, 0);

    @NotNull
    public static String cachedAccount = "";

    public final void setAccount(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        cachedAccount = value;
        SharedPreferences.Editor editPutString = prefs.edit().putString("accountText", value);
        if (editPutString != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so getAccount sees the new value right away.
            editPutString.apply();
        }
    }

    @NotNull
    public final String getAccount() {
        String string = prefs.getString("accountText", "");
        // A missing key yields the empty default, and a null result is also mapped to an empty
        // string, so callers never get null.
        return string == null ? "" : string;
    }
}
