/*
 * Helpers the account tests build on. Each acts on an activity by view id or talks to the
 * BackendServer directly, so tests can fill forms, read the SMS code the server logged, and check
 * what the server stored.
 */
package com.alderio.gtgame.access

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.mine.MineJobBase
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** Steps of the account job tests: typing, tapping, the SMS code from the stand-in's log, the stored user. */
abstract class AccessJobBase : MineJobBase() {

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns performClick's result, which is true when a click listener ran.
     */
    fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    fun Activity.enabled(id: Int) = findViewById<View>(id).isEnabled

    /** The login form as a logged-out user reaches it: the Money tab's gate. */
    fun openLogin(): AccessActivity {
        startMain(R.id.item_main_money)
        return follow(AccessActivity::class.java)
    }

    /** Taps "send code" and reads the code the stand-in texted to [phone] (its log line), once the countdown runs. */
    fun Activity.requestCode(button: Int, phone: String): String {
        tap(button)
        // A label starting with 剩 means the countdown began, so the send request succeeded and its
        // log line is already written.
        waitFor("countdown") { text(button).startsWith("剩") }
        // The last matching line is used, so an older code for the same phone is skipped. The code
        // is the text after the final space: "SMS code for <phone>: 482913" gives "482913".
        return server.log().last { it.startsWith("SMS code for $phone: ") }.substringAfterLast(' ')
    }

    /** Registers and logs in a user by name the way the register form does. */
    fun registerUser(name: String) {
        AccessViewModel(RuntimeEnvironment.getApplication()).accessRegName(name, "123456")
        // Returns once the registration has stored a uid for the new user.
        waitFor("register") { SPSConstance.uid != null }
    }

    /** The logged-in user as the stand-in holds it. */
    fun storedUser(): String = URL(server.baseUrl() + "/?ct=user&ac=getUserInfo&uid=" + SPSConstance.uid).readText()
}
