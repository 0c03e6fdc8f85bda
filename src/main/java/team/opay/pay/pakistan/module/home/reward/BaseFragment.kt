/*
 * Connects a view-binding fragment's handler methods to its view model's LiveData by reflection
 * once the view exists. onViewCreated runs the subclass's initView first, so every view is built
 * before any handler is wired. It then links each @Observe method of the concrete class for the
 * lifetime of the view.
 */
package team.opay.pay.pakistan.module.home.reward

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.PakistanApplication
import unnamed.ToastUtils

/**
 * Base of the rewards page: the subclass names its view model and builds its views in initView;
 * every method marked @Observe then receives the values of the view model's LiveData of that name.
 */
abstract class BaseFragment<VB : ViewBinding> : Hilt_RewardsFragment<VB>() {

    abstract val viewModel: ViewModel

    abstract fun initView()

    /** A tab page of the main screen: no title bar, like the other tabs (HomeCardFragment). */
    override fun needTitleBarView() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // declaredMethods covers only the runtime class, so @Observe methods declared in an
        // intermediate superclass are never wired.
        javaClass.declaredMethods.forEach { method ->
            val observe = method.getAnnotation(Observe::class.java) ?: return@forEach
            // For field "rewards" this looks up the public getRewards(); a missing getter throws
            // NoSuchMethodException here.
            val getter = observe.viewModel.java.getMethod("get" + observe.field.replaceFirstChar { it.uppercase() })
            @Suppress("UNCHECKED_CAST")
            val liveData = getter.invoke(viewModel) as LiveData<Any?>
            method.isAccessible = true
            liveData.observe(viewLifecycleOwner) { value -> method.invoke(this, value) }
        }
    }
}

/** Shows the text as a short toast. */
fun String.shortToast() = ToastUtils.show(PakistanApplication.getAppContext(), this)
