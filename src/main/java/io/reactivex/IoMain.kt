package io.reactivex

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the Single on the io scheduler and delivers its result on the main thread. */
fun <T> Single<T>.io_main(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
