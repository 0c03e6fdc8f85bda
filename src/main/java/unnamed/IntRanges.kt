package unnamed

public open class IntRanges : RangeBase() {
    public companion object {

        @JvmStatic
        public fun withStep(progression: IntProgressionSpec, step: Int): IntProgressionSpec {
            require(step > 0) { "Step must be positive, was: $step." }
            // A descending progression (negative step) is given the negated step, so withStep(10
            // downTo 1, 3) steps by -3.
            return IntProgressionSpec(progression.first, progression.last, if (progression.step > 0) step else -step)
        }

        /**
         * Returns a range from this value up to but excluding the specified [to] value.
         *
         * If the [to] value is less than or equal to `this` value, then the returned range is empty.
         *
         * @return a range from this value up to but excluding the specified [to] value.
         */
        @JvmStatic
        public infix operator fun Int.rangeUntil(to: Int): IntRange {
            // When to is Int.MIN_VALUE, to - 1 would overflow to Int.MAX_VALUE, so an empty range
            // is returned instead. For example 3 rangeUntil 6 gives 3..5.
            return if (to <= Int.MIN_VALUE) IntRange.EMPTY else this..to - 1
        }
    }
}
