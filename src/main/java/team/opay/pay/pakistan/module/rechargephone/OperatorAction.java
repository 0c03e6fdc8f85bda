package team.opay.pay.pakistan.module.rechargephone;

import org.jetbrains.annotations.NotNull;

/**
 * Three data-free states. Each subclass exposes one shared INSTANCE that covers every use of that
 * state.
 */
public abstract class OperatorAction {

    public static final class SuccessState extends OperatorAction {
        @NotNull
        public static final SuccessState INSTANCE = new SuccessState();
    }

    public static final class LoadingState extends OperatorAction {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class InitialState extends OperatorAction {
        @NotNull
        public static final InitialState INSTANCE = new InitialState();
    }

}
