package xd

/** kotlinx's CoroutineScope under the name the app's Kotlin files use. */
typealias s_2 = kotlinx.coroutines.CoroutineScope
