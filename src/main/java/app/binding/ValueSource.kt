package app.binding

/** A source of a value that a [holder.ValueHolder] holds. */
interface ValueSource
