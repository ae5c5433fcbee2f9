package unnamed;

/** A store or registry handed out unwrapped, as the object itself. */
interface Handle {
}
