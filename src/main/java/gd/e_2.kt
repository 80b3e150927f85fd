package gd

/** kotlin's Continuation under the name the app's Kotlin files use. */
typealias e_2 = kotlin.coroutines.Continuation<Any?>
