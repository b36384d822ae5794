package holder

import app.binding.ValueSource

/** Holds a [ValueSource]. */
class ValueHolder(val source: ValueSource)
