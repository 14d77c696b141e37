/*
 * Shared helpers for the home and game tests. They start the launcher, take and check the intents
 * the app starts, open those screens, and lay lists out so every row is bound. They also drive
 * pulls on the refresh layout, tap the home nav icons, and find a list by its adapter class.
 * Intent checks come in two kinds: peeking waits for a start without taking it, while started
 * takes the next intent. An open after a tap must therefore follow the wait, in that order.
 */
package com.alderio.gtgame.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.main.MainHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app's launcher screen (the phone-state permission granted, as MainActivity asks for it). */
fun startMain(): MainActivity {
    // MainActivity asks for this permission, so it is granted before the activity is built.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The intent of the screen the app asked for last, after checking it starts a [cls]. */
fun started(cls: Class<out Activity>): Intent =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

/** Waits for the app to ask for a screen (after a request), and checks it starts a [cls]. */
fun AppTest.awaitStarted(cls: Class<out Activity>): Intent {
    // Peeks without taking, so started below still finds the same intent.
    waitFor(cls.simpleName) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return started(cls)
}

/** Starts the screen the app asked for last, after checking it is a [cls]. */
fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

/** The view of the home tab's featured page. */
fun homeView(main: FragmentActivity): View =
    main.supportFragmentManager.fragments.first { it is MainHomeFragment }.childFragmentManager.fragments.first().requireView()

/** Measures and lays a list out tall enough to bind every row. */
fun RecyclerView.layoutAll() {
    // Exactly 1080 wide and 20000 tall: rows 200 pixels high would bind up to 100 of them.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
}

/** The user's pull: down to refresh, or up to load more; lets the layout's animation run to its listener. */
fun SmartRefreshLayout.pull(loadMore: Boolean = false) {
    if (loadMore) autoLoadMore() else autoRefresh()
    // Two seconds of main-looper time let the pull's animation reach its refresh or load-more
    // listener.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** Starts the app and taps the home page's nav icon [index]; returns the featured list. */
fun AppTest.tapHomeNav(index: Int): RecyclerView {
    val home = homeView(startMain()).findViewById<RecyclerView>(R.id.rvAppRefreshBody)
    // Waits for more than three items, so the nav row at position 1 has arrived.
    waitFor("home sections") { (home.adapter?.itemCount ?: 0) > 3 }
    return home.also { tapNav(it, index) }
}

/** Taps the nav icon [index] of the home page's list [home], and waits for the screen it starts. */
fun AppTest.tapNav(home: RecyclerView, index: Int) {
    home.layoutAll()
    // The nav icons are a nested list in the home list's item at position 1.
    val nav = home.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvHomeType2NBody)
    // Scrolling first makes the icon's view holder exist even when it sits past the visible width.
    nav.scrollToPosition(index)
    nav.layoutAll()
    nav.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    // Only peeks, so the caller's started or open takes the intent.
    waitFor("next screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
}

/** The list under this view whose adapter is a [adapter] (screens nest lists of the same id). */
fun View.listWith(adapter: Class<*>): RecyclerView {
    // Depth-first: this view wins when its adapter is an instance of the class.
    if (this is RecyclerView && adapter.isInstance(this.adapter)) return this
    // runCatching drops the not-found error from a child subtree and tries the next child; the
    // return inside it returns from listWith at the first match.
    if (this is android.view.ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).listWith(adapter) }
    throw NoSuchElementException(adapter.simpleName)
}
