/*
 * A paged RecyclerView adapter that shows chat messages as question, answer or tip rows, chosen by
 * each message's type, and renders their text as Markdown through one Markwon instance built on
 * first use. A full bind sets the text, the avatar, the playing indicator, a long-click listener
 * and two view tags. A partial bind with an Int payload redraws only the text or only the avatar.
 * A long press on the Markdown text reaches the same listener as a long press on the row, through
 * a movement method that reads the text view's tag. showPlayingIndicator stores the playing
 * message id in playingChatId, updates the rows on screen, and later binds read the same field.
 */
package dictation.oralgpt

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.method.MovementMethod
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import dictation.R
import kotlin.jvm.internal.Ref
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.paging.PagingDataAdapter
import io.noties.markwon.movement.MovementMethodPlugin
import com.bumptech.glide.request.RequestOptions
import app.dictation.entity.ChatMessage2
import app.ui.Logger
import io.noties.markwon.Markwon

class OralGPTAdapter(private val context: Context, private val diffCallback: DiffUtil.ItemCallback<ChatMessage2>)
    : PagingDataAdapter<ChatMessage2, OralGPTAdapter.BaseViewHolder>(diffCallback) {

    companion object {

        private const val TAG = "OralGPTAdapter"

        // payloads produced by DiffCallback
        const val CHANGE_TEXT = 1
        const val CHANGE_CHAT_TYPE = 2

        const val VIEW_TYPE_QUESTION = 0
        const val VIEW_TYPE_ANSWER = 1
        const val VIEW_TYPE_TIP = 2
    }

    private var inflater = LayoutInflater.from(context)

    /**
     * Set by setOnItemLongClickListener. It is called both by the row's own long-click listener
     * and by the long-press gesture on the Markdown text.
     */
    private var onItemLongClickListener: ((ChatMessage2, Int) -> Unit)? = null

    /**
     * Captured when the adapter is attached, so showPlayingIndicator can walk the visible child
     * views.
     */
    private var recyclerView:RecyclerView? = null

    /**
     * Id of the message whose Lottie play indicator should show; -1 means none.
     */
    private var playingChatId: Int = -1

    private val engineLazy: Lazy<Markwon> = lazy {
        // Holds the (message, position) pair from the most recent touch, because onLongPress fires
        // later and gets no view of its own.
        val tag = Ref.ObjectRef<Pair<ChatMessage2, Int>>()
        val gestureDetector = GestureDetector(context, object: GestureDetector.SimpleOnGestureListener(){
            override fun onLongPress(e: MotionEvent) {
                // If the last touched text view had no Pair tag, the element is null and the long
                // press does nothing.
                tag.element?.let {
                    onItemLongClickListener?.invoke(it.first, it.second)
                }
            }
        })

        // Replaces Markwon's movement method on every text it renders. All key, trackball and
        // generic motion events return false, so they are not consumed; only touch events go to
        // the gesture detector.
        val movementMethod = MovementMethodPlugin.create(object: MovementMethod{
            override fun initialize(widget: TextView?, text: Spannable?) {

            }

            override fun onKeyDown(widget: TextView?, text: Spannable?, keyCode: Int, event: KeyEvent): Boolean {
                return false
            }

            override fun onKeyUp(widget: TextView?, text: Spannable?, keyCode: Int, event: KeyEvent): Boolean {
                return false
            }

            override fun onKeyOther(view: TextView?, text: Spannable?, event: KeyEvent?): Boolean {
                return false
            }

            override fun onTakeFocus(widget: TextView?, text: Spannable?, direction: Int) {

            }

            override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent): Boolean {
                // The Pair is the tag written in onBindViewHolder. A tag of any other type becomes
                // null through the safe cast.
                tag.element = widget?.tag as? Pair<ChatMessage2, Int>
                return gestureDetector.onTouchEvent(event)
            }

            override fun onTrackballEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent): Boolean {
                return false
            }

            override fun onGenericMotionEvent(widget: TextView?, text: Spannable?, event: MotionEvent): Boolean {
                return false
            }

            override fun canSelectArbitrarily(): Boolean {
                return false
            }
        })

        // Runs once, the first time engine is read, which happens in bindText.
        return@lazy Markwon.builder(context).usePlugin(movementMethod).build()
    }

    private val engine: Markwon
        get() = engineLazy.value

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every row layout must contain tvContent; requireViewById throws if it is missing.
         */
        val textView: TextView = ViewCompat.requireViewById(itemView, R.id.tvContent)
    }

    open class TipViewHolder(itemView: View) : BaseViewHolder(itemView)

    open class AnswerViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val avatar: ImageView = ViewCompat.requireViewById(itemView, R.id.ivAvatar)
        val lottiePlay: LottieAnimationView = ViewCompat.requireViewById(itemView, R.id.lottiePlay)
    }

    open class QuestionViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val avatar: ImageView = ViewCompat.requireViewById(itemView, R.id.ivAvatar)
        val lottiePlay: LottieAnimationView = ViewCompat.requireViewById(itemView, R.id.lottiePlay)
    }

    object DiffCallback : DiffUtil.ItemCallback<ChatMessage2>() {

        val pendingChanges by lazy {
            LinkedHashMap<ChatMessage2, Map<ChatMessage2, Int>>()
        }

        override fun areItemsTheSame(oldItem: ChatMessage2, newItem: ChatMessage2): Boolean {
            // Rows are matched by message id, so an edited message keeps its row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChatMessage2, newItem: ChatMessage2): Boolean {
            pendingChanges.remove(oldItem)

            var pendingChange = 0
            // A change of type or role sets CHANGE_CHAT_TYPE (2), and a content change sets
            // CHANGE_TEXT (1). For example, a message whose content and role both changed gives 3.
            // Contents count as equal only when the result is 0.
            if (oldItem.type != newItem.type || oldItem.role != newItem.role) {
                pendingChange = pendingChange or CHANGE_CHAT_TYPE
            }

            if (oldItem.content != newItem.content) {
                pendingChange = pendingChange or CHANGE_TEXT
            }

            return pendingChange.run {
                return@run this == 0
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so showPlayingIndicator can reach the child views; it is never cleared here.
        this.recyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int {

        val chat = getItem(position)
        // Type 0 gives a question row and 1 an answer row. Any other type, and a null paging
        // placeholder, give a tip row.
        return when (chat?.type) {
            0 -> VIEW_TYPE_QUESTION
            1 -> VIEW_TYPE_ANSWER
            else -> VIEW_TYPE_TIP
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // Placeholder positions return early, so the recycled view keeps whatever it showed
        // before.
        val chat = getItem(position) ?: return
        when(holder) {
            is QuestionViewHolder -> bindQuestion(holder, chat)
            is AnswerViewHolder -> bindAnswer(holder, chat)
            is TipViewHolder -> bindTip(holder, chat)
        }
        Logger.d(TAG, "setOnLongClickListener, data = ${chat.content}")
        holder.itemView.isClickable = true
        holder.itemView.isLongClickable = true
        // The lambda captures chat and position as they were at bind time. A click reports that
        // position, not the holder's current one.
        holder.itemView.setOnLongClickListener {
            Logger.d(TAG, "OnLongClickListener call, data = ${chat.content}")
            onItemLongClickListener?.invoke(chat, position)
            true
        }

        // The text view gets the (message, position) pair that the movement method reads; the row
        // view gets the message alone.
        holder.textView.tag = Pair(chat, position)
        holder.itemView.tag = chat
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val chat = getItem(position)
        // Only the first payload is read. 1 redraws the text and 2 reloads the avatar, while any
        // other Int, such as 3, rebinds nothing. A payload that is not an Int throws
        // ClassCastException, which is caught and logged.
        if (payloads.isNotEmpty()) {
            try {
                when (payloads[0] as Int) {
                    CHANGE_TEXT -> {
                        // A partial bind does not refresh the tags or the long-click listener, so
                        // they keep the values from the last full bind.
                        chat ?: return
                        bindText(holder, chat)
                    }
                    CHANGE_CHAT_TYPE -> {
                        chat ?: return
                        loadAvatar(holder, chat)
                    }
                }
            }
            catch (exception: Exception) {
                Logger.e(exception)
            }
        }
        else {
            // With no payloads, super falls back to the two-argument onBindViewHolder for a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than question or answer inflates the tip layout, matching the
        // fallback in getItemViewType.
        val holder = when (viewType) {
            VIEW_TYPE_QUESTION -> QuestionViewHolder(inflater.inflate(R.layout.item_chat_mate_question, parent, false))
            VIEW_TYPE_ANSWER -> AnswerViewHolder(inflater.inflate(R.layout.item_chat_mate_answer, parent, false))
            else ->TipViewHolder(inflater.inflate(R.layout.item_chat_mate_tip, parent, false))
        }

        return holder
    }


    fun setOnItemLongClickListener(func: (ChatMessage2, Int) -> Unit) {
        this.onItemLongClickListener = func
    }

    fun showPlayingIndicator(currPlayingChatId: Int, show: Boolean) {
        // Storing the id lets rows bound later, after scrolling, show the right indicator in
        // bindQuestion and bindAnswer.
        this.playingChatId = if (show) currPlayingChatId else -1
        Logger.d(TAG, "showPlayingIndicator, currPlayingChatId = $currPlayingChatId, show = $show")

        recyclerView?.apply {
            // Only attached children are visited; rows off screen pick up the state from
            // playingChatId when they are next bound.
            for (i in 0 until this.childCount) {
                var currentHolder: RecyclerView.ViewHolder? = this.getChildViewHolder(this.getChildAt(i))
                when(currentHolder){
                    is QuestionViewHolder->{
                        val size = this@OralGPTAdapter.itemCount
                        // adapterPosition is -1 for a holder that is waiting on layout, and the
                        // range check skips such holders.
                        if (currentHolder.adapterPosition >= 0 && currentHolder.adapterPosition < size) {
                            val chat = this@OralGPTAdapter.getItem(currentHolder.adapterPosition)
                            // Only the row whose id matches may show the indicator, and only when
                            // show is true; every other row in range is hidden.
                            if (chat != null && chat.id == currPlayingChatId) {
                                currentHolder.lottiePlay.visibility = if (show) View.VISIBLE else View.GONE
                            }
                            else {
                                currentHolder.lottiePlay.visibility = View.GONE
                            }
                        }
                    }
                }
                // Same check as above, for answer rows.
                when(currentHolder){
                    is AnswerViewHolder->{
                        val size = this@OralGPTAdapter.itemCount
                        if (currentHolder.adapterPosition >= 0 && currentHolder.adapterPosition < size) {
                            val chat = this@OralGPTAdapter.getItem(currentHolder.adapterPosition)
                            if (chat != null && chat.id == currPlayingChatId) {
                                currentHolder.lottiePlay.visibility = if (show) View.VISIBLE else View.GONE
                            }
                            else {
                                currentHolder.lottiePlay.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindAnswer(holder: OralGPTAdapter.AnswerViewHolder, chat: ChatMessage2) {
        bindText(holder, chat)
        loadAnswerAvatar(holder, chat)
        // Recomputed on every full bind, so a recycled view never keeps another message's
        // indicator.
        holder.lottiePlay.visibility = if (chat.id == playingChatId) View.VISIBLE else View.GONE
    }

    fun bindQuestion(holder: OralGPTAdapter.QuestionViewHolder, chat: ChatMessage2) {
        bindText(holder, chat)
        loadQuestionAvatar(holder, chat)
        holder.lottiePlay.visibility = if (chat.id == playingChatId) View.VISIBLE else View.GONE
    }

    fun bindTip(holder: OralGPTAdapter.TipViewHolder, chat: ChatMessage2) {
        bindText(holder, chat)
    }

    fun bindText(holder: OralGPTAdapter.BaseViewHolder, chat: ChatMessage2) {
        // Parses chat.content as Markdown and sets the result on the text view. The first call
        // also builds the Markwon engine.
        engine.setMarkdown(holder.textView, chat.content)
    }

    /**
     * Used for the CHANGE_CHAT_TYPE payload. Tip rows have no avatar, so they are only logged.
     */
    fun loadAvatar(holder: BaseViewHolder, chat: ChatMessage2) {
        when (holder) {
            is OralGPTAdapter.QuestionViewHolder -> {
                loadQuestionAvatar(holder, chat)
            }
            is OralGPTAdapter.AnswerViewHolder -> {
                loadAnswerAvatar(holder, chat)
            }
            else -> {
                Logger.w(TAG, "Not support vh")
            }
        }
    }

    fun loadQuestionAvatar(holder: OralGPTAdapter.QuestionViewHolder, chat: ChatMessage2) {
        // With an account, the account's avatarUrl is loaded circle-cropped with 8-pixel rounded
        // corners and the default picture as placeholder. With no account, the branch below loads
        // the default drawable with the same transforms.
        val account = AccountManager.getAccount()

        if (account == null || //% 當login沒取到值的時候
            Glide.with(holder.avatar)
                .load(account.avatarUrl) //@ 存取使用者大頭照
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .placeholder(R.drawable.ic_default_user_avatar) //@ 使用者大頭照的預設圖
                .into(holder.avatar) == null
        ) {
            Glide.with(holder.avatar)
                .load(R.drawable.ic_default_user_avatar) //? 沒有取到使用者大頭照時顯示預設圖
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(holder.avatar)
        }
    }

    fun loadAnswerAvatar(holder: OralGPTAdapter.AnswerViewHolder, chat: ChatMessage2) {
        // The answer avatar is always the fixed drawable, with the same circle crop and rounded
        // corners as the question avatar.
        Glide.with(holder.avatar)
            .load(R.drawable.ic_oral_gpt_avatar)
            .apply(RequestOptions.circleCropTransform())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
            .into(holder.avatar)
    }
}
