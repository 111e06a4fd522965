/*
 * Returns the text "null" for a missing account, otherwise only its uid and display name.
 */
package util

import account.UserAccount

object AccountFormat {
    /** For logs: the account without its token. */
    @JvmStatic
    fun describe(account: UserAccount?): String =
        if (account == null) "null" else "UserAccount(uid=${account.uid}, name=${account.displayName})"
}
