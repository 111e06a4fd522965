/*
 * Shows GEvent items as two row kinds: type 100 becomes a calendar row titled from a GCalendar
 * payload, and every other type becomes a dictation row with a name and a repeat-count text.
 * setEvents fills the list that getItemViewType and the bind methods read by position. Tapping a
 * dictation row opens the words screen with its event, and a long press passes the event to the
 * listener from setLongClickListener.
 */
package com.solravio.module.dictation.module.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.module.dictation.data.model.GCalendar
import com.solravio.module.dictation.data.model.GEvent
import dictation.R
import com.alibaba.android.arouter.launcher.ARouter

class EventsAdapter(private val context: Context) : RecyclerView.Adapter<EventsAdapter.BaseViewHolder>() {

  /** 基类持有者 */
  open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /** 日历类型持有者（具体类） */
  class CalendarViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)!!
  }

  /** 默写类型持有者（具体类） */
  class DictationViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)!!
    val totalCountView: TextView = itemView.findViewById(R.id.tvTotalCount)!!
  }

  /** 新增按钮持有者（用于显示新增标识） */
  class AddEventViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)!!
    val addEventIcon: ImageView = itemView.findViewById(R.id.ivAddEvent)!!
  }

  companion object {
    // ViewHolder 类型常量
    const val TYPE_CALENDAR = 0
    const val TYPE_DICTATION = 1
  }

  private val inflater: LayoutInflater = LayoutInflater.from(context)
  private val events: MutableList<GEvent> = mutableListOf()
  /**
   * Read when the long press happens, not at bind time, so changing it later also affects rows
   * already on screen.
   */
  private var longClickListener: ((GEvent) -> Unit)? = null

  fun setLongClickListener(listener: ((GEvent) -> Unit)?) {
    longClickListener = listener
  }

  override fun getItemViewType(position: Int): Int {
    val event = events[position]
    // Example: type 100 gives TYPE_CALENDAR (0), while types 0, 1 or any other value give
    // TYPE_DICTATION (1).
    return when (event.type) {
      100 -> TYPE_CALENDAR
      else -> TYPE_DICTATION
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return when (viewType) {
      TYPE_CALENDAR -> {
        val view = inflater.inflate(R.layout.item_event_calendar, parent, false)
        CalendarViewHolder(view)
      }

      else -> {
        val view = inflater.inflate(R.layout.item_event_dictation, parent, false)
        DictationViewHolder(view)
      }
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val event = events[position]
    // Recomputes the type from the same position used to create the holder, so the casts in the
    // bind methods match the holder class.
    if (getItemViewType(position) == TYPE_CALENDAR) {
      bindCalendarEvent(event, holder)
    } else {
      bindDictationEvent(event, holder)
    }
  }

  private fun bindCalendarEvent(event: GEvent, holder: BaseViewHolder) {
    val c = holder as CalendarViewHolder
    // If the payload is not a GCalendar, this returns without setting the title, and calendar rows
    // get no click handlers.
    val cal = event.payload as? GCalendar ?: return
    c.titleView.text = cal.toDisplayString
  }

  private fun bindDictationEvent(event: GEvent, holder: BaseViewHolder) {
    val d = holder as DictationViewHolder? ?: return
    // Type 0 uses the primary count string and any other dictation type uses the secondary one,
    // both formatted with repeatCount.
    if (event.type == 0) {
      d.titleView.text = event.name
      d.totalCountView.text = context.resources.getString(R.string.event_count_primary, event.repeatCount)
    } else {
      d.titleView.text = event.name
      d.totalCountView.text = context.resources.getString(R.string.event_count_secondary, event.repeatCount)
    }

    holder.itemView.setOnClickListener {
      navigateToWords(event)
    }
    holder.itemView.setOnLongClickListener {
      longClickListener?.invoke(event)
      // Returns true even when no listener is set, so the long press is always consumed.
      true
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setEvents(eventList: List<GEvent>) {
    // Copies the items into the adapter's own list, then redraws every row.
    events.clear()
    events.addAll(eventList)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = events.size

  private fun navigateToWords(event: GEvent) {
    ARouter.getInstance().build("/dictation/words")
      .withParcelable("args_event", event)
      .navigation(context)
  }
}
