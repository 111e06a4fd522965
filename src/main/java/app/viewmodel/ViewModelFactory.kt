/*
 * Builds a ViewModelProvider.Factory from class-and-lambda pairs. create walks every pair and runs
 * the lambda of each pair whose class equals the requested one, with the CreationExtras as
 * receiver, keeping the result of the last one run. A class with no pair ends in an
 * IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * One view model class and the lambda that creates it, registered through [ViewModelFactoryBuilder].
 */
class ViewModelInitializer<T : ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: CreationExtras.() -> T
)

/**
 * Creates a view model with the initializer registered for its class; the last one registered for
 * a class wins.
 */
class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        for (initializer in initializers) {
            // Only an exact class match counts: a pair registered for a superclass or subclass is
            // not used. Every matching lambda runs, not only the last.
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
