package com.velvevel.device

import kotlin.jvm.internal.Ref

/** A box holding [value], for the listeners here that keep their binding or bean in one. */
internal fun <T> refOf(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().apply { element = value }
