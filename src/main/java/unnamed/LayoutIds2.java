package unnamed;

import team.opay.pay.pakistan.R;

public final class LayoutIds2 {
    public static final int common_action_bar = R.layout.common_action_bar;
}
