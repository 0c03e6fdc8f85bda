/*
 * Closed set of singleton values for the recharge-phone operator flow: three screen states, each a
 * final class with one shared INSTANCE, and three dialog answers built from one private subclass.
 */
package team.opay.pay.pakistan.module.rechargephone;

import org.jetbrains.annotations.NotNull;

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

    /** The operator-mismatch dialog's answers: cancel, or OK with "don't ask again" ticked or not. */
    private static final class DialogAnswer extends OperatorAction {
    }

    /**
     * The three answers share a class, so only == tells them apart; instanceof matches all three.
     */
    @NotNull
    public static final OperatorAction Cancel = new DialogAnswer();

    @NotNull
    public static final OperatorAction OkChecked = new DialogAnswer();

    @NotNull
    public static final OperatorAction OkUnchecked = new DialogAnswer();

}
