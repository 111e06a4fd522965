/*
 * Shows each GEvent as one row from a single layout, with a fixed title chosen by type and the
 * repeat count as a number. Tapping a row opens the words screen carrying that event. setEvents
 * replaces the list that getItemCount and onBindViewHolder read, and these rows have no long-press
 * handling.
 */
package com.solravio.module.dictation.module.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.module.dictation.data.model.GEvent
import dictation.R
import com.alibaba.android.arouter.launcher.ARouter

@Deprecated("None")
class EventsPagerAdapter(private val context: Context) :
  RecyclerView.Adapter<EventsPagerAdapter.PagerViewHolder>() {

  private val inflater: LayoutInflater = LayoutInflater.from(context)
  private val events: MutableList<GEvent> = mutableListOf()

  class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)!!
    val wordCountView: TextView = itemView.findViewById(R.id.tvWordCount)!!
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
    val itemView = inflater.inflate(R.layout.item_pager_event, parent, false)
    return PagerViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
    val event = events[position]
    // Only types 0 and 1 set a title, so any other type keeps the text the layout or a recycled
    // row already holds.
    when (event.type) {
      0 ->  holder.titleView.setText(R.string.event_title_primary)
      1 ->  holder.titleView.setText(R.string.event_title_secondary)
    }
    // Shows repeatCount as plain digits, so 12 becomes "12", with no format string.
    holder.wordCountView.text = event.repeatCount.toString()

    holder.itemView.setOnClickListener {
      navigateToWords(event)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setEvents(eventList: List<GEvent>) {
    events.clear()
    events.addAll(eventList)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = events.size

  private fun navigateToWords(event: GEvent) {
    // Uses the same route and argument key as EventsAdapter, so the words screen receives the
    // event under args_event in the same way.
    ARouter.getInstance().build("/dictation/words")
      .withParcelable("args_event", event)
      .navigation(context)
  }
}
