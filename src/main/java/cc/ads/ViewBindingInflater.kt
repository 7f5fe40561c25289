/*
 * Inflates the ViewBinding class named in the owner's generic superclass by calling that class's
 * static three-argument inflate through reflection.
 */
package cc.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding named by the type arguments of [owner]'s class (e.g. BindingActivity<XBinding>). */
object ViewBindingInflater {
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B {
        val type = TypeArguments.find(owner.javaClass, ViewBinding::class.java)
            ?: throw IllegalArgumentException(owner.javaClass.name)
        // The primitive boolean class is needed to match the inflate signature; looking it up with
        // the boxed Boolean would throw NoSuchMethodException.
        val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The receiver is null because inflate is static; an exception thrown inside it arrives
        // wrapped in InvocationTargetException.
        return method.invoke(null, inflater, parent, attachToParent) as B
    }
}

internal object TypeArguments {
    /** The first class among the type arguments of [type]'s superclasses that is a [bound]. */
    fun find(type: Class<*>, bound: Class<*>): Class<*>? {
        var current: Class<*>? = type
        // Walks from the given class up to Object and returns the first type argument that is a
        // plain class assignable to bound; type variables and parameterized arguments are skipped.
        // Example: for X extends BindingActivity<XBinding>, XBinding is found in the first step.
        while (current != null && current != Any::class.java) {
            val generic = current.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && bound.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            current = current.superclass
        }
        return null
    }
}
