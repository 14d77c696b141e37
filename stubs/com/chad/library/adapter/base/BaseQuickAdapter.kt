// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter: a RecyclerView.Adapter over a mutable list,
// with header/footer/empty views and item/child click listeners (positions exclude the header).
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int = 0,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        private set

    private var mContext: Context? = null
    val context: Context
        get() = mContext ?: throw IllegalStateException("The adapter is not attached to a RecyclerView")

    private var mHeaderLayout: LinearLayout? = null
    private var mFooterLayout: LinearLayout? = null
    private var mEmptyLayout: FrameLayout? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    /**
     * BRVAH also has long-click listeners and a load-more row; this stub has neither.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    val headerLayoutCount: Int
        get() = if ((mHeaderLayout?.childCount ?: 0) > 0) 1 else 0

    private val footerLayoutCount: Int
        get() = if ((mFooterLayout?.childCount ?: 0) > 0) 1 else 0

    private fun hasEmptyView() = (mEmptyLayout?.childCount ?: 0) > 0 && data.isEmpty()

    /**
     * While the empty view shows, this stub keeps the header row above it; BRVAH by default
     * (headerWithEmptyEnable false) counts only the empty view, so position 0 is the empty view
     * there.
     */
    override fun getItemCount(): Int = headerLayoutCount + if (hasEmptyView()) 1 else data.size + footerLayoutCount

    override fun getItemViewType(position: Int): Int {
        if (headerLayoutCount == 1 && position == 0) return HEADER_VIEW
        if (hasEmptyView()) return EMPTY_VIEW
        val index = position - headerLayoutCount
        return if (index < data.size) getDefItemViewType(index) else FOOTER_VIEW
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        HEADER_VIEW -> createBaseViewHolder(mHeaderLayout!!.detached())
        FOOTER_VIEW -> createBaseViewHolder(mFooterLayout!!.detached())
        EMPTY_VIEW -> createBaseViewHolder(mEmptyLayout!!.detached())
        else -> onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> return
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
        // Header, footer and empty view take a whole row of a grid.
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            val lookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
                    HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> manager.spanCount
                    else -> lookup.getSpanSize(position)
                }
            }
        }
    }

    private fun bindViewClickListener(holder: VH) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener { v ->
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener?.onItemClick(this, v, position - headerLayoutCount)
                }
            }
        }
        if (mOnItemChildClickListener != null) {
            for (id in childClickViewIds) {
                val child = holder.itemView.findViewById<View>(id) ?: continue
                if (!child.isClickable) child.isClickable = true
                child.setOnClickListener { v ->
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemChildClickListener?.onItemChildClick(this, v, position - headerLayoutCount)
                    }
                }
            }
        }
    }

    fun getItem(position: Int): T = data[position]

    /** Shows [list] itself (an ArrayList is kept as the adapter's data, any other list is copied). */
    fun setNewInstance(list: List<T>?) {
        // BRVAH takes a MutableList and keeps whatever list it is given, copying none.
        @Suppress("UNCHECKED_CAST")
        data = (list as? ArrayList<T>) ?: list?.toMutableList() ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun addData(data: T) {
        this.data.add(data)
        notifyChange { notifyItemInserted(headerLayoutCount + this.data.size - 1) }
    }

    fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyChange { notifyItemRangeInserted(headerLayoutCount + data.size - newData.size, newData.size) }
    }

    fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyChange {
            notifyItemRemoved(position + headerLayoutCount)
            notifyItemRangeChanged(position + headerLayoutCount, data.size - position)
        }
    }

    @JvmOverloads
    fun setHeaderView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout ?: newLayout(view.context, orientation).also { mHeaderLayout = it }
        return layout.put(view, index) { notifyChange { notifyItemInserted(0) } }
    }

    fun removeAllHeaderView() {
        if (headerLayoutCount == 0) return
        mHeaderLayout?.removeAllViews()
        notifyChange { notifyItemRemoved(0) }
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout ?: newLayout(view.context, orientation).also { mFooterLayout = it }
        return layout.put(view, index) { notifyChange { notifyItemInserted(headerLayoutCount + data.size) } }
    }

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout ?: newLayout(view.context, orientation).also { mFooterLayout = it }
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        layout.addView(view, at)
        if (layout.childCount == 1) notifyChange { notifyItemInserted(headerLayoutCount + data.size) }
        return at
    }

    fun removeAllFooterView() {
        if (footerLayoutCount == 0) return
        mFooterLayout?.removeAllViews()
        notifyChange { notifyItemRemoved(headerLayoutCount + data.size) }
    }

    /** Shown under the header, instead of the rows and the footer, while [data] is empty. */
    fun setEmptyView(emptyView: View) {
        // Always MATCH_PARENT here; BRVAH gives the frame the empty view's own width and height
        // when it has layout params.
        val layout = mEmptyLayout ?: FrameLayout(emptyView.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also { mEmptyLayout = it }
        layout.removeAllViews()
        layout.addView(emptyView.detached())
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        // An unattached adapter throws here through context; BRVAH inflates against its
        // RecyclerView and does nothing without one.
        setEmptyView(LayoutInflater.from(context).inflate(layoutResId, FrameLayout(context), false))
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    /** While an empty view is set the row count can jump between 1 and the list's, so everything is redrawn. */
    private inline fun notifyChange(notify: () -> Unit) {
        if ((mEmptyLayout?.childCount ?: 0) > 0) notifyDataSetChanged() else notify()
    }

    /** Replaces the child at [index], or appends [view] (running [onFirst] when it is the first child). */
    private inline fun LinearLayout.put(view: View, index: Int, onFirst: () -> Unit): Int {
        view.detached()
        if (index < childCount) {
            removeViewAt(index)
            addView(view, index)
            return index
        }
        addView(view)
        if (childCount == 1) onFirst()
        return childCount - 1
    }

    private fun newLayout(context: Context, orientation: Int) = LinearLayout(context).apply {
        this.orientation = orientation
        layoutParams = if (orientation == LinearLayout.VERTICAL) {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun <V : View> V.detached(): V = apply { (parent as? ViewGroup)?.removeView(this) }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }
}
