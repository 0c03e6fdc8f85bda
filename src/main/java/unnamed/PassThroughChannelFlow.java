/*
 * Channel-based flow operator that forwards every element of its upstream flow to the collector
 * unchanged. Context, capacity and overflow handling are left to ChannelFlowOperator. create makes
 * a sibling over the same upstream with new settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

import org.jetbrains.annotations.NotNull;

public final class PassThroughChannelFlow<T> extends ChannelFlowOperator<T, T> {
   /**
    * Set mask bits replace the arguments with defaults: the context is always
    * EmptyCoroutineContext, 4 sets capacity to -3, and 8 sets overflow to SUSPEND. For example,
    * mask 12 ignores both passed values.
    */
   public PassThroughChannelFlow(Flow flow, int capacity, BufferOverflow overflow, int mask) {
      super(flow, EmptyCoroutineContext.INSTANCE, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : overflow);
   }

   /**
    * Used by create; every argument is handed to the base class exactly as given.
    */
   public PassThroughChannelFlow(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow overflow) {
      super(flow, context, capacity, overflow);
   }

   @Override
   @NotNull
   public final ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow overflow) {
      // Wraps this.flow rather than this, so each new instance sits directly on the upstream
      // instead of stacking on the current operator.
      return new PassThroughChannelFlow<>(this.flow, context, capacity, overflow);
   }

   @Override
   public final Object flowCollect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
      Object result = this.flow.collect(collector, continuation);
      // COROUTINE_SUSPENDED is returned as-is so the caller suspends; any other result becomes
      // Unit.INSTANCE.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
