package team.opay.pay.pakistan.module.home.reward

import kotlin.reflect.KClass

/**
 * Marks a method of a BaseFragment that receives each value of the view model's LiveData named
 * field; BaseFragment connects them when its view is created.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Observe(val viewModel: KClass<*>, val field: String)
