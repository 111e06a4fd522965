/*
 * Keeps the account in memory, in AccountStore and in a LiveData, and setAccount updates all
 * three. The stored JSON is read once, when the object is first used, and an empty stored string
 * means signed out.
 */
package app.auth

import account.UserAccount
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountStore
import com.google.gson.Gson

/** The signed-in account, kept as JSON in [AccountStore]; null when signed out. */
object AccountManager {
    private val gson = Gson()

    /**
     * Volatile, so an account set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var account: UserAccount? = load()

    private val accountLiveData = MutableLiveData<UserAccount?>(account)

    private fun load(): UserAccount? {
        val text = AccountStore.INSTANCE.account
        return if (text.isEmpty()) null else gson.fromJson(text, UserAccount::class.java)
    }

    fun isLoggedIn(): Boolean = account != null

    fun getAccount(): UserAccount? = account

    /**
     * A null account is stored as the empty string, which load turns back into null.
     */
    fun setAccount(account: UserAccount?) {
        this.account = account
        AccountStore.INSTANCE.account = if (account == null) "" else gson.toJson(account)
        // On the main thread, observers get the value at once. On other threads, postValue
        // delivers it later on the main thread, and only the last of several quick posts arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            accountLiveData.value = account
        } else {
            accountLiveData.postValue(account)
        }
    }

    fun getAccountLiveData(): LiveData<UserAccount?> = accountLiveData
}
