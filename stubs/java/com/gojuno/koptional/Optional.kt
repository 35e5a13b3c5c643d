// Stand-in for Koptional's Optional (com.gojuno.koptional), which no served registry holds: a value
// that is either Some or None; only the members the app calls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {

    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {

    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {

    override fun toNullable(): Nothing? = null
}
