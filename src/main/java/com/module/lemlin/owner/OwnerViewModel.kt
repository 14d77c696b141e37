/*
 * Base view model that runs network requests in one of two coroutine scopes, reports each outcome
 * to a SubscribeViewModel listener, and disposes collected RxJava subscriptions when cleared.
 * setRxLifeScope compares each response code with the subclass's success code, and a mismatch or a
 * null result becomes a CustomException routed to onError. In onError, code 401 also calls
 * onTokenOverdue.
 */
package com.module.lemlin.owner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.module.lemlin.http.CustomException
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.SubscribeViewModel
import com.module.lemlin.http.code
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @desc  ：这是ViewModel的基类
 */
abstract class OwnerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 这是RxJava取消订阅的容器
     */
    val dispose = CompositeDisposable()

    /**
     * 请求返回401（Token过期）时调用
     */
    abstract fun onTokenOverdue();

    /**
     * Success code a response must equal to reach onSuccess.
     */
    abstract fun getHttpCodeProPer(): Int

    override fun onCleared() {
        // An empty container is left undisposed.
        if (dispose.size() > 0) {
            if (!dispose.isDisposed) {
                dispose.dispose()
            }
        }
    }

    /**
     * @param listener SubscribeViewModel<data>
     * @param block 使用kotlin协程发出网络请求
     * @return Job
     * */
    fun <data : HttpResponseData> setRxLifeScope(
        listener: SubscribeViewModel<data>, block: suspend CoroutineScope.() -> data?,
    ): Job {
        return rxLifeScope.launch({
            val it = block.invoke(this)
            if (it != null) {
                // With a success code of 200, a response coded 500 is thrown and ends in
                // listener.onFailure.
                if (it.code == getHttpCodeProPer()) {
                    listener.onSuccess(it)
                } else {
                    throw CustomException(
                        it.code.toString(),
                        it.message
                    )
                }
            } else {
                // A null result is reported as error code 9999.
                throw CustomException(
                    "9999",
                    "总参数为NULL"
                )
            }
        }, onError = {
            if (it.code == 401) {
                // Subclasses handle token expiry here, before the listener sees the failure.
                onTokenOverdue()
            }
            listener.onFailure(it)
        }, onStart = {
            listener.onStart()
        })

    }

    /**
     * No response-code check here: any result of block is success, any throwable is failure.
     */
    fun <data> setViewModelScope(
        listener: SubscribeViewModel<data>, block: suspend CoroutineScope.() -> data,
    ): Job {
        return viewModelScope.launch {
            // Runs inside the coroutine, before block starts.
            listener.onStart()
            try {
                val apiResponse: data = block.invoke(this)
                listener.onSuccess(apiResponse)
            } catch (throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
    }


}
