/*
 * Manages delivery addresses from the mall's confirm screen. The confirm screen opens the address
 * screen, where a list fragment and an edit fragment take turns, and the row tapped last returns
 * to the confirm screen as the result. The test first adds an address that is refused for its
 * phone number and changes only the phone. It then adds a second address as default and edits the
 * first one back to default. Finally it picks the second address and checks that the confirm
 * screen shows it.
 */
package com.alderio.gtgame.money

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.AddressEditFragment
import com.alderio.gtgame.main.mine.AddressListFragment
import com.alderio.gtgame.main.mine.MineAddressActivity
import com.alderio.gtgame.main.mine.adapter.MineAddressAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/** Delivery addresses managed from the mall confirm screen; the picked one returns to it. */
class MoneyAddressTest : MoneyJobBase() {

    /**
     * fragment waits for a resumed list fragment, so calling this while the edit form is open
     * keeps waiting until the list is back.
     */
    private fun MineAddressActivity.list(): RecyclerView =
        fragment(AddressListFragment::class.java).requireView().findViewById(R.id.rvAppRefreshBody)

    /** Fills the open edit form (null keeps a field) and saves it. */
    private fun MineAddressActivity.save(name: String?, phone: String?, address: String?, default: Boolean = false) {
        // Reached after tvAddressAdd or a row's edit icon switches to the form; the helper waits
        // until that fragment is resumed.
        val form = fragment(AddressEditFragment::class.java).requireView()
        name?.let { form.findViewById<EditText>(R.id.etAddressName).setText(it) }
        phone?.let { form.findViewById<EditText>(R.id.etAddressPhone).setText(it) }
        address?.let { form.findViewById<EditText>(R.id.etAddressDetails).setText(it) }
        // The box is only ever set, never cleared, so passing false leaves whatever state the form
        // already shows.
        if (default) form.findViewById<CheckBox>(R.id.cbAddressIsDefault).isChecked = true
        form.findViewById<View>(R.id.tvAddressKeep).performClick()
    }

    /** Each row as "name phone address" plus "默认" where it is the default. */
    private fun RecyclerView.rows(): List<String> = (adapter as MineAddressAdapter).data.indices.map { i ->
        val row = row(i)
        // Name, phone and address are joined with spaces, and a visible default badge adds " 默认",
        // for example "李四 13900001111 北京市海淀区1号 默认".
        listOf(R.id.tvAddressName, R.id.tvAddressPhone, R.id.tvAddressDetails).joinToString(" ") { row.findViewById<TextView>(it).text }
            .plus(if (row.findViewById<View>(R.id.tvAddressIsDefault).visibility == View.VISIBLE) " 默认" else "")
    }

    @Test
    fun addEditSetDefaultAndPickAddress() {
        val confirm = mall().get().details("5元平台代金券").exchange()
        confirm.addresses { screen ->
            waitFor("empty list") { screen.list().adapter != null }
            screen.findViewById<View>(R.id.tvAddressAdd).performClick()
            // The five-digit phone is refused. The form stays open, so the next save only replaces
            // the phone.
            screen.save("李四", "12345", "北京市海淀区1号")
            waitFor("refused") { latestToast() == "请输入正确的手机号" }
            screen.save(null, "13900001111", null)
            // The first saved address shows as default even though its box was not checked.
            waitFor("first saved") { screen.list().rows() == listOf("李四 13900001111 北京市海淀区1号 默认") }

            screen.findViewById<View>(R.id.tvAddressAdd).performClick()
            screen.save("王五", "13900002222", "上海市浦东新区2号", default = true)
            waitFor("second saved") { screen.list().rows().size == 2 }
            // Saving the second address as default takes the badge away from the first, so only
            // one row is default.
            assertEquals(listOf("李四 13900001111 北京市海淀区1号", "王五 13900002222 上海市浦东新区2号 默认"), screen.list().rows())

            // edit the first: new address and made default again
            screen.list().row(0).findViewById<View>(R.id.ivAddressEdit).performClick()
            screen.save(null, null, "北京市朝阳区3号", default = true)
            // Making the first address default again moves the badge back, while the rows stay in
            // the order they were added.
            waitFor("edited") { screen.list().rows() == listOf("李四 13900001111 北京市朝阳区3号 默认", "王五 13900002222 上海市浦东新区2号") }

            // Tapping the row itself, rather than its edit icon, picks it and finishes the screen,
            // which addresses asserts.
            screen.list().clickItem(1)
        }
        assertEquals(listOf("王五", "13900002222", "上海市浦东新区2号"),
            listOf(R.id.tvMoneyMallSubAddressName, R.id.tvMoneyMallSubAddressPhone, R.id.tvMoneyMallSubAddressDet).map { confirm.text(it) })
        // The address block on the confirm screen only becomes visible once an address has been
        // picked.
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.clMoneyMallSubAddressContent).visibility)
    }
}
