package account

/** The signed-in WeChat user: its union id (uid), the sync token and the profile shown in the app. */
data class UserAccount(
    var uid: String = "",
    var token: String = "",
    var openId: String = "",
    var displayName: String = "",
    var avatarUrl: String = "",
)
