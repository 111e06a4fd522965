/*
 * Shows an account row in a preference screen, in a signed-in or signed-out look, using the
 * preference_account layout. signIn and signOut store or clear the account, set the title and
 * summary, and call notifyChanged so the preference framework binds the row again.
 * onBindViewHolder then looks up the avatar, action icon and label views, and updateAccountInfo
 * fills them from the stored account. The view fields stay null until the first bind, so the
 * direct visibility changes in signIn and signOut only reach a row that is already bound; the
 * rebind applies the state in every case.
 */
package com.solravio.module.dictation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import util.AccountFormat
import app.ui.Logger
import com.bumptech.glide.Glide
import res.R
import account.UserAccount
import com.bumptech.glide.request.RequestOptions

/**
 * 账户偏好
 *
 */
class AccountPreference : Preference {
    /**
     * Cached from the last bound holder and null before the first bind or when the layout lacks
     * the view; every use goes through a safe call.
     */
    private var avatarView: ImageView? = null
    private var actionIcon: ImageView? = null
    private var accountLabel: TextView? = null

    /**
     * The current signed-in account, where null means signed out; updateAccountInfo branches on
     * it.
     */
    private var account: UserAccount? = null

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.preference_account
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutResource = R.layout.preference_account
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        layoutResource = R.layout.preference_account
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)

        // The avatar reuses the framework icon id, so setIcon in signOut and the Glide load in
        // updateAccountInfo both target this one ImageView.
        avatarView = holder?.findViewById(android.R.id.icon) as? ImageView
        actionIcon = holder?.findViewById(R.id.iv_account_action) as? ImageView
        accountLabel = holder?.findViewById(R.id.tv_account_label) as? TextView
        // This runs after super, so the Glide image replaces the drawable that the base binding
        // put into android.R.id.icon.
        updateAccountInfo()
    }

    fun signIn(account: UserAccount) {
        Logger.log(TAG, "signIn(account = ${AccountFormat.describe(account)})")

        this.account = account

        // The summary is cleared so the signed-in row shows only the display name.
        title = account.displayName
        summary = null
        accountLabel?.visibility = View.VISIBLE
        notifyChanged()
    }

    fun signOut() {
        Logger.log(TAG, "signOut()")

        this.account = null

        setTitle(R.string.pref_account)
        setSummary(R.string.account_signed_out_summary)
        accountLabel?.visibility = View.GONE
        // Restores the default avatar through the base icon, because a later bind with no account
        // loads no image into the avatar view.
        setIcon(R.drawable.ic_account_avatar_default)
        notifyChanged()
    }

    private fun updateAccountInfo() {
        val acc = account
        Logger.log(TAG, "updateAccountInfo account = ${AccountFormat.describe(acc)}")

        if (acc != null) {
            val imgView = avatarView
            val avatarUrl = acc.avatarUrl
            Logger.log(TAG, "updateAccountInfo() ivAvatar = $imgView, avatar = $avatarUrl")

            // Glide ties the request to the view, and circleCropTransform crops the loaded avatar
            // to a circle.
            avatarView?.let { view ->
                Glide.with(view)
                    .load(acc.avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view)
            }
            actionIcon?.setImageResource(R.drawable.ic_account_action_signed_in)
            accountLabel?.visibility = View.VISIBLE
        } else {
            actionIcon?.setImageResource(R.drawable.ic_account_action_signed_out)
            accountLabel?.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "AccountPreference"
    }
}
