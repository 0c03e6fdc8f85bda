package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * 定义一个API，将启动Activity的意图合并到API调用中
 *
 * `I` 输入到API的类型。
 * `O` 从API返回的类型。
 */
abstract class ActivityContract<I, O> {

    /**
     * Creates an intent that can be used by [android.app.Activity.startActivityForResult] to launch
     * this contract's activity action.
     * 创建一个可以被[android.app.Activity.startActivityForResult]使用的意图来启动这个契约的活动操作。
     *
     * @param context The context for starting this activity.（用于启动此活动的context）
     * @param input   The input required for the execution of this contract.（执行此合约所需的输入。）
     */
    abstract fun createIntent(context: ComponentActivity, input: Any?): Intent

    /**
     * This returns null for every input unless overridden. ContractResult can only be built inside
     * this module because its constructor is internal.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): ContractResult<O>? = null

    /**
     * 将将[android.app.Activity.startActivityForResult]返回的resultCode和结果转换为输出对象。
     *
     * @param resultCode Result code returned from [android.app.Activity.finish].
     * @param intent     Intent returned from [android.app.Activity.finish].
     * @return the output object
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * 结果包装器，
     * [ActivityContract.getSynchronousResult]的返回值
     */
    class ContractResult<T> internal constructor(val value: T)
}
