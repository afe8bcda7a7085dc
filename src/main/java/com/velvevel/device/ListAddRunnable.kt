/*
 * Appends a loaded list of SBGZJL records to the fragment's adapter; if that adapter is null,
 * nothing is added.
 */
package com.velvevel.device

import data.bean.SBGZJL
import kotlin.jvm.internal.Ref

internal class ListAddRunnable(private val outer: RepairLoadLambda, private val listHolder: Ref.ObjectRef<List<SBGZJL>>) :
        Runnable {

    override fun run() {
        outer.fragment.adapter?.addAll(listHolder.element)
    }
}
