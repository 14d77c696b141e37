// Stand-in for RxPermissions: request() emits true only when all permissions are granted, asking the system (through a
// headless fragment) for those not granted yet.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        // Checked when request() is called; RxPermissions checks on subscription, so a permission
        // granted in between is still asked for here.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Observable.just(true)
        return Observable.create { emitter ->
            val fragment = RxPermissionsFragment()
            fragment.onResult = { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}

class RxPermissionsFragment : Fragment() {
    internal var onResult: ((Boolean) -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
