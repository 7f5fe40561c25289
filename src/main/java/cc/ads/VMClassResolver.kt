/*
 * Finds the ViewModel class among the type arguments of an owner's generic superclasses and
 * returns it as a KClass; if none is found it throws IllegalArgumentException naming the owner's
 * class.
 */
package cc.ads

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** The view-model class named by the type arguments of [owner]'s class (e.g. VMActivity<XViewModel, XBinding>). */
object VMClassResolver {
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> resolve(owner: Any): KClass<VM> {
        val type = TypeArguments.find(owner.javaClass, ViewModel::class.java)
            ?: throw IllegalArgumentException(owner.javaClass.name)
        return (type as Class<VM>).kotlin
    }
}
