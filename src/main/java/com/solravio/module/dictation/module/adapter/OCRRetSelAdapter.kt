package com.solravio.module.dictation.module.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import dictation.R
import java.util.concurrent.CopyOnWriteArrayList

class OCRRetSelAdapter(context: Context) : BaseAdapter() {

  /** 持有每一项的 UI 控件（可直接访问） */
  class WordItemHolder {
    lateinit var tvText: TextView
    lateinit var ivRemove: ImageView
  }

  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * A copy-on-write list lets the words getter hand out a live view while the adapter keeps
   * changing the list.
   */
  private val wordsList = CopyOnWriteArrayList<String>()

  /** 当前选中的位置索引，用于处理“单元素修改”逻辑 */
  private var selectedIndex: Int = -1

  /** 供外部获取当前列表的所有单词 */
  val words: List<String> get() = wordsList

  /**
   * 方法：添加单词
   * 功能：将单词加入列表并刷新。
   */
  fun addWord(words: String) {
    wordsList.add(words)
    notifyDataSetChanged()
  }

  /** 清空单词 */
  fun clearWords() {
    wordsList.clear()
    notifyDataSetChanged()
  }

  /** 清除选择状态 */
  fun clearSelection() {
    selectedIndex = -1
    notifyDataSetChanged()
  }

  /**
   * 公共方法：处理“待选”单词（追加或替换当前选中项）
   */
  fun setPendingWord(pendingWord: String) {
    // An empty word never changes the list; it only clears the selection.
    if (pendingWord.isNotEmpty()) {
      if (selectedIndex == -1) {
        // 当前无选中项时，追加到末尾并选中该项
        wordsList.add(pendingWord)
        // A word appended with no selection becomes selected, so later pending words replace it
        // instead of adding more.
        selectedIndex = wordsList.size - 1
      } else if (wordsList.isNotEmpty()) {
        // 有选中项时，替换该项
        if (selectedIndex in wordsList.indices) {
          wordsList[selectedIndex] = pendingWord
        }
      }
    } else {
      // 空输入时取消选中
      selectedIndex = -1
    }
    notifyDataSetChanged()
  }

  /** 适配器基础方法：获取总数 */
  override fun getCount(): Int = wordsList.size
  override fun getItem(position: Int): Any = wordsList[position]
  override fun getItemId(position: Int): Long = position.toLong()

  /**
   * 核心 UI 绘制方法
   *
   * 优化点：
   * 1. 检查 convertView 是否由 WordItemHolder 初始化。
   * 2. 首次打开触发初始化；有 tag 触发数据绑定。
   * 3. 显式访问 holder 成员更新 UI，避免每次都调用 findViewById。
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val word = getItem(position) as String
    var view = convertView

    // 1. 检查 convertView 是否为空。如果为空，inflate 时传入的 Boolean 值 false 表示不自动添加到父容器
    if (view == null) {
      // The holder is stored in the tag once at inflate time, so recycled views skip findViewById.
      view = inflater.inflate(R.layout.item_ocr_word, parent, false)?.apply {
        // 2. 创建持有者实例
        val holder = WordItemHolder()
        // 3. 首次打开触发初始化：在这里完成 holder 内部 UI 控件的获取与配置
        holder.tvText = findViewById<TextView>(R.id.tvText)!!
        holder.ivRemove = findViewById<ImageView>(R.id.ivRemove)!!
        // 4. 将初始化完成的 holder 存入 View 的 tag 中，完成“元数据关联”
        tag = holder
      }
    }

    // 5. 有 tag 触发：当 view 已经存在（来自回收池），我们通过 tag 瞬间拿回控件引用
    view?.tag?.let { t ->
      val holder = t as? WordItemHolder ?: return@let
      // 6. 显式访问 holder：设置文字内容
      holder.tvText.text = word
      // 单值选择逻辑：判断当前位置是否为选中项
      if (position == selectedIndex) {
        // The background is set in both branches because a recycled view may still show the
        // previous row's style.
        view.setBackgroundResource(R.drawable.bg_word_selected) // 选中样式
      } else {
        view.setBackgroundResource(R.drawable.bg_word_normal) // 正常回显
      }
      // 7. 显式访问 holder：点击删除按钮时，从列表移除对应项
      holder.ivRemove.setOnClickListener {
        // The captured position comes from the last bind; removing index 1 of three shifts the old
        // index 2 down to 1 before the refresh.
        wordsList.removeAt(position)
        // 同时如果删除的是被选中的项，需重置 selectedIndex；删除其前面的项时选中项前移一位
        if (selectedIndex == position) {
          selectedIndex = -1
        } else if (selectedIndex > position) {
          selectedIndex--
        }
        notifyDataSetChanged()
      }
    }

    return view!!
  }

  /**
   * 方法：允许外部修改特定位置的单词
   * 功能：修改 wordsList 并刷新适配器。
   */
  fun setWordAt(text: String, position: Int) {
    if (position in wordsList.indices) {
      wordsList[position] = text
      notifyDataSetChanged()
    }
  }
}
