/*
 * Mirrors three declare-styleables from R: CorpActionBar, State with StateSet, and Variant. Each
 * int[] is an attribute array for obtainStyledAttributes, and each int indexes the TypedArray it
 * returns.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class StyleableIds {
    public static final int[] CorpActionBar = R.styleable.CorpActionBar;
    /**
     * The android_ prefix marks the framework attribute android:textStyle taken into
     * CorpActionBar, so layouts set it as android:textStyle and not in the app namespace.
     */
    public static final int CorpActionBar_android_textStyle = R.styleable.CorpActionBar_android_textStyle;
    public static final int CorpActionBar_common_actionButton = R.styleable.CorpActionBar_common_actionButton;
    public static final int CorpActionBar_common_color = R.styleable.CorpActionBar_common_color;
    public static final int CorpActionBar_common_hideBackNavigation = R.styleable.CorpActionBar_common_hideBackNavigation;
    public static final int CorpActionBar_common_showArrowDown = R.styleable.CorpActionBar_common_showArrowDown;
    public static final int CorpActionBar_common_showSearchView = R.styleable.CorpActionBar_common_showSearchView;
    public static final int CorpActionBar_common_textColor = R.styleable.CorpActionBar_common_textColor;
    public static final int CorpActionBar_common_title = R.styleable.CorpActionBar_common_title;
    public static final int CorpActionBar_common_title_color = R.styleable.CorpActionBar_common_title_color;
    public static final int CorpActionBar_common_title_size = R.styleable.CorpActionBar_common_title_size;
    public static final int[] State = R.styleable.State;
    public static final int[] StateSet = R.styleable.StateSet;
    /**
     * StateSet_defaultState indexes StateSet's TypedArray and State_android_id indexes State's,
     * even though the fields are interleaved; an index paired with the wrong array reads an
     * unrelated slot.
     */
    public static final int StateSet_defaultState = R.styleable.StateSet_defaultState;
    public static final int State_android_id = R.styleable.State_android_id;
    public static final int State_constraints = R.styleable.State_constraints;
    public static final int[] Variant = R.styleable.Variant;
    public static final int Variant_constraints = R.styleable.Variant_constraints;
    /**
     * The region_ indexes belong only to the Variant array.
     */
    public static final int Variant_region_heightLessThan = R.styleable.Variant_region_heightLessThan;
    public static final int Variant_region_heightMoreThan = R.styleable.Variant_region_heightMoreThan;
    public static final int Variant_region_widthLessThan = R.styleable.Variant_region_widthLessThan;
    public static final int Variant_region_widthMoreThan = R.styleable.Variant_region_widthMoreThan;
}
