package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * The coroutine is created but not started. Nothing runs until nextStep is resumed.
 */
fun <T> createStepBuilder(block: suspend StepBuilder<T>.() -> Unit): StepBuilder<T> {
    val builder = StepBuilder<T>()
    // The builder serves as both receiver and completion of the block.
    builder.nextStep = block.createCoroutineUnintercepted(receiver = builder, completion = builder)
    return builder
}
