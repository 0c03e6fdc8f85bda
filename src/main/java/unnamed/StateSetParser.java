/*
 * Reads a StateSet from layout XML into State entries, each holding size-bounded Variant entries,
 * and picks a constraint-set id from them. The constructor first reads the defaultState attribute,
 * then walks the pull parser from its current event. Each State tag becomes a State stored by its
 * id and becomes the current one, and each Variant tag is appended to the current State.
 * getConstraintSetId later looks a State up and returns the constraints of its first matching
 * Variant, falling back to the State's own constraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public final class StateSetParser {
    /**
     * Keyed by each State's android:id; a later State with the same id replaces the earlier one.
     */
    public SparseArray<State> states = new SparseArray<>();
    /**
     * Stays -1 unless the defaultState attribute supplies a resource id.
     */
    public int defaultStateId = -1;

    /**
     * Both sizes are fixed at -1, so a Variant matches only with no MoreThan bound above -1 and no
     * LessThan bound below -1: one with only widthLessThan = 600 matches, one with widthMoreThan =
     * 100 does not.
     */
    public final int getConstraintSetId(int stateId) {
        int result = -1;
        float size = -1;
        State state;
        int match;
        // For -1 the lowest-keyed State is used, since SparseArray orders by key, and -1 is
        // returned both for an empty array and for a State with no matching Variant.
        if (-1 == stateId) {
            state = this.states.size() == 0 ? null : (stateId == -1 ? this.states.valueAt(0) : this.states.get(-1));
            if (state == null) {
                return result;
            }
            match = state.findMatchingVariant(size, size);
            if (-1 == match) {
                return result;
            }
            if (match == -1) {
                return state.constraintsId;
            }
        } else {
            // For any other id, an unknown id returns -1, and a known State with no matching
            // Variant returns its own constraintsId, which is -1 if it declared none.
            state = this.states.get(stateId);
            if (state == null) {
                return result;
            }
            match = state.findMatchingVariant(size, size);
            if (match == -1) {
                return state.constraintsId;
            }
        }
        // The first matching Variant in declaration order wins.
        result = state.variants.get(match).constraintsId;
        return result;
    }

    public StateSetParser(Context context, XmlResourceParser parser) {
        new SparseArray<>();
        // Only defaultState is taken from the StateSet tag's attributes; any others are ignored.
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.StateSet);
        int n = array.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            if (attr == StyleableIds.StateSet_defaultState) {
                this.defaultStateId = array.getResourceId(attr, this.defaultStateId);
            }
        }

        array.recycle();

        try {
            State current = null;
            // The attribute read above and this loop both start from the parser's current
            // position, so the parser is expected to sit on the StateSet start tag.
            int eventType = parser.getEventType();
            while (true) {
                // tagKind resets to 1 on each pass; a StateSet tag keeps that value and so builds
                // nothing.
                int tagKind = 1;
                // END_DOCUMENT
                if (eventType == 1) {
                    return;
                }
                // Event codes follow XmlPullParser: 0 START_DOCUMENT, 2 START_TAG, 3 END_TAG; text
                // and other events are skipped.
                if (eventType != 0) {
                    if (eventType != 2) {
                        // END_TAG of the state set
                        if (eventType == 3 && "StateSet".equals(parser.getName())) {
                            return;
                        }
                    } else {
                        String name = parser.getName();
                        // LayoutDescription, StateSet and unknown tags are skipped; only State and
                        // Variant tags build objects.
                        switch (name) {
                            case "State":
                                tagKind = 2;
                                break;
                            case "LayoutDescription":
                                tagKind = 0;
                                break;
                            case "StateSet":
                                break;
                            case "Variant":
                                tagKind = 3;
                                break;
                            default:
                                tagKind = -1;
                                break;
                        }
                        if (tagKind != 2) {
                            if (tagKind == 3) {
                                Variant variant = new Variant(context, parser);
                                // A Variant before any State has no owner and is dropped;
                                // otherwise it joins the most recent State until the next State
                                // tag.
                                if (current != null) {
                                    current.variants.add(variant);
                                }
                            }
                        } else {
                            current = new State(context, parser);
                            // The State is stored as soon as it is created, so Variants added
                            // later through current also appear in states.
                            this.states.put(current.stateId, current);
                        }
                    }
                } else {
                    parser.getName();
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * One size-bounded alternative inside a State; a NaN bound means that side is unlimited.
     */
    public static final class Variant {
        public int constraintsId = -1;
        public float widthMoreThan = Float.NaN;
        public float heightMoreThan = Float.NaN;
        public float widthLessThan = Float.NaN;
        public float heightLessThan = Float.NaN;

        /**
         * Bounds are inclusive: with widthMoreThan = 600 and widthLessThan = 900, widths 600 and
         * 900 match while 599 and 901 do not. A NaN argument passes every bound, because NaN
         * comparisons are false.
         */
        public final boolean matchesSize(float width, float height) {
            if (!Float.isNaN(this.widthMoreThan) && width < this.widthMoreThan) {
                return false;
            } else if (!Float.isNaN(this.heightMoreThan) && height < this.heightMoreThan) {
                return false;
            } else if (!Float.isNaN(this.widthLessThan) && width > this.widthLessThan) {
                return false;
            } else {
                return Float.isNaN(this.heightLessThan) || !(height > this.heightLessThan);
            }
        }

        /**
         * Region bounds come from getDimension and so are in pixels; any attribute that is absent
         * keeps NaN.
         */
        public Variant(Context context, XmlResourceParser parser) {
            TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.Variant);
            int n = array.getIndexCount();

            for (int i = 0; i < n; i++) {
                int attr = array.getIndex(i);
                if (attr == StyleableIds.Variant_constraints) {
                    this.constraintsId = array.getResourceId(attr, this.constraintsId);
                    String file = context.getResources().getResourceTypeName(this.constraintsId);
                    context.getResources().getResourceName(this.constraintsId);
                    "layout".equals(file);
                } else if (attr == StyleableIds.Variant_region_heightLessThan) {
                    this.heightLessThan = array.getDimension(attr, this.heightLessThan);
                } else if (attr == StyleableIds.Variant_region_heightMoreThan) {
                    this.heightMoreThan = array.getDimension(attr, this.heightMoreThan);
                } else if (attr == StyleableIds.Variant_region_widthLessThan) {
                    this.widthLessThan = array.getDimension(attr, this.widthLessThan);
                } else if (attr == StyleableIds.Variant_region_widthMoreThan) {
                    this.widthMoreThan = array.getDimension(attr, this.widthMoreThan);
                }
            }

            array.recycle();
        }
    }

    /**
     * One StateSet entry: its own constraints plus its Variants in the order they appeared.
     */
    public static final class State {
        public int constraintsId = -1;
        /**
         * Stays 0 when the tag has no android:id, so all such States share key 0 and the last one
         * wins.
         */
        public int stateId;
        public ArrayList<Variant> variants = new ArrayList<>();

        public State(Context context, XmlResourceParser parser) {
            TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.State);
            int n = array.getIndexCount();

            for (int i = 0; i < n; i++) {
                int attr = array.getIndex(i);
                if (attr == StyleableIds.State_android_id) {
                    this.stateId = array.getResourceId(attr, this.stateId);
                } else if (attr == StyleableIds.State_constraints) {
                    this.constraintsId = array.getResourceId(attr, this.constraintsId);
                    String file = context.getResources().getResourceTypeName(this.constraintsId);
                    context.getResources().getResourceName(this.constraintsId);
                    "layout".equals(file);
                }
            }

            array.recycle();
        }

        /**
         * Linear scan returning the index of the first Variant whose bounds accept the size, or
         * -1; an empty list gives -1.
         */
        public final int findMatchingVariant(float width, float height) {
            for (int i = 0; i < this.variants.size(); ++i) {
                if (this.variants.get(i).matchesSize(width, height)) {
                    return i;
                }
            }

            return -1;
        }
    }
}
