/*
 * Bridges Rx observables to a SubscribeViewModel listener. Upstream work runs on the IO scheduler
 * and results are delivered on the main thread. onStart fires on subscribe, onSuccess fires for
 * each item, and onFailure fires on error. subscribe2 additionally treats a null item or an empty
 * list as a failure.
 */
package com.module.lemlin.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

const val baseUrl = "http://www.sample-site.example"

fun <data> subscribe1(observable: Observable<data>, listener: SubscribeViewModel<data>): Disposable {
    return observable
        .compose(observeOnMain())
        .doOnSubscribe { listener.onStart() }
        .doOnError { it.code }
        .subscribe({ data -> listener.onSuccess(data) }) {
            listener.onFailure(it)
        }
}

fun <data> subscribe2(observable: Observable<data>, listener: SubscribeViewModel<data>): Disposable {
    return observable
        .compose(observeOnMain())
        .doOnSubscribe { listener.onStart() }
        .doOnError { it.code }
        .subscribe({ data ->
            when (data) {
                // RxJava's lambda observer catches a throw in onNext, disposes upstream and routes
                // it to the error consumer. So an empty list ends the stream with onFailure
                // receiving CustomException code "10000".
                null -> throw CustomException("10000",null)
                is List<*> -> if (data.size == 0) throw CustomException("10000",null) else listener.onSuccess(data)
                else -> listener.onSuccess(data)
            }
        }) {
            listener.onFailure(it)
        }
}


/**
 * Upstream subscription and emissions run on the IO pool, and observeOn moves item and error
 * callbacks to the main thread.
 */
private fun <Response> observeOnMain(): ObservableTransformer<Response, Response> {
    return ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
