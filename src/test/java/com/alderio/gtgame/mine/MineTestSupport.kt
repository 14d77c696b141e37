/*
 * Gives the job tests navigation helpers on top of AppTest. startMain builds MainActivity through
 * Robolectric, can switch the bottom navigation to a tab, and drains the main looper so the tab's
 * fragment gets attached. Robolectric records the screens the app starts instead of launching
 * them. started pulls those recorded intents off the application's shadow queue in order, and
 * follow or open rebuilds the matching activity from the intent it found. field reaches popups
 * kept in private or lazy fields by reflection. The RecyclerView helpers force a layout so that
 * rows exist before they are read or clicked.
 */
package com.alderio.gtgame.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.main.MainMineFragment
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Steps shared by the Mine and Service job tests: start the app, open a tab, follow started screens, read popups. */
abstract class MineJobBase : AppTest() {

    /**
     * A null tab keeps whatever item MainActivity selects on its own. The looper idle afterwards
     * runs the fragment transactions and posted work that the selection queued.
     */
    fun startMain(tab: Int? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (tab != null) main.findViewById<BottomNavigationView>(R.id.nav_view_main).selectedItemId = tab
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    /** The Mine tab's own view (the Money tab reuses some of its ids). */
    fun MainActivity.mine(): View = fragment(MainMineFragment::class.java).requireView()

    /** Waits for the next started screen of class [cls] (others started before it are skipped), builds and shows it. */
    fun <T : Activity> follow(cls: Class<T>): T = open(cls, started(cls))

    /**
     * setup drives the activity through create, start, resume and visible, so the returned screen
     * is ready for clicks.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Matches on the component's class name only, so an implicit intent that has no component
     * never matches.
     */
    fun started(cls: Class<*>): Intent = started(cls.simpleName) { it.component?.className == cls.name }

    /** Waits for the next started intent that [match]es (others started before it are skipped). */
    fun started(what: String, match: (Intent) -> Boolean): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitFor("$what started") {
            // Each nextStartedActivity call removes one intent, so intents that fail the match are
            // dropped for good. When the queue is empty, break leaves the loop and the predicate
            // answers false, so the next check can look again.
            while (found == null) found = (app.nextStartedActivity ?: break).takeIf(match)
            found != null
        }
        // The !! holds because the predicate answers true only after found has been set.
        return found!!
    }

    /** A screen's or fragment's field (or `by lazy` field), e.g. its popup. */
    @Suppress("UNCHECKED_CAST")
    fun <P> Any.field(name: String): P {
        // Walks up from the runtime class so that fields declared in base screens are found too.
        // The first class that declares a match wins.
        var c: Class<*>? = javaClass
        while (c != null) {
            // Kotlin keeps a by lazy property in a field whose name carries the $delegate suffix,
            // so both spellings are tried.
            c.declaredFields.firstOrNull { it.name == name || it.name == "$name\$delegate" }?.let {
                it.isAccessible = true
                val v = it.get(this)
                // A Lazy is unwrapped through value, which initialises it if nothing has read it
                // yet. The cast to P is unchecked, so a wrong type only surfaces where the caller
                // uses the result.
                return (if (v is Lazy<*>) v.value else v) as P
            }
            c = c.superclass
        }
        error("no field $name")
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.fragment(cls: Class<F>): F {
        var f: Fragment? = null
        // Only a resumed instance counts, so a fragment that is still attaching or has been
        // detached is not returned.
        waitFor(cls.simpleName) { f = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isResumed }; f != null }
        return f as F
    }

    /** Scrolls the list to a row and lays it out, then gives that row. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // Robolectric does not lay views out on its own, so the list is measured and laid out at a
        // fixed 1080 by 1920. Without this step findViewHolderForAdapterPosition finds no holder
        // and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.clickItem(position: Int) = row(position).performClick()

    /**
     * Lays out every position in turn, so the whole adapter is read rather than only what fits on
     * screen. A list with no adapter gives an empty result.
     */
    fun RecyclerView.rowTexts(): List<String> = (0 until (adapter?.itemCount ?: 0)).flatMap { row(it).allTexts() }

    fun toast(): String? = latestToast()

    /** The page (subject: title, text: description and link) that a share handed to the system share sheet. */
    fun sharedPage(): Intent = started("share sheet") { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /** The URL the rich-text/WebView screen loaded (the WebView loads nothing under Robolectric). */
    fun MineRichTextActivity.loadedUrl(): String? = shadowOf(mWebView as WebView).lastLoadedUrl

    /**
     * Gives null when the screen never called loadDataWithBaseURL, for example when it loaded a
     * URL instead.
     */
    fun MineRichTextActivity.loadedHtml(): String? = shadowOf(mWebView as WebView).lastLoadDataWithBaseURL?.data

    /** The same query asked of the backend stand-in (never of the example host in the URL). */
    fun standIn(url: String): String = URL(server.baseUrl() + "/?" + url.substringAfter("?")).readText()
}
